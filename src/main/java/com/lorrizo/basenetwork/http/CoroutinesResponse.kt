package com.lorrizo.basenetwork.http

data class CoroutinesResponse<T>(
    var result: Int = -1,
    var rmsg: String = "",
    var data: T? = null
) {
    /**
     * Failure form used by the models: only the message is set and result stays -1.
     */
    constructor(msg: String) : this(rmsg = msg)

    /**
     * Success is decided only by the result code; data may still be null.
     */
    fun isSuccess() = result == ResponseStatus.Success.statusCode
}
