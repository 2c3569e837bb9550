/*
 * Wraps a swipe-refresh container (srlRoot) around a RecyclerView and an empty-state layout, and
 * leaves the actual fetching to the option's doLoadData callback. The caller stores a
 * SectionOption with setUp. It then reports each result through finishRefresh, finishLoadMore,
 * loadMoreEnd or loadFailed. Those methods switch between the list and the empty layout and close
 * the spinners. The stored option is the shared state: its adapter, callbacks and flags are read
 * by every later call, so calls made before setUp leave the list data untouched.
 */
package com.lorrizo.buddyglobal.basecommon.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.basecommon.R
import com.lorrizo.buddyglobal.basecommon.databinding.BudRefreshSectionViewBinding

class BudRefreshSectionView<T, E> : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The listeners read option only when they fire, so they can be attached before setUp.
        // Refresh asks for the first page (true) and load-more asks for the next page (false).
        initRefreshView()
    }

    private var option: SectionOption<T, E>? = null

    /**
     * Inflating attaches the layout to this view. The first access happens in the constructor,
     * through initRefreshView.
     */
    private val binding: BudRefreshSectionViewBinding by lazy {
        BudRefreshSectionViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun initRefreshView() {
        binding.srlRoot.setOnRefreshListener {
            option?.doLoadData?.invoke(true)
        }
        binding.srlRoot.setOnLoadMoreListener {
            option?.doLoadData?.invoke(false)
        }
    }

    /**
     * Clearing the adapter and disabling load-more stops an empty list from triggering a page
     * request.
     */
    private fun showEmpty() {
        option?.listAdapter?.setNewData(arrayListOf())
        binding.sectionEmptyLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.srlRoot.setEnableLoadMore(false)
    }

    /**
     * Undoes setNoMoreData: it brings the footer spinner back and clears the library's
     * no-more-data flag, so paging can resume after a refresh.
     */
    private fun hasMoreData() {
        binding.loadMore.apply {
            budBottomText.text = ""
            budBottomText.visibility = View.GONE
            budNewrefreshLayout.visibility = View.VISIBLE
        }
        binding.recyclerView.visibility = View.VISIBLE
        binding.sectionEmptyLayout.visibility = View.GONE
        binding.srlRoot.setEnableLoadMore(true)
        binding.srlRoot.setNoMoreData(false)
    }

    /**
     * The footer swaps its spinner for the (blank) bottom text and the container stops offering
     * further loads.
     */
    private fun setNoMoreData() {
        binding.loadMore.apply {
            budBottomText.text = ""
            budBottomText.visibility = View.VISIBLE
            budNewrefreshLayout.visibility = View.GONE
        }
        binding.srlRoot.finishLoadMoreWithNoMoreData()
    }

    /**
     * A default adapter is built only when the option has none, and it is written back into the
     * option so getAdapter returns it. A tap on a row's tvViewAll child passes that row's item to
     * clickViewAll.
     */
    fun setUp(sectionOption: SectionOption<T, E>) {
        option = sectionOption
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        option?.apply {
            if (listAdapter == null) {
                listAdapter = BudRefreshSectionListAdapter(
                    this.listDataConvert,
                    itemDecoration,
                    textViewAll
                ).apply {
                    setOnItemChildClickListener { adapter, view, position ->
                        if (view.id == R.id.tvViewAll) {
                            getItem(position)?.let {
                                clickViewAll?.invoke(it)
                            }
                        }
                    }
                }
            }
            binding.recyclerView.adapter = listAdapter
            listDecoration?.let {
                binding.recyclerView.addItemDecoration(listDecoration!!)
            }
            // When autoLoadData is set, the first-page request starts before the refresh and
            // load-more flags below are applied.
            if (autoLoadData) {
                doLoadData?.invoke(true)
            }
            binding.srlRoot.setEnableRefresh(isEnableRefresh)
            binding.srlRoot.setEnableLoadMore(isEnableLoadMore)
            binding.tvEmpty.text = emptyText
            emptyView?.let {
                binding.sectionEmptyLayout.addView(it)
                binding.tvEmpty.visibility = View.GONE
            }
        }
    }

    fun loadData(isFirstPageReq: Boolean) {
        option?.doLoadData?.invoke(isFirstPageReq)
    }

    /**
     * A null list and an empty list both show the empty layout. A non-empty list replaces the
     * adapter data. The refresh spinner is closed in every case.
     */
    fun finishRefresh(list: List<T>?) {
        if (list == null) {
            showEmpty()
        } else if (list.isNotEmpty()) {
            option?.listAdapter?.setNewData(list)
            hasMoreData()
        } else {
            showEmpty()
        }
        binding.srlRoot.finishRefresh()
    }

    /**
     * A null list adds nothing, but the spinner still stops. Marking the end needs a separate
     * loadMoreEnd(true).
     */
    fun finishLoadMore(list: List<T>?) {
        list?.let {
            option?.listAdapter?.addData(it)
        }
        binding.srlRoot.finishLoadMore()
    }

    fun loadMoreEnd(isEnd: Boolean) {
        if (isEnd) {
            setNoMoreData()
        }
    }

    /**
     * The empty state appears only if the adapter holds no rows, so a failed page keeps earlier
     * rows visible. Both spinners are closed, so this serves a failed refresh or a failed page
     * load.
     */
    fun loadFailed() {
        if (option?.listAdapter?.data?.isEmpty() == true) {
            showEmpty()
        }
        binding.srlRoot.finishRefresh()
        binding.srlRoot.finishLoadMore()
    }

    fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    fun getAdapter(): BaseQuickAdapter<T, BaseViewHolder>? {
        return option?.listAdapter
    }

    fun isEnableRefresh(enable: Boolean) {
        binding.srlRoot.setEnableRefresh(enable)
    }

    fun isEnableLoadMore(enable: Boolean) {
        binding.srlRoot.setEnableLoadMore(enable)
    }

    companion object {
        const val SECTION_ITEM_MAX_COUNT = 6
        private const val TAG = "BudRefreshOverView"
    }
}
