// Stand-in for the missing parts of the app's ads kit (com.belrorix.appadskit): the (obfuscated) event
// record that SAAKRequestFactoryImpl fills field by field. The setter names are the ones it calls; what
// each holds is noted. It is only kept in memory; nothing is sent.
package com.belrorix.appadskit.internal;

public class w {
    /** Snap Kit app ids, 16 bytes each. */
    public byte[][] d;

    private String bundleId;
    private int conversionEvent;
    private int schemaVersion;
    private int platform;
    private boolean limitAdTracking;
    private String deviceModel;
    private String osVersion;
    private long uptimeMs;
    private long lastBootTimeMs;
    private long eventTimeMs;
    private byte[] advertisingId;
    private String itemCategory;
    private String itemIds;
    private String description;
    private int numberItems;
    private String price;
    private String currency;
    private boolean paymentInfoAvailable;
    private String transactionId;
    private String searchString;
    private String signUpMethod;
    private boolean success;
    private String level;
    private String hashedEmail;
    private String hashedPhoneNumber;
    private String sdkVersion;

    public void a(String bundleId) { this.bundleId = bundleId; }

    public void a(int schemaVersion) { this.schemaVersion = schemaVersion; }

    public void a(boolean limitAdTracking) { this.limitAdTracking = limitAdTracking; }

    public void a(long lastBootTimeMs) { this.lastBootTimeMs = lastBootTimeMs; }

    public void a(byte[] advertisingId) { this.advertisingId = advertisingId; }

    public void b(int conversionEvent) { this.conversionEvent = conversionEvent; }

    public void b(long uptimeMs) { this.uptimeMs = uptimeMs; }

    public void b(String currency) { this.currency = currency; }

    public void b(boolean paymentInfoAvailable) { this.paymentInfoAvailable = paymentInfoAvailable; }

    public void c(long eventTimeMs) { this.eventTimeMs = eventTimeMs; }

    public void c(String description) { this.description = description; }

    public void c(int numberItems) { this.numberItems = numberItems; }

    public void c(boolean success) { this.success = success; }

    public void d(int platform) { this.platform = platform; }

    public void d(String deviceModel) { this.deviceModel = deviceModel; }

    public void e(String hashedEmail) { this.hashedEmail = hashedEmail; }

    public void f(String hashedPhoneNumber) { this.hashedPhoneNumber = hashedPhoneNumber; }

    public void g(String itemCategory) { this.itemCategory = itemCategory; }

    public void h(String itemIds) { this.itemIds = itemIds; }

    public void i(String level) { this.level = level; }

    public void j(String osVersion) { this.osVersion = osVersion; }

    public void k(String price) { this.price = price; }

    public void l(String sdkVersion) { this.sdkVersion = sdkVersion; }

    public void m(String searchString) { this.searchString = searchString; }

    public void n(String signUpMethod) { this.signUpMethod = signUpMethod; }

    public void o(String transactionId) { this.transactionId = transactionId; }
}
