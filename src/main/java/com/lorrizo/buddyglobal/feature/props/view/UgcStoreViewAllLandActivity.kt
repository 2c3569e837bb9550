/*
 * Shows a five-column grid of store items for one section, with the title, section type, recommend
 * type id and call source read from the launching intent. onCreate reads the extras and wires the
 * views and view-model observers before it sends the first request, so the first page is handled
 * when it arrives. Pull-to-refresh asks for the list again and replaces the adapter data, while
 * load-more appends the next results. Load-more stays off until a response with a list arrives,
 * and the view model's end flag switches the footer to its no-more-data state.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetailLand
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.UgcStoreViewAllLandActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.props.viewmodel.StoreViewAllListViewModel

/**
 * UGC Store View All Land Activity
 *
 */
class UgcStoreViewAllLandActivity : BaseLandActivity() {

    private val binding: UgcStoreViewAllLandActivityBinding by lazy {
        UgcStoreViewAllLandActivityBinding.inflate(layoutInflater)
    }

    private val viewModel: StoreViewAllListViewModel by lazy {
        ViewModelProvider(this)[StoreViewAllListViewModel::class.java]
    }

    /**
     * These three fields stay empty strings when the intent lacks the matching extra, and the
     * empty values are still sent to the view model.
     */
    private var name: String = ""
    private var sectionType: String = ""
    private var recommendTypeId: String = ""

    private val adapter by lazy {
        UgcPropStoreRecyclerViewAdapter(arrayListOf())
    }

    private var callSource: CallSource = CallSource.NotDefine

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initRecyclerView()
        initViewModel()
        // The flag is true here and on pull-to-refresh, and false only on load-more; its results
        // come back through the observers set up just before.
        viewModel.getStoreViewAllList(true, sectionType, recommendTypeId)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on the first create.
        UIUtils.hideSystemUI(this)
    }

    private fun initData() {
        name = intent.extras?.getString(KEY_NAME) ?: ""
        sectionType = intent.extras?.getString(SECTION_TYPE) ?: ""
        recommendTypeId = intent.extras?.getString(KEY_RECOMMEND_TYPE_ID) ?: ""
        // A missing extra falls back to NotDefine, but an extra of another type makes the cast
        // throw ClassCastException.
        callSource = (intent.extras?.getSerializable(KEY_CALL_SOURCE) ?: CallSource.NotDefine) as CallSource
    }

    private fun initView() {
        binding.topView.search.visibility = View.GONE
        binding.topView.name.text = name
        binding.topView.back.setOnCustomClickListener {
            finish()
        }
    }

    private fun initRecyclerView() {
        // Five columns, laid out vertically.
        val layoutManager = GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false).apply {
            orientation = GridLayoutManager.VERTICAL
        }
        val space = 15

        binding.recyclerview.addItemDecoration(LinearItemDecoration(0, space))
        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.adapter = adapter
        // Only taps on the item image or its name open the detail screen, using the call source
        // from the intent; the cast assumes every adapter item is a DIYMapDetail.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ugcPropStoreItemImage || view.id == R.id.propName) {
                val item = adapter.getItem(position) as DIYMapDetail
                toDetailLand(item, callSource)
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            // This reverses setNoMoreData, hiding the end text and showing the loading indicator
            // again.
            binding.bottomLoading.budBottomText.visibility = View.GONE
            binding.bottomLoading.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getStoreViewAllList(true, sectionType, recommendTypeId)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.getStoreViewAllList(false, sectionType, recommendTypeId)
        }
        // Load-more is switched on by the first response that carries a list.
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    private fun initViewModel() {
        viewModel.getStoreViewAllListLiveData.observe(this) { response ->
            response?.mapInfos?.let {
                adapter.setNewData(it)
                binding.smartRefreshLayout.setEnableLoadMore(true)
            }
            binding.smartRefreshLayout.finishRefresh()
        }
        viewModel.getMoreStoreViewAllListLiveData.observe(this) { response ->
            response?.mapInfos?.let {
                adapter.addData(it)
            }
            binding.smartRefreshLayout.finishLoadMore()
        }
        // Only a true value changes the footer; a later false does not switch it back.
        viewModel.isStoreViewAllListEnd.observe(this) { isEnd ->
            if (isEnd) {
                setNoMoreData()
            }
        }
        // Both indicators are stopped because a failed request could come from a refresh or from a
        // load-more.
        viewModel.requestFailLiveData.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    private fun setNoMoreData() {
        binding.bottomLoading.budBottomText.text = ""
        binding.bottomLoading.budBottomText.visibility = View.VISIBLE
        binding.bottomLoading.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    companion object {

        private const val KEY_NAME = "KEY_NAME"
        private const val KEY_CALL_SOURCE = "callSource"
        private const val KEY_RECOMMEND_TYPE_ID = "recommendTypeId"
        private const val SECTION_TYPE = "SECTION_TYPE"

        /**
         * 启动页面
         * @param context 上下文
         * @param name
         * @param sectionType
         * @param recommendTypeId
         * @param callSource
         */
        fun newInstance(
            context: Context,
            name: String,
            sectionType: String,
            recommendTypeId: String,
            callSource: CallSource = CallSource.NotDefine,
        ) {
            // The keys must match those read in initData, and callSource goes in as a Serializable
            // extra.
            val intent = Intent(context, UgcStoreViewAllLandActivity::class.java).apply {
                putExtra(KEY_NAME, name)
                putExtra(SECTION_TYPE, sectionType)
                putExtra(KEY_RECOMMEND_TYPE_ID, recommendTypeId)
                putExtra(KEY_CALL_SOURCE, callSource)
            }
            context.startActivity(intent)
        }
    }
}
