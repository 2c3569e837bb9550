/*
 * Wraps a single hashtagId string, which is empty when not supplied.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class OpenHashtagDetail(
    var hashtagId: String = "",
)
