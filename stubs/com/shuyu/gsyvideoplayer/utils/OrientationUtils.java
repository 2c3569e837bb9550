// Stand-in for GSYVideoPlayer (not served): while the player allows auto-rotation
// (setRotateViewAuto(true)), follows the device's physical orientation by setting the activity's
// requested orientation; releaseListener stops listening.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private final StandardGSYVideoPlayer videoPlayer;
    private final OrientationEventListener listener;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer videoPlayer) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
        listener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                // This stub follows the sensor whenever the player allows auto-rotation, even
                // while the system auto-rotate setting is off, which GSYVideoPlayer by default
                // respects.
                if (rotation == ORIENTATION_UNKNOWN || OrientationUtils.this.videoPlayer == null
                        || !OrientationUtils.this.videoPlayer.isRotateViewAuto()) {
                    return;
                }
                int wanted;
                if (rotation <= 30 || rotation >= 330) {
                    wanted = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else if (rotation >= 240 && rotation <= 300) {
                    wanted = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else if (rotation >= 60 && rotation <= 120) {
                    wanted = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                } else {
                    return;
                }
                if (wanted != screenType) {
                    screenType = wanted;
                    OrientationUtils.this.activity.setRequestedOrientation(wanted);
                }
            }
        };
        if (listener.canDetectOrientation()) {
            listener.enable();
        }
    }

    public void releaseListener() {
        listener.disable();
    }
}
