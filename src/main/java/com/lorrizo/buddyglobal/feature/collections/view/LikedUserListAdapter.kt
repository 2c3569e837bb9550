/*
 * Fills each row of the liked-user list with an avatar, a name, a nickname, a follow button and a
 * friend badge. The row binding is cached on the view holder, so a recycled holder skips bind.
 * Every view's state is set on both branches, so a reused row does not keep the previous user's
 * avatar or visibility. The avatar is registered as a child-click target, and the list screen
 * handles that click.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.MapLikesItemBinding
import com.lorrizo.buddyglobal.feature.globalsearch.data.FriendShip

class LikedUserListAdapter(userList: MutableList<UserInfo>) : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.map_likes_item , userList) {
    override fun convert(helper: BaseViewHolder, item: UserInfo) {
        // Reuse the binding cached on the view holder, or bind and cache it
        val itemBinding = helper.associatedObject?.let {
            // The cast assumes nothing but this binding is ever stored in associatedObject.
            it as MapLikesItemBinding
        } ?: MapLikesItemBinding.bind(helper.itemView.findViewById(R.id.cslRoot)).apply {
            helper.associatedObject = this
        }

        val imageUrl = item.portraitUrl

        imageUrl.let {
            // An empty URL skips the image load and clears any avatar left on a recycled row.
            if (it.isNotEmpty()) {
            Glide.with(mContext)
                .load(it)
                .into(itemBinding.civLikesAvatar)

        } else {
            Glide.with(mContext).clear(itemBinding.civLikesAvatar)
        }
        }

        // For example, userName "amy" is shown as "@amy".
        itemBinding.tvLikesUserName.text = "@${item.userName}"
        itemBinding.tvLikesNick.text = item.userNick

        // The follow button shows only when both relation and subscribed are non-null; init
        // receives the uid and the current subscribed state.
        val isSubscribed = item.relation?.subscribed
        if (isSubscribed != null) {
            ViewUtils.setVisibilityBud(itemBinding.followBtn, true)
            itemBinding.followBtn.init(item.uid, isSubscribed)
        } else {
            ViewUtils.setVisibilityBud(itemBinding.followBtn, false)
        }

        // A missing relation falls back to -1, so the badge shows only when friendship equals
        // FriendShip.Friend.value.
        val friendship = item.relation?.friendship ?: -1
        if (friendship == FriendShip.Friend.value) {
            ViewUtils.setVisibilityBud(itemBinding.tvRelation, true)
        } else {
            ViewUtils.setVisibilityBud(itemBinding.tvRelation, false)
        }

        // The divider is hidden on every row.
        ViewUtils.setVisibilityBud(itemBinding.vLikesLine, false)
        helper.addOnClickListener(itemBinding.civLikesAvatar.id)
    }
}
