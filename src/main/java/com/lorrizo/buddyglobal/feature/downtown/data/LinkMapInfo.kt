/*
 * Describes a linked map in a slot, reading its integer flags through boolean helpers.
 */
package com.lorrizo.buddyglobal.feature.downtown.data

/**关联地图信息
 * @property slotId 槽位*/
data class LinkMapInfo(
    var mapId: String = "",
    var mapName: String = "",
    var slotId: Long = 0L,
    var isHide: Int = 0,                 //为1时隐藏
    var collectableCrystal: Int = 0,
    var hasRedpoint: Int = 0,            //是否有红点, 为1时有
    var ownedCrystal: Int = -1,          //-1 表示没有
){
    /**
     * Only 1 counts as set, so 0, 2 or negatives read false.
     */
    fun isHidden() = isHide == 1
    fun isHasRedPoint() = hasRedpoint == 1
    /**
     * Zero still counts as owned; only -1 means none.
     */
    fun isHaveOwnedCrystal(): Boolean {
        return ownedCrystal != -1
    }

    fun clearRedPoint() {
        hasRedpoint = 0
    }
}
