/*
 * Hosts four tab buttons and switches fragments in the enclosing activity. Each click calls
 * selectPage, which records the tab and restyles all four buttons. It then runs one fragment
 * transaction that hides every other tab's fragment and shows the chosen one, adding it on first
 * use. Fragments are found again by a tag built from the page, so the view holds no references to
 * them; they live as long as the activity's FragmentManager keeps them.
 */
package com.lorrizo.buddyglobal.feature.personal.view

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
import com.lorrizo.buddyglobal.databinding.InsightBottomPagerLayoutBinding

/**
 * Bottom tab bar of the creator insight screen: Insight, My games, My items and Orders. Picking a
 * tab marks it selected and shows its fragment in the activity's fragmentContainer; each tab's
 * fragment is created once and then only hidden and shown, so it keeps its state.
 */
class InsightBottomPagerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated tabs become children of this FrameLayout.
     */
    private val binding =
        InsightBottomPagerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /** The tab shown now; null before the first selectPage. */
    var currentPage: Page? = null
        private set

    init {
        binding.insightWrapper.setOnCustomClickListener { selectPage(Page.Insight) }
        binding.myGamesWrapper.setOnCustomClickListener { selectPage(Page.MyGames) }
        binding.myItemsWrapper.setOnCustomClickListener { selectPage(Page.MyItems) }
        binding.ordersWrapper.setOnCustomClickListener { selectPage(Page.Orders) }
    }

    /**
     * Selecting the tab already shown does nothing, so repeated taps run no transaction; the first
     * call, with currentPage null, always goes through.
     */
    fun selectPage(page: Page) {
        if (page == currentPage) return
        currentPage = page
        setTabSelected(binding.insightIcon, binding.insightTxt, page == Page.Insight)
        setTabSelected(binding.myGamesIcon, binding.myGamesTxt, page == Page.MyGames)
        setTabSelected(binding.myItemsIcon, binding.myItemsTxt, page == Page.MyItems)
        setTabSelected(binding.ordersIcon, binding.ordersTxt, page == Page.Orders)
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
        // Without a FragmentActivity in the context chain the tab is still marked selected, but no
        // fragment changes.
        val activity = findActivity() ?: return
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Only fragments already added can be hidden; a tab never opened has no fragment to find.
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
        // commitAllowingStateLoss does not throw when the activity's state is already saved; the
        // transaction may then be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    private fun createFragment(page: Page): Fragment = when (page) {
        Page.Insight -> InsightTabFragment()
        Page.MyGames -> MyGamesTabFragment()
        Page.MyItems -> MyItemsTabFragment()
        Page.Orders -> OrdersTabFragment()
    }

    /**
     * The same tag adds a tab's fragment and later finds it, so each page must give a distinct
     * tag.
     */
    private fun tagOf(page: Page) = "InsightBottomPager_${page.page}"

    private fun findActivity(): FragmentActivity? {
        // Walks the baseContext links because a view's context may be a wrapper, such as a themed
        // context, around the activity.
        var ctx: Context? = context
        while (ctx is ContextWrapper) {
            if (ctx is FragmentActivity) return ctx
            ctx = ctx.baseContext
        }
        return null
    }
}
