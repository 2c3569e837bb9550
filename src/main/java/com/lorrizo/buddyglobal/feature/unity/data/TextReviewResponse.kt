/*
 * Holds a text review's integer audit result, defaulting to 0.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class TextReviewResponse(
    var auditResult: Int = 0,
)
