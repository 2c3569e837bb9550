/*
 * Holds a nullable map from String keys to Int values, null by default.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class GetDraftUploadStatusResponse(var uploadStatusMap: Map<String, Int>? = null)
