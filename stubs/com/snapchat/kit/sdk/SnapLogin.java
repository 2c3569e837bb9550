// Stand-in for Snap Kit Login (com.snapchat.kit.sdk:login + core, Snap's repo, not served). There is no
// Snapchat app or Snap server to talk to, so nobody is signed in and nothing is sent: a token grant
// ends in onLoginFailed for the login-state listeners and a user-data query in onFailure.
package com.snapchat.kit.sdk;

import android.content.Context;

import com.snapchat.kit.sdk.core.controller.AuthTokenManager;
import com.snapchat.kit.sdk.core.controller.LoginStateController;
import com.snapchat.kit.sdk.login.api.SnapLoginApi;

public class SnapLogin {

    private static final LoginStateController LOGIN_STATE_CONTROLLER = new LoginStateController();

    private SnapLogin() {
    }

    public static LoginStateController getLoginStateController(Context context) {
        return LOGIN_STATE_CONTROLLER;
    }

    public static AuthTokenManager getAuthTokenManager(Context context) {
        return new AuthTokenManager(LOGIN_STATE_CONTROLLER);
    }

    public static SnapLoginApi getApi(Context context) {
        return new SnapLoginApi();
    }
}
