/*
 * Shows the user's albums in a two-column refreshable grid and, for type 0, falls back to an
 * official recommendation grid when that list comes back empty. Each BudRefreshList's load
 * callback asks its view model for data, and the LiveData observers in initViewModel push the
 * results back into the matching list. Tapping an album cover opens ClockInActivity or
 * AlbumSelectActivity, depending on the host intent's "from" extra. AlbumSelectActivity returns
 * through albumTypeLauncher, which writes the selection into the activity-scoped
 * MediaSelectedViewModel and, on DONE, hands it to the host activity.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUgcMapDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList
import com.lorrizo.buddyglobal.databinding.AlbumFragmentBinding
import com.lorrizo.buddyglobal.databinding.ClockInEmptyRecommandHeaderBinding
import com.lorrizo.buddyglobal.databinding.EmptyViewCenterBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.homepage.viewmodel.QueenPickViewModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData
import com.lorrizo.buddyglobal.feature.personal.viewmodel.ClockInViewModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.video.data.MediaInfo
import com.lorrizo.buddyglobal.feature.video.view.MediaSelectActivity
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaSelectBusinessType
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaSelectedViewModel

class AlbumFragment : BaseVBFragment<AlbumFragmentBinding>() {

    /**
     * Scoped to this fragment, so album paging state is not shared with other fragments.
     */
    val viewModel by lazy { ViewModelProvider(this)[ClockInViewModel::class.java] }
    private val adapter by lazy(AlbumFragmentAdapterClosure2)
    private val defaultRecommendAdapter by lazy(AlbumFragmentDefaultRecommendAdapterClosure2)
    private val mActivity by lazy {
        requireActivity() as AppCompatActivity
    }
    val emptyViewBinding by lazy { EmptyViewCenterBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so the current selection, media type and business type persist
     * across AlbumSelectActivity round trips and are visible to the activity itself.
     */
    private val mediaSelectedViewModel by lazy { ViewModelProvider(mActivity)[MediaSelectedViewModel::class.java] }
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. Results are read only on RESULT_OK and only when hosted by
     * MediaSelectActivity. runCatching swallows any exception from parsing or handling the result.
     */
    private val albumTypeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                runCatching {
                    if (mActivity is MediaSelectActivity) {
                        receiveSelectData(result)
                    }
                }
            }
        }
    /**
     * Replaced by the host intent's "type" extra in initData. The value 0 switches both the load
     * flag and the empty-state behaviour.
     */
    private var type: Int = 3
    /**
     * Set when a recommended map is opened. onResume only clears it, and the reload there happens
     * either way.
     */
    private var isEnterMapDetail: Boolean = false

    override fun initBinding(inflater: LayoutInflater): AlbumFragmentBinding {
        return AlbumFragmentBinding.inflate(inflater)
    }

    private fun receiveSelectData(result: ActivityResult) {
        // A missing result intent or extra falls back to an empty string, and the parsed list is
        // treated as nullable below.
        val itemsInfoStr = result.data?.getStringExtra("ALBUM_LIST") ?: ""
        // The generic element type must be captured at runtime for Gson, because List<PhotoInfo>
        // alone is erased to List.
        val type = AlbumFragmentReceiveSelectDataAlbumListClosure().type
        val selectList = BudGsonUtils.fromJson<List<PhotoInfo>>(itemsInfoStr, type)
        // If there is no result intent this is null, which never equals DONE, so only the
        // view-model fields are updated.
        val backType = result.data?.getIntExtra(
            "BACK_TYPE",
            AlbumSelectActivity.BackType.BACK.value
        )
        // Stored so the next AlbumSelectActivity launch at the cover click passes the same media
        // and business types back.
        mediaSelectedViewModel.selectMediaType =
            result.data?.getIntExtra("selectMediaType", 0) ?: 0
        mediaSelectedViewModel.selectBusinessType = result.data?.getIntExtra(
            "selectBusinessType",
            MediaSelectBusinessType.NotDefine.type
        ) ?: MediaSelectBusinessType.NotDefine.type
        // Copied into a fresh list so selectedItemsLiveData always receives a non-null list, even
        // when parsing yielded null.
        val selectList2 = ArrayList<MediaInfo>()
        selectList?.let {
            selectList2.addAll(it)
        }
        mediaSelectedViewModel.selectedItemsLiveData.value = selectList2
        // Only a DONE return completes the selection. SINGLE delegates to the host. MULTI splits
        // the items and closes the host, and any other selectType does nothing.
        if (backType == AlbumSelectActivity.BackType.DONE.value) {
            when (mediaSelectedViewModel.selectType) {
                PhotoData.SelectType.SINGLE.value -> {
                    (mActivity as? MediaSelectActivity)?.singleTypeHandle(selectList)
                }

                PhotoData.SelectType.MULTI.value -> {
                    (mActivity as? MediaSelectActivity)?.splitPhotoVideoListAndReturnActivity(
                        selectList
                    )
                    mActivity.finish()
                }
            }
        }
    }

    /**
     * initData must run first so that `type` is read before the list callbacks and observers use
     * it.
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

    /**
     * Reloads on every resume, including the first one, so the initial album load is triggered
     * here rather than in initView.
     */
    override fun onResume() {
        super.onResume()
        if (isEnterMapDetail) {
            isEnterMapDetail = false
        }
        binding.refreshList.loadData(true)
    }


    private fun initViewModel() {
        // All observers are bound to the activity's lifecycle, not the fragment's. A non-empty
        // page shows the album grid and hides the recommendation grid.
        viewModel.getAlbumInfoLiveData.observe(mActivity) {
            binding.refreshList.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.srlEmptyRecommand.visibility = View.GONE
            binding.refreshList.finishRefresh(it)
        }
        // For type 0, an empty result loads recommendations instead of showing the empty text. For
        // other types, the text appears only when the emitted flag is true.
        viewModel.isEmptyLiveData.observe(mActivity) {
            binding.refreshList.visibility = View.GONE
            binding.tvClockEmpty.visibility = if (it && type != 0) View.VISIBLE else View.GONE
            if (type == 0) {
                binding.srlEmptyRecommand.loadData(true)
            }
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
        // Only the first entry of recommendInfos is used. A null response or an empty list leaves
        // the recommendation grid unchanged.
        defaultRecommendViewModel.getOfficialRecommendLiveData.observe(mActivity) {
            it?.let {
                it.recommendInfos?.firstOrNull()?.let { info ->
                    binding.srlEmptyRecommand.visibility = View.VISIBLE
                    binding.srlEmptyRecommand.finishRefresh(info.mapInfos)
                }
            }
        }
        defaultRecommendViewModel.getMoreOfficialRecommendLiveData.observe(mActivity) {
            it?.let {
                it.recommendInfos?.firstOrNull()?.let { info ->
                    binding.srlEmptyRecommand.finishLoadMore(info.mapInfos)
                }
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
        binding.tvClockEmpty.visibility = View.GONE
        initRecyclerView()
        initRecommendView()
        // A deletion event, observed with the fragment's lifecycle, forces a full refresh of the
        // album list.
        LiveEventBus.get("DELETE_SCREENINFO", String::class.java).observe(this) {
            binding.refreshList.loadData(true)
        }
    }

    private fun initRecommendView() {
        // The recommendation grid's data comes from QueenPickViewModel, and its results arrive
        // through the observers in initViewModel.
        binding.srlEmptyRecommand.setUp(object : BudRefreshList.Callback<DIYMapDetail> {
            override fun doLoadData(refresh: Boolean) {
                binding.srlEmptyRecommand.visibility = View.VISIBLE
                defaultRecommendViewModel.getOfficialRecommendData(
                    refresh, "5"
                )
            }

            override fun initAdapter(): BaseQuickAdapter<DIYMapDetail, BaseViewHolder> {
                defaultRecommendAdapter.run {
                    // Clearing headers first means repeated initAdapter calls do not stack
                    // duplicate header views.
                    removeAllHeaderView()
                    addHeaderView(clockInEmptyRecommendHeaderBinding.root)
                    // Opening a map detail marks isEnterMapDetail so onResume can tell the return
                    // apart, then navigates by the item's mapId.
                    setOnItemClickListener { adapter, view, position ->
                        isEnterMapDetail = true
                        val data = adapter.getItem(position) as DIYMapDetail
                        toUgcMapDetail(data.mapId)
                    }
                }
                return defaultRecommendAdapter
            }

            override fun getLayoutManager(): RecyclerView.LayoutManager {
                return GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false)
            }
        })
    }

    private fun initRecyclerView() {
        binding.refreshList.setUp(object : BudRefreshList.Callback<PhotoData.AlbumInfo> {
            override fun doLoadData(refresh: Boolean) {
                // Passes whether type is 0, an empty string and the Layout album type. Refresh
                // versus load-more is decided by the list's own flag.
                viewModel.getScreenShots(
                    refresh, type == 0, "", PhotoData.AlbumType.Layout.value
                )
            }

            override fun initAdapter(): BaseQuickAdapter<PhotoData.AlbumInfo, BaseViewHolder> {
                // Only clicks on the cover view react, and only when the tapped item is an
                // AlbumInfo.
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    when (val data = adapter.getItem(position)) {
                        is PhotoData.AlbumInfo -> {
                            if (view.id == R.id.ivAlbumCover) {
                                // Routing depends on the host intent's "from" extra. Any other
                                // value, or a missing one, ignores the click.
                                when (mActivity.intent.getStringExtra("from")) {
                                    PhotoData.AlbumFrom.AlbumActivity.value -> {
                                        // Forwards the host intent's "type" extra, here defaulting
                                        // to 0 rather than 3, along with the tapped album's type.
                                        ClockInActivity.newInstance(
                                            mActivity, mActivity.intent.getIntExtra("type", 0),
                                            callSource = CallSource.PersonalManagerPage,
                                            albumType = data.type
                                        )
                                    }

                                    PhotoData.AlbumFrom.MediaSelectActivity.value -> {
                                        // Hands over the current selection so items chosen earlier
                                        // stay selected. selectType defaults to MULTI when the
                                        // host intent lacks it.
                                        AlbumSelectActivity.newInstance(
                                            mActivity,
                                            data.type,
                                            albumTypeLauncher,
                                            mediaSelectedViewModel.selectedItemsLiveData.value,
                                            mActivity.intent.getIntExtra(
                                                "selectType", PhotoData.SelectType.MULTI.value
                                            ),
                                            mediaSelectedViewModel.selectMediaType,
                                            mediaSelectedViewModel.selectBusinessType
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                return adapter
            }

            override fun getLayoutManager(): RecyclerView.LayoutManager {
                val gridLayoutManager = GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false)
                gridLayoutManager.orientation = GridLayoutManager.VERTICAL
                return gridLayoutManager
            }

            override fun getItemDecoration(): RecyclerView.ItemDecoration {
                return GridItemDecoration(2, 0, 13, 10, 0, true, 15, 15)
            }

            // The centred empty view is created once lazily and reused for every empty state of
            // the album list.
            override fun emptyView(): View {
                return emptyViewBinding.root
            }
        })
    }

    /**
     * Declared after its uses but lazy, so it is resolved on first access in initViewModel or a
     * load callback. It is scoped to this fragment.
     */
    private val defaultRecommendViewModel by lazy { ViewModelProvider(this)[QueenPickViewModel::class.java] }
    /**
     * The header is inflated once and re-attached on each initAdapter call after the old headers
     * are removed.
     */
    private val clockInEmptyRecommendHeaderBinding by lazy {
        ClockInEmptyRecommandHeaderBinding.inflate(layoutInflater)
    }
}
