/*
 * Holds an integer skip kind together with its string data, both mutable.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class Skip (
    var skipType: Int = 0,
    var skipData: String = ""
)
