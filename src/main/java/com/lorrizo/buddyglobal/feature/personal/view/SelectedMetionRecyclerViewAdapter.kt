/*
 * Shows portraits of selected users. The selection map passed in is held by reference, so the
 * caller and this adapter see the same additions and removals. `convert` shows an item's portrait
 * only when its uid is in that map. `selectPosition` is only stored and returned.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import de.hdodenhof.circleimageview.CircleImageView

class SelectedMetionRecyclerViewAdapter(collectDatas: MutableList<UserInfo>, selectedFriendMap1: MutableMap<String, UserInfo>) : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.selected_mention_list_item, collectDatas) {
    private var selectedFriendMap: MutableMap<String, UserInfo> = selectedFriendMap1
    private var selectPosition = -1

    /**
     * Exposes that shared map itself, not a copy.
     */
    val selectedDatasMap: MutableMap<String, UserInfo>
        get() = selectedFriendMap

    fun setSelectedDatasMap(uid: String, friend2: UserInfo) {
        selectedFriendMap[uid] = friend2
    }

    /**
     * Removing a uid affects later binds only; the list itself is not changed here.
     */
    fun removeSelectedDatasMap(uid: String) {
        selectedFriendMap.remove(uid)
    }

    fun getSelectPosition(): Int {
        return selectPosition
    }

    fun setSelectPosition(position: Int) {
        selectPosition = position
    }

    override fun convert(helper: BaseViewHolder, item: UserInfo) {

        val headImage = helper.getView<CircleImageView>(R.id.selected_friend_image)
        val headLayout = helper.getView<ConstraintLayout>(R.id.head_layout)
        val imageUrl = item.portraitUrl

        // Items whose uid is not in the map get no image load and no visibility change in this
        // method. An empty URL skips the load but still shows the layout.
        if (selectedFriendMap.containsKey(item.uid)) {
            if (imageUrl.isNotEmpty()) Glide.with(mContext).load(imageUrl).into(headImage)
            headLayout.visibility = View.VISIBLE
        }
        // Registers these child ids so clicks on them reach the adapter's item-child click
        // listener.
        helper.addOnClickListener(
            R.id.selectMyFriendListRoot,
            R.id.headImage
        )
    }
}
