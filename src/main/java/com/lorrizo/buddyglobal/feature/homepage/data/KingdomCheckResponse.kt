/*
 * Carries an integer isUnlock, zero by default, and an optional PopCard.
 */
package com.lorrizo.buddyglobal.feature.homepage.data

data class KingdomCheckResponse(
    val isUnlock: Int = 0,
    val popCard: PopCard? = null,
)
