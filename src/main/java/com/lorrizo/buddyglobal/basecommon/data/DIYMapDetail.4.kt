package com.lorrizo.buddyglobal.basecommon.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Keeps the structure generated for a data class, but equals and hashCode are written out by hand,
 * so Kotlin does not generate them. Any new constructor property must be added to both or it is
 * ignored for equality. Every property is a var except bannerTextCanConfig and buttonInfo, and all
 * feed hashCode, so changing one while the instance sits in a HashSet or is a HashMap key leaves
 * it under a stale bucket.
 */
public data class DIYMapDetail(
        var mapCover: String,
        var mapCoverFull: String,
        var mapJson: String,
        var propsJson: String,
        var clothesJson: String,
        var clothesUrl: String,
        var jsonUrl: String,
        var dataUrl: String,
        var storySpaceStatus: Int,
        var mapName: String,
        var mapDesc: String,
        var mapId: String,
        var originalMapId: String,
        var dataType: Int,
        var dataSubType: Int,
        var propList: List<String>?,
        var audioUrl: String,
        var audioList: List<String>?,
        var hashtags: List<HashTag>?,
        var atInfos: List<AtData>?,
        var mapStatus: MapStatus?,
        var propsBuyLevel: PropsBuyLevel?,
        var highestResIds: List<String>?,
        var draftId: Int,
        var buyNumLimit: Long,
        var maxPlayer: Int,
        var editTime: Int,
        var gameRewardsList: List<String>?,
        var mapNameLanguage: String,
        var mapDescLanguage: String,
        var interactStatus: InteractStatus?,
        var mapCreator: MapCreator?,
        var relation: Relation?,
        var lastModifiedTime: Long,
        var isLimit: Int,
        var limitList: LimitList,
        var recommendId: String,
        var type: Int,
        var templateId: Int,
        var originalTranslateMapName: String,
        var originalTranslateMapDesc: String,
        var renderList: List<Render>?,
        var translateType: TranslationType,
        var draftPath: String,
        var pvpData: String?,
        var hasPropList: Int,
        var hasPhotos: Int,
        var hasPublicServer: Int,
        var unityData: String,
        var hasLeaderboard: Int,
        var hasDcList: Int,
        var isIncludeCollection: Int,
        var isPurchase: Int,
        var isDC: Int,
        var dcInfo: DcInfo?,
        var dcList: List<DcItem>?,
        var dcPgcInfo: DcPgcInfo?,
        var dcPgcInfos: List<DcPgcInfo>?,
        var dcPermission: DcPermission?,
        var permission: UgcPermission?,
        var paymentInfo: PaymentInfo?,
        var banner: String,
        var isPGC: Int,
        var bannerName: String,
        var bannerDesc: String,
        var isInSale: Int,
        var imgs: List<String>?,
        var isDraftSelected: Boolean,
        var letters: List<String>?,
        var groupServers: List<GroupServer>?,
        var renderJson: String,
        var reserveNum: String,
        var skipInfo: Skip?,
        var buttonDesc: String,
        var hasMaterial: Boolean,
        var crystalType: Int,
        val bannerTextCanConfig: Boolean,
        var reviewStatus: ReviewStatus?,
        val buttonInfo: ButtonInfo?,
        var uploadStatus: Int,
        var winCondition: Int,
        var toolboxCfgId: Int,
        var chapterCfg: ChapterCfg?,
        var toolboxUgcTempCfgId: Int,
        var youtubeUrl: String,
        var isDelete: Int,
        var price: Long,
        var bundleCoverBgColor: String,
        var bundleList: List<UnityBundle>?,
        var packList: List<PackItem>?,
        var themeContestId: String,
        var propClothInfo: PropClothInfo?,
        var gameType: Int,
        var pugcType: String,
        var isPugcGame: Int,
) : MultiItemEntity {

    // Structural equality over every constructor property, checked in declaration order and
    // returning false at the first mismatch. Strings and lists compare by content, so two copies
    // parsed from the same data are equal. A null list and an empty list are not equal, and a null
    // pvpData differs from an empty one.
    override fun equals(other: Any?): Boolean {
        // Same reference skips the property-by-property comparison entirely.
        if (this === other) return true

        // The class is final as a data class, so this type check also rules out subclasses and
        // makes equals symmetric.
        if (other !is DIYMapDetail) return false

        if (mapCover != other.mapCover) return false
        if (mapCoverFull != other.mapCoverFull) return false
        if (mapJson != other.mapJson) return false
        if (propsJson != other.propsJson) return false
        if (clothesJson != other.clothesJson) return false
        if (clothesUrl != other.clothesUrl) return false
        if (jsonUrl != other.jsonUrl) return false
        if (dataUrl != other.dataUrl) return false
        if (storySpaceStatus != other.storySpaceStatus) return false
        if (mapName != other.mapName) return false
        if (mapDesc != other.mapDesc) return false
        if (mapId != other.mapId) return false
        if (originalMapId != other.originalMapId) return false
        if (dataType != other.dataType) return false
        if (dataSubType != other.dataSubType) return false
        // Lists use their own equals, which compares elements in order, so the element types'
        // equals decide the result here.
        if (propList != other.propList) return false
        if (audioUrl != other.audioUrl) return false
        if (audioList != other.audioList) return false
        if (hashtags != other.hashtags) return false
        if (atInfos != other.atInfos) return false
        if (mapStatus != other.mapStatus) return false
        if (propsBuyLevel != other.propsBuyLevel) return false
        if (highestResIds != other.highestResIds) return false
        if (draftId != other.draftId) return false
        if (buyNumLimit != other.buyNumLimit) return false
        if (maxPlayer != other.maxPlayer) return false
        if (editTime != other.editTime) return false
        if (gameRewardsList != other.gameRewardsList) return false
        if (mapNameLanguage != other.mapNameLanguage) return false
        if (mapDescLanguage != other.mapDescLanguage) return false
        if (interactStatus != other.interactStatus) return false
        if (mapCreator != other.mapCreator) return false
        if (relation != other.relation) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (isLimit != other.isLimit) return false
        // limitList and translateType are non-null, so they are compared and hashed without a null
        // check.
        if (limitList != other.limitList) return false
        if (recommendId != other.recommendId) return false
        if (type != other.type) return false
        if (templateId != other.templateId) return false
        if (originalTranslateMapName != other.originalTranslateMapName) return false
        if (originalTranslateMapDesc != other.originalTranslateMapDesc) return false
        if (renderList != other.renderList) return false
        if (translateType != other.translateType) return false
        if (draftPath != other.draftPath) return false
        if (pvpData != other.pvpData) return false
        if (hasPropList != other.hasPropList) return false
        if (hasPhotos != other.hasPhotos) return false
        if (hasPublicServer != other.hasPublicServer) return false
        if (unityData != other.unityData) return false
        if (hasLeaderboard != other.hasLeaderboard) return false
        if (hasDcList != other.hasDcList) return false
        if (isIncludeCollection != other.isIncludeCollection) return false
        if (isPurchase != other.isPurchase) return false
        if (isDC != other.isDC) return false
        if (dcInfo != other.dcInfo) return false
        if (dcList != other.dcList) return false
        if (dcPgcInfo != other.dcPgcInfo) return false
        if (dcPgcInfos != other.dcPgcInfos) return false
        if (dcPermission != other.dcPermission) return false
        if (permission != other.permission) return false
        if (paymentInfo != other.paymentInfo) return false
        if (banner != other.banner) return false
        if (isPGC != other.isPGC) return false
        if (bannerName != other.bannerName) return false
        if (bannerDesc != other.bannerDesc) return false
        if (isInSale != other.isInSale) return false
        if (imgs != other.imgs) return false
        if (isDraftSelected != other.isDraftSelected) return false
        if (letters != other.letters) return false
        if (groupServers != other.groupServers) return false
        if (renderJson != other.renderJson) return false
        if (reserveNum != other.reserveNum) return false
        if (skipInfo != other.skipInfo) return false
        if (buttonDesc != other.buttonDesc) return false
        if (hasMaterial != other.hasMaterial) return false
        if (crystalType != other.crystalType) return false
        if (bannerTextCanConfig != other.bannerTextCanConfig) return false
        if (reviewStatus != other.reviewStatus) return false
        if (buttonInfo != other.buttonInfo) return false
        if (uploadStatus != other.uploadStatus) return false
        if (winCondition != other.winCondition) return false
        if (toolboxCfgId != other.toolboxCfgId) return false
        if (chapterCfg != other.chapterCfg) return false
        if (toolboxUgcTempCfgId != other.toolboxUgcTempCfgId) return false
        if (youtubeUrl != other.youtubeUrl) return false
        if (isDelete != other.isDelete) return false
        if (price != other.price) return false
        if (bundleCoverBgColor != other.bundleCoverBgColor) return false
        if (bundleList != other.bundleList) return false
        if (packList != other.packList) return false
        if (themeContestId != other.themeContestId) return false
        if (propClothInfo != other.propClothInfo) return false
        if (gameType != other.gameType) return false
        if (pugcType != other.pugcType) return false
        if (isPugcGame != other.isPugcGame) return false

        return true
    }

    // Must stay consistent with equals: every property compared there is folded in here, in the
    // same order. Each step is result = 31 * result + fieldHash, and Int overflow wraps silently
    // without error. For example, if mapCover is "a" (hash 97) and mapCoverFull is "b" (hash 98),
    // the first two steps give 31 * 97 + 98 = 3105.
    override fun hashCode(): Int {
        // mapCover is non-null, so it seeds the hash directly rather than starting from 0.
        var result = mapCover.hashCode()
        result = 31 * result + mapCoverFull.hashCode()
        result = 31 * result + mapJson.hashCode()
        result = 31 * result + propsJson.hashCode()
        result = 31 * result + clothesJson.hashCode()
        result = 31 * result + clothesUrl.hashCode()
        result = 31 * result + jsonUrl.hashCode()
        result = 31 * result + dataUrl.hashCode()
        // Int properties are added as their own value, matching Int.hashCode().
        result = 31 * result + storySpaceStatus
        result = 31 * result + mapName.hashCode()
        result = 31 * result + mapDesc.hashCode()
        result = 31 * result + mapId.hashCode()
        result = 31 * result + originalMapId.hashCode()
        result = 31 * result + dataType
        result = 31 * result + dataSubType
        // A null list contributes 0, while an empty list's hashCode is 1, so null and empty hash
        // differently, consistent with equals treating them as different.
        result = 31 * result + (propList?.hashCode() ?: 0)
        result = 31 * result + audioUrl.hashCode()
        result = 31 * result + (audioList  ?.hashCode() ?: 0)
        result = 31 * result + (hashtags?.hashCode() ?: 0)
        result = 31 * result + (atInfos?.hashCode() ?: 0)
        result = 31 * result + (mapStatus?.hashCode() ?: 0)
        result = 31 * result + (propsBuyLevel?.hashCode() ?: 0)
        result = 31 * result + (highestResIds?.hashCode() ?: 0)
        result = 31 * result + draftId
        // Long.hashCode() folds the high 32 bits into the low ones (value xor (value ushr 32)), so
        // small non-negative values such as 5 hash to 5.
        result = 31 * result + buyNumLimit.hashCode()
        result = 31 * result + maxPlayer
        result = 31 * result + editTime
        result = 31 * result + (gameRewardsList?.hashCode() ?: 0)
        result = 31 * result + mapNameLanguage.hashCode()
        result = 31 * result + mapDescLanguage.hashCode()
        result = 31 * result + (interactStatus?.hashCode() ?: 0)
        result = 31 * result + (mapCreator?.hashCode() ?: 0)
        result = 31 * result + (relation?.hashCode() ?: 0)
        // lastModifiedTime changes whenever the record is edited, so an edited copy will normally
        // not be equal to, or hash the same as, the version it replaced.
        result = 31 * result + lastModifiedTime.hashCode()
        result = 31 * result + isLimit
        result = 31 * result + limitList.hashCode()
        result = 31 * result + recommendId.hashCode()
        result = 31 * result + type
        result = 31 * result + templateId
        result = 31 * result + originalTranslateMapName.hashCode()
        result = 31 * result + originalTranslateMapDesc.hashCode()
        result = 31 * result + (renderList?.hashCode() ?: 0)
        result = 31 * result + translateType.hashCode()
        result = 31 * result + draftPath.hashCode()
        result = 31 * result + (pvpData?.hashCode() ?: 0)
        result = 31 * result + hasPropList
        result = 31 * result + hasPhotos
        result = 31 * result + hasPublicServer
        result = 31 * result + unityData.hashCode()
        result = 31 * result + hasLeaderboard
        result = 31 * result + hasDcList
        result = 31 * result + isIncludeCollection
        result = 31 * result + isPurchase
        result = 31 * result + isDC
        result = 31 * result + (dcInfo?.hashCode() ?: 0)
        result = 31 * result + (dcList?.hashCode() ?: 0)
        result = 31 * result + (dcPgcInfo?.hashCode() ?: 0)
        result = 31 * result + (dcPgcInfos?.hashCode() ?: 0)
        result = 31 * result + (dcPermission?.hashCode() ?: 0)
        result = 31 * result + (permission?.hashCode() ?: 0)
        result = 31 * result + (paymentInfo?.hashCode() ?: 0)
        result = 31 * result + banner.hashCode()
        result = 31 * result + isPGC
        result = 31 * result + bannerName.hashCode()
        result = 31 * result + bannerDesc.hashCode()
        result = 31 * result + isInSale
        result = 31 * result + (imgs?.hashCode() ?: 0)
        // Booleans count as 1 or 0 here, not as Boolean.hashCode()
        result = 31 * result + (if (isDraftSelected) 1 else 0)
        result = 31 * result + (letters?.hashCode() ?: 0)
        result = 31 * result + (groupServers?.hashCode() ?: 0)
        result = 31 * result + renderJson.hashCode()
        result = 31 * result + reserveNum.hashCode()
        result = 31 * result + (skipInfo?.hashCode() ?: 0)
        result = 31 * result + buttonDesc.hashCode()
        result = 31 * result + (if (hasMaterial) 1 else 0)
        result = 31 * result + crystalType
        result = 31 * result + (if (bannerTextCanConfig) 1 else 0)
        result = 31 * result + (reviewStatus?.hashCode() ?: 0)
        result = 31 * result + (buttonInfo?.hashCode() ?: 0)
        result = 31 * result + uploadStatus
        result = 31 * result + winCondition
        result = 31 * result + toolboxCfgId
        result = 31 * result + (chapterCfg?.hashCode() ?: 0)
        result = 31 * result + toolboxUgcTempCfgId
        result = 31 * result + youtubeUrl.hashCode()
        result = 31 * result + isDelete
        // price is a Long and goes through the same 64-to-32-bit fold as buyNumLimit.
        result = 31 * result + price.hashCode()
        result = 31 * result + bundleCoverBgColor.hashCode()
        result = 31 * result + (bundleList?.hashCode() ?: 0)
        result = 31 * result + (packList?.hashCode() ?: 0)
        result = 31 * result + themeContestId.hashCode()
        result = 31 * result + (propClothInfo?.hashCode() ?: 0)
        result = 31 * result + gameType
        result = 31 * result + pugcType.hashCode()
        result = 31 * result + isPugcGame
        // The value depends on property order; reordering the steps changes every hash, so keep
        // this sequence aligned with equals when adding properties.
        return result
    }
}
