/*
 * Holds a single mutable url string used as H5 parameters.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class H5Params(
    var url:String = "",
)
