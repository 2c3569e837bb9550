/*
 * Shows the users who liked a map, paged through UgcCommentListViewModel with vote-type
 * interactions. onCreate reads the launch extras, builds the list and pull-to-refresh handlers,
 * and subscribes to the LiveData, all before the first request. First-page results replace the
 * adapter's data, later pages are appended, and each result or failure stops the matching refresh
 * or load-more spinner. When the end of the list is reported, the footer switches to an end state.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.MapLikesListActivityBinding
import com.lorrizo.buddyglobal.feature.props.data.InteractionTypeEnum
import com.lorrizo.buddyglobal.feature.props.viewmodel.UgcCommentListViewModel
import androidx.lifecycle.ViewModelProvider

class MapLikesListActivity : BaseActivity() {

    /**
     * These are filled from the launch extras and reused, unchanged, in every page request.
     */
    private var diyMapId = ""
    private var mItemId = ""
    private var mBudActId = ""

    companion object {
        /**
         * Opens the likes list of a map; the extras are the ones initData reads.
         */
        fun launch(context: Context, mapId: String, itemId: String = "", budActId: String = "") {
            val intent = Intent(context, MapLikesListActivity::class.java)
            intent.putExtra("diyMapId", mapId)
            intent.putExtra("itemId", itemId)
            intent.putExtra("budActId", budActId)
            context.startActivity(intent)
        }
    }

    private val viewModelCommentList by lazy { ViewModelProvider(this)[UgcCommentListViewModel::class.java] }
    /**
     * This starts empty; rows arrive only through the LiveData observers.
     */
    private val mapLikesItemAdapter by lazy { MapLikesItemAdapter(mutableListOf()) }

    private val binding by lazy { MapLikesListActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // 初始化数据
        initData()

        // 调用接口
        viewModelCommentList.getCommentList(
            InteractionTypeEnum.Vote.type,
            diyMapId, true,
            itemId = mItemId, budActId = mBudActId, fullName = 1
        )
    }

    /**
     * This must run before the first getCommentList call in onCreate, because that call reads
     * these ids and its result needs observers already attached.
     */
    private fun initData() {
        // A missing extra becomes "" rather than null; the request is still sent with that value.
        diyMapId = intent?.getStringExtra("diyMapId") ?: ""
        mItemId = intent?.getStringExtra("itemId") ?: ""
        mBudActId = intent?.getStringExtra("budActId") ?: ""

        initView()
        initViewModel()
    }

    private fun initView() {
        binding.back.setOnClickListener {
            super.onBackPressed()
        }

        binding.title.text = getString(R.string.likes)
        binding.tvLikesPeopleEmpty.text = getString(R.string.no_likes_yet)

        initRecyclerView()

        // 下拉刷新
        binding.srlLikesPeople.setOnRefreshListener {
            //重置底部提示
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            // Shows the loading footer again in case an earlier end-of-list result hid it.
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            // The same query as the initial load in onCreate, with the third argument true.
            viewModelCommentList.getCommentList(
                InteractionTypeEnum.Vote.type,
                diyMapId, true, itemId = mItemId, budActId = mBudActId,
                fullName = 1)
        }

        //上拉加载
        binding.srlLikesPeople.setOnLoadMoreListener {
            // The next-page request differs from refresh only by passing false as the third
            // argument.
            viewModelCommentList.getCommentList(
                InteractionTypeEnum.Vote.type,
                diyMapId, false, itemId = mItemId, budActId = mBudActId,
                fullName = 1)
        }
    }

    private fun initViewModel() {
        // A non-empty first page replaces all rows. An empty or null list leaves the old rows in
        // place and only shows the empty label. finishRefresh runs for every emission, including
        // null.
        viewModelCommentList.getVoteListLiveData.observe(this) {
            it?.let {
                if (!it.comments.isNullOrEmpty()) {
                    binding.tvLikesPeopleEmpty.visibility = View.INVISIBLE
                    mapLikesItemAdapter.setNewData(it.comments)
                } else {
                    binding.tvLikesPeopleEmpty.visibility = View.VISIBLE
                }
            }

            binding.srlLikesPeople.finishRefresh()
        }

        // Non-empty pages are appended after the existing rows, and empty or null pages add
        // nothing. The load-more spinner is stopped in every case.
        viewModelCommentList.getMoreVoteListLiveData.observe(this) {
            it?.let {
                it.comments?.let {
                    if (it.isNotEmpty()) {
                        mapLikesItemAdapter.addData(it)
                    }
                }
            }

            binding.srlLikesPeople.finishLoadMore()
        }

        // The request type is not known here, so both spinners are stopped.
        viewModelCommentList.requestFailLiveData.observe(this) {
            binding.srlLikesPeople.finishRefresh()
            binding.srlLikesPeople.finishLoadMore()
        }

        //已经全部加载
        viewModelCommentList.isTeamListEnd.observe(this) {
            // Only a true value acts; false leaves the footer as it is.
            if (it) {
                setNoMoreData()
            }
        }
    }

    /*无下一页数据*/
    private fun setNoMoreData(){
        // The end state shows a blank bottom text in place of the loading indicator.
        binding.budNewLoadMore.budBottomText.setText("")
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE

        binding.srlLikesPeople.finishLoadMoreWithNoMoreData()
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvLikesPeople.layoutManager = layoutManager
        binding.rvLikesPeople.adapter = mapLikesItemAdapter


        mapLikesItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.civLikesAvatar -> {
                    // position indexes the adapter's current data. A missing user or an empty uid
                    // gives "", and no user page is opened.
                    val userId = mapLikesItemAdapter.data[position].userInfo?.uid ?: ""
                    if (userId.isNotEmpty()) {
                        toUserPage(userId)
                    }
                }
            }
        }
    }
}
