package com.lorrizo.basenetwork.http

data class CoroutinesResponse<T>(
    var result: Int = -1,
    var rmsg: String = "",
    var data: T? = null
) {
    /**
     * Success is decided only by the result code; data may still be null.
     */
    fun isSuccess() = result == ResponseStatus.Success.statusCode
}
