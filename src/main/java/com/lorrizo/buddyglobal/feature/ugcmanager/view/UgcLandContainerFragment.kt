/*
 * Hosts three SelectUgcFragment children, for the Published, Likes and Transactions queries, in
 * one container and switches between them with three title tabs. newInstance packs the options
 * into arguments. onViewCreated reads them back in initData, then initView reuses children found
 * by tag or creates new ones, adds them in one transaction and opens the tab chosen by subType.
 * handleSelectItem pairs tabs and fragments by position, so both lists must keep the same order.
 * search and loadPreData forward to all three children, whichever one is visible.
 */
package com.lorrizo.buddyglobal.feature.ugcmanager.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.SelectUgcLandFragmentBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.ugcmanager.data.QueryType

class UgcLandContainerFragment : BaseVBFragment<SelectUgcLandFragmentBinding>() {

    companion object {
        const val KEY_DATA_TYPE = "dataType"
        const val KEY_MULTI_SELECT = "multiSelect"
        const val KEY_CAN_SELECT = "canSelect"
        const val KEY_CALL_SOURCE = "callSource"
        const val KEY_SUBTYPE = "KEY_SUBTYPE"
        const val KEY_MAXNUM = "KEY_MAXNUM"
        const val KEY_ALLOWBUNDLE = "KEY_ALLOWBUNDLE"
        private const val TAG_PUBLISHED = "ugc_land_published"
        private const val TAG_LIKES = "ugc_land_likes"
        private const val TAG_TRANSACTIONS = "ugc_land_transactions"
        /**
         * Every option goes into arguments so it is still there when the fragment is recreated.
         * The defaults here match the field defaults and the fallbacks in initData.
         */
        fun newInstance(
            dataType: DataType,
            canSelect: Boolean = false,
            multiSelect: Boolean = false,
            callSource: CallSource = CallSource.NotDefine,
            subType: Int = 0,
            maxNum: Int = 6,
            allowBundle:Int = 0
        ) = UgcLandContainerFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable(KEY_DATA_TYPE, dataType)
            bundle.putBoolean(KEY_CAN_SELECT, canSelect)
            bundle.putBoolean(KEY_MULTI_SELECT, multiSelect)
            bundle.putSerializable(KEY_CALL_SOURCE, callSource)
            bundle.putInt(KEY_SUBTYPE, subType)
            bundle.putInt(KEY_MAXNUM, maxNum)
            bundle.putInt(KEY_ALLOWBUNDLE, allowBundle)
            arguments = bundle
        }
    }

    /**
     * These values are only defaults until initData overwrites them from arguments.
     */
    private var dataType: DataType = DataType.Clothes
    private var multiSelect = false
    private var canSelect = false
    private var callSource: CallSource = CallSource.NotDefine
    private var subType: Int = 0
    private var maxNum: Int = 6
    private var allowBundle: Int = 0

    /**
     * Holds the title views in display order, and a view's position here is the index
     * handleSelectItem receives.
     */
    private val tabs = mutableListOf<View>()

    private var publishedFragment: SelectUgcFragment? = null
    private var likesFragment: SelectUgcFragment? = null
    private var transactionsFragment: SelectUgcFragment? = null

    /**
     * Holds the children in the same order as tabs (published, likes, transactions), because
     * handleSelectItem reads fragments[i] for tabs[i].
     */
    private val fragments = mutableListOf<SelectUgcFragment>()

    override fun initBinding(inflater: LayoutInflater): SelectUgcLandFragmentBinding {
        return SelectUgcLandFragmentBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        // getSerializable returns null when the key is absent, so the elvis supplies the default
        // before the cast.
        dataType = (arguments?.getSerializable(KEY_DATA_TYPE) ?: DataType.Clothes) as DataType
        multiSelect = arguments?.getBoolean(KEY_MULTI_SELECT, false) ?: false
        canSelect = arguments?.getBoolean(KEY_CAN_SELECT, false) ?: false
        callSource = (arguments?.getSerializable(KEY_CALL_SOURCE) ?: CallSource.NotDefine) as CallSource
        subType = arguments?.getInt(KEY_SUBTYPE, 0) ?: 0
        maxNum = arguments?.getInt(KEY_MAXNUM,6) ?: 6
        allowBundle = arguments?.getInt(KEY_ALLOWBUNDLE,0) ?:0
    }

    private fun initView() = with(binding) {
        // After recreation the child fragment manager may already hold a fragment under this tag.
        // Reusing it avoids adding a duplicate, and a new instance is built from the current
        // options only when none is found.
        publishedFragment =  childFragmentManager.findFragmentByTag(TAG_PUBLISHED) as? SelectUgcFragment ?: SelectUgcFragment.newInstance(QueryType.Published,canSelect,dataType,multiSelect,callSource, maxNum = maxNum, allowBundle = allowBundle)

        likesFragment = childFragmentManager.findFragmentByTag(TAG_LIKES) as? SelectUgcFragment ?: SelectUgcFragment.newInstance(QueryType.Likes,canSelect,dataType,multiSelect,callSource, maxNum = maxNum, allowBundle = allowBundle)
        transactionsFragment = childFragmentManager.findFragmentByTag(TAG_TRANSACTIONS) as? SelectUgcFragment ?: SelectUgcFragment.newInstance(QueryType.Transactions,canSelect,dataType,multiSelect,callSource, maxNum = maxNum, allowBundle = allowBundle)

        // Cleared so that creating the view again does not append the children a second time.
        fragments.clear()
        childFragmentManager.beginTransaction().apply {
            publishedFragment?.let {
                // Already-added children are only collected. Likes and transactions start hidden,
                // and handleSelectItem(subType) then sets which child is visible.
                if (!it.isAdded) add(container.id, it, TAG_PUBLISHED)
                fragments.add(it)
            }
            likesFragment?.let {
                if (!it.isAdded) add(container.id, it, TAG_LIKES)
                fragments.add(it)
                hide(it)
            }
            transactionsFragment?.let {
                if (!it.isAdded) add(container.id, it, TAG_TRANSACTIONS)
                fragments.add(it)
                hide(it)
            }
        }.commit()

        // indexOf maps the clicked title to its tab index. tabs is filled just below, before any
        // click can be delivered.
        val onTitleClickListener = View.OnClickListener {
            val index = tabs.indexOf(it)
            handleSelectItem(index)
        }
        firstTitle.setOnClickListener(onTitleClickListener)
        secondTitle.setOnClickListener(onTitleClickListener)
        thirdTitle.setOnClickListener(onTitleClickListener)

        tabs.apply {
            clear()
            add(firstTitle)
            add(secondTitle)
            add(thirdTitle)
        }
        // subType picks the first tab: 0 is published, 1 is likes and 2 is transactions. A value
        // of 3 returns early, which leaves published showing from the transaction above.
        handleSelectItem(subType)

    }

    // Shows the fragment for the selected tab, moves the indicator to it and updates tab backgrounds.
    private fun SelectUgcLandFragmentBinding.handleSelectItem(index: Int) {
        // Rejects the -1 that indexOf gives for an unknown view, and any subType outside 0 to 2.
        if (index < 0 || index  >= tabs.size) {
            return
        }
        childFragmentManager.beginTransaction().apply {
            for (i in tabs.indices) {
                val fragment = fragments[i]
                val tab = tabs[i]

                if (i == index) {
                    // Constrains the indicator's top to the selected title's top, so index 2 moves
                    // it beside thirdTitle.
                    val layoutParams = indicator.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topToTop = tab.id
                    indicator.layoutParams = layoutParams
                    show(fragment)
                } else {
                    hide(fragment)
                }
                // Only the selected tab gets left_tab_selected_bg, and every other tab is reset to
                // select_ugc_title.
                tab.background = if (i== index)  ContextCompat.getDrawable(requireActivity(), R.drawable.left_tab_selected_bg) else ContextCompat.getDrawable(requireActivity(), R.drawable.select_ugc_title)
            }
        }.commit()
    }

    private fun initViewModel() {
    }

    /**
     * The keyword goes to all three children so each list is filtered the same way, whichever tab
     * is showing.
     */
    fun search(keyword:String){
        publishedFragment?.search(keyword)
        likesFragment?.search(keyword)
        transactionsFragment?.search(keyword)
    }

    /**
     * Forwarded to every child that exists, so all three lists load together instead of only the
     * visible one.
     */
    fun loadPreData() {
        publishedFragment?.loadPreData()
        likesFragment?.loadPreData()
        transactionsFragment?.loadPreData()
    }

}
