/*
 * Holds a single integer page type, which defaults to zero when unset.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class NativePageInfo(
    var nativePageType: Int = 0
)
