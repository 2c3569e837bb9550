/*
 * Binds each banner item to its page in the carousel, choosing both the page layout and the text
 * treatment from the item's layoutType. The parent's context is captured when a view holder is
 * created and is then used by bindData to load images. Until a context is captured, bindData
 * leaves the views untouched. Official items use a fixed layout, and all others use layoutId,
 * which the host sets before the adapter is attached.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.homepage.data.BannerListResponse
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerListAdapter : BaseBannerAdapter<BannerListResponse.BannerInfo>() {
    /**
     * Stays null until createViewHolder runs.
     */
    private var context: Context? = null
    private val TYPE_MAP_PROP = 0
    private val TYPE_TOPIC = 1
    private val TYPE_OFFICIAL_DC = 2
    var layoutId: Int = R.layout.home_banner_item

    override fun bindData(
        holder: BaseViewHolder<BannerListResponse.BannerInfo>,
        data: BannerListResponse.BannerInfo,
        position: Int,
        pageSize: Int
    ) {
        val bannerView: ImageView = holder.findViewById(R.id.recommand_banner_item)
        val mapName: TextView = holder.findViewById(R.id.mapName)
        val dec: TextView = holder.findViewById(R.id.dec)
        val userName: TextView = holder.findViewById(R.id.userName)
        val context = this.context
        if (context != null) {
            Glide.with(context)
                .load(data.bannerUrl)
                .into(bannerView)
            dec.text = data.desc
            // Example: layoutType 1 hides the user name and shows the title prefixed with "#".
            // Type 0 or 2 shows the plain title, plus "@" and the user name when displayUser is
            // present. Any other value sets only the image and the description.
            val viewType = this.getViewType(position)
            if (viewType == TYPE_MAP_PROP || viewType == TYPE_OFFICIAL_DC) {
                // The title is always set; with no displayUser the user name is hidden.
                mapName.text = data.title
                data.displayUser?.run {
                    userName.text = "@${this.userName}"
                    userName.visibility = View.VISIBLE
                } ?: run {
                    userName.visibility = View.INVISIBLE
                }
            } else if (viewType == TYPE_TOPIC) {
                // INVISIBLE, unlike GONE, keeps the view's space in the layout.
                userName.visibility = View.INVISIBLE
                mapName.text = "#${data.title}"
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == TYPE_OFFICIAL_DC) R.layout.offical_dc_banner_item else layoutId
    }

    override fun getViewType(position: Int): Int {
        // Reads layoutType from the item at this position, so the type values 0, 1 and 2 come
        // straight from the data.
        return mList[position].layoutType
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View?,
        viewType: Int
    ): BaseViewHolder<BannerListResponse.BannerInfo> {
        // Captured here because bindData receives no parent and needs a context for Glide.
        this.context = parent.context
        return super.createViewHolder(parent, itemView, viewType)
    }
}
