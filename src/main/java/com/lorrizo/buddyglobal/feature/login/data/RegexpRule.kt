/*
 * Holds a single h5Link string, which defaults to empty.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class RegexpRule(
    val h5Link: String = "",
)
