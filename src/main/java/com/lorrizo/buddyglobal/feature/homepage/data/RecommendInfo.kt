/*
 * Carries one homepage recommendation section: name, skip URL and data, section and type ids, and
 * content as maps, creators or a collection; two helpers read nullable Int codes as Booleans.
 */
package com.lorrizo.buddyglobal.feature.homepage.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.collections.data.Collection

data class RecommendInfo(
    var recommendSkipUrl: String = "",
    var recommendSkipData: String = "",
    var recommendName: String = "",
    var mapInfos: MutableList<DIYMapDetail> = arrayListOf(),//地图集合
    var userInfo: UserInfo? = null,
    var sectionType: String = "",
    var recommendTypeId: String = "",
    var creators: List<GetUserInfoResponse> = arrayListOf(),//用户推荐
    var isQuickFollow: Int? = 0,//是否是快速关注(1是)
    var collection: Collection? = null,
    var layoutType: Int? = 0,//元素的布局类型 1 是 collection

    ) {
    /**
     * Only 1 gives true; null or the default 0 gives false.
     */
    fun isQuickFollowFlag(): Boolean {
        return isQuickFollow != null && isQuickFollow == 1
    }

    /**
     * Only layoutType 1 counts as a collection; null and the default 0 do not.
     */
    fun isCollection(): Boolean {
        return layoutType != null && layoutType == 1
    }
}
