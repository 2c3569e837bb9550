/*
 * Maps each request header to its exact wire name. The names differ in case (Token, UID, locale,
 * timezone), so use headerName, not the enum name.
 */
package com.lorrizo.basenetwork.http

enum class HeaderNames(val headerName: String) {
    TOKEN("Token"),
    PLATFORM("Platform"),
    UID("UID"),
    VERSION("Version"),
    GENERATION("Generation"),
    ANDROID_SYSTEM("AndroidSystem"),
    ENVIRONMENT("environment"),
    DEVICE_ID("DeviceID"),
    DEVICE_BRAND("DeviceBrand"),
    UUID("UUID"),
    LOCALE("locale"),
    LANG("lang"),
    DEVICE_LANG("deviceLanguage"),
    WALLET_ADDRESS("walletAddress"),
    TIME_ZONE("timezone"),
    APP_ID("appId"),
    TIMESTAMP("timestamp"),
    SIGN("sign"),

}
