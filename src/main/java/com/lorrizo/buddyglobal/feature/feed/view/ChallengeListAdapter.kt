/*
 * Binds a challenge-feed row on top of the base feed binding. It first hides the like, comment,
 * translation, map, material and card views, after super.convert, so these settings apply over
 * anything the parent set on the reused holder. It then shows one card each for team, collection,
 * downtown, video and profile, each from the first entry of the matching list in feedInfo. It
 * picks a single cover image: a UGC cover, replaced by the first photo, replaced by an external
 * link image. The content text is cut to 2 lines when any of several attachments is visible.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.OnlineHeadImageView;
import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.baseutil.utils.getDp;
import com.lorrizo.baseutil.utils.toBudCommonNumString;
import com.lorrizo.baseutil.utils.SizeUtils;
import com.lorrizo.baseutil.utils.ViewUtils;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.collections.view.CollectionCoverView;
import com.lorrizo.buddyglobal.feature.common.data.DataType;
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfoWrapper;
import com.lorrizo.buddyglobal.feature.feed.data.PublishStatusDataBean;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListMapLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListMaterialLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListTeamLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.LikeImageView;
import com.lorrizo.buddyglobal.feature.translation.view.TransaltionCommonLayout;

class ChallengeListAdapter(data: MutableList<FeedInfoWrapper>, layoutId: Int) : FeedListAdapter(data, layoutId) {

    /**
     * Uses R.layout.post_challenge_item, so that layout must contain every view id looked up in
     * convert.
     */
    constructor(data: MutableList<FeedInfoWrapper>) : this(data, R.layout.post_challenge_item)

    override fun convert(helper: BaseViewHolder, item: FeedInfoWrapper) {
        super.convert(helper, item)
        val cslRoot = helper.getView<ConstraintLayout>(R.id.cslStatusListRoot)
        val ivAvatar = helper.getView<OnlineHeadImageView>(R.id.civStatusListAvatar)
        val tvContent = helper.getView<ExpandableTextView>(R.id.tvStatusListContent)
        val ivLike = helper.getView<LikeImageView>(R.id.ivStatusListLike)
        val tvLikeNum = helper.getView<TextView>(R.id.tvStatusListLikeNum)
        val ivComment = helper.getView<ImageView>(R.id.ivStatusListComment)
        val tvCommentNum = helper.getView<TextView>(R.id.tvStatusListCommentNum)
        val lv = helper.getView<RoundedImageView>(R.id.ivStatusPhoto)
        val clStatusPhotoRoot = helper.getView<ConstraintLayout>(R.id.statusPhotoRoot)
        val slPhoto = helper.getView<StatusListPhotoLayout>(R.id.slplStatusListPhoto)
        val staticLayout = helper.getView<PublishStatusMultiPhotoLayout>(R.id.psmlPhotoPublishStatus)
        val tclTranslation = helper.getView<TransaltionCommonLayout>(R.id.tclStatusTranslation)
        val slMap = helper.getView<FeedListMapLayout>(R.id.slmStatusListMap)
        val slmMaterial = helper.getView<FeedListMaterialLayout>(R.id.slmlStatusListMaterial)
        val statusListTeamLayout = helper.getView<FeedListTeamLayout>(R.id.teamLayout)
        val statusListQueenPickLayout = helper.getView<CollectionPostCardLayout>(R.id.collectionLayout)

        //user collection
        val statusListNewQueenPickLayout = helper.getView<ConstraintLayout>(R.id.collectionNewLayout)
        val collectionCoverView = helper.getView<CollectionCoverView>(R.id.collectionCoverView)
        val collectionName = helper.getView<CustomStrokeTextView>(R.id.collectionName)
        val collectionNum =helper.getView<CustomStrokeTextView>(R.id.collectionNum)

        val clDowntown = helper.getView<DowntownPostCardLayout>(R.id.downtownLayout)
        val clVideo = helper.getView<VideoPostCardLayout>(R.id.videoLayout)
        val externalLink = helper.getView<ExternalLinkCard>(R.id.externalLinkCard)

        ivAvatar.setSize(3, 5)
        ivLike.visibility = View.GONE
        tvLikeNum.visibility = View.GONE
        ivComment.visibility = View.GONE
        tvCommentNum.visibility = View.GONE
        helper.childClickViewIds.remove(R.id.ivStatusListLike)
        tclTranslation.visibility = View.GONE
        slMap.visibility = View.GONE
        slmMaterial.visibility = View.GONE
        staticLayout.visibility = View.GONE
        statusListTeamLayout.visibility = View.GONE
        statusListQueenPickLayout.visibility = View.GONE
        statusListNewQueenPickLayout.visibility = View.GONE
        clDowntown.visibility = View.GONE
        clVideo.visibility = View.GONE
        // The scale type and corner radii are reset on every bind because holders are recycled. A
        // previous item may have left CENTER_INSIDE or square corners behind.
        slPhoto.setScaleType(ImageView.ScaleType.CENTER)

        // RoundedImageView takes radii as top-left, top-right, bottom-right, bottom-left, so only
        // the bottom corners are rounded by default.
        lv.setCornerRadius(0F, 0F, SizeUtils.toBudPx(4).toFloat(), SizeUtils.toBudPx(4).toFloat())

        // Holds the cover candidate. Later sources overwrite it, and a null value at the end hides
        // the photo view.
        var photo: String? = null


        item.feedInfo?.ugcInfo?.let { ugcInfos ->
            if (ugcInfos.isNotEmpty()) {
                val ugcInfo = ugcInfos[0]
                ugcInfo.apply {
                    // Only these four UGC types supply ugcCover, and only the first UGC entry is
                    // read.
                    if (ugcType == DataType.Map.value || ugcType == DataType.MySpace.value || ugcType == DataType.Prop.value || ugcType == DataType.Clothes.value) {
                        photo = ugcCover
                    }

                    if (ugcType == DataType.Prop.value || ugcType == DataType.Clothes.value) {
                        slPhoto.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
                    }
                }
            }
        }
        var width = 0.0f
        var height = 0.0f
        // A first photo overrides any UGC cover. Its width and height are the only source of the
        // size passed to slPhoto; they stay 0 when there are no photos.
        item.feedInfo?.photoInfo?.let { photoInfos ->
            if (photoInfos.isNotEmpty()) {
                val photoInfo = photoInfos[0]
                photo = photoInfo.photoCoverFull
                width = photoInfo.width
                height = photoInfo.height
                // maxWidth is in pixels, converted from 236 dp.
                val maxWidth = getDp(236).toFloat()

                // The size counts as known when either side is non-zero. With width 300 and height
                // 200 (landscape), the corners stay square if 300 is under maxWidth and the bottom
                // corners are rounded otherwise. With width 200 and height 300 (portrait or
                // square), all corners are square.
                if (height != 0f || width != 0f) {
                    if (width > height) {
                        if (width < maxWidth) {
                            lv.setCornerRadius(0f, 0f, 0f, 0f)
                        } else {
                            lv.setCornerRadius(
                                0F,
                                0F,
                                SizeUtils.toBudPx(4).toFloat(),
                                SizeUtils.toBudPx(4).toFloat()
                            )
                        }
                    } else {
                        lv.setCornerRadius(0F, 0F, 0F, 0F)
                    }
                    // With a known size, the image wraps its content and is centred horizontally
                    // inside statusPhotoRoot.
                    val params = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.endToEnd = clStatusPhotoRoot.id
                    params.startToStart = clStatusPhotoRoot.id
                    lv.layoutParams = params
                } else {
                    // With a zero width and height, the default rounded bottom corners are kept.
                    lv.setCornerRadius(
                        0F,
                        0F,
                        SizeUtils.toBudPx(4).toFloat(),
                        SizeUtils.toBudPx(4).toFloat()
                    )
                }
            }
        }

        val teamInfos = item.feedInfo?.teamInfos
        // The team card shows when teamInfos is non-null and non-empty. Only its first entry is
        // bound.
        val isShowTeam = teamInfos.isNullOrEmpty().not()
        ViewUtils.setVisibilityBud(statusListTeamLayout, isShowTeam)

        item.feedInfo?.teamInfos?.let {
            teamInfos?.firstOrNull()?.let { info ->
                statusListTeamLayout.setTeamInfoData(
                    info,
                    FeedListTeamLayout.ShowType.CHALLENGE
                )
                // The Trend row is dark (color_121212): the card's name white, its description and member count grey, as
                // the map card's. A theme on #teamLayout would wrap JoinTeamBtn's context, which must be the activity.
                statusListTeamLayout.findViewById<TextView>(R.id.tvTitle).setTextColor(ColorUtils.getColor(R.color.white))
                listOf(R.id.tvDesc, R.id.tvUserNum).forEach { statusListTeamLayout.findViewById<TextView>(it).setTextColor(ColorUtils.getColor(R.color.color_9E9E9E)) }
            }
        }

        val collectionList = item.feedInfo?.collectionList
        // The collection card shows when collectionList has at least one entry. The flag also
        // feeds the text line limit below.
        val allCollection = collectionList.isNullOrEmpty().not()
        ViewUtils.setVisibilityBud(statusListNewQueenPickLayout, allCollection)

        item.feedInfo?.collectionList?.let {
            collectionList?.firstOrNull()?.let { info ->
                val cover = info.collection?.cover
                // The collection's own cover is passed together with the covers of all its maps,
                // which may be null when mapList is null.
                val coverList = info.mapList?.map {
                    it.mapCover
                }
                collectionCoverView.setCover(cover, coverList)
                collectionName.text = info.collection?.collectionName

                info.collection?.let { fc ->
                    val num = fc.collectionItemNum
                    // The singular string is used unless the count is above 1. For example, 1 and
                    // 0 use a_item, while 3 uses a_items.
                    val numText = String.format(
                        "%s %s",
                        num.toLong().toBudCommonNumString(),
                        if (num > 1) mContext.getString(R.string.a_items) else mContext.getString(R.string.a_item)
                    )
                    collectionNum.text = numText
                }
            }
        }
        // The click on the collection card is registered on every bind, even when the card is
        // hidden.
        helper.addOnClickListener(R.id.collectionNewLayout)

        // photoUrl starts from the chosen cover, and an external link can replace it. The width
        // and height are copied before that, so a link image keeps the photo's size or 0.
        var photoUrl = photo
        val photoLayoutWidth = width
        val photoLayoutHeight = height
        val linkInfoList = item.feedInfo?.urlMetadatas
        // Only the first URL metadata entry is read.
        val resultLinkInfo = if (linkInfoList.isNullOrEmpty()) null else linkInfoList[0]
        externalLink.visibility = View.GONE
        resultLinkInfo?.apply {
            // For an external link, photoUrl becomes the link image URL. It becomes null when the
            // link has no image, which hides slPhoto even if a photo existed.
            if (isExternal()) {
                photoUrl = image?.url
            }
        }

        val downtownInfoList = item.feedInfo?.downtownInfos
        // The downtown card shows for a non-empty list. It is not counted in the text line limit.
        val isShowDowntown = downtownInfoList.isNullOrEmpty().not()
        ViewUtils.setVisibilityBud(clDowntown, isShowDowntown)

        item.feedInfo?.downtownInfos?.let {
            downtownInfoList?.firstOrNull()?.let { info ->
                clDowntown.setDowntownCardData(
                    info,
                    DowntownPostCardLayout.ShowType.CHALLENGE
                )
            }
        }

        val videoInfoList = item.feedInfo?.videoInfos
        // The video card shows for a non-empty list, and only its first entry is bound.
        val isShowVideo = videoInfoList.isNullOrEmpty().not()
        ViewUtils.setVisibilityBud(clVideo, isShowVideo)

        item.feedInfo?.videoInfos?.let {
            videoInfoList?.firstOrNull()?.let { info ->
                clVideo.setVideoCardData(
                    videoInfo = info,
                    showType = VideoPostCardLayout.ShowType.CHALLENGE
                )
            }
        }

        // The photo view shows only when some source produced a non-null URL.
        if (photoUrl != null) {
            val data = PublishStatusDataBean()
            data.pngUrl = photoUrl
            data.width = photoLayoutWidth
            data.height = photoLayoutHeight
            slPhoto.setPublishStatusData(data, StatusListPhotoLayout.ShowType.CHALLENGE)
            slPhoto.visibility = View.VISIBLE
            // A tap on the photo is forwarded to the row root, so it behaves like a tap on the
            // row.
            slPhoto.setOnClickListener {
                cslRoot.performClick()
            }
        } else {
            slPhoto.visibility = View.GONE
        }
        val hasKeyProfileInfo = !item.feedInfo?.profileInfos.isNullOrEmpty()
        // With the photo, team, collection or video visible, the text gets 2 lines, and otherwise
        // 10. A row with only a downtown card still gets 10.
        tvContent.limitLines = if (slPhoto.visibility == View.VISIBLE || isShowTeam || allCollection || isShowVideo) 2 else 10
        tvContent.setExpandString("")
        // The profile card is set up only when profile infos exist. Otherwise it is hidden.
        if (hasKeyProfileInfo) {
            // A profile card lowers the limit to 2 lines as well.
            setUpProfileView(helper, item, tvContent)
        } else {
            helper.getView<ProfileInChallengeLayout>(R.id.picProfileInChallengeLayout).visibility = View.GONE
        }


    }

    /**
     * Hides the profile card first, then shows it only for a non-empty profileInfos, binding the
     * first entry. Because of its own empty check, it leaves the card hidden if called without
     * profile infos.
     */
    private fun setUpProfileView(helper: BaseViewHolder, item: FeedInfoWrapper, tvContent: ExpandableTextView) {
        val picProfileInChallengeLayout = helper.getView<ProfileInChallengeLayout>(R.id.picProfileInChallengeLayout)
        picProfileInChallengeLayout.visibility = View.GONE
        val profileInfos = item.feedInfo?.profileInfos
        if (!profileInfos.isNullOrEmpty()) {
            picProfileInChallengeLayout.setPublishStatusData(profileInfos[0])
            picProfileInChallengeLayout.visibility = View.VISIBLE
            tvContent.limitLines = 2
        } else {
            picProfileInChallengeLayout.visibility = View.GONE
        }
        // The expand string is cleared again after limitLines may have changed.
        tvContent.setExpandString("")
    }


}
