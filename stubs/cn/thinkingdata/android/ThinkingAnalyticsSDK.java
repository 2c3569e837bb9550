// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.android, not served): the only caller
// (com.calveza.analytics.ThinkingHelper) reads getDeviceId() and names the AutoTrackEventType values.
// Nothing is sent anywhere; the device id is a random id made once per instance.
package cn.thinkingdata.android;

import java.util.UUID;

public class ThinkingAnalyticsSDK {

    public enum AutoTrackEventType {
        APP_INSTALL,
        APP_START,
        APP_END
    }

    private final String deviceId = UUID.randomUUID().toString();

    public String getDeviceId() {
        return deviceId;
    }
}
