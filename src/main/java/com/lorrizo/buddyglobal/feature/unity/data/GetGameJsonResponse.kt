/*
 * Plain mutable data classes model a nested payload whose top-level sections each describe one
 * context: a UGC map draft, a downtown area, an online room, config flags, map and downtown
 * details, user, base environment, and a cloth detail. Every property is a var with a default, so
 * an instance can be created empty and filled in step by step. The nested classes also cover paged
 * draft-list requests and responses, draft upload, opening a user page, and search parameters, and
 * SearchTypeEnum maps search categories to Int codes.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.login.data.MapBlock
import com.lorrizo.buddyglobal.feature.login.data.U3dFeatSwitch

/**
 * Every section defaults to null, so a reader has to null-check each one before using it.
 */
data class GetGameJsonResponse(
    //ugc地图
    var ugcMapDataInfo: UgcUntiyMapDataInfo? = null,
    //大世界 = 地广场
    var downtownDataInfo: DowntownDataInfo? = null,
    //在房间
    var onLineDataInfo: GetGameJsonResponse.OnLineDataInfo? = null, //配置
    var configInfo: GetGameJsonResponse.UnityConfigInfo? = null,
    //地图信息
    var unityMapInfo: UnityMapInfo? = null,
    //大世界信息
    var unityDowntownInfo: UnityDowntownInfo? = null,
    //用户信息
    var unityUserInfo: UserInfo? = null,
    //基础数据
    var baseInfo: UnityBaseInfo? = null,
    //服装信息
    var unityUGCClothInfo: DIYMapDetail? = null,
    //u3d资源配置版本
    var u3dSourcesConfigVersion: String? = null
) {
    data class UgcUntiyMapDataInfo(
        var mapId: String = "",
        var mapName: String = "",
        var draftPath: String = "",
    )

    data class DowntownDataInfo(
        var downtownId: String = "",
        var downtownName: String = "",
        var draftPath: String = "",
    )

    /**
     * The room mode and privacy are Int values, not Booleans, and both default to 0.
     */
    data class OnLineDataInfo(
        var roomMode: Int = 0,
        var isPrivate: Int = 0,
        var roomCode: String = "",
        var entrance: String = ""
    )

    /**
     * The flags mix types: isQueen and isMapDeveloper are Int, while isWhiteUser is a Boolean, and
     * the timestamp is kept as a String.
     */
    data class UnityConfigInfo(
        var appVersion: String = "",
        var dataDir: String = "",
        var isQueen: Int = 0,
        var seq: String = "",
        var templateId: Int = 0,
        var templateUrl: String = "",
        var callUnityTimeStamp: String = "",
        var featSwitch: U3dFeatSwitch?=null,
        var mapBlock: MapBlock?=null,
        var isWhiteUser:Boolean=false,
        var isMapDeveloper: Int = 0
    )

    data class UnityMapInfo(
        var mapInfo: DIYMapDetail? = null,
        var isInWhiteList: Int = 0
    )

    data class UnityDowntownInfo(
        var downtownInfo: DowntownInfo? = null,
        var isInWhiteList: Int = 0
    )

    /**
     * Every field is a non-null String, so an unset value defaults to empty rather than null.
     */
    data class UnityBaseInfo(
        var uid: String = "",
        var baseUrl: String = "",
        var environment: String = "",
        var device: String = "",
        var platform: String = "",
        var generation: String = "",
        var token: String = "",
        var locale: String = "",
        var lang: String = "",
        var walletAddress: String = "",
        var timezone: String = "",
        var deviceLanguage: String = "",
        var uuid: String = ""
    )

    data class GetDraftListRequest(
        var dataType:Int = 0,
        var cookie:String = "",
        var dataSubtype:Int = 0,
        var isFirstRequestData:Int = 0
    )

    /**
     * This shares cookie, dataType and dataSubtype with GetDraftListRequest, so those values can
     * be copied from one response into the next request.
     */
    data class GetDraftListResponse(
        var cookie:String = "",
        var isEnd:Int = 0,
        var mapInfos: List<DIYMapDetail>? = null,
        var dataType:Int = 0,
        var dataSubtype:Int = 0,
        var totalNum:Int = 0
    )

    data class DraftUploadRequest(
        var draftPath:String = ""
    )

    data class OpenUserPage(
        var userId:String = ""
    )

    data class SearchTypeParams(
        var searchType:Int = 0
    )

    //动态配置参数搜索类型枚举值
    enum class SearchTypeEnum(val type: Int) {
        // The codes run from 0 to 10 in declaration order, so each type also equals its ordinal;
        // values().first { it.type == 3 } gives PROP.
        NONE(0),// 0-》default
        USER(1),// 搜user
        EXPERIENCE(2),// 搜ugc
        PROP(3),  //搜道具
        CLOTH(4),  // 搜服装
        SPACE(5),  // 搜场景
        MATERIAL(6),  // 搜素材
        FACEPAINT(7),  //搜索彩绘
        HAT(8),  //搜索头饰
        NPC(9), // 搜索npc
        SHOES(10)   // 搜索鞋子
    }

}
