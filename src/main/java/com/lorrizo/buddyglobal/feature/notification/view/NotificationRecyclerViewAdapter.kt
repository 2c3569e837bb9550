/*
 * Binds notification rows into RecyclerView item views through BaseMultiItemQuickAdapter, which
 * picks each row's layout from its itemType using the table registered in init. convert takes one
 * of two paths. Follow rows get an avatar, a bold-prefixed text and a follow/accept button whose
 * state handleFollow and then handleTeam decide. Every other type shows the same text plus an
 * optional preview image, or placeholder views. The caller sets selectPosition and rebinds the row
 * to put a loading spinner on exactly one row's button, and handles the child clicks registered on
 * each row.
 */
package com.lorrizo.buddyglobal.feature.notification.view

import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.baseui.customview.CustomTypefaceSpan
import com.lorrizo.baseui.customview.expand.ExpandableTextView
import com.lorrizo.baseui.customview.expand.TypefaceSpanObject
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.toCommentTime
import com.lorrizo.baseutil.utils.TextTypeFaceUtil
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.notification.data.NotificationListResponse

class NotificationRecyclerViewAdapter(activityInfos: List<NotificationListResponse.ActivityInfo>) :
    BaseMultiItemQuickAdapter<NotificationListResponse.ActivityInfo, BaseViewHolder>(activityInfos){

    /**
     * These codes are compared against item.itemType; only TYPE_FOLLOW_NOTIFICATION gets its own
     * branch in convert, and every other value falls into the shared one.
     */
    companion object{
        private const val TYPE_NO_RIGHT_CONTENT_NOTIFICATION = 0
        private const val TYPE_MAP_NOTIFICATION = 1
        private const val TYPE_FOLLOW_NOTIFICATION = 2
        private const val TYPE_PROP_NOTIFICATION = 3
        private const val TYPE_ROUND_IMAGE_NOTIFICATION = 4
    }

    /**
     * Layout position whose follow/accept button shows loading; -1 matches no row because
     * positions start at 0. Setting it has no visible effect until the row is bound again.
     */
    var selectPosition = -1

    init {
        // Types 0, 1 and 3 inflate the same notification_item layout, so they look identical once
        // convert has bound them.
        addItemType(TYPE_NO_RIGHT_CONTENT_NOTIFICATION, R.layout.notification_item )
        addItemType(TYPE_MAP_NOTIFICATION, R.layout.notification_item )
        addItemType(TYPE_FOLLOW_NOTIFICATION, R.layout.notification_follow )
        addItemType(TYPE_PROP_NOTIFICATION, R.layout.notification_item )
        addItemType(TYPE_ROUND_IMAGE_NOTIFICATION, R.layout.notification_item_round )
    }

    override fun convert(helper: BaseViewHolder, item: NotificationListResponse.ActivityInfo?) {
        // This is the RecyclerView position, so it matches selectPosition only if the caller
        // stores positions in the same terms.
        val index = helper.layoutPosition
        if(item != null){
            if(item.itemType == TYPE_FOLLOW_NOTIFICATION){
                //FOLLOW通知
                val headImage = helper.getView<ImageView>(R.id.headImage)
                val notificationContent = helper.getView<ExpandableTextView>(R.id.notificationContent)
                notificationContent.visibility = View.VISIBLE
                val leftPngUrl = item.leftPngUrl
                // An empty URL starts no image load for this row.
                if(leftPngUrl.isNotEmpty()){
                    GlideLoadUtils.getInstance().glideLoad(mContext, leftPngUrl, headImage)
                }

                //设置文字样式
                val textStyle = item.textStyle
                if(textStyle != null){
                    val total = textStyle.activityText
                    val name = textStyle.boldText
                    // The heavy span always starts at 0 and runs for boldText's length, so
                    // boldText must be the leading part of activityText. For activityText "Amy
                    // followed you" with boldText "Amy", only characters 0 to 3 are heavy.
                    val typefaceSpan = CustomTypefaceSpan("", TextTypeFaceUtil.getHeavy())
                    val typefaceSpanObject = TypefaceSpanObject(
                        typefaceSpan,
                        0,
                        name.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    notificationContent.setCustomTypefaceSpan(typefaceSpanObject)
                    //设置结尾字符串取代
                    if(item.activityTime != 0L){
                        val activityTime = item.activityTime
                        val replaceEndStr = activityTime.toCommentTime(mContext)
                        notificationContent.setEndExpendContent(replaceEndStr)
                    }
                    // The span, end content and expand string are all configured before setContent
                    // receives the full text.
                    notificationContent.setExpandString("")
                    notificationContent.setContent(total)
                }


                //按钮
                val followBarButton = helper.getView<CustomBtnWithLoading>(R.id.followBtn)
                followBarButton.setLoadingImg(ContextCompat.getDrawable(mContext, R.mipmap.detail_play_loading))
                // A row may carry both relation and teamInfo; handleTeam runs second, so its text
                // and enabled state win.
                if(item.relation != null){
                    handleFollow(item,followBarButton, index)
                }

                if(item.teamInfo != null){
                    handleTeam(item,followBarButton, index)
                }

                // These child views are reported to the adapter's child click listener, which
                // tells them apart by view id.
                helper.addOnClickListener(R.id.notificationFollowRoot)
                helper.addOnClickListener(R.id.headImage)
                helper.addOnClickListener(R.id.followBtn)
            }else {
                val headImage = helper.getView<ImageView>(R.id.headImage)
                val notificationContent =
                    helper.getView<ExpandableTextView>(R.id.notificationContent)
                val pre1 = helper.getView<View>(R.id.pre1)
                val pre2 = helper.getView<View>(R.id.pre2)
                // preShow 0 binds real content; any other value shows the pre1/pre2 placeholders
                // and keeps the text view INVISIBLE so its space stays reserved.
                if (item.preShow == 0) {
                    pre1.visibility = View.GONE
                    pre2.visibility = View.GONE
                    notificationContent.visibility = View.VISIBLE
                    val leftPngUrl = item.leftPngUrl
                    if (leftPngUrl.isNotEmpty()) {
                        GlideLoadUtils.getInstance().glideLoad(mContext, leftPngUrl, headImage)
                    }

                    //设置文字样式
                    val textStyle = item.textStyle
                    if (textStyle != null) {
                        val total = textStyle.activityText
                        val name = textStyle.boldText
                        val typefaceSpan = CustomTypefaceSpan("", TextTypeFaceUtil.getHeavy())
                        val typefaceSpanObject = TypefaceSpanObject(
                            typefaceSpan,
                            0,
                            name.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        notificationContent.setCustomTypefaceSpan(typefaceSpanObject)
                        //设置结尾字符串取代
                        if (item.activityTime != 0L) {
                            val activityTime = item.activityTime
                            val replaceEndStr = activityTime.toCommentTime(mContext)
                            notificationContent.setEndExpendContent(replaceEndStr)
                        }
                        notificationContent.setExpandString("")
                        notificationContent.setContent(total)
                    }

                    val ugcImageView = helper.getView<ImageView>(R.id.ugcImage)
                    val card = helper.getView<View>(R.id.ugcImageCard)
                    // An empty pngUrl hides the whole preview card, not just the image.
                    if (item.pngUrl.isEmpty()) {
                        card.visibility = View.GONE
                    } else {
                        card.visibility = View.VISIBLE
                        GlideLoadUtils.getInstance().glideLoad(mContext, item.pngUrl, ugcImageView)
                    }
                }else{
                    pre1.visibility = View.VISIBLE
                    pre2.visibility = View.VISIBLE
                    notificationContent.visibility = View.INVISIBLE//占位
                }
                // These clicks are registered in both the content and placeholder states.
                helper.addOnClickListener(R.id.notificationItemRoot)
                helper.addOnClickListener(R.id.headImage)
            }
        }

    }

    /**
     * Team rows are checked against the ordinal of GroupStatus.MEMBER. Members get a disabled
     * "member" label. Anyone else gets an enabled "accept" button that shows loading only when
     * position equals selectPosition. The member branch does not call hideLoading.
     */
    private fun handleTeam(
        activityInfo: NotificationListResponse.ActivityInfo?,
        followBarButton: CustomBtnWithLoading,
        position: Int
    ) {
        val teamInfo = activityInfo?.teamInfo
        if (teamInfo != null) {
            if (teamInfo.memberStatus == NotificationListResponse.GroupStatus.MEMBER.ordinal) {
                followBarButton.setCustomText(mContext.getString(R.string.member))
                followBarButton.setBtnIsEnable(false)
            } else {
                followBarButton.setCustomText(mContext.getString(R.string.accept))
                followBarButton.setBtnIsEnable(true)
                if (position == selectPosition) {
                    followBarButton.showLoading()
                } else {
                    followBarButton.hideLoading()
                }
            }
        }
    }

    /**
     * subscribed 0 (not followed) and 2 (follow back) leave the button enabled and can show
     * loading for selectPosition, while 1 and 3 disable it. Any other value changes nothing, so
     * the button keeps whatever the recycled view last showed.
     */
    private fun handleFollow(
        activityInfo: NotificationListResponse.ActivityInfo?,
        followBarButton: CustomBtnWithLoading,
        position: Int
    ) {
        val relation = activityInfo?.relation
        if (relation != null) {
            if(relation.subscribed == 0){//没关注
                followBarButton.setCustomText(mContext.getString(R.string.a_follow))
                followBarButton.setBtnIsEnable(true)
                if(position == selectPosition){
                    followBarButton.showLoading()
                }else{
                    followBarButton.hideLoading()
                }
            }else if(relation.subscribed == 1){//已关注
                followBarButton.setCustomText(mContext.getString(R.string.following))
                followBarButton.setBtnIsEnable(false)
            }else if(relation.subscribed == 2){//回关
                followBarButton.setCustomText(mContext.getString(R.string.follow_back))
                followBarButton.setBtnIsEnable(true)
                if(position == selectPosition){
                    followBarButton.showLoading()
                }else{
                    followBarButton.hideLoading()
                }
            }else if(relation.subscribed == 3){
                followBarButton.setCustomText(mContext.getString(R.string.a_mutual))
                followBarButton.setBtnIsEnable(false)
            }
        }
    }

    /**
     * Inflation goes through the base adapter in both branches; only the value -404 is swapped for
     * notification_item before inflating.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        return if(layoutResId == -404){
            super.getItemView(R.layout.notification_item,parent)
        }else{
            super.getItemView(layoutResId, parent)
        }
    }
}
