/*
 * Room type converters that store nested conversation fields as JSON text in single columns. Each
 * pair maps one type both ways with Gson. A null value is written as an empty string, and an empty
 * string reads back as null, so null survives the round trip. A new Gson is built on every call,
 * and no state is shared.
 */
package com.lorrizo.buddyglobal.feature.im.data

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import java.lang.reflect.Type

/**
 * @Desc 会话转换器
 */
class ConversationConverter {

    /**
     * The anonymous TypeToken subclass captures the full target type for Gson. For example, ""
     * gives null, while JSON object text gives a LastEditInfo.
     */
    @TypeConverter
    fun fromLastEditInfo(value: String): ConversationData.LastEditInfo? {
        // 空字符串直接返回null
        if (value.isEmpty()) return null
        // 使用Gson解析成对象
        val listType: Type = object : TypeToken<ConversationData.LastEditInfo>() {}.type
        return Gson().fromJson(value, listType)
    }

    /**
     * Mirrors fromLastEditInfo: null becomes "", which that reader turns back into null.
     */
    @TypeConverter
    fun toLastEditInfo(lastEditInfo: ConversationData.LastEditInfo?): String {
        if (lastEditInfo == null) return ""
        return Gson().toJson(lastEditInfo)
    }


    /**
     * The token keeps the element type for Gson. An empty column yields null rather than an empty
     * list, whereas "[]" yields an empty list.
     */
    @TypeConverter
    fun fromString(value: String): List<String>? {
        // 空字符串直接返回null
        if (value.isEmpty()) return null
        // 使用Gson解析成对象
        val listType: Type = object : TypeToken<List<String?>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromList(list: List<String?>?): String {
        if (list == null) {
            return ""
        }
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromTeamInfoData(value: String): TeamInfo? {
        // 空字符串直接返回null
        if (value.isEmpty()) return null
        // 使用Gson解析成对象
        val listType: Type = object : TypeToken<TeamInfo>() {}.type
        return Gson().fromJson(value, listType)
    }

    /**
     * Overloads the reader of the same name; Room tells the two apart by parameter and return
     * type.
     */
    @TypeConverter
    fun fromTeamInfoData(teamInfo: TeamInfo?): String {
        if (teamInfo == null) {
            return ""
        }
        return Gson().toJson(teamInfo)
    }

    @TypeConverter
    fun fromChannelData(value: String): Channel? {
        // 空字符串直接返回null
        if (value.isEmpty()) return null
        // 使用Gson解析成对象
        val listType: Type = object : TypeToken<Channel>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromChannelData(channel: Channel?): String {
        if (channel == null) {
            return ""
        }
        return Gson().toJson(channel)
    }

    @TypeConverter
    fun fromOfficialCertData(value: String): GroupOfficialCert? {
        // 空字符串直接返回null
        if (value.isEmpty()) return null
        // 使用Gson解析成对象
        val listType: Type = object : TypeToken<GroupOfficialCert>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromOfficialCertData(officialCert: GroupOfficialCert?): String {
        if (officialCert == null) {
            return ""
        }
        return Gson().toJson(officialCert)
    }

}
