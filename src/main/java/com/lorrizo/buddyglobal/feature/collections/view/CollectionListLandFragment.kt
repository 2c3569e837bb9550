/*
 * Shows one collection's items in a paged grid, using the hooks that BaseListFragment calls.
 * newInstance puts the collection id, data type, call source and selection flags into arguments,
 * and initData reads them back. The lazy adapter captures those flags the first time it is used.
 * Page loads go through CollectionsViewModel, whose LiveData results finish the refresh or
 * load-more. Item taps either open a detail page or update the selection held in
 * UgcManagerActivityViewModel. The adapter mirrors that selection through currentSelectItem.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetailLand
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.BaseListFragmentBinding
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionsViewModel
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.view.BaseListFragment
import com.lorrizo.buddyglobal.feature.ugcmanager.viewmodel.UgcManagerActivityViewModel
import com.lorrizo.buddyglobal.feature.unity.view.SelectedPromoteManager

class CollectionListLandFragment: BaseListFragment<DIYMapDetail>() {

    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(CollectionsViewModel::class.java)
    }

    private val ugcManagerActivityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(UgcManagerActivityViewModel::class.java)
    }

    private var collectionId = ""
    private var dataType = DataType.NotDefine
    private var callSource = CallSource.NotDefine
    private var canSelect = false
    private var multiSelect = false


    /**
     * Built on first access from callSource, canSelect and multiSelect, so initData must have run
     * before anything touches it, or it keeps the NotDefine/false defaults.
     */
    val adapter by lazy { CollectionsDetailRecyclerViewAdapter(callSource, canSelect, ugcManagerActivityViewModel, multiSelect) }
    override fun initAdapter(): BaseQuickAdapter<DIYMapDetail, BaseViewHolder> {
        adapter.setDataType(dataType)
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as DIYMapDetail
            // On the select page, items of another data type are ignored. Unpurchased items open
            // the detail page. Purchased Clothes items with subtype 99 only show the bundle toast.
            if (callSource == CallSource.SelectLandPage) {
                if (item.dataType != dataType.value) {
                    return@setOnItemClickListener
                }
                if (item.isPurchase == 0) {
                    toDetailLand(item, callSource)
                }else {
                    if (item.dataType == DataType.Clothes.value && item.dataSubType == 99) {
                        ToastUtils.showShort(getString(R.string.you_can_not_choose_this_item_as_it_is_part_of_a_bundle))
                    }
                }
                return@setOnItemClickListener
            } else if (callSource == CallSource.SelectPromoteLandPage) {
                if (item.dataType == DataType.Material.value) {
                    return@setOnItemClickListener
                } else {
                    if (item.dataType == DataType.Clothes.value && item.dataSubType == 99) {
                        ToastUtils.showShort(getString(R.string.you_can_not_choose_this_item_as_it_is_part_of_a_bundle))
                        return@setOnItemClickListener
                    }
                }
                val selectedItemMap = ugcManagerActivityViewModel.selectedItemsLiveData.value
                selectedItemMap?.let {
                    // The selection limit is 6. With 6 selected, tapping a selected item clears
                    // the limit flag, and tapping a new item shows the limit toast and stops. With
                    // 5 selected, a new item sets the flag, since it becomes the sixth. If the map
                    // is null, these checks are skipped.
                    if (selectedItemMap.size >= 6) {
                        if (item.mapId in selectedItemMap) {
                            SelectedPromoteManager.isItemSelectedUpToLimit = false
                        } else {
                            BudToastUtils.showShort(getString(R.string.exceed_limit))
                            return@setOnItemClickListener
                        }
                    } else if (selectedItemMap.size == 5 && item.mapId !in selectedItemMap) {
                        SelectedPromoteManager.isItemSelectedUpToLimit = true
                    }
                }
                // Reached for every promote-page tap that passed the checks above, whether or not
                // the item was already selected.
                ugcManagerActivityViewModel.setItemSelected(item, multiSelect)
            } else {
                toDetailLand(item, callSource)
            }
        }
        return adapter
    }

    override fun initData() {
        // Missing arguments fall back to an empty id, NotDefine types and false flags.
        collectionId = arguments?.getString(KEY_COLLECTION_ID) ?: ""
        dataType = (arguments?.getSerializable(KEY_DATA_TYPE) ?: DataType.NotDefine) as DataType
        callSource = (arguments?.getSerializable(KEY_CALL_SOURCE) ?: CallSource.NotDefine) as CallSource

        multiSelect = arguments?.getBoolean(KEY_MULTI_SELECT, false) ?: false

        canSelect = arguments?.getBoolean(KEY_CAN_SELECT, false) ?: false
    }

    override fun initViewModel() {
        // Results for the first page replace the list, and later pages are appended. The end flag
        // only stops further loading when it is true.
        viewModel.getCollectionInfoLiveData.observe(viewLifecycleOwner) {
            finishRefresh(it.mapList)
        }
        viewModel.getMoreCollectionInfoLiveData.observe(viewLifecycleOwner) {
            finishLoadMore(it.mapList)
        }
        viewModel.isCollectionInfoDataEnd.observe(viewLifecycleOwner) {
            if (it) {
                finishLoadMoreWithNoMoreData()
            }
        }
        viewModel.getCollectionInfoFailedLiveData.observe(viewLifecycleOwner) {
            finishLoadModeEnd(true)
        }

        // Selection changes made through the activity view model are forwarded to the adapter so
        // it can redraw the checked state.
        ugcManagerActivityViewModel.currentSelectItem.observe(viewLifecycleOwner) {
            it?.run { adapter.setItemSelected(this) }
        }
    }

    override fun initView() {
    }


    override fun initBinding(inflater: LayoutInflater): BaseListFragmentBinding {
        return BaseListFragmentBinding.inflate(inflater)
    }

    override fun initRecyclerView() {
        // Uses the orientation the activity requested, not the current screen: 4 columns for
        // landscape, 2 for anything else. The decoration gets the same count so the spacing lines
        // up with the columns.
        val columns = if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            4
        } else {
            2
        }
        val layoutManager = GridLayoutManager(mContext, columns, GridLayoutManager.VERTICAL, false)
        val decoration = GridItemDecoration(columns, 10, 10, 10, 0, true, 0, 0)
        binding.rlList.addItemDecoration(decoration)
        binding.rlList.layoutManager = layoutManager
        binding.rlList.adapter = mAdapter
    }

    override fun onLoadFirstPage() {
        // true asks for the first page of collectionId, and false (in onLoadMore) asks for the
        // next page.
        viewModel.getCollectionInfo(true, collectionId)
    }

    override fun onLoadMore() {
        viewModel.getCollectionInfo(false, collectionId)
    }


    companion object {

        private const val KEY_COLLECTION_ID = "collectionId"
        private const val KEY_DATA_TYPE = "dataType"
        private const val KEY_CALL_SOURCE = "callSource"
        private const val KEY_CAN_SELECT = "canSelect"
        private const val KEY_MULTI_SELECT = "multiSelect"

        /**
         * Defaults leave callSource as NotDefine with selection off, so taps open the detail page.
         */
        fun newInstance(collectionId: String, dataType: DataType, callSource: CallSource = CallSource.NotDefine, canSelect: Boolean = false, multiSelect: Boolean = false): CollectionListLandFragment {
            return CollectionListLandFragment().apply {
                val args = Bundle()
                args.putString(KEY_COLLECTION_ID, collectionId)
                args.putSerializable(KEY_CALL_SOURCE, callSource)
                args.putSerializable(KEY_DATA_TYPE, dataType)
                args.putBoolean(KEY_CAN_SELECT, canSelect)
                args.putBoolean(KEY_MULTI_SELECT, multiSelect)
                arguments = args
            }
        }
    }

}
