/*
 * Shows a paginated list of visitors for one map, whose id, screen title and empty-state text
 * arrive as intent extras. Every request goes through UgcCommentListViewModel.getCommentList with
 * the Play interaction type: the first load and pull-to-refresh pass true as the third argument,
 * and load-more passes false. Results come back on separate LiveData streams that replace or
 * append rows in MapVisitorItemAdapter and stop the refresh layout's spinners. An end flag
 * switches the footer to its no-more-data state, and tapping an avatar opens that user's page.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.MapVisitorListActivityBinding
import com.lorrizo.buddyglobal.feature.props.data.InteractionTypeEnum
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse
import com.lorrizo.buddyglobal.feature.props.viewmodel.UgcCommentListViewModel

class MapVisitorListActivity : BaseActivity() {

    /**
     * Filled in initData; each falls back to an empty string when its extra is missing.
     */
    private var diyMapId: String = ""
    private var title: String = ""
    private var empty: String = ""

    private val viewModelCommentList by lazy {
        ViewModelProvider(this).get(UgcCommentListViewModel::class.java)
    }

    private val mapVisitorItemAdapter by lazy {
        MapVisitorItemAdapter(arrayListOf())
    }
    private val binding by lazy { MapVisitorListActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData has to run before initView, which copies title and empty into the views; the
        // observers are attached before the first request is sent.
        initData()
        initView()
        initViewModel()
        viewModelCommentList.getCommentList(InteractionTypeEnum.Play.type, diyMapId, true, "", "", "", "", 1)
    }

    private fun initData() {
        diyMapId = intent?.getStringExtra("diyMapId") ?: ""
        title = intent?.getStringExtra("title") ?: ""
        empty = intent?.getStringExtra("empty") ?: ""
    }

    private fun initView() {
        binding.apply {
            back.setOnClickListener{
                onBackPressed()
            }
            this.title.text = this@MapVisitorListActivity.title
            this.tvVisitorPeopleEmpty.text = empty
            initRecyclerView()
            srlVisitorPeople.apply {
                setOnRefreshListener {
                    // Shows the loading footer again after setNoMoreData hid it, so a refresh once
                    // the end was reached can load more pages.
                    binding.budNewLoadMore.budBottomText.visibility = View.GONE
                    binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
                    viewModelCommentList.getCommentList(InteractionTypeEnum.Play.type, diyMapId, true, "", "", "", "", 1)
                }
                setOnLoadMoreListener {
                    // Same arguments as a refresh except the third, which is false; the last
                    // argument stays 1 here as well.
                    viewModelCommentList.getCommentList(InteractionTypeEnum.Play.type, diyMapId, false, "", "", "", "", 1)
                }
            }
        }
    }

    private fun initViewModel() {
        viewModelCommentList.apply {
            getPlayListLiveData.observe(this@MapVisitorListActivity) {
                // A null result leaves the list and the empty label as they are, but the refresh
                // spinner is still stopped below.
                if (it != null) {
                    if (!it.comments.isNullOrEmpty()) {
                        binding.tvVisitorPeopleEmpty.visibility = View.INVISIBLE
                        // Non-empty comments replace all rows; an empty list only shows the empty
                        // label and keeps the old rows.
                        mapVisitorItemAdapter.setNewData(it.comments)
                    } else {
                        binding.tvVisitorPeopleEmpty.visibility = View.VISIBLE
                    }
                }
                binding.srlVisitorPeople.finishRefresh()
            }
            getMorePlayListLiveData.observe(this@MapVisitorListActivity) {
                // Rows are appended only when the page has comments; the load-more spinner stops
                // either way.
                if (it != null && !it.comments.isNullOrEmpty()) {
                    mapVisitorItemAdapter.addData(it.comments)
                }
                binding.srlVisitorPeople.finishLoadMore()
            }
            requestFailLiveData.observe(this@MapVisitorListActivity) {
                // The failure value is ignored and both spinners are stopped, since either request
                // may be the one that failed.
                binding.srlVisitorPeople.finishRefresh()
                binding.srlVisitorPeople.finishLoadMore()
            }
            isTeamListEnd.observe(this@MapVisitorListActivity) {
                // Only true changes the footer; false leaves it in its current state.
                if (it) {
                    setNoMoreData()
                }
            }
        }
    }

    private fun setNoMoreData() {
        // The footer text is cleared, the loading view is hidden and the refresh layout stops
        // offering load-more until a refresh restores it.
        binding.budNewLoadMore.budBottomText.text = ""
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlVisitorPeople.finishLoadMoreWithNoMoreData()
    }

    private fun initRecyclerView() {
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvVisitorPeople.layoutManager = manager
        binding.rvVisitorPeople.adapter = mapVisitorItemAdapter

        mapVisitorItemAdapter.apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.civVisitorAvatar -> {
                        // The cast assumes every row in the adapter is an Interaction.
                        val item = adapter.data[position] as UgcCommentListResponse.Interaction
                        val uid = item.userInfo?.uid ?: ""
                        // A missing userInfo or uid becomes an empty string, and then the tap does
                        // nothing.
                        if (uid.isNotEmpty()) {
                            this@MapVisitorListActivity.toUserPage(uid)
                        }
                    }
                }
            }
        }
    }
}
