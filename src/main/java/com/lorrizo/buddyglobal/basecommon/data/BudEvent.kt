/*
 * Holds an event name plus a mutable map of named parameters, both starting empty.
 */
package com.lorrizo.buddyglobal.basecommon.data

data class BudEvent(
    var name: String = "",
    var params: MutableMap<String, Any> = mutableMapOf()
)
