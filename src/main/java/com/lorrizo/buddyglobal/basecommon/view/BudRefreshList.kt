/*
 * A list view that wraps a RecyclerView in a pull-to-refresh container and leaves data loading to
 * a caller-supplied Callback. Pull-to-refresh calls doLoadData with true for the first page, and
 * load-more calls it with false for the next page. The caller then reports the outcome:
 * finishRefresh replaces the data or shows the empty layout, finishLoadMore appends, loadMoreEnd
 * marks the end, and loadFailed stops both spinners. setUp must run before any of these, because
 * it assigns the adapter they read.
 */
package com.lorrizo.buddyglobal.basecommon.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.buddyglobal.basecommon.R
import com.lorrizo.buddyglobal.basecommon.databinding.BudRefreshListBinding

class BudRefreshList<T> : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    /**
     * The binding is inflated and attached here before initDefault runs, because the refresh
     * listeners are registered on it; the one-argument constructor delegates here with null attrs.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = BudRefreshListBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initDefault()
    }

    private var mCallback: Callback<T>? = null
    /**
     * Reading this lateinit adapter before setUp throws, which affects finishRefresh,
     * finishLoadMore and loadFailed.
     */
    private lateinit var mAdapter: BaseQuickAdapter<T, BaseViewHolder>
    private var binding: BudRefreshListBinding

    fun getRV(): RecyclerView {
        return binding.rlList
    }

    private fun initDefault() {
        initRefreshView()
    }

    fun setUp(callback: Callback<T>, autoLoadData: Boolean = false) {
        mCallback = callback
        mAdapter = callback.initAdapter()
        callback.getItemDecoration()?.let {
            binding.rlList.addItemDecoration(it)
        }

        binding.rlList.layoutManager = callback.getLayoutManager()
        binding.rlList.adapter = mAdapter
        binding.tvEmpty.text = callback.emptyText()

        // A custom empty view is added to emptyLayout and hides the default text, although
        // emptyText was still written to tvEmpty above.
        callback.emptyView()?.let {
            binding.emptyLayout.addView(it)
            binding.tvEmpty.visibility = GONE
        }

        // autoLoadData sends the same first-page request that a pull-to-refresh would.
        if (autoLoadData) {
            mCallback?.doLoadData(true)
        }
    }

    fun loadData(isFirstPageReq: Boolean) {
        mCallback?.doLoadData(isFirstPageReq)
    }

    fun setEmptyTextColor(color: Int) {
        binding.tvEmpty.setTextColor(color)
    }

    private fun initRefreshView() {
        binding.srlRoot.setOnRefreshListener {
            mCallback?.doLoadData(true)
        }
        binding.srlRoot.setOnLoadMoreListener {
            mCallback?.doLoadData(false)
        }
    }

    fun setRefreshViewUnEnable() {
        binding.srlRoot.setEnableRefresh(false)
    }

    fun finishRefresh(list: List<T>?) {
        // Null and empty are handled alike: an empty first page clears the adapter and turns
        // load-more off, while a non-empty one shows the list and resets the no-more-data state.
        if (list == null || list.isEmpty()) {
            showEmpty()
        } else {
            mAdapter.setNewData(list)
            hasMoreData()
        }
        binding.srlRoot.finishRefresh()
    }

    fun finishLoadMore(list: Collection<T>?) {
        // A null page appends nothing but still stops the load-more spinner.
        list?.let {
            mAdapter.addData(it)
        }

        binding.srlRoot.finishLoadMore()
    }

    //暂无更多数据 该方法在finishRefresh/finishLoadMore后面调用
    fun loadMoreEnd(isEnd: Boolean) {
        // Passing false does nothing, so an earlier end state remains until a non-empty refresh
        // calls hasMoreData.
        if (isEnd) {
            setNoMoreData()
        }
    }

    fun loadFailed() {
        // Rows already shown stay visible after a failure; the view switches to the empty layout
        // only when the adapter holds no data.
        if (mAdapter.data.isEmpty()) {
            showEmpty()
        }
        binding.srlRoot.finishRefresh()
        binding.srlRoot.finishLoadMore()
    }

    private fun showEmpty() {
        mAdapter.setNewData(mutableListOf())
        binding.emptyLayout.visibility = View.VISIBLE
        binding.rlList.visibility = View.GONE
        // Turning load-more off stops paging past an empty result until hasMoreData turns it back
        // on.
        binding.srlRoot.setEnableLoadMore(false)
    }

    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.rlList.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
        binding.srlRoot.setEnableLoadMore(true)
        binding.srlRoot.setNoMoreData(false)
    }

    private fun setNoMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlRoot.finishLoadMoreWithNoMoreData()
    }

    fun disableRefresh() {
        binding.srlRoot.setEnableRefresh(false)
    }

    fun disableLoadMore() {
        binding.srlRoot.setEnableLoadMore(false)
    }

    fun getRecyclerView(): RecyclerView {
        return binding.rlList
    }


    interface Callback<T> {
        fun initAdapter(): BaseQuickAdapter<T, BaseViewHolder>
        fun doLoadData(isFirstPageReq: Boolean)
        fun getItemDecoration(): RecyclerView.ItemDecoration? {
            return null
        }

        fun getLayoutManager(): RecyclerView.LayoutManager


        /**
         * The default empty message is read from the application's string resources, so
         * implementers need not override this.
         */
        fun emptyText(): String {
            return ApplicationUtils.getApplication()
                .getString(R.string.we_did_not_find_anything_ellipsis)
        }

        fun emptyView(): View? {
            return null
        }
    }
}
