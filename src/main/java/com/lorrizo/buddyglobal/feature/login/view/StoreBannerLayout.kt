/*
 * Shows a looping, auto-playing banner carousel of BannerInfo items inside a ConstraintLayout. The
 * layout is inflated into this view when it is built. setRecommands then finds the pager, gives it
 * an adapter fixed to the current entry type, and sets it up. The secondary constructor sets
 * entryType after init has run, and it is only read later, in setRecommands. Calls that refresh or
 * read the data go straight to the pager created there.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.StoreBannerLayoutBinding
import com.lorrizo.buddyglobal.feature.homepage.data.BannerListResponse
import com.zhpan.bannerview.BannerViewPager

class StoreBannerLayout constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private lateinit var mViewPager: BannerViewPager<BannerListResponse.BannerInfo>

    private var shadowVisible: Boolean = true

    /**
     * Picks how each banner page is drawn. Values other than ENTRY_TYPE_EXPERIENCE and
     * ENTRY_TYPE_COLLECTIONS fall into the adapter's store layout.
     */
    private var entryType = ENTRY_TYPE_STORE

    /**
     *  入口类型 0 店铺页，1体验列表，2合集列表
     */
    companion object {
        const val ENTRY_TYPE_STORE = 0
        const val ENTRY_TYPE_EXPERIENCE = 1
        const val ENTRY_TYPE_COLLECTIONS = 2
    }

    private lateinit var binding: StoreBannerLayoutBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching the inflated layout to this view is what lets findViewById in setRecommands
        // find the pager.
        inflater.inflate(R.layout.store_banner_layout, this)
        binding = StoreBannerLayoutBinding.inflate(inflater, this, false)
    }

    constructor(
        context: Context,
        shadowVisible: Boolean,
        entryType: Int = ENTRY_TYPE_STORE
    ) : this(context, null) {
        this.shadowVisible = shadowVisible
        this.entryType = entryType
    }

    /**
     * Must be called before refreshRecommandationsData or data, which throw on the
     * uninitialized lateinit pager otherwise. The adapter takes entryType as it is at this call.
     */
    fun setRecommands(
        bannerInfos: List<BannerListResponse.BannerInfo>, lifecycle: Lifecycle,
        onPageClickListener: BannerViewPager.OnPageClickListener
    ) {
        // Each call replaces the field with the same attached pager and gives it a new adapter.
        mViewPager = findViewById<BannerViewPager<BannerListResponse.BannerInfo>>(R.id.bvTopicStoreBanner)
        var adapter = StoreBannerListAdapter(entryType)
        mViewPager.setAdapter(adapter)
        mViewPager.setLifecycleRegistry(lifecycle)
        mViewPager.setCanLoop(true)
        mViewPager.setAutoPlay(true)
        mViewPager.setIndicatorSliderGap(getDp(4))
        mViewPager.setIndicatorStyle(0)
        mViewPager.setIndicatorHeight(ConvertUtils.dp2px(4f))
        mViewPager.setIndicatorSliderWidth(ConvertUtils.dp2px(4f), ConvertUtils.dp2px(4f))
        // The first color is used for unselected dots and is partly transparent; the second,
        // opaque white, marks the current page.
        mViewPager.setIndicatorSliderColor(Color.parseColor("#6bffffff"), Color.parseColor("#ffffffff"))
        mViewPager.setIndicatorSlideMode(4)
        mViewPager.setOnPageClickListener(onPageClickListener)
        // create() builds the pager from the settings above, so every setter must come before it
        // and refreshData after it.
        mViewPager.create()
        mViewPager.refreshData(bannerInfos)
    }

    /*一个刷新数据方法*/
    fun refreshRecommandationsData(bannerInfos: List<BannerListResponse.BannerInfo>) {
        // Replaces the whole list shown by the pager rather than adding to it.
        mViewPager.refreshData(bannerInfos)
    }

    /**
     * Reads the pager's current list, so it reflects the most recent refreshData call.
     */
    val data: List<BannerListResponse.BannerInfo>
        get() = mViewPager.getData()


}
