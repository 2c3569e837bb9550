/*
 * Shows a two-column grid of the published maps for the user id passed in arguments. The first
 * page is requested from PublishedListViewModel when the activity is created, and again on
 * pull-to-refresh or a refresh event. A first-page result replaces the adapter data and turns on
 * load-more only when it has items. Later pages are appended, an end signal puts the footer into
 * its no-more state, and a failure just stops both spinners. A published-map JSON event either
 * renames matching items in place or triggers a full reload, and the empty view can switch to a
 * deleted-account message.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUgcMapDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.UgcPublishedMapsFragmentBinding
import com.lorrizo.buddyglobal.databinding.UgcPublishedMapsFragmentEmptyBinding
import com.lorrizo.buddyglobal.feature.login.viewmodel.PublishedListViewModel

class UgcPublishedMapsFragment : BaseVBFragment<UgcPublishedMapsFragmentBinding>() {
    private var bindingEmptyView: UgcPublishedMapsFragmentEmptyBinding? = null
    private var toUid: String = ""
    private val viewModel by lazy {
        ViewModelProvider(this).get(PublishedListViewModel::class.java)
    }
    private val ugcPublishedRecyclerViewAdapter: UgcPublishedRecyclerViewAdapter by lazy {
        UgcPublishedRecyclerViewAdapter(ArrayList())
    }

    /**
     * Order matters: the empty binding must exist before initRecyclerView hands its root to the
     * adapter, and initData must set toUid before the first request uses it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindingEmptyView = UgcPublishedMapsFragmentEmptyBinding.inflate(layoutInflater)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        viewModel.getPublishedList(true, toUid)
    }

    private fun initData() {
        arguments?.let {
            toUid = it.getString("toUid", "")
        }
    }

    private fun initView() {
        // 订阅
        LiveEventBus.get("PUBLISH_EXPERIENCE_SUCCESS", String::class.java)
            .observe(this) {
                // isUpdate records whether any loaded item matched the event's mapId; only when
                // nothing matched is the whole first page refetched instead of patched.
                var isUpdate = false
                // An empty payload is ignored entirely, with neither a patch nor a refresh.
                if (it.isNotEmpty()) {
                    val map = GsonUtils.fromJson(it, DIYMapDetail::class.java)
                    map?.let {
                        var position = 0
                        // position counts every item, so notifyItemChanged receives the adapter
                        // index of each match; every item sharing the mapId is renamed, and only
                        // mapName is copied.
                        for (item in ugcPublishedRecyclerViewAdapter.data) {
                            if (map.mapId == item.mapId) {
                                item.mapName = map.mapName
                                ugcPublishedRecyclerViewAdapter.notifyItemChanged(position)
                                isUpdate = true
                            }
                            position++
                        }
                    }
                    if(!isUpdate) {
                        refreshList()
                    }
                }
            }
        LiveEventBus.get("REFRESH_PERSONAL_LIST", Boolean::class.java)
            .observe(this) {
                if (it) {
                    refreshList()
                }
            }
    }

    private fun initViewModel() {
        // For a null result or empty mapInfos, the list is cleared so the empty view shows, and
        // load-more becomes a no-op; a non-empty first page re-arms load-more to fetch the next
        // page.
        viewModel.getPublishedListLiveData.observe(viewLifecycleOwner) { it ->
            binding.smartRefreshLayout.finishRefresh()
            if (it != null) {
                if (it.mapInfos != null && it.mapInfos.isNotEmpty()) {
                    ugcPublishedRecyclerViewAdapter.setNewData(it.mapInfos)
                    binding.smartRefreshLayout.setOnLoadMoreListener {
                        viewModel.getPublishedList(false, toUid)
                    }
                } else {
                    ugcPublishedRecyclerViewAdapter.setNewData(ArrayList())
                    binding.smartRefreshLayout.setOnLoadMoreListener {
                    }
                }
            } else {
                ugcPublishedRecyclerViewAdapter.setNewData(ArrayList())
                binding.smartRefreshLayout.setOnLoadMoreListener {
                }
            }
        }
        // finishLoadMore runs only when the appended page had items; otherwise the end and failure
        // observers are what finish the footer.
        viewModel.getMorePublishedListLiveData.observe(viewLifecycleOwner) { it ->
            if (it.mapInfos != null && it.mapInfos.isNotEmpty()) {
                ugcPublishedRecyclerViewAdapter.addData(it.mapInfos)
                binding.smartRefreshLayout.finishLoadMore()
            }
        }
        viewModel.isPublishedListEnd().observe(viewLifecycleOwner) { it: Boolean ->
            if (it) {
                setNoMoreData()
            }
        }
        // A failure of either request kind stops both indicators and leaves the current data
        // untouched.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Shows the bottom text view with empty text and hides the loading layout, then tells the
     * refresh layout that no further load-more will fire.
     */
    private fun setNoMoreData() {
        binding.loadMore.budBottomText.setText("")
        binding.loadMore.budBottomText.isVisible = true
        binding.loadMore.budNewrefreshLayout.isVisible = false
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initRecyclerView() {
        // Two spans, matching the span count given to the decoration.
        val gridLayoutManager = GridLayoutManager(context, 2)
        val gridItemDecoration = GridItemDecoration(2, 10, 10, 10, 0, true, 0, 0)
        binding.publishedRecyclerview.addItemDecoration(gridItemDecoration)
        binding.publishedRecyclerview.layoutManager = gridLayoutManager
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.getPublishedList(true, toUid)
        }
        // Only image and name clicks open the map detail; the adapter registers these child
        // targets only for type-0 items.
        ugcPublishedRecyclerViewAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemData = ugcPublishedRecyclerViewAdapter.getItem(position)
            when (view.id) {
                R.id.ugcPublishedItemImage, R.id.mapName -> {
                    itemData?.let {
                        toUgcMapDetail(it.mapId)
                    }
                }
            }
        }
        // The adapter shows this view whenever its data is empty, such as after a null or empty
        // first page.
        ugcPublishedRecyclerViewAdapter.setEmptyView(bindingEmptyView?.root)
        binding.publishedRecyclerview.adapter = ugcPublishedRecyclerViewAdapter
    }
    /**
     * Public entry point that reloads from the first page, also used by both event subscriptions.
     */
    fun refreshList() {
        viewModel.getPublishedList(true, toUid)
    }
    /**
     * isAdded guards getString, which needs an attached context; the new text lands on the empty
     * view the adapter already holds.
     */
    fun notifyDelete() {
        if (isAdded) {
            bindingEmptyView?.emptyOne?.text = getString(R.string.the_account_has_been_deleted)
        }
    }

    override fun initBinding(inflater: LayoutInflater): UgcPublishedMapsFragmentBinding {
        return UgcPublishedMapsFragmentBinding.inflate(inflater)
    }
    /**
     * Dropping the empty binding makes later notifyDelete calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        bindingEmptyView = null
    }
}
