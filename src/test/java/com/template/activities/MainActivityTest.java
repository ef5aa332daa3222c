/*
 * Checks MainActivity under Robolectric with the stub interstitial, whose load and close callbacks
 * are posted to the main looper and so run only when a test idles it. Buttons are pressed by their
 * index among the play view's siblings, and the result is the next started intent. Share starts at
 * once while no ad is loaded. Once the ad loads, share and play start their intent only after the
 * ad's close runs.
 */
package com.template.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.belnelia.bellydancedemonstration.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a freshly created activity with
     * an unloaded ad.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
    private final View play = activity.findViewById(R.id.imvPlay);

    /**
     * The indices are 0 play, 1 share, 2 rate and 3 more apps. The call gives null when the click
     * started nothing.
     */
    private Intent click(int index) {
        ((ViewGroup) play.getParent()).getChildAt(index).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent afterAd() {
        // Runs every queued main-looper task, which here means the stub's posted onAdLoaded or
        // onAdClosed.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensAndShowsPlayOnceTheInterstitialLoads() {
        assertEquals(View.INVISIBLE, play.getVisibility());
        afterAd();
        assertEquals(View.VISIBLE, play.getVisibility());
    }

    @Test
    public void sharesAtOnceWithoutAnAdOrOnceItCloses() {
        String text = "This app is very interesting\n http://play.google.com/store/apps/details?id=com.Sample Studio.bellydancedemonstration";
        assertEquals(text, click(1).getStringExtra(Intent.EXTRA_TEXT));
        afterAd();
        // Null because the loaded ad is shown instead of sharing.
        assertNull(click(1));
        Intent intent = afterAd();
        assertTrue(new Intent(Intent.ACTION_SEND).setType("text/plain").filterEquals(intent));
        assertEquals(text, intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateAndMoreAppsOpenTheMarket() {
        // filterEquals compares action, data, type, class and categories but not extras.
        assertTrue(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.Sample Studio.bellydancedemonstration")).filterEquals(click(2)));
        assertTrue(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample Studio")).filterEquals(click(3)));
    }

    @Test
    public void playShowsTheAdThenTheVideoEachTime() {
        afterAd();
        assertNull(click(0));
        Intent intent = afterAd();
        assertTrue(new Intent(activity, VideoActivity.class).filterEquals(intent));
        // setup() takes the activity through create, start and resume, so its content view is the
        // playing VideoView.
        VideoView video = (VideoView) shadowOf(Robolectric.buildActivity(VideoActivity.class, intent).setup().get()).getContentView();
        assertEquals("android.resource://com.belnelia.bellydancedemonstration/" + R.raw.dance, shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
        // A second press also waits for the ad, so the ad comes before each playback and not only
        // the first.
        assertNull(click(0));
        assertTrue(intent.filterEquals(afterAd()));
    }
}
