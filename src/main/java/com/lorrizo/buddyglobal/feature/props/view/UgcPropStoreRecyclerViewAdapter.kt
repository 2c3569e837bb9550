/*
 * Binds DIYMapDetail entries into store grid items through BaseQuickAdapter. Type 0 items show the
 * cover, name, creator and like count, and register child clicks on the image, name and creator.
 * Any other type shows placeholder loading views instead.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class UgcPropStoreRecyclerViewAdapter(collectDatas: List<DIYMapDetail>) :
        BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(R.layout.ugc_prop_store_item, collectDatas) {
    /**
     * Starts at -1 before any row is bound. convert overwrites it with each row it binds, so after
     * scrolling it holds the last bound position.
     */
    var selectPosition:Int = -1


    override fun convert(helper: BaseViewHolder, item: DIYMapDetail) {
        selectPosition = helper.layoutPosition
        val thumbnail = helper.getView<ImageView>(R.id.ugcPropStoreItemImage)
        val propName = helper.getView<TextView>(R.id.propName)
        val userName = helper.getView<TextView>(R.id.userName)
        val loadingSecondView = helper.getView<View>(R.id.preLoadingSecondView)
        val loadingThirdView = helper.getView<View>(R.id.preLoadingThirdView)
        val numOfBuy = helper.getView<TextView>(R.id.buyNum)
        val buyNumLayout = helper.getView<View>(R.id.propStoreItemLikeLayout)

        // Each branch resets every view the other branch changes, because recycled holders keep
        // visibility from earlier items.
        if(item.type==0){  //0正常显示，其他为loading
            propName.visibility = View.VISIBLE
            userName.visibility = View.VISIBLE
            loadingSecondView.visibility = View.GONE
            loadingThirdView.visibility = View.GONE

            Glide.with(mContext).load(item.mapCover).into(thumbnail)
            propName.text = item.mapName
            userName.text = "@"+ item.mapCreator?.userName
            // A missing interactStatus or likes value sets the text to null, which the TextView
            // shows as empty.
            numOfBuy.text = item.interactStatus?.likes?.toBudCommonNumString()
            helper.addOnClickListener(R.id.ugcPropStoreItemImage,R.id.propName,R.id.userName)
        }else{
            propName.visibility = View.GONE
            userName.visibility = View.GONE
            loadingSecondView.visibility = View.VISIBLE
            loadingThirdView.visibility = View.VISIBLE
        }
        // The count layout is shown for both real and loading items.
        ViewUtils.setVisibilityBud(buyNumLayout, true)

    }
}
