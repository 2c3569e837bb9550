/*
 * Holds one area string, empty by default, kept under code shrinking.
 */
package com.lorrizo.buddyglobal.feature.login.data

import androidx.annotation.Keep

@Keep
data class Area(var area: String = "")
