/*
 * Binds a feed of activity entries of several row kinds and slots date section titles into the
 * list. setNewData and addData pass every incoming batch through setUpDateItem, which puts each
 * entry in a relative period and inserts a title entry ahead of the first entry of that period.
 * dateMap holds the titles already placed. setNewData empties it, but addData keeps it, so
 * appended pages do not repeat a title. convert then fills each row by its view type: user, map
 * and prop rows share the same avatar and styled-text setup, while title rows only show their
 * text.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.baseui.customview.CustomTypefaceSpan
import com.lorrizo.baseui.customview.expand.ExpandableTextView
import com.lorrizo.baseui.customview.expand.TypefaceSpanObject
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.DateUtils
import com.lorrizo.baseutil.utils.TextTypeFaceUtil
import com.lorrizo.baseutil.utils.toCommentTime
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.login.data.FeedActivityListResponse

class FeedActivityRecyclerViewAdapter(activityInfos: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(activityInfos) {

    var selectPosition = -1

    init {
        // Types 2 and 4 share one layout and one convert branch; type 3 is the kind of entry that
        // setUpDateItem creates.
        addItemType(0, R.layout.feed_activity_userinfo_relative)
        addItemType(1, R.layout.feed_activity_map_relative)
        addItemType(2, R.layout.feed_activity_prop_relative)
        // 3: date section title
        addItemType(3, R.layout.feed_activity_section_item)
        addItemType(4, R.layout.feed_activity_prop_relative)
    }

    /**
     * Titles already inserted, compared by their localized text.
     */
    private val dateMap = mutableSetOf<String>()

    override fun setNewData(data: List<MultiItemEntity>?) {
        dateMap.clear()
        // null becomes an empty list; dateMap is cleared first so the new list gets its own
        // titles.
        super.setNewData((setUpDateItem(data ?: arrayListOf())).toMutableList())
    }

    override fun addData(newData: Collection<MultiItemEntity>) {
        // dateMap is not cleared here, so a period whose title already appears earlier in the list
        // gets no second title.
        super.addData(setUpDateItem(newData))
    }

    private fun setUpDateItem(data: Collection<MultiItemEntity>): Collection<MultiItemEntity> {
        val list = arrayListOf<MultiItemEntity>()
        data.forEach {
            // Every incoming item must be an ActivityInfo, or this cast throws.
            val info = (it as FeedActivityListResponse.ActivityInfo)
            // There are only five possible titles, so once all five are in dateMap no new title
            // can be added, and the remaining items are appended without the date check.
            if (dateMap.size >= 5) {
                list.add(info)
                return@forEach
            }
            // activityTime is scaled by 1000 to milliseconds so it can be subtracted from
            // currentTimeMillis.
            val timestamp = info.activityTime * 1000
            val diffTime = System.currentTimeMillis() - timestamp
            // 7 days and 30 days in milliseconds
            val desTitle = when {
                DateUtils.isToday(info.activityTime) -> {
                    R.string.a_today
                }
                DateUtils.isYesterday(timestamp) -> {
                    R.string.a_yesterday
                }
                diffTime < 604800000L -> {
                    R.string.a_this_week
                }
                diffTime < 2592000000L -> {
                    R.string.a_this_month
                }
                else -> {
                    R.string.a_earlier
                }
            }
            val string = ApplicationUtils.application.getString(desTitle)
            // A title is inserted only before the first entry mapped to it; later entries with the
            // same title are added without another title, wherever they fall in the batch.
            if (dateMap.contains(string)) {
                list.add(info)
                return@forEach
            }
            // The title entry carries layoutType 3 and keeps its text in textStyle.activityText,
            // which the type 3 branch of convert reads.
            val titleItem = FeedActivityListResponse.ActivityInfo()
            titleItem.layoutType = 3
            titleItem.textStyle = FeedActivityListResponse.FeedActivityTextStyle(activityText = string)
            list.add(titleItem)
            dateMap.add(string)
            list.add(info)
        }
        return list
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Branches on the row's view type; types 2 and 4 are bound the same way.
        when (helper.itemViewType) {
            1 -> {
                val userInfo = item as FeedActivityListResponse.ActivityInfo
                val view = helper.getView<ImageView>(R.id.headImage)
                val notificationContent = helper.getView<ExpandableTextView>(R.id.notificationContent)
                notificationContent.visibility = View.VISIBLE
                val mapImage = helper.getView<ImageView>(R.id.ugcImage)
                userInfo.userInfo?.run {
                    Glide.with(mContext).load(portraitUrl).into(view)
                }
                Glide.with(mContext).load(userInfo.pngUrl).into(mapImage)
                userInfo.textStyle?.run {
                    val activityText = activityText
                    val boldText = boldText
                    val heavy = TextTypeFaceUtil.getHeavy()
                    // With no activityText, none of the text setup below runs.
                    if (TextUtils.isEmpty(activityText)) {
                        return@run
                    }
                    // The heavy span covers characters 0 up to boldText.length of the content, so
                    // boldText is treated as a prefix; a boldText of length 5 makes the first five
                    // characters heavy.
                    if (!TextUtils.isEmpty(boldText)) {
                        notificationContent.setCustomTypefaceSpan(TypefaceSpanObject(
                            CustomTypefaceSpan("", heavy), 0, boldText!!.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE))
                    }
                    // An activityTime of 0 means no relative time is added after the text.
                    if (userInfo.activityTime != 0L) {
                        notificationContent.setEndExpendContent(userInfo.activityTime.toCommentTime(mContext))
                    }
                    notificationContent.setExpandString("")
                    notificationContent.setContent(activityText)
                }
                // Clicks on the row root and on the avatar are reported through the adapter's
                // child click listener.
                helper.addOnClickListener(R.id.feedActivityMapRelativeRoot, R.id.headImage)
            }
            2, 4 -> {
                val userInfo = item as FeedActivityListResponse.ActivityInfo
                val view = helper.getView<ImageView>(R.id.headImage)
                val notificationContent = helper.getView<ExpandableTextView>(R.id.notificationContent)
                notificationContent.visibility = View.VISIBLE
                userInfo.userInfo?.run {
                    Glide.with(mContext).load(portraitUrl).into(view)
                }
                userInfo.textStyle?.run {
                    val activityText = activityText
                    val boldText = boldText
                    val heavy = TextTypeFaceUtil.getHeavy()
                    if (TextUtils.isEmpty(activityText)) {
                        return@run
                    }
                    if (!TextUtils.isEmpty(boldText)) {
                        notificationContent.setCustomTypefaceSpan(
                            TypefaceSpanObject(
                            CustomTypefaceSpan("", heavy), 0, boldText!!.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        )
                    }
                    if (userInfo.activityTime != 0L) {
                        notificationContent.setEndExpendContent(userInfo.activityTime.toCommentTime(mContext))
                    }
                    notificationContent.setExpandString("")
                    notificationContent.setContent(activityText)
                }
                val ugcImage = helper.getView<ImageView>(R.id.ugcImage)
                Glide.with(mContext).load(userInfo.pngUrl).into(ugcImage)
                // Prop rows report clicks on their own root and on the avatar.
                helper.addOnClickListener(R.id.feedActivityPropRelativeRoot, R.id.headImage)
            }
            0 -> {
                val userInfo = item as FeedActivityListResponse.ActivityInfo
                val view = helper.getView<ImageView>(R.id.headImage)
                val notificationContent = helper.getView<ExpandableTextView>(R.id.notificationContent)
                val toHeadImage = helper.getView<ImageView>(R.id.toHeadImage)
                notificationContent.visibility = View.VISIBLE
                userInfo.userInfo?.run {
                    Glide.with(mContext).load(portraitUrl).into(view)
                }
                // The followed user's avatar goes into the second image, toHeadImage, which also
                // gets its own click id below.
                userInfo.followedUserInfo?.run {
                    Glide.with(mContext).load(followedUrl).into(toHeadImage)
                }
                userInfo.textStyle?.run {
                    val activityText = activityText
                    val boldText = boldText
                    val heavy = TextTypeFaceUtil.getHeavy()
                    if (TextUtils.isEmpty(activityText)) {
                        return@run
                    }
                    if (!TextUtils.isEmpty(boldText)) {
                        notificationContent.setCustomTypefaceSpan(
                            TypefaceSpanObject(
                            CustomTypefaceSpan("", heavy), 0, boldText!!.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        )
                    }
                    if (userInfo.activityTime != 0L) {
                        notificationContent.setEndExpendContent(userInfo.activityTime.toCommentTime(mContext))
                    }
                    notificationContent.setExpandString("")
                    notificationContent.setContent(activityText)
                }
                helper.addOnClickListener(R.id.feedActivityUserinfoRelativeRoot, R.id.headImage, R.id.toHeadImage)
            }
            // Section title row; a missing textStyle shows an empty title.
            3 -> helper.getView<TextView>(R.id.title).text =
                (item as FeedActivityListResponse.ActivityInfo).textStyle?.activityText ?: ""
        }
    }
}
