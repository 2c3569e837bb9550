/*
 * Hosts a banner carousel that loops and plays automatically, with small dot indicators. Both
 * constructors inflate the banner layout straight into this view. setRecommands must run first
 * because it assigns mViewPager. Calling refreshRecommandationsData or getData before it throws,
 * since the lateinit pager is not yet set. The pager is configured and created once, after which
 * its pages can be swapped without setting it up again.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.FeedBannerLayoutBinding
import com.lorrizo.buddyglobal.feature.feed.data.FeedBanner
import com.zhpan.bannerview.BannerViewPager

class FeedBannerLayout : ConstraintLayout {
    private val binding: FeedBannerLayoutBinding
    private var shadowVisible = true
    private lateinit var mViewPager: BannerViewPager<FeedBanner.BannerInfo>
    /**
     * Used for XML inflation; in this case shadowVisible keeps its default of true.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val mInflater: LayoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        //通过inflate加载页面，关联到当前的ViewGroup
        mInflater.inflate(R.layout.feed_banner_layout, this)
        // The binding is inflated without being attached, so the views that appear on screen come
        // from the inflate call above, and the pager is looked up with findViewById instead.
        binding = FeedBannerLayoutBinding.inflate(mInflater,this,false)

    }


    constructor(context: Context, shadowVisible: Boolean) : super(context) {
        val mInflater: LayoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        //通过inflate加载页面，关联到当前的ViewGroup
        mInflater.inflate(R.layout.feed_banner_layout, this)
        binding = FeedBannerLayoutBinding.inflate(mInflater,this,false)

        this.shadowVisible = shadowVisible
    }

    /**
     * Every setter runs before create(), and refreshData runs after it. The lifecycle is handed to
     * the pager so its playback can follow the caller's lifecycle. Clicks on pages go to the given
     * listener.
     */
    fun setRecommands(bannerInfos : List<FeedBanner.BannerInfo>, lifecycle: Lifecycle, onPageClickListener: BannerViewPager.OnPageClickListener){
        mViewPager = findViewById(R.id.bvTopicStoreBanner)
        val adapter = FeedBannerListAdapter()
        mViewPager.setAdapter(adapter)
        mViewPager.lifecycleRegistry = lifecycle
        mViewPager.setCanLoop(true)
        mViewPager.setAutoPlay(true)
        mViewPager.setIndicatorSliderGap(getDp(4))
        mViewPager.setIndicatorStyle(0)
        mViewPager.setIndicatorHeight(ConvertUtils.dp2px(4f))
        mViewPager.setIndicatorSliderWidth(ConvertUtils.dp2px(4f), ConvertUtils.dp2px(4f))
        // Unselected dots are translucent white and the selected dot is opaque white.
        mViewPager.setIndicatorSliderColor(
            Color.parseColor("#6bffffff"), Color.parseColor("#ffffffff"))
        mViewPager.setIndicatorSlideMode(4)
        mViewPager.setOnPageClickListener(onPageClickListener)
        mViewPager.create()
        mViewPager.refreshData(bannerInfos)
    }


    /**
     * Needs setRecommands to have run first; this call only replaces the pages.
     */
    fun refreshRecommandationsData(bannerInfos : List<FeedBanner.BannerInfo>) {
        mViewPager.refreshData(bannerInfos)
    }

    /**
     * Returns the pager's current list of pages.
     */
    fun getData(): List<FeedBanner.BannerInfo> {
        return mViewPager.data
    }
}
