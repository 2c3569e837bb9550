package com.lorrizo.buddyglobal.basecommon.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A data class derives equals, hashCode, toString and copy from every constructor property, so two
 * instances are equal only if all of these fields match. Because almost every field is a var,
 * changing one after the object is stored in a hash-based set or map makes it unfindable there.
 * copy() duplicates references, so lists and nested objects stay shared between the copies. No
 * parameter has a default, so adding a field breaks every constructor call unless it is given one.
 * The list and nested-object fields marked nullable must be null-checked before use, and several
 * lists may also hold null elements. It is a MultiItemEntity so a multi-type list adapter can pick
 * its row layout.
 */
data class DIYMapDetail(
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
    var translateType: com.lorrizo.buddyglobal.basecommon.data.TranslationType,
    var draftPath: String,

    var pvpData: String?,
    var hasPropList: Int,

    var hasPhotos: Int,//是否配置照片墙
    var hasPublicServer: Int,//是否配置服务器列表
    var unityData: String,
    var hasLeaderboard: Int,//是否配置了排行榜
    // 是否配置了相册礼包
    var hasDcList: Int,
    var isIncludeCollection: Int,
    var isPurchase: Int,

    var isDC: Int,
    var dcInfo: DcInfo?,
    var dcList: List<DcItem?>?,//相册礼包列表
    var dcPgcInfo: DcPgcInfo?,
    var dcPgcInfos: List<DcPgcInfo?>?,
    var dcPermission: DcPermission?,
    var permission: UgcPermission?,
    var paymentInfo: PaymentInfo?,//付费信息，价格
    var banner: String,//大banner
    var isPGC: Int,
    var bannerName: String, //大banner下标题
    var bannerDesc: String, //大banner下内容
    var isInSale: Int,
    var imgs: List<String?>?,//相册图片列表
    var isDraftSelected: Boolean, //是否被选中草稿
    var letters: List<String?>?,
    var groupServers: List<GroupServer?>?,//地图分流的列表
    var renderJson: String,//渲染设置里面的数据
    var reserveNum: String,
    var skipInfo: Skip?,
    var buttonDesc: String,//按钮名字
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
) : MultiItemEntity
