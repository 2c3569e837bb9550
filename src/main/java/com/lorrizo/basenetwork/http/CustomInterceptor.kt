/*
 * Outside release builds, checks each HTTP response body and turns unparsable JSON or a result
 * code above 10000 into a ResultException carrying the URL, the body and the message. The body is
 * read from a cloned buffer, so downstream code can still consume it. Release builds return
 * responses untouched.
 */
package com.lorrizo.basenetwork.http

import com.blankj.utilcode.util.GsonUtils
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor

class CustomInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val response = chain.proceed(chain.request())
        if (Constant.RELEASE) return response
        val body = response.body
        var result = ""
        if (body != null) {
            val source = body.source()
            // Buffers the whole body; the clone leaves the original buffer unread.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer.clone()
            result = buffer.readString(StandardCharsets.UTF_8)
        }
        try {
            val response: com.lorrizo.basenetwork.http.Response<*> =
                GsonUtils.fromJson(
                    result,
                    com.lorrizo.basenetwork.http.Response::class.java
                )
            val code = response.result
            val msg = response.rsmg
            // The throw lands in the catch below, so a code of 10001 and a parse failure both
            // surface as ResultException.
            if (code > 10000) {
                throw Exception(msg)
            }
        } catch (e: Exception) {
            val url = response.request.url.toString()
            throw ResultException(url, result, e.message ?: "")
        }
        return response
    }
}
