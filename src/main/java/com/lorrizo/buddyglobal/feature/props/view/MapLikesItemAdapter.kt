/*
 * Binds one row of the map likes list from an interaction's user info: an avatar loaded by Glide,
 * the user name with an "@" prefix, and the nickname. BaseQuickAdapter calls convert once for each
 * bound position, so each branch resets every view it owns. The list it holds is the one
 * MapLikesListActivity replaces on refresh and appends to on load-more. Avatar taps surface
 * through the adapter's item-child click listener and not through this class.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse
import de.hdodenhof.circleimageview.CircleImageView

class MapLikesItemAdapter(interactions: MutableList<UgcCommentListResponse.Interaction>) :
        BaseQuickAdapter<UgcCommentListResponse.Interaction, BaseViewHolder>(
            R.layout.map_likes_item,
            interactions
        ){
    /**
     * Rows with null user info clear all three views so nothing from the recycled holder remains.
     */
    override fun convert(helper: BaseViewHolder, interaction: UgcCommentListResponse.Interaction) {
        val civImage = (helper.getView(R.id.civLikesAvatar) as CircleImageView)
        val tvUserName = (helper.getView(R.id.tvLikesUserName) as TextView)

        val tvNick = (helper.getView(R.id.tvLikesNick) as TextView)

        // This runs before the let below, which then does nothing because user info is null.
        if (interaction.userInfo == null) {
            Glide.with(mContext).clear(civImage)
            civImage.setImageDrawable(null)
            tvUserName.text = ""
            tvNick.text = ""
        }

        interaction.userInfo?.let {
            val url = it.portraitUrl
            // An empty URL skips loading and clears the avatar left by a recycled row.
            if (url.isNotEmpty()) {
                Glide.with(mContext).load(url).into(civImage)
            } else {
                Glide.with(mContext).clear(civImage)
                civImage.setImageDrawable(null)
            }

            tvUserName.text = "@" + it.userName
            tvNick.text = it.userNick
            // Registered only for rows that have user info, so a row without a user never reports
            // avatar clicks.
            helper.addOnClickListener(R.id.civLikesAvatar)
        }
    }
}
