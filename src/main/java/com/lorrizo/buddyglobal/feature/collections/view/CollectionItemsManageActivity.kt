/*
 * Shows the items of one collection so the user can select items for deletion and drag rows into a
 * new order. Item pages come from CollectionsViewModel. Selection state and the sort request go
 * through CollectionItemsManageViewModel. isFreezeList is set to true before each page request and
 * each sort submission, and every result or failure observer sets it back to false, which blocks
 * delete and re-submission while a call is pending. A successful delete or sort posts the
 * collection id on the "UPDATE_COLLECTION_DETAIL" bus. onCreate reads the extras before the views
 * use the title, builds views and observers, and only then requests the first page.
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
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ActivityCollectionsManageBinding
import com.lorrizo.buddyglobal.feature.collections.data.Collection
import com.lorrizo.buddyglobal.feature.collections.data.CollectionOperationType
import com.lorrizo.buddyglobal.feature.collections.data.Item
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.data.SortTypeEnum
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionItemsManageViewModel
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionsViewModel

class CollectionItemsManageActivity : BaseActivity() {
    companion object {
        private const val KEY_COLLECTION_ID = "collectionId"
        private const val KEY_TITLE = "title"

        /**
         * The id and title travel as intent extras, and initData turns a missing extra into an
         * empty string.
         */
        fun launch(context: Context, collectionId: String, title: String) {
            val intent = Intent(context, CollectionItemsManageActivity::class.java)
            intent.putExtra(KEY_COLLECTION_ID, collectionId)
            intent.putExtra(KEY_TITLE, title)
            context.startActivity(intent)
        }
    }

    private val binding by lazy { ActivityCollectionsManageBinding.inflate(layoutInflater) }
    /**
     * Both view models come from ViewModelProvider(this), so they are scoped to this activity and
     * outlive configuration changes.
     */
    internal val viewModel: CollectionsViewModel by lazy {
        ViewModelProvider(this)[CollectionsViewModel::class.java]
    }
    private val manageViewModel: CollectionItemsManageViewModel by lazy {
        ViewModelProvider(this)[CollectionItemsManageViewModel::class.java]
    }

    private val recyclerViewAdapter: CollectionItemsRecyclerViewAdapter by lazy(
        CollectionItemsManageActivityRecyclerViewAdapterClosure2
    )

    internal var collectionId: String = ""
    /**
     * Becomes true only when a drag ends at a different position than it started. The Done button
     * reads it to decide whether a sort request is needed.
     */
    private var isDragged = false
    /**
     * Holds -1 until the first drag starts, then holds the adapter position recorded by
     * onItemDragStart.
     */
    private var startDragPosition: Int = -1
    /**
     * Holds null until selectedItemsLiveData first emits. It is then rebuilt from that map's
     * values, so its order follows the map's iteration order.
     */
    private var selectedItemList: List<DIYMapDetail>? = null
    /**
     * Marks that a page request, delete or sort is in flight. While it is true, delete does
     * nothing and Done only shows the saved toast.
     */
    internal var isFreezeList = false
    private var title: String = ""
    internal var collection: Collection? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initRecyclerView()
        initViewModel()
        requestData(true)
    }

    private fun initData() {
        collectionId = intent.getStringExtra(KEY_COLLECTION_ID) ?: ""
        title = intent.getStringExtra(KEY_TITLE) ?: ""
    }

    private fun initView() {
        binding.tvTitle.text = title
        binding.tvEmpty.text = getString(R.string.a_no_items_can_be_managed_yet)
        binding.ivBack.setOnCustomClickListener {
            finish()
        }
        binding.llDelete.setOnCustomClickListener {
            // Delete needs a non-empty selection and no pending call. The prompt uses the plural
            // text only when more than one item is selected, so 2 items get the "these items"
            // wording and 1 gets "this item".
            if (!selectedItemList.isNullOrEmpty() && !isFreezeList) {
                selectedItemList?.let {
                    CommonConfirmDialog.showDelete(
                        this,
                        getString(if (it.size > 1) R.string.a_are_you_sure_you_want_to_delete_these_items else R.string.a_are_you_sure_you_want_to_delete_this_item),
                        buttonClick = CollectionItemsManageActivityInitViewClosure2x1x1(this, (it))
                    )
                }
            }
        }
        // Three cases. An empty list just closes the screen. No reorder, or a pending call, shows
        // the saved toast without any request. Otherwise the list is frozen and the current
        // adapter order is submitted. A row with null dcInfo sends empty strings for its itemId
        // and budActId.
        binding.tvDone.setOnCustomClickListener {
            if (recyclerViewAdapter.data.isEmpty()) {
                finish()
            } else if (!isDragged || isFreezeList) {
                BudToastUtils.showShort(getString(R.string.a_saved_successfully))
            } else {
                isFreezeList = true
                // 按当前列表顺序提交条目排序
                manageViewModel.sort(
                    SortTypeEnum.CollectionItem,
                    listOf(collectionId),
                    collectionId,
                    recyclerViewAdapter.data.map { detail ->
                        Item(
                            detail.dcInfo?.itemId ?: "",
                            detail.dcInfo?.budActId ?: "",
                            detail.mapId,
                            detail.dataType
                        )
                    },
                    QueryTypeEnum.MyCollections
                )
            }
        }
    }

    private fun initViewModel() {
        // Handles the first page. An empty or null mapList switches to the empty state; otherwise
        // the adapter data is replaced and load-more is re-enabled.
        viewModel.getCollectionInfoLiveData.observe(this) {
            isFreezeList = false
            collection = it.collection
            if (it.mapList.isNullOrEmpty()) {
                showEmpty()
            } else {
                recyclerViewAdapter.setNewData(it.mapList)
                hasMoreData()
            }
        }
        // Appends a further page. A null mapList adds nothing, but the load-more spinner is still
        // stopped.
        viewModel.getMoreCollectionInfoLiveData.observe(this) {
            isFreezeList = false
            it.mapList?.let { list ->
                recyclerViewAdapter.addData(list)
            }
            binding.refreshLayout.finishLoadMore()
        }
        // Only a true value acts here; false leaves the paging state as it is.
        viewModel.isCollectionInfoDataEnd.observe(this) {
            isFreezeList = false
            if (it) {
                setNoMoreData()
            }
        }
        // A failed load keeps any rows already shown. The empty view appears only when the adapter
        // holds nothing.
        viewModel.getCollectionInfoFailedLiveData.observe(this) {
            isFreezeList = false
            if (recyclerViewAdapter.data.isEmpty()) {
                showEmpty()
            }
            binding.refreshLayout.finishLoadMore()
        }
        // Only DELETE_ITEM results change the list. Each selected item is removed by mapId, the
        // selection is cleared in both the view model and the adapter, and then other screens are
        // notified.
        viewModel.setInfoLiveData.observe(this) {
            isFreezeList = false
            if (it.operationType == CollectionOperationType.DELETE_ITEM) {
                selectedItemList?.forEach { item ->
                    recyclerViewAdapter.removeItemById(item.mapId)
                }
                manageViewModel.clearSelectedList()
                recyclerViewAdapter.clearSelectedList()
                LiveEventBus.get("UPDATE_COLLECTION_DETAIL", String::class.java).post(collectionId)
            }
        }
        viewModel.setInfoFailLiveData.observe(this) {
            isFreezeList = false
        }
        // A sort result notifies other screens and confirms the save, but it leaves the adapter
        // order as it is.
        manageViewModel.sortLiveData.observe(this) {
            isFreezeList = false
            LiveEventBus.get("UPDATE_COLLECTION_DETAIL", String::class.java).post(collectionId)
            BudToastUtils.showShort(getString(R.string.a_saved_successfully))
        }
        manageViewModel.sortFailLiveData.observe(this) {
            isFreezeList = false
        }
        // Null emissions are ignored. An empty map shows the delete control greyed out, and any
        // selection turns it red.
        manageViewModel.selectedItemsLiveData.observe(this) {
            if (it != null) {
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
        // The selected item comes back from the view model and is applied to the adapter here, not
        // in the click listener.
        manageViewModel.currentSelectItem.observe(this) {
            if (it != null) {
                recyclerViewAdapter.setItemSelected(it)
            }
        }
    }

    /**
     * Shows the list and the loading footer, and clears the no-more flag so paging can resume
     * after a fresh first page.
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
     * Leaves a blank, visible footer in place of the loader and turns load-more off for this list.
     */
    private fun setNoMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE

        binding.refreshLayout.finishLoadMoreWithNoMoreData()
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Clears the rows and the selection held in manageViewModel, since the rows that selection
     * pointed to are gone.
     */
    private fun showEmpty() {
        recyclerViewAdapter.setNewData(arrayListOf())
        binding.recyclerView.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE

        binding.refreshLayout.setEnableLoadMore(false)

        manageViewModel.clearSelectedList()
    }

    private fun initRecyclerView() {
        recyclerViewAdapter.setUp(true, true, true)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // 12 between rows, 6 above the first and below the last, 12 on the left and right.
        val itemDecoration = LinearItemDecoration(12, 6, 6, 12, 12, isVertical = true)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = recyclerViewAdapter
        // A click only forwards the item to manageViewModel. The row's visual state updates once
        // currentSelectItem emits.
        recyclerViewAdapter.setOnItemClickListener { _, _, position ->
            recyclerViewAdapter.getItem(position)?.let { item ->
                manageViewModel.setItemSelected(item, true)
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            requestData(false)
        }
        // Load-more stays off until a non-empty first page arrives and hasMoreData turns it on.
        binding.refreshLayout.setEnableLoadMore(false)

        val callback = ItemDragAndSwipeCallback(recyclerViewAdapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        // Drag starts only from the ivDrag handle; the false argument turns off drag by long press
        // on the whole row.
        recyclerViewAdapter.enableDragItem(itemTouchHelper, R.id.ivDrag, false)
        recyclerViewAdapter.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                startDragPosition = pos
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {
            }

            // A drag that ends where it began leaves isDragged unchanged. For example, start 3 and
            // end 3 changes nothing, while start 3 and end 5 sets it to true.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                if (startDragPosition != pos) {
                    isDragged = true
                }
            }
        })
    }

    /**
     * true asks for the first page, as sent from onCreate. false asks for the next page, as sent
     * by the load-more listener. The list is frozen until one of the result or failure observers
     * answers.
     */
    private fun requestData(isFirstRequestData: Boolean) {
        isFreezeList = true
        viewModel.getCollectionInfo(isFirstRequestData, collectionId)
    }
}
