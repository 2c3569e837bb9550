// Stand-in for the missing parts of the app's ads kit (com.belrorix.appadskit): the device facts an
// event carries, read from the platform. There is no advertising-id library here, so the advertising
// id is the all-zero id and ad tracking counts as limited.
package com.belrorix.appadskit.model;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

public class DeviceInfo {
    private static final String NO_ADVERTISING_ID = "00000000-0000-0000-0000-000000000000";

    private final String bundleId;

    public DeviceInfo(Context context) {
        this.bundleId = context.getPackageName();
    }

    public String getBundleId() {
        return bundleId;
    }

    public boolean getLimitAdTrackingEnabled() {
        return true;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** Milliseconds since boot. */
    public long getSystemUptimeMs() {
        return SystemClock.elapsedRealtime();
    }

    /** Wall-clock time of the last boot, in milliseconds. */
    public long getLastBootTime() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    public String getGaid() {
        return NO_ADVERTISING_ID;
    }
}
