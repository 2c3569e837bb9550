/*
 * Binds each team in the list to a user_info_teams_item row, showing the team photo through Glide,
 * the name with a certification icon, an optional description, the member count with a singular or
 * plural label, and an owner badge. Every field is either set or hidden on each bind, so a reused
 * row never keeps the previous team's state. The whole row is registered as a child click target,
 * so taps reach the adapter's child click listener rather than the item click listener.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.baseutil.utils.TextViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.team.data.TeamRoleEnum

class UserInfoTeamAdapter(teamHomeResponseDatas: List<TeamHomeResponseData>) :
    BaseQuickAdapter<TeamHomeResponseData, BaseViewHolder>(
        R.layout.user_info_teams_item,
        teamHomeResponseDatas
    ) {
    override fun convert(helper: BaseViewHolder, teamHomeResponseData: TeamHomeResponseData) {
        val tvUserInfoTeamItem = helper.getView<TextView>(R.id.tvUserInfoTeamItem)
        val civUserInfoTeamIcon = helper.getView<RoundedImageView>(R.id.civUserInfoTeamIcon)
        val tvUserInfoTeamName = helper.getView<TextView>(R.id.tvUserInfoTeamName)
        val tvUserInfoTeamMember = helper.getView<TextView>(R.id.tvUserInfoTeamMember)
        val tvUserInfoTeamDesc = helper.getView<TextView>(R.id.tvUserInfoTeamDesc)
        // A null teamInfo or a null photo both become "", which takes the clearing branch below.
        val budTeamImage = teamHomeResponseData.teamInfo?.teamPhoto ?: ""
        // Rows are recycled, so an empty photo or name must clear whatever the previous bound team
        // put in the view.
        if (budTeamImage.isNotEmpty()) {
            Glide.with(mContext).load(budTeamImage).into(civUserInfoTeamIcon)
        } else {
            Glide.with(mContext).clear(civUserInfoTeamIcon)
            civUserInfoTeamIcon.setImageDrawable(null)
        }
        val budTeamName = teamHomeResponseData.teamInfo?.teamName ?: ""
        if (budTeamName.isNotEmpty()) {
            tvUserInfoTeamName.text = budTeamName
        } else {
            tvUserInfoTeamName.text = ""
        }
        // Runs after the name text is assigned and receives certIconUrl, which may be null, on
        // every bind.
        TextViewUtils.setBudOfficialIcon(tvUserInfoTeamName,teamHomeResponseData.teamInfo?.certIconUrl, 18f)
        val budTeamIntroduction = teamHomeResponseData.teamInfo?.teamDesc ?: ""
        if (budTeamIntroduction.isNotEmpty()) {
            tvUserInfoTeamDesc.text = budTeamIntroduction
            tvUserInfoTeamDesc.visibility = View.VISIBLE
        } else {
            // Only visibility changes here, so the previous team's text stays in the view but is
            // hidden.
            tvUserInfoTeamDesc.visibility = View.GONE
        }
        val budTeamMemberCount = teamHomeResponseData.teamInfo?.teamMemberNum ?: 0L
        // Only counts above 1 take the plural label, so 0 and 1 both use team_member and 2 uses
        // team_members. The number is formatted by toBudCommonNumString before the label is
        // appended.
        tvUserInfoTeamMember.text = "${budTeamMemberCount.toBudCommonNumString()} " + mContext.getString(if (budTeamMemberCount > 1) R.string.team_members else R.string.team_member)

        // A missing status falls back to role 0, which is then compared with the Owner type.
        val teamRole = teamHomeResponseData.status?.role ?: 0
        if (teamRole == TeamRoleEnum.Owner.type) {
            tvUserInfoTeamItem.visibility = View.VISIBLE
            tvUserInfoTeamItem.text = mContext.getString(R.string.owner)
            tvUserInfoTeamItem.setBackgroundResource(R.drawable.team_home_host_bg)
        } else {
            // INVISIBLE, unlike GONE, keeps the badge's space in the layout for non-owner rows.
            tvUserInfoTeamItem.visibility = View.INVISIBLE
        }
        helper.addOnClickListener(R.id.vUserInfoTeamItem)

    }
}
