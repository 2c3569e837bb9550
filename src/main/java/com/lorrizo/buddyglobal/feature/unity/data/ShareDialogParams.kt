/*
 * Holds a single share-dialog flag that stays false unless it is set.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class ShareDialogParams(
    var isDowntownEnter:Boolean = false
)
