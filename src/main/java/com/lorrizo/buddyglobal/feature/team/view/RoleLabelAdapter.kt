/*
 * Shows team role labels as tags. An owner status renders as-is. Every other item has its status
 * replaced with a plain role status, then is drawn with its own name and colour.
 * SpaceItemDecoration adds a fixed left gap before every item except the first.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.im.data.RoleItem
import com.lorrizo.buddyglobal.feature.team.data.TeamMemberStatus
import com.lorrizo.buddyglobal.feature.team.data.TeamRoleEnum

class RoleLabelAdapter(roleLabels: MutableList<RoleItem>) :
    BaseQuickAdapter<RoleItem, BaseViewHolder>(R.layout.item_team_role_label, roleLabels) {

    override fun convert(helper: BaseViewHolder, item: RoleItem?) {
        val roleView = helper.getView<TextView>(R.id.tvRole)
        // Only owner status is kept. Any other status, including null, is overwritten on the item
        // itself, so the list data changes as rows bind.
        if (item?.status?.isOwner == true) {
            TeamUtils.setRoleTag(roleView, item.status)
        } else {
            item?.status = TeamMemberStatus(
                role = TeamRoleEnum.Role.type
            )
            TeamUtils.setRoleTag(
                roleView,
                item?.status,
                item?.roleName ?: "",
                item?.color ?: "ff0000"
            )
        }
    }

    class SpaceItemDecoration(var space: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val adapterPosition = parent.getChildAdapterPosition(view)
            // Skipping position 0 puts the gaps only between items, with none before the first
            // one.
            if (adapterPosition != 0) {
                outRect.left = space
            }
        }
    }
}
