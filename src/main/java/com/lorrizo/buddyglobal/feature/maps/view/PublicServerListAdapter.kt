/*
 * Binds each server entry into a row that shows its room code, its player count and any friends in
 * the room, and disables the join button once the room is full. getBinding creates a row's view
 * binding and its nested horizontal friends list once per holder and caches them on the holder.
 * After that, convert only refreshes data when a row is recycled. Taps on join and copy go to the
 * adapter's child-click listener, and tapping a friend opens that user's page.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.databinding.UgcPublicServerItemBinding
import com.lorrizo.buddyglobal.feature.hangout.data.ServerMapInfo
import com.lorrizo.buddyglobal.feature.hangout.data.ServerMapInfoPlayer

class PublicServerListAdapter(list: List<ServerMapInfo>)
    : BaseQuickAdapter<ServerMapInfo,BaseViewHolder>(R.layout.ugc_public_server_item,list) {

    override fun convert(helper: BaseViewHolder, item: ServerMapInfo) {
        val binding = getBinding(helper)
        val name = String.format(mContext.getString(R.string.server_code_ph),item.roomCode)
        binding.tvServerName.text = name
        // 人数
        val fullOfPerson = item.roomPlayerNum >= item.maxPlayer
        binding.btJoin.setBtnIsEnable(!fullOfPerson, !fullOfPerson)
        binding.tvMember.text = "${item.roomPlayerNum}/${item.maxPlayer}"
        val memberTextColor = ColorUtils.getColor(
            if (fullOfPerson) R.color.color_9E9E9E else R.color.color_B5ABFF)
        binding.tvMember.setTextColor(memberTextColor)
        binding.ivMember.setImageResource(if (fullOfPerson) R.drawable.ic_member_gray else R.drawable.ic_member_purple)
        // 好友信息
        binding.friendsInfoGroup.visibility = if (item.players.isNullOrEmpty()) View.GONE else View.VISIBLE
        // This cast holds because getBinding always installs a FriendInfoAdapter before convert
        // runs.
        val adapter = binding.friendsInfo.adapter as FriendInfoAdapter
        adapter.setNewData(item.players)
        // Registering both ids lets the host's child-click listener handle join and copy.
        helper.addOnClickListener(binding.btJoin.id,binding.ivCopy.id)
    }

    private fun getBinding(helper: BaseViewHolder):UgcPublicServerItemBinding{
        var obj = helper.associatedObject
        // Reusing the cached binding keeps the layout manager and adapter from being rebuilt on
        // every bind. It also stops another item decoration from being added, which would stack
        // the spacing between friends.
        if (obj != null && obj is UgcPublicServerItemBinding){
            return obj
        }
        val binding = UgcPublicServerItemBinding.bind(helper.getView(R.id.rootView))
        helper.associatedObject = binding
        binding.friendsInfo.apply {
            layoutManager = LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false)
            val adapter = FriendInfoAdapter().apply {
                // The host context is cast to AppCompatActivity for navigation, so the adapter
                // needs an activity context.
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as ServerMapInfoPlayer
                    (this@PublicServerListAdapter.mContext as AppCompatActivity).toUserPage(item.uid)
                }
            }
            this.adapter = adapter
            addItemDecoration(LinearItemDecoration(28))
        }
        return binding
    }

}
