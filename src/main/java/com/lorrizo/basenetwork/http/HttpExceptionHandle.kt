/*
 * Turns coroutine request failures into user feedback. handleError acts only on a ResultException
 * outside release builds when toasts are wanted: it logs and toasts the URL, the body cut to 300
 * characters and the message, then returns that text. In every other case it returns an empty
 * string. handleResponse toasts rmsg for codes 1 to 9999 and logs out on the two token-expired
 * codes. It blanks rmsg for every other code, 0 included. The top-level and extension functions
 * only delegate.
 */
package com.lorrizo.basenetwork.http

import com.blankj.utilcode.util.LogUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.TokenExpiredUtils
import kotlin.jvm.JvmStatic

object HttpExceptionHandle {
    @JvmStatic
    fun handleError(exception: Exception, showErrorToast: Boolean = true): String {
        var errorMsg = ""
        if (exception is ResultException && !Constant.RELEASE && showErrorToast) {
            var body = exception.responseBody
            val url = exception.url
            val message = exception.errorMessage
            // Example: a 450-character body becomes its first 300 characters plus "...".
            if (body.length > 300) {
                body = "${body.substring(0, 300)}..."
            }
            errorMsg =
                "Error: \n Response url: $url \n Response Body: $body \n Response message: $message"
            LogUtils.e(errorMsg)
            BudToastUtils.showLong(errorMsg)
        }
        return errorMsg
    }

    @JvmStatic
    fun <T> handleResponse(coroutinesResponse: CoroutinesResponse<T>, showErrorToast: Boolean = true): CoroutinesResponse<T> {
        when(coroutinesResponse.result) {
            in 1..9999 -> {
                if (showErrorToast) {
                    BudToastUtils.showShort(coroutinesResponse.rmsg)
                }
            } else -> {
                if (coroutinesResponse.result in listOf(-200002, -200000)) {
                    TokenExpiredUtils.realLogout(coroutinesResponse.rmsg)
                } else {
                    // This also clears the message of the CoroutinesResponse(msg) failure form,
                    // because its -1 falls outside 1..9999.
                    coroutinesResponse.rmsg = ""
                }
            }
        }
        return coroutinesResponse
    }
}

/*
 * Top-level and extension forms of the two members above, for the models that import
 * com.lorrizo.basenetwork.http.handleError / handleResponse directly.
 */
fun handleError(exception: Exception, showErrorToast: Boolean = true): String =
    HttpExceptionHandle.handleError(exception, showErrorToast)

/**
 * JvmName keeps this extension apart from the top-level handleError, which has the same JVM
 * signature.
 */
@JvmName("handleErrorOf")
fun Exception.handleError(showErrorToast: Boolean = true): String =
    HttpExceptionHandle.handleError(this, showErrorToast)

fun <T> handleResponse(coroutinesResponse: CoroutinesResponse<T>, showErrorToast: Boolean = true): CoroutinesResponse<T> =
    HttpExceptionHandle.handleResponse(coroutinesResponse, showErrorToast)

/**
 * Renamed on the JVM for the same clash with the top-level handleResponse.
 */
@JvmName("handleResponseOf")
fun <T> CoroutinesResponse<T>.handleResponse(showErrorToast: Boolean = true): CoroutinesResponse<T> =
    HttpExceptionHandle.handleResponse(this, showErrorToast)
