// Stand-in for GSYVideoPlayer (not served): as in the library, one video plays at a time; starting a
// player releases the one playing before, and releaseAllVideos stops and resets the current one.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {

    private static WeakReference<StandardGSYVideoPlayer> current = new WeakReference<>(null);

    private GSYVideoManager() {
    }

    /** Called by a player that starts preparing. */
    public static void setCurrent(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer previous = current.get();
        if (previous != null && previous != player) {
            previous.release();
            previous.onVideoReset();
        }
        current = new WeakReference<>(player);
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = current.get();
        current = new WeakReference<>(null);
        if (player != null) {
            player.release();
            player.onVideoReset();
        }
    }

    /** Called by a player that releases itself. */
    public static void clearCurrent(StandardGSYVideoPlayer player) {
        if (current.get() == player) {
            current = new WeakReference<>(null);
        }
    }
}
