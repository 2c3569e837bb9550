/*
 * Opens a full-page grid of store items for one section, chosen by the name, section type and
 * recommendation id passed as extras. newInstance starts the activity with those extras. onCreate
 * then reads them, registers the ViewModel observers, configures the refresh list and starts its
 * first load. Every page request goes through StoreViewAllListViewModel with the same section type
 * and id. Its LiveData results come back to the BudRefreshList as a refresh, an appended page, an
 * end-of-list flag or a failure.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList
import com.lorrizo.buddyglobal.databinding.UgcStoreViewAllActivityBinding
import com.lorrizo.buddyglobal.feature.props.viewmodel.StoreViewAllListViewModel

class UgcStoreViewAllActivity : BaseActivity() {
    private var name: String = ""
    private var sectionType: String = ""
    private var recommendTypeId: String = ""
    private val binding: UgcStoreViewAllActivityBinding by lazy {
        UgcStoreViewAllActivityBinding.inflate(layoutInflater)
    }
    private val viewModel by lazy {
        ViewModelProvider(this)[StoreViewAllListViewModel::class.java]
    }
    private val adapter by lazy {
        UgcPropStoreRecyclerViewAdapter(mutableListOf())
    }



    companion object {
        /**
         * Extra keys shared by newInstance and initData; both sides must use the same strings.
         */
        private const val KEY_NAME = "KEY_NAME"
        private const val SECTION_TYPE = "SECTION_TYPE"
        private const val KEY_RECOMMEND_TYPE_ID = "recommendTypeId"

        /**
         * Starts the activity rather than returning an instance, so callers get nothing back.
         */
        fun newInstance(context: Context, name: String, sectionType: String, recommendTypeId: String) {
            val intent = Intent(context, UgcStoreViewAllActivity::class.java)
            intent.putExtra(KEY_NAME, name)
            intent.putExtra(SECTION_TYPE, sectionType)
            intent.putExtra(KEY_RECOMMEND_TYPE_ID, recommendTypeId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Extras are read before the refresh list is set up, because its doLoadData callback sends
        // sectionType and recommendTypeId.
        initData()
        initViewModel()
        initView()
        initRefreshView()

        // Runs after setUp, so the callback and adapter are in place when loading starts.
        binding.refreshList.loadData(true)
    }

    private fun initData() {
        // Missing extras leave these fields as empty strings, and the title and the requests go
        // ahead with those values.
        name = intent.extras?.getString(KEY_NAME) ?: ""
        sectionType = intent.extras?.getString(SECTION_TYPE) ?: ""
        recommendTypeId = intent.extras?.getString(KEY_RECOMMEND_TYPE_ID) ?: ""
        viewModel.getStoreViewAllList(true, sectionType, recommendTypeId)
        binding.customActionBar.setTitle(name)
    }

    private fun initViewModel() {
        viewModel.getStoreViewAllListLiveData.observe(this) {
            binding.refreshList.finishRefresh(it.mapInfos)
        }
        viewModel.getMoreStoreViewAllListLiveData.observe(this) {
            binding.refreshList.finishLoadMore(it.mapInfos)
        }
        // Passes the end flag straight through, both true and false, unlike the search fragment,
        // which only reacts to true.
        viewModel.isStoreViewAllListEnd.observe(this) {
            binding.refreshList.loadMoreEnd(it)
        }
        viewModel.requestFailLiveData.observe(this) {
            binding.refreshList.loadFailed()
        }
    }

    private fun initView() {}
    private fun initRefreshView() {
        binding.refreshList.setUp(
            object : BudRefreshList.Callback<DIYMapDetail> {
                override fun doLoadData(isFirstPageReq: Boolean) {
                    viewModel.getStoreViewAllList(isFirstPageReq,sectionType, recommendTypeId)
                }

                override fun initAdapter(): BaseQuickAdapter<DIYMapDetail, BaseViewHolder> {
                    // Only taps on the item image or its name open the detail; clicks on other
                    // child views of the item are ignored.
                    adapter.setOnItemChildClickListener { adapter, view, position ->
                        when (view.id) {
                            R.id.ugcPropStoreItemImage, R.id.propName -> {
                                val CollectDetailInfo = adapter.getItem(position) as DIYMapDetail
                                this@UgcStoreViewAllActivity.toDetail(
                                    CollectDetailInfo
                                )
                            }
                        }

                    }
                    return adapter
                }

                override fun getLayoutManager(): RecyclerView.LayoutManager {
                    // A fixed two columns, with no landscape case.
                    val spanCount = 2
                    return GridLayoutManager(
                        this@UgcStoreViewAllActivity,
                        spanCount,
                        RecyclerView.VERTICAL,
                        false
                    ).apply {
                        orientation = RecyclerView.VERTICAL
                    }
                }

                override fun emptyText(): String {
                    // Supplies the text the list uses when it has nothing to show.
                    return getString(R.string.we_did_not_find_anything)
                }
            })
    }
}
