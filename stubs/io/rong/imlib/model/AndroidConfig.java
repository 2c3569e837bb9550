// Stand-in for RongCloud IMLib 5.x (not served, native): Android-specific push options of a
// message. There is no push service here; the values are only kept on the message.
package io.rong.imlib.model;

public class AndroidConfig {
    private String fcmImageUrl;

    public String getFcmImageUrl() {
        return fcmImageUrl;
    }

    public static class Builder {
        private final AndroidConfig config = new AndroidConfig();

        public Builder setFcmImageUrl(String url) {
            config.fcmImageUrl = url;
            return this;
        }

        public AndroidConfig build() {
            return config;
        }
    }
}
