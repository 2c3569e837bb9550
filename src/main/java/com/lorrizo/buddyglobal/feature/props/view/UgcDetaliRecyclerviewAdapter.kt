/*
 * Binds a comment list that mixes top-level comments and their replies in one RecyclerView,
 * picking one of two row layouts from each item's view type. Every bind sets each row view from
 * the current item and turns it on or off, since rows are recycled and would otherwise keep state
 * from an earlier item. Clicks and long presses on the row's views are registered with the base
 * adapter's child listeners. A long press on linked text inside the comment is sent to the same
 * long-click listener as a long press on the row itself.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.baseui.customview.expand.ExpandableTextView
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.LanguageUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.baseutil.utils.toCommentTime
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse
import com.lorrizo.buddyglobal.feature.topic.data.LinkDataWrapper
import com.lorrizo.buddyglobal.feature.translation.view.TransaltionCommonLayout
import com.lorrizo.buddyglobal.utils.setContentWithLink

/**
 * Each item must be a UgcCommentListResponse.Interaction when its view type is 0, or a
 * SubInteraction when it is 1, because convert casts by view type without checking.
 */
class UgcDetaliRecyclerviewAdapter(commentInfos: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(commentInfos) {

    /**
     * Maps the integer isPin codes on a comment to names; only Pin shows the pinned tag.
     */
    enum class PinnedType(val type: Int) {
        UnPin(-1), Default(0), Pin(1)
    }

    companion object {
        /** The app's language code, read at each bind, so a language switch is seen at once. */
        private val systemLanguage get() = LanguageUtils.getLanguageCode()
    }

    //选中的评论
    var selectPosition = -1

    /**
     * Registers the view type to layout mapping; the type numbers must match the branches in
     * convert, or a row is inflated with one layout and filled by the other branch.
     */
    init {
        addItemType(0, R.layout.ugc_detail_comment_item)
        addItemType(1, R.layout.ugc_detail_comment_subitem)
    }

    /**
     * Fills one recycled row, dispatching on helper.itemViewType.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {

        when (helper.itemViewType) {
            0 -> {
                // 根据你的item布局来设置数据
                val commentInfo = (item as UgcCommentListResponse.Interaction)
                // Row root, passed as the view argument when a long press on the comment text is
                // forwarded.
                val itemLayout = helper.getView<View>(R.id.item_root)
                val commentContent = helper.getView<ExpandableTextView>(R.id.commentContent)
                val time = helper.getView<TextView>(R.id.time)
                val reply = helper.getView<TextView>(R.id.reply)
                val moreReplyLayout = helper.getView<ConstraintLayout>(R.id.moreReplyLayout)
                val moreReply = helper.getView<TextView>(R.id.moreReply)
                val commentVoteLayout = helper.getView<ConstraintLayout>(R.id.commentVoteLayout)
                val commentVoteImage = helper.getView<ImageView>(R.id.commentVoteImage)
                val commentVoteNum = helper.getView<TextView>(R.id.commentVoteNum)
                val commentHeadIcon = helper.getView<ImageView>(R.id.officalIcon)
                val pinned = helper.getView<TextView>(R.id.pinned)

                // The translate control is hidden when the comment is already in the app's
                // language, so a language switch changes which rows show it on the next bind.
                val tclStatusTranslation = helper.getView<TransaltionCommonLayout>(R.id.tclStatusTranslation)
                //隐藏翻译按钮，内容语言跟随系统语言切换
                tclStatusTranslation.setVisibility(if (commentInfo.contentLanguage == systemLanguage) View.GONE else View.VISIBLE)
                // A null translateType leaves the control showing whatever status it had before.
                commentInfo.translateType?.let {
                    tclStatusTranslation.setTranslationStatus(it)
                }

                // isPin values outside -1, 0 and 1 match no branch and leave the tag as the
                // recycled row had it.
                when(commentInfo.isPin){
                    PinnedType.Pin.type -> {
                        pinned.visibility = View.VISIBLE
                    }
                    PinnedType.Default.type -> {
                        pinned.visibility = View.GONE
                    }
                    PinnedType.UnPin.type -> {
                        pinned.visibility = View.GONE
                    }
                }
                commentContent.visibility = View.VISIBLE

                // Highlighted comments get the lighter background; the else branch resets it so a
                // recycled row does not keep the highlight.
                if (commentInfo.isHighLight) {
                    val itemRoot = helper.getView<ConstraintLayout>(R.id.item_root)
                    itemRoot?.setBackgroundColor(mContext.resources.getColor(R.color.color_272727))
                } else {
                    val itemRoot = helper.getView<ConstraintLayout>(R.id.item_root)
                    itemRoot?.setBackgroundColor(mContext.resources.getColor(R.color.color_121212))
                }

                time.visibility = View.VISIBLE
                time.text = commentInfo.timeStamp.toCommentTime(mContext)

                reply.visibility = View.VISIBLE
                commentVoteLayout.visibility = View.VISIBLE
                // An expanded comment already shows its replies below it, so the "view replies"
                // footer is hidden.
                if (commentInfo.isExpanded) {
                    moreReplyLayout.visibility = View.GONE
                } else {
                    // With replyCount 0 there is nothing to open and the footer is hidden.
                    if (commentInfo.replyCount > 0) {
                        moreReplyLayout.visibility = View.VISIBLE
                        // Inside this branch the count is at least 1, so this picks the singular
                        // string for exactly 1 and the plural one otherwise; for replyCount 5 the
                        // plural string is formatted with 5.toBudCommonNumString().
                        if (commentInfo.replyCount <= 1) {
                            moreReply.setText(String.format(mContext.getString(R.string.view_reply), commentInfo.replyCount.toBudCommonNumString()))
                        } else {
                            moreReply.setText(String.format(mContext.getString(R.string.view_replies), commentInfo.replyCount.toBudCommonNumString()))
                        }
                    } else {
                        moreReplyLayout.visibility = View.GONE
                    }
                }

                // hasLike equal to 1 means the viewer liked the comment: filled icon and red
                // count; any other value gives the outline icon and grey count.
                if (commentInfo.hasLike == 1) {
                    commentVoteImage.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_likes_s)
                    commentVoteNum.setTextColor(Color.parseColor("#FF3450"))
                } else {
                    commentVoteImage.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_likes_n)
                    commentVoteNum.setTextColor(Color.parseColor("#9E9E9E"))
                }

                commentVoteNum.text = commentInfo.likeCount.toBudCommonNumString()
                // A zero count uses INVISIBLE rather than GONE, so the view keeps its space and
                // the like icon does not shift.
                if (commentInfo.likeCount == 0L) {
                    commentVoteNum.visibility = View.INVISIBLE
                } else {
                    commentVoteNum.visibility = View.VISIBLE
                }

                val commentTitle = helper.getView<TextView>(R.id.commentTitle)
                commentTitle.text = commentInfo.userInfo?.userName ?: ""
                val commentHeadIconImage = helper.getView<ImageView>(R.id.commentHeadIcon)
                GlideLoadUtils.getInstance().glideLoad(mContext, commentInfo.userInfo?.portraitUrl, commentHeadIconImage)


                // 官方认证账号显示认证图标
                if (commentInfo.userInfo?.officialCert?.accountClass == 1) {
                    commentHeadIcon.visibility = View.VISIBLE
                    // Only the first certification's icon is used; a missing list or blank icon
                    // hides the badge even for an official account.
                    val certIcon = commentInfo.userInfo?.officialCert?.certifications?.firstOrNull()?.certIcon ?: ""
                    if (certIcon.isNotEmpty()) {
                        mContext?.let { GlideLoadUtils.getInstance().glideLoad(mContext, certIcon, commentHeadIcon) }
                    } else {
                        commentHeadIcon.visibility = View.GONE
                    }
                } else {
                    commentHeadIcon.visibility = View.GONE
                }

                // @功能
                commentContent.setContentWithLink(commentInfo.content, LinkDataWrapper.createAtList(commentInfo.atInfos), null)
                // Tapping an @ mention inside the text opens that user's public profile.
                commentContent.setAtInfoClickListener { uid ->
                    PersonalPublicActivity.launch(commentContent.context, uid)
                }

                // A long press on linked text is forwarded as a child long click on the row root.
                // Subtracting headerLayoutCount turns the layout position into a data index: with
                // one header, layout position 3 gives index 2.
                commentContent.setOnSpanLongPressListener {
                    //处理长按
                    onItemChildLongClickListener?.onItemChildLongClick(this@UgcDetaliRecyclerviewAdapter, itemLayout, helper.layoutPosition - headerLayoutCount)
                }

                // These ids are reported through the adapter's child click listener, which tells
                // them apart by view id.
                helper.addOnClickListener(R.id.commentHeadIcon)
                helper.addOnClickListener(R.id.item_root)
                helper.addOnClickListener(R.id.moreReplyLayout)
                helper.addOnClickListener(R.id.reply)
                helper.addOnClickListener(R.id.commentVoteImage)
                helper.addOnClickListener(R.id.tclStatusTranslation)

                //长按
                helper.addOnLongClickListener(R.id.item_root)
            }
            // Reply row; the same reset-everything rule applies, with the reply's own view ids.
            1 -> {
                val subItemLayout = helper.getView<View>(R.id.subItem_root)
                // 二级评论数据设置
                val subCommentInfo = (item as UgcCommentListResponse.SubInteraction)
                // officalIcon below is the badge view of this reply layout.
                val subCommentContent = helper.getView<ExpandableTextView>(R.id.subCommentContent)
                val subTime = helper.getView<TextView>(R.id.subTime)
                val subMoreReplyLayout = helper.getView<ConstraintLayout>(R.id.subMoreReplyLayout)
                val subReply = helper.getView<TextView>(R.id.subReply)
                val subMoreReply = helper.getView<TextView>(R.id.subMoreReply)
                val subCommentRightTitle = helper.getView<TextView>(R.id.subCommentRightTitle)
                val commentHeadIcon = helper.getView<ImageView>(R.id.officalIcon)
                val subCommentVoteImage = helper.getView<ImageView>(R.id.subCommentVoteImage)
                val subCommentVoteNum = helper.getView<TextView>(R.id.subCommentVoteNum)

                val tclSubStatusTranslation = helper.getView<TransaltionCommonLayout>(R.id.tclSubStatusTranslation)
                //隐藏翻译按钮，内容语言跟随系统语言切换
                tclSubStatusTranslation.setVisibility(if (subCommentInfo.contentLanguage == systemLanguage) View.GONE else View.VISIBLE)
                // As in the comment row, a null translateType leaves the previous status in place.
                subCommentInfo.translateType?.let {
                    tclSubStatusTranslation.setTranslationStatus(it)
                }

                // The reply highlights both its text view and its root, and resets both when not
                // highlighted.
                if (subCommentInfo.isHighLight) {
                    subCommentContent.setBackgroundColor(mContext.resources.getColor(R.color.color_272727))
                    val sunItemRoot = helper.getView<ConstraintLayout>(R.id.subItem_root)
                    sunItemRoot?.setBackgroundColor(mContext.resources.getColor(R.color.color_272727))
                } else {
                    subCommentContent.setBackgroundColor(mContext.resources.getColor(R.color.color_121212))
                    val sunItemRoot = helper.getView<ConstraintLayout>(R.id.subItem_root)
                    sunItemRoot?.setBackgroundColor(mContext.resources.getColor(R.color.color_121212))
                }

                // Same liked and not liked styling as the comment row.
                if (subCommentInfo.hasLike == 1) {
                    subCommentVoteImage.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_likes_s)
                    subCommentVoteNum.setTextColor(Color.parseColor("#FF3450"))
                } else {
                    subCommentVoteImage.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_likes_n)
                    subCommentVoteNum.setTextColor(Color.parseColor("#9E9E9E"))
                }

                subCommentVoteNum.text = subCommentInfo.likeCount.toBudCommonNumString()

                // INVISIBLE keeps the count's space when there are no likes.
                if (subCommentInfo.likeCount == 0L) {
                    subCommentVoteNum.visibility = View.INVISIBLE
                } else {
                    subCommentVoteNum.visibility = View.VISIBLE
                }

                subCommentContent.visibility = View.VISIBLE
                subTime.visibility = View.VISIBLE
                subTime.text = subCommentInfo.timeStamp.toCommentTime(mContext)
                subReply.visibility = View.VISIBLE
                val commentTitle = helper.getView<TextView>(R.id.subCommentTitle)
                commentTitle.text = subCommentInfo.userInfo?.userName ?: ""
                val commentHeadIconImage = helper.getView<ImageView>(R.id.subCommentHeadIcon)
                GlideLoadUtils.getInstance().glideLoad(mContext, subCommentInfo.userInfo?.portraitUrl, commentHeadIconImage)

                // @功能
                subCommentContent.setContentWithLink(subCommentInfo.content, LinkDataWrapper.createAtList(subCommentInfo.atInfos), null)
                subCommentContent.setAtInfoClickListener { uid ->
                    PersonalPublicActivity.launch(subCommentContent.context, uid)
                }

                // Forwards linked-text long presses to the child long-click listener with the
                // reply root and the header-adjusted data index.
                subCommentContent.setOnSpanLongPressListener {
                    //处理长按
                    onItemChildLongClickListener?.onItemChildLongClick(this@UgcDetaliRecyclerviewAdapter, subItemLayout, helper.layoutPosition - headerLayoutCount)
                }

                helper.addOnClickListener(R.id.subCommentHeadIcon)
                helper.addOnClickListener(R.id.subItem_root)
                helper.addOnClickListener(R.id.subMoreReplyLayout)
                helper.addOnClickListener(R.id.subReply)
                helper.addOnClickListener(R.id.subCommentVoteImage)
                helper.addOnClickListener(R.id.tclSubStatusTranslation)

                //长按
                helper.addOnLongClickListener(R.id.subItem_root)

                // A reply to another user shows "reply to <name>" and always hides the official
                // badge; the badge is only considered when there is no reply target.
                if (subCommentInfo.replyUserInfo != null) {
                    commentHeadIcon.visibility = View.GONE
                    subCommentRightTitle.visibility = View.VISIBLE
                    subCommentRightTitle.text = String.format(mContext.getString(R.string.reply_to), subCommentInfo.replyUserInfo?.userName)
                } else {
                    subCommentRightTitle.visibility = View.GONE
                    // Same badge rule as top-level comments: account class 1 and a non-empty first
                    // certification icon.
                    if (subCommentInfo.userInfo?.officialCert?.accountClass == 1) {
                        commentHeadIcon.visibility = View.VISIBLE
                        val certIcon = subCommentInfo.userInfo?.officialCert?.certifications?.firstOrNull()?.certIcon ?: ""
                        if (certIcon.isNotEmpty()) {
                            mContext?.let { GlideLoadUtils.getInstance().glideLoad(mContext, certIcon, commentHeadIcon) }
                        } else {
                            commentHeadIcon.visibility = View.GONE
                        }
                    } else {
                        commentHeadIcon.visibility = View.GONE
                    }
                }

                // Only the last reply in a thread shows a footer. It says "hide" when isListLast
                // is also set, and "view more replies" when it is not.
                if (subCommentInfo.isSubLast) {
                    if (subCommentInfo.isListLast) {
                        subMoreReplyLayout.visibility = View.VISIBLE
                        subMoreReply.text = mContext.getString(R.string.hide)
                    } else {
                        subMoreReplyLayout.visibility = View.VISIBLE
                        subMoreReply.text = mContext.getString(R.string.view_more_replies)
                    }
                } else {
                    subMoreReplyLayout.visibility = View.GONE
                }
            }
        }
    }
}
