/*
 * Shows the user's collections in a paged list where they can select items to delete, drag rows to
 * reorder them, and save the new order. launch packs the arguments into Intent extras, and
 * onCreate reads them back before it sets up the views, the list, the observers and the first page
 * request. CollectionsViewModel loads the pages and reports delete results.
 * CollectionsManageViewModel holds the selection and sends the sort request. isFreezeList is
 * raised while a request is pending and cleared by every result observer, and while it is raised
 * the delete and save actions do nothing.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.IntentUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ActivityCollectionsManageBinding
import com.lorrizo.buddyglobal.feature.collections.data.CollectionData
import com.lorrizo.buddyglobal.feature.collections.data.CollectionOperationType
import com.lorrizo.buddyglobal.feature.collections.data.Item
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.data.SortTypeEnum
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionsManageViewModel
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionsViewModel
import com.lorrizo.buddyglobal.feature.common.data.CallSource

class CollectionsManageActivity : BaseActivity() {
    private val binding by lazy { ActivityCollectionsManageBinding.inflate(layoutInflater) }

    /**
     * Supplies the first and later pages of collections, plus the results of set operations such
     * as delete, through the LiveData observed in initViewModel.
     */
    internal val viewModel by lazy { ViewModelProvider(this)[CollectionsViewModel::class.java] }

    /**
     * The adapter is given this same instance, so row taps, selection highlighting and the delete
     * button all read one shared selection state.
     */
    private val manageViewModel by lazy { ViewModelProvider(this)[CollectionsManageViewModel::class.java] }

    private val recyclerViewAdapter by lazy { CollectionsRecyclerViewAdapter(manageViewModel) }

    /**
     * Raised by requestData and by Done before sorting; every success and failure observer lowers
     * it, so a stuck request keeps delete and sort disabled.
     */
    internal var isFreezeList = false

    /**
     * Never reset in this class, so after the first real reorder every later Done press sends a
     * sort request again.
     */
    private var isDragged = false

    private var callSource = CallSource.NotDefine

    private var items = listOf<Item>()

    /**
     * Only MyCollections keeps deletion and selection enabled; the value is also sent with both
     * the list request and the sort request.
     */
    private var queryTypeEnum = QueryTypeEnum.NotDefine
    private var title = ""

    /**
     * Must be settled in initView before initRecyclerView hands it to the adapter, which the call
     * order in onCreate guarantees.
     */
    private var canSelect = true

    /**
     * Holds -1 until the first drag starts, then the adapter position where the latest drag began.
     */
    private var startDragPosition: Int = -1


    /**
     * Stays null until the selection LiveData first emits; afterwards it is a list snapshot of the
     * selection map's values.
     */
    internal var selectedItemList: List<CollectionData>? = null

    companion object {
        private const val KEY_ITEMS = "items"
        private const val KEY_CALL_SOURCE = "callSource"
        private const val KEY_QUERY_TYPE = "queryType"
        private const val KEY_TITLE = "title"

        /**
         * Items travel as a Gson JSON string, while callSource and queryType travel as
         * Serializable extras, which initData reads back by the same keys.
         */
        fun launch(
            context: Context,
            items: List<Item> = listOf(),
            callSource: CallSource = CallSource.NotDefine,
            queryType: QueryTypeEnum = QueryTypeEnum.NotDefine,
            title: String
        ) {
            Intent(context, CollectionsManageActivity::class.java).apply {
                putExtra(KEY_ITEMS, GsonUtils.toJson(items))
                putExtra(KEY_CALL_SOURCE, callSource)
                putExtra(KEY_QUERY_TYPE, queryType)
                putExtra(KEY_TITLE, title)
            }.also {
                context.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The order matters: initView needs the title and query type, initRecyclerView needs
        // canSelect from initView, and the observers are attached before the first page is
        // requested.
        initData()
        initView()
        initRecyclerView()
        initViewModel()
        requestData(true)
    }

    private fun initData() {
        // A missing extra falls back to NotDefine before the cast, so absent arguments do not fail
        // here.
        callSource = (intent.getSerializableExtra(KEY_CALL_SOURCE) ?: CallSource.NotDefine) as CallSource
        items = IntentUtils.getExtraListFromJson(intent, KEY_ITEMS, CollectionsManageActivityInitDataTypeClosure().type) ?: listOf()
        queryTypeEnum = (intent?.getSerializableExtra(KEY_QUERY_TYPE) ?: QueryTypeEnum.NotDefine) as QueryTypeEnum
        title = intent.getStringExtra(KEY_TITLE) ?: ""
    }

    private fun initView() {
        binding.tvTitle.text = title
        binding.tvEmpty.text = getString(R.string.a_no_collections_can_be_managed_yet)
        binding.ivBack.setOnCustomClickListener {
            finish()
        }
        binding.llDelete.setOnCustomClickListener {
            // Acts only when something is selected and no request is pending; with 3 items
            // selected the plural prompt is shown, and with 1 the singular one.
            selectedItemList?.let {
                if (it.isNotEmpty() && !isFreezeList) {
                    CommonConfirmDialog.showDelete(
                        this,
                        if (it.size > 1) {
                            getString(R.string.are_you_sure_you_want_to_delete_these_collections)
                        } else {
                            getString(R.string.are_you_sure_you_want_to_delete_this_collection)
                        }
                    ) { confirmResult -> CollectionsManageActivityInitViewClosure2x1x1(this).invoke(confirmResult) }
                }
            }
        }

        binding.tvDone.setOnCustomClickListener {
            // With no rows there is nothing to save, so Done just closes the screen.
            if(recyclerViewAdapter.data.isEmpty()){
                finish()
                return@setOnCustomClickListener
            }
            // Without a real reorder, or while a request is pending, Done only shows the saved
            // toast. Otherwise it sends the ids in the adapter's current order, and a row without
            // a collection contributes an empty id at its position.
            if (!isDragged || isFreezeList) {
                BudToastUtils.showShort(getString(R.string.a_saved_successfully))
            } else {
                isFreezeList = true
                manageViewModel.sort(
                    SortTypeEnum.Collection,
                    recyclerViewAdapter.data.map { it.collection?.collectionId ?: "" },
                    queryTypeEnum = queryTypeEnum
                )
            }
        }

        // For any type other than MyCollections, the delete bar is hidden and the refresh layout
        // padding is cleared.
        if (queryTypeEnum != QueryTypeEnum.MyCollections) {
            binding.llDelete.visibility = View.GONE
            binding.refreshLayout.setPadding(0, 0, 0, 0)
            canSelect = false
        }
    }

    private fun initViewModel() {
        // A non-empty first page replaces the adapter data and reopens load-more. A null or empty
        // result clears the list and shows the empty state.
        viewModel.getCollectionListLiveData.observe(this) {
            isFreezeList = false
            if (!it?.collectionList.isNullOrEmpty()) {
                recyclerViewAdapter.setNewData(it?.collectionList)
                hasMoreData()
            } else {
                showEmpty()
            }
        }

        // finishLoadMore runs even when the result or its list is null, so the footer spinner
        // always stops.
        viewModel.getMoreCollectionListLiveData.observe(this) {
            isFreezeList = false
            if (it != null) {
                it.collectionList?.let { list ->
                    recyclerViewAdapter.addData(list)
                }
            }
            binding.refreshLayout.finishLoadMore()
        }

        viewModel.isCollectionListDataEnd.observe(this) {
            isFreezeList = false
            if (it) {
                setNoMoreData()
            }
        }

        // Rows that were already loaded stay on a failed request; the empty state appears only
        // when nothing was loaded.
        viewModel.getCollectionListFailedLiveData.observe(this) {
            isFreezeList = false
            if (recyclerViewAdapter.data.isEmpty()) {
                showEmpty()
            }
            binding.refreshLayout.finishLoadMore()
        }
        // On DELETE, each selected id is removed from the adapter before the selection is cleared;
        // other operation types only unfreeze the list.
        viewModel.setInfoLiveData.observe(this) {
            isFreezeList = false
            if (it.operationType == CollectionOperationType.DELETE) {
                selectedItemList?.forEach { item ->
                    recyclerViewAdapter.removeItemById(item.collection?.collectionId ?: "")
                }
                manageViewModel.clearSelectedList()
            }
        }

        viewModel.setInfoFailLiveData.observe(this) {
            isFreezeList = false
        }

        manageViewModel.sortLiveData.observe(this) {
            isFreezeList = false
            BudToastUtils.showShort(getString(R.string.a_saved_successfully))
        }
        manageViewModel.sortFailLiveData.observe(this) {
            isFreezeList = false
        }
        // An empty selection map greys the delete label and icon, and any selected entry turns
        // them to the active colour and icon.
        manageViewModel.selectedItemsLiveData.observe(this) {
            it?.let {
                selectedItemList = it.values.toList()
                if (it.isEmpty()) {
                    binding.tvDelete.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_555555
                        )
                    )
                    binding.ivDelete.setImageResource(R.mipmap.ic_collection_delete_normal)
                } else {
                    binding.tvDelete.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_FF5454
                        )
                    )
                    binding.ivDelete.setImageResource(R.mipmap.ic_collection_delete_enable)
                }
            }
        }
        // Forwards the single item whose selection just changed, so the adapter can redraw it.
        manageViewModel.currentSelectItem.observe(this) {
            it?.let {
                recyclerViewAdapter.setItemSelected(it)
            }
        }
    }

    /**
     * Resets the footer after a successful first page; setNoMoreData(false) undoes an earlier
     * end-of-list state.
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
     * 没有更多数据了
     */
    private fun setNoMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        // Marks the end of the list and then also disables load-more, so no further page requests
        // are triggered.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun showEmpty() {
        // The selection is cleared along with the rows, so the delete button cannot act on
        // collections that are no longer shown.
        recyclerViewAdapter.setNewData(mutableListOf())
        binding.tvEmpty.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.refreshLayout.setEnableLoadMore(false)
        manageViewModel.clearSelectedList()
    }

    private fun initRecyclerView() {
        // isSelectEnd is true only when the screen was opened from PublishStatusPage.
        recyclerViewAdapter.setUp(
            queryTypeEnum,
            canSelect,
            true,
            true,
            isSelectEnd = callSource == CallSource.PublishStatusPage,
            callSource = callSource
        )
        val layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        // No parentLeftSpacingDp is passed, so the left edge gets no spacing.
        val linearItemDecoration = LinearItemDecoration(16, 16, 8)
        binding.recyclerView.addItemDecoration(linearItemDecoration)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = recyclerViewAdapter

        // The tap goes to manageViewModel, and the visible highlight comes back through the
        // currentSelectItem observer.
        recyclerViewAdapter.setOnItemClickListener { _, _, position ->
            recyclerViewAdapter.getItem(position)?.let {
                manageViewModel.setItemSelected(it, true)

            }
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // false marks a follow-up page request rather than the first load.
            requestData(false)
        }
        binding.refreshLayout.setEnableLoadMore(false)

        val itemDragAndSwipeCallback = ItemDragAndSwipeCallback(recyclerViewAdapter)
        val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        // Drags start only from the view with id ivDrag and not on a long press, which leaves
        // plain row taps free for selection.
        recyclerViewAdapter.enableDragItem(itemTouchHelper, R.id.ivDrag, false)
        recyclerViewAdapter.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                startDragPosition = pos
            }

            override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                // A drag from position 2 to 5 sets the flag, while a drag that drops back at 2
                // leaves it as it was.
                if (startDragPosition != pos) {
                    isDragged = true
                }
            }
        })
    }


    private fun requestData(isFirstRequestData: Boolean) {
        // The list stays frozen until one of the list observers receives a result or a failure.
        isFreezeList = true
        viewModel.getCollectionList(isFirstRequestData, "", queryTypeEnum, 1)
    }


}
