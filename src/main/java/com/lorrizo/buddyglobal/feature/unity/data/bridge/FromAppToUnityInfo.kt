package com.lorrizo.buddyglobal.feature.unity.data.bridge

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.UserInfo

/**
 * Payload handed from the app to Unity. Every field has a default, so an instance can be built
 * with only the fields a caller knows. Int flags such as isInWhiteList and isPrivate take 0 when
 * unset, and strings take "". mapId, mapName and templateUrl may be passed as null, and are then
 * left out of the JSON.
 */
data class FromAppToUnityInfo(
    var mapId: String? = "",
    var mapName: String? = "",
    var templateId: Int = 0,
    var templateUrl: String? = "",
    var isInWhiteList: Int = 0,
    var draftPath: String = "",
    var mapInfo: DIYMapDetail? = null,
    var roomMode: Int = 0,
    var isPrivate: Int = 0,
    var roomCode: String = "",
    var entrance: String = "",
    var ugcClothInfo: UGCClothInfo? = null,
    var mapGuestModeInfo: MapGuestModeInfo? = null,
    var overwriteMapId: String = "",
) {
    /**
     * dcPgcInfo holds one entry and dcPgcInfos holds a list. Both are nullable, so a reader has to
     * handle either one being absent.
     */
    data class UGCClothInfo(
        var clothesJson: String = "",
        var clothesUrl: String = "",
        var mapId: String = "",
        var templateId: Int = 0,
        var dcPgcInfo: DIYMapDetail.DcPgcInfo? = null,
        var dcPgcInfos: List<DIYMapDetail.DcPgcInfo>? = null,
        var dataSubType: Int = 0,
    )

    data class MapGuestModeInfo(
        var mapId: String = "",
        var mapName: String = "",
        var mapInfo: DIYMapDetail? = null,
        var isInWhiteList: Int = 0,
        var draftPath: String = "",
        var roomMode: Int = 0,
        var isPrivate: Int = 0,
        var roomCode: String = "",
        var entrance: String = "",
    )

    data class OnEnterAvatarHomePageInfo(
        var otherUserInfo: UserInfo? = null,
    )

    /**
     * category defaults to 1001 rather than 0, so an instance built without a category still
     * carries that value.
     */
    data class OnEnterVendingMachineInfo(
        var downtownId: String = "",
        var subType: Int = 0,
        var category: Int = 1001,
    )

    data class OnEnterKingdomScene(
        var downtownId: String = "",
        var roomMode: Int = 0,
        var isPrivate: Int = 0,
        var roomCode: String = "",
        var entrance: String = "",
    )

    data class OnEnterSalesPage(var type: Int = 0)

    data class OnEnterUnityFromNative(
        var userNick: String = "",
        var userName: String = "",
        var portraitUrl: String = "",
    )
}
