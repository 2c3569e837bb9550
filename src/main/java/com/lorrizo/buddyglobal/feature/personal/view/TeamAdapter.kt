/*
 * Binds team list rows: each TeamHomeResponseData fills an item_team row with an owner badge, the
 * team name with its official icon, a member count label and the team photo. The view binding is
 * created once per view holder and cached on it, so a recycled row reuses that binding instead of
 * binding again.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.TextViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ItemTeamBinding
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData

class TeamAdapter : BaseQuickAdapter<TeamHomeResponseData, BaseViewHolder>(R.layout.item_team) {
    override fun convert(helper: BaseViewHolder, item: TeamHomeResponseData?) {
        // The first convert for a holder creates the binding and stores it as the holder's
        // associated object; later calls only cast it back.
        val binding: ItemTeamBinding = if (helper.getAssociatedObject() == null) {
            val bd = ItemTeamBinding.bind(helper.itemView.findViewById(R.id.cslRoot))
            helper.associatedObject = bd
            helper.associatedObject as ItemTeamBinding
        } else {
            helper.getAssociatedObject() as ItemTeamBinding
        }
        // Nothing in the row is set when item or teamInfo is null.
        item?.apply {
            teamInfo?.apply {
                // Role 1 shows the owner badge; any other role, or a missing status, makes it
                // INVISIBLE, so it still takes up its space in the layout.
                binding.owner.visibility = (if (item?.status?.role == 1){
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                })
                binding.tvName.text = teamName
                TextViewUtils.setBudOfficialIcon(binding.tvName, certIconUrl, 18f)
                // Worked case: 12 members picks str_member_count, while 1 or 0 picks
                // str_member_count_one.
                val memberStringRes = if (teamMemberNum > 1) {
                    R.string.str_member_count
                } else {
                    R.string.str_member_count_one
                }
                // The count is formatted by toBudCommonNumString and then passed to the chosen
                // string resource as its argument.
                val members = teamMemberNum.toBudCommonNumString()
                binding.members.text= String.format(mContext.getString(memberStringRes, members))
                GlideLoadUtils.getInstance().glideLoad(mContext, teamPhoto, binding.ivAvatar)
            }
        }
    }
}
