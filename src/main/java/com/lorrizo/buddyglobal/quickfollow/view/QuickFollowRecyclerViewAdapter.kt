/*
 * Binds a list of GetUserInfoResponse entries to three row layouts, chosen by each entry's item
 * type. Creator and detail-creator rows show an avatar, a name with an optional certification
 * icon, a likes count and a follow button. A "view all" row shows up to two avatars. Clicks go to
 * an optional listener with the entry and its layout position. updateSubscribe and removeItemByUid
 * find an entry by uid, then refresh or remove its row.
 */
package com.lorrizo.buddyglobal.quickfollow.view

import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.setOnAdapterSingleClickListener
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.quickfollow.R
import com.lorrizo.buddyglobal.quickfollow.databinding.ItemQuickFollowCreatorViewAllBinding
import com.lorrizo.buddyglobal.quickfollow.databinding.ItemQuickFollowDetailCreatorBinding

class QuickFollowRecyclerViewAdapter(
    UserInfoList: MutableList<GetUserInfoResponse>
) : BaseMultiItemQuickAdapter<GetUserInfoResponse, BaseViewHolder>(UserInfoList) {

    companion object {
        const val ITEM_TYPE_QUICK_FOLLOW_CREATOR = 1
        const val ITEM_TYPE_QUICK_FOLLOW_CREATOR_VIEW_ALL = 2
        const val ITEM_TYPE_QUICK_FOLLOW_DETAIL_CREATOR = 3
    }

    /**
     * Stays null until setListener is called; until then, clicks reach nothing because of the safe
     * calls.
     */
    private var listener: QuickFollowAdapterListener? = null

    init {
        addItemType(ITEM_TYPE_QUICK_FOLLOW_CREATOR, R.layout.item_quick_follow_creator)
        addItemType(ITEM_TYPE_QUICK_FOLLOW_CREATOR_VIEW_ALL, R.layout.item_quick_follow_creator_view_all)
        addItemType(ITEM_TYPE_QUICK_FOLLOW_DETAIL_CREATOR, R.layout.item_quick_follow_detail_creator)
    }

    fun setListener(listener: QuickFollowAdapterListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: GetUserInfoResponse?) {
        // Both types are bound with the detail-creator binding, so both layouts must contain
        // cslRoot and every view that binding reads.
        if (helper.itemViewType == ITEM_TYPE_QUICK_FOLLOW_CREATOR || helper.itemViewType == ITEM_TYPE_QUICK_FOLLOW_DETAIL_CREATOR) {
            item?.let { response ->
                val itemBinding = ItemQuickFollowDetailCreatorBinding.bind(helper.itemView.findViewById(R.id.cslRoot))
                response.userInfo?.let { userInfo ->
                    GlideLoadUtils.getInstance().glideLoad(mContext, userInfo.portraitUrl, itemBinding.ivAvatar)
                    itemBinding.tvUserName.text = userInfo.userName
                    // The icon appears only for official accounts with a non-empty icon URL; the
                    // else branch clears the drawable, so a reused holder does not keep an earlier
                    // user's icon.
                    if (userInfo.isOfficialAccount && userInfo.certIconUrl.isNotEmpty()) {
                        Glide.with(mContext)
                            .load(userInfo.certIconUrl)
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    // setCompoundDrawables draws nothing without bounds, so the
                                    // icon is given a 16dp square first.
                                    resource.setBounds(0, 0, SizeUtils.dp2px(16f), SizeUtils.dp2px(16f))
                                    itemBinding.tvUserName.setCompoundDrawables(null, null, resource, null)
                                }
                                // Nothing is done on clear, so the last loaded icon stays on the
                                // name view.
                                override fun onLoadCleared(placeholder: Drawable?) {}

                            })
                    } else {
                        itemBinding.tvUserName.setCompoundDrawables(null, null, null, null)
                    }
                }

                response.relation?.let { relation ->
                    itemBinding.tvLikes.text  =  String.format(mContext.getString(R.string.likes_num),relation.likes.toBudCommonNumString())
                    updateSubscribeView(response, itemBinding)
                }


                // The listener gets the holder's layout position read when the click happens, not
                // when the row was bound.
                itemBinding.cslRoot.setOnAdapterSingleClickListener({
                    listener?.onClickAvatar(response, helper.layoutPosition)
                }, helper.layoutPosition)
                itemBinding.ivDelete.setOnAdapterSingleClickListener({
                    listener?.onClickDelete(response, helper.layoutPosition)
                }, helper.layoutPosition)

            }
        } else if (helper.itemViewType == ITEM_TYPE_QUICK_FOLLOW_CREATOR_VIEW_ALL) {
            item?.let { response ->
                val itemBinding = ItemQuickFollowCreatorViewAllBinding.bind(helper.itemView.findViewById(R.id.cslRoot))

                response.userInfo?.let { user1 ->
                    GlideLoadUtils.getInstance()
                        .glideLoad(mContext, user1.portraitUrl, itemBinding.ivAvatar1)

                    // The second avatar always comes from the last entry in data, whatever row is
                    // being bound; data cannot be empty here because an item is being bound.
                    val lastUser = data[data.lastIndex]
                    lastUser?.let { user ->
                        user.userInfo?.let { user2 ->
                            if (!TextUtils.equals(user1.portraitUrl, user2.portraitUrl)) {
                                GlideLoadUtils.getInstance().glideLoad(mContext,user2.portraitUrl,itemBinding.ivAvatar2)
                            }
                        }
                    }
                }

                itemBinding.cslRoot.setOnAdapterSingleClickListener({
                    listener?.onClickViewAll(response, helper.layoutPosition)
                }, helper.layoutPosition)
            }
        }
    }

    // Several "view all" entries are shown as a single item
    override fun getItemCount(): Int {
        val viewAllItemCount = data.count { it.layoutType == ITEM_TYPE_QUICK_FOLLOW_CREATOR_VIEW_ALL }
        // For example, 10 entries with 3 view-all entries give 10 - 3 + 1 = 8 rows; with 0 or 1
        // view-all entries, the count is unchanged.
        return if (viewAllItemCount > 1) {
            super.getItemCount() - viewAllItemCount + 1
        } else {
            super.getItemCount()
        }
    }

    /**
     * The follow button is set up only when the entry has both a relation and userInfo, using the
     * uid, the subscribed value and the "quick_list" tag.
     */
    private fun updateSubscribeView(item: GetUserInfoResponse, detailBinding: ItemQuickFollowDetailCreatorBinding) {
        item.relation?.let { relation ->
            val subscribed = relation.subscribed
            item.userInfo?.let {
                detailBinding.followBtn.init(it.uid,subscribed, "quick_list")
            }
        }

    }

    /**
     * A subscribed value of -1 (the default) only redraws the row; any value of 0 or more is first
     * stored in the relation. Only the first entry with a matching uid is handled.
     */
    fun updateSubscribe(toUid: String, subscribed: Int = -1) {
        data.forEachIndexed { index, item ->
            if (item.userInfo?.uid == toUid) {
                if (subscribed >= 0) {
                    item.relation?.subscribed = subscribed
                }
                notifyItemChanged(index)
                return
            }
        }
    }

    fun removeItemByUid(toUid: String) {
        // indexOfFirst returns -1 when no uid matches, so nothing is removed; only the first match
        // is removed.
        val index = data.indexOfFirst { it.userInfo?.uid == toUid }
        if (index >= 0 && index < data.size) {
            remove(index)
        }
    }
}
