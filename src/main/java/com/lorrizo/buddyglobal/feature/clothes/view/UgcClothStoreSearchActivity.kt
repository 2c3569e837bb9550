/*
 * A search screen for cloth-type user items, shown as a two-column grid. Submitting text from the
 * keyboard or pulling to refresh sends a first-page request to GlobalSearchMapViewModel, and that
 * result replaces the adapter's list. Later pages are appended through load-more, which stays off
 * until a non-empty first page turns it on. The keyword stored in searchKeyWord is shared by
 * submit, refresh and load-more. onCreate registers the LiveData observers before any listener
 * that can start a request.
 */
package com.lorrizo.buddyglobal.feature.clothes.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.PropsSearchActivityBinding
import com.lorrizo.buddyglobal.feature.globalsearch.data.SearchMapType
import com.lorrizo.buddyglobal.feature.globalsearch.viewmodel.GlobalSearchMapViewModel
import com.lorrizo.buddyglobal.feature.props.view.UgcPropStoreRecyclerViewAdapter

class UgcClothStoreSearchActivity : BaseActivity() {

    companion object {
        /**
         * Sends no extras, so the screen always opens with an empty query.
         */
        fun launch(context: Context) {
            val starter = Intent(context, UgcClothStoreSearchActivity::class.java)
            context.startActivity(starter)
        }
    }

    private val binding by lazy { PropsSearchActivityBinding.inflate(layoutInflater) }
    /**
     * One adapter serves every search: setNewData replaces its list for a first page, and addData
     * appends to it for later pages.
     */
    private val ugcPropStoreRecyclerViewAdapter by lazy {
        UgcPropStoreRecyclerViewAdapter(ArrayList<DIYMapDetail>())
    }
    /**
     * ViewModelProvider(this) scopes the view model to this activity, so its LiveData outlives a
     * configuration change.
     */
    private val globalSearchViewModel: GlobalSearchMapViewModel by lazy {
        ViewModelProvider(this).get(GlobalSearchMapViewModel::class.java)
    }

    /**
     * Holds the last submitted or refreshed text, and load-more pages with it rather than with the
     * live field. Example: the user submits "hat", then types "hatx" without submitting; load-more
     * still fetches "hat".
     */
    private var searchKeyWord = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
    }

    private fun initViewModel() {
        // Handles first-page results and always hides the spinner. A null response changes nothing
        // except stopping the refresh indicator. An empty mapInfos switches to the empty-text
        // state.
        globalSearchViewModel.getGlobalSearchMapListLiveData.observe(this) { response ->
            showLoading(false)
            if (response != null) {
                if (!response.mapInfos.isNullOrEmpty()) {
                    binding.propStoreRefreshLayoutSearch.visibility = View.VISIBLE
                    binding.propStoreRecyclerviewSearch.visibility = View.VISIBLE
                    binding.searchEmptyText.visibility = View.INVISIBLE
                    // Clears any no-more-data state left by an earlier search and turns load-more
                    // back on.
                    hasMoreData()
                    // The listener is set again on every non-empty first page. With an empty
                    // keyword it ends the load at once, so the footer does not spin forever.
                    binding.propStoreRefreshLayoutSearch.setOnLoadMoreListener {
                        if (searchKeyWord.isNotEmpty()) {
                            // Passes false, where the first-page requests pass true.
                            globalSearchViewModel.getGlobalSearchMapList(
                                searchKeyWord,
                                SearchMapType.Cloth.value,
                                false
                            )
                        } else {
                            binding.propStoreRefreshLayoutSearch.finishLoadMore()
                        }

                    }
                    ugcPropStoreRecyclerViewAdapter.setNewData(response.mapInfos)
                    // Posted so the scroll runs after the adapter's new layout, so a fresh result
                    // starts at the top and not at the old scroll offset.
                    binding.propStoreRecyclerviewSearch.post {
                        binding.propStoreRecyclerviewSearch.scrollToPosition(0)
                    }
                } else {
                    binding.propStoreRefreshLayoutSearch.visibility = View.GONE
                    binding.propStoreRecyclerviewSearch.visibility = View.GONE
                    binding.searchEmptyText.visibility = View.VISIBLE
                }
            }
            // Runs for null, empty and full responses alike, so the pull-to-refresh indicator
            // always stops.
            binding.propStoreRefreshLayoutSearch.finishRefresh()
        }
        // Appends only non-empty pages, but always ends the load-more indicator.
        globalSearchViewModel.getMoreGlobalSearchMapListLiveData.observe(this) { response ->
            if (response != null) {
                if (!response.mapInfos.isNullOrEmpty()) {
                    ugcPropStoreRecyclerViewAdapter.addData(response.mapInfos)
                }
            }
            binding.propStoreRefreshLayoutSearch.finishLoadMore()
        }

        // The emitted value is ignored; any emission switches the footer to its no-more-data
        // state.
        globalSearchViewModel.isGlobalSearchMapListEnd.observe(this) {
            noMoreData()
        }

        // On failure it hides the list, shows the empty text and stops both indicators. Through
        // noMoreData it also blocks paging until the next non-empty first page calls hasMoreData.
        globalSearchViewModel.requestFailLiveData.observe(this) {
            showLoading(false)
            noMoreData()
            binding.propStoreRecyclerviewSearch.visibility = View.INVISIBLE
            binding.searchEmptyText.visibility = View.VISIBLE
            binding.propStoreRefreshLayoutSearch.visibility = View.INVISIBLE
            binding.propStoreRefreshLayoutSearch.finishRefresh()
            binding.propStoreRefreshLayoutSearch.finishLoadMore()
        }
    }

    private fun initView() {
        binding.tvPropSearchCancel.setOnClickListener {
            finish()
        }

        // This overlay is visible only while the keyboard is open. A tap on it closes the keyboard
        // instead of reaching the list underneath.
        binding.vPropStoreRefreshLayoutSearchBlock.setOnClickListener {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        // The height argument is unused, so visibility is asked for again on each change.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (KeyboardUtils.isSoftInputVisible(this)) {
                binding.vPropStoreRefreshLayoutSearchBlock.visibility = View.VISIBLE
            } else {
                binding.vPropStoreRefreshLayoutSearchBlock.visibility = View.GONE
            }
        }
        binding.edtPropSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // INVISIBLE keeps the delete icon's space in the layout while the field is empty.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.ivPropSearchDelete.visibility = View.VISIBLE
                } else {
                    binding.ivPropSearchDelete.visibility = View.INVISIBLE
                }
            }

        })
        // Hides the results and the empty text, then opens the keyboard again for a new query.
        binding.ivPropSearchDelete.setOnClickListener {
            binding.edtPropSearch.setText("")
            binding.propStoreRecyclerviewSearch.visibility = View.GONE
            binding.searchEmptyText.visibility = View.GONE
            KeyboardUtils.showSoftInput(this)
        }
        // Stores the keyword even when it is empty, but an empty field sends no request and shows
        // no spinner. Returning false leaves the action to the default editor handling as well.
        binding.edtPropSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchText = binding.edtPropSearch.text.toString()
                searchKeyWord = searchText
                KeyboardUtils.hideSoftInput(this)
                if(searchText.isNotEmpty()){
                    showLoading(true)
                    globalSearchViewModel.getGlobalSearchMapList(searchText,SearchMapType.Cloth.value,true)
                }
            }
            false
        }
        binding.edtPropSearch.requestFocus()
    }

    private fun initRecyclerView() {
        val gridLayoutManager =
            GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        binding.propStoreRecyclerviewSearch.layoutManager = gridLayoutManager

        // While the keyboard is open, a tap only closes it. Otherwise a tap on the image or the
        // name opens the item's detail. Null items are skipped.
        ugcPropStoreRecyclerViewAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this)
            } else {
                when (view.id) {
                    R.id.ugcPropStoreItemImage, R.id.propName -> {
                        val itemData: DIYMapDetail? =
                            ugcPropStoreRecyclerViewAdapter.getItem(position)
                        if (itemData != null) {
                            toDetail(itemData)
                        }
                    }
                }
            }
        }
        binding.propStoreRecyclerviewSearch.adapter = ugcPropStoreRecyclerViewAdapter
        // Reads the field again and updates searchKeyWord. It resets the footer to its loading
        // look, and with empty text it ends the refresh at once without a request.
        binding.propStoreRefreshLayoutSearch.setOnRefreshListener {
            val searchText = binding.edtPropSearch.text.toString()
            searchKeyWord = searchText
            binding.loadMore.budBottomText.visibility = View.GONE
            binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
            if (searchText.isNotEmpty()) {
                globalSearchViewModel.getGlobalSearchMapList(
                    searchText,
                    SearchMapType.Cloth.value,
                    true
                )
            } else {
                binding.propStoreRefreshLayoutSearch.finishRefresh()
            }
        }

        // Load-more stays off until a non-empty first page calls hasMoreData.
        binding.propStoreRefreshLayoutSearch.setEnableLoadMore(false)

    }


    /**
     * Shows the empty bottom text in place of the footer spinner and marks the layout as having no
     * more data, so load-more stops firing.
     */
    private fun noMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.propStoreRefreshLayoutSearch.finishLoadMoreWithNoMoreData()
    }

    /**
     * The inverse of noMoreData: the bottom text becomes INVISIBLE, the spinner shows, and paging
     * is enabled and reset.
     */
    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.INVISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.propStoreRefreshLayoutSearch.setEnableLoadMore(true)
        binding.propStoreRefreshLayoutSearch.setNoMoreData(false)
    }

    /**
     * Hiding the spinner always makes the list visible, so callers that need it hidden, such as
     * the empty-result branch and the failure handler, set it back afterwards.
     */
    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            binding.ivPropSearchLoading.visibility = View.VISIBLE
            binding.propStoreRecyclerviewSearch.visibility = View.GONE
            binding.searchEmptyText.visibility = View.GONE
            AnimationUtils.rotateLoading(binding.ivPropSearchLoading)
        } else {
            binding.ivPropSearchLoading.visibility = View.INVISIBLE
            binding.propStoreRecyclerviewSearch.visibility = View.VISIBLE
            binding.ivPropSearchLoading.clearAnimation()
        }

    }


    private fun initData() {

    }
}
