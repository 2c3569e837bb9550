/*
 * Pairs a nullable map detail with an openTab number that defaults to zero.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class DetailParams(
    var mapInfo: DIYMapDetail? = null,
    var openTab : Int = 0
)
