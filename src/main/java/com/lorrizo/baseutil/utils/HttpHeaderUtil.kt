/*
 * Collects the request header values into an ordered map and turns it into one JSON string with
 * Gson. The values come from local storage, device info and language settings. They are read fresh
 * on each call, so a new token or language shows up in the next result.
 */
package com.lorrizo.baseutil.utils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils

object HttpHeaderUtil {

    fun getHeaderJson(): String {
        // LinkedHashMap keeps insertion order, so the JSON keys appear in the order they are set
        // below.
        val headers: MutableMap<String, String> = LinkedHashMap()
        headers[HeaderNames.TOKEN.headerName] = MMKVUtils.getCustomLocalToken()
        headers[HeaderNames.PLATFORM.headerName] = "android"
        headers[HeaderNames.UID.headerName] = MMKVUtils.getCustomLocalUid()
        headers[HeaderNames.VERSION.headerName] = AppUtils.getAppVersionName()
        headers[HeaderNames.GENERATION.headerName] = DeviceUtils.getModel()
        headers[HeaderNames.ANDROID_SYSTEM.headerName] = DeviceUtils.getSDKVersionName()
        headers[HeaderNames.ENVIRONMENT.headerName] = VersionUtils.env
        headers[HeaderNames.DEVICE_ID.headerName] = DeviceUtils.getUniqueDeviceId()
        // The same device id fills both this entry and the DEVICE_ID entry.
        headers[HeaderNames.UUID.headerName] = DeviceUtils.getUniqueDeviceId()
        headers[HeaderNames.DEVICE_BRAND.headerName] = DeviceUtils.getManufacturer()
        headers[HeaderNames.LANG.headerName] =  LanguageUtils.getLanguageCode()
        headers[HeaderNames.LOCALE.headerName] =  LanguageUtils.getLocale()
        headers[HeaderNames.DEVICE_LANG.headerName] =  LanguageUtils.getSystemLanguage()

        headers[HeaderNames.WALLET_ADDRESS.headerName] = MMKVUtils.getCustomLocalAddress()
        return GsonUtils.toJson(headers)
    }
}
