package com.lorrizo.buddyglobal.feature.homepage.view

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ColorUtils
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.BottomPagerLayoutBinding
import com.lorrizo.buddyglobal.feature.feed.FeedFragment
import com.lorrizo.buddyglobal.feature.im.view.ChatFragment

/**
 * Bottom tab bar of CommunityActivity. Picking a page marks its tab selected and shows the page's
 * fragment in the activity's fragmentContainer; each page's fragment is created once and then only
 * hidden and shown, so it keeps its state.
 */
class BottomPagerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BottomPagerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /** The page shown now; null before the first selectPage. */
    var currentPage: Page? = null
        private set

    init {
        binding.feedWrapper.setOnCustomClickListener { selectPage(Page.Feed) }
        binding.trendWrapper.setOnCustomClickListener { selectPage(Page.Trend) }
        binding.searchWrapper.setOnCustomClickListener { selectPage(Page.Search) }
        binding.messageWrapper.setOnCustomClickListener { selectPage(Page.Chat) }
    }

    fun selectPage(page: Page) {
        if (page == currentPage) return
        currentPage = page
        setTabSelected(binding.feedIcon, binding.feedTxt, page == Page.Feed)
        setTabSelected(binding.trendIcon, binding.trendTxt, page == Page.Trend)
        setTabSelected(binding.searchIcon, binding.searchTxt, page == Page.Search)
        setTabSelected(binding.messageIcon, binding.messageTxt, page == Page.Chat)
        showFragment(page)
    }

    private fun setTabSelected(icon: ImageView, text: CustomStrokeTextView, selected: Boolean) {
        // The icons' drawables are selectors, so isSelected switches their picture.
        icon.isSelected = selected
        text.isSelected = selected
        text.setTextColor(
            ColorUtils.getColor(if (selected) R.color.color_FFFFFF else R.color.color_9E9E9E)
        )
    }

    private fun showFragment(page: Page) {
        val activity = findActivity() ?: return
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        Page.values().forEach { other ->
            if (other != page) {
                fragmentManager.findFragmentByTag(tagOf(other))?.let { transaction.hide(it) }
            }
        }
        val existing = fragmentManager.findFragmentByTag(tagOf(page))
        if (existing != null) {
            transaction.show(existing)
        } else {
            transaction.add(R.id.fragmentContainer, createFragment(page), tagOf(page))
        }
        transaction.commitAllowingStateLoss()
    }

    private fun createFragment(page: Page): Fragment = when (page) {
        Page.Feed -> FeedFragment()
        Page.Trend -> CommunityTrendFragment()
        Page.Search -> GlobalSearchFragment()
        Page.Chat -> ChatFragment()
    }

    private fun tagOf(page: Page) = "BottomPager_${page.page}"

    private fun findActivity(): FragmentActivity? {
        var ctx: Context? = context
        while (ctx is ContextWrapper) {
            if (ctx is FragmentActivity) return ctx
            ctx = ctx.baseContext
        }
        return null
    }
}
