/*
 * Wraps an event name and its parameters in a request and hands it to a lazily created model,
 * inside a new main-dispatcher coroutine scope for each call.
 */
package com.lorrizo.buddyglobal.basecommon

import com.lorrizo.buddyglobal.basecommon.data.LogEventReq
import com.lorrizo.buddyglobal.basecommon.model.LogEventModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

object BudReportEventHelper {

    private val model: LogEventModel by lazy { LogEventModel() }

    @JvmStatic
    fun logEvent(eventName: String, params: Map<String, Any>) {
        val req = LogEventReq(eventName = eventName, parameters = params)
        MainScope().launch { model.logEvent(req) }
    }

}
