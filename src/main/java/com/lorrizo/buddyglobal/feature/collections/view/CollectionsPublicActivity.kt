/*
 * Shows one user's collections in a two-column grid. The user's uid arrives in the launch intent.
 * The first page loads on create, and later pages load when the user pulls for more. Results reach
 * the screen through the view model's LiveData observers, and these observers drive the list and
 * the footer. The footer is in one of three states: loading more, no more data, or empty. The list
 * also reloads from the first page whenever an "UPDATE_COLLECTION_PUBLIC_LIST" event is posted on
 * LiveEventBus.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ActivityCollectionsPublicBinding
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionsViewModel

class CollectionsPublicActivity : BaseActivity() {

    private val binding by lazy {
        ActivityCollectionsPublicBinding.inflate(layoutInflater)
    }

    /**
     * The view model is scoped to this activity through ViewModelProvider, so it outlives
     * configuration changes and keeps its LiveData values.
     */
    private val viewModel: CollectionsViewModel by lazy {
        ViewModelProvider(this)[CollectionsViewModel::class.java]
    }

    private val recyclerViewAdapter: CollectionPublicViewMoreAdapter by lazy {
        CollectionPublicViewMoreAdapter()
    }

    /**
     * Set only by initData from the launch intent; a missing extra becomes an empty string, which
     * is still sent with every request.
     */
    private var toUid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run before requestData so toUid is set, and initRecyclerView attaches the
        // adapter and load-more listener before any result can be delivered to the observers.
        initData()
        initView()
        initRecyclerView()
        initViewModel()
        requestData(true)
    }

    private fun initData() {
        toUid = intent.getStringExtra(KEY_TO_UID) ?: ""
    }

    private fun initView() {
        binding.ivBack.setOnCustomClickListener {
            finish()
        }
    }

    private fun initViewModel() {
        // A first-page result that is null or empty clears and hides the grid; otherwise it
        // replaces the data and reopens load-more. In both cases the refresh indicator is stopped.
        viewModel.getCollectionListLiveData.observe(this) {
            val collectionList = it?.collectionList
            if (collectionList.isNullOrEmpty()) {
                showEmpty()
            } else {
                recyclerViewAdapter.setNewData(collectionList)
                hasMoreData()
            }
            binding.refreshLayout.finishRefresh()
        }
        viewModel.getMoreCollectionListLiveData.observe(this) {
            // A null next page leaves the current items untouched, but the load-more spinner is
            // still finished below.
            it?.collectionList?.let { list ->
                recyclerViewAdapter.addData(list)
            }
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.isCollectionListDataEnd.observe(this) {
            // Only true is acted on; false leaves the footer as hasMoreData last set it.
            if (it) {
                setNoMoreData()
            }
        }
        viewModel.getCollectionListFailedLiveData.observe(this) {
            // Items already shown are kept on failure. Both indicators are finished because the
            // failure may come from either a first-page request or a next-page request.
            if (recyclerViewAdapter.data.isEmpty()) {
                showEmpty()
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        // The event payload is ignored, and any post reloads from the first page; the observation
        // ends with this activity's lifecycle.
        LiveEventBus.get("UPDATE_COLLECTION_PUBLIC_LIST", String::class.java).observe(this) {
            requestData(true)
        }
    }

    /**
     * Undoes setNoMoreData and showEmpty from an earlier load, so a reload after the end or after
     * an empty result can page again.
     */
    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setNoMoreData(false)
    }

    private fun setNoMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Clearing the adapter keeps the failure observer's isEmpty check accurate after an empty
     * result.
     */
    private fun showEmpty() {
        recyclerViewAdapter.setNewData(mutableListOf())
        binding.recyclerView.visibility = View.GONE
        binding.refreshLayout.setEnableLoadMore(false)
    }


    private fun initRecyclerView() {
        val layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        val gridItemDecoration = GridItemDecoration(2, 12, 9, 16)
        binding.recyclerView.addItemDecoration(gridItemDecoration)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = recyclerViewAdapter

        recyclerViewAdapter.setOnItemClickListener { _, _, position ->
            val item = recyclerViewAdapter.getItem(position)
            // Items without a collection, or with a blank collectionId, do nothing when clicked.
            item?.collection?.let { collection ->
                if (collection.collectionId.isNotEmpty()) {
                    CollectionsDetailActivity.launch(this, collection.collectionId)
                }
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            requestData(false)
        }
        // Load-more stays off until a non-empty first page calls hasMoreData.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * true asks for the first page (used on create and on reload), and false asks for the next
     * page; the query type is always MyCollections.
     */
    private fun requestData(isFirstRequestData: Boolean) {
        viewModel.getCollectionList(
            isFirstRequestData,
            toUid,
            QueryTypeEnum.MyCollections,
            0
        )
    }

    companion object {
        private const val KEY_TO_UID = "toUid"

        /**
         * The uid is stored under KEY_TO_UID, which initData reads back.
         */
        fun launch(context: Context, toUid: String) {
            val intent = Intent(context, CollectionsPublicActivity::class.java)
            intent.putExtra(KEY_TO_UID, toUid)
            context.startActivity(intent)
        }
    }

}
