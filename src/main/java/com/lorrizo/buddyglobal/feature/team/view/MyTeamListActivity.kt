/*
 * Shows the user's teams in a pull-to-refresh list backed by TeamListViewModel, with a button to
 * create a team. Refresh and the initial load call getTeamList(true). Load-more calls
 * getTeamList(false). Four LiveData observers drive the result: a first page replaces the adapter
 * contents, a later page is appended, an end flag locks the footer, and a failure stops both
 * spinners. Team change events on LiveEventBus trigger the same full reload. Because of this,
 * edits made on other screens show up here.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseui.customview.setOnCustomItemClickListener
import com.lorrizo.baseutil.utils.SizeUtils
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.MyTeamListActivityBinding
import com.lorrizo.buddyglobal.feature.im.view.GroupMemberListDetailActivity
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.team.viewmodel.TeamListViewModel

/**
 * Owns the binding, the view model and the adapter, all created lazily on first use from onCreate.
 */
class MyTeamListActivity : BaseActivity() {
    private val binding by lazy { MyTeamListActivityBinding.inflate(layoutInflater) }
    private val viewModel by lazy {
        ViewModelProvider(this).get(TeamListViewModel::class.java)
    }

    private val adapter: MyTeamListRecyclerViewAdapter by lazy {
        MyTeamListRecyclerViewAdapter(mutableListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Layout is set first so the init steps can reach views. Observers are registered before
        // the first request is sent.
        initData()
        initView()
        initRecyclerView()
        initViewModel()
        viewModel.getTeamList(true)
    }


    private fun initViewModel() {
        // A null response, or a null or empty teamList, falls into showEmpty. Every branch ends
        // the refresh spinner.
        viewModel.getTeamListLiveData.observe(this) {
            val teams = it?.teamList
            if (null != teams) {
                if (teams.isNotEmpty()) {
                    adapter.setNewData(teams)
                    hasMoreData()
                    // Clears the bottom padding that the end-of-list observer may have added on an
                    // earlier load.
                    binding.refreshLayout.setPadding(0, 0, 0, 0)
                } else {
                    showEmpty()
                }
            } else {
                showEmpty()
            }
            binding.refreshLayout.finishRefresh()

        }
        // Pages are appended as they arrive. A null page only stops the load-more spinner, so the
        // list keeps its current items.
        viewModel.getMoreTeamListLiveData.observe(this) {
            val teams = it?.teamList
            if (null != teams) {
                adapter.addData(teams)
            }
            binding.refreshLayout.finishLoadMore()
        }
        // Only a true value acts. A false value leaves the footer as it was.
        viewModel.isTeamListEnd.observe(this) {
            if (it) {
                noMoreData()
                binding.refreshLayout.setPadding(
                    0,
                    0,
                    0,
                    SizeUtils.dpToPx(72)
                )
            }
        }
        // Both spinners are stopped because the failed request could have come from either a
        // refresh or a load-more.
        viewModel.requestFailLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    private fun noMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        // Load-more stays off until hasMoreData resets the no-more-data flag on the next non-empty
        // first page.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility=View.VISIBLE
        binding.commonEmptyLayout.visibility = View.GONE
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setNoMoreData(false)
    }

    private fun showEmpty() {
        // The old items are dropped so the list and the empty layout never show together.
        adapter.setNewData(mutableListOf())
        binding.commonEmptyLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun initView() {
        binding.btnCreate.setBtnIsEnable(true)
        binding.btnCreate.setOnCustomClickListener {
            CreateTeamActivity.launch(
                this
            )
        }

        // Every key below triggers the same full reload. The String payload is ignored.
        LiveEventBus.get(
            "UPDATE_TEAM_DESC",
            String::class.java
        ).observe(this) {
            updateTeamList()
        }
        LiveEventBus.get(
            "UPDATE_TEAM_ANNO",
            String::class.java
        ).observe(this) {
            updateTeamList()
        }
        LiveEventBus.get(
            "UPDATE_TEAM_NAME",
            String::class.java
        ).observe(this) {
            updateTeamList()
        }
        LiveEventBus.get(
            "UPDATE_TEAM_IMAGE_URL",
            String::class.java
        ).observe(this) {
            updateTeamList()
        }
        LiveEventBus.get("UPDATE_TEAM", String::class.java).observe(this) {
            updateTeamList()
        }
        LiveEventBus.get("DELETE_TEAM", String::class.java).observe(this) {
            updateTeamList()
        }
        LiveEventBus.get("CREATE_TEAM", String::class.java).observe(this) {
            updateTeamList()
        }
        LiveEventBus.get("LEAVE_TEAM",String::class.java).observe(this){
            updateTeamList()
        }
        LiveEventBus.get("JOIN_TEAM",String::class.java).observe(this){
            updateTeamList()
        }
    }

    private fun updateTeamList() {
        viewModel.getTeamList(true)

    }


    private fun initData() {


    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        // Rows whose teamInfo is null do nothing when tapped.
        adapter.setOnCustomItemClickListener { a, _, p ->
            val itemEntry = a.getItem(p) as TeamHomeResponseData
            itemEntry.teamInfo?.let {
                GroupMemberListDetailActivity.launch(this, it, it.teamId)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            // Puts the footer back into its loading state in case noMoreData had switched it to
            // the end text.
            binding.loadMore.budBottomText.visibility = View.GONE
            binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getTeamList(true)

        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.getTeamList(false)

        }
        // Load-more starts disabled. hasMoreData enables it only after a non-empty first page.
        binding.refreshLayout.setEnableLoadMore(false)


        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // If the adapter has no footer, loadMoreArray keeps its zero coordinates.
                val loadMoreArray = intArrayOf(0, 0)
                val flTitleArray = intArrayOf(0, 0)
                adapter.footerLayout?.getLocationOnScreen(
                    loadMoreArray
                )
                binding.customActionBar.getLocationOnScreen(flTitleArray)
                // Fade the create-button shadow as the footer scrolls up towards the action bar
                val layoutAlpha = if (flTitleArray[1] < loadMoreArray[1]) {
                    255.times(
                        (loadMoreArray[1] - flTitleArray[1])
                    )
                        .div(loadMoreArray[1])
                } else {
                    0
                }
                binding.shadowCreateGroup.background.alpha = layoutAlpha


            }
        })

    }

}
