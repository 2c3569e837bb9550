/*
 * Shows the prop entries that PublishedListViewModel returns for the locally stored uid, in a
 * vertical list with pull-to-refresh and paging. onViewCreated first reads the arguments written
 * by newInstance, then builds the views, wires the observers and requests the first page. That
 * order matters because initView and initRecyclerView read queryTypeEnum, canSelect and
 * callSource, which initData sets. The first-page, next-page and end-of-list results switch
 * between list, empty and no-more-data states, while collection and like results edit adapter rows
 * in place. An activity-scoped PropPackManageViewModel, shared with the adapter, carries the
 * selected entry.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.IntentUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.FragmentProppackBinding
import com.lorrizo.buddyglobal.feature.collections.data.CollectionOperationType
import com.lorrizo.buddyglobal.feature.collections.data.Item
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectSetLikeViewModel
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionsViewModel
import com.lorrizo.buddyglobal.feature.collections.viewmodel.PropPackManageViewModel
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.login.viewmodel.PublishedListViewModel

class PropPackFragment : BaseVBFragment<FragmentProppackBinding>() {

    private var isFreezeList = false

    private val viewModel: CollectionsViewModel by lazy {
        ViewModelProvider(this)[CollectionsViewModel::class.java]
    }

    /**
     * Scoped to the host activity, so other fragments there share the same selection state. If the
     * fragment has no activity on first read, lazy caches null and it stays null.
     */
    private val manageViewModel: PropPackManageViewModel? by lazy {
        activity?.let { ViewModelProvider(it)[PropPackManageViewModel::class.java] }
    }

    private val setLikeViewModel: CollectSetLikeViewModel by lazy {
        ViewModelProvider(this)[CollectSetLikeViewModel::class.java]
    }

    /**
     * Creating the adapter forces manageViewModel to resolve, so the adapter and this fragment
     * hold the same instance.
     */
    private val recyclerViewAdapter: PropPacksRecyclerViewAdapter by lazy {
        PropPacksRecyclerViewAdapter(manageViewModel)
    }

    private val publishListViewModel: PublishedListViewModel by lazy {
        ViewModelProvider(this)[PublishedListViewModel::class.java]
    }

    private var callSource = CallSource.NotDefine

    private var canSelect: Boolean = false

    private var items = emptyList<Item>()

    private var queryTypeEnum = QueryTypeEnum.NotDefine

    /**
     * Replaced in onViewCreated before any request, so the empty default is never sent.
     */
    private var toUid = ""

    override fun initBinding(inflater: LayoutInflater): FragmentProppackBinding {
        return FragmentProppackBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before requestData(true) below, which passes it as the uid to load.
        toUid = MMKVUtils.getCustomLocalUid()
        initData()
        initView()
        initRecyclerView()
        initViewModel()
        requestData(true)
    }

    private fun initData() {
        // Decodes the JSON string that newInstance stores under KEY_ITEMS, using the type object
        // from PropPackFragmentInitDataTypeClosure. Missing arguments give an empty list.
        items = arguments?.let {
            IntentUtils.getExtraListFromJson<Item>(
                it,
                KEY_ITEMS,
                PropPackFragmentInitDataTypeClosure().type
            )
        } ?: emptyList()
        // An absent key or missing arguments fall back to NotDefine, and the same holds for
        // callSource.
        queryTypeEnum =
            (arguments?.getSerializable(KEY_QUERY_TYPE) as QueryTypeEnum?) ?: QueryTypeEnum.NotDefine
        callSource =
            (arguments?.getSerializable(KEY_CALL_SOURCE) as CallSource?) ?: CallSource.NotDefine
        canSelect = arguments?.getBoolean(KEY_CAN_SELECT, false) ?: false
    }

    private fun initView() {
        // Only Likes gets an empty-state message. Every branch hides tvCreate, so the click
        // listener below only fires if something else shows it.
        when (queryTypeEnum) {
            QueryTypeEnum.Likes -> {
                binding.tvEmpty.text =
                    getString(R.string.collections_you_liked_will_be_stored_here)
                binding.tvCreate.visibility = View.GONE
            }

            else -> {
                binding.tvEmpty.text = ""
                binding.tvCreate.visibility = View.GONE
            }
        }

        binding.tvCreate.setOnCustomClickListener {
            // Passes the items that came in the arguments to the creation screen.
            activity?.let { CreateCollectionNewActivity.launch(it, items) }
        }
        if (canSelect) {
            // 可选时不显示
            binding.tvCreate.visibility = View.GONE
        }

    }

    private fun initViewModel() {
        // A null result or an empty mapInfos clears the list and shows the empty text. A non-empty
        // page replaces the data and re-enables load-more. The refresh spinner stops in both
        // cases.
        publishListViewModel.getPublishedListLiveData.observe(viewLifecycleOwner) {
            if (it != null && !it.mapInfos.isNullOrEmpty()) {
                recyclerViewAdapter.setNewData(it.mapInfos)
                hasMoreData()
                binding.refreshLayout.setPadding(0, 0, 0, 0)
            } else {
                showEmpty()
            }

            binding.refreshLayout.finishRefresh()
        }

        publishListViewModel.getMorePublishedListLiveData.observe(viewLifecycleOwner) {
            // A null or empty next page adds nothing and does not call finishLoadMore here.
            if (!it.mapInfos.isNullOrEmpty()) {
                recyclerViewAdapter.addData(it.mapInfos)
                binding.refreshLayout.finishLoadMore()
            }
        }
        // The end-of-list signal only acts on true. hasMoreData resets the footer on the next
        // non-empty first page.
        publishListViewModel.isPublishedListEnd().observe(viewLifecycleOwner) {

            if (it) {
                setNoMoreData()
            }
        }

        // ADD_ITEM closes the host activity, and DELETE removes the matching row. CHANGE_PIN
        // reloads from page one. CHANGE_AUTHORITY writes the row's own item back at its position,
        // which rebinds that single row.
        viewModel.setInfoLiveData.observe(viewLifecycleOwner) {
            it?.let { setInfo ->
                isFreezeList = false
                when (setInfo.operationType) {
                    CollectionOperationType.ADD_ITEM -> {
                        BudToastUtils.showShort(getString(R.string.add_successfully))
                        activity?.finish()
                    }

                    CollectionOperationType.DELETE -> {
                        // When oldCollection is null, an empty id is passed to removeItemById.
                        recyclerViewAdapter.removeItemById(setInfo.oldCollection?.collectionId ?: "")
                    }

                    CollectionOperationType.CHANGE_PIN -> {
                        requestData(true)
                    }

                    CollectionOperationType.CHANGE_AUTHORITY -> {
                        val position =
                            recyclerViewAdapter.getPositionById(setInfo.oldCollection?.collectionId ?: "")
                        val oldData = recyclerViewAdapter.getItem(position)
                        // Guards against getItem returning null for the position found for the id.
                        if (oldData != null) {
                            recyclerViewAdapter.setData(position, oldData)
                        }
                    }

                    else -> {
                    }

                }
            }
        }
        // Any failure shows its message. When the screen was opened from a prop, cloth, material
        // or NFT detail page, the host activity is also closed.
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

        // Unliking or unfavoring a collection drops its row by collectionId, with no reload.
        setLikeViewModel.setUnLikeLiveData.observe(viewLifecycleOwner) {
            recyclerViewAdapter.removeItemById(it.collectionId)
        }

        setLikeViewModel.setUnFavorLiveData.observe(viewLifecycleOwner) {
            recyclerViewAdapter.removeItemById(it.collectionId)
        }

        // Mirrors the shared selection into the adapter, and null selections are ignored.
        manageViewModel?.currentSelectItem?.observe(viewLifecycleOwner) {
            if (it != null) {
                recyclerViewAdapter.setItemSelected(it)
            }
        }

        LiveEventBus.get(
            "UPDATE_COLLECTION_LIST",
            QueryTypeEnum::class.java
        ).observe(viewLifecycleOwner) {
            // Reloads when the event names this fragment's query type. NotDefine acts as a
            // broadcast that reloads every listening fragment.
            if (queryTypeEnum == it || it == QueryTypeEnum.NotDefine) {
                requestData(true)
            }
        }
    }

    // 还有更多数据
    private fun hasMoreData() {
        // Clearing the no-more-data flag lets paging resume after an earlier end-of-list, for
        // example after a pull-to-refresh.
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        binding.tvEmpty.visibility = View.GONE
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setNoMoreData(false)
    }

    // 没有更多数据
    private fun setNoMoreData() {
        // Swaps the loading footer for the bottom text and tells the refresh layout that loading
        // is finished for good.
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }


    private fun showEmpty() {
        // Clears the adapter as well as hiding the list, so stale rows do not reappear. Load-more
        // stays off until hasMoreData runs again.
        recyclerViewAdapter.setNewData(ArrayList())
        binding.tvEmpty.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.refreshLayout.setEnableLoadMore(false)
    }


    private fun initRecyclerView() {
        activity?.let {
            // The fifth flag is true only when callSource is PublishStatusPage, and the other two
            // booleans are fixed at false.
            recyclerViewAdapter.setUp(
                queryTypeEnum,
                canSelect,
                false,
                false,
                callSource == CallSource.PublishStatusPage,
                callSource
            )
            // Lays the rows out vertically, top to bottom, not reversed.
            val gridLayoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            val spaceX = 16

            val spaceY = 8

            val topSpace = 0
            val btmSpace = 0

            val itemDecoration =
                LinearItemDecoration(spaceX, spaceX, spaceY, topSpace, btmSpace, 0, true)
            binding.recyclerView.addItemDecoration(itemDecoration)
            binding.recyclerView.layoutManager = gridLayoutManager
            binding.recyclerView.adapter = recyclerViewAdapter

            // Taps act only in select mode, where they record the item in the shared view model.
            // Otherwise, and for positions without an item, nothing happens.
            recyclerViewAdapter.setOnItemClickListener { _, _, position ->
                val item = recyclerViewAdapter.getItem(position)
                if (item != null) {
                    if (canSelect) {
                        // 可选时，点击用户立即选中当前map
                        manageViewModel?.setItemSelected(item, false)
                    }
                }
            }

            // Resets the footer before reloading page one, so a previous no-more-data text is
            // hidden.
            binding.refreshLayout.setOnRefreshListener {
                binding.loadMore.budBottomText.visibility = View.GONE
                binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
                requestData(true)
            }

            binding.refreshLayout.setOnLoadMoreListener {
                requestData(false)
            }

            // Load-more starts disabled and is first enabled by hasMoreData once a non-empty first
            // page arrives.
            binding.refreshLayout.setEnableLoadMore(false)

        }
    }

    /**
     * true asks for the first page, whose result reaches getPublishedListLiveData and replaces the
     * list. false asks for the next page, which reaches getMorePublishedListLiveData and is
     * appended. Each call fixes the prop data type, a null argument and 99.
     */
    private fun requestData(isFirstRequestData: Boolean) {
        publishListViewModel.getPublishedList(
            isFirstRequestData,
            toUid,
            DataType.Prop.value,
            null,
            99
        )
    }

    companion object {

        private const val KEY_ITEMS = "items"
        private const val KEY_QUERY_TYPE = "queryType"
        private const val KEY_CALL_SOURCE = "callSource"
        private const val KEY_CAN_SELECT = "canSelect"        // 是否可选

        /**
         * items travel as a JSON string and the enums as Serializable values, under the same keys
         * that initData reads back. Only items has a default, so the other three must be supplied.
         */
        fun newInstance(
            items: List<Item> = emptyList(),
            callSource: CallSource,
            queryType: QueryTypeEnum,
            canSelect: Boolean
        ): PropPackFragment {
            val fragment = PropPackFragment()
            val data = Bundle().apply {
                putString(KEY_ITEMS, GsonUtils.toJson(items))
                putSerializable(KEY_CALL_SOURCE, callSource)
                putSerializable(KEY_QUERY_TYPE, queryType)
                putBoolean(KEY_CAN_SELECT, canSelect)
            }

            fragment.arguments = data
            return fragment
        }

    }


}
