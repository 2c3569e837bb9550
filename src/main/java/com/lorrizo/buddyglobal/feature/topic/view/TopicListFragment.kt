/*
 * Shows topic search results for a keyword that the host pushes in through search(), and hands the
 * chosen topic back through OnSelectListener. Results come from TopicListViewModel's LiveData: the
 * first page replaces the adapter's list, and later pages, fetched by the adapter's load-more, are
 * appended to it. mKeyword is shared state between search, load-more, item clicks and the keyboard
 * listener. Clearing it stops further paging.
 */
package com.lorrizo.buddyglobal.feature.topic.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.TopicListFragmentBinding
import com.lorrizo.buddyglobal.databinding.UserInfoEmptyViewBinding
import com.lorrizo.buddyglobal.feature.personal.view.SmallLoadMoreView
import com.lorrizo.buddyglobal.feature.topic.viewmodel.TopicListViewModel

class TopicListFragment : BaseVBFragment<TopicListFragmentBinding>() {
    /**
     * An empty value means no active search. It is reset when the keyboard hides and after a topic
     * is picked.
     */
    private var mKeyword: String = ""
    private val mAdapter: TopicListAdapter by lazy { TopicListAdapter(ArrayList()) }
    private val listViewModel: TopicListViewModel by lazy { TopicListViewModel() }
    private var mSelectListener: OnSelectListener? = null

    override fun initBinding(inflater: LayoutInflater) =
        TopicListFragmentBinding.inflate(inflater)

    private fun initData() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        // Observers are registered against viewLifecycleOwner before the view is set up, so
        // results delivered after setup have a receiver.
        initViewModel()
        initView()
    }

    private fun initView() {
        initRecyclerView()
        activity?.apply {
            // Keyboard hidden: drop the current keyword and clear the list
            KeyboardUtils.registerSoftInputChangedListener(this) { height ->
                if (height <= 0) {
                    mKeyword = ""
                    resetRV()
                }
            }
        }
    }

    private fun initRecyclerView(){
        mAdapter.setOnLoadMoreListener({
            // After the keyword has been cleared, scrolling to the end sends no request, so an
            // emptied list is not refilled.
            if (mKeyword.isNotEmpty()) {
                // Load-more requests pass false, while search() passes true for the first page.
                listViewModel.getTopicList(mKeyword, false)
            }
        }, binding.rvTopicList)
        mAdapter.setLoadMoreView(SmallLoadMoreView())
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mSelectListener?.let {
                // A position without an item does nothing.
                mAdapter.getItem(position)?.let { topicInfo ->
                    it.onItemSelected(topicInfo, mKeyword)
                    resetRV()
                    mKeyword = ""
                }
            }
        }
        binding.rootLayout.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@TopicListFragment.binding.rvTopicList)
        }
        binding.rvTopicList.layoutManager = LinearLayoutManager(this.activity)
        binding.rvTopicList.adapter = mAdapter
        
        val emptyBinding = UserInfoEmptyViewBinding.inflate(layoutInflater)
        // A blank text means that no results show an empty area rather than a message.
        emptyBinding.tvUserInfoEmpty.text = ""

        mAdapter.setEmptyView(emptyBinding.root)
        emptyBinding.root.setOnClickListener {
            KeyboardUtils.hideSoftInput(emptyBinding.root)
        }
    }

    private fun resetRV() {
        // A null list empties the adapter, which then shows the empty view.
        mAdapter.setNewData(null)
    }

    private fun initViewModel() {
        listViewModel.getTopicListLiveData.observe(viewLifecycleOwner) {
            mAdapter.setNewData(it.hashtagList)
            showLoading(false)
            // Each new first page starts at the top, not at the old scroll offset.
            binding.rvTopicList.scrollToPosition(0)
        }
        listViewModel.getMoreTopicListLiveData.observe(viewLifecycleOwner) {
            // If hashtagList is null, nothing is appended, but load-more is still marked complete.
            it.hashtagList?.let { it1 -> mAdapter.addData(it1) }
            mAdapter.loadMoreComplete()
        }
        // A failed request hides the spinner and marks load-more failed; the current list stays as it is.
        listViewModel.requestDataFailLiveData.observe(viewLifecycleOwner) {
            showLoading(false)
            mAdapter.loadMoreFail()
        }
        listViewModel.requestDataEndLiveData.observe(viewLifecycleOwner) {
            // Only a true value ends paging. False leaves load-more enabled.
            if (it) {
                mAdapter.loadMoreEnd()
            }
        }
    }

    private fun showLoading(show: Boolean) {
        if (show) {
            binding.ivGlobalSearchLoading.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(binding.ivGlobalSearchLoading)
        } else {
            // INVISIBLE keeps the spinner's layout space, so the list does not shift.
            binding.ivGlobalSearchLoading.visibility = View.INVISIBLE
            binding.ivGlobalSearchLoading.clearAnimation()
        }
    }


    fun search(keyword: String) {
        mKeyword = keyword
        // Before the fragment is attached, the keyword is stored but no request is made.
        if (!isAdded) {
            return
        }
        resetRV()
        // An empty keyword only clears the list.
        if (mKeyword.isEmpty()) {
            return
        }
        // The spinner is hidden again by either the first-page observer or the failure observer.
        showLoading(true)
        if (keyword.isNotEmpty()) {
            listViewModel.getTopicList(keyword, true)
        }
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        this.mSelectListener = listener
    }

    interface OnSelectListener {
        fun onItemSelected(item: DIYMapDetail.HashTag, keyword: String)
    }
}
