/*
 * Carries an integer type code, comment and map identifiers, text and optional AtData entries;
 * every field has a default.
 */
package com.lorrizo.buddyglobal.feature.props.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class UgcVoteOrStepMap(
    var type: Int = 0,
    var commentId: String = "",
    var content: String = "",
    var mapId: String = "",
    var parentCommentId: String = "",
    var atInfos: List<DIYMapDetail.AtData>? = null,
    var recommendId:String=""
)
