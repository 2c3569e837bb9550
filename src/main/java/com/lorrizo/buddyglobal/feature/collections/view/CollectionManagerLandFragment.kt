/*
 * Shows three child collection lists (my collections, likes, favorites) stacked in one container
 * and switches between them with three title tabs, moving an indicator beside the chosen tab.
 * Creation arguments are packed into a Bundle by newInstance, read back by initData, and then used
 * by initView to reuse or build the children, add them in one transaction and select the starting
 * tab. The tabs and fragments lists are paired by index, so tab i always shows fragments[i].
 * search and loadPreData forward to every child, visible or hidden.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.CollectionManagerLandFragmentBinding
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.ugcmanager.view.SelectUgcCollectionLandFragment

  class CollectionManagerLandFragment : BaseVBFragment<CollectionManagerLandFragmentBinding>(){
    private var dataType: DataType = DataType.Clothes
    private var callSource: CallSource = CallSource.NotDefine
    /**
     * canSelect and multiSelect are not used here; they are passed unchanged to each child list.
     */
    private var canSelect = false
    private var multiSelect = false
    // 默认选中第几个
    private var subType = 0
    /**
     * Each child is kept in a field so search and loadPreData can reach it; it is reused by tag
     * after the view is recreated.
     */
    private var myCollectionsFragment: SelectUgcCollectionLandFragment? = null
    private var likesFragment: SelectUgcCollectionLandFragment? = null
    private var favoritesFragment: SelectUgcCollectionLandFragment? = null
    private var maxNum: Int = 6
    /**
     * The tab views, in the same order as fragments, so a tab's index in this list is also the
     * index of its fragment.
     */
    private val tabs = mutableListOf<View>()
    private val fragments = mutableListOf<SelectUgcCollectionLandFragment>()
    companion object {
        // Values go into arguments rather than fields so they survive recreation of the fragment;
        // initData reads them back with the same keys.
        fun newInstance(dataType: DataType, canSelect: Boolean = false,
                        multiSelect: Boolean = false,
                        callSource: CallSource = CallSource.NotDefine,subType: Int = 0): CollectionManagerLandFragment {
            return CollectionManagerLandFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_DATA_TYPE, dataType)
                    putSerializable(KEY_CALL_SOURCE, callSource)
                    putBoolean(KEY_CAN_SELECT, canSelect)
                    putBoolean(KEY_MULTI_SELECT, multiSelect)
                    putInt(KEY_SUBTYPE, subType)
                }
            }
        }

        const val KEY_DATA_TYPE = "dataType"
        private const val KEY_SUBTYPE = "KEY_SUBTYPE"
        private const val KEY_CAN_SELECT = "canSelect"
        private const val KEY_CALL_SOURCE = "callSource"
        private const val KEY_MULTI_SELECT = "multiSelect"
        // Fixed tags let initView find children the fragment manager restored, so a second copy is
        // not added on top.
        private const val TAG_MY_COLLECTIONS = "myCollections"
        private const val TAG_LIKES = "likes"
        private const val TAG_FAVORITES = "favorites"
    }


    /**
     * initData must run before initView, because initView builds the children from the fields that
     * initData fills.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        // Missing arguments fall back to the field defaults; a stored value of another type would
        // fail this cast.
        dataType = (arguments?.getSerializable(KEY_DATA_TYPE) ?: DataType.Clothes) as DataType
        callSource = (arguments?.getSerializable(KEY_CALL_SOURCE) ?: CallSource.NotDefine) as CallSource
        canSelect = arguments?.getBoolean(KEY_CAN_SELECT, false) ?: false
        multiSelect = arguments?.getBoolean(KEY_MULTI_SELECT, false) ?: false
        subType = arguments?.getInt(KEY_SUBTYPE, 0) ?: 0

    }

    private fun initView() {
        // A restored child found by tag is reused; otherwise a new one is made with MyCollections
        // as its query type.
        myCollectionsFragment = childFragmentManager.findFragmentByTag(TAG_MY_COLLECTIONS) as? SelectUgcCollectionLandFragment
            ?: SelectUgcCollectionLandFragment.newInstance(
            dataType ,
            QueryTypeEnum.MyCollections ,
            callSource,
            canSelect,
            multiSelect
        )
        likesFragment = childFragmentManager.findFragmentByTag(TAG_LIKES) as? SelectUgcCollectionLandFragment
            ?: SelectUgcCollectionLandFragment.newInstance(
            dataType,
            QueryTypeEnum.Likes,
            callSource,
            canSelect,
            multiSelect
        )
        favoritesFragment = childFragmentManager.findFragmentByTag(TAG_FAVORITES) as? SelectUgcCollectionLandFragment
            ?: SelectUgcCollectionLandFragment.newInstance(
            dataType ,
            QueryTypeEnum.Favorites ,
            callSource,
            canSelect,
            multiSelect
        )

        val transaction = childFragmentManager.beginTransaction()
        // Cleared so a repeated initView does not append a second set of children.
        fragments.clear()

        // Only children not yet added are added; the first stays shown and the other two are
        // hidden until a tab is selected.
        myCollectionsFragment?.let {
            if (!it.isAdded) transaction.add(binding.container.id, it, TAG_MY_COLLECTIONS)
            fragments.add(it)
        }
        likesFragment?.let {
            if (!it.isAdded) transaction.add(binding.container.id, it, TAG_LIKES)
            fragments.add(it)
            transaction.hide(it)
        }
        favoritesFragment?.let {
            if (!it.isAdded) transaction.add(binding.container.id, it, TAG_FAVORITES)
            fragments.add(it)
            transaction.hide(it)
        }
        // The commit is queued, and the one in handleSelectItem is queued after it, so its
        // show/hide runs after these adds.
        transaction.commit()

        // indexOf maps firstTitle→0, secondTitle→1, thirdTitle→2; any other view gives -1, which
        // handleSelectItem ignores.
        val click = View.OnClickListener {
            handleSelectItem(tabs.indexOf(it))
        }

        binding.firstTitle.setOnClickListener(click)
        binding.secondTitle.setOnClickListener(click)
        binding.thirdTitle.setOnClickListener(click)
        tabs.clear()
        tabs.add(binding.firstTitle)
        tabs.add(binding.secondTitle)
        tabs.add(binding.thirdTitle)

        // A subType outside 0..2 is ignored by the range check, leaving the first list visible.
        handleSelectItem(subType)
    }



    private fun handleSelectItem(position: Int) {
        if (position < 0 || position >= tabs.size) {
            return
        }
        val transaction = childFragmentManager.beginTransaction()
        tabs.forEachIndexed { index, it ->
            val fragment = fragments[index]
            if (index == position) {
                // The indicator's top is constrained to the selected tab's top, so it moves level
                // with that tab.
                val layoutParams = (binding.indicator.layoutParams as ConstraintLayout.LayoutParams)
                layoutParams.topToTop = it.id
                binding.indicator.layoutParams = layoutParams
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
            it.background = if (index == position) ContextCompat.getDrawable(requireActivity(), R.drawable.left_tab_selected_bg) else ContextCompat.getDrawable(requireActivity(), R.drawable.select_ugc_title)
        }
        transaction.commit()
    }

    override fun initBinding(inflater: LayoutInflater): CollectionManagerLandFragmentBinding {
        return CollectionManagerLandFragmentBinding.inflate(inflater)
    }

    private fun initViewModel(){
    }

    /**
     * desc 搜索
     */
    fun search(keyWord:String) {
        myCollectionsFragment?.search(keyWord)
        likesFragment?.search(keyWord)
        favoritesFragment?.search(keyWord)
    }

    fun loadPreData() {
        myCollectionsFragment?.loadPreData()
        likesFragment?.loadPreData()
        favoritesFragment?.loadPreData()
    }
}
