/*
 * Shows clothing-type map search results in a two-column grid with pull-to-refresh and paging. A
 * caller runs search with a word and a type; search clears the list, stores the word and a subtype
 * code, and asks the view model for the first page. Refresh and load-more reuse those stored
 * values. Results come back through the view model's LiveData: first pages replace the adapter
 * data or show the empty layout, later pages are appended, an end flag switches the footer to its
 * no-more state, and a failure only stops the spinners.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.GlobalSearchClothFragmentBinding
import com.lorrizo.buddyglobal.feature.globalsearch.data.SearchMapType
import com.lorrizo.buddyglobal.feature.globalsearch.viewmodel.GlobalSearchMapViewModel
import com.lorrizo.buddyglobal.feature.unity.data.GetGameJsonResponse

class GlobalSearchClothFragment : BaseVBFragment<GlobalSearchClothFragmentBinding>() {

    /**
     * Stays null until setGlobalSearchCallback runs, and while null, finished searches are not
     * reported.
     */
    private var globalSearchCallback: GlobalSearchCallback? = null

    /**
     * Created lazily and scoped to this fragment, so every observer and request shares one
     * instance.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(GlobalSearchMapViewModel::class.java) }

    /**
     * Holds the last non-empty query, which refresh and load-more reuse so that paging stays on
     * the same search.
     */
    private var searchWord: String = ""
    /**
     * Stays 0 when search receives a type outside the four mapped ones.
     */
    private var dataSubtype: Int = 0 //-1-cloth,1-FacePaint,2-Hat,3-Shoes
    override fun initBinding(inflater: LayoutInflater): GlobalSearchClothFragmentBinding {
        return GlobalSearchClothFragmentBinding.inflate(inflater)
    }

    private fun initData() {
    }

    /**
     * Observers are registered before the list listeners, so any result that a refresh triggers
     * has a handler.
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

    private fun initViewModel() {
        // Handles first-page results: onFinished fires for every emission, and a null result
        // leaves the views unchanged but still stops the refresh spinner.
        viewModel.getGlobalSearchMapListLiveData.observe(viewLifecycleOwner) {
            globalSearchCallback?.onFinished()
            if (it != null) {
                val mapInfos = it.mapInfos
                // An empty or null list only hides the grid behind the empty layout and does not
                // clear the adapter, so on a refresh old items stay in the adapter while hidden.
                if (!mapInfos.isNullOrEmpty()) {
                    binding.srlGlobalSearchMaterial.visibility = View.VISIBLE
                    binding.commonEmptyLayout.visibility = View.INVISIBLE
                    materialStoreAdapter.setNewData(mapInfos)
                } else {
                    binding.commonEmptyLayout.visibility = View.VISIBLE
                    binding.srlGlobalSearchMaterial.visibility = View.INVISIBLE
                }
            }
            binding.srlGlobalSearchMaterial.finishRefresh()
        }
        // Handles later pages: null or empty pages are ignored, and the load-more spinner is
        // stopped either way.
        viewModel.getMoreGlobalSearchMapListLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                val mapInfos = it.mapInfos
                if (mapInfos != null) {
                    if (mapInfos.isNotEmpty()) {
                        materialStoreAdapter.addData(mapInfos)
                    }
                }
            }
            binding.srlGlobalSearchMaterial.finishLoadMore()
        }
        // Only true has an effect here; the no-more state is cleared only by resetRV.
        viewModel.isGlobalSearchMapListEnd.observe(viewLifecycleOwner) { isEnd ->
            if (isEnd) {
                setNoMoreData()
            }
        }
        // The handler does not check which request failed, so it stops both indicators.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            binding.srlGlobalSearchMaterial.finishRefresh()
            binding.srlGlobalSearchMaterial.finishLoadMore()
            globalSearchCallback?.onFinished()
        }
    }

    /**
     * Swaps the footer's loading view for the bottom text and marks the refresh layout as
     * exhausted, so load-more stops firing until resetNoMoreData.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = ""
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlGlobalSearchMaterial.finishLoadMoreWithNoMoreData()
    }

    /**
     * Starts empty, and it is lazy so that initRV and the observers share the same instance.
     */
    private val materialStoreAdapter by lazy { MaterialStoreDarkAdapter(arrayListOf()) }

    private fun initRV() {
        // Two columns with spacing of 10 on each side, and includeEdge also spaces the outer edges
        // of the grid.
        val decoration = GridItemDecoration(2, 10, 10, 10, includeEdge = true)
        binding.rvGlobalSearchMaterial.addItemDecoration(decoration)
        // Despite its name, this is a plain two-column vertical grid, not a staggered one.
        val staggeredGridLayoutManager = GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
        binding.rvGlobalSearchMaterial.layoutManager = staggeredGridLayoutManager
        materialStoreAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivUgcRecommandItemItem -> {
                    // A tap while the keyboard is open only dismisses the keyboard
                    if (KeyboardUtils.isSoftInputVisible(mContext as AppCompatActivity)) {
                        KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
                        return@setOnItemChildClickListener
                    }
                    // Skips a position that no longer exists after the data has been replaced.
                    if (position < 0 || position >= materialStoreAdapter.data.size) {
                        return@setOnItemChildClickListener
                    }
                    val gameSceneInfo: DIYMapDetail? = materialStoreAdapter.data[position]
                    if (gameSceneInfo == null) {
                        return@setOnItemChildClickListener
                    }
                    mContext?.let {
                        toDetail(gameSceneInfo)
                    }
                }
            }
        }

        binding.rvGlobalSearchMaterial.adapter = materialStoreAdapter
        // Restores the footer loading view hidden by setNoMoreData, then repeats the request with
        // true, as search does.
        binding.srlGlobalSearchMaterial.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getGlobalSearchMapList(searchWord, SearchMapType.Cloth.value, true, dataSubtype)
        }
        // Passes false with the same word and subtype to fetch the next page.
        binding.srlGlobalSearchMaterial.setOnLoadMoreListener {
            viewModel.getGlobalSearchMapList(searchWord, SearchMapType.Cloth.value, false, dataSubtype)
        }
    }

    /**
     * Clears the previous search's items and end flag, and keeps the grid hidden until the
     * first-page observer shows it again.
     */
    private fun resetRV() {
        materialStoreAdapter.setNewData(null)
        binding.commonEmptyLayout.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.srlGlobalSearchMaterial.resetNoMoreData()
        binding.srlGlobalSearchMaterial.visibility = View.INVISIBLE
    }

    fun setGlobalSearchCallback(globalSearchCallback: GlobalSearchCallback) {
        this.globalSearchCallback = globalSearchCallback
    }

    /**
     * Does nothing when the fragment is not added or the word is empty. For example, a searchType
     * equal to HAT.type stores subtype 2, and an unknown type stores 0, before the list scrolls to
     * the top and the first page is requested.
     */
    fun search(searchWord: String, searchType: Int) {
        if (!isAdded) return
        if (searchWord.isEmpty()) return
        resetRV()
        this.searchWord = searchWord
        this.dataSubtype = when (searchType) {
            GetGameJsonResponse.SearchTypeEnum.CLOTH.type -> -1
            GetGameJsonResponse.SearchTypeEnum.FACEPAINT.type -> 1
            GetGameJsonResponse.SearchTypeEnum.HAT.type -> 2
            GetGameJsonResponse.SearchTypeEnum.SHOES.type -> 3
            else -> 0
        }
        binding.rvGlobalSearchMaterial.scrollToPosition(0)
        viewModel.getGlobalSearchMapList(searchWord, SearchMapType.Cloth.value, true, dataSubtype)
    }
}
