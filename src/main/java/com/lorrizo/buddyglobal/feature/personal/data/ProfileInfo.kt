/*
 * Describes one section of the profile page as a MultiItemEntity, so a multi-type list adapter can
 * pick its layout from getItemType. A section carries either plain lists of maps, teams or
 * collections, or a custom section with a name, type, jump URL, jump data and items. getItemType
 * first matches sectionType against the SectionType constants, then looks at the dataType of the
 * first mapInfo entry, and falls back to MAP.
 */
package com.lorrizo.buddyglobal.feature.personal.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.collections.data.CollectionData
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData

data class ProfileInfo(
    ///多地图
    var mapInfo: List<DIYMapDetail> = emptyList(),
    ///多组队
    var teamList : List<TeamHomeResponseData> = emptyList(),
    ///多个集合信息
    var collectionInfos : List<CollectionData> = emptyList(),
    /// 自定义标题跳转
    var sectionSkipUrl: String = "",
    /// 自定义标题跳转数据
    var sectionSkipData: String = "",
    /// 自定义标题名称
    var sectionName: String = "",
    /// 自定义标题类型
    var sectionType: Int = 0,
    /// 自定义标题下内容
    var itemList: List<DIYMapDetail> = emptyList()
) : MultiItemEntity {
    override fun getItemType(): Int {
        // The branches are checked in order, so a matching sectionType wins even when mapInfo is
        // not empty.
        return when {
            //自定义板块
            sectionType == SectionType.DC.type -> ReturnDataType.DIGITAL_COLLECTIBLE.value
            sectionType == SectionType.COLLECTIONS.type -> ReturnDataType.COLLECTION.value
            sectionType == SectionType.NPC.type -> ReturnDataType.NPC.value
            sectionType == SectionType.Space.type -> ReturnDataType.MAP.value
            sectionType == SectionType.PropPack.type -> ReturnDataType.PROPPACK.value
            //多模块的类型（地图，道具，服装...）
            mapInfo.isNotEmpty() -> {
                // Only the first entry decides, so a mixed list of maps and props takes the type
                // of whichever item comes first. With a sectionType that matches no constant and a
                // first entry of DataType.Prop, the result is PROP. An empty list or an unknown
                // dataType gives MAP.
                when (mapInfo[0].dataType) {
                    DataType.Map.value -> {
                        ReturnDataType.MAP.value
                    }
                    DataType.Prop.value -> {
                        ReturnDataType.PROP.value
                    }
                    DataType.Clothes.value -> {
                        ReturnDataType.CLOTH.value
                    }
                    DataType.Material.value -> {
                        ReturnDataType.MATERIAL.value
                    }
                    else -> ReturnDataType.MAP.value
                }
            }
            else -> ReturnDataType.MAP.value
        }
    }
}
