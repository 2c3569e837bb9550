/*
 * Wraps a single postId string, which is empty unless passed.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class OpenNativePostPageParam(
    var postId: String = ""
)
