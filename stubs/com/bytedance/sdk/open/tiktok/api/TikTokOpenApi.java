// Stand-in for the TikTok Open SDK (Bytedance's repo, not served). There is no TikTok app to hand the
// request to, so nobody is signed in and nothing is shared or sent:
// - authorize(request) answers the way the SDK does when the user cancels: it starts the app's callback
//   activity (<package>.tiktokapi.TikTokEntryActivity) with an Authorization.Response whose errorCode is
//   ERR_USER_CANCEL; the activity's handleIntent passes it to its IApiEventHandler. Returns whether the
//   callback activity could be started.
// - share(request) returns false.
package com.bytedance.sdk.open.tiktok.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.tiktok.TikTokOpenConfig;
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;
import com.bytedance.sdk.open.tiktok.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.tiktok.common.model.BaseResp;
import com.bytedance.sdk.open.tiktok.share.Share;
import com.bytedance.sdk.open.tiktok.share.ShareRequest;

public class TikTokOpenApi {

    private static final String ENTRY_ACTIVITY = ".tiktokapi.TikTokEntryActivity";

    private final Activity activity;
    private final TikTokOpenConfig config;

    public TikTokOpenApi(Activity activity, TikTokOpenConfig config) {
        this.activity = activity;
        this.config = config;
    }

    public boolean authorize(Authorization.Request request) {
        if (activity == null || request == null || config == null) {
            return false;
        }
        Authorization.Response response = new Authorization.Response();
        response.state = request.state;
        response.errorCode = BaseResp.ERR_USER_CANCEL;
        response.errorMsg = "TikTok is not available";
        Bundle bundle = new Bundle();
        response.toBundle(bundle);
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(activity.getPackageName(), activity.getPackageName() + ENTRY_ACTIVITY));
        intent.putExtras(bundle);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }

    public boolean share(ShareRequest request) {
        return false;
    }

    /** Passes a response carried by the intent to the handler; false if the intent holds none. */
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (intent == null || handler == null) {
            return false;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            handler.onErrorIntent(intent);
            return false;
        }
        int type = extras.getInt(BaseResp.EXTRA_TYPE, -1);
        BaseResp resp;
        if (type == Authorization.Response.TYPE) {
            resp = new Authorization.Response();
        } else if (type == Share.Response.TYPE) {
            resp = new Share.Response();
        } else {
            handler.onErrorIntent(intent);
            return false;
        }
        resp.fromBundle(extras);
        handler.onResp(resp);
        return true;
    }
}
