// Stand-in for the missing parts of the app's ads kit (com.belrorix.appadskit): what a registration
// reports. The field is public because SAAKRequestFactoryImpl reads it as sAAKConversionEvent.
package com.belrorix.appadskit.external;

public class SAAKRegistrationConfiguration {
    public final SAAKConversionEvent sAAKConversionEvent;

    public SAAKRegistrationConfiguration(SAAKConversionEvent conversionEvent) {
        this.sAAKConversionEvent = conversionEvent;
    }
}
