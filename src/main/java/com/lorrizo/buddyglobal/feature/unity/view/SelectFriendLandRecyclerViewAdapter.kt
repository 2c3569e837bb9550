/*
 * Binds a friend list to rows and tracks which friends are selected. The selection lives in two
 * structures kept in step: selectedList keeps the order users were added, and selectedMap, keyed
 * by uid, serves the lookups in contains and convert. Changing the selection does not redraw rows;
 * a row's icon reflects the map only when convert next runs for it.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.OnlineHeadImageView
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.UserInfo

class SelectFriendLandRecyclerViewAdapter(selectedData: MutableList<UserInfo>):BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.select_my_friend_land_list_item, selectedData) {

    /**
     * Selected users in insertion order, mirrored by selectedMap.
     */
    val selectedList: MutableList<UserInfo> = mutableListOf()

    private val selectedMap: MutableMap<String, UserInfo> = mutableMapOf()

    fun clearSelectedList() {
        selectedList.clear()
        selectedMap.clear()
    }

    /**
     * Ignores users who are already selected and users with an empty uid, so no uid is stored
     * twice.
     */
    fun addSelectedList(userInfo: UserInfo) {
        if (!selectedMap.containsKey(userInfo.uid)) {
            if(userInfo.uid.isNotEmpty()) {
                selectedList.add(userInfo)
                selectedMap[userInfo.uid] = userInfo
            }
        }
    }

    /**
     * Removes every list entry with the same uid, not just the first, then drops the map key;
     * unknown or empty uids are ignored.
     */
    fun removeSelectedList(userInfo: UserInfo) {
        if (selectedMap.containsKey(userInfo.uid)) {
            if(userInfo.uid.isNotEmpty()) {
                val iterator = selectedList.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().uid == userInfo.uid) {
                        iterator.remove()
                    }
                }
                selectedMap.remove(userInfo.uid)
            }
        }
    }



    /**
     * Matches by uid, so a different UserInfo object with the same uid counts as selected.
     */
    fun contains(userInfo: UserInfo): Boolean {
        return selectedMap.containsKey(userInfo.uid)
    }






    override fun convert(helper: BaseViewHolder, item: UserInfo) {
        var headImage = helper.getView<OnlineHeadImageView>(R.id.headImage)
        var userName = helper.getView<TextView>(R.id.userName)
        var nickName = helper.getView<TextView>(R.id.nickName)
        var selectedIcon = helper.getView<ImageView>(R.id.selectedIcon)
        var officialIcon = helper.getView<ImageView>(R.id.officalIcon)

        // The icon state comes from the map and is set both ways, so a recycled row never keeps
        // the previous item's icon.
        if (selectedMap.containsKey(item.uid)) {
            selectedIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_select_friend_selected)
        } else {
            selectedIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_select_friend_normal)
        }
        // With an empty portrait URL no load happens, so the holder's pending load and previous
        // item's image are cleared.
        item.portraitUrl.let {
            if (it.isNotEmpty()) {
                // Load image
                Glide.with(mContext).load(it).into(headImage)
            } else {
                Glide.with(mContext).clear(headImage)
                headImage.setImageDrawable(null)
            }
        }
        var status = item.onlineStatus

        // The online indicator is only updated when the item carries a status.
        if (status != null) {
            headImage.setOnline(status.isOnline > 0)
        }
        userName.text = "@"+item.userName
        nickName.text = item.userNick
        // Official accounts show the cert icon view and load the cert image only when its URL is
        // non-empty; other accounts hide the view.
        if (item?.isOfficialAccount!!) {
            officialIcon.visibility = View.VISIBLE
            var certUrl = item.certIconUrl
            if (!TextUtils.isEmpty(certUrl)) {
                mContext?.let {
                    Glide.with(it).load(certUrl).into(officialIcon)
                }
            }
        } else {
            officialIcon.visibility = View.GONE

        }

    }


}
