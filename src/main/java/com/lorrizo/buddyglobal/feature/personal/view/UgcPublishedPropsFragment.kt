/*
 * Shows one user's published items of a single kind in a two-column grid with pull-to-refresh and
 * load-more paging. Arguments set by newInstance give the target uid and a kind code, which
 * initData maps to a DataType before any request is made. onActivityCreated then wires the
 * observers, the empty view and the grid, and issues the first-page request. Results come back
 * through the view model's LiveData: a first page replaces the adapter data and arms or disarms
 * load-more, later pages are appended, and an end flag switches the footer to its no-more state.
 * Event-bus messages either patch single rows in place or reload the whole list.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.UgcPublishedPropsFragmentBinding
import com.lorrizo.buddyglobal.databinding.UgcPublishedPropsFragmentEmptyBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.login.viewmodel.PublishedListViewModel

class UgcPublishedPropsFragment : BaseVBFragment<UgcPublishedPropsFragmentBinding>() {

    // 空数据视图
    private var bindingEmptyView: UgcPublishedPropsFragmentEmptyBinding? = null

    /**
     * Kind code read from the arguments, one of the PUBLISHED_* constants; it picks both dataType
     * and the empty-view text.
     */
    private var publishedType = 0
    private var dataType: DataType = DataType.Prop
    /**
     * Uid whose published list is requested; stays empty when the argument is absent.
     */
    private var toUid = ""

    companion object {
        const val KEY_TO_UID = "toUid"

        const val PUBLISHED_TYPE = "publish_type"

        // 道具
        const val PUBLISHED_PROP = 0

        // 衣服
        const val PUBLISHED_CLOTHES = 1

        // 材质
        const val PUBLISHED_MATERIAL = 2

        // NPC
        const val PUBLISHED_NPC = 3

        @JvmStatic
        fun newInstance(publishedType: Int, toUid: String) = UgcPublishedPropsFragment().apply {
            arguments = Bundle().apply {
                putInt(PUBLISHED_TYPE, publishedType)
                putString(KEY_TO_UID, toUid)
            }
        }
    }

    /**
     * Scoped to this fragment, so each instance keeps its own paging state.
     */
    private val viewModel: PublishedListViewModel by lazy {
        ViewModelProvider(this)[PublishedListViewModel::class.java]
    }

    private val ugcPublishedPropsRecyclerViewAdapter: UgcPublishedPropsRecyclerViewAdapter by lazy {
        UgcPublishedPropsRecyclerViewAdapter(ArrayList())
    }

    override fun initBinding(inflater: LayoutInflater): UgcPublishedPropsFragmentBinding {
        return UgcPublishedPropsFragmentBinding.inflate(inflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Inflated first so that initView can set its text and initRecyclerView can hand its root
        // to the adapter.
        bindingEmptyView = UgcPublishedPropsFragmentEmptyBinding.inflate(layoutInflater)

        // initData must run before anything else, because the first request below and the event
        // handlers use the toUid and dataType it fills in.
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        viewModel.getPublishedList(true, toUid, dataType.value)
    }

    private fun initData() {
        arguments?.run {
            toUid = getString(KEY_TO_UID, "")
            publishedType = getInt(PUBLISHED_TYPE, 0)
            // Unknown codes fall back to Prop, so 7 gives DataType.Prop, the same as the field's
            // default.
            dataType = when (publishedType) {
                PUBLISHED_PROP -> DataType.Prop
                PUBLISHED_CLOTHES -> DataType.Clothes
                PUBLISHED_MATERIAL -> DataType.Material
                PUBLISHED_NPC -> DataType.Npc
                else -> DataType.Prop
            }
        }
    }

    private fun initView() {
        val propEmptyOne = bindingEmptyView?.propEmptyOne
        // No branch covers unknown codes, so for those the layout's own text stays.
        when (publishedType) {
            PUBLISHED_PROP -> propEmptyOne?.text = getString(R.string.no_prop_yet)
            PUBLISHED_CLOTHES -> propEmptyOne?.text = getString(R.string.no_clothing_yet)
            PUBLISHED_MATERIAL -> propEmptyOne?.text = getString(R.string.a_material_no_material_yet)
            PUBLISHED_NPC -> propEmptyOne?.text = getString(R.string.a_no_ai_npc)
        }
        // Patches rows instead of reloading: for each item whose mapId equals the posted id,
        // purchasesNum goes up by one and that row is redrawn, offset by the header count because
        // adapter positions include headers.
        LiveEventBus.get("REFRESH_PERSONAL_ITEM", String::class.java).observe(viewLifecycleOwner) {
            ugcPublishedPropsRecyclerViewAdapter.data.forEachIndexed { index, diyMapDetail ->
                if (diyMapDetail.mapId == it) {
                    val status = diyMapDetail.interactStatus
                    if (status != null) {
                        status.purchasesNum += 1
                        ugcPublishedPropsRecyclerViewAdapter.notifyItemChanged(
                            index + ugcPublishedPropsRecyclerViewAdapter.headerLayoutCount
                        )
                    }
                }
            }
        }
        LiveEventBus.get("REFRESH_PERSONAL_LIST", Boolean::class.java)
            .observe(this) {
                // A true payload reloads from the first page; false is ignored.
                if (it) {
                    refreshList()
                }
            }
        // The payload is a JSON DIYMapDetail; a matching mapId gets its name updated in place,
        // while an unmatched or unparsed payload reloads the list and an empty payload does
        // nothing.
        LiveEventBus.get("PUBLISH_PROP_SUCCESS", String::class.java)
            .observe(this) {
                var needRefresh = false
                if (it.isNotEmpty()) {
                    val data = GsonUtils.fromJson(it, DIYMapDetail::class.java)
                    if (data != null) {
                        ugcPublishedPropsRecyclerViewAdapter.data.forEachIndexed { index, diyMapDetail ->
                            if (data.mapId == diyMapDetail.mapId) {
                                diyMapDetail.mapName = data.mapName
                                ugcPublishedPropsRecyclerViewAdapter.notifyItemChanged(index)
                                needRefresh = true
                            }
                        }
                    }
                    if (!needRefresh) {
                        refreshList()
                    }
                }
            }
    }

    private fun initViewModel() {
        viewModel.getPublishedListLiveData.observe(viewLifecycleOwner) {
            // Stops the refresh spinner whatever the outcome.
            binding.smartRefreshLayout.finishRefresh()

            if (it != null) {
                val list = it.mapInfos
                if (list != null && list.isNotEmpty()) {
                    ugcPublishedPropsRecyclerViewAdapter.setNewData(list)
                    // Load-more is armed only when the first page had items; an empty or null
                    // result installs a no-op listener, so pulling up requests nothing.
                    binding.smartRefreshLayout.setOnLoadMoreListener {
                        viewModel.getPublishedList(false, toUid, dataType.value)
                    }
                } else {
                    ugcPublishedPropsRecyclerViewAdapter.setNewData(arrayListOf())
                    binding.smartRefreshLayout.setOnLoadMoreListener { }
                }
            } else {
                ugcPublishedPropsRecyclerViewAdapter.setNewData(arrayListOf())
                binding.smartRefreshLayout.setOnLoadMoreListener { }
            }
        }

        viewModel.getMorePublishedListLiveData.observe(viewLifecycleOwner) {
            // finishLoadMore is called only when the page has items; the end flag or the failure
            // observer is what stops the indicator otherwise.
            val data = it.mapInfos
            if (data != null && data.isNotEmpty()) {
                ugcPublishedPropsRecyclerViewAdapter.addData(data)
                binding.smartRefreshLayout.finishLoadMore()
            }
        }

        viewModel.isPublishedListEnd.observe(viewLifecycleOwner) { isEnd ->
            if (isEnd) {
                setNoMoreData()
            }
        }

        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            // Both indicators are stopped so the layout can take another pull.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Switches the footer to its text row, hides the loading row and tells the refresh layout not
     * to fire further load-more calls.
     */
    private fun setNoMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initRecyclerView() {
        binding.smartRefreshLayout.setOnRefreshListener { refreshList() }
        // Two columns, scrolling vertically.
        val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        val itemDecoration = GridItemDecoration(2, 10, 10, 10, 0, true)
        binding.recyclerview.addItemDecoration(itemDecoration)
        binding.recyclerview.layoutManager = layoutManager

        // Only taps on the image or the name open the detail; the adapter registers those child
        // ids for clicks in convert.
        ugcPublishedPropsRecyclerViewAdapter.setOnItemChildClickListener { adapter, view, position ->
            val diyMapDetail = ugcPublishedPropsRecyclerViewAdapter.getItem(position)
            if (view.id == R.id.ugcPublishedPropItemImage || view.id == R.id.propName) {
                if (diyMapDetail != null) {
                    toDetail(diyMapDetail)
                }
            }
        }
        // The adapter shows this while its data is empty, including after an empty or failed first
        // page.
        ugcPublishedPropsRecyclerViewAdapter.emptyView = bindingEmptyView?.root
        binding.recyclerview.adapter = ugcPublishedPropsRecyclerViewAdapter
    }

    /**
     * Public so the host screen can force a reload from page one.
     */
    fun refreshList() {
        viewModel.getPublishedList(true, toUid, dataType.value)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the empty-view binding reference when the fragment is destroyed.
        bindingEmptyView = null
    }
}
