/*
 * Wraps a single collectionId string, which is empty when omitted.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class OpenCollectionDetailPageReq(
    var collectionId: String = ""
)
