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
    var hashtags: MutableList<HashTag>? = null,
    var atInfos: MutableList<AtData>? = null,
    var mapStatus: MapStatus? = null,
    var propsBuyLevel: PropsBuyLevel? = null,
    var highestResIds: List<String>? = null,
    var draftId: Int = 0,
    var buyNumLimit: Long = 0L,
    var maxPlayer: Int = 0,
    var editTime: Int = 0,
    var gameRewardsList: List<String>? = null,
    var mapNameLanguage: String = "",
    var mapDescLanguage: String = "",
    var interactStatus: InteractStatus? = null,
    var mapCreator: MapCreator? = null,
    var relation: Relation? = null,
    var lastModifiedTime: Long = 0L,
    var isLimit: Int = 0,
    var limitList: LimitList = LimitList(0, 0),
    var recommendId: String = "",
    var type: Int = 0,
    var templateId: Int = -1,
    var originalTranslateMapName: String = "",
    var originalTranslateMapDesc: String = "",
    var renderList: List<Render>? = null,
    var translateType: TranslationType = TranslationType.SEE_TRANSLATION,
    var draftPath: String = "",
    var pvpData: String? = "",
    var hasPropList: Int = 0,
    var hasPhotos: Int = 0,
    var hasPublicServer: Int = 0,
    var unityData: String = "",
    var hasLeaderboard: Int = 0,
    var hasDcList: Int = 0,
    var isIncludeCollection: Int = 0,
    var isPurchase: Int = 0,
    var isDC: Int = 0,

    var dcInfo: DcInfo? = null,
    var dcList: List<DcItem>? = null,
    var dcPgcInfo: DcPgcInfo? = null,
    var dcPgcInfos: List<DcPgcInfo>? = null,
    var dcPermission: DcPermission? = null,
    var permission: UgcPermission? = null,
    var paymentInfo: PaymentInfo? = null,
    var banner: String = "",
    var isPGC: Int = 0,
    var bannerName: String = "",
    var bannerDesc: String = "",
    var isInSale: Int = 0,
    var imgs: List<String>? = null,
    var isDraftSelected: Boolean = false,
    var letters: List<String>? = null,
    var groupServers: List<GroupServer>? = null,
    var renderJson: String = "",
    var reserveNum: String = "",
    var skipInfo: Skip? = null,
    var buttonDesc: String = "",
    var hasMaterial: Boolean = false,
    var crystalType: Int = 0,
    val bannerTextCanConfig: Boolean = false,
    var reviewStatus: ReviewStatus? = null,
    val buttonInfo: ButtonInfo? = null,
    var uploadStatus: Int = 0,
    var winCondition: Int = 0,
    var toolboxCfgId: Int = 0,
    var chapterCfg: ChapterCfg? = null,
    var toolboxUgcTempCfgId: Int = 0,
    var youtubeUrl: String = "",
    var isDelete: Int = 0,
    var price: Long = 0L,

    var bundleCoverBgColor: String = "",
    var bundleList: List<UnityBundle>? = null,
    var packList: List<PackItem>? = null,
    var themeContestId: String = "",
    var propClothInfo: PropClothInfo? = null,
    var gameType: Int = 0,
    var pugcType: String = "",
    var isPugcGame: Int = 0,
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

    // The adapter picks its layout from dataType, so the default 0 selects the first item type.
    override fun getItemType(): Int = dataType

    // Only an exact 1 counts; 0 or any other value returns false.
    fun isIncludeCollection(): Boolean {
        return isIncludeCollection == 1
    }

    // A null mapStatus is treated as not pinned.
    val isPinned: Boolean
        get() = mapStatus?.isPin == 1

    // Compares the raw status int with IN_REVIEW's value. A null reviewStatus yields false.
    val isInReview: Boolean
        get() = reviewStatus?.status == ReviewType.IN_REVIEW.value

    // Any isDC above 0 counts as a DC item, even if dcInfo is missing; then the id is an empty
    // string rather than mapId. Zero or negative values use mapId.
    val dcItemId: String
        get() = if (isDC > 0) (dcInfo?.itemId ?: "") else mapId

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
                    // This fallback differs from isAuditSuccess, which is true only for exactly
                    // 0. For auditStatus = 5, getAuditStatus gives Success while isAuditSuccess
                    // gives false, so callers of the two can disagree on out-of-range codes.
                    return Success
                }
            }
        }

        /**
         * 审核通过. Exact match on 0; unknown codes are none of success, auditing or fail here.
         */
        val isAuditSuccess: Boolean
            get() = auditStatus == 0

        /**
         * 审核中
         */
        val isAuditing: Boolean
            get() = auditStatus == 1

        /**
         * 审核没通过
         */
        val isAuditFail: Boolean
            get() = auditStatus == 2
    }

    // 道具购买等级
    data class PropsBuyLevel(
        var propsType: Int = 0,
        var userList: List<UserInfo>? = null
    )
    //互动状态
    data class InteractStatus(
        var isOwned: Int = 0,
        // 购买量 购买人数
        var purchasesNum: Long = 0,
        var commentNum: Long = 0,
        var collectNum: Long = 0,
        var likedUsers: List<UserInfo>? = null,
        var likes: Long = 0,
        var liked: Int = 0,
        var isCollect: Int = 0
    )

    data class MapCreator(
        var uid: String = "",
        var userNick: String = "",
        var userName: String = "",
        var portraitUrl: String = "",
        var officialCert: UserInfo.OfficialCert? = null,
        var onlineStatus: UserInfo.OnlineStatus? = null
    ) {
        // Takes the icon of the first certification only; a missing cert, an empty list or a
        // null icon all give an empty string rather than null.
        val officialIcon: String
            get() = officialCert?.certifications?.firstOrNull()?.certIcon ?: ""

        /**
         * Builds a new UserInfo from these six fields only; any other UserInfo field keeps its
         * default value.
         */
        fun toUserInfo(): UserInfo {
            val info = UserInfo()
            info.uid = uid
            info.userNick = userNick
            info.userName = userName
            info.portraitUrl = portraitUrl
            info.officialCert = officialCert
            info.onlineStatus = onlineStatus
            return info
        }
    }
    /**
     * Holds subscribed as an Int flag, defaulting to 0.
     */
    data class Relation(
        // 是否关注
        var subscribed: Int = 0
    )

    data class LimitList(
        // 创建数量限制
        var numLimit: Int = 0,
        // 创建自动分享人数限制
        var shareWithLimit: Int = 0,
    )


    data class Render(
        var mapId: String = "",
        var renderUrl: String = "",
        var version: String = "",
        var abList: List<AbFileInfo>? = null
    )

    data class UgcPermission(
        var scope: Int = DcScope.ALL.value, // 取值见 DcScope
        var granted: Int = 0, // 是否已授权
        var mentionNum: Long = 0, // 提及的人数
    )

    /**
     * The value numbers are what the Int scope fields hold, so changing or reordering them changes
     * what those stored numbers mean.
     */
    enum class DcScope(val value: Int) {
        ALL(0),
        FOLLOWERS(1),
        SELECTED_FRIENDS(2),
        COLLECTIBLE_OWNERS(3)
    }

    data class DcItem(
        var dcId: String = "",
        var address: String = "", // 地址(道具)
        var isSoldOut: Int = 0, // 是否已售罄
    )

    data class PaymentInfo(
        var price: Int = 0,
        var currencyType: Int = 1, // 货币类型
    )

    data class DcPgcInfo(
        var classifyType: Int = 0, // 分类类型
        var pgcId: Int = 0, // pgc id
        var hasCount: Int = 0, // 拥有的道具数量
    )

    data class DcPermission(
        var scope: Int = DcScope.ALL.value, // 取值见 DcScope
        var selectedUsers: List<String>? = null, // 选中的用户列表
        var selectedDcs: MutableList<DcInfo>? = null, // 选中的dc道具列表
        var granted: Int = 0, // 是否已授权
        var selectedUserInfos: List<UserInfo>? = null, // 选中的用户信息
    )

    data class GroupServer(
        var targetId: String = "", // 群IMID
        var memberNum: Int = 0, // 群成员数量
        var chatType: Int = 0, // 聊天类型
        var creator: String = "", // 创建者
        var chatName: String = "", // 群名
        var groupCover: String = "", // 群头像
        var teamId: String = "", // 群 TEAMID
        var announcement: String = "", // 群公告
        var chatStatus: Int = 0, // 群状态
        var isMute: Int = 0, // 是否免打扰
        var firstMember: String = "", // 第一成员
    )

    // Defaults to the approved status, so a ReviewStatus built without a status counts as passed
    // review.
    data class ReviewStatus(
        var status: Int = ReviewType.REVIEW_SUCCESS.value,
        var isCreator: Boolean = false,
        var isWhitelist: Boolean = false,
    )

    data class ButtonInfo(
        var type: Int = 0,
        var style: Int = 0,
        var text: String = "",
        var toast: String = "",
    )

    data class ChapterCfg(
        var hintText: String = ""
    )


    // Every field defaults to an empty string or 0 rather than null, so readers can use them
    // without null checks.
    data class UnityBundle(
        var mapId: String = "",

        /**
         * 场景类型
         */
        var dataSubType: Int = 0,

        /**
         * 服饰json
         */
        var clothesJson: String = "",

        /**
         * 服饰zip包下载地址
         */
        var clothesUrl: String = "",
        var cover: String = "",
        var templateId: Int = 0,

        /**
         * 地图json数据
         */
        var unityData: String = "",
    )

    // No field has a default, so every one must be supplied when constructing; only
    // channelActivityBuddyFunLinkList may be null.
    data class MapInfoExtra(
        var mapLevel: Int,
        var showWatermark: Boolean,
        var openIDAuthWL: Boolean,
        var channelActivityBuddyFunLinkList: List<MapExtraBuddyFunLinkItem>?,
        var ossSize: Long,
        var bmWalkInRight:BmWalkInRight,
    )

    // Element of MapInfoExtra.channelActivityBuddyFunLinkList; nothing in the tree reads its fields.
    class MapExtraBuddyFunLinkItem

    data class BmWalkInRight(
        val isBMExclusive: Boolean,
        val isAllowAI: Boolean,  /*是否允许大富翁AI加入*/
        val isManualAllowArvWalkIn: Boolean,
    )

    data class PackItem(
        var id: String = "",
        var name: String = "",
        var cover: String = "",
        var propsJson: String = "",
        var jsonUrl: String = "",
    ) {

        /**
         * Only id, name, cover, propsJson and jsonUrl are carried over; every other field keeps
         * its constructor default, so type is 0 and unityBundle, reviewStatus and the like stay
         * null.
         */
        fun toMapInfo(): DIYMapDetail {
            val mapDetail = DIYMapDetail()
            mapDetail.mapId = this.id
            mapDetail.mapName = this.name
            mapDetail.mapCover = this.cover
            mapDetail.propsJson = this.propsJson
            mapDetail.jsonUrl = this.jsonUrl
            return mapDetail
        }
    }

    data class PropClothInfo(
        var isPropCloth: Int = 0,
        var propClothDataSubType: Int = 0,
    )

    /**
     * Both fields default to empty strings, so a Channel can be built with no arguments.
     */
    data class Channel(
        var channelId: String = "",
        var channelName: String = "",
    )

    data class AbFileInfo(
        var renderUrl: String = "",
        var mapId : String = "",
        var bounds: String = "",
    )

    /**
     * The levels are numbered 0 to 3 from Public to Private.
     */
    enum class PropsBuyLevelType(val value: Int) {
        Public(0),
        FollowerOnly(1),
        FriendsOnly(2),
        Private(3),
    }

    /**
     * The value numbers run 0 to 6 in declaration order; a new action needs an unused number.
     */
    enum class ButtonType(val value: Int) {

        /***不显示*/
        NoReact(0),

        /***购买DC*/
        GemBuyDc(1),

        /***穿戴*/
        Wear(2),

        /***领取*/
        Claim(3),

        /***进入downtown*/
        EnterDownTown(4),

        /***需要弹起提示*/
        ShowToast(5),

        /***购买gem*/
        Recharge(6),
    }

    enum class ButtonStyle(val value: Int) {

        /***高亮*/
        HighLight(0),

        /***黑色*/
        Black(1),

        /***灰色*/
        Gray(2),
    }
}
