// Stand-in for GSYVideoPlayer (not served): the ijkplayer engine needs ijkplayer's native libraries,
// which are not available, so this engine plays with android.media.MediaPlayer as well.
package com.shuyu.gsyvideoplayer.player;

import android.media.MediaPlayer;

public class IjkPlayerManager implements IPlayerManager {
    @Override
    public MediaPlayer createMediaPlayer() {
        return new MediaPlayer();
    }
}
