// Stand-in for Snap Kit Login (Snap's repo, not served): the signed-in user's fields.
package com.snapchat.kit.sdk.login.api.models;

public class MeData {
    private final String externalId;

    public MeData(String externalId) {
        this.externalId = externalId;
    }

    public String getExternalId() {
        return externalId;
    }
}
