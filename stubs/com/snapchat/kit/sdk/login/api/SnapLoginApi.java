// Stand-in for Snap Kit Login (Snap's repo, not served): user-data queries. No user is signed in to
// Snapchat here, so every query fails (on the main thread) and nothing is sent.
package com.snapchat.kit.sdk.login.api;

import android.os.Handler;
import android.os.Looper;

public class SnapLoginApi {

    public void fetchUserData(UserDataQuery query, final UserDataResultCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailure(new UserDataResultError("Not logged in to Snapchat")));
    }
}
