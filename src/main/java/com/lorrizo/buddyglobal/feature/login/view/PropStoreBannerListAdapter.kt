/*
 * Binds banner items for the pager in PropStoreBannerLayout, choosing the layout and text by each
 * item's layoutType. getViewType reads layoutType from the list, getLayoutId maps it to one of two
 * layouts, and bindData fills the image and text. The context used for Glide is captured in
 * createViewHolder, so bindData sets no image or text if no holder has been created yet.
 */
package com.lorrizo.buddyglobal.feature.login.view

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

class PropStoreBannerListAdapter(private val shadowVisible:Boolean) :
    BaseBannerAdapter<BannerListResponse.BannerInfo>() {
    private var context: Context? = null

    /**
     * These are matched against layoutType. Any value other than 2 gets the standard layout, and
     * any value other than 0 or 2 gets an empty user name.
     */
    private val TYPE_TOPIC = 1
    private var TYPE_MAP_PROP = 0
    private val TYPE_OFFICIAL_DC = 2

    override fun bindData(
        holder: BaseViewHolder<BannerListResponse.BannerInfo>,
        data: BannerListResponse.BannerInfo,
        position: Int,
        pageSize: Int
    ) {
        val imageView = holder.findViewById<ImageView>(R.id.recommand_banner_item)
        val tvmapName = holder.findViewById<TextView>(R.id.mapName)
        val tvdes = holder.findViewById<TextView>(R.id.dec)
        val tvUserName = holder.findViewById<TextView>(R.id.userName)
        val rivRecommandBorder = holder.findViewById<ImageView>(R.id.riv_recommand_banner_item)
        // Official DC items always hide the border, while other items follow shadowVisible.
        // INVISIBLE keeps the border's space in the layout.
        if (data.layoutType ==TYPE_OFFICIAL_DC){
            rivRecommandBorder.visibility = View.INVISIBLE
        }else
            rivRecommandBorder.visibility = if(shadowVisible) View.VISIBLE else View.INVISIBLE
        context?.let { ctx ->
            Glide.with(ctx).load(data.bannerUrl).into(imageView)
            tvmapName.text = data.title
            tvdes.text = data.desc
            // Only map/prop and official DC pages show "@user"; topic and other types, and a null
            // displayUser, clear the name.
            when (getViewType(position)) {
                TYPE_MAP_PROP, TYPE_OFFICIAL_DC -> {
                    tvUserName.text = data.displayUser?.let { user -> "@${user.userName}" } ?: ""
                }
                else -> {
                    tvUserName.text = ""
                }
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        // For example, an item with layoutType 2 gets viewType 2 and so offical_dc_banner_item;
        // layoutType 0 or 1 gets prop_store_banner_item.
        return if (viewType ==TYPE_OFFICIAL_DC)
            R.layout.offical_dc_banner_item
        else
        R.layout.prop_store_banner_item
    }

    override fun getViewType(position: Int): Int {
        return mList[position].layoutType
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<BannerListResponse.BannerInfo> {
        // Each new holder overwrites the stored context, and bindData uses whichever was stored
        // last.
        context = parent.context
        return super.createViewHolder(parent, itemView, viewType)
    }

}
