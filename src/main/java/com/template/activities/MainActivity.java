/*
 * The home screen loads a banner and an interstitial ad when it is created, and sends taps on the
 * play and share buttons through the interstitial whenever one is loaded. Before showing the ad,
 * isPlayClick records which button was tapped, so the close listener can then open the video
 * screen or the share sheet. If no ad is loaded, each button acts at once. The rate and more-apps
 * buttons open market links directly.
 */
package com.template.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.belnelia.bellydancedemonstration.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

    static final String ADMOB_ID = "ca-app-pub-0000000000000000/0000000000";
    private InterstitialAd interstitial;
    private VideoView videoPlayer;
    /**
     * True when play showed the interstitial and false when share did; onAdClosed reads it to
     * choose what to open.
     */
    private boolean isPlayClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prepareInterstitialAds();
    }


    public void playVideo(View v) {
        displayInterstitial();
    }

    /**
     * Shows the ad first when loaded, deferring VideoActivity to onAdClosed; otherwise starts
     * VideoActivity immediately.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            isPlayClick = true;
            interstitial.show();
        } else {
            Intent intent = new Intent(this, VideoActivity.class);
            startActivity(intent);
        }
    }

    public void share(View v) {
        if (interstitial.isLoaded()) {
            isPlayClick = false;
            interstitial.show();
        } else {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "This app is very interesting\n http://play.google.com/store/apps/details?id=com.Sample Studio.bellydancedemonstration");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }
    }

    public void rateApp(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.Sample Studio.bellydancedemonstration"));
        startActivity(intent);
    }

    public void moreApps(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://search?q=pub:Sample Studio"));
        startActivity(intent);
    }

    public void prepareInterstitialAds() {
        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        // The same AdRequest is used for both the banner and the interstitial load.
        interstitial.setAdUnitId(ADMOB_ID);

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load the banner ad.
        AdView adview = findViewById(R.id.adView);
        adview.loadAd(adRequest);
        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Each close builds a new InterstitialAd and reloads the banner, because a shown
                // interstitial is not shown again.
                prepareInterstitialAds();
                if (isPlayClick) {
                    Intent intent = new Intent(MainActivity.this, VideoActivity.class);
                    startActivity(intent);
                }else{
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "This app is very interesting\n http://play.google.com/store/apps/details?id=com.Sample Studio.bellydancedemonstration");
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                }
            }

            @Override
            public void onAdLoaded() {
                // The imvPlay view is made visible only after an interstitial has loaded.
                findViewById(R.id.imvPlay).setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
    }
}
