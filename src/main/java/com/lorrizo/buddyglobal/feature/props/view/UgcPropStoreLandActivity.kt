/*
 * Shows a landscape grid of maps, loaded from HomePageListViewModel by default and from
 * GlobalSearchMapViewModel once a search keyword is submitted. The keyWord field decides which
 * view model serves pull-to-refresh and load-more. Each view model feeds a first-page LiveData
 * that replaces the adapter data and a more-page LiveData that appends to it, plus end and failure
 * signals that switch the footer through noMoreData and hasMoreData. onCreate registers every
 * observer before the first home request, and load-more stays disabled until hasMoreData turns it
 * on after a non-empty page.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.databinding.UgcPropStoreLandActivityBinding
import com.lorrizo.buddyglobal.feature.globalsearch.viewmodel.GlobalSearchMapViewModel
import com.lorrizo.buddyglobal.feature.homepage.viewmodel.HomePageListViewModel

class UgcPropStoreLandActivity : BaseLandActivity() {
    private val viewModel: HomePageListViewModel by lazy {
        ViewModelProvider(this)[HomePageListViewModel::class.java]
    }
    private val ugcPropStoreRecyclerViewAdapter: UgcPropStoreRecyclerViewAdapter by lazy(
        UgcPropStoreLandActivityUgcPropStoreRecyclerViewAdapterClosure2
    )
    private val globalSearchViewModel: GlobalSearchMapViewModel by lazy {
        ViewModelProvider(this)[GlobalSearchMapViewModel::class.java]
    }
    private val binding: UgcPropStoreLandActivityBinding by lazy {
        UgcPropStoreLandActivityBinding.inflate(layoutInflater)
    }

    /**
     * Empty means home-list mode and non-empty means search mode; it is set by the search action,
     * cleared by the delete icon and reread from the edit text on pull-to-refresh.
     */
    private var keyWord = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        // In this file, true goes with initial and refresh loads and false only with load-more,
        // matching the split between the home first-page and more-page observers.
        viewModel.getHomePageList(true, 1)
    }

    private fun initViewModel() {
        // A non-empty first page replaces the adapter data and shows the grid, while an empty or
        // null result clears the adapter and shows the prop empty text; finishRefresh runs after
        // every branch so the pull indicator always stops.
        viewModel.getHomePageListLiveData.observe(this) {
            if (it != null) {
                if (!it.mapInfos.isNullOrEmpty()) {
                    ugcPropStoreRecyclerViewAdapter.setNewData(it.mapInfos!!)
                    binding.propEmptyTextLand.visibility = View.GONE
                    binding.searchEmptyTextLand.visibility = View.GONE
                    binding.propStoreRecyclerviewLand.visibility = View.VISIBLE
                    hasMoreData()
                    binding.loadMoreLand.budNewrefreshLayout.visibility = View.VISIBLE
                    // The load-more listener is installed only when a non-empty home page arrives
                    // and is replaced on each such page; it reads keyWord at the moment of
                    // loading, so after a search it pages the search results instead of the home
                    // list.
                    binding.propStoreRefreshLayoutLand.setOnLoadMoreListener {
                        if (keyWord.isEmpty()) {
                            viewModel.getHomePageList(false, 1)
                        } else {
                            globalSearchViewModel.getGlobalSearchMapList(keyWord, 1, false)
                        }
                    }
                } else {
                    ugcPropStoreRecyclerViewAdapter.setNewData(ArrayList())
                    binding.propEmptyTextLand.visibility = View.VISIBLE
                    binding.searchEmptyTextLand.visibility = View.GONE
                    binding.propStoreRecyclerviewLand.visibility = View.GONE
                }
            } else {
                ugcPropStoreRecyclerViewAdapter.setNewData(ArrayList())
                binding.propEmptyTextLand.visibility = View.VISIBLE
                binding.searchEmptyTextLand.visibility = View.GONE
                binding.propStoreRecyclerviewLand.visibility = View.GONE
            }
            binding.propStoreRefreshLayoutLand.finishRefresh()
        }
        // finishLoadMore runs even for an empty page so the footer spinner never stays active.
        viewModel.getMoreHomePageListLiveData.observe(this) {
            if (!it.mapInfos.isNullOrEmpty()) {
                ugcPropStoreRecyclerViewAdapter.addData(it.mapInfos!!)
            }
            binding.propStoreRefreshLayoutLand.finishLoadMore()
        }

        // Only a true value ends paging; false leaves the footer as hasMoreData last set it.
        viewModel.isHomePageListEnd.observe(this) {
            if (it) {
                noMoreData()
            }
        }

        // A home failure only stops both indicators and keeps whatever items are already shown.
        viewModel.requestFailLiveData.observe(this) {
            binding.propStoreRefreshLayoutLand.finishRefresh()
            binding.propStoreRefreshLayoutLand.finishLoadMore()
        }

        // A non-empty search result resets the footer, replaces the data and scrolls to the top
        // inside post, so the scroll runs after the new items are laid out. An empty result hides
        // the grid and shows the search empty text. A null result only stops the refresh
        // indicator.
        globalSearchViewModel.getGlobalSearchMapListLiveData.observe(this) { it ->
            showLoading(false)
            if (it != null) {
                if (!it.mapInfos.isNullOrEmpty()) {
                    binding.propStoreRecyclerviewLand.visibility = View.VISIBLE
                    binding.propEmptyTextLand.visibility = View.INVISIBLE
                    binding.searchEmptyTextLand.visibility = View.INVISIBLE
                    hasMoreData()
                    ugcPropStoreRecyclerViewAdapter.setNewData(it.mapInfos!!)
                    binding.propStoreRecyclerviewLand.post {
                        binding.propStoreRecyclerviewLand.scrollToPosition(0)
                    }
                } else {
                    binding.propStoreRecyclerviewLand.visibility = View.INVISIBLE
                    binding.searchEmptyTextLand.visibility = View.VISIBLE
                }
            }
            binding.propStoreRefreshLayoutLand.finishRefresh()
        }

        globalSearchViewModel.getMoreGlobalSearchMapListLiveData.observe(this) {
            if (it != null) {
                if (!it.mapInfos.isNullOrEmpty()) {
                    ugcPropStoreRecyclerViewAdapter.addData(it.mapInfos!!)
                }
            }
            binding.propStoreRefreshLayoutLand.finishLoadMore()
        }

        // Unlike the home end observer, any emitted value ends paging here, without checking
        // whether it is true.
        globalSearchViewModel.isGlobalSearchMapListEnd.observe(this) {
            noMoreData()
        }

        // A search failure is shown like an empty search: the spinner stops, paging ends, the grid
        // is hidden and the search empty text appears.
        globalSearchViewModel.requestFailLiveData.observe(this) {
            showLoading(false)
            noMoreData()
            binding.propStoreRecyclerviewLand.visibility = View.INVISIBLE
            binding.searchEmptyTextLand.visibility = View.VISIBLE
            binding.propStoreRefreshLayoutLand.finishRefresh()
            binding.propStoreRefreshLayoutLand.finishLoadMore()
        }
    }

    /**
     * Marks the refresh layout as having no more data, so further load-more gestures do nothing
     * until hasMoreData clears the flag.
     */
    private fun noMoreData() {
        binding.loadMoreLand.budBottomText.text = ""
        binding.loadMoreLand.budBottomText.visibility = View.VISIBLE
        binding.loadMoreLand.budNewrefreshLayout.visibility = View.GONE
        binding.propStoreRefreshLayoutLand.finishLoadMoreWithNoMoreData()
    }

    /**
     * Undoes noMoreData and also enables load-more, which initRecyclerView switches off at start.
     */
    private fun hasMoreData() {
        binding.loadMoreLand.budBottomText.text = ""
        binding.loadMoreLand.budBottomText.visibility = View.INVISIBLE
        binding.loadMoreLand.budNewrefreshLayout.visibility = View.VISIBLE
        binding.propStoreRefreshLayoutLand.setEnableLoadMore(true)
        binding.propStoreRefreshLayoutLand.setNoMoreData(false)
    }

    private fun initView() {
        // This block view is visible only while the soft keyboard is shown, as the listener below
        // sets. It consumes every touch by returning true, so a tap on the list area only
        // dismisses the keyboard and never reaches the grid.
        binding.vPropStoreRefreshLayoutLandBlock.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                if (KeyboardUtils.isSoftInputVisible(this@UgcPropStoreLandActivity)) {
                    KeyboardUtils.hideSoftInput(this@UgcPropStoreLandActivity)
                }
            }
            true
        }
        KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                if (KeyboardUtils.isSoftInputVisible(this@UgcPropStoreLandActivity)) {
                    binding.vPropStoreRefreshLayoutLandBlock.visibility = View.VISIBLE
                } else {
                    binding.vPropStoreRefreshLayoutLandBlock.visibility = View.GONE
                }
            }
        })
        binding.ugcPropStoreLandBack.setOnClickListener {
            super.onBackPressed()
        }

        binding.edtUgcStoreSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The delete icon is shown only while the field holds text.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.ivMaterialSearchDelete.visibility = View.VISIBLE
                } else {
                    binding.ivMaterialSearchDelete.visibility = View.INVISIBLE
                }
            }
        })

        // Clearing the search restores the footer, empties both the field and keyWord, reloads the
        // first home page and reopens the keyboard so the user can type again.
        binding.ivMaterialSearchDelete.setOnClickListener {
            hasMoreData()
            binding.edtUgcStoreSearch.setText("")
            keyWord = ""
            viewModel.getHomePageList(true, 1)
            KeyboardUtils.showSoftInput(this)
        }

        // Only the IME search action is handled. An empty keyword falls back to the home list.
        // Otherwise the keyword is stored, the spinner is shown and the grid is hidden until the
        // search observer shows it again, then page 1 is requested. Returning false leaves the
        // editor's default action handling in place.
        binding.edtUgcStoreSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = binding.edtUgcStoreSearch.text.toString()
                KeyboardUtils.hideSoftInput(this)
                if (keyword.isEmpty()) {
                    KeyboardUtils.hideSoftInput(this)
                    keyWord = ""
                    viewModel.getHomePageList(true, 1)
                } else {
                    keyWord = keyword
                    showLoading(true)
                    binding.loadMoreLand.budBottomText.visibility = View.GONE
                    binding.loadMoreLand.budNewrefreshLayout.visibility = View.VISIBLE
                    binding.propStoreRecyclerviewLand.visibility = View.GONE
                    hasMoreData()
                    globalSearchViewModel.getGlobalSearchMapList(keyword, 1, true)
                }
            }
            false
        }
    }

    private fun initRecyclerView() {
        // Four columns, scrolling vertically.
        val manager = GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false)
        manager.orientation = LinearLayoutManager.VERTICAL
        val decoration = GridItemDecoration(4, 8, 8, 8, 0, true)
        binding.propStoreRecyclerviewLand.addItemDecoration(decoration)
        binding.propStoreRecyclerviewLand.layoutManager = manager

        // Taps on an item's image or name open the detail screen with that item's mapId; a null
        // item from getItem is skipped by the safe call.
        ugcPropStoreRecyclerViewAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ugcPropStoreItemImage || view.id == R.id.propName) {
                ugcPropStoreRecyclerViewAdapter.getItem(position)?.let {
                    startActivity(Intent(this@UgcPropStoreLandActivity, UgcPropDetailLandActivity::class.java).apply {
                        putExtra("mapId", it.mapId)
                    })
                }
            }
        }

        binding.propStoreRecyclerviewLand.adapter = ugcPropStoreRecyclerViewAdapter
        // The keyword is reread from the field here, so text typed but not yet submitted becomes
        // the active search on a pull. For example, typing "car" and pulling down requests search
        // page 1 for "car" instead of the home list.
        binding.propStoreRefreshLayoutLand.setOnRefreshListener {
            showLoading(false)
            keyWord = binding.edtUgcStoreSearch.text.toString()
            binding.loadMoreLand.budBottomText.visibility = View.GONE
            binding.loadMoreLand.budNewrefreshLayout.visibility = View.VISIBLE
            if (keyWord.isEmpty()) {
                viewModel.getHomePageList(true, 1)
            } else {
                globalSearchViewModel.getGlobalSearchMapList(keyWord, 1, true)
            }
        }
        // Load-more starts disabled, so nothing can page before a first non-empty result calls
        // hasMoreData.
        binding.propStoreRefreshLayoutLand.setEnableLoadMore(false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the detail screen, so the system bars
        // are hidden each time the screen comes back.
        UIUtils.hideSystemUI(this)
    }

    /**
     * Shows and rotates the search spinner, or hides it and stops its animation; INVISIBLE keeps
     * the spinner's space in the layout.
     */
    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            binding.ivUgcStoreSearchLoading.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(binding.ivUgcStoreSearchLoading)
        } else {
            binding.ivUgcStoreSearchLoading.visibility = View.INVISIBLE
            binding.ivUgcStoreSearchLoading.clearAnimation()
        }
    }

    private fun initData() {

    }
}
