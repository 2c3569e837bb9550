// Stand-in for Snap Kit Login (Snap's repo, not served): the "data" part of a user-data answer.
package com.snapchat.kit.sdk.login.api.models;

public class UserData {
    private final MeData meData;

    public UserData(MeData meData) {
        this.meData = meData;
    }

    public MeData getMeData() {
        return meData;
    }
}
