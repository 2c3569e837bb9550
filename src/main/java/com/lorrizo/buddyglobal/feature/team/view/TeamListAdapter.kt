/*
 * Binds rows of a team picker and tracks which teams are chosen. The choice lives in a map keyed
 * by team id. convert reads that map to pick the tick icon, and setItemSelected changes it and
 * refreshes the affected rows. Each row also shows the team icon, the name with its certification
 * badge, the member count, the description and an owner or member tag.
 */
package com.lorrizo.buddyglobal.feature.team.view

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.TextViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.SelectTeamListItemBinding
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.team.data.TeamMemberStatus
import com.lorrizo.buddyglobal.feature.team.data.TeamRoleEnum

class TeamListAdapter(teamHomeResponseDatas: MutableList<TeamHomeResponseData>) :
    BaseQuickAdapter<TeamHomeResponseData, BaseViewHolder>(R.layout.select_team_list_item, teamHomeResponseDatas) {

    private var multiSelect: Boolean = false
    /**
     * A team with no id is never added here, so its row always shows the unselected icon.
     */
    private val selectedItemMap = mutableMapOf<String?, TeamHomeResponseData>()

    override fun convert(helper: BaseViewHolder, teamHomeResponseData: TeamHomeResponseData) {

        val binding = if (helper.associatedObject != null) {
            helper.associatedObject as SelectTeamListItemBinding
        } else {
            SelectTeamListItemBinding.bind(helper.itemView.findViewById(R.id.cslRoot)).apply {
                helper.associatedObject = this
            }
        }
        val teamInfo = teamHomeResponseData.teamInfo
        val teamImg = teamInfo?.teamIcon ?: ""
        Glide.with(mContext).load(teamImg).into(binding.teamImage)

        val teamNameStr = teamInfo?.teamName ?: ""
        binding.teamName.text = teamNameStr
        teamInfo?.officialCert = teamHomeResponseData.teamInfo?.officialCert
        TextViewUtils.setBudOfficialIcon(binding.teamName,
            teamInfo?.certIconUrl,
            18f
        )

        val teamMemberNum = teamInfo?.teamMemberNum ?: 0L
        // Counts above 1 use the plural string and anything else uses the singular one. So 0 and 1
        // both read singular, as does a missing teamInfo, which counts as 0. A count of 5 gives
        // the plural form.
        val teamNumStr = if (teamMemberNum > 1) ApplicationUtils.application.getString(
            R.string.str_member_count,
            teamMemberNum.toBudCommonNumString()) else
            ApplicationUtils.application.getString(R.string.str_member_count_one,teamMemberNum.toBudCommonNumString())
        binding.teamNum.text = teamNumStr

        val teamDecStr = teamInfo?.teamDesc ?: ""
        binding.teamDec.text = teamDecStr

        val selectIcon =
            if (selectedItemMap.containsKey(teamHomeResponseData.teamInfo?.teamId)) R.mipmap.ugc_select_published_map_icon_selected
            else R.mipmap.ugc_select_published_map_icon_normal
        binding.ivSelected.setImageResource(selectIcon)

        // Owner tag when the local user owns the team, otherwise a normal member tag
        val rule = if (teamInfo?.teamOwner?.uid == MMKVUtils.customLocalUid) TeamMemberStatus(role = TeamRoleEnum.Owner.type) else TeamMemberStatus(role = TeamRoleEnum.Normal.type)
        TeamUtils.setRoleTag(binding.ownerText, rule)

    }

    fun setItemSelected(item: TeamHomeResponseData, position: Int) {
        val teamId = item.teamInfo?.teamId
        // Items with a null or empty team id, or a position outside the current data, are ignored.
        if (teamId != null && position >= 0 && position < data.size && teamId.isNotEmpty()) {
            // Tapping a row that is already selected removes it from the selection.
            if (selectedItemMap.containsKey(teamId)) {
                selectedItemMap.remove(teamId)
                notifyItemChanged(position)
            } else {
                // In single-select mode the old choice is dropped by clearing the map. Its row
                // position is not stored, so every row is refreshed instead of just two.
                if (multiSelect) {
                    selectedItemMap[teamId] = item
                    notifyItemChanged(position)
                } else {
                    selectedItemMap.clear()
                    selectedItemMap[teamId] = item
                    notifyDataSetChanged()
                }
            }
        }

    }


}
