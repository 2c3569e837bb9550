/*
 * Holds a draft's local settings: optional map detail, template id defaulting to -1, and quest
 * config text.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class DraftLocalInfoData(
    val mapInfo: DIYMapDetail? = null,
    /**
     * 模板选择
     */
    val templateId: Int = -1,
    val questConfig: String = ""
)
