/*
 * Binds team member rows that show an avatar, names, role labels and swipe actions, and decides
 * for each row what the viewing user may do. convert reuses a cached view binding, builds up to
 * three role labels through setLabelData, and sets swiping and the remove-admin action by
 * comparing the row's status with the viewer status passed to setMemberStatus. Until
 * setMemberStatus has been called, every bound row stays unswipeable. One shared swipe listener
 * records which layouts are open and closes them when another row starts to open.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.TextViewUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ItemManageTeamMemberBinding
import com.lorrizo.buddyglobal.feature.im.data.RoleItem
import com.lorrizo.buddyglobal.feature.team.data.TeamMember
import com.lorrizo.buddyglobal.feature.team.data.TeamMemberStatus
import java.lang.ref.WeakReference

class ManageTeamMemberItemAdapter(dataList:
                                  MutableList<TeamMember>) :
    BaseQuickAdapter<TeamMember, BaseViewHolder>(R.layout.item_manage_team_member, dataList) {

    var labelAdapter: RoleLabelAdapter? = null

    /**
     * The viewing user's status. While it is null, setSwipeEnable turns swiping off on every row.
     */
    private var myMemberStatus: TeamMemberStatus? = null
    /**
     * Open state for each swipe layout, written by onOpen and onClose and read by
     * resetOtherSwipeLayout. The weak keys do not keep the layouts of recycled rows alive.
     */
    private val swipeLayoutMap = mutableMapOf<WeakReference<SwipeLayout>, Boolean>()
    private val swipeLayoutListener = object : SwipeLayout.SwipeListener {

        override fun onStartOpen(layout: SwipeLayout?) {
            layout ?: return
            // Other open rows are closed as soon as this one starts to open, not after it
            // finishes.
            resetOtherSwipeLayout(layout)
        }

        override fun onOpen(layout: SwipeLayout?) {
            layout ?: return
            swipeLayoutMap[WeakReference(layout)] = true
        }

        override fun onClose(layout: SwipeLayout?) {
            layout ?: return
            swipeLayoutMap[WeakReference(layout)] = false
        }

        override fun onStartClose(layout: SwipeLayout?) {
        }

        override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {
        }

        override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {
        }
    }


    override fun convert(helper: BaseViewHolder, item: TeamMember?) {
        item ?: return
        // The binding is made once per view holder and kept in associatedObject, so later binds of
        // a recycled holder skip the view lookup.
        val binding = if (helper.associatedObject != null) {
            helper.associatedObject as ItemManageTeamMemberBinding
        } else {
            ItemManageTeamMemberBinding.bind(helper.itemView.findViewById(R.id.swipeLayoutRoot)).apply {
                    helper.associatedObject = this
            }
        }
        item.userInfo?.let {
            GlideLoadUtils.getInstance().glideLoad(mContext,it.portraitUrl, binding.ivAvatar)
            binding.tvNickName.text = it.userNick
            binding.tvUserName.text = mContext.getString(R.string.string_at_someone).format(it.userName)
            TextViewUtils.setBudOfficialIcon(binding.tvUserName, it.certIconUrl, 10f)
        }

        val roleList: MutableList<RoleItem> = mutableListOf()

        setLabelData(roleList, item)

        val linearLayoutManager = LinearLayoutManager(mContext).also {
            it.orientation = RecyclerView.HORIZONTAL
        }
        binding.rvRoleLabels.layoutManager = linearLayoutManager

        //设置横向间距
        labelAdapter = RoleLabelAdapter(arrayListOf()).apply { setNewData(roleList) }
        // Rows are recycled, so the spacing decoration is added only on the first bind; adding it
        // on every bind would stack the gaps.
        if (binding.rvRoleLabels.itemDecorationCount == 0) {
            binding.rvRoleLabels.addItemDecoration(RoleLabelAdapter.SpaceItemDecoration(2.getDp()))
        }
        binding.rvRoleLabels.adapter = labelAdapter

        //设置横滑删除
        setSwipeEnable(item.status,binding.swipeLayoutRoot)

        //设置管理员移除
        setAdminActionStatus(item.status,binding.cslRemoveAdmin)

        // Taps on these child views are reported through BaseQuickAdapter's item child click
        // listener rather than being handled here.
        helper.addOnClickListener(
            binding.cslSetAdmin.id,
            binding.cslRemoveAdmin.id,
            binding.cslRemoveMember.id,
            binding.ivAvatar.id,
            binding.ivRightIcon.id)

        // This must run after setLabelData, because that call can clear showRightIcon.
        ViewUtils.setVisibilityBud(binding.ivRightIcon, item.showRightIcon)
    }

    /**
     * 设置标签数据
     */
    private fun setLabelData(
        roleList: MutableList<RoleItem>,
        item: TeamMember
    ) {

        // Counts every role plus the owner badge. For example, an owner with 4 roles gives 5.
        var roleNum = item.roleList?.size ?: 0

        if (item.status?.isOwner == true) {
            roleList.add(
                RoleItem(status = item.status)
            )
            roleNum += 1
        }

        // With no role list, only the owner badge (if any) is shown, and the right icon is turned
        // off.
        item.roleList ?: run { item.showRightIcon = false; return }
        item.roleList?.let {
            // Past three labels, with the icon still wanted, the total is cut to three: an owner
            // with 4 roles keeps the badge and 2 roles. Otherwise all roles are shown and
            // showRightIcon is cleared, and nothing here sets it back to true.
            if (roleNum > 3 && item.showRightIcon) {
                roleList.addAll(it.take(3 - roleList.size))
            } else {
                item.showRightIcon = false
                roleList.addAll(it)
            }
        }

    }


    private fun setAdminActionStatus(memberStatus:TeamMemberStatus?,cslRemoveManager:ConstraintLayout) {
        memberStatus?.let {
            // Only admin rows show remove-admin. INVISIBLE rather than GONE keeps the row's layout
            // from shifting.
            if (it.isAdmin) {
                cslRemoveManager.visibility = View.VISIBLE
            } else {
                cslRemoveManager.visibility = View.INVISIBLE
            }
        } ?: run {
            cslRemoveManager.visibility =  View.INVISIBLE
        }
    }

    private fun setSwipeEnable(memberStatus:TeamMemberStatus?,swipeLayout: SwipeLayout) {
        myMemberStatus?.let { myStatus ->
            memberStatus?.let {
                // Plain members can swipe nobody, admins can swipe only plain members, and the
                // owner can swipe anyone who is not the owner.
                if (myStatus.isMember == true) {
                    swipeLayout.isSwipeEnabled = false
                } else if (myStatus.isAdmin == true) {
                    swipeLayout.isSwipeEnabled = it.isMember == true
                } else if (myStatus.isOwner == true) {
                    swipeLayout.isSwipeEnabled = it.isOwner != true
                }
            }  ?: run {
                swipeLayout.isSwipeEnabled = false
            }
        } ?: run {
            swipeLayout.isSwipeEnabled = false
        }
        addSwipeLayoutListener(swipeLayout)
    }

    fun setMemberStatus(memberStatus: TeamMemberStatus){
        myMemberStatus = memberStatus
    }

    /**
     * 根据item的id删除指定项。
     */
    fun removeById(toUid: String) {
        // Matches the first row whose user uid equals toUid. No match gives -1, and nothing is
        // removed.
        val itemIndex = data.indexOfFirst { it.userInfo?.uid == toUid }
        if (itemIndex >= 0 && itemIndex < data.size) {
            remove(itemIndex)
        }
    }

    private fun addSwipeLayoutListener(swipeLayout: SwipeLayout) {
        // Removing the listener first keeps each rebind from registering the same listener twice
        // on a layout.
        swipeLayout.removeSwipeListener(swipeLayoutListener)
        swipeLayout.addSwipeListener(swipeLayoutListener)
    }

    fun resetOtherSwipeLayout(swipeLayout: SwipeLayout) {
        swipeLayoutMap.forEach {
            val swipeLayout1 = it.key.get()
            val swipeValue = it.value
            // Skips collected layouts, the layout that is opening and entries recorded as closed;
            // every other layout is closed with animation.
            if (swipeLayout1 == null || swipeLayout1 === swipeLayout || !swipeValue) {
                return@forEach
            }
            swipeLayout1.close(true)
        }
    }

}
