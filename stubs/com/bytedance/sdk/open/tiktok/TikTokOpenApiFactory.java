// Stand-in for the TikTok Open SDK (Bytedance's repo, not served): keeps the config and makes the API
// object for an activity. See api.TikTokOpenApi for what the stand-in API does.
package com.bytedance.sdk.open.tiktok;

import android.app.Activity;

import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;

public class TikTokOpenApiFactory {

    private static TikTokOpenConfig config;

    private TikTokOpenApiFactory() {
    }

    public static boolean init(TikTokOpenConfig openConfig) {
        if (openConfig == null) {
            return false;
        }
        config = openConfig;
        return true;
    }

    public static TikTokOpenApi create(Activity activity) {
        return new TikTokOpenApi(activity, config);
    }
}
