// Stand-in for the TikTok Open SDK (Bytedance's repo, not served): a sign-in (authorization) request
// and its response.
package com.bytedance.sdk.open.tiktok.authorize.model;

import android.os.Bundle;

import com.bytedance.sdk.open.tiktok.common.model.BaseReq;
import com.bytedance.sdk.open.tiktok.common.model.BaseResp;

public class Authorization {

    private Authorization() {
    }

    public static class Request extends BaseReq {
        /** Comma-separated permissions asked for. */
        public String scope;
    }

    public static class Response extends BaseResp {
        public static final int TYPE = 2;
        private static final String EXTRA_AUTH_CODE = "_tiktok_stand_in_auth_code";
        private static final String EXTRA_STATE = "_tiktok_stand_in_state";

        public String authCode;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString(EXTRA_AUTH_CODE, authCode);
            bundle.putString(EXTRA_STATE, state);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            authCode = bundle.getString(EXTRA_AUTH_CODE);
            state = bundle.getString(EXTRA_STATE);
        }
    }
}
