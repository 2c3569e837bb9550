/*
 * Binds the four share-type rows, labelling each by its position rather than its string item and
 * marking the row at selectPosition with the selected icon. On each tap the activity sets
 * selectPosition and calls notifyDataSetChanged, so every row redraws its icon.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.props.data.PropLimitTypeEnum

class ShareWithRecyclerViewAdapter(collectDatas: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.share_with_list_item, collectDatas
    ) {

    /**
     * Index of the row shown as selected; the default 0 highlights the first row until the
     * activity assigns the opening type.
     */
    var selectPosition : Int = 0

    override fun convert(helper: BaseViewHolder, item: String) {
        val position = helper.layoutPosition
        val title = helper.getView<TextView>(R.id.name)
        val content = helper.getView<TextView>(R.id.content)
        val selectIcon = helper.getView<ImageView>(R.id.selectIcon)
        // A position outside the four known types keeps whatever text the recycled view already
        // held.
        if (position == PropLimitTypeEnum.Public.type) {
            title.text = mContext.getString(R.string.share_public)
            content.text = mContext.getString(R.string.share_public_content)
        } else if (position == PropLimitTypeEnum.Followed.type) {
            title.text = mContext.getString(R.string.share_followers)
            content.text = mContext.getString(R.string.share_followers_content)
        } else if (position == PropLimitTypeEnum.SelectFriends.type) {
            title.text = mContext.getString(R.string.share_selected_friends)
            content.text = mContext.getString(R.string.share_selected_friends_content)
        } else if (position == PropLimitTypeEnum.Private.type) {
            title.text = mContext.getString(R.string.share_private)
            content.text = mContext.getString(R.string.share_private_content)
        }

        if (selectPosition == position) {
            selectIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_share_list_selected)
        } else {
            selectIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_share_list_unselected)
        }
        // Registering the root as a child click target is what makes setOnItemChildClickListener
        // fire for a tap anywhere on the row.
        helper.addOnClickListener(R.id.shareWithListRoot)
    }
}
