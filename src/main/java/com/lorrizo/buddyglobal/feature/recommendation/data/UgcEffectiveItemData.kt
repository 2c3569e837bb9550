/*
 * Records an item judged as effectively shown, with its list position.
 */
package com.lorrizo.buddyglobal.feature.recommendation.data

data class UgcEffectiveItemData(
    var position : Int = 0,
    var itemId : String = "",
    var recommendId : String = ""
)
