/*
 * Binds each TeamInfo to a team card on the register screen. The card shows cover and icon images,
 * a selection marker driven by isSelectedFlag, the name with an official badge and a formatted
 * online count, and the card view is exposed for child-click handling.
 */
package com.lorrizo.buddyglobal.feature.login.view

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.TextViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.RegisterRecommendTeamItemBinding
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo

class RegisterRecommendTeamAdapter(teamInfos: MutableList<TeamInfo>): BaseQuickAdapter<TeamInfo, BaseViewHolder>(R.layout.register_recommend_team_item, teamInfos) {

    override fun convert(helper: BaseViewHolder, teamInfo: TeamInfo) {
        // Each holder binds once and keeps the binding in associatedObject, and later binds of
        // that holder reuse it.
        val binding = if (helper.associatedObject != null) helper.associatedObject as RegisterRecommendTeamItemBinding
            else RegisterRecommendTeamItemBinding.bind(helper.itemView.findViewById(R.id.itemRoot)).also { helper.associatedObject = it }

        with(binding){
            GlideLoadUtils.getInstance().glideLoad(mContext, teamInfo.teamPhoto, rivServerCover)
            GlideLoadUtils.getInstance().glideLoad(mContext, teamInfo.teamIcon, rivServerIcon)

            if(teamInfo.isSelectedFlag()){
                ivSelect.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_select_friend_selected)
            }else{
                ivSelect.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_select_friend_normal)
            }

            tvServerName.text = teamInfo.teamName
            // This runs after the name text is set, so the badge from certIconUrl is added to the
            // name already in place.
            TextViewUtils.setBudOfficialIcon(tvServerName,teamInfo.certIconUrl, 18f)

            // The online count goes through toBudCommonNumString and then fills the placeholder of
            // the a_numbers_online format string.
            tvOnlineNum.text = mContext.getString(R.string.a_numbers_online, teamInfo.onlineUserNum.toBudCommonNumString())

            // The id of cardView is registered, so taps on the card reach the item-child-click
            // listener rather than the item-click listener.
            helper.addOnClickListener(cardView.id)
        }
    }
}
