/*
 * Binds each TeamInfo to a recommended-team row. The row shows a selection marker, a member count
 * with a singular or plural label, a photo loaded through GlideLoadUtils and the team name, and
 * the row root is registered for child-click handling.
 */
package com.lorrizo.buddyglobal.feature.login.view

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.RecommendTeamListItemBinding
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo

class RecommendTeamsRecyclerViewAdapter(collectDatas: MutableList<TeamInfo>) :
    BaseQuickAdapter<TeamInfo, BaseViewHolder>(R.layout.recommend_team_list_item, collectDatas) {
    override fun convert(helper: BaseViewHolder, item: TeamInfo) {
        // The binding is made once per holder and cached in associatedObject, so recycled rows
        // skip the view lookup. The cast requires that nothing else stores an object there.
        val binding = if (helper.associatedObject != null) helper.associatedObject as RecommendTeamListItemBinding
        else RecommendTeamListItemBinding.bind(helper.itemView.findViewById(R.id.itemRoot)).also { helper.associatedObject = it }

        with(binding) {
            if (item.showSelectedIcon) {
                selectIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_select_friend_selected)
            } else {
                selectIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_select_friend_normal)
            }
            // The plural label is used only above one: counts of 0 and 1 get team_member, and 2
            // gets team_members.
            teamMembersText.text = "${item.teamMemberNum.toBudCommonNumString()} ${if (item.teamMemberNum > 1) mContext.getString(
                R.string.team_members
            ) else mContext.getString(R.string.team_member)}"
            GlideLoadUtils.getInstance().glideLoad(mContext, item.teamPhoto, teamPhoto)
            teamName.text = item.teamName
            // Taps on itemRoot go to the adapter's item-child-click listener, not its item-click
            // listener.
            helper.addOnClickListener(R.id.itemRoot)
        }
    }
}
