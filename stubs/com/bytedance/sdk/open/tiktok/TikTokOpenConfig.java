// Stand-in for the TikTok Open SDK (com.bytedance.ies.ugc.aweme:opensdk-oversea-external, Bytedance's
// repo, not served): the app's client key.
package com.bytedance.sdk.open.tiktok;

public class TikTokOpenConfig {
    public final String clientKey;

    public TikTokOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
