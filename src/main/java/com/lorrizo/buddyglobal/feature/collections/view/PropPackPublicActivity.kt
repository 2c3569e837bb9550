/*
 * Shows a paged two-column grid of the prop packs published by the user whose id arrives in the
 * launching intent. onCreate reads that id, wires the back button and the grid, attaches observers
 * to three PublishedListViewModel LiveData streams, then asks for the first page. The refresh
 * layout's load-more callback asks for further pages. A first page replaces the adapter contents
 * or shows the empty state, a later page is appended, and an end signal turns further loading off.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ActivityProppackPublicBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.feed.view.PropPackDetailActivity
import com.lorrizo.buddyglobal.feature.login.viewmodel.PublishedListViewModel

class PropPackPublicActivity : BaseActivity() {

    companion object {

        private const val KEY_TO_UID = "toUid"

        /**
         * Stores toUid under KEY_TO_UID; initData reads it back under the same key.
         */
        fun launch(context: Context, toUid: String) {
            val intent = Intent(context, PropPackPublicActivity::class.java)
            intent.putExtra(KEY_TO_UID, toUid)
            context.startActivity(intent)
        }

    }

    private val binding by lazy { ActivityProppackPublicBinding.inflate(layoutInflater) }

    private val publishListViewModel by lazy { ViewModelProvider(this).get(PublishedListViewModel::class.java) }

    private val recyclerViewAdapter by lazy { PropPackPublicViewMoreAdapter() }

    /**
     * Stays empty if the extra is missing, and that empty value is still sent with every request.
     */
    private var toUid = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initData must run before requestData because the request sends toUid.
        initData()

        initView()

        initRecyclerView()

        // Observers are attached before the first request is issued.
        initViewModel()

        requestData(true)
    }


    private fun initData() {
        toUid = intent.getStringExtra(KEY_TO_UID) ?: ""
    }

    private fun initView() {
        binding.ivBack.setOnCustomClickListener {
            finish()
        }


    }

    private fun initViewModel() {
        publishListViewModel.getPublishedListLiveData.observe(this) {
            // A null result and a null or empty mapInfos both lead to showEmpty.
            if (it != null && !it.mapInfos.isNullOrEmpty()) {
                recyclerViewAdapter.setNewData(it.mapInfos)
                // A fresh first page turns load-more back on and clears any earlier no-more-data
                // state.
                hasMoreData()

                binding.refreshLayout.setPadding(0, 0, 0, 0)

            } else {
                showEmpty()
            }

            // Runs on both branches, so the refresh indicator stops either way.
            binding.refreshLayout.finishRefresh()
        }

        publishListViewModel.getMorePublishedListLiveData.observe(this) {
            val data = it.mapInfos
            // An empty follow-up page appends nothing and leaves the load-more footer as it is;
            // only the end signal below changes it.
            if (!data.isNullOrEmpty()) {
                recyclerViewAdapter.addData(data)
                binding.refreshLayout.finishLoadMore()

            }

        }

        publishListViewModel.isPublishedListEnd.observe(this) {
            // A false value is ignored here, and paging is re-enabled only by hasMoreData after a
            // new first page.
            if (it) {
                setNoMoreData()
            }
        }
    }

    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setNoMoreData(false)
    }

    private fun setNoMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        // The footer is marked finished and load-more is disabled, so the load-more callback no
        // longer requests pages.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun showEmpty() {
        // The adapter is cleared so items from an earlier non-empty page are not kept behind the
        // hidden list.
        recyclerViewAdapter.setNewData(mutableListOf())
        binding.recyclerView.visibility = View.GONE

        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun initRecyclerView() {
        val layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)

        val gridItemDecoration = GridItemDecoration(2, 12, 9, 16)

        binding.recyclerView.addItemDecoration(gridItemDecoration)

        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.adapter = recyclerViewAdapter

        recyclerViewAdapter.setOnItemClickListener { _, _, position ->
            recyclerViewAdapter.getItem(position)?.let {
                PropPackDetailActivity.launch(this, it.mapId)
            }
        }

        binding.refreshLayout.setOnLoadMoreListener {
            requestData(false)
        }

        // Load-more stays off until hasMoreData runs after a non-empty first page.
        binding.refreshLayout.setEnableLoadMore(false)
    }


    private fun requestData(isFirstRequestData: Boolean) {
        // isFirstRequestData is true only from onCreate and false from the load-more callback,
        // while the other arguments are fixed.
        publishListViewModel.getPublishedList(isFirstRequestData, toUid, DataType.Prop.value, null, 99)
    }


}
