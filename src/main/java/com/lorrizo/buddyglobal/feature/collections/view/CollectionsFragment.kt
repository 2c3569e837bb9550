/*
 * Shows one paginated list of collections, either the user's own, liked or favorited, chosen by a
 * query type passed in the fragment arguments. onViewCreated reads the arguments, sets up the
 * views and adapter, registers observers, and only then asks CollectionsViewModel for the first
 * page. Pages and action results come back through that view model's live data and update the
 * adapter. A row tap does one of three things: in select mode it goes to the activity-scoped
 * CollectionsManageViewModel; from an item detail page it adds the passed items to that
 * collection; otherwise it opens a bottom sheet of actions. While an add request is pending,
 * isFreezeList makes row taps do nothing.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CommonBottomDialog
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.IntentUtils
import com.lorrizo.baseutil.utils.SizeUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.FragmentCollectionsBinding
import com.lorrizo.buddyglobal.feature.collections.data.Collection
import com.lorrizo.buddyglobal.feature.collections.data.CollectionOperationType
import com.lorrizo.buddyglobal.feature.collections.data.Item
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectSetLikeViewModel
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionsManageViewModel
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionsViewModel
import com.lorrizo.buddyglobal.feature.common.data.CallSource

class CollectionsFragment : BaseVBFragment<FragmentCollectionsBinding>() {

    /**
     * Scoped to this fragment, so each instance, for example one per query type, keeps its own
     * paging state and results.
     */
    internal val viewModel: CollectionsViewModel by lazy {
        ViewModelProvider(this)[CollectionsViewModel::class.java]
    }

    /**
     * Scoped to the activity so that sibling fragments share one selection. lazy caches the first
     * result, so if there were no activity on first access it would stay null for this fragment's
     * life.
     */
    private val manageViewModel: CollectionsManageViewModel? by lazy {
        activity?.let { ViewModelProvider(it)[CollectionsManageViewModel::class.java] }
    }

    /**
     * Fragment-scoped like viewModel; its unlike and unfavor results remove rows from this list.
     */
    internal val setLikeViewModel: CollectSetLikeViewModel by lazy {
        ViewModelProvider(this)[CollectSetLikeViewModel::class.java]
    }

    /**
     * The first access is in initRecyclerView, which is also when manageViewModel is first
     * resolved.
     */
    private val recyclerViewAdapter: CollectionsRecyclerViewAdapter by lazy {
        CollectionsRecyclerViewAdapter(manageViewModel)
    }

    /**
     * Decides what a row tap does and whether the host activity closes after an add request fails.
     */
    private var callSource = CallSource.NotDefine

    /**
     * list of prop
     */
    private var items = listOf<Item>()

    /**
     * my collection, like list, favour list
     */
    internal var queryTypeEnum = QueryTypeEnum.NotDefine

    /**
     * 是否可以选择, 可以选择时条目小按钮仅选中
     */
    private var canSelect = false

    /**
     * 冻结列表点击事件
     */
    private var isFreezeList = false

    /**
     * Inflates with no parent; BaseVBFragment supplies the binding used below.
     */
    override fun initBinding(inflater: LayoutInflater): FragmentCollectionsBinding =
        FragmentCollectionsBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first, because initView and initRecyclerView read queryTypeEnum, canSelect and
        // callSource, which it sets.
        initData()
        initView()
        initRecyclerView()
        initViewModel()

        // The first page is requested last, after the observers are registered, so its result is
        // delivered to them.
        requestData(true)
    }

    private fun initData() {
        // With no arguments every field keeps its default. A missing serializable key falls back
        // to NotDefine before the cast.
        arguments?.apply {
            callSource =
                (getSerializable(KEY_CALL_SOURCE) ?: CallSource.NotDefine) as CallSource
            // newInstance stores the items as a JSON string; here it is parsed with the type from
            // CollectionsFragmentInitDataTypeClosure. orEmpty turns a null result into an empty
            // list.
            items = IntentUtils.getExtraListFromJson<Item>(
                this,
                KEY_ITEMS,
                CollectionsFragmentInitDataTypeClosure().type
            ).orEmpty()
            queryTypeEnum = (getSerializable(KEY_QUERY_TYPE)
                ?: QueryTypeEnum.NotDefine) as QueryTypeEnum
            canSelect = getBoolean(KEY_CAN_SELECT, false)
        }
    }

    private fun initView() {
        // Only MyCollections shows the create button. NotDefine gets no button and an empty
        // message.
        when (queryTypeEnum) {
            QueryTypeEnum.MyCollections -> {
                binding.tvCreate.visibility = View.VISIBLE
                binding.tvEmpty.text =
                    getString(R.string.collections_you_created_will_be_stored_here)
            }
            QueryTypeEnum.Likes -> {
                binding.tvCreate.visibility = View.GONE
                binding.tvEmpty.text = getString(R.string.collections_you_liked_will_be_stored_here)
            }
            QueryTypeEnum.Favorites -> {
                binding.tvCreate.visibility = View.GONE
                binding.tvEmpty.text =
                    getString(R.string.collections_you_favorited_will_be_stored_here)
            }
            else -> {
                binding.tvCreate.visibility = View.GONE
                binding.tvEmpty.text = ""
            }
        }
        // The listener is set for every type, but it can only fire when the button is visible.
        binding.tvCreate.setOnCustomClickListener {
            activity?.let {
                CreateCollectionNewActivity.launch(it, items)
            }
        }
        // Runs after the when block so that select mode overrides the visibility chosen there.
        if (canSelect) {
            binding.tvCreate.visibility = View.GONE
        }
    }

    private fun initViewModel() {
        // A non-empty first page replaces the list, re-arms load-more and clears any bottom
        // padding. A null or empty page shows the empty state. Either way the refresh indicator
        // stops.
        viewModel.getCollectionListLiveData.observe(viewLifecycleOwner) {
            if (it?.collectionList?.isNotEmpty() == true) {
                recyclerViewAdapter.setNewData(it.collectionList)
                hasMoreData()
                binding.refreshLayout.setPadding(0, 0, 0, 0)
            } else {
                showEmpty()
            }

            binding.refreshLayout.finishRefresh()
        }
        // A later page is appended. A null result adds nothing, but the load-more indicator still
        // stops.
        viewModel.getMoreCollectionListLiveData.observe(viewLifecycleOwner) {
            it?.collectionList?.let { resultList ->
                recyclerViewAdapter.addData(resultList)
            }
            binding.refreshLayout.finishLoadMore()
        }
        // A false value does nothing, so the footer state set by hasMoreData stays. For
        // MyCollections a 90dp bottom padding is added, and the next non-empty first page resets
        // it to 0.
        viewModel.isCollectionListDataEnd.observe(viewLifecycleOwner) {
            if (it) {
                setNoMoreData()
                if (queryTypeEnum == QueryTypeEnum.MyCollections) {
                    binding.refreshLayout.setPadding(0, 0, 0, SizeUtils.dpToPx(90))
                }
            }
        }
        // The failure can come from either a refresh or a load-more, so both indicators are
        // stopped. Rows already shown are kept; the empty state is shown only when the list has
        // nothing.
        viewModel.getCollectionListFailedLiveData.observe(viewLifecycleOwner) {
            if (recyclerViewAdapter.data.isEmpty()) {
                showEmpty()
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.setInfoLiveData.observe(viewLifecycleOwner) {
            // Any result unfreezes the list, whatever the operation type.
            it?.let { collectionSetInfoResult ->
                isFreezeList = false
                when (collectionSetInfoResult.operationType) {
                    // The row is removed locally with no refetch. A missing oldCollection gives an
                    // empty id.
                    CollectionOperationType.DELETE -> {
                        // 1 删除部分调用接口成功，本地删除
                        recyclerViewAdapter.removeItemById(
                            collectionSetInfoResult.oldCollection?.collectionId.orEmpty()
                        )
                    }
                    // The row is patched in place instead of reloading. The new flag is the
                    // opposite of the old one: if oldCollection was private (isPrivate() true),
                    // isPrivate becomes 0, otherwise 1.
                    CollectionOperationType.CHANGE_AUTHORITY -> {
                        // 2 修改权限成功，本地修改
                        recyclerViewAdapter.getPositionByCollectionId(
                            collectionSetInfoResult.oldCollection?.collectionId.orEmpty()
                        ).let { position ->
                            recyclerViewAdapter.getItem(position)?.let { item ->
                                item.collection?.apply {
                                    isPrivate = if (collectionSetInfoResult.oldCollection?.isPrivate() == true) 0 else 1
                                    recyclerViewAdapter.setData(position, item)
                                }
                            }
                        }
                    }
                    // The whole first page is reloaded rather than patched locally.
                    CollectionOperationType.CHANGE_PIN -> {
                        // 3 更改置顶，重新请求刷收藏列表
                        requestData(true)
                    }
                    // Only sent from the detail-page branch of the row tap; on success the host
                    // activity closes.
                    CollectionOperationType.ADD_ITEM -> {
                        BudToastUtils.showShort(getString(R.string.add_successfully))
                        activity?.finish()
                    }
                    else -> { /* Empty. */
                    }
                }
            }
        }
        // Unfreezes and shows the message. When opened from an item detail page, the activity
        // closes on failure as it does on success.
        viewModel.setInfoFailLiveData.observe(viewLifecycleOwner) {
            isFreezeList = false
            BudToastUtils.showShort(it)
            if (callSource == CallSource.PropDetailPage
                || callSource == CallSource.ClothDetailPage
                || callSource == CallSource.MaterialDetailPage
                || callSource == CallSource.NftDetailPage
            ) {
                activity?.finish()
            }
        }
        // Unliking or unfavoriting removes the row by the id in the result.
        setLikeViewModel.setUnLikeLiveData.observe(viewLifecycleOwner) {
            recyclerViewAdapter.removeItemById(it.collectionId)
        }
        setLikeViewModel.setUnFavorLiveData.observe(viewLifecycleOwner) {
            recyclerViewAdapter.removeItemById(it.collectionId)
        }
        // Nothing is observed when manageViewModel is null. A null selection is ignored.
        manageViewModel?.currentSelectItem?.observe(viewLifecycleOwner) {
            it?.let {
                recyclerViewAdapter.setItemSelected(it)
            }
        }
        // A bus event reloads the first page when its type matches this fragment or is NotDefine,
        // which reaches every instance. For example, a Likes event reloads only the Likes list.
        LiveEventBus.get("UPDATE_COLLECTION_LIST", QueryTypeEnum::class.java)
            .observe(viewLifecycleOwner) {
                if (queryTypeEnum == it || it == QueryTypeEnum.NotDefine) {
                    requestData(true)
                }
            }
    }

    /**
     * Shown after a non-empty first page. setNoMoreData(false) clears any earlier end state, so
     * paging can continue after a refresh.
     */
    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE

        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        binding.tvEmpty.visibility = View.GONE
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setNoMoreData(false)
    }

    /**
     * Shows the end-of-list text in place of the loading footer and tells the refresh layout there
     * is nothing more to load.
     */
    private fun setNoMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Clears the adapter, so the failure observer's isEmpty check holds afterwards. Load-more is
     * disabled, so an empty list cannot page.
     */
    private fun showEmpty() {
        recyclerViewAdapter.setNewData(arrayListOf())
        binding.tvEmpty.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun initRecyclerView() {
        // If there is no activity, the adapter, layout manager, listeners and load-more setting
        // are all left unset.
        activity?.let {
            recyclerViewAdapter.setUp(
                queryTypeEnum, canSelect, false,
                false, callSource == CallSource.PublishStatusPage, callSource
            )
            // LinearItemDecoration is given dp values; the helper converts them.
            val layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            // 8 between rows, 16 above the first row and 16 at the left and right edges.
            val decoration = LinearItemDecoration(
                spacingDp = 8,
                parentTopSpacingDp = 16,
                parentLeftSpacingDp = 16,
                parentRightSpacingDp = 16,
                isVertical = true
            )
            binding.recyclerView.addItemDecoration(decoration)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = recyclerViewAdapter
            // Priority is select mode, then the freeze flag, then callSource. Rows with no item or
            // no collection ignore taps.
            recyclerViewAdapter.setOnItemClickListener { adapter, view, position ->
                val item = recyclerViewAdapter.getItem(position)
                item?.collection?.let { collection ->
                    if (canSelect) {
                        manageViewModel?.setItemSelected(item, false)
                    } else if (isFreezeList) {
                        // pass
                    } else {
                        when (callSource) {
                            CallSource.PropDetailPage,
                            CallSource.ClothDetailPage,
                            CallSource.MaterialDetailPage,
                            CallSource.NftDetailPage -> {
                                // Set before the request, so further row taps do nothing until
                                // setInfoLiveData or setInfoFailLiveData clears the flag.
                                isFreezeList = true
                                // Sends the items passed in, with this collection's id as the only
                                // target.
                                viewModel.setInfo(
                                    CollectionOperationType.ADD_ITEM,
                                    collection,
                                    false,
                                    items,
                                    listOf(collection.collectionId)
                                )
                            }
                            else -> showBottomDialog(collection)
                        }
                    }
                }
            }
            // Swaps the end-of-list text back to the loading footer before reloading the first
            // page.
            binding.refreshLayout.setOnRefreshListener {
                binding.loadMore.budBottomText.visibility = View.GONE
                binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
                requestData(true)
            }
            // false makes the view model's next result arrive on getMoreCollectionListLiveData,
            // which appends.
            binding.refreshLayout.setOnLoadMoreListener {
                requestData(false)
            }
            // Stays off until hasMoreData turns it on after a non-empty first page.
            binding.refreshLayout.setEnableLoadMore(false)
        }
    }

    /**
     * true requests the first page, which replaces the list; false requests the next page, which
     * is appended.
     */
    private fun requestData(isFirstRequestData: Boolean) {
        viewModel.getCollectionList(isFirstRequestData, "", queryTypeEnum)
    }

    /**
     * The actions depend on queryTypeEnum. NotDefine shows no sheet. Each action's result comes
     * back through setInfoLiveData or setLikeViewModel.
     */
    private fun showBottomDialog(collection: Collection) {
        activity?.let { hostActivity ->
            when (queryTypeEnum) {
                QueryTypeEnum.MyCollections -> {
                    // This local list shadows the items field; it holds only the sheet's entries.
                    val items = arrayListOf<CommonBottomDialog.BottomItem>()
                    items.add(
                        CommonBottomDialog.BottomItem(
                            getString(R.string.view),
                            false,
                            clickListener = {
                                CollectionsDetailActivity.launch(
                                    hostActivity,
                                    collection.collectionId
                                )
                            })
                    )

                    // The label names the opposite of the current state. The request Collection
                    // carries only the id and the new flag, and the original is passed as well.
                    items.add(
                        CommonBottomDialog.BottomItem(
                            getString(if (collection.isPrivate()) R.string.a_set_to_public else R.string.a_set_to_private),
                            false,
                            clickListener = {
                                viewModel.setInfo(
                                    CollectionOperationType.CHANGE_AUTHORITY,
                                    Collection(
                                        collectionId = collection.collectionId,
                                        isPrivate = if (collection.isPrivate()) 0 else 1
                                    ),
                                    false,
                                    listOf(),
                                    listOf(collection.collectionId),
                                    collection
                                )
                            })
                    )

                    // The label and the sent pin value flip the current state: a pinned collection
                    // sends pin = 0. No original is passed; success reloads the list.
                    items.add(
                        CommonBottomDialog.BottomItem(
                            if (collection.isPinned()) getString(R.string.uppercase_unpin) else getString(
                                R.string.uppercase_pin
                            ),
                            false,
                            clickListener = {
                                viewModel.setInfo(
                                    CollectionOperationType.CHANGE_PIN,
                                    Collection(
                                        collectionId = collection.collectionId,
                                        pin = if (collection.isPinned()) 0 else 1
                                    ),
                                    false,
                                    listOf(),
                                    listOf(collection.collectionId))
                            })
                    )

                    // Deleting goes through a confirm dialog. The confirm action is the closure
                    // object built from this fragment and the collection.
                    items.add(
                        CommonBottomDialog.BottomItem(
                            getString(R.string.uppercase_delete),
                            true,
                            clickListener = {
                                CommonConfirmDialog.showDelete(
                                    hostActivity,
                                    getString(R.string.are_you_sure_you_want_to_delete_this_collection),
                                    false,
                                    CollectionsFragmentShowBottomDialogClosure1x4x1(this@CollectionsFragment, collection)
                                )
                            })
                    )

                    CommonBottomDialog.show(
                        hostActivity,
                        items
                    )
                }
                // These two types share a sheet with only view and remove actions; removal also
                // goes through a confirm dialog.
                QueryTypeEnum.Likes, QueryTypeEnum.Favorites -> {
                    val items = arrayListOf<CommonBottomDialog.BottomItem>()
                    items.add(
                        CommonBottomDialog.BottomItem(
                            getString(R.string.view),
                            false,
                            clickListener = {
                                CollectionsDetailActivity.launch(
                                    hostActivity,
                                    collection.collectionId
                                )
                            })
                    )
                    items.add(
                        CommonBottomDialog.BottomItem(
                            getString(R.string.remove),
                            true,
                            clickListener = {
                                CommonConfirmDialog.showRemove(
                                    hostActivity,
                                    getString(R.string.are_you_sure_you_want_to_remove_this_collection),
                                    false,
                                    CollectionsFragmentShowBottomDialogClosure1x6x1(
                                        collection,
                                        this@CollectionsFragment
                                    )
                                )
                            })
                    )

                    CommonBottomDialog.show(
                        hostActivity,
                        items
                    )
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    companion object {
        /**
         * Argument keys shared by newInstance and initData; the two must match.
         */
        private const val KEY_ITEMS = "items"
        private const val KEY_CALL_SOURCE = "callSource"
        private const val KEY_QUERY_TYPE = "queryType"
        private const val KEY_CAN_SELECT = "canSelect"

        /**
         * Creating the fragment through this is what fills the arguments that initData reads.
         * items defaults to empty and is stored as a JSON string; the enums are stored as
         * Serializable.
         */
        fun newInstance(
            items: List<Item> = listOf(),
            callSource: CallSource,
            queryType: QueryTypeEnum,
            canSelect: Boolean
        ) = CollectionsFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_ITEMS, GsonUtils.toJson(items))
                putSerializable(KEY_CALL_SOURCE, callSource)
                putSerializable(KEY_QUERY_TYPE, queryType)
                putBoolean(KEY_CAN_SELECT, canSelect)
            }
        }
    }
}
