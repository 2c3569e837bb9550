/*
 * Binds published map items into rows. Items with type 0 show their cover, loaded with Glide,
 * together with their name, and every other type shows a placeholder view in their place.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class PersonalPublicPublishedRecyclerViewAdapter(collectDatas: MutableList<DIYMapDetail>) : BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(R.layout.personal_public_published_list_item, collectDatas) {

    /**
     * Each convert call overwrites this with the bound row's layout position, so it holds the most
     * recently bound row; it is -1 until the first binding.
     */
    var selectPosition = -1
    override fun convert(helper: BaseViewHolder, item: DIYMapDetail) {
        // 获取位置
        selectPosition = helper.layoutPosition

        val imageView: ImageView = helper.getView(R.id.ugcPublishedItemImage)
        val textView: TextView = helper.getView(R.id.mapName)
        val preLoadingSecondView: View = helper.getView(R.id.preLoadingSecondView)
        if (item.type == 0) {
            textView.visibility = View.VISIBLE
            preLoadingSecondView.visibility = View.GONE


            Glide.with(mContext)
                .load(item.mapCover)
                .into(imageView)
            textView.text = item.mapName
            // Registers the image and the name as child click targets so taps reach the adapter's
            // item child click listener; placeholder rows register none.
            helper.addOnClickListener(R.id.ugcPublishedItemImage, R.id.mapName)
        } else {
            textView.visibility = View.GONE
            preLoadingSecondView.visibility = View.VISIBLE
        }
    }
}
