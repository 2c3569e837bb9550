/*
 * Turns an exception thrown by a request block into an error response, returned in place of the
 * block's own result.
 */
package com.lorrizo.buddyglobal.feature.downtown.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle

/**
 * Runs one downtown request. Any exception from the call or from the response handling becomes a
 * response carrying only the handled message (the error toast is always shown), so callers get a
 * result instead of a throw. Inline, so the block may call suspending Retrofit functions.
 */
internal inline fun <T> apiExceptionHandle(block: () -> CoroutinesResponse<T>): CoroutinesResponse<T> {
    // Whatever block returns is passed through untouched; only the catch branch builds a new
    // response.
    return try {
        block()
    } catch (e: Exception) {
        CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
    }
}
