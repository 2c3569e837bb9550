/*
 * Binds group member rows and prepares their grouping. pretreatment turns a flat list, in which
 * header entries (groupType above 0) come before their members, into member-only rows that each
 * carry their header's group fields. isGroupHead then finds where groups start by comparing
 * neighbouring rows. addData runs new pages through the same step, seeded from the last shown row,
 * so appended members continue that row's group. Each bind reports the row's index and the list
 * size through scrollPositionListener.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.TextViewUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.im.data.MemberItemInfo

class GroupMemberListAdapter(
    dataList: List<MemberItemInfo>,
    private val ownerId: String
) :
    BaseQuickAdapter<MemberItemInfo, BaseViewHolder>(
        R.layout.group_member_item_layout,
        dataList
    ) {

    companion object {
        // 1：角色 3:在线，4：离线
        const val ROLE = 1
        const val ONLINE = 3
        const val OFFLINE = 4

        // 预处理数据，以供分组和显示上的需要
        fun pretreatment(dataList: Collection<MemberItemInfo>): List<MemberItemInfo> {
            val result = ArrayList<MemberItemInfo>()
            var lastItem: MemberItemInfo? = null
            for (item in dataList) {
                // A header is never added to the result; it only sets the fields that are copied
                // onto the rows after it.
                if (item.groupType > 0) {
                    lastItem = item
                } else {
                    item.groupType = lastItem?.groupType ?: 0
                    item.memberType = lastItem?.memberType ?: 0
                    item.groupName = lastItem?.groupName
                    item.groupColor = lastItem?.groupColor
                    item.countNum = lastItem?.countNum ?: 0
                    result.add(item)
                }
            }
            return result.distinct()
        }
    }

    var scrollPositionListener: ((index: Int, count: Int) -> Unit)? = null
    var itemClickListener: ((MemberItemInfo) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: MemberItemInfo) {
        scrollPositionListener?.invoke(mData.indexOf(item), mData.size)
        helper.getView<View>(R.id.itemWrapper).setOnCustomClickListener {
            itemClickListener?.invoke(item)
        }
        GlideLoadUtils.getInstance().glideLoad(
            mContext, item.userInfo?.portraitUrl,
            helper.getView<ImageView>(R.id.head)
        )
        ViewUtils.setVisibilityBud(helper.getView<View>(R.id.botLabel), false)
        helper.getView<TextView>(R.id.userName).run {
            text = item.userInfo?.userName
            TextViewUtils.setBudOfficialIcon(this, item.userInfo?.certIconUrl, 18F)
        }
        ViewUtils.setVisibilityBud(
            helper.getView<View>(R.id.ownerTv),
            item.userInfo?.uid==ownerId
        )

        // Role rows use the user's own status, and online and offline groups force the state. Any
        // other groupType leaves alpha and stamp untouched.
        when (item.groupType) {
            ROLE -> setOnlineState(
                helper,
                item.userInfo?.onlineStatus?.isOnline == 1
            )

            ONLINE -> setOnlineState(helper, true)
            OFFLINE -> setOnlineState(helper, false)
        }
    }

    private fun setOnlineState(helper: BaseViewHolder, isOnline: Boolean) {
        helper.getView<View>(R.id.itemWrapper).alpha=if (isOnline) 1f else 0.5f
        ViewUtils.setVisibilityBud(helper.getView<View>(R.id.onlineStamp), isOnline)
    }

    /**
     * For rows (3,Online),(3,Online),(4,Offline) it returns true, false, true. Position 0 or below
     * is always a head, and a position past the end never is.
     */
    fun isGroupHead(position: Int): Boolean {
        if (position<=0)
            return true
        if (position >= mData.size)
            return false
        if (mData[position].groupType != mData[position - 1].groupType)
            return true
        return mData[position].groupName != mData[position - 1].groupName
    }

    override fun addData(newData: Collection<MemberItemInfo>) {
        // The seed row copies the last row's group fields. When its groupType is above 0,
        // pretreatment treats it as a header and gives its group to new rows until a new header
        // appears.
        val lastItem = mData[mData.size - 1]
        val data = arrayListOf(
            MemberItemInfo(
                groupType = lastItem?.groupType ?: 0,
                memberType = lastItem?.memberType ?: 0,
                groupName = lastItem?.groupName,
                groupColor = lastItem?.groupColor,
                countNum = lastItem?.countNum ?: 0
            )
        )
        for (item in newData) {
            if (!mData.contains(item))
                data.add(item)
        }
        super.addData(pretreatment(data))
    }
}
