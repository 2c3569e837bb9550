/*
 * Room entity for the user_info table that stores a nickname, name and portrait URL for each uid
 * and converts into a RongyunExtra.
 */
package com.lorrizo.buddyglobal.feature.im.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 第三方用戶信息(頭像、昵稱)用於提供給融雲SDK
 */
@Entity(tableName = "user_info")
data class UserInfoData constructor(
    @PrimaryKey val uid: String = "",
    @ColumnInfo(name = "nick") val userNick: String = "",
    @ColumnInfo(name = "name") val userName: String = "",
    @ColumnInfo(name = "portrait") val portraitUrl: String = ""
) {
    /**
     * Copies all four fields, one for one, into a new RongyunExtra.
     */
    fun toRongyunExtra(): RongyunExtra {
        return RongyunExtra( uid = this.uid, userNick = this.userNick, userName = this.userName, portraitUrl = this.portraitUrl)
    }
}
