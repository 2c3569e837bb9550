/*
 * Describes one section of a multi-type adapter list, holding optional map and feed lists plus
 * section labels and counters.
 */
package com.lorrizo.buddyglobal.feature.feed.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class ChallengeInfo(
    var mapInfos:MutableList<DIYMapDetail>?=null,
    var feedInfos:MutableList<FeedInfo>?=null,
    var recommendName:String = "",
    var hashTagId:String  = "",
    var sectionType:Int = 0,
    var tab:Int = 0,
    var visit:Long = 0
): MultiItemEntity {
    /**
     * The adapter's view type is sectionType itself, so 0 by default.
     */
    override fun getItemType(): Int {
        return sectionType
    }
}
