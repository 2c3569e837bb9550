/*
 * Binds each team member row: avatar, nickname, a user name formatted through a string resource
 * with an optional certification icon, a horizontal strip of role labels, and a right icon. The
 * row binding is cached on the view holder, so each holder creates it only once. setLabelData caps
 * the strip at three labels while the member's showRightIcon flag is set and there are more than
 * three, and it changes that flag on the item itself. The activity clears the flag when the right
 * icon is tapped and rebinds the row to show all labels.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.TextViewUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ItemTeamMemberBinding
import com.lorrizo.buddyglobal.feature.im.data.RoleItem
import com.lorrizo.buddyglobal.feature.team.data.TeamMember

class TeamMemberItemAdapter(teamMembers: List<TeamMember>) :
    BaseQuickAdapter<TeamMember, BaseViewHolder>(R.layout.item_team_member, teamMembers) {

    /**
     * This is overwritten on every bind, so it only points to the label adapter of the most
     * recently bound row.
     */
    private var labelAdapter: RoleLabelAdapter? = null

    override fun convert(
        helper: BaseViewHolder,
        item: TeamMember?,
    ) {

        item?.let {
            // The binding stored in associatedObject is reused. A holder's first bind creates it
            // from cslRoot and stores it there.
            val viewBinding: ItemTeamMemberBinding =
                if (helper.associatedObject != null) {
                    helper.associatedObject as ItemTeamMemberBinding
                } else {
                    val b = helper.itemView.findViewById<View>(R.id.cslRoot)
                    ItemTeamMemberBinding.bind(b).also { helper.associatedObject = it }
                }

            it.userInfo?.let { it1 ->
                GlideLoadUtils.getInstance()
                    .glideLoad(mContext, it1.portraitUrl, viewBinding.ivAvatar as ImageView)
                viewBinding.tvNickName.text = it1.userNick
                viewBinding.tvUserName.text =
                    String.format(mContext.getString(R.string.string_at_someone), it1.userName)
                TextViewUtils.setBudOfficialIcon(viewBinding.tvUserName, it1.certIconUrl, 10f)
            }

            val labels = mutableListOf<RoleItem>()
            setLabelData(labels, it)
            // A new layout manager and label adapter are set on every bind, so a recycled row
            // never keeps the previous member's labels.
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            viewBinding.rvRoleLabels.layoutManager = layoutManager
            labelAdapter = RoleLabelAdapter(mutableListOf()).apply {
                setNewData(labels)
            }

            // The count check stops a recycled row from stacking another spacing decoration each
            // time it is bound.
            if (viewBinding.rvRoleLabels.itemDecorationCount == 0) {
                viewBinding.rvRoleLabels.addItemDecoration(
                    RoleLabelAdapter.SpaceItemDecoration(getDp(2))
                )
            }
            viewBinding.rvRoleLabels.adapter = labelAdapter

            // These two ids are the child clicks that the activity's item child click listener
            // handles.
            helper.addOnClickListener(
                viewBinding.ivAvatar.id,
                viewBinding.ivRightIcon.id
            )
            // The flag is read after setLabelData, which may have just cleared it.
            ViewUtils.setVisibilityBud(viewBinding.ivRightIcon, it.showRightIcon)
        }
    }

    /**
     * Example: an owner with four roles gives size 5. With showRightIcon true, the owner label
     * takes one slot and take(2) adds two roles, three labels in all. A non-owner with three roles
     * gives size 3, so all three roles are added and the flag is cleared. A null roleList clears
     * the flag and leaves at most the owner label.
     */
    private fun setLabelData(labels: MutableList<RoleItem>, item: TeamMember) {
        var size = item.roleList?.size ?: 0
        if (item.status?.isOwner == true) {
            labels.add(RoleItem(status = item.status))
            size++
        }

        if (item.roleList == null) {
            item.showRightIcon = false
        } else {
            item.roleList?.let {
                if (size > 3 && item.showRightIcon){//涉及到看的和非看的
                    labels.addAll(it.take(3-labels.size))
                } else {
                    item.showRightIcon = false
                    labels.addAll(it)
                }
            }
        }
    }
}
