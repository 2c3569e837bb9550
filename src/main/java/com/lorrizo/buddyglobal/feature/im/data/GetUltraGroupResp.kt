/*
 * Pairs an ultra group id with a team id, both defaulting empty.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class GetUltraGroupResp(
    var ultraGroupId: String = "",
    var teamId: String = ""
)
