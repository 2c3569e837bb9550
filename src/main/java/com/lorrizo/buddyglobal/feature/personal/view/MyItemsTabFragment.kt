/*
 * Hosts four MyItemsListFragment pages in a ViewPager with a tab bar, one page per DataType in
 * this order: Clothes, Prop, Npc, Material. initView creates each page only if its field is still
 * null, then rebuilds the fragments list that the pager adapter reads. Tab titles come from string
 * resources in the same order as the pages. Each tab's text is white when selected and grey
 * otherwise. initData and initViewModel have no body.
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
import com.lorrizo.buddyglobal.databinding.MyitemsTabFragmentBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType

class MyItemsTabFragment : BaseVBFragment<MyitemsTabFragmentBinding>() {
    /**
     * The four fields hold the page instances, so a second call to initView reuses them instead of
     * building new ones.
     */
    private var myItemsListAvatarSkinFragment: MyItemsListFragment? = null
    private var myItemsListPropFragment: MyItemsListFragment? = null
    private var myItemsListAiNpcFragment: MyItemsListFragment? = null
    private var myItemsListMaterialFragment: MyItemsListFragment? = null

    /**
     * Its order must match tabTitle, because the pager adapter pairs them by position.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun initBinding(inflater: LayoutInflater): MyitemsTabFragmentBinding {
        return MyitemsTabFragmentBinding.inflate(inflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
    }

    private fun initData(){

    }

    private fun initView(){
        if (myItemsListAvatarSkinFragment == null) {
            myItemsListAvatarSkinFragment = MyItemsListFragment.newInstance( DataType.Clothes.value)
        }

        if (myItemsListPropFragment == null) {
            myItemsListPropFragment = MyItemsListFragment.newInstance( DataType.Prop.value)
        }

        if (myItemsListAiNpcFragment == null) {
            myItemsListAiNpcFragment = MyItemsListFragment.newInstance( DataType.Npc.value)
        }

        if (myItemsListMaterialFragment == null) {
            myItemsListMaterialFragment = MyItemsListFragment.newInstance( DataType.Material.value)
        }

        // Clearing first keeps the list at exactly four entries if initView runs again.
        fragments.clear()
        fragments.add(myItemsListAvatarSkinFragment!!)
        fragments.add(myItemsListPropFragment!!)
        fragments.add(myItemsListAiNpcFragment!!)
        fragments.add(myItemsListMaterialFragment!!)

        val tabTitle = arrayOf(
            getString(R.string.a_avatar_skin),
            getString(R.string.prop),
            getString(R.string.a_ai_npc),
            getString(R.string.a_material)
        )

        // childFragmentManager ties the pages to this fragment's lifecycle, not the activity's.
        val adapter = MyFragmentPagerAdapter(childFragmentManager, tabTitle, fragments)
        binding.viewPager.adapter = adapter
        // With four pages, a limit of fragments.size keeps every page in memory. Switching tabs
        // therefore keeps each list's loaded data instead of recreating it.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager, null,
            object : NoRedDotAdapter() {
                override fun getTabViewLayout(): Int {
                    return R.layout.tab_item
                }

                // Called for each tab with its selection state. The tab layout's text view is
                // found under android.R.id.text1.
                override fun updateTabView(
                    tabView: View,
                    selected: Boolean,
                    position: Int
                ) {
                    val tvText = tabView.findViewById<CustomStrokeTextView>(android.R.id.text1)
                    val textColor = if (selected){
                        R.color.color_FFFFFF
                    }else{
                        R.color.color_9E9E9E
                    }
                    // Colour is resolved through mContext cast to AppCompatActivity, so this
                    // fragment must be hosted by one.
                    tvText.setTextColor(ContextCompat.getColor(mContext as AppCompatActivity, textColor))
                }
            })
    }

    private fun initViewModel(){

    }
}
