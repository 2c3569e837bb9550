package com.lorrizo.buddyglobal.basecommon.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * buyNumLimit and lastModifiedTime have no default, so every construction must pass them
 * explicitly. All other properties may be omitted. equals and hashCode cover every constructor
 * property, and most are var, so changing a field after storing the object in a hash-based set or
 * map changes its hash. bannerTextCanConfig and buttonInfo are val and cannot be reassigned after
 * construction.
 */
data class DIYMapDetail(
    var mapCover: String? = null,
    var mapCoverFull: String? = null,
    var mapJson: String? = null,
    var propsJson: String? = null,
    var clothesJson: String? = null,
    var clothesUrl: String? = null,
    var jsonUrl: String? = null,
    var dataUrl: String? = null,
    var storySpaceStatus: Int = 0,
    var mapName: String? = null,
    var mapDesc: String? = null,
    var mapId: String? = null,
    var originalMapId: String? = null,
    var dataType: Int = 0,
    var dataSubType: Int = 0,
    var propList: List<String>? = null,
    var audioUrl: String? = null,
    var audioList: List<String>? = null,
    var hashtags: List<HashTag>? = null,
    var atInfos: List<AtData>? = null,
    var mapStatus: MapStatus? = null,
    var propsBuyLevel: PropsBuyLevel? = null,
    var highestResIds: List<String>? = null,
    var draftId: Int = 0,
    var buyNumLimit: Long,
    var maxPlayer: Int = 0,
    var editTime: Int = 0,
    var gameRewardsList: List<String>? = null,
    var mapNameLanguage: String? = null,
    var mapDescLanguage: String? = null,
    var interactStatus: InteractStatus? = InteractStatus(),
    var mapCreator: MapCreator? = MapCreator(),
    var relation: Relation? = Relation(),
    var lastModifiedTime: Long,
    var isLimit: Int = 0,
    var limitList: LimitList? = null,
    var recommendId:String?=null,

    var type: Int = 0,
    var templateId: Int = 0,
    var originalTranslateMapName: String? = null,
    var originalTranslateMapDesc: String? = null,
    var renderList:MutableList<Render>? = null,
    var translateType:TranslationType = TranslationType(),
    var draftPath:String? = null,
    var pvpData:String? =null,
    var hasPropList:Int = 0,
    var hasPhotos:Int = 0,
    var hasPublicServer:Int = 0,
    var unityData:String? = null,
    var hasLeaderboard:Int = 0,
    var hasDcList:Int = 0,
    var isIncludeCollection:Int = 0,



    var isPurchase:Int = 0,
    var isDC:Int = 0,
    var dcInfo: DcInfo? = DcInfo(),
    var dcList:List<DcItem>? = null,
    var dcPgcInfo: DcPgcInfo? = DcPgcInfo(),
    var dcPgcInfos: List<DcPgcInfo>? = null,
    var dcPermission:DcPermission? = null,
    var permission:UgcPermission? = null,
    var paymentInfo:PaymentInfo? = null,
    var banner: String? = null,
    var isPGC: Int = 0,
    var bannerName:String? = null,
    var bannerDesc:String? = null,
    var isInSale:Int = 0,
    var imgs:List<String>? = null,
    var isDraftSelected:Boolean = false,
    var letters:List<String>? = null,
    var groupServers:List<GroupServer>? = null,
    var renderJson: String? = null,
    var reserveNum:String? = null, // 已预约人数
    var skipInfo: Skip? = null,

    var buttonDesc:String? = null,  // 默认，已预约，已分享

    var hasMaterial: Boolean = false,  // 标示是否有上传过资源文件

    var crystalType: Int = 10001,

    val bannerTextCanConfig: Boolean = false,

    var reviewStatus: ReviewStatus? = null,

    val buttonInfo: ButtonInfo? = null,

    var uploadStatus: Int = 0,

    var winCondition: Int = 0, // 胜利条件
    var toolboxCfgId: Int = 0,
    var chapterCfg: ChapterCfg? = null,

    var toolboxUgcTempCfgId: Int = 0,
    var youtubeUrl: String? = null,
    var isDelete: Int = 0,

    var price: Long = 0,
    var bundleCoverBgColor: String? = null,
    var bundleList: List<UnityBundle>? = null,
    var packList: List<PackItem>? = null,
    var themeContestId: String? = null,

    var propClothInfo: PropClothInfo? = null,
    var gameType: Int = 0,

    var pugcType: String? = null,
    var isPugcGame: Int = 0
) : MultiItemEntity {
    // Every instance reports the same view type, whatever its fields hold. A multi-item adapter
    // therefore renders all of these with one layout.
    override fun getItemType(): Int {
        return NORMAL
    }

    // Overrides the generated data class toString with the same layout. It lists fields by hand,
    // so a property added to the constructor is left out of the output until it is added here too.
    override fun toString(): String {
        return "DIYMapDetail(mapCover=$mapCover, mapCoverFull=$mapCoverFull, mapJson=$mapJson, propsJson=$propsJson, clothesJson=$clothesJson, clothesUrl=$clothesUrl, jsonUrl=$jsonUrl, dataUrl=$dataUrl, storySpaceStatus=$storySpaceStatus, mapName=$mapName, mapDesc=$mapDesc, mapId=$mapId, originalMapId=$originalMapId, dataType=$dataType, dataSubType=$dataSubType, propList=$propList, audioUrl=$audioUrl, audioList=$audioList, hashtags=$hashtags, atInfos=$atInfos, mapStatus=$mapStatus, propsBuyLevel=$propsBuyLevel, highestResIds=$highestResIds, draftId=$draftId, buyNumLimit=$buyNumLimit, maxPlayer=$maxPlayer, editTime=$editTime, gameRewardsList=$gameRewardsList, mapNameLanguage=$mapNameLanguage, mapDescLanguage=$mapDescLanguage, interactStatus=$interactStatus, mapCreator=$mapCreator, relation=$relation, lastModifiedTime=$lastModifiedTime, isLimit=$isLimit, limitList=$limitList, recommendId=$recommendId, type=$type, templateId=$templateId, originalTranslateMapName=$originalTranslateMapName, originalTranslateMapDesc=$originalTranslateMapDesc, renderList=$renderList, translateType=$translateType, draftPath=$draftPath, pvpData=$pvpData, hasPropList=$hasPropList, hasPhotos=$hasPhotos, hasPublicServer=$hasPublicServer, unityData=$unityData, hasLeaderboard=$hasLeaderboard, hasDcList=$hasDcList, isIncludeCollection=$isIncludeCollection, isPurchase=$isPurchase, isDC=$isDC, dcInfo=$dcInfo, dcList=$dcList, dcPgcInfo=$dcPgcInfo, dcPgcInfos=$dcPgcInfos, dcPermission=$dcPermission, permission=$permission, paymentInfo=$paymentInfo, banner=$banner, isPGC=$isPGC, bannerName=$bannerName, bannerDesc=$bannerDesc, isInSale=$isInSale, imgs=$imgs, isDraftSelected=$isDraftSelected, letters=$letters, groupServers=$groupServers, renderJson=$renderJson, reserveNum=$reserveNum, skipInfo=$skipInfo, buttonDesc=$buttonDesc, hasMaterial=$hasMaterial, crystalType=$crystalType, bannerTextCanConfig=$bannerTextCanConfig, reviewStatus=$reviewStatus, buttonInfo=$buttonInfo, uploadStatus=$uploadStatus, winCondition=$winCondition, toolboxCfgId=$toolboxCfgId, chapterCfg=$chapterCfg, toolboxUgcTempCfgId=$toolboxUgcTempCfgId, youtubeUrl=$youtubeUrl, isDelete=$isDelete, price=$price, bundleCoverBgColor=$bundleCoverBgColor, bundleList=$bundleList, packList=$packList, themeContestId=$themeContestId, propClothInfo=$propClothInfo, gameType=$gameType, pugcType=$pugcType, isPugcGame=$isPugcGame)"
    }


    // Fields default to empty strings and 0 rather than null. Missing values read as "" or 0
    // instead of failing a null check.
    data class HashTag(
        var hashtagId: String = "",
        var hashtagName: String = "",
        var hashtagCover: String = "",
        var hashtagVisits: Long = 0,
        var hashtagJump: Int = 0
    )

    data class AtData(
        var atId: String = "",
        var atName: String = "",
        var atType: Int = 0
    )

    // auditStatus uses 0 for success, 1 for under review and 2 for failed. The same codes are
    // decoded by AuditStatus.getAuditStatus and the isAudit* checks below. clickMsg holds the
    // message shown when an item fails review.
    data class MapStatus(
        var isSetCover: Boolean = false,
        var clickMsg: String = "",  // 审核不过的提示
        var isPin: Int = 0,
        var auditStatus: Int = 0   // 0成功 1审核中 2失败
    ) {
        /**
         * Declaration order matches codes 0, 1 and 2, but getAuditStatus maps them explicitly.
         * Reordering the entries does not change decoding.
         */
        enum class AuditStatus {
            Success,
            Auditing,
            Fail;

            companion object {
                /**
                 * Codes 0, 1 and 2 map to Success, Auditing and Fail. Any other value, including
                 * negatives, falls back to Success.
                 */
                fun getAuditStatus(value: Int): AuditStatus {
                    when (value) {
                        0 -> return Success
                        1 -> return Auditing
                        2 -> return Fail
                    }
                    // This fallback differs from isAuditSuccess(), which is true only for exactly
                    // 0. For auditStatus = 5, getAuditStatus gives Success while isAuditSuccess()
                    // gives false, so callers of the two can disagree on out-of-range codes.
                    return Success
                }
            }
        }

        /**
         * 审核通过
         */
        fun isAuditSuccess():Boolean{
            // Exact match on 0. Unknown codes are none of success, auditing or fail here.
            return auditStatus == 0
        }

        /**
         * 审核中
         */
        fun isAuditing():Boolean{
            return auditStatus == 1
        }

        /**
         * 审核没通过
         */
        fun isAuditFail():Boolean{
            return auditStatus == 2
        }
    }
}
