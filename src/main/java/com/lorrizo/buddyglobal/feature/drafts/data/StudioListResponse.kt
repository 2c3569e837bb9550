/*
 * Holds a list of studio entries, each of which reports an item type so that a multi-type list
 * adapter can choose a layout for it.
 */
package com.lorrizo.buddyglobal.feature.drafts.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.props.data.UgcGetMapTempLateResponse

data class StudioListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var studioInfos: List<StudioInfo>? = null,
) {

    /**
     * Every field has a default, so an entry can be built with none of its values set.
     */
    data class StudioInfo(
        var dataType: Int = DataType.NotDefine.value,
        var dataSubType: Int = ClothesType.CommonClothes.value,
        var studioDesc: String = "",
        var studioName: String = "",
        var studioCover: String = "",
        var studioUserInfo: UserInfo? = null,
        var mapInfo: DIYMapDetail? = null,
        var ugcTemplate: UgcGetMapTempLateResponse.MapTemplate? = null,

        var showLoading:Boolean = false

        ): MultiItemEntity {

        override fun getItemType(): Int {
            // Prop, Clothes and Material entries share item type 1. Every other dataType value
            // falls back to type 0.
            return if (dataType == DataType.Prop.value || dataType == DataType.Clothes.value || dataType == DataType.Material.value) 1 else 0
        }
    }
}
