/*
 * Shows the current user's published experiences in a four-column grid with pull-to-refresh and
 * load-more paging, and hands a tapped item to the hosting UnitySelectMapLandActivity. Observers
 * on the ViewModel's LiveData are registered before the first request, so its first result is
 * seen. The first-page result replaces the adapter contents and switches between the empty layout
 * and the list. Later pages are appended, an end-of-list signal shows the footer text, and a
 * failure only stops the spinners. The selected item is kept in the adapter's selectPosition and
 * redrawn on every change.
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
import com.lorrizo.buddyglobal.databinding.MyExperiencesListFragmentBinding
import com.lorrizo.buddyglobal.feature.login.viewmodel.PublishedListViewModel

class MyExperiencesListFragment: BaseVBFragment<MyExperiencesListFragmentBinding>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so all requests and results here
     * share one instance.
     */
    private val viewModel: PublishedListViewModel by lazy {
        ViewModelProvider(this)[PublishedListViewModel::class.java]
    }

    /**
     * Starts empty and gets items only from the LiveData observers.
     */
    private val myExperiencesListAdatper: MyExperiencesListAdatper by lazy {
        MyExperiencesListAdatper(mutableListOf())
    }

    override fun onResume() {
        super.onResume()
        UIUtils.hideSystemUI(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are set up before the request at the end, so the result of the first call is
        // observed.
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        // The true flag is passed here and on pull-to-refresh; only the load-more listener passes
        // false.
        viewModel.getPublishedList(true, MMKVUtils.getCustomLocalUid())
    }

    private fun initView() {
        binding.commonEmptyLayout.visibility = View.GONE
        binding.myExperiencesListRecyclerview.visibility = View.VISIBLE
    }

    private fun initData() {
    }

    private fun initViewModel() {
        // A null result and a null or empty mapInfos both clear the adapter and show the empty
        // layout, and every branch ends the refresh animation.
        viewModel.getPublishedListLiveData.observe(viewLifecycleOwner) {
            if(it != null){
                if (!it.mapInfos.isNullOrEmpty()) {
                    myExperiencesListAdatper.setNewData(it.mapInfos)
                    binding.commonEmptyLayout.visibility = View.GONE
                    binding.myExperiencesListRecyclerview.visibility = View.VISIBLE
                    // Load-more stays off after initRecyclerView until a non-empty first page
                    // arrives.
                    binding.myExperiencesListRefreshLayout.setEnableLoadMore(true)
                    binding.myExperiencesListRefreshLayout.setOnLoadMoreListener {
                        viewModel.getPublishedList(false,
                            MMKVUtils.getCustomLocalUid()
                        )
                    }
                } else {
                    myExperiencesListAdatper.setNewData(mutableListOf())
                    binding.commonEmptyLayout.visibility = View.VISIBLE
                    binding.myExperiencesListRecyclerview.visibility = View.GONE
                }
            } else {
                myExperiencesListAdatper.setNewData(mutableListOf())
                binding.commonEmptyLayout.visibility = View.VISIBLE
                binding.myExperiencesListRecyclerview.visibility = View.GONE
            }
            binding.myExperiencesListRefreshLayout.finishRefresh()
        }
        // An empty page adds nothing but still ends the load-more animation.
        viewModel.getMorePublishedListLiveData.observe(viewLifecycleOwner) {
            if (!it.mapInfos.isNullOrEmpty()) {
                myExperiencesListAdatper.addData(it.mapInfos)
            }
            binding.myExperiencesListRefreshLayout.finishLoadMore()
        }
        viewModel.isPublishedListEnd.observe(viewLifecycleOwner){
            // A false value is ignored, so the footer only changes once the list end is reported.
            if(it){
                noMoreData()
            }
        }
        // Both indicators are stopped because the failure carries no sign of which request failed.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner){
            binding.myExperiencesListRefreshLayout.finishRefresh()
            binding.myExperiencesListRefreshLayout.finishLoadMore()
        }
    }


    private fun noMoreData() {
        // The loading footer is swapped for the bottom text, which is blanked.
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.myExperiencesListRefreshLayout.finishLoadMoreWithNoMoreData()
    }


    private fun initRecyclerView() {
        // With a null mContext, no layout manager, adapter or listeners are set.
        mContext?.let {
            val gridLayoutManager = GridLayoutManager(it, 4, GridLayoutManager.VERTICAL,false)
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL)
            binding.myExperiencesListRecyclerview.layoutManager = gridLayoutManager
            // A child click clears the selection in the activity, marks this position, redraws the
            // grid, then passes the item to the activity and calls its buttonClick.
            myExperiencesListAdatper.setOnItemChildClickListener { adapter, view, position ->
                (activity as UnitySelectMapLandActivity).let {
                    it.clearSelectedStatus()
                    myExperiencesListAdatper.selectPosition = position
                    myExperiencesListAdatper.notifyDataSetChanged()
                    myExperiencesListAdatper.getItem(position)?.let{ experiencesListData ->
                        it.addMapToList(experiencesListData)
                        it.buttonClick()
                    }
                }
            }
            binding.myExperiencesListRecyclerview.adapter = myExperiencesListAdatper
            binding.myExperiencesListRefreshLayout.setOnRefreshListener {
                // Restores the loading footer that noMoreData hid before reloading the first page.
                binding.loadMore.budBottomText.visibility = View.GONE
                binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.getPublishedList(true, MMKVUtils.getCustomLocalUid())
            }
            binding.myExperiencesListRefreshLayout.setEnableLoadMore(false)
        }
    }

    override fun initBinding(inflater: LayoutInflater): MyExperiencesListFragmentBinding =
        MyExperiencesListFragmentBinding.inflate(inflater)

    /**
     * Sets selectPosition to -1 and redraws every item, with no request made.
     */
    fun clearSelectedStatus() {
        myExperiencesListAdatper.selectPosition = -1
        myExperiencesListAdatper.notifyDataSetChanged()
    }

}
