/*
 * Landscape screen that lists the map history for the stored local uid in a four-column grid and
 * sends one chosen map to Unity. HistoryListViewModel loads the first page on create and on
 * pull-to-refresh, and later pages on load-more. The observers here replace or append the adapter
 * data and close the refresh layout's spinners. Tapping a row stores its position in the adapter's
 * selectPosition and enables the done button. That button reads the position back, broadcasts the
 * item as a SelectMapToUnityReq JSON string on SELECT_MAP_TO_UNITY, and finishes.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.databinding.UnitySelectMapActivityBinding
import com.lorrizo.buddyglobal.feature.personal.viewmodel.HistoryListViewModel
import com.lorrizo.buddyglobal.feature.unity.data.SelectMapToUnityReq

class UnitySelectMapActivity : BaseLandActivity() {
    private val binding: UnitySelectMapActivityBinding by lazy {
        UnitySelectMapActivityBinding.inflate(
            layoutInflater
        )
    }
    private val viewModel: HistoryListViewModel by lazy { ViewModelProvider(this)[HistoryListViewModel::class.java] }

    /**
     * Read once when the activity is constructed. Every history request, first page or later, uses
     * this same uid.
     */
    private val toUid: String = MMKVUtils.getCustomLocalUid()

    private val ugcHistoryRecyclerViewLandAdapter: UgcHistoryRecyclerViewLandAdapter by lazy {
        UgcHistoryRecyclerViewLandAdapter(mutableListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        // The first page is requested only after the observers, the click handlers and the adapter
        // exist, so its result has somewhere to land.
        viewModel.getHistoryList(true, toUid)
    }

    private fun initData() {

    }

    @Suppress("DuplicatedCode")
    private fun initViewModel() {
        // Handles a first page, whether from onCreate or from refresh. A null response and an
        // empty or null mapInfos both show the empty text, hide the grid and turn load-more off.
        // In every case the refresh spinner is closed at the end.
        viewModel.getHistoryListLiveData.observe(this) {
            if (it != null) {
                val list = it.mapInfos
                if (list.isNullOrEmpty()) {
                    ugcHistoryRecyclerViewLandAdapter.setNewData(mutableListOf())
                    binding.selectMapEmptyTextLand.visibility = View.VISIBLE
                    binding.unitySelectMapRecyclerviewLand.visibility = View.GONE
                    binding.unitySelectMapLandRefreshLayout.setEnableLoadMore(false)
                } else {
                    ugcHistoryRecyclerViewLandAdapter.setNewData(list)
                    binding.selectMapEmptyTextLand.visibility = View.GONE
                    binding.unitySelectMapRecyclerviewLand.visibility = View.VISIBLE

                    binding.unitySelectMapLandRefreshLayout.setEnableLoadMore(true)
                    // The load-more listener is set again on each non-empty first page. It asks
                    // for the next page with false, and the getMoreHistoryListLiveData observer
                    // below receives that result.
                    binding.unitySelectMapLandRefreshLayout.setOnLoadMoreListener {
                        viewModel.getHistoryList(false, toUid)
                    }
                }
            } else {
                ugcHistoryRecyclerViewLandAdapter.setNewData(mutableListOf())
                binding.selectMapEmptyTextLand.visibility = View.VISIBLE
                binding.unitySelectMapRecyclerviewLand.visibility = View.GONE
                binding.unitySelectMapLandRefreshLayout.setEnableLoadMore(false)
            }
            binding.unitySelectMapLandRefreshLayout.finishRefresh()
        }
        // Appends a later page. An empty or null list adds nothing but still closes the load-more
        // spinner.
        viewModel.getMoreHistoryListLiveData.observe(this) {
            val list = it.mapInfos
            if (!list.isNullOrEmpty()) {
                ugcHistoryRecyclerViewLandAdapter.addData(list)
            }
            binding.unitySelectMapLandRefreshLayout.finishLoadMore()
        }
        // Only true has an effect here. The footer that noMoreData changes is restored only by the
        // refresh listener.
        viewModel.isHistoryListEnd.observe(this) { isEnd ->
            if (isEnd) {
                noMoreData()
            }
        }
        // On any failed request both spinners are closed so neither keeps spinning. The list keeps
        // the data it already has.
        viewModel.requestFailLiveData.observe(this) {
            binding.unitySelectMapLandRefreshLayout.finishRefresh()
            binding.unitySelectMapLandRefreshLayout.finishLoadMore()
        }
    }

    private fun noMoreData() {
        // Replaces the footer's loading view with an empty text and marks the refresh layout as
        // having no more data.
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.unitySelectMapLandRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initView() {
        // 设置点击事件和逻辑
        binding.unitySelectMapLandBack.setOnClickListener {
            super.onBackPressed()
        }
        binding.doneBtn.hideLoading()
        // Starts disabled because selectPosition begins at -1; the first row tap enables it.
        binding.doneBtn.setBtnIsEnable(false)
        binding.doneBtn.setLoadingImg(ContextCompat.getDrawable(this, R.mipmap.ic_loadingwhite))

        binding.doneBtn.setOnCustomClickListener {
            // 处理点击事件
            val position = ugcHistoryRecyclerViewLandAdapter.selectPosition
            // With -1 no row has been tapped yet, so the button does nothing. Otherwise the screen
            // closes whether or not a map was sent.
            if (position != -1) {
                // getItem returns null when the position is out of range, and finish then runs
                // without sending the map.
                val item = ugcHistoryRecyclerViewLandAdapter.getItem(position)
                if (item != null) {
                    val req = SelectMapToUnityReq(item.mapId, item.mapName, item.mapCover)
                    LiveEventBus.get("SELECT_MAP_TO_UNITY", String::class.java).broadcast(GsonUtils.toJson(req), true, true)
                }
                finish()
            }
        }

    }

    private fun initRecyclerView() {
        //列数
        val spanCount = 4
        val layoutManager= GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false)
        //布局管理器
        layoutManager.orientation = GridLayoutManager.VERTICAL
        //分割线
        val spacing = 8
        val includeEdge = true
        // The same spacing of 8 is passed in all three spacing slots, with includeEdge true.
        val itemDecoration = GridItemDecoration(spanCount, spacing, spacing, spacing, includeEdge = includeEdge)
        binding.unitySelectMapRecyclerviewLand.addItemDecoration(itemDecoration)

        binding.unitySelectMapRecyclerviewLand.layoutManager = layoutManager

        //adapter的点击事件
        @Suppress("RedundantLambdaArrow")
        ugcHistoryRecyclerViewLandAdapter.setOnItemChildClickListener { _, _, position ->
            ugcHistoryRecyclerViewLandAdapter.selectPosition = position
            binding.doneBtn.setBtnIsEnable(true)
            // Rebinds every row so convert redraws all icons. For example, moving the selection
            // from 2 to 5 turns row 2 back to unselected and row 5 to selected.
            ugcHistoryRecyclerViewLandAdapter.notifyDataSetChanged()
        }
        binding.unitySelectMapRecyclerviewLand.adapter = ugcHistoryRecyclerViewLandAdapter

        // Refresh first restores the loading footer that noMoreData hid, then reloads page one
        // with true.
        binding.unitySelectMapLandRefreshLayout.setOnRefreshListener {
            binding.loadMore.budBottomText.visibility = View.GONE
            binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getHistoryList(true, toUid)
        }
        // Load-more stays off until a non-empty first page arrives and turns it on.
        binding.unitySelectMapLandRefreshLayout.setEnableLoadMore(false)
    }

    override fun onResume() {
        super.onResume()
        // Calls UIUtils.hideSystemUI on every resume, so it is applied again each time the screen
        // returns to the foreground.
        UIUtils.hideSystemUI(this)
    }
}
