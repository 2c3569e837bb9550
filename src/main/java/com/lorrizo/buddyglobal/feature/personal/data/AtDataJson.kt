/*
 * Holds an optional list of DIYMapDetail.AtData entries, null by default.
 */
package com.lorrizo.buddyglobal.feature.personal.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class AtDataJson(
    var atDatas : List<DIYMapDetail.AtData>? = null,
)
