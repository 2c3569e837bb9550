/*
 * Shows global search results for one data type in a two-column grid with pull-to-refresh and
 * load-more paging. A host calls search with a keyword, which clears the grid and asks
 * GlobalSearchMapViewModel for the first page. The LiveData observers then fill or append to the
 * adapter, switch between the list and the empty layout, and close the refresh footer. The keyword
 * is kept in searchWord so that later refresh and load-more requests reuse it.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.GlobalSearchMaterialFragmentBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.globalsearch.viewmodel.GlobalSearchMapViewModel

/**
 * dataType.value is sent as the type of every request made here.
 */
class GlobalSearchMaterialFragment(var dataType: DataType = DataType.Prop) :
    BaseVBFragment<GlobalSearchMaterialFragmentBinding>() {

    /**
     * Stays null until a host sets it, and then finish notifications are skipped.
     */
    private var globalSearchCallback: GlobalSearchCallback? = null

    fun setGlobalSearchCallback(globalSearchCallback: GlobalSearchCallback) {
        this.globalSearchCallback = globalSearchCallback
    }

    override fun initBinding(inflater: LayoutInflater): GlobalSearchMaterialFragmentBinding =
        GlobalSearchMaterialFragmentBinding.inflate(inflater)

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so each fragment instance
     * keeps its own paging state.
     */
    private val viewModel: GlobalSearchMapViewModel by lazy {
        ViewModelProvider(this)[GlobalSearchMapViewModel::class.java]
    }

    // 搜索关键字
    private var searchWord: String = ""

    // 适配器
    private val materialStoreAdapter: MaterialStoreDarkAdapter by lazy {
        MaterialStoreDarkAdapter(mutableListOf())
    }

    /**
     * An empty keyword is ignored and the current results stay on screen. The grid is cleared
     * before the new keyword is stored, and isFirstRequestData = true asks for the first page.
     */
    fun search(searchWord: String) {
        if (isAdded && searchWord.isNotEmpty()) {
            // 首次或者更新
            resetRV()
            this.searchWord = searchWord
            binding.rvGlobalSearchMaterial.scrollToPosition(0)
            viewModel.getGlobalSearchMapList(searchWord, type = dataType.value, isFirstRequestData = true)
        }
    }

    /**
     * Observers are registered before initView attaches the adapter and the refresh listeners.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
    }

    private fun initView() {
        initRV()
    }

    private fun initData() {

    }

    private fun initViewModel() {
        // onFinished fires before the null check, so the host is notified even when the result is
        // null. A null result changes no visibility, but finishRefresh still runs.
        viewModel.getGlobalSearchMapListLiveData.observe(viewLifecycleOwner) {
            globalSearchCallback?.onFinished()
            if (it != null) {
                val list = it.mapInfos

                // A non-empty page replaces the adapter contents. A null or empty mapInfos shows
                // the empty layout instead.
                if (list != null && list.isNotEmpty()) {
                    binding.srlGlobalSearchMaterial.visibility = View.VISIBLE
                    binding.commonEmptyLayout.visibility = View.INVISIBLE
                    materialStoreAdapter.setNewData(list)
                } else {
                    binding.commonEmptyLayout.visibility = View.VISIBLE
                    binding.srlGlobalSearchMaterial.visibility = View.INVISIBLE
                }
            }
            binding.srlGlobalSearchMaterial.finishRefresh()
        }

        // Later pages are appended, and an empty page adds nothing. finishLoadMore always runs, so
        // the footer never stays spinning.
        viewModel.getMoreGlobalSearchMapListLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                val list = it.mapInfos
                if (list != null && list.isNotEmpty()) {
                    materialStoreAdapter.addData(list)
                }
            }
            binding.srlGlobalSearchMaterial.finishLoadMore()
        }

        // Only true is acted on. The footer is restored later by the refresh listener or resetRV,
        // not here.
        viewModel.isGlobalSearchMapListEnd.observe(viewLifecycleOwner) {
            if (it) {
                setNoMoreData()
            }
        }

        // A failure ends both refresh and load-more, since this observer cannot tell which request
        // failed.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            binding.srlGlobalSearchMaterial.finishRefresh()
            binding.srlGlobalSearchMaterial.finishLoadMore()
            globalSearchCallback?.onFinished()
        }
    }

    /**
     * Hides the custom loading layout, shows the bottom text, and stops the refresh layout from
     * triggering further load-more.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = ""
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlGlobalSearchMaterial.finishLoadMoreWithNoMoreData()
    }

    private fun initRV() {
        // The span count of 2 matches the GridLayoutManager below.
        val spacing = GridItemDecoration(2, 10, 10, 10, includeEdge = true)
        binding.rvGlobalSearchMaterial.addItemDecoration(spacing)

        val linearLayoutManager = GridLayoutManager(mContext, 2)
        binding.rvGlobalSearchMaterial.layoutManager = linearLayoutManager

        materialStoreAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {

                // If the keyboard is showing, a tap only hides it, and a second tap opens the
                // detail. The bounds check skips positions that are out of range for the current
                // data.
                R.id.ivUgcRecommandItemItem -> {
                    // 如果键盘现在处于显示状态，则隐藏键盘
                    if (KeyboardUtils.isSoftInputVisible(mContext as AppCompatActivity)) {
                        KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
                    } else {
                        // 获取选中的条目
                        if (position < 0 || position >= materialStoreAdapter.data.size) return@setOnItemChildClickListener
                        val selectDetail =
                           materialStoreAdapter.data[position] ?: return@setOnItemChildClickListener
                        if (mContext != null) {
                            toDetail(selectDetail)
                        }
                    }

                }
            }
        }

        binding.rvGlobalSearchMaterial.adapter = materialStoreAdapter
        // 下拉刷新回调
        binding.srlGlobalSearchMaterial.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getGlobalSearchMapList(
                searchWord,
                type = dataType.value,
                true,
            )
        }

        // 上拉加载回调
        binding.srlGlobalSearchMaterial.setOnLoadMoreListener {
            // Passing false requests the next page for the same keyword and type.
            viewModel.getGlobalSearchMapList(
                searchWord,
                type = dataType.value,
                false,
            )
        }
    }

    /**
     * Shows the empty layout and hides the list until a first-page result arrives. resetNoMoreData
     * re-enables load-more after an earlier end of list.
     */
    private fun resetRV() {
        materialStoreAdapter.setNewData(null)
        binding.commonEmptyLayout.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.srlGlobalSearchMaterial.resetNoMoreData()
        binding.srlGlobalSearchMaterial.visibility = View.INVISIBLE
    }


}
