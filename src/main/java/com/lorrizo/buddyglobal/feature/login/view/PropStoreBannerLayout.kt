/*
 * Wraps a looping, auto-playing BannerViewPager of banner items in a ConstraintLayout. Both
 * constructors inflate prop_store_banner_layout into this view. setRecommands then finds the
 * pager, configures it and loads the first list. After that, refreshRecommandationsData replaces
 * the list and data reads it back.
 */
package com.lorrizo.buddyglobal.feature.login.view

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

class PropStoreBannerLayout : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.prop_store_banner_layout, this)
        // This binding is inflated with attachToRoot false and is not added to the layout; the
        // pager is looked up in the view inflated on the line above.
        binding = TopicHomeBannerLayoutBinding.inflate(inflater, this, false)
    }
    constructor(context: Context, shadowVisible: Boolean) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.prop_store_banner_layout, this)
        binding = TopicHomeBannerLayoutBinding.inflate(inflater, this, false)
        // shadowVisible is read when setRecommands builds the adapter, so it must be set before
        // that call; the XML constructor keeps the default true.
        this@PropStoreBannerLayout.shadowVisible = shadowVisible
    }
    private lateinit var binding: TopicHomeBannerLayoutBinding
    private var shadowVisible = true
    private lateinit var mViewPager: BannerViewPager<BannerListResponse.BannerInfo>

    /**
     * Must be called before refreshRecommandationsData or data, since it initialises
     * mViewPager; calling either first throws for an uninitialised lateinit.
     */
    fun setRecommands(bannerInfos: MutableList<BannerListResponse.BannerInfo>, lifecycle: Lifecycle, onPageClickListener: BannerViewPager.OnPageClickListener) {
        mViewPager = findViewById(R.id.bvTopicStoreBanner)
        // A new adapter is made on each call and takes the shadowVisible value current at that
        // moment.
        val adapter = PropStoreBannerListAdapter(shadowVisible)
        mViewPager.apply {
            setAdapter(adapter)
            setLifecycleRegistry(lifecycle)
            setCanLoop(true)
            setAutoPlay(true)
            setIndicatorStyle(0)
            setIndicatorHeight(ConvertUtils.dp2px(4f))
            // Indicator dots are 4dp wide and 4dp high; the first colour is partly transparent
            // white and the second opaque white.
            setIndicatorSliderWidth(ConvertUtils.dp2px(4f), ConvertUtils.dp2px(4f))
            setIndicatorSliderColor(Color.parseColor("#6bffffff"), Color.parseColor("#ffffffff"))
            setIndicatorSlideMode(4)
            setOnPageClickListener(onPageClickListener)
            // The settings above take effect in create(), which runs before the first list is
            // loaded.
            create()
            refreshData(bannerInfos)
        }
    }
    fun refreshRecommandationsData(bannerInfos: MutableList<BannerListResponse.BannerInfo>) {
        mViewPager.refreshData(bannerInfos)
    }

    val data: MutableList<BannerListResponse.BannerInfo>
        get() {
            val mList = mViewPager.data
            return mList
        }
}
