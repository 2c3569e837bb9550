/*
 * Shows a friend list that mixes title rows and user rows, and marks which users are selected.
 * Selection is kept in a map keyed by uid that callers fill and clear. `convert` reads that map on
 * every bind to pick the icon. `selectPosition` is only stored and returned, and `convert` never
 * reads it.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.OnlineHeadImageView
import com.lorrizo.baseutil.utils.TextViewUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.UserInfo

class SelectMyFriendRecyclerViewAdapter(collectDatas: MutableList<UserInfo>) : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.select_my_friend_list_item, collectDatas) {
    /**
     * Selected users keyed by uid. Setting an existing uid replaces its entry, so duplicates
     * cannot occur.
     */
    var selectedFriendMap: MutableMap<String, UserInfo> = mutableMapOf()
    private var selectPosition = -1

    /**
     * Returns the same map object, so changes through it change the adapter's selection.
     */
    val selectedDatasMap: MutableMap<String, UserInfo>
        get() = selectedFriendMap
    fun setSelectedDatasMap(uid: String, friend2: UserInfo) {
        selectedFriendMap[uid] = friend2
    }
    fun clearSelectedDatasMap() {
        selectedFriendMap.clear()
    }

    fun getSelectPosition(): Int {
        return selectPosition
    }

    fun setSelectPosition(position: Int) {
        selectPosition = position
    }

    /**
     * Rows are rebound after each notify, so a changed selection map shows only once the caller
     * refreshes the list.
     */
    override fun convert(helper: BaseViewHolder, item: UserInfo) {

        val headImage = helper.getView<OnlineHeadImageView>(R.id.headImage)
        val userName = helper.getView<TextView>(R.id.userName)
        val nickName = helper.getView<TextView>(R.id.nickName)
        val rightImage = helper.getView<ImageView>(R.id.selectedIcon)
        val tvLabel = helper.getView<TextView>(R.id.tvLabel)

        // Title rows show only the label, and user rows hide it. Every view's visibility is set on
        // each bind, so recycled holders never keep the other row type's state.
        ViewUtils.setVisibilityBud(tvLabel, item.isTitle)
        ViewUtils.setVisibilityBud(headImage, !item.isTitle)
        ViewUtils.setVisibilityBud(userName, !item.isTitle)
        ViewUtils.setVisibilityBud(nickName, !item.isTitle)
        ViewUtils.setVisibilityBud(rightImage, !item.isTitle)

        if (item.isTitle) {
            tvLabel.text = item.titleText
        } else {
            // The icon is drawn as the view background and chosen only by uid membership in the
            // map.
            rightImage.background = if (selectedFriendMap.containsKey(item.uid)) {
                ContextCompat.getDrawable(mContext, R.mipmap.ic_select_friend_selected)
            } else {
                ContextCompat.getDrawable(mContext, R.mipmap.ic_select_friend_normal)
            }
            // With an empty portrait URL no load is started and an earlier image is cleared.
            if (item.portraitUrl.isNotEmpty()) Glide.with(mContext).load(item.portraitUrl)
                .into(headImage)
            else Glide.with(mContext).clear(headImage)
            // With a null online status the indicator is left as the recycled view had it.
            item.onlineStatus?.let { headImage.setOnline(it.isOnline > 0) }
            // The user name is placed into the `string_at_someone` format string.
            userName.text =
                String.format(mContext.getString(R.string.string_at_someone), item.userName)
            nickName.text = item.userNick
            TextViewUtils.setBudOfficialIcon(
                userName,
                item.certIconUrl,
                10F
            )


        }
    }
}
