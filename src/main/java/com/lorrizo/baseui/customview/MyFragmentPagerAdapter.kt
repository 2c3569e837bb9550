/*
 * Gives a ViewPager a fixed list of fragments and titles, using the lists it was built with.
 */
package com.lorrizo.baseui.customview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager adapter over a fixed list of fragments; page i shows fragments[i] titled titles[i] (no
 * title when titles is shorter). With resumeOnlyCurrent only the shown page is resumed, the
 * others stay started.
 */
class MyFragmentPagerAdapter @JvmOverloads constructor(
    fm: FragmentManager,
    private val titles: Array<out String?>,
    private val fragments: List<Fragment?>,
    resumeOnlyCurrent: Boolean = false
) : FragmentPagerAdapter(
    fm,
    if (resumeOnlyCurrent) BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT else BEHAVIOR_SET_USER_VISIBLE_HINT
) {

    /**
     * A null entry throws when the pager asks for that page, naming the position.
     */
    override fun getItem(position: Int): Fragment =
        fragments[position] ?: throw IllegalStateException("No fragment at page $position")

    /**
     * The page count follows the fragments, not the titles.
     */
    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
