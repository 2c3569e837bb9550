/*
 * Pairs a condition text with an integer status, defaulting to empty and 0.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class VerificationStatus(
    var condition: String = "",
    var status: Int = 0
)
