/*
 * Shows a four-column grid of history entries requested for the locally stored uid, with
 * pull-to-refresh and paged load-more, and hands a tapped entry to the hosting
 * UnitySelectMapLandActivity. Observers are registered before the first request, and each response
 * drives the UI. A first-page result replaces the adapter data and switches between the list and
 * the empty layout. A later page is appended to the list. Load-more stays off until a non-empty
 * first page arrives, and an end signal from the view model switches the footer to its
 * no-more-data state.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.VisitsListFragmentBinding
import com.lorrizo.buddyglobal.feature.personal.viewmodel.HistoryListViewModel

class VisitsListFragment : BaseVBFragment<VisitsListFragmentBinding>() {
    private val viewModel: HistoryListViewModel by lazy {
        ViewModelProvider(this)[HistoryListViewModel::class.java]
    }

    /**
     * Read once when the fragment instance is created, so every refresh and page request uses the
     * same uid.
     */
    private val toUid = MMKVUtils.getCustomLocalUid()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        // Passing true starts from the first page. Only the load-more listener passes false.
        viewModel.getHistoryList(true, toUid)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the system bars are hidden again after returning to this
        // screen.
        UIUtils.hideSystemUI(activity)
    }

    private fun initView() {
        binding.commonEmptyLayout.visibility = View.GONE
        binding.visitsListRecyclerview.visibility = View.VISIBLE
    }

    private fun initViewModel() {
        // A non-empty mapInfos replaces the list and turns on load-more. A null response or an
        // empty list clears the adapter and shows the empty layout. Either way the refresh
        // indicator is stopped afterwards.
        viewModel.getHistoryListLiveData.observe(viewLifecycleOwner){ data ->
            if (data!=null){
                val getList = data.mapInfos
                if (getList!=null && getList.isNotEmpty()){
                    likeListAdapter.setNewData(getList)
                    binding.commonEmptyLayout.visibility = View.GONE
                    binding.visitsListRecyclerview.visibility = View.VISIBLE
                    binding.visitsListRefreshLayout.setEnableLoadMore(true)
                    // Attached only after a first page that has items, and it asks for the next
                    // page with false.
                    binding.visitsListRefreshLayout.setOnLoadMoreListener {
                        viewModel.getHistoryList(false, toUid)
                    }
                }else{
                    //说明初始返回就为空 应该缺省页
                    likeListAdapter.setNewData(ArrayList())
                    binding.commonEmptyLayout.visibility = View.VISIBLE
                    binding.visitsListRecyclerview.visibility = View.GONE
                }
            }else{
                // 这里肯定也是缺省页
                likeListAdapter.setNewData(ArrayList())
                binding.commonEmptyLayout.visibility = View.VISIBLE
                binding.visitsListRecyclerview.visibility = View.GONE
            }

            binding.visitsListRefreshLayout.finishRefresh()
        }

        // An empty page adds nothing but still ends the load-more indicator.
        viewModel.getMoreHistoryListLiveData.observe(viewLifecycleOwner){
            val getList = it.mapInfos
            if (getList!=null && getList.isNotEmpty()){
                likeListAdapter.addData(getList)
            }
            binding.visitsListRefreshLayout.finishLoadMore()
        }

        viewModel.isHistoryListEnd.observe(viewLifecycleOwner){
            if (it){
                noMoreData()
            }
        }

        // The failure signal does not say which request failed, so both the refresh and the
        // load-more indicators are stopped.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner){
            // 请求失败，是刷新失败还是加载失败
            binding.visitsListRefreshLayout.finishRefresh()
            binding.visitsListRefreshLayout.finishLoadMore()
        }
    }

    private fun noMoreData() {
        // Clears the footer text and hides its spinner area. The refresh listener restores the
        // spinner.
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.visitsListRefreshLayout.finishLoadMoreWithNoMoreData()
    }


    private val likeListAdapter: LikeListAdapter by lazy { LikeListAdapter(ArrayList()) }

    private fun initRecyclerView() {
        // Without a context, the layout manager, adapter and listeners are never set.
        val context = mContext ?: return
        val gridLayoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        binding.visitsListRecyclerview.layoutManager = gridLayoutManager

        // The cast requires the host to be UnitySelectMapLandActivity. The host clears its own
        // selection first, and then this row is marked and every row is rebound.
        likeListAdapter.setOnItemChildClickListener { _, view, position ->
            val unityActivity = activity as UnitySelectMapLandActivity
            unityActivity.clearSelectedStatus()
            likeListAdapter.selectPosition = position
            likeListAdapter.notifyDataSetChanged()
            val itemData = likeListAdapter.getItem(position)
            // The host only receives the item and buttonClick when getItem returns non-null.
            itemData?.let {
                unityActivity.addMapToList(it)
                unityActivity.buttonClick()
            }
        }
        binding.visitsListRecyclerview.adapter = likeListAdapter

        binding.visitsListRefreshLayout.setOnRefreshListener {
            binding.loadMore.budBottomText.visibility = View.GONE
            binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getHistoryList(true, toUid)
        }
        // Load-more starts disabled and is enabled by the first non-empty page.
        binding.visitsListRefreshLayout.setEnableLoadMore(false)
    }

    override fun initBinding(inflater: LayoutInflater): VisitsListFragmentBinding {
        return VisitsListFragmentBinding.inflate(inflater)
    }

    private fun initData() {

    }

    fun clearSelectedStatus(){
        // -1 means no position is selected, and notifyDataSetChanged rebinds every row with that
        // state.
        likeListAdapter.selectPosition = -1
        likeListAdapter.notifyDataSetChanged()
    }

}
