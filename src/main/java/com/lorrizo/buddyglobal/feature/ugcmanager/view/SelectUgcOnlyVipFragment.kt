/*
 * Shows a paged grid of the user's items, which can be maps, spaces, props, clothes or materials,
 * and either lets the user pick some of them or opens an item's detail page or action dialog. Data
 * comes from one of two view models, chosen by the isSearch flag: the plain listing in
 * SelectUgcFragmentViewModel or the keyword results in InventorySearchViewModel. Both feed the
 * same adapter and the same footer and empty-state helpers. The chosen items live in the
 * activity-scoped UgcManagerActivityViewModel, so every fragment in the same activity sees one
 * shared selection. All settings arrive through the argument bundle built by newInstance, and
 * initData must read them before the lazy adapter is first created.
 */
package com.lorrizo.buddyglobal.feature.ugcmanager.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CommonBottomDialog
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.base.toDetailLand
import com.lorrizo.buddyglobal.base.toUgcMapDetail
import com.lorrizo.buddyglobal.base.toUgcSpaceDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.PublishStatus
import com.lorrizo.buddyglobal.databinding.FragmentSelectUgcBinding
import com.lorrizo.buddyglobal.feature.clothes.view.UgcUploadClothesActivity
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.drafts.view.UgcUploadMaterialActivity
import com.lorrizo.buddyglobal.feature.login.view.StoreLandRefactorActivity
import com.lorrizo.buddyglobal.feature.maps.data.MapOperationType
import com.lorrizo.buddyglobal.feature.maps.viewmodel.SetMapViewModel
import com.lorrizo.buddyglobal.feature.personal.data.SelectedMapData
import com.lorrizo.buddyglobal.feature.personal.viewmodel.ExperienceViewModel
import com.lorrizo.buddyglobal.feature.props.view.UgcUploadPropActivity
import com.lorrizo.buddyglobal.feature.ugcmanager.data.QueryType
import com.lorrizo.buddyglobal.feature.ugcmanager.viewmodel.InventorySearchViewModel
import com.lorrizo.buddyglobal.feature.ugcmanager.viewmodel.SelectUgcFragmentViewModel
import com.lorrizo.buddyglobal.feature.ugcmanager.viewmodel.UgcManagerActivityViewModel
import com.lorrizo.buddyglobal.feature.unity.view.SelectedPromoteManager

class SelectUgcOnlyVipFragment : BaseVBFragment<FragmentSelectUgcBinding>() {
    /**
     * When true, a tap adds or removes the item in the shared selection; when false, a tap opens a
     * detail page or a bottom dialog.
     */
    private var canSelect = true
    protected var isSearch = false
    private var multiSelect = false
    /**
     * Decoded from the JSON argument and used only to preload the shared selection.
     */
    private var selectedMapData: SelectedMapData? = null
    var queryType = QueryType.Published
    var dataType = DataType.NotDefine
    private var callSource = CallSource.NotDefine
    private var collectionId = ""
    /**
     * Upper bound on how many items may be selected at once; the same default of 6 appears in
     * newInstance and initData.
     */
    private var maxNum: Int = 6

    protected var mKeyword = ""
    private var selectedListStr = ""
    /**
     * Scoped to this fragment, so each instance keeps its own paging position for the plain
     * listing.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(SelectUgcFragmentViewModel::class.java)
    }

    /**
     * Scoped to the activity so that sibling fragments share one selection. lazy keeps its first
     * result, including null, so it must first be read while the fragment is attached, as happens
     * in initData.
     */
    protected val ugcManagerActivityViewModel by lazy {
        activity?.let { ViewModelProvider(it).get(UgcManagerActivityViewModel::class.java) }
    }

    private val searchViewModel by lazy {
        ViewModelProvider(this).get(InventorySearchViewModel::class.java)
    }

    val experienceViewModel by lazy {
        ViewModelProvider(this).get(ExperienceViewModel::class.java)
    }
    val setMapViewModel by lazy {
        ViewModelProvider(this).get(SetMapViewModel::class.java)
    }
    /**
     * Receives the values of canSelect, multiSelect, callSource and queryType when it is first
     * touched, which happens in initRecyclerView. initData has to run before that, and later
     * changes to those fields do not reach the adapter.
     */
    val recyclerViewAdapter by lazy {
        SelectUgcRecyclerViewAdapter(
            mutableListOf(),
            canSelect,
            multiSelect,
            callSource,
            queryType,
            ugcManagerActivityViewModel
        )
    }
    /**
     * The order matters: arguments are read first, then observers are registered, then the views
     * and adapter are built, and only then is the first page requested, so that every result has
     * an observer and a view waiting for it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        initBaseLiveEvent()
        requestData(true)
    }

    /**
     * When arguments is null, each field falls back to the same default that newInstance uses.
     */
    protected open fun initData() {
        canSelect = arguments?.getBoolean(KEY_CAN_SELECT) ?: true
        queryType =
            (arguments?.getSerializable(KEY_QUERY_TYPE)
                ?: QueryType.Published) as QueryType
        dataType =
            (arguments?.getSerializable(KEY_DATA_TYPE) ?: DataType.NotDefine) as DataType
        multiSelect = arguments?.getBoolean(KEY_MULTI_SELECT) ?: false
        callSource =
            (arguments?.getSerializable(KEY_CALL_SOURCE) ?: CallSource.NotDefine) as CallSource
        collectionId = arguments?.getString(KEY_COLLECTION_ID, "") ?: ""
        maxNum = arguments?.getInt(KEY_MAXNUM, 6) ?: 6
        selectedListStr = arguments?.getString(KEY_SELECTED_LIST_STR, "") ?: ""
        // A non-empty JSON string replaces the activity's selection with the decoded list, so the
        // grid starts with those items already marked.
        if (selectedListStr.isNotEmpty()) {
            selectedMapData = GsonUtils.fromJson(selectedListStr, SelectedMapData::class.java)
            selectedMapData?.selectedList?.let {
                ugcManagerActivityViewModel?.clearAndResetItemSelectedList(
                    it
                )
            }
        }
    }

    /**
     * Wires the shared-selection observers, the grid, the pull-to-refresh and load-more callbacks,
     * and the button that leads to the store.
     */
    @SuppressLint("NotifyDataSetChanged")
    open fun initView() {
        // A single changed item is updated in place through the adapter, and a null value is
        // ignored.
        ugcManagerActivityViewModel?.currentSelectItem?.observe(viewLifecycleOwner) {
            if (it != null) {
                recyclerViewAdapter.setItemSelected(it)
            }
        }

        // Any change to the whole selection redraws every cell.
        ugcManagerActivityViewModel?.selectItemListAllChangeLiveData?.observe(viewLifecycleOwner) {
            recyclerViewAdapter.notifyDataSetChanged()
        }

        initRecyclerView()
        // The footer is switched back from the blank "no more" text to the loading spinner,
        // because setNoMoreData may have swapped it earlier.
        binding.refreshLayout.setOnRefreshListener {
            binding.loadMore.budBottomText.visibility = View.GONE
            binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
            requestData(true)
        }

        // Passing false asks for the next page, which is appended instead of replacing the list.
        binding.refreshLayout.setOnLoadMoreListener {
            requestData(false)
        }

        // Opens the store for the same data type. The button is only made visible by showEmpty,
        // and only when callSource is SelectLandPage.
        binding.btnGetProp.setOnCustomClickListener {
            context?.let {
                StoreLandRefactorActivity.launch(it, dataType, CallSource.StoreSelectLandPage)
            }
        }
    }

    /**
     * true means the first page, whose result replaces the list; false means the next page, which
     * is appended. isSearch decides which view model serves the request.
     */
    protected open fun requestData(isFirstRequestData: Boolean) {
        if (isSearch) {
            searchViewModel.search(mKeyword, queryType, dataType.value, isFirstRequestData)
        } else {
            viewModel.getDataList(isFirstRequestData, queryType, "", dataType.value, collectionId)
        }
    }


    /**
     * Registers two parallel sets of observers, one for the plain listing and one for search,
     * which follow the same pattern. A first page either fills the grid through hasMoreData or
     * shows the empty state. A further page appends its items, an end flag shows the no-more
     * footer, and a failure only shows the empty state when nothing has been loaded yet.
     */
    protected open fun initViewModel() {
        //第一次请求回数据
        viewModel.firstRequestResultLiveData.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                recyclerViewAdapter.setNewData(it)

                hasMoreData()

            } else {
                showEmpty()
            }
            // The refresh spinner is stopped whether the result had items or was empty.
            binding.refreshLayout.finishRefresh()
        }
        //加载更多请求回数据
        viewModel.moreRequestResultLiveData.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                recyclerViewAdapter.addData(it)
            }
            // The load-more spinner is stopped even when the page brought no items.
            binding.refreshLayout.finishLoadMore()
        }
        //是否结束
        viewModel.isEnd.observe(viewLifecycleOwner) { isEnd ->
            if (isEnd) {
                setNoMoreData()
            }
        }

        // Both spinners are stopped because the failure does not say whether a refresh or a
        // load-more request failed.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            if (recyclerViewAdapter.data.isEmpty()) {
                showEmpty()
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        // A result that carries a mapId removes that row locally, without fetching the list again.
        experienceViewModel.getExperienceLiveData.observe(viewLifecycleOwner) {
            if (it?.mapId != null) {
                recyclerViewAdapter.removeItemById(it.mapId)
            }
        }

        experienceViewModel.requestFailLiveData.observe(
            viewLifecycleOwner,
            SelectUgcOnlyVipFragmentInitViewModelClosure6
        )

        // DeleteUpdateRecord reloads from the first page, Delete removes only the matching row,
        // and any other operation type, or a null mapId, is ignored.
        setMapViewModel.setMapLiveData.observe(viewLifecycleOwner) {
            if (it?.mapId != null) {
                if (it.operationType == MapOperationType.DeleteUpdateRecord.value) {
                    requestData(true)
                } else if (it.operationType == MapOperationType.Delete.value) {
                    recyclerViewAdapter.removeItemById(it.mapId)
                }
            }
        }

        // Same handling as the first page of the plain listing, but the items are read from
        // mapInfos.
        searchViewModel.getSearchListLiveData.observe(viewLifecycleOwner) {
            if (it?.mapInfos != null && it.mapInfos!!.isNotEmpty()) {
                recyclerViewAdapter.setNewData(it.mapInfos)
                hasMoreData()
            } else {
                showEmpty()
            }
            binding.refreshLayout.finishRefresh()
        }

        // Unlike the plain listing, this branch checks only for non-null, so an empty mapInfos
        // list is still passed to addData.
        searchViewModel.getMoreSearchListLiveData.observe(viewLifecycleOwner) {
            if (it != null && it.mapInfos != null) {
                recyclerViewAdapter.addData(it.mapInfos!!)
            }
            binding.refreshLayout.finishLoadMore()
        }


        searchViewModel.isSearchListEnd.observe(viewLifecycleOwner) { isEnd ->
            if (isEnd) {
                setNoMoreData()
            }
        }

        searchViewModel.requestSearchFailLiveData.observe(viewLifecycleOwner) {
            if (recyclerViewAdapter.data.isEmpty()) {
                showEmpty()
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

        }

    }

    /**
     * Subscribes to app-wide events from LiveEventBus, keyed by string names.
     */
    private fun initBaseLiveEvent() {
        // Any value of this event leaves search mode and restores the default empty text, but it
        // does not reload. loadPreData does both.
        LiveEventBus.get("QUICK_SEARCH_MODE", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                mKeyword = ""
                isSearch = false
                quitSearchUpdateEmptyText()
            }

        // Only the promote selection screen listens for the limit event, and it redraws every cell
        // when the event arrives.
        if (callSource == CallSource.SelectPromoteLandPage) {
            LiveEventBus.get("ITEM_SELECTED_UP_TO_LIMIT", Boolean::class.java)
                .observe(this) {
                    recyclerViewAdapter.notifyDataSetChanged()
                }
        }
    }

    /**
     * Picks the default empty text for the current dataType. Unlike initRecyclerView, Material and
     * every other type get an empty string here.
     */
    protected open fun quitSearchUpdateEmptyText() {
        val emptyText = when (dataType) {
            DataType.Prop -> {
                getString(R.string.no_prop_yet)
            }

            DataType.Clothes -> {
                getString(R.string.no_clothing_yet)
            }

            DataType.Map -> {
                getString(R.string.no_experiences_yet)
            }

            DataType.MySpace -> {
                getString(R.string.no_spaces_yet)
            }

            else -> {
                ""
            }
        }
        binding.emptyLayout.setEmptyText(emptyText)
    }

    /**
     * 设置没有更多数据了
     */
    fun setNoMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    //有数据
    fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
        binding.refreshLayout.setEnableLoadMore(true)//允许加载更多
        binding.refreshLayout.setNoMoreData(false)
        binding.btnGetProp.visibility = View.GONE
    }


    // 没有任何数据
    open fun showEmpty() {
        recyclerViewAdapter.setNewData(mutableListOf())
        binding.emptyLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.refreshLayout.setEnableLoadMore(false)
        if (callSource == CallSource.SelectLandPage) {
            binding.btnGetProp.visibility = View.VISIBLE
        }
    }

    /**
     * In selection mode, the tap toggles the item in the shared selection unless a rule stops it.
     * Otherwise it routes the tap to land selection, a bottom dialog or a detail page, depending
     * on callSource, queryType and the item's dataType.
     */
    @SuppressLint("NotifyDataSetChanged")
    protected fun clickAdapterItem(adapter: BaseQuickAdapter<Any?, BaseViewHolder>, position: Int) {
        val item = adapter.getItem(position) as DIYMapDetail

        if (canSelect) {
            // On the collection detail screen, items already in the collection cannot be selected
            // again.
            if (callSource == CallSource.CollectionDetailPage && item.isIncludeCollection()) {
                return
            }

            if (item.dcInfo?.publishStatus == PublishStatus.FAILED.value) {
            }

            if (item.dcInfo?.publishStatus == PublishStatus.PROCESSING.value) {
            }

            // Items that are under audit or failed their audit cannot be selected.
            item.mapStatus?.apply {
                if (isAuditFail || isAuditing) {
                    return
                }
            }

            if (callSource == CallSource.SelectPromoteLandPage) {
                if (item.dataType == DataType.Clothes.value && item.dataSubType == 99) {
                    ToastUtils.showShort(getString(R.string.you_can_not_choose_this_item_as_it_is_part_of_a_bundle))
                    return
                }

                // The selection is a map keyed by mapId. With maxNum 6 and 6 items chosen, tapping
                // a new item shows the limit toast and stops. Tapping an item that is already
                // chosen clears the limit flag and goes on to setItemSelected. With 5 chosen,
                // tapping a new item sets the flag to true before selecting it.
                ugcManagerActivityViewModel?.selectedItemsLiveData?.value?.let {
                    if (it.size >= maxNum) {
                        if (it.containsKey(item.mapId) == false) {
                            BudToastUtils.showShort(getString(R.string.exceed_limit))
                            return
                        } else {
                            SelectedPromoteManager.isItemSelectedUpToLimit = false
                        }
                    } else if (it.size == 5 && it.containsKey(item.mapId) == false) {
                        SelectedPromoteManager.isItemSelectedUpToLimit = true
                    }
                }

                ugcManagerActivityViewModel?.setItemSelected(item, multiSelect)
            } else {
                // The same cap as above, but without the limit flag: a new item is refused once
                // maxNum items are chosen, while an item that is already chosen can still be
                // toggled.
                ugcManagerActivityViewModel?.selectedItemsLiveData?.value?.let {
                    if (it.size >= maxNum && it.containsKey(item.mapId) == false) {
                        BudToastUtils.showShort(getString(R.string.exceed_limit))
                        return
                    }
                }
                ugcManagerActivityViewModel?.setItemSelected(item, multiSelect)
            }
        } else {

            // Land selection has its own rules in handleLandSelect and never opens the dialogs
            // below.
            if (callSource == CallSource.SelectLandPage) {
                handleLandSelect(item)
                return
            }
            if (queryType == QueryType.Transactions) {
                // Transaction rows get a dialog with View and Delete.
                showBottomDialog(item, true, false)
            } else {
                if (item.mapId.isEmpty()) {
                    return
                }

                // For published items that failed their audit, the dialog offers only Delete. All
                // other items open the detail page that matches their dataType, and a dataType
                // that matches no branch does nothing.
                if (item.dataType == DataType.Map.value) {
                    if (queryType == QueryType.Published) {
                        if (item.mapStatus?.isAuditFail == true) {
                            showBottomDialog(item, false, false)
                        } else {
                            toUgcMapDetail(item.mapId)
                        }
                    } else {
                        toUgcMapDetail(item.mapId)
                    }
                } else if (item.dataType == DataType.MySpace.value) {
                    if (queryType == QueryType.Published) {
                        if (item.mapStatus?.isAuditFail == true) {
                            showBottomDialog(item, false, false)
                        } else {
                            toUgcSpaceDetail(item.mapId)
                        }
                    } else {
                        toUgcSpaceDetail(item.mapId)
                    }
                } else if (item.dataType == DataType.Clothes.value || item.dataType == DataType.Prop.value
                    || item.dataType == DataType.Material.value
                ) {
                    if (queryType == QueryType.Published) {
                        if (item.mapStatus?.isAuditFail == true) {
                            showBottomDialog(item, false, false)
                        } else {
                            handleDcClick(item)
                        }
                    } else {
                        handleDcClick(item)
                    }
                }
            }
        }
    }


    /**
     * requestedOrientation 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, which gives 5 columns;
     * any other value gives 2.
     */
    private fun initRecyclerView() {
        val hor = activity?.requestedOrientation == 0
        val gridSize: Int
        if (hor) {
            gridSize = 5
        } else {
            gridSize = 2
        }
        val itemDecoration =
            GridItemDecoration(gridSize, 10, 10, 10, includeEdge = true)
        binding.recyclerView.addItemDecoration(itemDecoration)

        binding.recyclerView.layoutManager =
            GridLayoutManager(mContext, gridSize, RecyclerView.VERTICAL, false)
        // Every tap is routed to clickAdapterItem with the tapped position.
        recyclerViewAdapter.setOnItemClickListener { adapter, view, position ->
            clickAdapterItem(adapter, position)
        }

        val emptyText: String
        val btnText: String

        // Sets the empty text and the store button label for each data type. Map, MySpace,
        // Material and all other types get a blank label, because only props and clothes have a
        // store button with text.
        when (dataType) {
            DataType.Prop -> {
                btnText = getString(R.string.a_get_more_props)
                emptyText = getString(R.string.no_prop_yet)
            }

            DataType.Clothes -> {
                btnText = getString(R.string.a_get_more_clothes)
                emptyText = getString(R.string.no_clothing_yet)
            }

            DataType.Map -> {
                btnText = ""
                emptyText = getString(R.string.no_experiences_yet)
            }

            DataType.MySpace -> {
                btnText = ""
                emptyText = getString(R.string.no_spaces_yet)
            }

            DataType.Material -> {
                btnText = ""
                emptyText = getString(R.string.a_material_no_material_yet)
            }

            else -> {
                btnText = ""
                emptyText = ""
            }
        }

        binding.emptyLayout.setEmptyText(emptyText)
        binding.btnGetProp.text = btnText

        binding.recyclerView.adapter = recyclerViewAdapter
    }

    /**
     * needAdd adds a View entry and needPublish adds a Publish entry, and Delete is always added
     * last as the destructive choice, marked by the true flag.
     */
    private fun showBottomDialog(item: DIYMapDetail, needAdd: Boolean, needPublish: Boolean) {
        val listData = mutableListOf<CommonBottomDialog.BottomItem>()

        if (needAdd) {
            listData.add(CommonBottomDialog.BottomItem(getString(R.string.view), false) {
                if (item.mapId.isNotEmpty()) {
                    toDetail(item)
                }
            })
        }

        if (needPublish) {
            listData.add(CommonBottomDialog.BottomItem(getString(R.string.uppercase_publish), false) {
                this.context?.let {
                    // The upload screen is chosen from the fragment's dataType, not from the
                    // item's own type.
                    if (this.dataType == DataType.Prop) {
                        UgcUploadPropActivity.launch(it, item)
                    } else if (this.dataType == DataType.Clothes) {
                        UgcUploadClothesActivity.launch(it, item)
                    } else if (this.dataType == DataType.Material) {
                        UgcUploadMaterialActivity.launch(it, item)
                    }
                }
            })
        }

        listData.add(CommonBottomDialog.BottomItem(getString(R.string.uppercase_delete), true) {
            // 延迟弹出删除确认框
            ThreadUtils.runOnUiThreadDelayed({
                var content = ""
                // For Map and MySpace, the message stays empty unless the item failed its audit.
                when (dataType) {
                    DataType.Prop -> {
                        content = getString(R.string.are_you_sure_delete_prop)
                    }

                    DataType.Clothes -> {
                        content = getString(R.string.are_you_sure_delete_clothing)
                    }

                    DataType.Map, DataType.MySpace -> {
                        item.mapStatus?.apply {
                            if (isAuditFail) {
                                content = getString(R.string.a_delete_update_record_tips)
                            }
                        }
                    }

                    DataType.Material -> {
                        content = getString(R.string.a_material_are_you_sure_you_want_to_delete_this_material)
                    }
                    else -> {

                    }
                }
                // The confirmed delete is handed to
                // SelectUgcOnlyVipFragmentShowBottomDialogClosure3x1x1 together with this fragment
                // and the item.
                CommonConfirmDialog.showDelete(
                    activity as AppCompatActivity,
                    content
                ) {
                    SelectUgcOnlyVipFragmentShowBottomDialogClosure3x1x1(this@SelectUgcOnlyVipFragment, item).invoke(it)
                }

            }, 100)
        })

        activity?.let {
            CommonBottomDialog.show(
                it, listData
            )
        }
    }


    /**
     * In landscape (orientation 0), the system UI is hidden again on every resume.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            if (activity?.requestedOrientation == 0) {
                UIUtils.hideSystemUI(it)
            }
        }
    }


    /**
     * Opens the land detail page only for items that are allowed to be placed.
     */
    private fun handleLandSelect(item: DIYMapDetail) {
//        如果选中的item是装备，并且dataSubType等于99（空商品），则弹框
        if (item.dataType == DataType.Clothes.value && item.dataSubType == 99) {
            ToastUtils.showShort(getString(R.string.you_can_not_choose_this_item_as_it_is_part_of_a_bundle))
            return
        }
        // Any item that has a mapStatus must have passed its audit.
        if ((item.mapStatus != null) && !(item.mapStatus?.isAuditSuccess)!!) {
//            施工中，审核中，审核失败都不能进入地图详情
            return
        }

        // Only unpurchased items open. A DC item (isDC > 0) also needs the publish status SUCCEED
        // or SOLD_OUT, while a non-DC item opens straight away. Purchased items do nothing.
        if (item.isPurchase == 0) {
            if (item.isDC > 0) {
                if (item.dcInfo?.publishStatus == PublishStatus.SUCCEED.value) {

                } else if (item.dcInfo?.publishStatus == PublishStatus.SOLD_OUT.value) {
//                    已下架商品,同样可以打开landDetail
                } else {
                    return
                }
            }
            toDetailLand(item, callSource)
        }
    }


    /**
     * Props, clothes and materials all open through toDetail.
     */
    private fun handleDcClick(item: DIYMapDetail) {
        toDetail(item)
    }




    /**
     * The "not found" text is set before the request, so an empty search result shows it, and the
     * search starts again from the first page.
     */
    fun search(keyword: String) {
        isSearch = true
        mKeyword = keyword
        binding.emptyLayout.setEmptyText(getString(R.string.we_did_not_find_anything_ellipsis))
        requestData(true)
    }

    /**
     * Leaves search mode and reloads the plain listing from the first page, with the default empty
     * text restored.
     */
    open fun loadPreData() {
        isSearch = false
        mKeyword = ""
        quitSearchUpdateEmptyText()
        requestData(true)
    }

    companion object {
        /**
         * Packs every setting into the argument bundle under the keys below, which initData reads
         * back. The default values here match the fallbacks used in initData.
         */
        fun newInstance(
            queryType: QueryType,
            canSelect: Boolean,
            dataType: DataType,
            multiSelect: Boolean,
            callSource: CallSource = CallSource.NotDefine,
            collectionId: String = "",
            maxNum: Int = 6,
            selectedListStr: String = ""
        ): SelectUgcOnlyVipFragment {
            val args = Bundle()
            args.putSerializable(KEY_QUERY_TYPE, queryType)
            args.putBoolean(KEY_CAN_SELECT, canSelect)
            args.putSerializable(KEY_DATA_TYPE, dataType)
            args.putBoolean(KEY_MULTI_SELECT, multiSelect)
            args.putSerializable(KEY_CALL_SOURCE, callSource)
            args.putString(KEY_COLLECTION_ID, collectionId)
            args.putString(KEY_SELECTED_LIST_STR, selectedListStr)
            args.putInt(KEY_MAXNUM, maxNum)
            val fragment = SelectUgcOnlyVipFragment()
            fragment.arguments = args
            return fragment
        }

        const val KEY_QUERY_TYPE = "queryType"
        const val KEY_CAN_SELECT = "canSelect"
        const val KEY_DATA_TYPE = "dataType"
        const val KEY_MULTI_SELECT = "multiSelect"
        const val KEY_CALL_SOURCE = "callSource"
        const val KEY_COLLECTION_ID = "collectionId"
        const val KEY_MAXNUM = "KEY_MAXNUM"
        const val KEY_SELECTED_LIST_STR = "selectedListStr"
    }

    /**
     * Inflated without a parent view; the base class uses the returned binding as this fragment's
     * layout.
     */
    override fun initBinding(inflater: LayoutInflater): FragmentSelectUgcBinding {
        return FragmentSelectUgcBinding.inflate(inflater)
    }
}
