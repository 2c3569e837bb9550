/*
 * Hosts a looping, auto-playing banner carousel of BannerListResponse.BannerInfo items. Callers
 * may set the item layout first, then call setRecommands once with the data, a Lifecycle and a
 * click listener. That call finds the pager, attaches a HomeBannerListAdapter, styles the
 * indicator and loads the list. refreshRecommandationsData and getData work on that same pager, so
 * they must come after setRecommands.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.TopicHomeBannerLayoutBinding
import com.lorrizo.buddyglobal.feature.homepage.data.BannerListResponse
import com.zhpan.bannerview.BannerViewPager

class HomeBannerLayout : ConstraintLayout {
    private var binding: TopicHomeBannerLayoutBinding
    /**
     * Assigned only in setRecommands, so calling refreshRecommandationsData or getData before it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewPager: BannerViewPager<BannerListResponse.BannerInfo>
    /**
     * Read once, when setRecommands builds the adapter, so changing it afterwards does not affect
     * a pager that is already set up.
     */
    var layoutResId: Int = R.layout.home_banner_item

    constructor(context: Context) : super(context) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.topic_home_banner_layout, this)
        binding = TopicHomeBannerLayoutBinding.inflate(inflater, this, false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.topic_home_banner_layout, this)
        binding = TopicHomeBannerLayoutBinding.inflate(inflater, this, false)
    }

    fun setLayoutId(layoutId: Int) {
        this.layoutResId = layoutId
    }

    fun setRecommands(
        bannerInfos: List<BannerListResponse.BannerInfo>,
        lifecycle: Lifecycle,
        onPageClickListener: BannerViewPager.OnPageClickListener,
    ) {
        mViewPager = findViewById(R.id.bvTopicHomeBanner)
        val adapter = HomeBannerListAdapter()
        adapter.layoutId = layoutResId
        mViewPager.adapter = adapter
        // Hands the pager the caller's Lifecycle so the pager can follow that lifecycle's events.
        mViewPager.setLifecycleRegistry(lifecycle)
        mViewPager.setCanLoop(true)
        mViewPager.setAutoPlay(true)
        mViewPager.setIndicatorStyle(0)
        mViewPager.setIndicatorHeight(ConvertUtils.dp2px(4f))
        // Both slider widths are 4dp converted to pixels, the same size as the indicator height.
        mViewPager.setIndicatorSliderWidth(ConvertUtils.dp2px(4f), ConvertUtils.dp2px(4f))
        mViewPager.setIndicatorSliderColor(Color.parseColor("#6bffffff"), Color.parseColor("#ffffffff"))
        mViewPager.setIndicatorSlideMode(4)

        mViewPager.setOnPageClickListener(onPageClickListener)

        // All the settings above must be applied before create(), which builds the pager from
        // them. The list is loaded only after that.
        mViewPager.create()
        mViewPager.refreshData(bannerInfos)
    }

    fun refreshRecommandationsData(bannerInfos: List<BannerListResponse.BannerInfo>) {
        // Replaces the shown items on the pager that setRecommands built.
        mViewPager.refreshData(bannerInfos)
    }

    fun getData(): List<BannerListResponse.BannerInfo> {
        return mViewPager.data
    }
}
