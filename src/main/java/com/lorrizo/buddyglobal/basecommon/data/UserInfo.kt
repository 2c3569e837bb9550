/*
 * Holds one user's profile as mutable data, with nested data types for certification, third-party
 * accounts, pronouns, online status, relation and VIP state. It also carries list-row display
 * state: selection, the check icon, and whether the row is a title row with its own text.
 * Read-only properties derive flags from the stored fields, and toMapCreator copies part of the
 * profile into a DIYMapDetail.MapCreator.
 */
package com.lorrizo.buddyglobal.basecommon.data

/**
 * Every parameter has a default, so an empty instance can be built with no arguments. Not all
 * defaults are zero: birthday starts at -1L and translateType at SEE_TRANSLATION.
 */
data class UserInfo(
    var uid: String = "",
    var userNick: String = "",
    var userName: String = "",
    var gender: Int = 0,
    var portraitUrl: String = "",
    var imageJson: String = "",
    var birthday: Long = -1L,
    var birthdayStatus: Int = 0,
    var bio: String = "",
    var bioLanguage: String = "",
    var officialCert: OfficialCert? = null,
    var constellation: String = "",
    var atInfos: List<DIYMapDetail.AtData>? = null,
    var isSelected: Boolean = false,
    var thirdParty: List<ThirdPartyInfo>? = null,
    var userFeedInfo: UserFeedInfo? = null,
    var pronoun: PronounUserInfo? = null,
    var isDelete: Int = 0,
    var translateType: TranslationType = TranslationType.SEE_TRANSLATION,
    var originalTranslateText: String = "",
    var isInTeam: Boolean = false,
    var onlineStatus: OnlineStatus? = null,
    var clothesIsBan: Int = 0, // 服装封禁,1:是 0:否
    var facePaintingIsBan: Int = 0, // 彩绘封禁,1:是 0:否
    var role: Int = 0,

    var dcPgcInfos: List<DCPGCItemInfo>? = null,
    var relation: Relation? = null,
    var likes: Long = 0,
    var showSelectedIcon: Boolean = true, // 是否在被选中的时候显示右侧的check图标,默认为true,false时隐藏
    var banDelete: Int = 0, //1:是 0:否 动态封禁
    var publishSpaceStatus: Int = 0, //1：有发布空间 0：没有
    var isTitle: Boolean = false, //区分是正常用户item还是title
    var titleText: String = "", //title文字
    var banner: String = "",
    var vipInfo: VipInfo? = null,
) {
    /**
     * pgcId is an Int, while the UGC counterpart below keys its items by a String ugcId.
     */
    data class DCPGCItemInfo(
        var classifyType: Int = 0,
        var pgcId: Int = 0,
        var hasCount: Int = 0,
    )

    data class DCUGCItemInfo(
        var classifyType: Int = 0,
        var ugcId: String = "",
        var hasCount: Int = 0,
    )

    data class OfficialCert(
        var accountClass: Int = 0,
        var certifications: List<Certifications>? = null,
        var verifyTagInfos: List<VerifyTagInfo>? = null,
        var verifyType: Int = 0
    )

    data class Certifications(
        var certName: String = "",
        var certIcon: String = "",
    )

    data class VerifyTagInfo(
        var text: String = "",
        var color: String = "",
        var tagType: Int = 0,
        var level: Int = 0,
    )

    data class ThirdPartyInfo(
        var platformId: Int = 0,
        var platformName: String = "",
        var platformValue: String = "",
    )

    data class UserFeedInfo(
        var feedStatus: Int = 0,
        var feedId: String = "",
    )

    data class PronounUserInfo(
        var showRange: Int = 0,
        var pronouns: List<Pronouns>? = null,
        var displayStatus: Int = 0,
    )

    data class Pronouns(
        var id: Int = 0,
        var pronoun: String = "",
    )

    data class OnlineStatus(
        var isOnline: Int = 0, // 是否在线:1:是 0:否
        var isInServer: Int = 0 // 是否在当前服务器内 ：1:是 0:否 
    )

    /**
     * Both fields default to -1 rather than 0, so a relation that was never filled in reads
     * differently from an explicit 0.
     */
    data class Relation(
        var subscribed: Int = -1,
        var friendship: Int = -1
    )

    data class VipInfo(
        var vipStatus: Int = 0,
        var vipType: Int = 0,
        var subTime: Long = 0,
        var iconUrl: String = "",
    )


    /**
     * False whenever officialCert is null, because null never equals 1. Otherwise it is true only
     * for accountClass exactly 1; for example, 2 gives false.
     */
    val isOfficialAccount: Boolean
        get() = officialCert?.accountClass == 1

    /**
     * Only the first certification is used. The result is "" when officialCert is null,
     * certifications is null, or the list is empty.
     */
    val certIconUrl: String
        get() = officialCert?.certifications?.firstOrNull()?.certIcon ?: ""

    /**
     * 判断当前用户是否被注销
     */
    val isUserDeleted: Boolean
        get() = isDelete == 1

    /**
     * Only six fields are copied. officialCert and onlineStatus are assigned by reference, so
     * changing those objects later also changes what the MapCreator sees.
     */
    fun toMapCreator(): DIYMapDetail.MapCreator {
        val mapCreator = DIYMapDetail.MapCreator()
        mapCreator.uid = this.uid
        mapCreator.userNick = this.userNick
        mapCreator.userName = this.userName
        mapCreator.portraitUrl = this.portraitUrl
        mapCreator.officialCert = this.officialCert
        mapCreator.onlineStatus = this.onlineStatus
        return mapCreator
    }
}
