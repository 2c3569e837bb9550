/*
 * Shows the user's created games in a paged, refreshable list backed by
 * UgcSellPublishItemsViewModel. BudRefreshList asks the callback for an adapter and a layout
 * manager, and calls doLoadData for the first page or a later page. The view model's LiveData
 * results then flow back into the list as a refresh, a load-more, an end-of-list signal or a
 * failure. initViewModel attaches these observers before initView calls setUp. Tapping a row's
 * root opens that map's detail.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList
import com.lorrizo.buddyglobal.databinding.MygamesTabFragmentBinding
import com.lorrizo.buddyglobal.feature.personal.data.UgcMyGamesResponse
import com.lorrizo.buddyglobal.feature.personal.viewmodel.UgcSellPublishItemsViewModel

class MyGamesTabFragment : BaseVBFragment<MygamesTabFragmentBinding>() {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment rather than to its activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(UgcSellPublishItemsViewModel::class.java)
    }


    override fun initBinding(inflater: LayoutInflater): MygamesTabFragmentBinding {
        return MygamesTabFragmentBinding.inflate(inflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {

    }

    private fun initView() {
        // mContext is cast to AppCompatActivity because MyGamesQuizDialog.show requires one.
        binding.quizIcon.setOnClickListener {
            MyGamesQuizDialog.show(mContext as AppCompatActivity)
        }

        binding.refreshList.setUp(object : BudRefreshList.Callback<UgcMyGamesResponse.UgcMapGameItem> {
            override fun initAdapter(): BaseQuickAdapter<UgcMyGamesResponse.UgcMapGameItem, BaseViewHolder> {

                val adapter = MyGamesListAdapter(arrayListOf())
                // Rows register only cslRoot as a child-click target, so the when below reacts
                // only to that id, and rows without mapInfo are ignored.
                adapter.setOnItemChildClickListener { _, view, position ->
                    val item = adapter.getItem(position)
                    item?.mapInfo?.let {
                        val id = view.id
                        when (id) {
                            R.id.cslRoot -> {
                                this@MyGamesTabFragment.toDetail(it)
                            }
                        }
                    }
                }

                return adapter
            }

            override fun getLayoutManager(): RecyclerView.LayoutManager {
                return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }

            override fun emptyText(): String {
                return getString(R.string.a_we_did_not_find_anything)
            }

            // The page flag is passed through unchanged, and results arrive through the ugcMyGames
            // or ugcMyGamesMore observers below.
            override fun doLoadData(isFirstPageReq: Boolean) {
                viewModel.ugcMyGames(isFirstPageReq)
            }

        }, true)
    }

    private fun initViewModel() {
        // First-page results go to finishRefresh and later pages to finishLoadMore. ugcMyGamesEnd
        // is forwarded to loadMoreEnd, and any request failure calls loadFailed.
        viewModel.ugcMyGames.observe(viewLifecycleOwner) {
            binding.refreshList.finishRefresh(it.list)
        }

        viewModel.ugcMyGamesMore.observe(viewLifecycleOwner) {
            binding.refreshList.finishLoadMore(it.list)
        }

        viewModel.ugcMyGamesEnd.observe(viewLifecycleOwner) {
            binding.refreshList.loadMoreEnd(it)
        }

        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            binding.refreshList.loadFailed()
        }
    }
}
