/*
 * Binds ServerMapInfoPlayer entries to item_friend rows, showing each player's formatted user name
 * and avatar. A row's view binding is created the first time its holder is converted and is then
 * reused from that holder.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ItemFriendBinding
import com.lorrizo.buddyglobal.feature.hangout.data.ServerMapInfoPlayer

class FriendInfoAdapter : BaseQuickAdapter<ServerMapInfoPlayer, BaseViewHolder>(R.layout.item_friend){
    override fun convert(helper: BaseViewHolder, item: ServerMapInfoPlayer?) {
        if(helper.associatedObject == null){
            helper.associatedObject = ItemFriendBinding.bind(helper.itemView.findViewById(R.id.cslRoot))
        }
        val binding = helper.associatedObject as ItemFriendBinding
        // A null item leaves the row as it was.
        item?.let {
            // pl_username is a format string, and userName fills its placeholder.
            binding.name.text = String.format(mContext.getString(R.string.pl_username), item.userName)
            GlideLoadUtils.getInstance().glideLoad(mContext, item.portraitUrl,binding.ivAvatar)
        }
    }
}
