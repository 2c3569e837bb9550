// Stand-in for Snap Kit Login (Snap's repo, not served): why a user-data query failed.
package com.snapchat.kit.sdk.login.api;

public class UserDataResultError {
    private final String errorDescription;

    public UserDataResultError(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
