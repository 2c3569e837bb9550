package com.lorrizo.buddyglobal.basecommon.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 地图详细信息数据类
 * 
 * @property mapCover 地图封面图 URL
 * @property mapCoverFull 地图封面大图 URL
 * @property mapJson 地图数据 JSON 字符串
 * @property propsJson 地图道具数据 JSON 字符串
 * @property clothesJson 地图服装数据 JSON 字符串
 * @property clothesUrl 地图服装数据 URL
 * @property jsonUrl 地图数据 JSON 文件 URL
 * @property dataUrl 地图数据文件 URL
 * @property storySpaceStatus 故事空间状态
 * @property mapName 地图名称
 * @property mapDesc 地图描述
 * @property mapId 地图唯一标识ID
 * @property originalMapId 原始地图ID
 * @property dataType 地图内容类型
 * @property dataSubType 地图内容子类型
 * @property propList 地图道具列表
 * @property audioUrl 音频 URL
 * @property audioList 音频资源列表
 * @property hashtags 话题标签列表
 * @property atInfos @用户信息列表
 * @property mapStatus 地图状态
 * @property propsBuyLevel 道具购买等级
 * @property highestResIds 最高分辨率资源 ID 列表
 * @property draftId 草稿 ID
 * @property buyNumLimit 购买数量限制
 * @property maxPlayer 最大玩家数
 * @property editTime 编辑时间
 * @property gameRewardsList 游戏奖励列表
 * @property mapNameLanguage 地图名称语言
 * @property mapDescLanguage 地图描述语言
 * @property interactStatus 互动状态信息
 * @property mapCreator 地图创建者
 * @property relation 地图关联信息
 * @property lastModifiedTime 最后修改时间
 * @property isLimit 是否受限
 * @property limitList 限制列表
 * @property recommendId 推荐ID
 * @property type 地图类型
 * @property templateId 模板ID
 * @property originalTranslateMapName 原始翻译地图名称
 * @property originalTranslateMapDesc 原始翻译地图描述
 * @property renderList 渲染列表
 * @property translateType 翻译类型
 * @property draftPath 草稿路径
 * @property pvpData PVP数据
 * @property hasPropList 是否有道具列表数据
 * @property hasPhotos 是否有地图截图数据
 * @property hasPublicServer 是否有公服数据
 * @property unityData Unity数据
 * @property hasLeaderboard 是否有排行榜
 * @property hasDcList 是否有DC列表
 * @property isIncludeCollection 是否有藏品数据
 * @property isPurchase 购买状态
 * @property isDC 是否是DC图
 * @property dcInfo DC信息
 * @property dcList DC列表
 * @property dcPgcInfo DC PGC信息
 * @property dcPgcInfos DC PGC信息列表
 * @property dcPermission DC权限
 * @property permission UGC权限信息
 * @property paymentInfo 付费信息
 * @property banner 地图banner图片
 * @property isPGC 是否是PGC
 * @property bannerName banner名称
 * @property bannerDesc banner描述
 * @property isInSale 是否在销售中
 * @property imgs 地图图片
 * @property isDraftSelected 是否草稿被选中
 * @property letters 邮件集合
 * @property groupServers 公服列表
 * @property renderJson 地图渲染json
 * @property reserveNum 预约人数
 * @property skipInfo 跳转信息
 * @property buttonDesc 按钮文案
 * @property hasMaterial 是否绑定物料
 * @property crystalType crystal类型
 * @property bannerTextCanConfig banner文字是否可配置
 * @property buttonInfo 按钮信息
 * @property uploadStatus 上传状态
 * @property winCondition 赢的条件
 * @property toolboxCfgId 工具箱配置ID
 * @property price 价格
 */
class DIYMapDetail(
    var mapCover: String = "",
    var mapCoverFull: String = "",
    var mapJson: String = "",
    var propsJson: String = "",
    var clothesJson: String = "",
    var clothesUrl: String = "",
    var jsonUrl: String = "",
    var dataUrl: String = "",
    var storySpaceStatus: Int = StoryStatus.Default.type,
    var mapName: String = "",
    var mapDesc: String = "",
    var mapId: String = "",
    var originalMapId: String = "",
    var dataType: Int = 0,
    var dataSubType: Int = 0,
    var propList: List<String>? = null,
    var audioUrl: String = "",
    var audioList: List<String>? = null,
    var hashtags: List<HashTag>? = null,
    var atInfos: List<AtData>? = null,
    private var mapStatus: MapStatus? = null,
    private var propsBuyLevel: PropsBuyLevel? = null,
    private var highestResIds: List<String>? = null,
    private var draftId: Int = 0,
    private var buyNumLimit: Long = 0L,
    private var maxPlayer: Int = 0,
    private var editTime: Int = 0,
    private var gameRewardsList: List<String>? = null,
    private var mapNameLanguage: String = "",
    private var mapDescLanguage: String = "",
    private var interactStatus: InteractStatus? = null,
    private var mapCreator: MapCreator? = null,
    private var relation: Relation? = null,
    private var lastModifiedTime: Long = 0L,
    private var isLimit: Int = 0,
    private var limitList: LimitList = LimitList(0, 0),
    private var recommendId: String = "",
    private var type: Int = 0,
    private var templateId: Int = -1,
    private var originalTranslateMapName: String = "",
    private var originalTranslateMapDesc: String = "",
    private var renderList: List<Render>? = null,
    private var translateType: TranslationType = TranslationType.SEE_TRANSLATION,
    private var draftPath: String = "",
    private var pvpData: String? = "",
    private var hasPropList: Int = 0,
    private var hasPhotos: Int = 0,
    private var hasPublicServer: Int = 0,
    private var unityData: String = "",
    private var hasLeaderboard: Int = 0,
    private var hasDcList: Int = 0,
    private var isIncludeCollection: Int = 0,
    private var isPurchase: Int = 0,
    private var isDC: Int = 0,

    private var dcInfo: DcInfo? = null,
    private var dcList: List<DcItem>? = null,
    private var dcPgcInfo: DcPgcInfo? = null,
    private var dcPgcInfos: List<DcPgcInfo>? = null,
    private var dcPermission: DcPermission? = null,
    private var permission: UgcPermission? = null,
    private var paymentInfo: PaymentInfo? = null,
    private var banner: String = "",
    private var isPGC: Int = 0,
    private var bannerName: String = "",
    private var bannerDesc: String = "",
    private var isInSale: Int = 0,
    private var imgs: List<String>? = null,
    private var isDraftSelected: Boolean = false,
    private var letters: List<String>? = null,
    private var groupServers: List<GroupServer>? = null,
    private var renderJson: String = "",
    private var reserveNum: String = "",
    private var skipInfo: Skip? = null,
    private var buttonDesc: String = "",
    private var hasMaterial: Boolean = false,
    private var crystalType: Int = 0,
    private val bannerTextCanConfig: Boolean = false,
    private var reviewStatus: ReviewStatus? = null,
    private val buttonInfo: ButtonInfo? = null,
    private var uploadStatus: Int = 0,
    private var winCondition: Int = 0,
    private var toolboxCfgId: Int = 0,
    private var chapterCfg: ChapterCfg? = null,
    private var toolboxUgcTempCfgId: Int = 0,
    private var youtubeUrl: String = "",
    private var isDelete: Int = 0,
    private var price: Long = 0L,

    private var bundleCoverBgColor: String = "",
    private var bundleList: List<UnityBundle>? = null,
    private var packList: List<PackItem>? = null,
    private var themeContestId: String = "",
    private var propClothInfo: PropClothInfo? = null,
    private var gameType: Int = 0,
    private var pugcType: String = "",
    private var isPugcGame: Int = 0,
) : MultiItemEntity {


    /**
     * 地图故事空间状态
     */
    enum class StoryStatus(val type: Int) {
        /**
         * Default is 0 and is the value storySpaceStatus starts with, so a detail built without a
         * status reads as Default rather than as any story state.
         */
        Default(0),
        /**
         * The codes run 0 to 3 in declaration order; storySpaceStatus holds the bare Int, so a
         * stored value outside 0..3 matches no entry here and has to be handled by whoever maps it
         * back.
         */
        NeverStart(1),
        /**
         * NotFinish (2) sits between NeverStart (1) and Finished (3), so comparing the raw type
         * numbers follows the order of progress through the story space.
         */
        NotFinish(2),
        /**
         * Finished is the last entry and ends the list with a semicolon because the enum has a
         * constructor parameter; any new state added after it keeps the existing numbers unchanged
         * as long as its type is given explicitly.
         */
        Finished(3);
    }
}
