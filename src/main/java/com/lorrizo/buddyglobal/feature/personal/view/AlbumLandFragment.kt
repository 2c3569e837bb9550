/*
 * A fragment that shows a five-column grid of landscape album screenshots and, in a second list, a
 * two-column grid of official recommended maps under a header. On activity creation it reads
 * "type" from the host intent, then sets up both BudRefreshList views with callbacks that fetch
 * pages through ClockInViewModel and QueenPickViewModel. After that it observes those view models'
 * LiveData to pass each page, end-of-data flag and failure back to the matching list. onResume
 * reloads the album grid from its first page every time the fragment comes back. Tapping an album
 * cover can open ClockInLandActivity, and tapping a recommended map opens the map detail page.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUgcMapDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList
import com.lorrizo.buddyglobal.databinding.AlbumLandFragmentBinding
import com.lorrizo.buddyglobal.databinding.ClockInEmptyRecommandHeaderBinding
import com.lorrizo.buddyglobal.databinding.EmptyViewCenterBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.homepage.viewmodel.QueenPickViewModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData
import com.lorrizo.buddyglobal.feature.personal.viewmodel.ClockInViewModel
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaSelectedViewModel

@SuppressLint("NotifyDataSetChanged")
class AlbumLandFragment : BaseVBFragment<AlbumLandFragmentBinding>() {
    /**
     * Set to true when a recommended map is opened and cleared on the next onResume; the album
     * grid is reloaded in onResume whether or not it was set.
     */
    private var isEnterMapDetail = false
    val viewModel by lazy {
        ViewModelProvider(this)[ClockInViewModel::class.java]
    }
    private val adapter by lazy(AlbumLandFragmentAdapterClosure2)
    private val defaultRecommendAdapter by lazy(AlbumLandFragmentDefaultRecommendAdapterClosure2)
    private val mActivity by lazy { requireActivity() as AppCompatActivity }
    val emptyViewBinding by lazy {
        EmptyViewCenterBinding.inflate(layoutInflater)
    }

    private val mediaSelectedViewModel by lazy {
        ViewModelProvider(mActivity)[MediaSelectedViewModel::class.java]
    }

    /**
     * Defaults to 3 and is replaced by the intent's "type" extra; 0 switches the album request to
     * local photos and keeps the empty text hidden.
     */
    private var type = 3

    private val defaultRecommendViewModel by lazy {
        ViewModelProvider(this)[QueenPickViewModel::class.java]
    }

    private val clockInEmptyRecommendHeaderBinding by lazy {
        ClockInEmptyRecommandHeaderBinding.inflate(layoutInflater)
    }

    override fun initBinding(inflater: LayoutInflater): AlbumLandFragmentBinding {
        return AlbumLandFragmentBinding.inflate(inflater)
    }

    /**
     * initData runs first so that type holds the intent value before the lists are built and their
     * first requests are made; observers are attached last.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initView()
        initViewModel()
    }

    private fun initData() {
        type = mActivity.intent.getIntExtra("type", 3)
    }

    override fun onResume() {
        super.onResume()

        if (isEnterMapDetail) {
            isEnterMapDetail = false
        }

        // Passing true asks the album list for its first page again, so returning from another
        // screen shows fresh data.
        binding.refreshList.loadData(true)
    }


    private fun initViewModel() {
        // Observers use the activity as lifecycle owner, so they stay registered as long as the
        // host activity lives.
        viewModel.getAlbumInfoLiveData.observe(mActivity) {
            // A null or empty page hides the album grid, and the recommendation list is hidden on
            // every album result.
            binding.refreshList.isVisible = it?.isNotEmpty() == true
            binding.srlEmptyRecommand.isVisible = false
            binding.refreshList.finishRefresh(it)
        }

        viewModel.isEmptyLiveData.observe(mActivity) {
            binding.refreshList.isVisible = false
            // The empty text needs both an empty result and a type other than 0; for example, type
            // 3 with no albums shows it, while type 0 never does.
            binding.tvClockEmpty.isVisible = it && (type != 0)
        }

        viewModel.errorLiveData.observe(mActivity) {
            binding.refreshList.loadFailed()
        }

        viewModel.isClockInEnd.observe(mActivity) {
            binding.refreshList.loadMoreEnd(it)
        }

        viewModel.getMoreAlbumInfoLiveData.observe(mActivity) {
            binding.refreshList.finishLoadMore(it)
        }

        defaultRecommendViewModel.getOfficialRecommendLiveData.observe(mActivity) {
            // Only the first recommendation group is used; if the response has none, the list
            // keeps its current visibility and receives no data.
            it?.recommendInfos?.firstOrNull()?.let {
                binding.srlEmptyRecommand.isVisible = true
                binding.srlEmptyRecommand.finishRefresh(it.mapInfos)
            }
        }

        defaultRecommendViewModel.getMoreOfficialRecommendLiveData.observe(mActivity) {
            it?.recommendInfos?.firstOrNull()?.let {
                binding.srlEmptyRecommand.finishLoadMore(it.mapInfos)
            }
        }
        defaultRecommendViewModel.isOfficialRecommendDataEnd.observe(mActivity) {
            binding.srlEmptyRecommand.loadMoreEnd(it)
        }

        defaultRecommendViewModel.requestFailLiveData.observe(mActivity) {
            binding.srlEmptyRecommand.loadFailed()
        }
    }

    private fun initView() {
        binding.tvClockEmpty.isVisible = false

        initRecyclerView()
        initRecommendView()
    }

    private fun initRecommendView() {
        binding.srlEmptyRecommand.setUp(object : BudRefreshList.Callback<DIYMapDetail> {
            override fun doLoadData(isFirstPageReq: Boolean) {
                // The list stays hidden while a recommendation page is requested; it is shown again
                // when a first recommendation group arrives.
                binding.srlEmptyRecommand.isVisible = false
                defaultRecommendViewModel.getOfficialRecommendData(isFirstPageReq, "5")
            }

            override fun initAdapter(): BaseQuickAdapter<DIYMapDetail, BaseViewHolder> {
                // Clearing headers first keeps a repeated initAdapter call from stacking a second
                // copy of the same header.
                defaultRecommendAdapter.removeAllHeaderView()
                defaultRecommendAdapter.addHeaderView(clockInEmptyRecommendHeaderBinding.root)
                defaultRecommendAdapter.setOnItemClickListener { adapter, view, position ->
                    isEnterMapDetail = true
                    val item = adapter.getItem(position) as DIYMapDetail
                    toUgcMapDetail(mapId = item.mapId)
                }
                return defaultRecommendAdapter
            }

            override fun getLayoutManager(): RecyclerView.LayoutManager {
                // The recommended maps are laid out in two columns.
                return GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false)
            }
        })
    }

    private fun initRecyclerView() {
        binding.refreshList.setUp(object : BudRefreshList.Callback<PhotoData.AlbumInfo> {
            override fun doLoadData(isFirstPageReq: Boolean) {
                // isLoadLocalPhoto is true only when type is 0, so any other intent value,
                // including the default 3, requests remote screenshots.
                viewModel.getScreenShots(
                    isFirstRequestData = isFirstPageReq,
                    isLoadLocalPhoto = type == 0,
                    // 写死是横屏
                    albumType = PhotoData.AlbumType.Layout.value
                )
            }

            override fun initAdapter(): BaseQuickAdapter<PhotoData.AlbumInfo, BaseViewHolder> {
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    val item = adapter.getItem(position)
                    if (item is PhotoData.AlbumInfo) {
                        when (view.id) {
                            R.id.ivAlbumCover -> {
                                // The cover tap does nothing unless the activity was opened with a
                                // "from" extra equal to the AlbumActivity value; the type read
                                // here falls back to 0, unlike the fallback of 3 in initData.
                                if (mActivity.intent.getStringExtra("from") == PhotoData.AlbumFrom.AlbumActivity.value) {
                                    ClockInLandActivity.newInstance(mActivity,
                                        mActivity.intent.getIntExtra("type", 0),
                                        callSource = CallSource.PersonalManagerPage, albumType = item.type)

                                }
                            }

                            else -> {}
                        }

                    }
                }
                return adapter
            }


            override fun getLayoutManager(): RecyclerView.LayoutManager {
                // The apply block sets the same vertical orientation already given to the
                // constructor.
                return GridLayoutManager(mActivity, 5, RecyclerView.VERTICAL, false).apply {
                    orientation = RecyclerView.VERTICAL
                }
            }

            override fun getItemDecoration(): RecyclerView.ItemDecoration? {
                // spanCount 5, top 0, horizontal 10, vertical 13, no header, with edges, left and
                // right 15.
                return GridItemDecoration(5, 0, 10, 13, 0, true, 15, 15)
            }

            // The empty view comes from a lazily inflated binding, so the same view instance is
            // returned on every call.
            override fun emptyView(): View {
                return emptyViewBinding.root
            }


        })

    }
}
