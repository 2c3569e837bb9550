/*
 * Wraps a single mutable link string for a share request, empty by default.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class OpenSystemShareReq(
    var link: String = ""
)
