/*
 * Binds one suggested user card, either as a loading placeholder or as real content. Items flagged
 * isMock show only loadingView. Other items show the avatar, a shortened name with an optional
 * official badge, up to four cover thumbnails from skinList, a like count and a FollowBtn set up
 * from relation. Because rows are recycled, each bind first resets the thumbnails to invisible and
 * clears or replaces the badge. The badge load also checks a view tag, so a late result cannot
 * land on another user's row.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.view

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.basecommon.view.FollowBtn

class SearchSuggestedAdapter(dataList: MutableList<GetUserInfoResponse>) :
    BaseQuickAdapter<GetUserInfoResponse, BaseViewHolder>(
        R.layout.search_suggested_item,
        dataList
    ) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: GetUserInfoResponse?) {
        val ivAvatar = helper.getView<ImageView>(R.id.ivAvatar)
        val tvUserName = helper.getView<TextView>(R.id.tvUserName)
        val tvLikes = helper.getView<TextView>(R.id.tvLikes)
        val followBtn = helper.getView<FollowBtn>(R.id.followBtn)
        val loadingView = helper.getView<ConstraintLayout>(R.id.loadingView)
        val rootView = helper.getView<ConstraintLayout>(R.id.rootView)
        val imageView1 = helper.getView<ImageView>(R.id.imageView1)
        val imageView2 = helper.getView<ImageView>(R.id.imageView2)
        val imageView3 = helper.getView<ImageView>(R.id.imageView3)
        val imageView4 = helper.getView<ImageView>(R.id.imageView4)

        // A null item counts as not mock, so it shows the content layout with nothing filled in.
        val mock = item?.isMock ?: false
        loadingView.isVisible = mock
        rootView.isVisible = !mock
        if (!mock) {
            // INVISIBLE, unlike GONE, keeps the four thumbnail slots taking up space whether or
            // not covers exist.
            imageView1.visibility = View.INVISIBLE
            imageView2.visibility = View.INVISIBLE
            imageView3.visibility = View.INVISIBLE
            imageView4.visibility = View.INVISIBLE
            // Click listeners are registered only for real items, so placeholder rows report no
            // child clicks.
            helper.addOnClickListener(
                R.id.ivAvatar, R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4
            )
            // The first four covers fill imageView1 to imageView4 in order, and entries past index
            // 3 are ignored. With two covers, for example, slots 3 and 4 stay invisible.
            item?.skinList?.forEachIndexed { index, ugcFeedItem ->
                when (index) {
                    0 -> {
                        imageView1.visibility = View.VISIBLE
                        Glide.with(mContext).load(ugcFeedItem.mapCover).into(imageView1)
                    }

                    1 -> {
                        imageView2.visibility = View.VISIBLE
                        Glide.with(mContext).load(ugcFeedItem.mapCover).into(imageView2)

                    }

                    2 -> {
                        imageView3.visibility = View.VISIBLE
                        Glide.with(mContext).load(ugcFeedItem.mapCover).into(imageView3)
                    }

                    3 -> {
                        imageView4.visibility = View.VISIBLE
                        Glide.with(mContext).load(ugcFeedItem.mapCover).into(imageView4)
                    }

                    else -> {

                    }
                }
            }
            item?.userInfo?.apply {
                GlideLoadUtils.getInstance().glideLoad(mContext, portraitUrl, ivAvatar)
                tvUserName.text = shortenString(userName)
                // The badge URL is stored as a tag on the name view, keyed by the view's own id,
                // before the load starts.
                if (isOfficialAccount && certIconUrl.isNotEmpty()) {
                    tvUserName.setTag(R.id.tvUserName, certIconUrl)
                    Glide.with(mContext).load(certIconUrl)
                        .into(object : CustomTarget<Drawable>() {

                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // The icon is sized to 16dp square because setCompoundDrawables
                                // uses the drawable's bounds as given.
                                resource.setBounds(
                                    0, 0, SizeUtils.dp2px(16f),
                                    SizeUtils.dp2px(16f)
                                )
                                // If the async load finishes after the view is recycled for another
                                // badge or user, the result is dropped.
                                if (tvUserName.getTag(R.id.tvUserName) != certIconUrl) return
                                tvUserName.setCompoundDrawables(null, null, resource, null)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                // 清理资源的方法
                            }
                        })
                } else {
                    // Clearing the tag makes any badge load still pending for this view discard
                    // its result.
                    tvUserName.setTag(R.id.tvUserName, null)
                    tvUserName.setCompoundDrawables(null, null, null, null)
                }
            }
            // Likes and the follow button are filled from relation, and blanked when it is absent.
            if (item != null) {
                item.relation?.apply {
                    followBtn.isVisible = true
                    tvLikes.text = String.format(
                        mContext.getString(R.string.likes_num),
                        toBudCommonNumString(likes)
                    )
                    // Reached only when relation is non-null, and updateSubscribeView checks this
                    // again.
                    updateSubscribeView(item, followBtn)
                } ?: run {
                    tvLikes.text = ""
                    followBtn.isVisible = false
                }
            }
        }
    }

    /**
     * Strings of up to 17 characters are kept as they are. Longer ones become their first 17
     * characters plus three dots, so a 20-character name stays 20 characters long, with its last
     * three replaced by dots.
     */
    private fun shortenString(input: String): String {
        return if (input.length > 17) {
            "${input.substring(0, 17)}..."
        } else {
            input
        }
    }

    /**
     * Passes uid, the subscribed flag read from relation and the fixed label quick_list to
     * FollowBtn.init, and does nothing if relation or userInfo is null.
     */
    private fun updateSubscribeView(item: GetUserInfoResponse, followBtn: FollowBtn) {
        item.relation?.apply {
            val subscribed = this.subscribed
            item.userInfo?.apply {
                followBtn.init(uid, subscribed, "quick_list")
            }
        }
    }
}
