/*
 * Message holding a function name, a data string and a success flag.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class UnityMessage (
    var funcName: String = "",
    var data: String = "",
    var isSuccess: Int = 1 //用int代替bool
)
