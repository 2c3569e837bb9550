// Stand-in for the missing parts of the app's ads kit (com.belrorix.appadskit; only
// factory/SAAKRequestFactoryImpl.kt is in the tree): builds the record of one ads event.
package com.belrorix.appadskit.factory;

import com.belrorix.appadskit.external.SAAKEventMetadata;
import com.belrorix.appadskit.external.SAAKRegistrationConfiguration;
import com.belrorix.appadskit.internal.w;
import com.belrorix.appadskit.model.DeviceInfo;

import java.util.List;

public interface SAAKRequestFactory {
    w buildRequestPayload(List<String> ids, SAAKRegistrationConfiguration configuration,
                          DeviceInfo deviceInfo, SAAKEventMetadata metadata);
}
