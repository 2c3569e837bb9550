// Stand-in for Snap Kit Login (Snap's repo, not served): the answer to a user-data query.
package com.snapchat.kit.sdk.login.api;

import com.snapchat.kit.sdk.login.api.models.UserDataResult;

public interface UserDataResultCallback {
    void onSuccess(UserDataResult result);

    void onFailure(UserDataResultError error);
}
