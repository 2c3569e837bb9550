/*
 * Wraps a single draft path string that defaults to empty.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class GetDraftUploadStatus(
    var draftPath: String = ""
)
