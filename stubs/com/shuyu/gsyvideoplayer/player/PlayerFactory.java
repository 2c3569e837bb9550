// Stand-in for GSYVideoPlayer (not served): which engine the next player uses (system by default).
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    /**
     * The library falls back to its ijkplayer engine when none is set; this stub falls back to
     * SystemPlayerManager instead.
     */
    private static Class<? extends IPlayerManager> playManager = SystemPlayerManager.class;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager == null ? SystemPlayerManager.class : manager;
    }

    public static IPlayerManager getPlayManager() {
        try {
            return playManager.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return new SystemPlayerManager();
        }
    }
}
