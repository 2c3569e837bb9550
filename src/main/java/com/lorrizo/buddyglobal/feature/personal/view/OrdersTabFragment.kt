/*
 * Hosts four order lists (clothes, prop, AI NPC and material) as pages of a ViewPager with a tab
 * strip. initView creates each child list once, rebuilds the page list in that order, and hands
 * matching titles and pages to the pager adapter. It then binds the tabs with a renderer that
 * colors the selected tab's text. initData and initViewModel do nothing.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseui.customview.MyFragmentPagerAdapter
import com.lorrizo.baseui.customview.NoRedDotAdapter
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.OrdersTabFragmentBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType

class OrdersTabFragment : BaseVBFragment<OrdersTabFragmentBinding>() {
    /**
     * The child lists are cached on this object, so a repeated initView reuses the same instances
     * instead of creating new ones.
     */
    private var myItemsListAvatarSkinFragment: OrdersListFragment? = null
    private var myItemsListPropFragment: OrdersListFragment? = null
    private var myItemsListAiNpcFragment: OrdersListFragment? = null
    private var myItemsListMaterialFragment: OrdersListFragment? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
    }


    private fun initView() {


        if (myItemsListAvatarSkinFragment == null) {
            myItemsListAvatarSkinFragment = OrdersListFragment.newInstance(DataType.Clothes.value)
        }
        if (myItemsListPropFragment == null) {
            myItemsListPropFragment = OrdersListFragment.newInstance(DataType.Prop.value)
        }
        if (myItemsListAiNpcFragment == null) {
            myItemsListAiNpcFragment =
                OrdersListFragment.newInstance(DataType.Npc.value)
        }

        if (myItemsListMaterialFragment == null) {
            myItemsListMaterialFragment =
                OrdersListFragment.newInstance(DataType.Material.value)
        }

        // Cleared first so that a repeated initView does not add the four pages twice.
        fragments.clear()
        fragments.add(myItemsListAvatarSkinFragment!!)
        fragments.add(myItemsListPropFragment!!)
        fragments.add(myItemsListAiNpcFragment!!)
        fragments.add(myItemsListMaterialFragment!!)

        // Titles are matched to pages by position, so this order must follow the adds above.
        val ss = arrayOf(
            getString(R.string.a_avatar_skin),
            getString(R.string.prop),
            getString(R.string.a_ai_npc),
            getString(R.string.a_material)
        )

        val myFragmentPagerAdapter = MyFragmentPagerAdapter(
            childFragmentManager, ss, fragments
        )

        binding.viewPager.adapter = myFragmentPagerAdapter
        // The limit equals the page count (4), so once created, every page stays alive when the
        // user switches tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager, null, object : NoRedDotAdapter() {
            override fun updateTabView(
                view: View,
                isSelect: Boolean,
                position: Int
            ) {
                // Selected tabs get white text and the others grey.
                val i = if (isSelect) R.color.color_FFFFFF else R.color.color_9E9E9E
                view.findViewById<CustomStrokeTextView>(android.R.id.text1).setTextColor(
                    ContextCompat.getColor(
                        mContext as AppCompatActivity,
                        i
                    )
                )
            }

            override fun getTabViewLayout(): Int {
                // This layout must contain a CustomStrokeTextView with id text1, which
                // updateTabView looks up.
                return R.layout.tab_item
            }
        })
    }

    private fun initData() {

    }


    private fun initViewModel() {

    }

    override fun initBinding(inflater: LayoutInflater): OrdersTabFragmentBinding {
        return OrdersTabFragmentBinding.inflate(inflater)
    }

    /**
     * Initialized at construction, so it is empty before initView runs; only non-null fragments
     * are ever added.
     */
    private var fragments: MutableList<Fragment?> = mutableListOf()
}
