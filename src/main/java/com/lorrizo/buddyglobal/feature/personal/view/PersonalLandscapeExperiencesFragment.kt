/*
 * Shows a two-column grid of published map entries for the user given by toUid, paging through
 * PublishedListViewModel. onActivityCreated reads the arguments, sets up the views and the
 * refresh/load-more listeners, registers the LiveData observers, then asks for the first page. A
 * refresh result replaces the adapter data, a load-more result appends to it, and an end flag
 * switches the footer to a no-more-data state. A failure only stops the spinners. Load-more stays
 * disabled until the first refresh returns a non-null list.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.FragmentPersonalLandscapeExperiencesBinding
import com.lorrizo.buddyglobal.feature.login.viewmodel.PublishedListViewModel

class PersonalLandscapeExperiencesFragment :
    BaseVBFragment<FragmentPersonalLandscapeExperiencesBinding>() {
    companion object {
        private const val KEY_TO_UID = "toUid"
        private const val KEY_FROM = "from"

        /**
         * Puts the uid and source tag in the arguments bundle, so they survive the fragment being
         * recreated and initData can read them back.
         */
        fun create(toUid: String, from: String): PersonalLandscapeExperiencesFragment {
            val fragment = PersonalLandscapeExperiencesFragment()
            val bundle = Bundle()
            bundle.putString(KEY_TO_UID, toUid)
            bundle.putString(KEY_FROM, from)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var toUid = ""
    private var from = ""

    private val adapter by lazy {
        PersonalLandscapeExperiencesRecyclerViewAdapter()
    }

    /**
     * Built with ViewModelProvider(this), so the paging state belongs to this fragment rather than
     * being shared through the activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(PublishedListViewModel::class.java)
    }

    override fun initBinding(inflater: LayoutInflater): FragmentPersonalLandscapeExperiencesBinding {
        return FragmentPersonalLandscapeExperiencesBinding.inflate(inflater)
    }

    override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initData must run before any request, because the initial request and every later one
        // pass toUid.
        initData()
        initView()
        initRecyclerView()
        initViewModel()
        viewModel.getPublishedList(true, toUid)

    }

    private fun initData() {
        arguments?.let {
            toUid = it.getString(KEY_TO_UID, "")
            from = it.getString(KEY_FROM, "")
        }
    }

    private fun initView() {
        binding.tvEmpty.visibility = View.GONE
        binding.recyclerview.visibility = View.VISIBLE
    }

    private fun initViewModel() {
        // Only a null mapInfos shows the empty hint; an empty but non-null list still shows the
        // (blank) grid and turns on load-more.
        viewModel.getPublishedListLiveData.observe(viewLifecycleOwner) {
            it?.mapInfos?.let { data ->
                binding.tvEmpty.visibility = View.GONE
                binding.recyclerview.visibility = View.VISIBLE
                adapter.setNewData(data)
                binding.smartRefreshLayout.setEnableLoadMore(true)
            } ?: run {
                // No list returned: show the empty hint instead
                binding.recyclerview.visibility = View.INVISIBLE
                binding.tvEmpty.visibility = View.VISIBLE
            }
            binding.smartRefreshLayout.finishRefresh()
        }

        // finishLoadMore runs even when no list arrives, so the footer spinner always stops.
        viewModel.getMorePublishedListLiveData.observe(viewLifecycleOwner) {
            it?.mapInfos?.let { data ->
                adapter.addData(data)
            }
            binding.smartRefreshLayout.finishLoadMore()
        }

        // Once the view model reports the end, the footer is switched to the no-more-data state.
        viewModel.isPublishedListEnd().observe(viewLifecycleOwner) { isEnd ->
            if (isEnd) setNoMoreData()
        }
        // On failure both spinners are stopped, because the failed request may have been either a
        // refresh or a load-more.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    private fun initRecyclerView() {
        // The 2 spans must match spanCount in the decoration. With includeEdge false, the
        // 12dp/16dp gaps fall only between cells and not along the outer edges.
        val layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        val space = GridItemDecoration(
            spanCount = 2,
            horizonSpacingDp = 12, verticalSpacingDp = 16, includeEdge = false
        )
        binding.recyclerview.addItemDecoration(space)
        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.adapter = adapter
        // Any item tap only shows a toast.
        adapter.setOnItemClickListener { _, _, _ ->
            BudToastUtils.showShort(getString(R.string.join_room_tip_new_one))
        }
        // A refresh restores the loading footer that setNoMoreData hid, then reloads from the
        // first page.
        binding.smartRefreshLayout.setOnRefreshListener {
            binding.bottomLoading.budBottomText.visibility = View.GONE
            binding.bottomLoading.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getPublishedList(true, toUid)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.getPublishedList(false, toUid)
        }
        // Kept off until the refresh observer enables it, so load-more can't fire before a first
        // page exists.
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * Hides the loading spinner, shows the footer text blanked, and tells the refresh layout not
     * to trigger load-more again until it is reset.
     */
    private fun setNoMoreData() {
        binding.bottomLoading.budBottomText.text = ""
        binding.bottomLoading.budBottomText.visibility = View.VISIBLE
        binding.bottomLoading.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Called from outside the fragment. The isAdded check skips the update when the fragment is
     * not attached.
     */
    fun notifyUserDeleted() {
        if (isAdded) {
            // Hides the whole refresh layout, not just the list, so neither pull gesture stays
            // usable.
            binding.smartRefreshLayout.visibility = View.INVISIBLE
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.text = getString(R.string.the_account_has_been_deleted)
        }
    }

    override fun onResume() {
        super.onResume()
        UIUtils.hideSystemUI(activity)
    }

}
