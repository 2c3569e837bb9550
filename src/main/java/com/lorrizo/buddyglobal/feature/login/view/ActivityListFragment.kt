/*
 * Shows a paged list of feed activities with pull-to-refresh and load-more, backed by
 * FeedActivityListViewModel. Fetches with true (first load, pull-to-refresh, username change) feed
 * an observer that replaces the adapter data. Load-more fetches with false feed a second observer
 * that appends. Load-more stays disabled until a first page arrives with items. Failures and an
 * end-of-list signal only settle the refresh layout and the footer; they leave the list data as it
 * is.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.FeedRightFragmentBinding
import com.lorrizo.buddyglobal.feature.login.data.FeedActivityListResponse
import com.lorrizo.buddyglobal.feature.login.viewmodel.FeedActivityListViewModel

class ActivityListFragment : BaseVBFragment<FeedRightFragmentBinding>() {

    /**
     * Created on first use and scoped to this fragment through ViewModelProvider(this).
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[FeedActivityListViewModel::class.java]
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
    }

    override fun onLazyLoad() {
        // The initial load uses true, the same argument as pull-to-refresh and the username-change
        // reload.
        viewModel.getFeedActivityList(true)
    }

    private fun initView() {
        binding.commonEmptyLayout.visibility = View.GONE
        binding.feedActivityRecyclerview.visibility = View.VISIBLE
        //修改了用户名
        LiveEventBus.get("MODIFY_USERNAME", String::class.java).observe(this) {
            viewModel.getFeedActivityList(true)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initViewModel() {
        viewModel.getFeedActivityListLiveData.observe(viewLifecycleOwner) {
            // A null response or an empty list clears the adapter and swaps in the empty layout;
            // finishRefresh below runs in both branches.
            if (it == null || it.activityInfos.isNullOrEmpty()) {
                feedActivityRecyclerViewAdapter.setNewData(ArrayList())
                binding.commonEmptyLayout.visibility = View.VISIBLE
                binding.feedActivityRecyclerview.visibility = View.GONE
            } else {
                feedActivityRecyclerViewAdapter.setNewData(it.activityInfos)
                binding.commonEmptyLayout.visibility = View.GONE
                binding.feedActivityRecyclerview.visibility = View.VISIBLE
                // Load-more is switched on only once a page has items; each such result sets the
                // listener again, replacing the previous one.
                binding.feedActivityRefreshLayout.setEnableLoadMore(true)
                binding.feedActivityRefreshLayout.setOnLoadMoreListener {
                    viewModel.getFeedActivityList(false)
                }
                // The list was just replaced, so it jumps back to the top.
                binding.feedActivityRecyclerview.scrollToPosition(0)
            }
            binding.feedActivityRefreshLayout.finishRefresh()
        }

        viewModel.getMoreFeedActivityListLiveData.observe(viewLifecycleOwner) {
            // An empty extra page appends nothing, but finishLoadMore still runs so the load-more
            // indicator stops.
            if (!it.activityInfos.isNullOrEmpty()) {
                feedActivityRecyclerViewAdapter.addData(it.activityInfos)
            }
            binding.feedActivityRefreshLayout.finishLoadMore()
        }

        // Only true acts here; a false value does not undo noMoreData, and the footer is restored
        // only by the refresh listener.
        viewModel.isFeedActivityListEnd.observe(viewLifecycleOwner) {
            if (it) {
                noMoreData()
            }
        }

        // Either kind of request failure stops both indicators and leaves the shown list
        // unchanged.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            binding.feedActivityRefreshLayout.finishRefresh()
            binding.feedActivityRefreshLayout.finishLoadMore()
        }
    }
    /**
     * Clears and shows the footer text, hides its spinner, and marks the refresh layout as having
     * no more data.
     */
    private fun noMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.feedActivityRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        val feedActivityLinearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.feedActivityRecyclerview.layoutManager = feedActivityLinearLayoutManager
        // Routes child clicks by view id; each branch casts the item at the clicked position, and
        // a null field makes that click do nothing.
        feedActivityRecyclerViewAdapter.setOnItemChildClickListener { _, view, position ->
            when {
                view.id == R.id.headImage || view.id == R.id.feedActivityUserinfoRelativeRoot -> {
                    val activityInfo = feedActivityRecyclerViewAdapter.getItem(position) as FeedActivityListResponse.ActivityInfo
                    activityInfo.userInfo?.let {
                        toUserPage(it.uid)
                    }
                }

                view.id == R.id.feedActivityMapRelativeRoot -> {
                    val activityInfo = feedActivityRecyclerViewAdapter.getItem(position) as FeedActivityListResponse.ActivityInfo
                    activityInfo.skipInfo?.let {
                        // The push is handled only while mContext is non-null.
                        mContext?.let {context->
                            PushManager.npcHandlePush(context,it,true)
                        }
                    }
                }

                // Handled the same way as the map area: the item's skipInfo is passed to
                // npcHandlePush.
                view.id == R.id.feedActivityPropRelativeRoot -> {
                    val activityInfo = feedActivityRecyclerViewAdapter.getItem(position) as FeedActivityListResponse.ActivityInfo
                    activityInfo.skipInfo?.let {
                        mContext?.let {context->
                            PushManager.npcHandlePush(context,it,true)
                        }
                    }
                }

                // Opens the followed user's page by followedUid, not the poster's uid.
                view.id == R.id.toHeadImage -> {
                    val activityInfo = feedActivityRecyclerViewAdapter.getItem(position) as FeedActivityListResponse.ActivityInfo
                    activityInfo.followedUserInfo?.let {
                        toUserPage(it.followedUid)
                    }
                }
            }
        }
        binding.feedActivityRecyclerview.adapter = feedActivityRecyclerViewAdapter
        // A pull-to-refresh resets the footer that noMoreData altered and reloads the first page.
        binding.feedActivityRefreshLayout.setOnRefreshListener {
            binding.loadMore.budBottomText.visibility = View.GONE
            binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getFeedActivityList(true)
        }
        // Stays off until initViewModel's observer sees a first page that has items.
        binding.feedActivityRefreshLayout.setEnableLoadMore(false)
    }



    /**
     * Does nothing unless the fragment is added, so binding is not touched while the fragment is
     * detached; autoRefresh runs the refresh listener set above.
     */
    fun refreshList() {
        if (isAdded) {
            binding.feedActivityRefreshLayout.autoRefresh()
        }
    }

    /**
     * Starts with an empty list; data arrives only through setNewData and addData in the
     * observers.
     */
    private val feedActivityRecyclerViewAdapter: FeedActivityRecyclerViewAdapter by lazy {
        FeedActivityRecyclerViewAdapter(ArrayList())
    }

    override fun initBinding(inflater: LayoutInflater): FeedRightFragmentBinding {
        return FeedRightFragmentBinding.inflate(inflater)
    }

    private fun initData() {
    }
}
