/*
 * Holds a content string alongside optional mutable lists of at, hash tag, group server and
 * special Dc config entries; each list defaults to null rather than empty.
 */
package com.lorrizo.buddyglobal.feature.common.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.DcInfo

data class RichTextBean(
    var content: String = "",
    var atInfos: MutableList<DIYMapDetail.AtData>? = null,
    var hashTags: MutableList<DIYMapDetail.HashTag>? = null,
    var groupServers: MutableList<DIYMapDetail.GroupServer>? = null,
    var specialDcCfgs: MutableList<DcInfo.SpecialDcCfg>? = null,
)
