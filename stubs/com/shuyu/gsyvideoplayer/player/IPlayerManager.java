// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served; its ijkplayer is native):
// a playback engine choice for PlayerFactory. Both engines here make an android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.player;

import android.media.MediaPlayer;

public interface IPlayerManager {
    /**
     * The library's IPlayerManager drives playback itself (preparing, starting, seeking, releasing
     * and more); this stub's interface only creates the player.
     */
    MediaPlayer createMediaPlayer();
}
