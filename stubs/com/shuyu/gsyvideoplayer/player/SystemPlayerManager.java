// Stand-in for GSYVideoPlayer (not served): the system engine, android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.player;

import android.media.MediaPlayer;

public class SystemPlayerManager implements IPlayerManager {
    @Override
    public MediaPlayer createMediaPlayer() {
        return new MediaPlayer();
    }
}
