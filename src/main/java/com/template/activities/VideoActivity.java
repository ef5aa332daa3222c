/*
 * Plays the bundled dance video: a VideoView built in code fills the whole screen and starts at
 * once.
 */
package com.template.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

import com.belnelia.bellydancedemonstration.R;

public class VideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoPlayer = new VideoView(this);
        setContentView(videoPlayer);
        videoPlayer.setVideoPath("android.resource://" + getPackageName() + "/" + R.raw.dance);
        videoPlayer.start();
    }
}
