// Stand-in for the TikTok Open SDK (Bytedance's repo, not served): base of responses, carried in an
// intent's extras.
package com.bytedance.sdk.open.tiktok.common.model;

import android.os.Bundle;

public abstract class BaseResp {
    public static final int ERR_OK = 0;
    public static final int ERR_USER_CANCEL = -2;
    public static final String EXTRA_TYPE = "_tiktok_stand_in_type";
    private static final String EXTRA_ERROR_CODE = "_tiktok_stand_in_error_code";
    private static final String EXTRA_ERROR_MSG = "_tiktok_stand_in_error_msg";

    public int errorCode;
    public String errorMsg;

    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == ERR_OK;
    }

    public void toBundle(Bundle bundle) {
        bundle.putInt(EXTRA_TYPE, getType());
        bundle.putInt(EXTRA_ERROR_CODE, errorCode);
        bundle.putString(EXTRA_ERROR_MSG, errorMsg);
    }

    public void fromBundle(Bundle bundle) {
        errorCode = bundle.getInt(EXTRA_ERROR_CODE, ERR_OK);
        errorMsg = bundle.getString(EXTRA_ERROR_MSG);
    }
}
