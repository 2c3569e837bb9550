/*
 * Wraps a list of ChallengeInfo sections with a cookie string and an isEnd flag.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class ChallengeResp(
    var infos:MutableList<ChallengeInfo>?=null,
    var cookie:String="",
    var isEnd:Int = 0
)
