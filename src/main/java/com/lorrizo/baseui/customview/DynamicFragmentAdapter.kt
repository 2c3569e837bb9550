/*
 * Feeds a replaceable list of fragments to a ViewPager and resumes only the current page.
 * configure swaps both lists, and getItemPosition lets the pager keep pages that stayed and drop
 * the rest.
 */
package com.lorrizo.baseui.customview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * Pager adapter whose pages can be replaced with configure; pages no longer in the list are
 * removed from the pager on the next notifyDataSetChanged (configure calls it).
 */
class DynamicFragmentAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    /** Replaces the pages; titles[i] is the title of fragments[i]. */
    fun configure(titles: List<String>, fragments: List<Fragment>) {
        // Both lists are copied, so later changes to the caller's lists reach the pager only
        // through another configure call.
        this.titles.clear()
        this.titles.addAll(titles)
        this.fragments.clear()
        this.fragments.addAll(fragments)
        notifyDataSetChanged()
    }

    /**
     * Returns the stored instance; it does not create a new fragment.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * A page without a matching title gets null instead of an exception.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)

    override fun getItemPosition(obj: Any): Int {
        // Matches by equality against the current list: a moved fragment reports its new index,
        // while a dropped one reports POSITION_NONE.
        val index = fragments.indexOf(obj)
        return if (index >= 0) index else PagerAdapter.POSITION_NONE
    }
}
