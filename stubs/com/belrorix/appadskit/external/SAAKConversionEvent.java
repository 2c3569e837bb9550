// Stand-in for the missing parts of the app's ads kit (com.belrorix.appadskit): the kind of conversion
// an event reports. The numbers toProto gives are this stand-in's own.
package com.belrorix.appadskit.external;

public enum SAAKConversionEvent {
    APP_INSTALL(1),
    APP_OPEN(2);

    private final int proto;

    SAAKConversionEvent(int proto) {
        this.proto = proto;
    }

    public int toProto() {
        return proto;
    }
}
