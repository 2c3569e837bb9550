/*
 * Card that shows a published post's image, title and description using the material layout. One
 * setter only fills the views. The other also stores an optional close listener: that listener
 * decides whether the close icon is visible, and a tap on the icon calls its onClose.
 */
package com.lorrizo.buddyglobal.feature.feed.view.widgit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.StatusListMaterialLayoutBinding
import com.lorrizo.buddyglobal.feature.feed.data.PublishFeedDataBean

/**
 * @Description: 卡箱
 */
class FeedListMaterialLayout : ConstraintLayout {

    /**
     * Bound in both constructors, so every setter can rely on it being initialised.
     */
    private lateinit var binding:StatusListMaterialLayoutBinding

    // interface type reference
    private var callback : PublishStatusMapCallback? = null


    constructor(context: Context) : super(context) {
        // Inflating into this as root makes the layout's views direct children of this card.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflate: View = inflater.inflate(R.layout.status_list_material_layout, this)
        binding = StatusListMaterialLayoutBinding.bind(inflate)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflate: View = inflater.inflate(R.layout.status_list_material_layout, this)
        binding = StatusListMaterialLayoutBinding.bind(inflate)
    }

    fun setPublishStatusData(publishFeedDataBean: PublishFeedDataBean) {
        val pngUrl = publishFeedDataBean.pngUrl
        // An empty URL skips loading, so a reused card keeps its earlier image.
        if (pngUrl.isNotEmpty()) {
            Glide.with(context)
                .load(pngUrl)
                .into(binding.ivPublishStatusImage)
        }
        binding.tvPublishStatusTitle.text = publishFeedDataBean.title
        binding.tvPublishStatusDesc.text = publishFeedDataBean.desc
    }

    /**
     * @Description: 需要对外暴露相关操作，则初始化该方法
     */
    fun setPublishStatusData(publishFeedDataBean: PublishFeedDataBean, listener: PublishStatusMapCallback?) {
        val pngUrl = publishFeedDataBean.pngUrl
        if (pngUrl.isNotEmpty()) {
            Glide.with(context)
                .load(pngUrl)
                .into(binding.ivPublishStatusImage)
        }
        binding.tvPublishStatusTitle.text = publishFeedDataBean.title
        binding.tvPublishStatusDesc.text = publishFeedDataBean.desc

        // Stored so the click handler below always calls the listener from the most recent call.
        callback = listener

        // The close icon is shown only when there is a listener to notify. With null, the icon is
        // gone and callback?. makes a tap do nothing.
        if (null == listener) {
            binding.ivClose.visibility = View.GONE
        } else {
            binding.ivClose.visibility = View.VISIBLE
        }
        // Re-registering on every call replaces the previous handler instead of adding another.
        binding.ivClose.setOnCustomClickListener {
            callback?.onClose()
        }
    }

     /**
      * Listener type nested in this layout, separate from the one in FeedListMapLayout and from
      * CardCallback even though all declare only onClose.
      */
     interface PublishStatusMapCallback {
        fun onClose()
    }
}
