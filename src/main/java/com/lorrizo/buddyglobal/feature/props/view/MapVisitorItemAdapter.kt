/*
 * Binds one row of a map's visitor list from an interaction's user info, using the same
 * Interaction data and row shape as the likes list. It shows an avatar loaded by Glide, the user
 * name prefixed with "@", and the nickname. Both branches write every view they bind, so a
 * recycled holder never shows an earlier visitor. Avatar taps are reported as item-child clicks
 * for the hosting screen to handle.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse
import de.hdodenhof.circleimageview.CircleImageView

class MapVisitorItemAdapter(interactions: MutableList<UgcCommentListResponse.Interaction>) :
        BaseQuickAdapter<UgcCommentListResponse.Interaction, BaseViewHolder>(
            R.layout.map_visitor_item,
            interactions
        ){
    /**
     * Rows with null user info clear all three views so nothing from the recycled holder remains.
     */
    override fun convert(helper: BaseViewHolder, interaction: UgcCommentListResponse.Interaction) {
        val civImage = (helper.getView(R.id.civVisitorAvatar) as CircleImageView)
        val tvUserName = (helper.getView(R.id.tvVisitorUserName) as TextView)
        val tvNick = (helper.getView(R.id.tvVisitorNick) as TextView)

        interaction.userInfo?.let {
            val url = it.portraitUrl
            // An empty URL skips loading and clears any avatar left from a recycled row.
            if (url.isNotEmpty()) {
                Glide.with(mContext).load(url).into(civImage)
            } else {
                Glide.with(mContext).clear(civImage)
            }

            tvUserName.text = "@" + it.userName
            tvNick.text = it.userNick
            // Only rows with user info register for avatar clicks.
            helper.addOnClickListener(R.id.civVisitorAvatar)
        } ?: run {
            Glide.with(mContext).clear(civImage)
            tvUserName.text = ""
            tvNick.text = ""
        }
    }
}
