// Stand-in for RongCloud IMLib 5.x (not served, native): push title/content/data set on a
// message. There is no push service here; the hub carries the config to the receiver's copy.
package io.rong.imlib.model;

/**
 * Only title, content, data and an Android config are kept here, while the library's push config
 * has further options, such as an iOS config and a switch to hide the push title.
 */
public class MessagePushConfig {
    private String pushTitle;
    private String pushContent;
    private String pushData;
    private AndroidConfig androidConfig;

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushData() {
        return pushData;
    }

    public AndroidConfig getAndroidConfig() {
        return androidConfig;
    }

    public static class Builder {
        private final MessagePushConfig config = new MessagePushConfig();

        public Builder setPushTitle(String pushTitle) {
            config.pushTitle = pushTitle;
            return this;
        }

        public Builder setPushContent(String pushContent) {
            config.pushContent = pushContent;
            return this;
        }

        public Builder setPushData(String pushData) {
            config.pushData = pushData;
            return this;
        }

        public Builder setAndroidConfig(AndroidConfig androidConfig) {
            config.androidConfig = androidConfig;
            return this;
        }

        public MessagePushConfig build() {
            return config;
        }
    }
}
