/*
 * Base fragment that shows a list inside a refresh layout and leaves the loading to subclasses.
 * When the activity is created it runs the subclass setup hooks and builds the adapter. It then
 * wires pull-to-refresh to onLoadFirstPage and load-more to onLoadMore. Subclasses report results
 * back through the finish helpers, which replace or append adapter data and stop the layout's
 * refresh or load-more state.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.BaseListFragmentBinding

abstract class BaseListFragment<T> : BaseVBFragment<BaseListFragmentBinding>() {
    protected lateinit var mAdapter: BaseQuickAdapter<T, BaseViewHolder>

    protected open var loadDataOnCreate = true

    override fun initBinding(inflater: LayoutInflater): BaseListFragmentBinding {
        return BaseListFragmentBinding.inflate(inflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        // mAdapter is assigned only here, after initData, initViewModel and initView, so those
        // hooks must not read it; the finish helpers rely on it being set.
        mAdapter = initAdapter()
        initRefreshView()
        initRecyclerView()
        // A subclass can override this to false to skip the automatic first load.
        if (loadDataOnCreate)
            onLoadFirstPage()
    }

    private fun initRefreshView(){
        binding.srlRoot.setOnRefreshListener {
            onLoadFirstPage()
        }
        binding.srlRoot.setOnLoadMoreListener {
            onLoadMore()
        }
    }
    protected fun finishLoadMoreWithNoMoreData(){
        binding.loadMore.budBottomText.text=""
        binding.loadMore.budBottomText.isVisible=true
        binding.loadMore.budNewrefreshLayout.isVisible=false
        binding.srlRoot.finishLoadMoreWithNoMoreData()
    }
    /**
     * A null list leaves the adapter unchanged but still ends the load-more state.
     */
    protected fun finishLoadMore(list: Collection<T>?){
        if (list!=null)
            mAdapter.addData(list)
        binding.srlRoot.finishLoadMore()
    }
    protected fun finishLoadModeEnd(isEnd:Boolean){
        if (isEnd)
            binding.srlRoot.finishLoadMore()
    }
    protected fun finishRefresh(list:List<T>?){
        if (list!=null)
            mAdapter.setNewData(list)
        binding.srlRoot.finishRefresh()
    }
    abstract fun initData()
    abstract fun initViewModel()
    abstract fun initView()
    abstract fun initAdapter(): BaseQuickAdapter<T, BaseViewHolder>
    abstract fun initRecyclerView()
    abstract fun onLoadFirstPage()
    abstract fun onLoadMore()
}
