/*
 * Shows a refreshable, paged list of users for one id that arrives in the launching intent under
 * "bizId". onCreate reads that id into collectionId, then attaches observers, then sets up the
 * list. When the list asks for data, doLoadData forwards the request to the view model. The view
 * model's LiveData results flow back into the list as a refresh, a next page, an end-of-list flag
 * or a failure. Tapping an avatar opens that user's page.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList
import com.lorrizo.buddyglobal.databinding.LikedUserListActivityBinding
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionLikedListViewModel

class LikedUserListActivity : BaseActivity(){

    companion object {
        /**
         * Puts the id under "bizId", the same key initData reads, so the two must stay in sync.
         */
        fun launch(context: Context, bizId: String) {
            val intent = Intent(context, LikedUserListActivity::class.java)
            intent.putExtra("bizId", bizId)
            context.startActivity(intent)
        }
    }

    private val binding by lazy { LikedUserListActivityBinding.inflate(layoutInflater) }
    private val viewModel: CollectionLikedListViewModel by lazy {
        ViewModelProvider(this)[CollectionLikedListViewModel::class.java]
    }

    /**
     * Stays empty if the intent had no "bizId" extra, and that empty value is still passed to
     * every load.
     */
    private var collectionId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs before initView because doLoadData reads collectionId, so the id must be set before
        // the list can ask for data.
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        collectionId = intent.getStringExtra("bizId") ?: ""
    }

    private fun initViewModel() {
        // Results for the first page go to finishRefresh and results for later pages go to
        // finishLoadMore; only userInfos from each result reaches the list.
        viewModel.getListLiveData.observe(this) {
            binding.refreshList.finishRefresh(it.userInfos)
        }
        viewModel.getMoreListLiveData.observe(this) {
            binding.refreshList.finishLoadMore(it.userInfos)
        }
        viewModel.isListEnd.observe(this) {
            binding.refreshList.loadMoreEnd(it)
        }
        viewModel.getFailLiveData.observe(this) {
            binding.refreshList.loadFailed()
        }
    }

    private fun initView() {
        binding.refreshList.setUp(object : BudRefreshList.Callback<UserInfo> {
            override fun initAdapter(): BaseQuickAdapter<UserInfo, BaseViewHolder> {
                return LikedUserListAdapter(arrayListOf()).apply {
                    // Only avatar taps reach this handler, because the adapter registers just
                    // civLikesAvatar for child clicks; getItem can return null, so a missing row
                    // is skipped.
                    setOnItemChildClickListener { _, view, position ->
                        when (view.id) {
                            R.id.civLikesAvatar -> {
                                val userInfo = getItem(position)
                                userInfo?.let {
                                    this@LikedUserListActivity.toUserPage(it.uid)
                                }
                            }
                        }
                    }
                }
            }

            override fun doLoadData(isRefresh: Boolean) {
                // isRefresh lets the view model choose between the first page and the next page
                // for the same collectionId; the third argument is always 0 here.
                viewModel.favouriteList(isRefresh , collectionId , 0)
            }

            override fun emptyView(): View? {
                return super.emptyView()
            }

            override fun getItemDecoration(): RecyclerView.ItemDecoration? {
                return super.getItemDecoration()
            }

            override fun getLayoutManager(): RecyclerView.LayoutManager {
                return LinearLayoutManager(this@LikedUserListActivity)
            }

            override fun emptyText(): String {
                // This text is shown when the list has no users.
                return getString(R.string.a_no_like_yet)
            }
        }, true)
    }
}
