/*
 * Shows a two-column grid of user-created items for one hashtag and data type, paging them through
 * TopicDetailViewModel. newInstance puts the hashtag id and data type into the arguments.
 * onActivityCreated reads them back, registers LiveData observers that feed UgcListAdapter, then
 * builds the RecyclerView. Taps on a row's root view open a detail screen chosen by the item's
 * dataType.
 */
package com.lorrizo.buddyglobal.feature.topic.view

import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.base.toUgcMapDetail
import com.lorrizo.buddyglobal.base.toUgcSpaceDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.TopicProjectFragmentBinding
import com.lorrizo.buddyglobal.databinding.UserInfoEmptyViewBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.personal.view.SmallLoadMoreView
import com.lorrizo.buddyglobal.feature.topic.viewmodel.TopicDetailViewModel

class TopicUgcListFragment : BaseVBFragment<TopicProjectFragmentBinding>() {
    private val viewModel by lazy {
        ViewModelProvider(this)[TopicDetailViewModel::class.java]
    }

    /**
     * Inflated in initView and handed to the adapter as its empty view. It is set back to null in
     * onDestroyView.
     */
    private var bindingEmptyView: UserInfoEmptyViewBinding? = null

    private val mAdapter by lazy {
        UgcListAdapter( arrayListOf())
    }

    /**
     * Both are filled from the arguments by initData and passed on every getTopicDetail call. They
     * stay empty and 0 when the arguments lack the keys.
     */
    private var hashTagId = ""
    private var dataType = 0

    companion object {

        private const val KEY_HASH_TAG_ID = "hashTagId"
        const val KEY_DATA_TYPE = "dataType"

        fun newInstance(hashTagId: String,dataType: Int): TopicUgcListFragment{
            return TopicUgcListFragment().apply {
                arguments = bundleOf(
                    KEY_HASH_TAG_ID to hashTagId,
                    KEY_DATA_TYPE to dataType,
                )
            }
        }
    }

    /**
     * initData must run first so hashTagId and dataType are set before any request. initView
     * inflates the empty view before initRV gives it to the adapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
    }

    /**
     * Passes true as the last argument, while the load-more listener in initRV passes false.
     */
    override fun onLazyLoad() {
        viewModel.getTopicDetail(dataType, hashTagId, true)
    }

    private fun initData() {
        hashTagId = arguments?.getString(KEY_HASH_TAG_ID, "") ?: ""
        dataType = arguments?.getInt(KEY_DATA_TYPE,0) ?: 0
    }

    private fun initView() {
        bindingEmptyView = UserInfoEmptyViewBinding.inflate(layoutInflater)
        initRV()
    }

    private fun initViewModel() {
        // An error and the end-of-list signal both call loadMoreEnd, which stops the adapter
        // asking for more pages.
        viewModel.errorLiveData.observe(viewLifecycleOwner){
            mAdapter.loadMoreEnd()
        }
        viewModel.getFirstListLiveData.observe(viewLifecycleOwner){
            mAdapter.setNewData(it)
        }
        // A null page adds nothing, but it still calls loadMoreComplete so the load-more state is
        // released.
        viewModel.getMoreListLiveData.observe(viewLifecycleOwner){
            it?.let {
                mAdapter.addData(it)
            }
            mAdapter.loadMoreComplete()
        }
        viewModel.getIsUgcEnd.observe(viewLifecycleOwner){
            mAdapter.loadMoreEnd()
        }
    }

    private fun initRV() {
        val gridItemDecoration = GridItemDecoration(2, 10, 10, 10, includeEdge = true)
        binding.rvList.addItemDecoration(gridItemDecoration)
        binding.rvList.layoutManager = GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
        // Both root ids are the ones UgcListAdapter registers for child clicks. An empty or
        // missing mapId skips navigation. Map and MySpace items open by id, while Prop, Clothes
        // and Material items pass the whole item. Any other type, Npc included, does nothing.
        mAdapter.setOnItemChildClickListener { _, view, positon ->
            if (view.id == R.id.ugcMainItemRoot ||
                view.id == R.id.cslRootUgcRecommand) {
                val item = mAdapter.data[positon]
                val creationId = item?.mapId ?: ""
                val itemType = item?.dataType
                if (creationId.isNotEmpty()) {
                    when(itemType){
                        DataType.Map.value -> toUgcMapDetail(creationId)
                        DataType.Prop.value -> toDetail(item)
                        DataType.MySpace.value -> toUgcSpaceDetail(creationId)
                        DataType.Clothes.value -> toDetail(item)
                        DataType.Material.value -> toDetail(item)
                    }
                }
            }
        }
        mAdapter.setLoadMoreView(SmallLoadMoreView())
        mAdapter.setOnLoadMoreListener({
            viewModel.getTopicDetail(dataType,hashTagId,false)
        }, binding.rvList)
        mAdapter.emptyView = bindingEmptyView?.root
        binding.rvList.adapter = mAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 销毁Binding
        bindingEmptyView = null
    }

    override fun initBinding(inflater: LayoutInflater): TopicProjectFragmentBinding {
        return TopicProjectFragmentBinding.inflate(inflater)
    }
}
