/*
 * Screen that shows a two-column grid of recommended creators with pull-to-refresh and paged
 * load-more, capped at MAX_DATA_COUNT items. onCreate sets up the views and observers, then
 * refreshList asks for the first page. Observers on QuickFollowViewModel LiveData then replace,
 * extend or empty the adapter. totalRequestCount counts the items received since the last refresh.
 * canDeleteCreator blocks delete taps while a request is pending. A delete turns off refresh and
 * load-more until the view model reports success or failure.
 */
package com.lorrizo.buddyglobal.quickfollow.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.baserouter.ARouterUtils
import com.lorrizo.buddyglobal.quickfollow.databinding.ActivityQuickFollowDetailBinding
import com.lorrizo.buddyglobal.quickfollow.model.QuickFollowModel
import com.lorrizo.buddyglobal.quickfollow.viewmodel.QuickFollowViewModel

class QuickFollowDetailActivity : BaseActivity() {

    private val binding: ActivityQuickFollowDetailBinding by lazy {
        ActivityQuickFollowDetailBinding.inflate(layoutInflater)
    }

    private val viewModel: QuickFollowViewModel by lazy {
        ViewModelProvider(this).get(QuickFollowViewModel::class.java)
    }

    private val adapter by lazy {
        QuickFollowRecyclerViewAdapter(arrayListOf())
    }

    /**
     * Sum of the page sizes received since refreshList reset it, checked against MAX_DATA_COUNT.
     * With PAGE_SIZE 20, five full pages reach 100 and paging ends. Replacement items appended
     * after a delete are not counted.
     */
    private var totalRequestCount = 0
    /**
     * Set false when a refresh, load-more or delete starts. Each result and failure observer sets
     * it back to true.
     */
    private var canDeleteCreator = true

    companion object {
        private const val IS_TASK = "IS_TASK"
        private const val MAX_DATA_COUNT = 100
        private const val PAGE_SIZE = 20

        @JvmStatic
        fun newInstance(context: Context, isTask: Boolean = false) = run {
            val intent = Intent(context, QuickFollowDetailActivity::class.java)
            intent.putExtra(IS_TASK, isTask)
            context.startActivity(intent)
        }
    }

    private var isTask = false
    private var followTime = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
        initRecyclerView()
        initViewModel()
        refreshList()
    }

    private fun initData() {
        isTask = intent.getBooleanExtra(IS_TASK, false)
    }

    private fun initView() {
        setContentView(binding.root)
    }

    private fun initViewModel() {
        viewModel.getRecommendCreatorLiveData.observe(this) {
            // A null response or null list takes the same empty path as an empty list.
            it?.list.let { followList ->
                if (followList.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    totalRequestCount += followList!!.size
                    followList!!.forEach {
                        // Every item gets layoutType 3 before it reaches the adapter, and so do
                        // the replacement items appended after a delete.
                        it.layoutType = 3
                    }
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.commonEmptyLayout.visibility = View.GONE
                    adapter.setNewData(followList)
                    // Load-more stays off until a first page arrives; this is where it is turned
                    // on.
                    hasMoreData()
                }
            }

            binding.refreshLayout.finishRefresh()
            canDeleteCreator = true
        }

        // If the response or its list is null, nothing is added, but the load-more indicator is
        // still finished.
        viewModel.getMoreRecommendCreatorLiveData.observe(this) {
            it?.list?.let { followList ->
                totalRequestCount += followList.size
                if (totalRequestCount <= MAX_DATA_COUNT) {
                    followList.forEach {
                        it.layoutType = 3
                    }
                    adapter.addData(followList)
                    // Landing exactly on the cap keeps the page and also ends paging.
                    if ((totalRequestCount == MAX_DATA_COUNT)) {
                        setNoMoreData()
                    }
                } else {
                    setNoMoreData()
                }
            }

            binding.refreshLayout.finishLoadMore()
            canDeleteCreator = true
        }

        viewModel.isRecommendCreatorDataEnd.observe(this) { isEnd ->
            if (isEnd) {
                setNoMoreData()
            }
            canDeleteCreator = true
        }

        // The Pair holds the deleted uid first and an optional replacement second. The replacement
        // is wrapped in a new response and appended at the end, not at the removed position.
        viewModel.delCreatorRecLiveData.observe(this) {
            adapter.removeItemByUid(it.first)
            val data = it.second
            if (data!=null && data.userInfo!=null){
                val responseAppend = GetUserInfoResponse()
                responseAppend.userInfo = data.userInfo
                responseAppend.relation = data.relation
                responseAppend.layoutType = 3
                adapter.addData(responseAppend)
            }

            unfreezeList()
        }

        viewModel.delCreatorRecFailLiveData.observe(this) {
            unfreezeList()
        }

        // One failure LiveData serves both refresh and load-more, so both indicators are finished.
        // The empty state appears only if nothing is loaded yet.
        viewModel.getRecommendCreatorFailLiveData.observe(this) {
            if (adapter.data.isEmpty()) {
                showEmpty()
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            canDeleteCreator = true
        }
    }

    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setNoMoreData(false)
    }

    /**
     * Clears the adapter as well, so the grid and the empty layout never show stale items
     * together.
     */
    private fun showEmpty() {
        adapter.setNewData(arrayListOf())
        binding.commonEmptyLayout.visibility = View.VISIBLE
        binding.recyclerview.visibility = View.GONE
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun initRecyclerView() {
        val layoutManager = GridLayoutManager(
            this, 2, GridLayoutManager.VERTICAL, false
        )
        val itemDecoration = GridItemDecoration(
            2,
            12,
            8,
            10,
            0,
            false
        )
        binding.recyclerview.addItemDecoration(itemDecoration)
        binding.recyclerview.layoutManager = layoutManager
        adapter.setListener(object : QuickFollowAdapterListener {
            override fun onClickDelete(item: GetUserInfoResponse, position: Int) {
                // Ignores taps while any request is pending, so only one delete is in flight at a
                // time.
                if (canDeleteCreator) {
                    item.userInfo?.run {
                        // The same flag passed to every delete request. freezeList then disables
                        // refresh and load-more until delCreatorRecLiveData or
                        // delCreatorRecFailLiveData fires unfreezeList.
                        viewModel.delCreatorRec(this.uid, true)
                        freezeList()
                    }
                }
            }

            override fun onClickAvatar(item: GetUserInfoResponse, position: Int) {
                item.userInfo?.run {
                    ARouterUtils.goToPersonalPublicActivity(this.uid)
                }
            }

            override fun onClickViewAll(item: GetUserInfoResponse, position: Int) {
            }
        })
        binding.recyclerview.adapter = adapter

        // Resets the footer to its loading look before reloading, undoing setNoMoreData from an
        // earlier pass.
        binding.refreshLayout.setOnRefreshListener {
            binding.loadMore.budBottomText.visibility = View.GONE
            binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
            refreshList()
            canDeleteCreator = false
        }
        // Asks for the next page with the same filters; the false flag sets it apart from the
        // first-page request in refreshList.
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.getRecommendCreator(
                false,
                QuickFollowModel.EnterPage.Personal.page,
                PAGE_SIZE,
                ""
            )
            canDeleteCreator = false
        }
        // Load-more starts disabled and is turned on by hasMoreData once the first page arrives.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun freezeList() {
        canDeleteCreator = false
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
    }

    private fun unfreezeList() {
        canDeleteCreator = true
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableRefresh(true)
    }

    private fun refreshList() {
        // Reset before the request, so the first page and every page after it are counted from
        // zero against MAX_DATA_COUNT.
        totalRequestCount = 0
        viewModel.getRecommendCreator(
            true,
            QuickFollowModel.EnterPage.Personal.page,
            PAGE_SIZE,
            ""
        )
    }

    /**
     * Swaps the spinner footer for the bottom text and puts the refresh layout into its
     * no-more-data state, which ends further load-more callbacks.
     */
    private fun setNoMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }
}
