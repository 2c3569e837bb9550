/*
 * Fills every banner page from the single store_banner_item layout, choosing which views to show
 * and load by two things: the adapter's entryType and each item's layoutType. getViewType returns
 * layoutType, but the layout id never changes, so view types only keep pages of different kinds
 * apart when views are reused. createViewHolder records the parent's context, and bindData needs
 * it for image loading. Until a holder has been created, binding does nothing. Each entry type has
 * its own private init method, and the two full-image paths share showNormalFullImage.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.collections.view.CollectionCoverView
import com.lorrizo.buddyglobal.feature.homepage.data.BannerListResponse
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class StoreBannerListAdapter(var entryType: Int = 0) :
    BaseBannerAdapter<BannerListResponse.BannerInfo>() {

    /**
     * The view type is the item's raw layoutType, and position must be a valid index in mList.
     */
    override fun getViewType(position: Int): Int {
        return mList[position].layoutType
    }

    /**
     * These match the layoutType values 0, 1 and 2. Any other value takes the else branch where
     * one exists, and skips the userName block otherwise.
     */
    companion object {
        private const val TYPE_MAP_PROP = 0
        private const val TYPE_TOPIC = 1
        private const val TYPE_OFFICIAL_DC = 2
    }

    /**
     * Stays null until the first createViewHolder call. While it is null, bindData leaves the page
     * untouched.
     */
    private var context: Context? = null
    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View?,
        viewType: Int
    ): BaseViewHolder<BannerListResponse.BannerInfo> {
        context = parent.context
        return super.createViewHolder(parent, itemView, viewType)
    }

    /**
     * Every view type uses this same layout, so all branches show or hide views within one shared
     * item.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.store_banner_item
    }

    /**
     * Most views are shown but never hidden again here, so a reused page can keep views that an
     * earlier item made visible.
     */
    override fun bindData(
        holder: BaseViewHolder<BannerListResponse.BannerInfo>,
        data: BannerListResponse.BannerInfo,
        position: Int,
        pageSize: Int
    ) {
        // All views are looked up on every bind because each entry type uses a different subset of
        // them.
        val background = holder.findViewById<ImageView>(R.id.background)
        val foreground = holder.findViewById<ImageView>(R.id.foreground)
        val rightImage = holder.findViewById<ImageView>(R.id.rightImage)
        val fullImage = holder.findViewById<ImageView>(R.id.fullImage)
        val collectionImage = holder.findViewById<CollectionCoverView>(R.id.collectionImage)
        val title = holder.findViewById<TextView>(R.id.mapName)
        val userName = holder.findViewById<TextView>(R.id.userName)
        val desc = holder.findViewById<TextView>(R.id.dec)
        context?.let {
            // entryType is fixed when the adapter is built. For example, 0 or any unknown value
            // draws the store style.
            when (entryType) {
                StoreBannerLayout.ENTRY_TYPE_EXPERIENCE -> {
                    initExperience(it, data, fullImage, title, userName, desc,foreground)
                }

                StoreBannerLayout.ENTRY_TYPE_COLLECTIONS -> {
                    initCollections(it, data, fullImage, collectionImage, title, userName, background,foreground)
                }

                else -> {
                    // 店铺页
                    initNormal(it, data, rightImage, fullImage, title, userName, background)
                }
            }
        }
    }

    /**
     * In this style the item's bannerUrl always fills the whole page, with the foreground overlay
     * shown on top.
     */
    private fun initExperience(
        context: Context,
        data: BannerListResponse.BannerInfo,
        fullImage: ImageView,
        title: TextView,
        userName: TextView,
        desc: TextView,
        foreground: ImageView
    ) {
        // Topic items get a "#" prefix and show desc only when it is non-empty; every other type
        // shows "@" plus the display user's name, leaving the text empty when displayUser is null.
        if (data.layoutType == TYPE_TOPIC) {
            title.text = "#" + data.title
            // A topic with an empty desc hides the view, so text from an earlier item on a reused
            // page is not left showing.
            if (data.desc.isNotEmpty()) {
                desc.visibility = View.VISIBLE
                desc.text = data.desc
            } else {
                desc.visibility = View.GONE
            }
        } else {
            title.text = data.title
            userName.visibility = View.VISIBLE
            // The text is cleared first so that a reused page does not keep the previous item's
            // name when displayUser is null.
            userName.text = ""
            data.displayUser?.let { userInfo->
                userName.text = "@" + userInfo.userName
            }
        }
        foreground.visibility = View.VISIBLE
        showNormalFullImage(context, data.bannerUrl, fullImage)
    }

    /**
     * Picks the cover in order: customCover, then spellCovers, then bannerUrl. For example, an
     * empty customCover with two spellCovers shows the collage view and hides fullImage.
     */
    private fun initCollections(
        context: Context,
        data: BannerListResponse.BannerInfo,
        fullImage: ImageView,
        collectionImage: CollectionCoverView,
        title: TextView,
        userName: TextView,
        background: ImageView,
        foreground: ImageView
    ) {
        title.text = data.title
        // Only map-prop and official-DC items set userName here; topic items leave it unchanged.
        if (data.layoutType == TYPE_MAP_PROP || data.layoutType == TYPE_OFFICIAL_DC) {
            userName.visibility = View.VISIBLE
            userName.text = ""
            data.displayUser?.let { userInfo->
                userName.text = "@" + userInfo.userName
            }
        }
        if (data.customCover.isNotEmpty()) {
            // 自定义封面
            fullImage.visibility = View.VISIBLE
            collectionImage.visibility = View.GONE
            GlideLoadUtils.getInstance().glideLoad(context, data.customCover, fullImage)
        } else {
            // 非自定义封面
            val spellCovers = data.spellCovers
            if (!spellCovers.isNullOrEmpty()) {
                //拼接封面
                fullImage.visibility = View.GONE
                collectionImage.visibility = View.VISIBLE
                collectionImage.setCover("", data.spellCovers)
            } else {
                // 普通封面
                collectionImage.visibility = View.GONE
                // showNormalFullImage makes fullImage visible again, undoing a GONE set by an
                // earlier collage item on the same page.
                showNormalFullImage(context, data.bannerUrl, fullImage)
            }
        }
        background.visibility = View.VISIBLE
        foreground.visibility = View.VISIBLE
    }

    /**
     * Store style: map props load into the right-hand image, and every other type fills the whole
     * page. The background is shown in all cases.
     */
    private fun initNormal(
        context: Context,
        data: BannerListResponse.BannerInfo,
        rightImage: ImageView,
        fullImage: ImageView,
        title: TextView,
        userName: TextView,
        background: ImageView
    ) {
        title.text = data.title
        if (data.layoutType == TYPE_MAP_PROP || data.layoutType == TYPE_OFFICIAL_DC) {
            userName.visibility = View.VISIBLE
            userName.text = ""
            data.displayUser?.let { displayUser ->
                userName.text = "@" + displayUser.userName
            }
        }

        // 地图道具用右侧图片，其余用全图
        when (data.layoutType) {
            // Map props hide fullImage so that only the right-hand image appears.
            TYPE_MAP_PROP -> {
                fullImage.visibility = View.GONE
                rightImage.visibility = View.VISIBLE
                GlideLoadUtils.getInstance().glideLoad(context, data.bannerUrl, rightImage)
            }
            TYPE_OFFICIAL_DC -> {
                rightImage.visibility = View.GONE
                showNormalFullImage(context, data.bannerUrl, fullImage)
            }
            else -> {
                rightImage.visibility = View.GONE
                showNormalFullImage(context, data.bannerUrl, fullImage)
            }
        }
        background.visibility = View.VISIBLE
    }

    /**
     * Sets the view visible before loading so that pages reused from a right-image or collage item
     * still display the image.
     */
    private fun showNormalFullImage(
        context: Context, bannerUrl: String, fullImage: ImageView
    ) {
        // 普通封面
        fullImage.visibility = View.VISIBLE
        GlideLoadUtils.getInstance().glideLoad(context, bannerUrl, fullImage)
    }

}
