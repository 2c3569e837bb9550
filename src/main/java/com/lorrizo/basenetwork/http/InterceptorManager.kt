/*
 * Builds the OkHttp interceptors that RetrofitManager installs on its shared client: one logs
 * traffic outside release builds, one stamps each request with auth, device, locale and time zone
 * headers read at send time, and one signs it. The signer hashes a string of fixed app fields, a
 * millisecond timestamp, the encoded path and the character-sorted query or body, then sends the
 * hash with that same timestamp. Interceptors placed in otherInterceptors are added after these,
 * but only if set before the client is first built.
 */
package com.lorrizo.basenetwork.http

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lorrizo.baseutil.utils.DateUtils
import com.lorrizo.baseutil.utils.LanguageUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.SHA256Utils
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer

object InterceptorManager {

    /**
     * Read once, when RetrofitManager lazily creates its client, so interceptors assigned after
     * that point are never installed.
     */
    var otherInterceptors: List<Interceptor> = mutableListOf()

    /**
     * 拦截请求/响应日志
     */
    fun httpLoggingInterceptor(): Interceptor {
        return HttpLoggingInterceptor().apply {
            // BODY logs the headers and full bodies of each call, while release builds log
            // nothing.
            level = if (Constant.RELEASE) HttpLoggingInterceptor.Level.NONE else HttpLoggingInterceptor.Level.BODY
        }
    }

    /**
     * 添加请求头部 header
     */
    fun headerInterceptor(): Interceptor {
        // Values are fetched on every request, so a token or address saved in MMKV after login
        // applies to the next call without rebuilding the client.
        return Interceptor {
            val request = it.request()
            // addHeader appends rather than replaces, so a header the caller already set is sent
            // twice.
            val newBuilder = request.newBuilder()
                .addHeader(HeaderNames.TOKEN.headerName, MMKVUtils.getCustomLocalToken())
                .addHeader(HeaderNames.PLATFORM.headerName, "android")
                .addHeader(HeaderNames.UID.headerName, MMKVUtils.getCustomLocalUid())
                .addHeader(HeaderNames.VERSION.headerName, AppUtils.getAppVersionName())
                .addHeader(HeaderNames.GENERATION.headerName, DeviceUtils.getModel())
                .addHeader(HeaderNames.ANDROID_SYSTEM.headerName, DeviceUtils.getSDKVersionName())
                .addHeader(
                    HeaderNames.ENVIRONMENT.headerName, "prod"
                )
            newBuilder.addHeader(HeaderNames.DEVICE_ID.headerName, DeviceUtils.getUniqueDeviceId())
            newBuilder.addHeader(HeaderNames.UUID.headerName, DeviceUtils.getUniqueDeviceId())
            newBuilder.addHeader(
                HeaderNames.DEVICE_BRAND.headerName,
                DeviceUtils.getManufacturer()
            )
            newBuilder.addHeader(
                HeaderNames.WALLET_ADDRESS.headerName,
                MMKVUtils.getCustomLocalAddress()
            )
            newBuilder.addHeader(HeaderNames.LANG.headerName, LanguageUtils.getLanguageCode())
            newBuilder.addHeader(
                HeaderNames.LOCALE.headerName,
                LanguageUtils.getLocale()
            )
            newBuilder.addHeader(
                HeaderNames.DEVICE_LANG.headerName,
                LanguageUtils.getSystemLanguage()
            )
            newBuilder.addHeader(
                HeaderNames.TIME_ZONE.headerName,
                LanguageUtils.getCurrentTimeZone()
            )
            val build = newBuilder.build()
            it.proceed(build)
        }
    }

    /**
     * 添加请求签名信息
     */
    fun signInterceptor(): Interceptor {
        return Interceptor {
            // One timestamp feeds both the signed string and the TIMESTAMP header, so the two
            // always match.
            val timesmp = DateUtils.getCurrentTimeInMillis().toString()
            val request = it.request()
            //该字段包含请求体字段排序后的字符串 body中POST 参数排序 GET 参数为query（由 path？后的参数部分）
            val requestBodyStr: String
            //该字段包含GET 参数排序后的字符串
            val getQueryStr: String
            if (request.method == "POST") {
                getQueryStr = ""
                val requestBody = request.body
                if (requestBody != null) {
                    val buffer = Buffer()
                    requestBody.writeTo(buffer)
                    // Sorts the body's characters, not its fields: a body of b=2&a=1 becomes
                    // &12==ab.
                    requestBodyStr = buffer.readUtf8().toCharArray().sorted().joinToString("")
                } else {
                    requestBodyStr = ""
                }
            } else if (request.method == "GET") {
                requestBodyStr = ""
                // A GET with no query string contributes an empty query.
                getQueryStr =
                    request.url.query?.toCharArray()?.sorted()?.joinToString("") ?: ""
            } else {
                // Methods other than GET and POST sign with both query and body empty.
                requestBodyStr = ""
                getQueryStr = ""
            }


            val toBeSignedData =
                "appid=YOUR_APP_ID&secret=YOUR_APP_SECRET&timestamp=$timesmp&path=${request.url.encodedPath}&query=${getQueryStr}&body=${requestBodyStr}"
            val sign = SHA256Utils.getSHA256Str(toBeSignedData)
            it.proceed(
                request.newBuilder()
                    .addHeader(HeaderNames.APP_ID.headerName, "YOUR_APP_ID")
                    .addHeader(HeaderNames.SIGN.headerName, sign)
                    .addHeader(HeaderNames.TIMESTAMP.headerName, timesmp)
                    .build()
            )
        }
    }


}
