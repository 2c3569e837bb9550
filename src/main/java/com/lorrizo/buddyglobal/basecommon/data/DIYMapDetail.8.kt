package com.lorrizo.buddyglobal.basecommon.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Almost every field is nullable or defaulted, so a DIYMapDetail can be built with no arguments,
 * as toMapInfo does.
 */
data class DIYMapDetail(
    var mapId: String? = null,
    var mapName: String? = null,
    var mapCover: String? = null,
    var closingBg: String? = null, // 结算背景图
    var exposureQRCode: String? = null, // 曝光底片二维码
    var creatorName: String? = null,
    var weblink: String? = null,
    var creatorIcon: String? = null,
    var pageJumpSettleType: Int = 0,
    var pageJumpSettle: String? = null,
    var realityIcon:String? = null,
    var introJson: String? = null,
    var announce: String? = null, // 公告
    var likeUserNum: Int = 0,
    var likeSum: Long = 0L,
    var type: Int = 0,
    var dataSubType:Int = 0,
    var tags: String? = null,
    var publishTime: String? = null,
    var whitePublishTime: String? = null,
    var endTimestamp: String? = null,
    var status: Int = 0,
    var reviewTags: String? = null,
    var tagsInfo: ArrayList<String>? = null,
    var createUid: String? = null,
    var version:Int = 0,
    var popular:Int = 0,
    var templateId: Int = 0,
    var isExcellent: Int = 0,
    var isMapFav: Int = 0,
    var isMapLiked: Int = 0,
    var propsJson: String? = null,
    var unityBundle: UnityBundle? = null,
    var jsonUrl: String? = null,
    var clothesJson:String? = null,
    var clothesUrl:String? = null,
    var unityData:String? = null,
    var discoveryTimes: Int = 0,
    var discoveryStatus: String? = null,
    var playable: Int? = null,
    var reviewStatus: ReviewStatus? = null,
    var storyStatus: StoryStatus? = null,
    var buttonInfo: ButtonInfo? = null,
    var chapterCfg: ChapterCfg? = null,
    var showUEExperienceHint: Boolean? = null,
    var tabType: ArrayList<String> = arrayListOf(),
    var tabName: ArrayList<String> = arrayListOf(),

    var abstractJson: String? = null,
    var showPvpButNotInPvp: Boolean? = null,
    var isHighLighted: Boolean? = null,
    var mapInfoExtra: MapInfoExtra? = null,
    var source: Int? = null,
    var mapStatus: Int? = null,
    var multiplayerType: Int? = null,
    var isInSelfChatHeart: Int? = null,
    var bmType: Int? = null,
    var remark: String? = null,
    var runningGameId: String? = null,
    var explorationStyleSpecials: ArrayList<String>? = null,
) : MultiItemEntity {

    // Declared in the body rather than the constructor, so it is left out of equals, hashCode,
    // toString and copy, and copy() always resets it to null.
    var discoveryPlayableMapsCategories: DiscoveryPlayableMapsCategories? = null

    // itemType is the raw type field, so an adapter keyed on item type picks its layout from type;
    // changing type after the item is bound changes which view it maps to.
    override val itemType: Int
        get() = type

    // Only value is compared against ReviewStatus.status, so these numbers must stay as they are.
    enum class ReviewType(val value: Int) {
        REVIEW_SUCCESS(0), //审核通过
        IN_REVIEW(1), //审核中
        REVIEW_FAILED(2)  //审核不通过
    }

    // Defaults to the approved status, so a ReviewStatus built without a status counts as passed
    // review.
    data class ReviewStatus(
        var status: Int = ReviewType.REVIEW_SUCCESS.value,
        var isCreator: Boolean = false,
        var isWhitelist: Boolean = false,
    )

    enum class StoryStatus(val type: Int) {
        /**
         * 未知地图章节信息
         */
        Default(0),

        /**
         * 未开始
         */
        NeverStart(1),

        /**
         * 未完结
         */
        NotFinish(2),

        /**
         * 已完结
         */
        Finished(3),
    }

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
}
