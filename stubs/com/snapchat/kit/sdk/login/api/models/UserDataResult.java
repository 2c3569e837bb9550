// Stand-in for Snap Kit Login (Snap's repo, not served): a user-data answer: data.meData.externalId.
package com.snapchat.kit.sdk.login.api.models;

public class UserDataResult {
    private final UserData data;

    public UserDataResult(UserData data) {
        this.data = data;
    }

    public UserData getData() {
        return data;
    }
}
