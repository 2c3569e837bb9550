/*
 * Gson fills result and data from the fields of the same name and rsmg from rmsg; an absent field
 * keeps its default.
 */
package com.lorrizo.basenetwork.http

import com.google.gson.annotations.SerializedName

/**
 * Body of the RxJava-era endpoints (`Observable<Response<T>>`), read by ApiCallback and
 * CustomInterceptor. The server names the message field "rmsg", as in CoroutinesResponse.
 */
class Response<T> {
    var result: Int = -1

    @SerializedName("rmsg")
    var rsmg: String = ""

    var data: T? = null
}
