/*
 * Maps a common team update to code 0 and an announcement update to code 1.
 */
package com.lorrizo.buddyglobal.feature.team.data

enum class TeamUpdateType(val type: Int){
    CommonUpdate(0),//普通更新
    Announcement(1) //公告
}
