/*
 * Binds a mixed feed list for a RecyclerView through BaseMultiItemQuickAdapter: the item type of
 * each FeedInfoWrapper selects one of four layouts registered in init, and convert sends each bind
 * to the setup method for that type. Normal posts rebuild their whole card on every bind,
 * including the text with mention, hashtag and link spans, the translation bar, and every
 * attachment view, each shown or hidden from the post's own lists so that a recycled holder does
 * not keep cards from an earlier post. The quick-follow row hosts a fragment through the
 * FragmentManager, and the banner row needs a Lifecycle, so setFragmentManager and setLifecycle
 * have to be called before those rows bind. The text's expand or collapse state is stored on the
 * list items, not on the views, so it survives recycling.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.expand.ExpandableStatusFix
import com.lorrizo.baseui.customview.expand.ExpandableTextView
import com.lorrizo.baseui.customview.expand.LinkData
import com.lorrizo.baseui.customview.expand.StatusType
import com.lorrizo.baseutil.utils.LanguageUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.view.BudLinkConverter
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.feed.data.FeedBanner
import com.lorrizo.buddyglobal.feature.feed.data.FeedCollectionInfo
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfoWrapper
import com.lorrizo.buddyglobal.feature.feed.data.PublishFeedDataBean
import com.lorrizo.buddyglobal.feature.feed.data.PublishStatusDataBean
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListMapLayout
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListMaterialLayout
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListProfileLayout
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListTeamLayout
import com.lorrizo.buddyglobal.feature.feed.view.widgit.VoteListLayout
import com.lorrizo.buddyglobal.feature.im.data.LinkInfo
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.topic.data.LinkDataWrapper
import com.lorrizo.buddyglobal.feature.topic.view.PostTopicActivity
import com.lorrizo.buddyglobal.feature.translation.view.TransaltionCommonLayout
import com.lorrizo.buddyglobal.feature.video.data.FeedVideoInfo
import com.lorrizo.buddyglobal.quickfollow.view.QuickFollowFragment
import com.lorrizo.buddyglobal.utils.setContentWithLink

/**
 * layoutId supplies the layout for ITEM_TYPE_FEED_NORMAL rows. That layout must contain every view
 * id that setUpFeed looks up, because getView is called for each of them on every bind, whatever
 * the post actually contains.
 */
open class BaseFeedListAdapter(moments: MutableList<FeedInfoWrapper>, layoutId: Int) : BaseMultiItemQuickAdapter<FeedInfoWrapper, BaseViewHolder>(moments) {

    /**
     * These are the row type ids. convert matches them against helper.itemViewType, which the base
     * adapter takes from each item's multi-item type.
     */
    companion object {
        const val ITEM_TYPE_FEED_NORMAL = 0 // 普通Feed
        const val ITEM_TYPE_QUICK_FOLLOW = 1 // 快关
        const val ITEM_TYPE_UPLOAD_TASK = 2 // 上传进度条
        const val ITEM_TYPE_BANNER = 3 // 轮播banner

        /**
         * Read at each bind, so a language switch is seen at once. Posts whose language differs
         * from this code show the translation bar.
         */
        private val languageCode: String get() = LanguageUtils.getLanguageCode()

    }

    /**
     * Read only when binding the external link card: the value 4 makes the card also receive the
     * post's feedId.
     */
    var queryType = 0
    /**
     * Stays null until setFragmentManager is called. A quick-follow bind before that still records
     * its fragment on the holder, so that holder makes no later attempt to add it.
     */
    private var manager: FragmentManager? = null
    /**
     * The base adapter inflates the layout registered here for whichever type an item reports, so
     * each type needs exactly one entry.
     */
    init {
        addItemType(ITEM_TYPE_FEED_NORMAL, layoutId)
        addItemType(ITEM_TYPE_QUICK_FOLLOW, R.layout.feed_list_quick_follow)
        addItemType(ITEM_TYPE_UPLOAD_TASK, R.layout.feed_list_upload_progress)
        addItemType(ITEM_TYPE_BANNER, R.layout.feed_list_banner)
    }
    /**
     * Any type not listed, including ITEM_TYPE_FEED_NORMAL, is bound as a normal post.
     */
    override fun convert(helper: BaseViewHolder, item: FeedInfoWrapper) {
        when(helper.itemViewType) {
            ITEM_TYPE_QUICK_FOLLOW -> {
                setUpQuickFollow(helper, item)
            }

            ITEM_TYPE_UPLOAD_TASK -> {
                setUploadTask(helper, item)
            }

            ITEM_TYPE_BANNER -> {
                setUpBanner(helper, item)
            }

            else -> {
                setUpFeed(helper, item)
            }
        }

    }

    /**
     * All work runs inside feedInfo?.run, so unqualified names below refer to the post's fields.
     * When feedInfo is null, the holder's views keep whatever the previous bind left in them.
     */
    private fun setUpFeed(helper: BaseViewHolder, item: FeedInfoWrapper) {
        item.feedInfo?.run {
            val tvContent = helper.getView<ExpandableTextView>(R.id.tvStatusListContent)
            val mapLayout = helper.getView<FeedListMapLayout>(R.id.slmStatusListMap)
            val materialLayout = helper.getView<FeedListMaterialLayout>(R.id.slmlStatusListMaterial)
            val photoLayout = helper.getView<StatusListPhotoLayout>(R.id.slplStatusListPhoto)
            val serverLayout = helper.getView<PublishStatusServerLayout>(R.id.slmStatusListServer)
            val downTownServerLayout = helper.getView<PublishStatusDowntownServerLayout>(R.id.slmStatusListDowntownServer)
            val profileLayout = helper.getView<FeedListProfileLayout>(R.id.slpStatusListProfile)
            val tvTeamLayout = helper.getView<FeedListTeamLayout>(R.id.teamLayout)
            val collectionLayout = helper.getView<CollectionPostCardLayout>(R.id.collectionLayout)
            val voteLayout = helper.getView<VoteListLayout>(R.id.showVoteListLayout)
            val downtownLayout = helper.getView<DowntownPostCardLayout>(R.id.downtownLayout)
            val videoLayout = helper.getView<VideoPostCardLayout>(R.id.videoLayout)
            val externalLinkCard = helper.getView<ExternalLinkCard>(R.id.externalLinkCard)
            val ivLike = helper.getView<ImageView>(R.id.ivStatusListLike)
            val tvLikeNum = helper.getView<TextView>(R.id.tvStatusListLikeNum)
            val tvCommentNum = helper.getView<TextView>(R.id.tvStatusListCommentNum)
            val translationLayout = helper.getView<TransaltionCommonLayout>(R.id.tclStatusTranslation)
            val multiLayout = helper.getView<PublishStatusMultiPhotoLayout>(R.id.psmlPhotoPublishStatus)
            val propPackLayout= helper.getView<PropPackCard>(R.id.propPackLayout)
            // The bar is shown only when the post's content language differs from the current
            // code. For example, a post tagged "en" on a device using "en" hides the bar, while
            // one tagged "ja" shows it.
            translationLayout.setVisibility(if (feedContentLanguage == languageCode) View.GONE else View.VISIBLE)
            translationLayout.setTranslationStatus(translateType)

            // Both converter passes run on this post before its feedContent and urlMetadatas are
            // read below for building spans.
            BudLinkConverter.preHandleLinkTxt(mContext, this)
            BudLinkConverter.preConvert(this)
            val atList = atInfos
            val topicList = hashtags
            // Each URL metadata entry becomes a custom tag whose extra slot holds the metadata
            // object itself. The click handler below only acts when that extra is a LinkInfo.
            val linkList = urlMetadatas?.map {
                LinkData(it.shortLink,it.shortLink,"",it)
            }
            tvContent.setContentWithLink(
                feedContent,
                atList = LinkDataWrapper.createAtList(atList),
                topicList = LinkDataWrapper.createHashtagList(topicList),
                customTagList = linkList)
            // The listeners are assigned again on every bind. The id passed in comes from the
            // tapped span, so a recycled view opens the current post's user or topic.
            tvContent.atInfoClickListener = { uId ->
                PersonalPublicActivity.launch(tvContent.context,uId)
            }

            tvContent.topicClickListener = { hashId ->
                PostTopicActivity.launch(tvContent.context,hashId)
            }

            tvContent.customTagClickListener = { linkData ->
                if (linkData.extraInfo is LinkInfo) {
                    BudLinkConverter.handleSkip(mContext, linkData.extraInfo as LinkInfo)
                }

            }

            // The expand state is kept on data[layoutPosition].isExpand rather than on the view. A
            // post scrolled away and back therefore reopens collapsed or expanded as it was left.
            tvContent.bind(object : ExpandableStatusFix {
                override fun setStatus(mStatus: StatusType?) {
                    data[helper.layoutPosition].isExpand = mStatus == StatusType.STATUS_EXPAND
                }

                override fun getStatus(): StatusType? {
                    // getStatus returns null when the position is outside the list, such as -1 for
                    // a detached holder, and also when isExpand was never set.
                    return if (helper.layoutPosition >= 0 && helper.layoutPosition <= (data.size - 1)) {
                        val expand = data[helper.layoutPosition].isExpand
                        if (expand == null) null else {
                            if (expand) StatusType.STATUS_EXPAND else StatusType.STATUS_CONTRACT
                        }
                    } else null
                }

            })

            // All three UGC cards are hidden first. Then at most one of them is shown, based on
            // the first ugcInfo entry.
            mapLayout.setVisibility(View.GONE)
            materialLayout.setVisibility(View.GONE)
            propPackLayout?.setVisibility(View.GONE)
            ugcInfo?.run {
                if (isNotEmpty()) {
                    val ugcInfo = get(0)
                    // A Prop entry whose ugcSubType is 99 is shown as a prop pack card with its
                    // pack list. Every other entry is reduced to a name, description and cover.
                    if (ugcInfo.ugcType == DataType.Prop.value && ugcInfo.ugcSubType == 99) {
                        propPackLayout?.setVisibility(View.VISIBLE)
                        propPackLayout?.setPropInfo(DIYMapDetail().apply {
                            this.mapId = ugcInfo.ugcId
                            this.mapCover = ugcInfo.ugcCover
                            this.dataSubType = ugcInfo.ugcSubType
                            this.mapName = ugcInfo.ugcName
                            this.mapDesc = ugcInfo.ugcDesc
                            this.dataType = ugcInfo.ugcType
                            this.mapCreator = ugcInfo.userInfo?.toMapCreator()
                            this.packList = ugcInfo.packList
                        },PropPackCard.ShowType.COL_FEED_LIST)
                    }else{
                        val publishFeedDataBean = PublishFeedDataBean().apply {
                            desc = ugcInfo.ugcDesc
                            title = ugcInfo.ugcName
                            pngUrl = ugcInfo.ugcCover
                        }
                        // Map and MySpace use the map card. Material, Prop, Npc and Clothes use
                        // the material card. Any other type leaves both cards hidden.
                        if (ugcInfo.ugcType == DataType.Map.value || ugcInfo.ugcType == DataType.MySpace.value) {
                            mapLayout.setVisibility(View.VISIBLE)
                            mapLayout.setPublishStatusData(publishFeedDataBean)
                        } else if (ugcInfo.ugcType == DataType.Material.value || ugcInfo.ugcType == DataType.Prop.value || ugcInfo.ugcType == DataType.Npc.value || ugcInfo.ugcType == DataType.Clothes.value) {
                            materialLayout.setVisibility(View.VISIBLE)
                            materialLayout.setPublishStatusData(publishFeedDataBean)
                        }
                    }
                }
            }

            photoInfo?.run {
                if (isNotEmpty()) {
                    // A single photo uses the sized single layout, and a tap opens the detail view
                    // at index 0 with the whole list. Two or more photos use the grid instead, and
                    // a tap passes the tapped position. An empty or null list hides both layouts.
                    if (size == 1) {
                        photoLayout.setVisibility(View.VISIBLE)
                        multiLayout.setVisibility(View.GONE)
                        val publishDataBean = get(0)
                        val curPhotoData = PublishStatusDataBean().apply {
                            pngUrl = publishDataBean.photoCoverFull
                            width = publishDataBean.width
                            height = publishDataBean.height
                        }
                        photoLayout.setPublishStatusData(curPhotoData, StatusListPhotoLayout.ShowType.FEED_LIST)
                        photoLayout.setOnClickListener {
                            FeedPhotoDetailActivity.launch(mContext, 0, this)
                        }
                    } else {
                        multiLayout.setVisibility(View.VISIBLE)
                        photoLayout.setVisibility(View.GONE)

                        multiLayout.setScreenshotInfos(this, false, BaseFeedListAdapterSetUpFeedClosure1x6) { position, screenInfo ->
                            FeedPhotoDetailActivity.launch(mContext, position, screenInfo)
                        }

                    }
                } else {
                    photoLayout.setVisibility(View.GONE)
                    multiLayout.setVisibility(View.GONE)
                }
            } ?: kotlin.run {
                photoLayout.setVisibility(View.GONE)
                multiLayout.setVisibility(View.GONE)
            }

            // Only the first server entry is shown. When both are present, ugcInfo takes
            // precedence over downtownInfo, and an entry with neither hides both server cards.
            roomServerInfo?.run {
                if (isNotEmpty()) {
                    val serverInfo = get(0)
                    if (serverInfo.ugcInfo != null) {
                        downTownServerLayout.setVisibility(View.GONE)
                        serverLayout.setVisibility(View.VISIBLE)
                        serverLayout.setServerInfo(serverInfo)
                    } else if (serverInfo.downtownInfo != null) {
                        serverLayout.setVisibility(View.GONE)
                        downTownServerLayout.setVisibility(View.VISIBLE)
                        downTownServerLayout.setDowntownServerInfo(serverInfo)
                    } else {
                        downTownServerLayout.setVisibility(View.GONE)
                        serverLayout.setVisibility(View.GONE)
                    }
                } else {
                    downTownServerLayout.setVisibility((View.GONE))
                    serverLayout.setVisibility((View.GONE))
                }

            } ?: kotlin.run {
                downTownServerLayout.setVisibility((View.GONE))
                serverLayout.setVisibility((View.GONE))
            }

            // Unlike the other cards, the profile card receives the whole profile list, not just
            // its first element.
            profileInfos?.run {
                if (isNotEmpty()) {
                    profileLayout?.setVisibility(View.VISIBLE)
                    val curProfile = this
                    profileLayout?.setPublishStatusData(curProfile)
                } else {
                    profileLayout?.setVisibility(View.GONE)
                }
            } ?: kotlin.run {
                profileLayout?.setVisibility(View.GONE)
            }

            // The team, collection, downtown and video cards each show only the first element of
            // their list. A null or empty list hides the card.
            val teamInfo : TeamHomeResponseData? = teamInfos?.firstOrNull()
            if (teamInfo != null){
                tvTeamLayout.setVisibility(View.VISIBLE)
                tvTeamLayout.setTeamInfoData(teamInfo, FeedListTeamLayout.ShowType.FEED_LIST)
            }else{
                tvTeamLayout.setVisibility(View.GONE)
            }

            val collection : FeedCollectionInfo? = collectionList?.firstOrNull()
            if (collection != null){
                collectionLayout.setVisibility(View.VISIBLE)
                collectionLayout.setCollectionInfoData(collection, CollectionPostCardLayout.ShowType.COL_FEED_LIST)
            }else{
                collectionLayout.setVisibility(View.GONE)
            }

            val downtownInfo : DowntownInfo? = downtownInfos?.firstOrNull()
            if (downtownInfo != null){
                downtownLayout.setVisibility(View.VISIBLE)
                downtownLayout.setDowntownCardData(downtownInfo, DowntownPostCardLayout.ShowType.FEED_LIST)
            }else{
                downtownLayout.setVisibility(View.GONE)
            }

            val videoInfo : FeedVideoInfo? = videoInfos?.firstOrNull()
            if (videoInfo != null){
                videoLayout.setVisibility(View.VISIBLE)
                videoLayout.setVideoCardData(videoInfo = videoInfo, showType = VideoPostCardLayout.ShowType.FEED_LIST)
            }else{
                videoLayout.setVisibility(View.GONE)
            }
            // A poll is shown only on posts with no ugcInfo. A post that has UGC hides the vote
            // layout even when postPoll is set.
            if (ugcInfo == null){
                postPoll?.let { pollInfo ->
                    voteLayout?.setVisibility(View.VISIBLE)
                    voteLayout?.setVoteData(feedId,pollInfo, true)
                }?:
                voteLayout?.setVisibility(View.GONE)
            }else{
                voteLayout?.setVisibility(View.GONE)
            }

            // The link card is hidden on every bind and shown again only when the first URL
            // metadata entry reports itself as external.
            externalLinkCard.setVisibility(View.GONE)
            urlMetadatas?.firstOrNull()?.let {
                if(it.isExternal()){
                    externalLinkCard.setVisibility(View.VISIBLE)
                    if (queryType == 4){
                        externalLinkCard.setExternalData(it, feedId)
                    }else{
                        externalLinkCard.setExternalData(it)
                    }
                }
            }

            // Only isLike values 0 and 1 change the heart icon and colour; any other value keeps
            // what the previous bind set. The formatted counts are compared as strings, so a count
            // rendered as "0" becomes INVISIBLE and still keeps its space in the row. When
            // interactStatus is null, the icon and counts keep their previous values.
            interactStatus?.run {
                when (isLike) {
                    0 -> {
                        ivLike.setImageResource(R.mipmap.ic_likes_n)
                        tvLikeNum.setTextColor(ColorUtils.getColor(R.color.color_9E9E9E))
                    }

                    1 -> {
                        ivLike.setImageResource(R.mipmap.ic_likes_s)
                        tvLikeNum.setTextColor(ColorUtils.getColor(R.color.color_FF3450))
                    }
                    else->{}
                }
                val likeNum = likeNum.toBudCommonNumString()
                tvLikeNum.setVisibility(if (likeNum == "0") View.INVISIBLE else View.VISIBLE)
                tvLikeNum.setText(likeNum)
                val commentNum = commentNum.toBudCommonNumString()
                tvCommentNum.setVisibility(if (commentNum == "0") View.INVISIBLE else View.VISIBLE)
                tvCommentNum.setText(commentNum)
            }

            // Taps on these child ids reach the adapter's item child click listener instead of
            // being handled here, so the owner of the adapter decides what each tap does.
            helper.addOnClickListener(
                R.id.ivStatusListMore,
                R.id.ivStatusListLike,
                R.id.civStatusListAvatar,
                R.id.slmStatusListMap,
                R.id.slmlStatusListMaterial,
                R.id.slpStatusListProfile,
                R.id.teamLayout,
                R.id.collectionLayout,
                R.id.downtownLayout,
                R.id.cslStatusListRoot,
                R.id.ivStatusListComment,
                R.id.tclStatusTranslation,
                R.id.videoLayout,
                R.id.propPackLayout
            )


        }
    }

    /**
     * Binds the quick-follow row, which hosts a recommendation fragment instead of plain views.
     */
    private fun setUpQuickFollow(helper: BaseViewHolder, item: FeedInfoWrapper) {

        //先应付空页面的处理
        val emptyHint = helper.getView<View>(R.id.emptyHint)
        // The empty hint is shown when the list holds at most one row, which means this
        // quick-follow row is the only content.
        ViewUtils.setVisibilityBud(emptyHint, data.size <= 1)

        // Without recommendInfo, only the empty hint is updated.
        val recommendInfo = item.recommendInfo ?: return
        // associatedObject records that this holder already has its fragment. Later binds of the
        // same holder skip creating one, so the creators list is taken from the first bind only.
        if (helper.associatedObject == null) {
            val cuLId = MMKVUtils.getCustomLocalUid()
            val newInstance = QuickFollowFragment.newInstance(
                cuLId,
                recommendInfo.creators)

            helper.associatedObject = newInstance

            manager?.run {
                beginTransaction()
                    .replace(R.id.container, newInstance as Fragment, "TAG_FEED_LIST")
                    .commit()
            }
        }
    }

    /**
     * Must be called before the quick-follow row first binds, so that its fragment can be
     * committed into R.id.container.
     */
    fun setFragmentManager(manager: FragmentManager) {
        this.manager = manager
    }

    /**
     * A null mediaTask leaves the progress layout showing whatever it last displayed.
     */
    private fun setUploadTask(helper: BaseViewHolder, item: FeedInfoWrapper) {
        item.mediaTask?.let { mediaTask ->
            val progressLayout = helper.getView<UploadProgressLayout>(R.id.UploadProgress)
            progressLayout.setUploadLayoutData(mediaTask)
        }
    }

    /**
     * Stays null until setLifecycle is called. While it is null, banner rows bind nothing.
     */
    private var lifecycle: Lifecycle? = null
    /**
     * Returns early when there is no banner data or no context. The click handler reads the banner
     * layout's own data at the tapped position and forwards that item's skipInfo, when present, to
     * PushManager.npcHandlePush.
     */
    private fun setUpBanner(helper: BaseViewHolder, item: FeedInfoWrapper) {
        val feedBanner = item.feedBanner?:return
        val context = this.mContext?:return
        helper.getView<FeedBannerLayout>(R.id.feedBannerLayout).run {
            feedBanner.bannerInfos?.let {bannerInfos->
                lifecycle?.let { l ->
                    setRecommands(bannerInfos, l) { _, position ->
                        val info = this.getData()[position] as FeedBanner.BannerInfo
                        info.skipInfo?.let { skipInfo ->
                            PushManager.npcHandlePush(context, skipInfo)
                        }
                    }
                }
            }
        }
    }

    /**
     * Provides the Lifecycle that the banner layout receives with its entries. It has to be called
     * before banner rows bind, or they stay empty.
     */
    fun setLifecycle(_lifecycle: Lifecycle) {
        this.lifecycle = _lifecycle
    }
}
