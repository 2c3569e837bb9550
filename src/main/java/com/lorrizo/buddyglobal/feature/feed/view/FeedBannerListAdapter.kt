/*
 * Supplies the pages of the banner carousel. Every page uses the same item layout.
 * createViewHolder stores the parent's Context, and bindData then passes it to Glide to load each
 * banner's image into fullImage and to make the background view visible. A page whose context was
 * never stored is left unbound.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.feed.data.FeedBanner
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class FeedBannerListAdapter(var entryType : Int = 0) : BaseBannerAdapter<FeedBanner.BannerInfo>() {

    private var context : Context? = null
    /**
     * A single view type, so every page is inflated from feed_banner_item.
     */
    override fun getViewType(position: Int): Int {
       return 0
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<FeedBanner.BannerInfo> {
        // The context is overwritten on every holder creation and is later used by bindData for
        // image loading.
        context = parent.context
        return super.createViewHolder(parent, itemView, viewType)
    }

    override fun bindData(
        holder: BaseViewHolder<FeedBanner.BannerInfo>,
        data: FeedBanner.BannerInfo,
        position: Int,
        pageSize: Int
    ) {
        val fullImage = holder.findViewById<ImageView>(R.id.fullImage)
        val background = holder.findViewById<ImageView>(R.id.background)
        // If the context is still null, the page keeps whatever its views already showed.
        context?.let { context ->
            initNormal(context,data, fullImage,background)
        }
    }

    private fun initNormal(
        context: Context,
        data: FeedBanner.BannerInfo,
        fullImage: ImageView,
        background: ImageView,
    ) {
        showNormalFullImage(context,data.bannerUrl,fullImage)
        background.visibility = View.VISIBLE
    }

    private fun showNormalFullImage(
        context: Context,
        bannerUrl: String,
        fullImage: ImageView
    ) {
        // The visibility is set before the load starts, so the image view is on screen when Glide
        // fills it.
        fullImage.visibility = View.VISIBLE
        GlideLoadUtils.getInstance().glideLoad(context,bannerUrl,fullImage)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.feed_banner_item
    }
}
