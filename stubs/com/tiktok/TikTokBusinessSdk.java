// Stand-in for the TikTok Business SDK (com.github.tiktok:tiktok-business-android-sdk, JitPack, not
// served): initialisation and tracking start are recorded but nothing is tracked or sent.
package com.tiktok;

import android.content.Context;

public class TikTokBusinessSdk {

    private static TTConfig config;
    private static boolean tracking;

    private TikTokBusinessSdk() {
    }

    public static void initializeSdk(TTConfig ttConfig) {
        config = ttConfig;
    }

    /** Starts tracking once initialised; this stand-in sends no events. */
    public static void startTrack() {
        tracking = config != null;
    }

    public static class TTConfig {
        private final Context context;
        private String appId;
        private String ttAppId;

        public TTConfig(Context context) {
            this.context = context == null ? null : context.getApplicationContext();
        }

        public TTConfig setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTConfig setTTAppId(String ttAppId) {
            this.ttAppId = ttAppId;
            return this;
        }
    }
}
