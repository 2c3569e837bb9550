/*
 * Binds each UserInfo row of a member picker: a selection marker, the portrait, @username and
 * nickname, role-label chips and an official-certification badge. Selection state lives in
 * selectedFriendMap, keyed by uid; setSelectedDatasMap fills it, clearSelectedDatasMap empties it,
 * and convert reads it to pick the marker icon. Role data is cached per uid in roleLabelMap by
 * addMoreRoleLabel. convert reads that map while binding, so labels added later only appear once
 * rows are bound again. setLabelData caps the chips at three and decides whether ivRightIcon stays
 * visible; clicks on that icon go through the adapter's child-click mechanism.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.globalsearch.data.UserDetail
import com.lorrizo.buddyglobal.feature.im.data.RoleItem
import com.lorrizo.buddyglobal.feature.team.data.RoleLabel
import com.lorrizo.buddyglobal.feature.team.data.TeamMember
import com.lorrizo.buddyglobal.feature.team.view.RoleLabelAdapter
import de.hdodenhof.circleimageview.CircleImageView

class SelectGroupMembersRecyclerViewAdapter(collectDatas: List<UserInfo>) :
    BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.select_group_member_list_item, collectDatas) {

    /**
     * A uid being present as a key is what convert checks to show the selected icon.
     * selectedDatasMap exposes this same map.
     */
    var selectedFriendMap: MutableMap<String, UserInfo> = mutableMapOf()
    var selectPosition = -1
    var channelId: String = ""
    /**
     * Role data per uid, written by addMoreRoleLabel; a later entry for the same uid replaces the
     * earlier one. convert and setLabelData also write showRightIcon back into these stored
     * entries.
     */
    var roleLabelMap: MutableMap<String, RoleLabel> = mutableMapOf()
    /**
     * Replaced by a fresh RoleLabelAdapter on every bind of a labelled row, so it only refers to
     * the most recently bound one.
     */
    private var labelAdapter: RoleLabelAdapter? = null
    var isManagerRemoveMember = false

    /**
     * 添加更多的标签
     * @param teamMembers List<TeamMember>
     * @param userDetails List<UserDetail>
     */
    fun addMoreRoleLabel(
        teamMembers: List<TeamMember> = ArrayList(),
        userDetails: List<UserDetail> = ArrayList()
    ) {

        if (teamMembers.isNotEmpty()) {
            // Members whose userInfo is null or whose uid is empty are skipped.
            teamMembers.forEach { teamMember ->
                val uid = teamMember.userInfo?.uid ?: ""
                if (uid.isNotEmpty()) {
                    roleLabelMap[uid] = RoleLabel(teamMember.status, teamMember.roleList)
                }
            }
        }
        // Processed after teamMembers, so for a uid present in both lists the UserDetail status
        // and roles win.
        if (userDetails.isNotEmpty()) {
            userDetails.forEach { teamMember ->
                val uid = teamMember.userInfo?.uid ?: ""
                if (uid.isNotEmpty()) {
                    // A null roleList stays null here, and setLabelData later hides the right icon
                    // for it.
                    roleLabelMap[uid] = RoleLabel(teamMember.status, teamMember.roleList?.toMutableList())
                }
            }
        }
    }

    /**
     * Same map instance as selectedFriendMap, so callers that change it change the selection state
     * convert reads.
     */
    val selectedDatasMap: MutableMap<String, UserInfo>
        get() = selectedFriendMap

    /**
     * The uid key must equal item.uid for convert to draw the row as selected. Nothing here
     * refreshes the list.
     */
    fun setSelectedDatasMap(uid: String, friend2: UserInfo) {
        selectedFriendMap[uid] = friend2
    }

    /**
     * Rows keep their old marker until they are bound again.
     */
    fun clearSelectedDatasMap() {
        selectedFriendMap.clear()
    }

    override fun convert(helper: BaseViewHolder, item: UserInfo) {
        val managerPeopleHeadImage = helper.getView<CircleImageView>(R.id.headImage)
        val selectedIcon = helper.getView<ImageView>(R.id.selectedIcon)
        val managerPeopleName = helper.getView<TextView>(R.id.userName)
        val tvNickName = helper.getView<TextView>(R.id.nickName)
        val officalIcon = helper.getView<ImageView>(R.id.officalIcon)
        var ShowRightIcon = helper.getView<ImageView>(R.id.ivRightIcon)
        val rvRoleLabels = helper.getView<RecyclerView>(R.id.rvRoleLabels)
        //选中
        val resId = if (cannotClick(item)) {
            R.mipmap.ic_cannot_select
        } else {
            if (selectedFriendMap.containsKey(item.uid)) {
                R.mipmap.ic_select_friend_selected
            } else R.mipmap.ic_select_friend_normal
        }

        selectedIcon.background = ContextCompat.getDrawable(mContext, resId)
        val portraitUrl = item.portraitUrl
        // An empty URL skips loading and clears the previous row's portrait.
        portraitUrl.let {
            if (it.isNotEmpty()) {
                Glide.with(mContext).load(it).into(managerPeopleHeadImage)
            } else {
                Glide.with(mContext).clear(managerPeopleHeadImage)
            }
        }

        managerPeopleName.text = "@"+item.userName
        tvNickName.text = item.userNick

        // A uid with no entry gets no chips and no right icon.
        val label = roleLabelMap[item.uid]
        val labels = mutableListOf<RoleItem>()
        // 没有标签或角色列表为空时隐藏右侧图标
        if (label == null || label.roleList?.isEmpty() == true) {
            label?.showRightIcon = false
            ShowRightIcon.visibility = View.GONE
            // Only the no-label case detaches the chip adapter, so a recycled holder does not keep
            // the previous member's chips. A label with an empty list is rebound below anyway.
            // Setting showRightIcon false on a stored label persists in roleLabelMap.
            if (label == null) rvRoleLabels.adapter = null
        }
        label?.let {
            setLabelData(labels, it)

            // A new horizontal layout manager and chip adapter are created on every bind of a
            // labelled row.
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            rvRoleLabels.layoutManager = layoutManager
            labelAdapter = RoleLabelAdapter(ArrayList())
            labelAdapter?.setNewData(labels as MutableList<RoleItem>?)
            // The decoration is added once per RecyclerView, so rebinding a recycled holder does
            // not stack 2dp gaps.
            if (rvRoleLabels.itemDecorationCount == 0) {
                rvRoleLabels.addItemDecoration(RoleLabelAdapter.SpaceItemDecoration(2.getDp()))
            }
            rvRoleLabels.adapter = labelAdapter
            // Read after setLabelData, which may have cleared showRightIcon. The icon therefore
            // shows only when chips were truncated and the flag was still on.
            ViewUtils.setVisibilityBud(ShowRightIcon, it.showRightIcon)
        }
        // Registered on every row, even when the icon is hidden, so the host can react to
        // ivRightIcon clicks.
        helper.addOnClickListener(R.id.ivRightIcon)

        // The badge shows only for accountClass 1 with a non-empty certIcon on the first
        // certification. Every other case hides it, including a null officialCert, null or empty
        // certifications and a null icon.
        item.officialCert?.let {
            if (it.accountClass == 1) {
                officalIcon.visibility = View.VISIBLE
                val icons = it.certifications
                val icon: String = if (icons?.isEmpty() == true) {
                    ""
                } else {
                    icons?.firstOrNull()?.certIcon
                } ?: ""
                if (icon != "") {
                    mContext?.let { context ->
                        Glide.with(context).load(icon).into(officalIcon)
                    }
                } else {
                    officalIcon.visibility = View.GONE
                }
            } else {
                officalIcon.visibility = View.GONE
            }
        } ?: run { officalIcon.visibility = View.GONE }

    }

    /**
     * 设置标签的数据
     *
     * @param labels
     * @param item
     */
    private fun setLabelData(labels: MutableList<RoleItem>, item: RoleLabel) {

        // size counts the roles plus an owner chip when one is added; an owner with 4 roles gives
        // 5.
        var size = item.roleList?.size ?: 0

        // An owner status puts an owner chip first, ahead of the roles.
        if (item.status?.isOwner == true) {
            labels.add(RoleItem(status = item.status))
            size += 1
        }
        // With no role list, only the owner chip, if any, is shown and the right icon is switched
        // off.
        if (item.roleList == null) {
            item.showRightIcon = false
            return
        }

        item.roleList?.let {
            when {
                // Example: an owner with 4 roles and showRightIcon true gives size 5 > 3. labels
                // already holds the owner chip, so take(3 - 1) adds 2 roles, for 3 chips in total.
                // With no owner and 3 roles, size 3 is not > 3, so all roles are added and the
                // flag is cleared. Once cleared, the flag stays false in roleLabelMap, and later
                // binds show every role.
                size > 3 && item.showRightIcon -> labels.addAll(it.take(3 - labels.size))
                else -> {
                    item.showRightIcon = false
                    labels.addAll(it)
                }
            }
        }

    }

    //不能点击
    fun cannotClick(item: UserInfo): Boolean {
        // Only isInTeam decides whether a row is unselectable.
        return item.isInTeam
    }
}
