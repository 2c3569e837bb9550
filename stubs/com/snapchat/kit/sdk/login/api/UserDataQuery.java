// Stand-in for Snap Kit Login (Snap's repo, not served): which user fields a query asks for.
package com.snapchat.kit.sdk.login.api;

public class UserDataQuery {

    final boolean displayName;
    final boolean externalId;

    private UserDataQuery(boolean displayName, boolean externalId) {
        this.displayName = displayName;
        this.externalId = externalId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean displayName;
        private boolean externalId;

        public Builder withDisplayName() {
            displayName = true;
            return this;
        }

        public Builder withExternalId() {
            externalId = true;
            return this;
        }

        public UserDataQuery build() {
            return new UserDataQuery(displayName, externalId);
        }
    }
}
