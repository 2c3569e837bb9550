package com.lorrizo.buddyglobal.basecommon.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * As a data class, equals, hashCode and copy cover every constructor field, including the UI-only
 * isDraftSelected flag.
 */
data class DIYMapDetail(
    //社区数据
    var dataType: Int = 0,
    private var mapId: String = "",//模版id
    val name: String = "",//模版名称
    val desc: String = "",//模版描述
    private var mapCover: String = "",//模版封面
    var mapStatus: MapStatus? = null,//模版状态
    var propsBuyLevel: PropsBuyLevel? = null,//模版带道具购买等级设置
    var highestResIds: List<String>? = null,//对应分辨率素材
    var draftId: Int = 0,//对应草稿ID
    var buyNumLimit: Long = 0,//地图购买数量
    var maxPlayer: Int = 0,//地图能容纳玩家人数
    var editTime: Int = 0,//编辑所用时长
    var gameRewardsList: List<String>? = null,//奖励列表
    var mapNameLanguage: String = "",//本地语言模版名称
    var mapDescLanguage: String = "",//本地语言模版描述
    var interactStatus: InteractStatus? = null,//地图交互状态
    var mapCreator: MapCreator? = null,//地图创作者
    var relation: Relation? = null,//地图创作者、团队关系
    var lastModifiedTime: Long = 0,//地图最后修改时间
    var isLimit: Int = 0,//社区模式(是否开放各种限制)
    var limitList: LimitList = LimitList(),//开放限制内容
    var recommendId: String = "",//模版推荐id
    var type: Int = 0,//运行模式 1 文件不包含地编数据 2 文件包含地编数据
    var templateId: Int = 0,//模版id
    var originalTranslateMapName: String = "",//翻译模版名称
    var originalTranslateMapDesc: String = "",//翻译模版描述
    var renderList: List<Render>? = null,//渲染资产列表
    var translateType: TranslationType = TranslationType.values()[0],//翻译类型 1 模板来源 2 审核文件来源
    var draftPath: String = "",//本地草稿路径
    var pvpData: String? = null,//asb文件资产
    var hasPropList: Int = 0,//robloxGames 模板编辑完后是否建议放置道具
    var hasPhotos: Int = 0,//robloxGames 是否包含自拍照
    var hasPublicServer: Int = 0,//robloxGames 是否包含创建公共房间
    var unityData: String = "",//unity 资产列表
    var hasLeaderboard: Int = 0,//robloxGames 是否包含排行榜
    var hasDcList: Int = 0,//机械修复师回收配置(0-无,1-有)
    var isIncludeCollection: Int = 0,
    var isPurchase: Int = 0,
    var isDC: Int = 0,// 0 非DC,1P点, 2 金币,3 body城,4 feed流大厅,5 社区大厅
    var dcInfo: DcInfo? = null,//dc item信息
    var dcList: List<DcItem>? = null,//机械修复师回收配置
    var dcPgcInfo: DcPgcInfo? = null,//dcpgc详细信息
    var dcPgcInfos: List<DcPgcInfo>? = null,//dc详细信息列表（同类不同版本fork）
    var dcPermission: DcPermission? = null,//DC权限
    var permission: UgcPermission? = null,//地图权限
    var paymentInfo: PaymentInfo? = null,//已购信息
    var banner: String = "",
    var isPGC: Int = 0,// 0：UGC，1：PGC，2：UGC+1P
    var bannerName: String = "",
    var bannerDesc: String = "",
    var isInSale: Int = 0,//是否购买 1-已购买,0-未购买
    var imgs: List<String>? = null,
    var isDraftSelected: Boolean = false,//草稿功能临时字段-用作草稿选中状态
    var letters: List<String>? = null,
    var groupServers: List<GroupServer>? = null,
    var renderJson: String = "",
    var reserveNum: String = "",
    var skipInfo: Skip? = null,// {template_id=25869, publish=N}
    var buttonDesc: String = "",
    var hasMaterial: Boolean = false,//机械修复师3D物品可置换材料相关配置
    var crystalType: Int = 0,//从UGC广场进的3D游戏是否用UGC水晶，否则用PGC水晶
    val bannerTextCanConfig: Boolean = false,//地图横幅是否允许配置文字
    var reviewStatus: ReviewStatus? = null,//地图审核状态
    val buttonInfo: ButtonInfo? = null,
    var uploadStatus: Int = 0,
    var winCondition: Int = 0,
    var toolboxCfgId: Int = 0,
    var chapterCfg: ChapterCfg? = null,
    var toolboxUgcTempCfgId: Int = 0,
    var youtubeUrl: String = "",
    var isDelete: Int = 0,//0 存在   1 地图被删除
    var price: Long = 0,
    var bundleCoverBgColor: String = "",
    var bundleList: List<UnityBundle>? = null,
    var packList: List<PackItem>? = null,
    var themeContestId: String = "",
    var propClothInfo: PropClothInfo? = null,
    var gameType: Int = 0,//0-Roblox(自研) 1-Unity
    var pugcType: String = "",
    var isPugcGame: Int = 0//是否pugc游戏  0-否 1-是
) : MultiItemEntity {

    // The adapter picks its layout from dataType, so the default 0 selects the first item type.
    override fun getItemType(): Int = dataType

    // Only an exact 1 counts; 0 or any other value returns false.
    fun isIncludeCollection(): Boolean {
        return isIncludeCollection == 1
    }

    // A null mapStatus is treated as not pinned.
    fun isPinned(): Boolean {
        return mapStatus?.isPin == 1
    }

    // Compares the raw status int with IN_REVIEW's value. A null reviewStatus yields false.
    fun isInReview(): Boolean {
        return reviewStatus?.status == ReviewType.IN_REVIEW.value
    }

    // Any isDC above 0 counts as a DC item, even if dcInfo is missing; then the id is an empty
    // string rather than mapId. Zero or negative values use mapId.
    fun getDcItemId(): String {
        return if (isDC > 0) (dcInfo?.itemId ?: "") else mapId
    }

    // Falls back to mapCover when dcInfo is null or its cover is empty. The trailing empty-string
    // default only satisfies nullability and is never reached in practice.
    fun getDcImageUrl(): String {
        return if (dcInfo?.itemCover.isNullOrEmpty()) {
            mapCover
        } else {
            dcInfo?.itemCover ?: ""
        }
    }

    /**
     * 草稿审核相关
     */
    enum class ReviewType(val value: Int) {
        /**
         * These numbers are matched against reviewStatus.status, so renumbering breaks isInReview.
         */
        REVIEW_SUCCESS(0),//审核通过
        IN_REVIEW(1),//审核中
        REVIEW_FAILED(2),//审核未通过
    }
}
