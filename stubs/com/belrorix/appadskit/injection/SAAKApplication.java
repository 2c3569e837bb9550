// Stand-in for the missing parts of the app's ads kit (com.belrorix.appadskit): init records the app's
// Snap Kit app ids and builds the app-open event record with SAAKRequestFactoryImpl (kept as
// lastRequest). No ads service is contacted: nothing is sent.
package com.belrorix.appadskit.injection;

import android.content.Context;

import com.belrorix.appadskit.external.SAAKConversionEvent;
import com.belrorix.appadskit.external.SAAKRegistrationConfiguration;
import com.belrorix.appadskit.factory.SAAKRequestFactoryImpl;
import com.belrorix.appadskit.internal.w;
import com.belrorix.appadskit.model.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class SAAKApplication {

    private static List<String> snapKitAppIds = new ArrayList<>();
    private static w lastRequest;

    private SAAKApplication() {
    }

    public static void init(Context context, List<String> snapKitAppIds) {
        SAAKApplication.snapKitAppIds = new ArrayList<>(snapKitAppIds);
        try {
            lastRequest = new SAAKRequestFactoryImpl().buildRequestPayload(
                    SAAKApplication.snapKitAppIds,
                    new SAAKRegistrationConfiguration(SAAKConversionEvent.APP_OPEN),
                    new DeviceInfo(context.getApplicationContext()),
                    null);
        } catch (IllegalArgumentException e) {
            // An app id that is not a UUID: no record.
            lastRequest = null;
        }
    }
}
