/*
 * Binds each server row: its room code, its occupancy, and a join button enabled only while the
 * room is not full, plus paged player avatars. The view binding is cached on the view holder so it
 * is created once per holder. The join and copy buttons are registered as child clicks, which the
 * activity's item-child listener handles.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.DownTownPublicServerItemBinding
import com.lorrizo.buddyglobal.feature.hangout.data.ServerMapInfo
import com.lorrizo.buddyglobal.feature.homepage.view.ServerPlayerPagerAdapter

class DowntownPublicServerListAdapter(
    list: MutableList<ServerMapInfo>) :
    BaseQuickAdapter<ServerMapInfo, BaseViewHolder>(R.layout.down_town_public_server_item, list) {
    override fun convert(helper: BaseViewHolder, item: ServerMapInfo) {
        binding(helper).apply {
            tvServerName.text = String.format(mContext.getString(R.string.server_code_ph), item.roomCode)
            // 20/20 or 21/20 counts as full, while 19/20 does not.
            val isFull = item.roomPlayerNum >= item.maxPlayer
            btJoin.setBtnIsEnable(!isFull, !isFull)
            btJoin.setLoadingImg(ContextCompat.getDrawable(mContext, R.drawable.ic_loading))
            tvMember.text = "${item.roomPlayerNum}/${item.maxPlayer}"
            tvMember.setTextColor(ColorUtils.getColor(if(isFull) R.color.color_9E9E9E else R.color.color_B5ABFF))
            ivMember.setImageResource(if(isFull) R.drawable.ic_member_gray else R.drawable.ic_member_purple)

            friendsInfoGroup.setVisibility(if (item.players.isNullOrEmpty()) View.GONE else View.VISIBLE)
            // Players are paged ten at a time: 23 players give pages of 10, 10 and 3. A null list
            // is passed through as null.
            playerPager.adapter = ServerPlayerPagerAdapter(item.players?.chunked(10))
            playerPager.layoutDirection = View.LAYOUT_DIRECTION_LTR
            playerPagerIndicator.attachToViewPager2(playerPager)

            // Without this registration, the activity's `setOnItemChildClickListener` would not
            // receive clicks on these two views.
            helper.addOnClickListener(btJoin.id, ivCopy.id)
        }
    }

    private fun binding(helper: BaseViewHolder): DownTownPublicServerItemBinding {
        var binding = helper.associatedObject
        // A binding is created only when the holder has none or holds an object of another type;
        // otherwise the cached binding is reused.
        if (binding == null || binding !is DownTownPublicServerItemBinding) {
            binding = DownTownPublicServerItemBinding.bind(helper.getView(R.id.rootView))
            helper.associatedObject = binding
        }
        return binding as DownTownPublicServerItemBinding
    }
}
