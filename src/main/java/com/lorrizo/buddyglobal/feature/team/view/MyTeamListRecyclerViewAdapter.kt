/*
 * Binds each team row: role tag, certified-name icon, team photo, name, member count and
 * description. The view binding is created once per view holder and then kept on the holder.
 * Recycled rows therefore reuse the same binding instead of calling bind again. A row with no
 * teamInfo has its photo, name, count and description blanked. This stops a recycled row from
 * showing another team's values.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.TextViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ItemMyTeamListBinding
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData

class MyTeamListRecyclerViewAdapter(
    dataList: MutableList<TeamHomeResponseData>
) :
    BaseQuickAdapter<TeamHomeResponseData, BaseViewHolder>(R.layout.item_my_team_list, dataList) {

    override fun convert(helper: BaseViewHolder, item: TeamHomeResponseData?) {
        // Null items are skipped and the row keeps whatever it showed before.
        item ?: return
        val binding: ItemMyTeamListBinding =
            if (helper.getAssociatedObject() != null) {
                // The holder stores the binding as its associated object, so this cast only works
                // for rows bound by this adapter.
                helper.getAssociatedObject() as ItemMyTeamListBinding
            } else {
                ItemMyTeamListBinding.bind(helper.itemView.findViewById(R.id.cslRoot)).apply {
                    helper.setAssociatedObject(this)
                }
            }
        val teamInfo = item.teamInfo
        if (teamInfo != null) {
            // The role tag comes from the item's status, not from teamInfo.
            TeamUtils.setRoleTag(binding.tvRole, item.status)
            binding.tvOldGroup.visibility = View.GONE
            TextViewUtils.setBudOfficialIcon(binding.tvTeamName, teamInfo.certIconUrl, 18F)
            GlideLoadUtils.getInstance()
                .glideLoad(mContext, teamInfo.teamIcon, binding.ivTeamPhoto)
            binding.tvTeamName.text = teamInfo.teamName
            // A count of 1 uses the singular string. Counts above 1 use the plural string. Zero or
            // negative counts hide the label.
            if (teamInfo.teamMemberNum > 0) {
                binding.tvMemberNum.visibility = View.VISIBLE
                if (teamInfo.teamMemberNum == 1L) {
                    binding.tvMemberNum.text = String.format(
                        mContext.getString(R.string.str_member_count_one),
                        teamInfo.teamMemberNum.toBudCommonNumString()
                    )
                } else {
                    binding.tvMemberNum.text = String.format(
                        mContext.getString(R.string.str_member_count),
                        teamInfo.teamMemberNum.toBudCommonNumString()
                    )
                }
            } else {
                binding.tvMemberNum.visibility = View.GONE
            }

            binding.tvTeamDec.text = teamInfo.teamDesc
        } else {
            // Loads an empty path so the photo does not keep the image of a previously bound team.
            GlideLoadUtils.getInstance().glideLoad(mContext, "", binding.ivTeamPhoto)
            binding.tvTeamName.text = ""
            binding.tvMemberNum.visibility = View.GONE
            binding.tvTeamDec.text = ""
        }

    }
}
