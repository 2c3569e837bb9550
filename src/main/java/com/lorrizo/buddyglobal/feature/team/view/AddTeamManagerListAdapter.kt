/*
 * Binds UserInfo rows for picking team managers and tracks which users are picked, keyed by uid.
 * convert draws each row from the item and from selectedItemMap, so setItemSelected only edits the
 * map and asks for that row to be redrawn. Callers read the picked ids through selectedItemIdList.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.TextViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.ItemAddTeamManagerBinding

class AddTeamManagerListAdapter(dataList:List<UserInfo>): BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_add_team_manager,dataList) {
    /**
     * Keyed by uid, so two list entries sharing a uid show and toggle as one selection, and a
     * later put replaces the stored UserInfo.
     */
    private val selectedItemMap:MutableMap<String, UserInfo> = mutableMapOf()
    override fun convert(helper: BaseViewHolder, item: UserInfo?) {
        item?.let {
            // The binding is created once per view holder and cached in associatedObject, so
            // recycled rows reuse it instead of binding again.
            val binding: ItemAddTeamManagerBinding = if (helper.associatedObject!=null){
                helper.associatedObject as ItemAddTeamManagerBinding
            } else {
                ItemAddTeamManagerBinding.bind(helper.itemView.findViewById<View>(R.id.cslRoot)).also {
                    helper.associatedObject = it
                }
            }
            binding.apply {
                //check state
                if(selectedItemMap.containsKey(item.uid)){
                    ivSelect.setImageResource(R.mipmap.ic_select_friend_selected)
                }else{
                    ivSelect.setImageResource(R.mipmap.ic_select_friend_normal)
                }
                // An empty portrait URL clears the avatar, so a recycled row does not keep the
                // previous user's avatar.
                if (item.portraitUrl.isNotEmpty()) {
                    Glide.with(mContext).load(item.portraitUrl).into(ivAvatar)
                } else {
                    Glide.with(mContext).clear(ivAvatar)
                }
                //显示用户名 昵称等
                tvNickName.text = item.userNick
                tvUserName.text = String.format(mContext.getString(R.string.string_at_someone), item.userName)
                TextViewUtils.setBudOfficialIcon(
                    tvUserName,
                    item.certIconUrl,
                    10f
                )
            }
        }
    }
    fun setItemSelected(item:UserInfo,position:Int){
        // An out-of-range position is ignored and leaves the map unchanged; otherwise each call
        // toggles, so selecting the same user twice ends unselected, and notifyItemChanged reruns
        // convert to redraw the icon.
        if (position in data.indices){
            if (selectedItemMap.containsKey(item.uid)) {
                selectedItemMap.remove(item.uid)
                notifyItemChanged(position)
            }else{
                selectedItemMap[item.uid] = item
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Returns a new list of the selected uids in the order they were first selected, since
     * mutableMapOf keeps insertion order.
     */
    val selectedItemIdList: List<String>
        get() = selectedItemMap.keys.toList()
}
