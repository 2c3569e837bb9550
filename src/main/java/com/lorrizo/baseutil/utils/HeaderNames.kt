/*
 * Pairs each header constant with its exact string name, keeping case as written, for example the
 * lowercase environment and timezone.
 */
package com.lorrizo.baseutil.utils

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
    TIME_ZONE("timezone")
}
