/*
 * Lists the collections of one hashtag topic, whose id comes from the fragment arguments. On view
 * creation it reads that id, subscribes to the view model's LiveData and sets up the list.
 * `onLazyLoad` requests with flag true, and scrolling to the end requests with flag false. A
 * result on `getCollectionListLiveData` replaces the adapter data, while one on
 * `getMoreCollectionListLiveData` appends and completes loading. A failure, or an end flag of
 * true, ends load-more.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.TopicProjectFragmentBinding
import com.lorrizo.buddyglobal.databinding.UserInfoEmptyViewBinding
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionsViewModel
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.personal.view.SmallLoadMoreView

class TopicCollectionsFragment : BaseVBFragment<TopicProjectFragmentBinding>() {

    /**
     * Scoped to this fragment and created on first use.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[CollectionsViewModel::class.java]
    }

    private var bindingEmptyView: UserInfoEmptyViewBinding? = null

    /**
     * Stays empty when no arguments or no id were supplied.
     */
    private var hashTagId: String = ""

    private val mAdapter: CollectionsRecyclerViewAdapter by lazy {
        TopicCollectionListAdapter()
    }
    override fun initBinding(inflater: LayoutInflater): TopicProjectFragmentBinding {
        return TopicProjectFragmentBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `hashTagId` is read first so the load-more listener and `onLazyLoad` query the right
        // topic, and observers are attached before the list is wired.
        initData()
        initViewModel()
        initView()
    }

    override fun onLazyLoad() {
        viewModel.getCollectionListInTopic(hashTagId, true)
    }

    private fun initData() {
        hashTagId = arguments?.getString(KEY_HASH_TAG_ID, "")?:""
    }

    private fun initView() {
        bindingEmptyView = UserInfoEmptyViewBinding.inflate(layoutInflater)
        initRV()
    }

    private fun initViewModel() {
        // Any failure ends load-more, so scrolling requests no further pages.
        viewModel.getCollectionListFailedLiveData.observe(viewLifecycleOwner) {
            mAdapter.loadMoreEnd()
        }

        viewModel.getCollectionListLiveData.observe(viewLifecycleOwner) {
            mAdapter.setNewData(it.collectionList)
        }

        viewModel.getMoreCollectionListLiveData.observe(viewLifecycleOwner) {
            // A null page appends nothing but still completes the loading state.
            it?.collectionList?.let { list ->
                mAdapter.addData(list)
            }
            mAdapter.loadMoreComplete()
        }

        viewModel.isCollectionListDataEnd.observe(viewLifecycleOwner) {
            if (it) {
                mAdapter.loadMoreEnd()
            }
        }
    }

    private fun initRV() {
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val decoration =
            LinearItemDecoration(16, 16, 8, 0, 0, 0, true)
        binding.rvList.addItemDecoration(decoration)
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = mAdapter

        // All options are off, so rows show neither select nor drag icons.
        mAdapter.setUp(QueryTypeEnum.NotDefine, false, false, false, false, CallSource.NotDefine)

        // Clicks on rows without a collection do nothing; otherwise the detail screen opens for
        // that collection's id.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.collection?.let {
                CollectionsDetailActivity.launch(requireActivity(), it.collectionId)
            }
        }

        mAdapter.setLoadMoreView(SmallLoadMoreView())
        // `rvList` is passed so the adapter can watch its scrolling and call the listener near the
        // end.
        mAdapter.setOnLoadMoreListener(
            {
                viewModel.getCollectionListInTopic(hashTagId, false)
            }, binding.rvList
        )
        mAdapter.emptyView = bindingEmptyView?.root
        binding.rvList.adapter = mAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the empty-view binding with the view.
        bindingEmptyView = null
    }

    companion object {
        /**
         * The key that `newInstance` writes and `initData` reads; both must match for the id to
         * arrive.
         */
        private const val KEY_HASH_TAG_ID = "hashTagId"
        fun newInstance(hashTagId: String) =
            TopicCollectionsFragment().apply {
                arguments = bundleOf(
                    KEY_HASH_TAG_ID to hashTagId
                )
            }
    }
}
