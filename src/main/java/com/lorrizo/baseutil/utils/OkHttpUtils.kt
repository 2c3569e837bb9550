/*
 * Runs asynchronous GET requests on one lazily built OkHttp client with 15-second timeouts. Every
 * result is posted to the main looper through a shared handler, so callbacks can touch views.
 * Network errors, non-2xx replies and failed body reads all end in onFailure; only a 2xx reply
 * reaches onSuccess.
 */
package com.lorrizo.baseutil.utils

import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Plain HTTP calls outside the Retrofit services (the TikTok token and profile requests).
 * Results are delivered on the main thread.
 */
object OkHttpUtils {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    abstract class ResultCallback<T> {
        abstract fun onSuccess(response: T)
        abstract fun onFailure(e: Exception)
    }

    /**
     * GET [url] with optional [headers]. A non-2xx status is a failure; the body of a 2xx reply
     * goes to onSuccess as a string.
     */
    @JvmStatic
    @JvmOverloads
    fun get(url: String, callback: ResultCallback<String>, headers: Headers? = null) {
        val builder = Request.Builder().url(url).get()
        if (headers != null) {
            builder.headers(headers)
        }
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callback.onFailure(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // use closes the response in every case, which releases its connection.
                    response.use {
                        // The body is read before the status check so that a failure message can
                        // include it; a missing body reads as empty.
                        val body = it.body?.string() ?: ""
                        if (it.isSuccessful) {
                            mainHandler.post { callback.onSuccess(body) }
                        } else {
                            // Example: a 404 reply with body nf gives the message HTTP 404: nf.
                            val error = IOException("HTTP ${it.code}: $body")
                            mainHandler.post { callback.onFailure(error) }
                        }
                    }
                } catch (e: IOException) {
                    // A body that fails partway through reading is reported here instead of
                    // through the call's onFailure.
                    mainHandler.post { callback.onFailure(e) }
                }
            }
        })
    }
}
