/*
 * Shows the current user's published maps in a two-column grid, lets the user pick one, and then
 * opens either the map upload screen or the Unity player for it. PublishedListViewModel delivers
 * the first page and later pages through separate LiveData, and the refresh layout's refresh and
 * load-more callbacks request them. Picking an item enables the update button, whose tap stores
 * the item and asks MapDetailViewModel for details. The detail observer combines that stored item
 * with the map detail JSON from the launching intent. onCreate registers all observers before it
 * makes the first list request.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.UgcSelectPublishedMapActivityBinding
import com.lorrizo.buddyglobal.feature.login.view.UgcUploadMapActivity
import com.lorrizo.buddyglobal.feature.login.viewmodel.PublishedListViewModel
import com.lorrizo.buddyglobal.feature.maps.viewmodel.MapDetailViewModel
import com.lorrizo.buddyglobal.feature.unity.view.UnityPlayerActivity

class UgcSelectPublishedMapActivity : BaseActivity() {
    private val binding by lazy {
        UgcSelectPublishedMapActivityBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<PublishedListViewModel>()
    private val mapDetailViewModel by viewModels<MapDetailViewModel>()

    /**
     * Map detail JSON from the launching intent; while it is empty, a detail result opens no
     * screen.
     */
    private var mapDetailStr: String = ""
    /**
     * Holds the last detail result's perm field as JSON, forwarded only to the upload screen.
     */
    private var permStr: String = ""
    /**
     * Assigned by the same update-button tap that requests the map detail; the detail observer
     * forwards it as JSON.
     */
    private var mOverrideMapDetail: DIYMapDetail? = null
    private val ugcSelectedPublishedRecyclerViewAdapter by lazy {
        UgcSelectedPublishedRecyclerViewAdapter(mutableListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        // The true flag asks for the first page, the same call pull-to-refresh makes.
        viewModel.getPublishedList(true, MMKVUtils.getCustomLocalUid())
    }

    private fun initData() {
        mapDetailStr = intent.getStringExtra("mapDetail") ?: ""
    }

    private fun initViewModel() {
        // Replaces the grid contents on every first-page result. A null or empty result shows the
        // empty view and turns load-more off, and the refresh animation is finished in every case.
        viewModel.getPublishedListLiveData.observe(this) {
            if (null != it) {
                val list = it.mapInfos
                if (!list.isNullOrEmpty()) {
                    ugcSelectedPublishedRecyclerViewAdapter.setNewData(list)
                    binding.empty.visibility = View.GONE
                    binding.selectPublishedRecyclerview.visibility = View.VISIBLE
                    binding.selectPublishedRefreshLayout.setEnableLoadMore(true)
                    // Set again on each non-empty first page; the new listener replaces the old
                    // one and asks for the next page with false.
                    binding.selectPublishedRefreshLayout.setOnLoadMoreListener {
                        viewModel.getPublishedList(false, MMKVUtils.getCustomLocalUid())
                    }
                } else {
                    ugcSelectedPublishedRecyclerViewAdapter.setNewData(mutableListOf())
                    binding.empty.visibility = View.VISIBLE
                    binding.selectPublishedRecyclerview.visibility = View.GONE
                    binding.selectPublishedRefreshLayout.setEnableLoadMore(false)
                }
            } else {
                ugcSelectedPublishedRecyclerViewAdapter.setNewData(mutableListOf())
                binding.empty.visibility = View.VISIBLE
                binding.selectPublishedRecyclerview.visibility = View.GONE
                binding.selectPublishedRefreshLayout.setEnableLoadMore(false)
            }
            binding.selectPublishedRefreshLayout.finishRefresh()
        }

        // Appends a further page; an empty page adds nothing but still stops the load-more
        // animation.
        viewModel.getMorePublishedListLiveData.observe(this) {
            val list = it.mapInfos
            if (!list.isNullOrEmpty()) {
                ugcSelectedPublishedRecyclerViewAdapter.addData(list)
            }
            binding.selectPublishedRefreshLayout.finishLoadMore()
        }

        viewModel.isPublishedListEnd().observe(this) {
            if (it) {
                noMoreData()
            }
        }

        // Any failed request stops both the refresh and load-more animations.
        viewModel.requestFailLiveData.observe(this) {
            binding.selectPublishedRefreshLayout.finishRefresh()
            binding.selectPublishedRefreshLayout.finishLoadMore()
        }

        // Routes on the winCondition of the intent's map detail. For example, 0 opens
        // UgcUploadMapActivity with the detail, the selected item and perm, while 2 opens
        // UnityPlayerActivity brought to the front.
        mapDetailViewModel.getMapDetailLiveData.observe(this) { result ->
            permStr = GsonUtils.toJson(result.perm)
            val overrideMapDetail = mOverrideMapDetail
            if (mapDetailStr.isNotEmpty()) {
                val winCondition = GsonUtils.fromJson(mapDetailStr, DIYMapDetail::class.java)?.winCondition
                // A null winCondition, from missing JSON or a missing field, fails this check and
                // goes to the Unity player branch.
                if (winCondition == 0) {
                    startActivity(Intent(this, UgcUploadMapActivity::class.java).also {
                        it.putExtra("mapDetail", mapDetailStr)
                        it.putExtra("overrideMapDetail", GsonUtils.toJson(overrideMapDetail))
                        it.putExtra("perm", permStr)
                    })
                    binding.updateBtn.hideLoading()
                } else {
                    startActivity(Intent(this, UnityPlayerActivity::class.java).also {
                        it.putExtra("mapDetailStr", mapDetailStr)
                        it.putExtra("overrideMapDetail", GsonUtils.toJson(overrideMapDetail))
                        it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    })
                }
            }
        }
    }

    /**
     * Swaps the footer spinner for the bottom text and tells the layout no further pages exist;
     * pull-to-refresh undoes the swap.
     */
    private fun noMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.selectPublishedRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initView() {
        binding.back.setOnClickListener {
            super.onBackPressed()
        }
        binding.empty.visibility = View.GONE
        binding.selectPublishedRecyclerview.visibility = View.VISIBLE
        // The button starts idle and disabled until a grid item is picked.
        binding.updateBtn.hideLoading()
        binding.updateBtn.setLoadingImg(ContextCompat.getDrawable(this, R.mipmap.ic_loadingwhite))

        // Replaced once a map is selected in the list
        binding.updateBtn.setOnCustomClickListener {
        }
        //点击就变成true
        binding.updateBtn.setBtnIsEnable(false);

        // Closes this screen when a PUBLISH_EXPERIENCE_SUCCESS event arrives while this activity
        // is observing.
        LiveEventBus.get("PUBLISH_EXPERIENCE_SUCCESS", String::class.java)
            .observe(this) {
                ThreadUtils.runOnUiThread {
                    finish()
                }
            }
    }

    private fun initRecyclerView() {
        val gridLayoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        val decoration = GridItemDecoration(2, 10, 10, 10, 0, true, 0, 0)
        binding.selectPublishedRecyclerview.addItemDecoration(decoration)
        binding.selectPublishedRecyclerview.layoutManager = gridLayoutManager
        //设置条目点击事件
        ugcSelectedPublishedRecyclerViewAdapter.setOnItemChildClickListener { _, _, position ->
            ugcSelectedPublishedRecyclerViewAdapter.selectPosition = position
            // Rebinds every row after selectPosition changes.
            ugcSelectedPublishedRecyclerViewAdapter.notifyDataSetChanged()
            val item = ugcSelectedPublishedRecyclerViewAdapter.getItem(position)

            binding.updateBtn.setBtnIsEnable(true)
            // Each pick replaces this handler, so a tap always uses the latest pick; a null item
            // requests an empty mapId.
            binding.updateBtn.setOnCustomClickListener {
                binding.updateBtn.showLoading()
                mapDetailViewModel.getMapDetail(item?.mapId ?: "")
                mOverrideMapDetail = item
            }
        }
        binding.selectPublishedRecyclerview.adapter = ugcSelectedPublishedRecyclerViewAdapter
        // Pull-to-refresh restores the footer spinner and reloads from the first page.
        binding.selectPublishedRefreshLayout.setOnRefreshListener {
            binding.loadMore.budBottomText.visibility = View.GONE
            binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getPublishedList(true, MMKVUtils.getCustomLocalUid())
        }
        // Load-more stays off until a non-empty first page arrives.
        binding.selectPublishedRefreshLayout.setEnableLoadMore(false)
    }
}
