/*
 * Binds the add-friend list, where each CommonAddFriendData row holds a relation entry, a
 * quick-add suggestion, or both. convert uses the relation branch when both are set and binds
 * nothing row-specific when neither is. Both branches fill the same add_friend_list_item layout: a
 * section header on a group's first row, avatar, name, nickname, certification icon and an action
 * button. The relation branch shows a spinner only on the row whose position equals
 * selectPosition. friendBtn and ivClose are registered as child clicks, so the adapter's owner
 * handles the actions.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.login.data.CommonAddFriendData
import com.lorrizo.buddyglobal.feature.login.data.QuickAddListItem
import com.lorrizo.buddyglobal.feature.login.data.RelationListResponse

import de.hdodenhof.circleimageview.CircleImageView

class AddFriendRecyclerViewAdapter(datas: MutableList<CommonAddFriendData>) :
    BaseQuickAdapter<CommonAddFriendData, BaseViewHolder>(
        R.layout.add_friend_list_item,
        datas
    ) {
    /**
     * Data index of the row whose button shows a spinner; -1 matches no row. The adapter never
     * changes it, so callers set it and refresh.
     */
    var selectPosition = -1
    override fun convert(helper: BaseViewHolder, item: CommonAddFriendData) {
        val relationInfo = item.relationInfo
        val quickAddFriendItem = item.quickAddFriendItem
        when{
            relationInfo != null -> {
                handleRelationInfo(relationInfo,helper,item.isFirst)
            }

            quickAddFriendItem != null -> {
                handleQuickAdd(quickAddFriendItem,helper,item.isFirst)
            }

        }
    }

    private fun handleQuickAdd(item: QuickAddListItem, helper: BaseViewHolder,isFirst:Boolean) {
        val headImage: CircleImageView = helper.getView(R.id.headImage)
        val userName = helper.getView<TextView>(R.id.userName)
        val nick = helper.getView<TextView>(R.id.nick)
        val officialIcon = helper.getView<ImageView>(R.id.officalIcon)
        val eventText = helper.getView<TextView>(R.id.eventText)
        val title = helper.getView<TextView>(R.id.title)
        val desc =  helper.getView<TextView>(R.id.desc)

        val userInfo = item.userInfo


        // isFirst marks the first row of the quick-add group, so the title and description header
        // appear once, above that group only.
        if(isFirst){
            title.visibility = View.VISIBLE
            desc.visibility = View.VISIBLE
            title.text = mContext.getString(R.string.quick_add)
            desc.text = mContext.getString(R.string.quick_add_desc)
        }else{
            title.visibility = View.GONE
            desc.visibility = View.GONE
        }

        // An empty eventText hides the view, so a recycled row never keeps another user's event
        // line.
        if(item.eventText.isNotEmpty()){
            eventText.visibility = View.VISIBLE
            eventText.text = item.eventText
        }else{
            eventText.visibility = View.GONE
        }

        // With no userInfo, the avatar, names and icon keep what the recycled view last showed.
        userInfo?.let {userInfo->
            userInfo.portraitUrl.takeIf { it.isNotEmpty() }?.let {
                Glide.with(mContext).load(it).into(headImage)
            } ?: Glide.with(mContext).clear(headImage)
            userName.text = "@${userInfo.userName}"
            nick.text = userInfo.userNick
            val cert = userInfo.officialCert
            // The icon shows only when accountClass is 1 and the first certification has a
            // non-empty icon URL; in every other case it is hidden.
            if (cert?.accountClass == 1) {
                officialIcon.visibility = View.VISIBLE
                val firstCert = userInfo.officialCert?.certifications?.firstOrNull()
                val iconUrl = firstCert?.certIcon ?: ""
                if(iconUrl.isNotEmpty()){
                    mContext?.let {
                        Glide.with(it).load(iconUrl).into(officialIcon)
                    }
                }else{
                    officialIcon.visibility = View.GONE
                }
            } else {
                officialIcon.visibility = View.GONE
            }
        }


        val friendBtn = helper.getView<CustomBtnWithLoading>(R.id.friendBtn)
        // isAdded locks the button as a disabled "Pending" label, and a false value restores the
        // enabled "Add" state.
        if(item.isAdded){
            friendBtn.setCustomText("Pending")
            friendBtn.setBtnIsEnable(false)
        }else{
            friendBtn.setCustomText("Add")
            friendBtn.setBtnIsEnable(true)
        }

        helper.apply {
            addOnClickListener(R.id.friendBtn)
            addOnClickListener(R.id.ivClose)
        }
    }

    private fun handleRelationInfo(item: RelationListResponse.RelationInfo, helper: BaseViewHolder,isFirst:Boolean) {
        // The header count is subtracted so the layout position matches the data index used by
        // selectPosition. For example, with one header the third visible row (layout position 2)
        // is data index 1.
        val position = helper.layoutPosition - headerLayoutCount
        val headImage: CircleImageView = helper.getView(R.id.headImage)
        val viewed = helper.getView<View>(R.id.viewed)
        val userName = helper.getView<TextView>(R.id.userName)
        val nick = helper.getView<TextView>(R.id.nick)
        val officialIcon = helper.getView<ImageView>(R.id.officalIcon)
        val title = helper.getView<TextView>(R.id.title)
        val desc =  helper.getView<TextView>(R.id.desc)
        val userInfo = item.userInfo
        // Relation groups show only the "added me" title; the description stays hidden.
        if(isFirst){
            title.visibility = View.VISIBLE
            desc.visibility = View.GONE
            title.text = mContext.getString(R.string.added_me)
        }else{
            title.visibility = View.GONE
            desc.visibility = View.GONE
        }

        // A non-zero unViewed count shows the unread marker. INVISIBLE rather than GONE keeps the
        // row layout from shifting.
        viewed.visibility = if(item.unViewed == 0){
            View.INVISIBLE
        }else{
            View.VISIBLE
        }

        userInfo?.let {
            it.portraitUrl.takeIf { it.isNotEmpty() }?.let {
                Glide.with(mContext).load(it).into(headImage)
            } ?: Glide.with(mContext).clear(headImage)
            userName.text = "@${it.userName}"
            nick.text = it.userNick
            val cert = it.officialCert
            if (cert?.accountClass == 1) {
                officialIcon.visibility = View.VISIBLE
                val firstCert = it.officialCert?.certifications?.firstOrNull()
                val iconUrl = firstCert?.certIcon ?: ""
                if(iconUrl.isNotEmpty()){
                    mContext?.let {
                        Glide.with(it).load(iconUrl).into(officialIcon)
                    }
                }else{
                    officialIcon.visibility = View.GONE
                }
            } else {
                officialIcon.visibility = View.GONE
            }
        }
        val friendBtn = helper.getView<CustomBtnWithLoading>(R.id.friendBtn)

        // Only friendship values 2 and 3 set the button. Value 2 gives an enabled accept button,
        // and value 3 gives a disabled button with the message label. A null relation or any other
        // value leaves the text, enabled state and spinner as the recycled view had them.
        item.relation?.let {
            if(it.friendship==2){
                if(position == selectPosition){
                    friendBtn.showLoading()
                }else{
                    friendBtn.hideLoading()
                }
                val btnStr = mContext.getString(R.string.accept)
                friendBtn.setCustomText(btnStr)
                friendBtn.setBtnIsEnable(true)
            }else if(it.friendship == 3){
                if(position == selectPosition){
                    friendBtn.showLoading()
                }else{
                    friendBtn.hideLoading()
                }
                friendBtn.setBtnIsEnable(false)
                val btnStr = mContext.getString(R.string.a_message)
                friendBtn.setCustomText(btnStr)
            }
        }
        // The loading drawable is set on every bind, whatever branch ran above.
        friendBtn.setLoadingImg(ContextCompat.getDrawable(mContext,R.mipmap.detail_play_loading))

        helper.apply {
            addOnClickListener(R.id.friendBtn)
            addOnClickListener(R.id.ivClose)
        }
    }

}
