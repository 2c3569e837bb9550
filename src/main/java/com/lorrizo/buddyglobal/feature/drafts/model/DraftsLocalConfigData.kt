/*
 * Holds a draft's local save flags and cover format, all as 0/1 ints with 0 as the default.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

data class DraftsLocalConfigData(
    val draftId: Int = 0,
    val coverType: Int = 0,// 0:jpg 1:png
    val saveCover: Int = 0,//是否需要保存封面，0:否1：是
    val saveMap: Int = 0,//是否需要保存地图，0:否1：是
    val saveProp: Int = 0,//是否需要保存地图道具，0:否1：是
    val saveCloth: Int = 0,//是否需要保存地图服装，0:否1：是
    val saveMaterial: Int = 0//素材是否已保存：0为未保存，1为已保存
) {

    /**
     * Any coverType other than 0 gives ".png", e.g. 2 → ".png".
     */
    val coverSuffix get() = if (coverType == 0) JPG_SUFFIX else PNG_SUFFIX

    /**
     * 是否需要保存
     */
    fun needSave(): Boolean {
        // True if at least one flag is exactly 1; all zeros gives false.
        return isSaveCover || isSaveMap || isSaveProp || isSaveCloth || isSaveMaterial
    }

    /**
     * Only 1 counts as set, so a value such as 2 reads as not set.
     */
    val isSaveCover get() = saveCover == 1
    val isSaveMap get() = saveMap == 1
    val isSaveProp get() = saveProp == 1
    val isSaveCloth get() = saveCloth == 1
    val isSaveMaterial get() = saveMaterial == 1

    companion object {
        const val JPG_SUFFIX = ".jpg"
        const val PNG_SUFFIX = ".png"
    }
}
