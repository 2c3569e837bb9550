/*
 * Shows a two-column grid of map entries loaded page by page from QueenPickViewModel, using a
 * title, a request address and a recommend type id passed as intent extras. onCreate sets the
 * content view, sets up the grid, the click handler and the refresh and load-more listeners,
 * subscribes to the view model's LiveData, and then reads the extras and asks for the first page.
 * The url and recommendTypeId fields are filled once from the extras and reused by every later
 * refresh and load-more request. Refresh results replace the list, load-more results append to it,
 * the end-of-data signal switches the footer to its no-more state, and failures only stop the
 * loading indicators.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.buddyglobal.base.toUgcMapDetail
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.QueenPickDetailActivityBinding
import com.lorrizo.buddyglobal.feature.homepage.viewmodel.QueenPickViewModel

class QueenPickDetailActivity : BaseActivity() {

    companion object {
        private const val KEY_NAME = "KEY_NAME"
        private const val KEY_URL = "KEY_URL"
        private const val KEY_RECOMMEND_TYPE_ID = "recommendTypeId"

        /**
         * Starts the activity directly instead of returning an instance; the three values travel
         * as string extras under the keys that initData reads back.
         */
        fun newInstance(context: Context, name: String, url: String, recommendTypeId: String) {
            context.startActivity(Intent(context, QueenPickDetailActivity::class.java).apply {
                putExtra(KEY_NAME, name)
                putExtra(KEY_URL, url)
                putExtra(KEY_RECOMMEND_TYPE_ID, recommendTypeId)
            })
        }
    }

    private val binding by lazy { QueenPickDetailActivityBinding.inflate(layoutInflater) }
    /**
     * ViewModelProvider(this) scopes the view model to this activity, so it outlives configuration
     * changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[QueenPickViewModel::class.java] }
    private val adapter by lazy { QueenPickDetailRecyclerViewAdapter() }

    // 页面标题
    private var name = ""

    // 请求活动地址
    private var url = ""

    // 推荐的id
    private var recommendTypeId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init view
        initView()

        // init list
        initRecyclerView()

        // init viewModel
        initViewModel()

        // 加载数据
        initData()
    }

    private fun initData() {
        val extra = intent.extras
        // Missing extras fall back to empty strings, so a launch without them still sends a
        // request, with an empty url and type.
        name = extra?.getString(KEY_NAME) ?: ""
        url = extra?.getString(KEY_URL) ?: ""
        recommendTypeId = extra?.getString(KEY_RECOMMEND_TYPE_ID) ?: ""

        // First page is requested with firstPage = true, so its result arrives on
        // recommendLiveData and replaces the adapter data.
        viewModel.getRecommendData(
            firstPage = true,
            url = url,
            dataType = recommendTypeId
        )

        binding.customActionBar.setTitle(name)
    }

    private fun initView() {
        setContentView(binding.root)
    }

    private fun initViewModel() {
        // 刷新接口信息获取
        viewModel.recommendLiveData.observe(this) {
            // A null response or null mapInfos leaves the list as it is but still ends the refresh
            // animation below.
            it?.mapInfos?.let { mapInfos ->
                adapter.setNewData(mapInfos)
                // Load more stays off until a first page has arrived; it is switched off at the
                // end of initRecyclerView so the user cannot page before then.
                binding.smartRefreshLayout.setEnableLoadMore(true)
            }
            binding.smartRefreshLayout.finishRefresh()
        }

        // 加载更多接口获取
        viewModel.moreRecommendLiveData.observe(this) {
            // As with refresh, a null payload adds nothing but still ends the load-more animation.
            it?.mapInfos?.let { mapInfos ->
                adapter.addData(mapInfos)
            }
            binding.smartRefreshLayout.finishLoadMore()
        }

        // Only true has an effect; false leaves the footer as it is.
        viewModel.recommendDataEnd.observe(this) {
            if (it) setNoMoreData()
        }

        // The failure payload is ignored and both indicators are stopped, since the failing
        // request may have been either a refresh or a load more.
        viewModel.requestFailLiveData.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    private fun initRecyclerView() {
        // init layout
        val layout = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)

        //创建自定义的GridItemDecoration对象
        val itemDecoration = GridItemDecoration(
            spanCount = 2,
            horizonSpacingDp = 12,
            verticalSpacingDp = 12,
            leftSpacingDp = 8,
            rightSpacingDp = 8
        )

        //添加GridItemDecoration到RecyclerView
        binding.recyclerview.addItemDecoration(itemDecoration)
        binding.recyclerview.layoutManager = layout
        binding.recyclerview.adapter = adapter

        // The lambda's adapter parameter shadows the field; the item at the clicked position is
        // cast to DIYMapDetail and its mapId opens the map detail.
        adapter.setOnItemClickListener { adapter, view, position ->
            toUgcMapDetail((adapter.getItem(position) as DIYMapDetail).mapId)
        }

        binding.smartRefreshLayout.setOnRefreshListener {
            // Reverses the footer changes made by setNoMoreData, so a refresh shows the loading
            // layout again instead of the no-more text.
            binding.bottomLoading.budBottomText.visibility = View.GONE
            binding.bottomLoading.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getRecommendData(
                firstPage = true,
                url = url,
                dataType = recommendTypeId
            )
        }

        // firstPage = false routes the result to moreRecommendLiveData, which appends instead of
        // replacing.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.getRecommendData(
                firstPage = false,
                url = url,
                dataType = recommendTypeId
            )
        }

        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * Shows the footer text, now empty, in place of the loading layout and tells the refresh
     * layout that no further pages exist.
     */
    private fun setNoMoreData() {
        binding.bottomLoading.budBottomText.text = ""
        binding.bottomLoading.budBottomText.visibility = View.VISIBLE
        binding.bottomLoading.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }
}
