// Stand-in for the TikTok Open SDK (Bytedance's repo, not served): the response to a share.
package com.bytedance.sdk.open.tiktok.share;

import com.bytedance.sdk.open.tiktok.common.model.BaseResp;

public class Share {

    private Share() {
    }

    public static class Response extends BaseResp {
        public static final int TYPE = 4;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
