/*
 * Binds team member cells for a list that mixes real members with "add" and "remove" action cells.
 * Each cell's view binding is created on first bind, cached on the view holder and reused later.
 * The item's flags choose one of three looks, and the role tag is set last in every case.
 */
package com.lorrizo.buddyglobal.feature.team.view

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.TextViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ItemTeamHomeMemberListBinding
import com.lorrizo.buddyglobal.feature.team.data.TeamMember

class TeamHomeMemberAdapter(teamMemberList: MutableList<TeamMember>) :
    BaseQuickAdapter<TeamMember, BaseViewHolder>(R.layout.item_team_home_member_list, teamMemberList) {

    /**
     * A null item leaves the recycled view as it was.
     */
    override fun convert(helper: BaseViewHolder, item: TeamMember?) {
        item?.let {  teamMember ->
            val binding = if (helper.associatedObject != null) {
                helper.associatedObject as ItemTeamHomeMemberListBinding
            } else {
                ItemTeamHomeMemberListBinding.bind(helper.itemView.findViewById(R.id.cslRoot)).apply {
                    helper.associatedObject = this
                }
            }

            when {
                // isAdd is checked first, so an item with both flags shows as the add cell. Every
                // branch resets background, image, name and badge because the view may still hold
                // an earlier item's values.
                teamMember.isAdd -> {
                    binding.ivAvatar.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_group_member_add)
                    Glide.with(mContext).load("").into(binding.ivAvatar)
                    binding.tvName.text = mContext?.getString(R.string.a_add) ?: ""
                    TextViewUtils.setBudOfficialIcon(binding.tvName, "", 8f)
                }
                teamMember.isRemove -> {
                    binding.ivAvatar.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_group_member_delete)
                    Glide.with(mContext).load("").into(binding.ivAvatar)
                    binding.tvName.text = mContext?.getString(R.string.remove) ?: ""
                    TextViewUtils.setBudOfficialIcon(binding.tvName, "", 8f)
                }
                else -> {
                    // A real member's background is cleared so an action icon from an earlier bind
                    // does not show behind the portrait.
                    teamMember.userInfo?.let {  userInfo ->
                        binding.ivAvatar.background = null
                        GlideLoadUtils.getInstance().glideLoad(mContext, userInfo.portraitUrl, binding.ivAvatar)
                        binding.tvName.text = userInfo.userName
                        TextViewUtils.setBudOfficialIcon(binding.tvName, userInfo.certIconUrl, 8f)
                    } ?: {
                        binding.ivAvatar.background = null
                        GlideLoadUtils.getInstance().glideLoad(mContext, "", binding.ivAvatar)
                        binding.tvName.text = ""
                        TextViewUtils.setBudOfficialIcon(binding.tvName, "", 8f)
                    }()
                }
            }
            // This also runs for the action cells, using whatever status they carry.
            TeamUtils.setRoleTag(binding.tvRole, teamMember.status)
        }
    }


}
