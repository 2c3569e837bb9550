/*
 * Carries a single Int type, which is zero unless set.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class OpenVerifiedPageData(
    var type: Int = 0
)
