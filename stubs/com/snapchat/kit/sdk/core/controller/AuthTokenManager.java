// Stand-in for Snap Kit core (Snap's repo, not served): starting the token grant would open Snapchat;
// with no Snapchat to open, the login fails at once (onLoginFailed).
package com.snapchat.kit.sdk.core.controller;

public class AuthTokenManager {

    private final LoginStateController controller;

    public AuthTokenManager(LoginStateController controller) {
        this.controller = controller;
    }

    public void startTokenGrant() {
        controller.notifyLoginFailed();
    }
}
