/*
 * Shows a paged three-column grid of media items loaded through SelectClockInViewModel and lets
 * the user pick them into a selection list held by the activity-scoped MediaSelectedViewModel. The
 * refresh list asks for pages through doLoadData, and the observers in initViewModel hand the
 * results back to it, while a START_LOAD_PHOTOINFOS event asks for the next page. Tapping an
 * item's corner adds or removes it from the selection, and tapping its image or video opens a
 * detail activity whose returned JSON list replaces the shared selection. The add-to-album
 * checkbox follows the addAlbum flag of the last PhotoInfo in that selection.
 */
package com.lorrizo.buddyglobal.feature.video.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList
import com.lorrizo.buddyglobal.databinding.AlbumSelectFragmentBinding
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SelectClockInViewModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.video.data.MediaInfo
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaSelectBusinessType
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaSelectedViewModel

class AlbumSelectFragment : BaseVBFragment<AlbumSelectFragmentBinding>() {

    /**
     * The adapter is given the activity-scoped selection view model. Because it is lazy, that view
     * model is looked up when the refresh list first asks for the adapter.
     */
    private val adapter by lazy {
        MediaSelectItemAdapter(arrayListOf(), mediaSelectedViewModel)
    }

    private val mActivity by lazy {
        requireActivity() as AppCompatActivity
    }
    /**
     * Starts as AllAlbum and is replaced by initData from the activity intent. It is passed to
     * every getScreenShots page request.
     */
    var type = PhotoData.AlbumType.AllAlbum.value


    override fun initBinding(inflater: LayoutInflater): AlbumSelectFragmentBinding {
        return AlbumSelectFragmentBinding.inflate(inflater)
    }


    /**
     * The order matters: initData sets type before the first request, and the observers and
     * refresh list exist before loadData(true) starts loading the first page.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initViewModel()
        initView()
        binding.refreshList.loadData(true)
        // Observed with viewLifecycleOwner, so it is registered once per view and removed with
        // it. A request to load more is ignored once isEnd is 1.
        LiveEventBus.get("START_LOAD_PHOTOINFOS", Boolean::class.java).observe(viewLifecycleOwner){
            if (selectClockInViewModel.isEnd != 1){
                selectClockInViewModel.getScreenShots(false)
            }
        }
    }

    private fun initData() {
        type = mActivity.intent.getIntExtra("type", PhotoData.AlbumType.AllAlbum.value)
    }

    private fun initViewModel() {
        // First-page results end the refresh. The add button appears only for the Feed business
        // type and only when the page is not empty.
        selectClockInViewModel.getPhotoInfosLiveData.observe(viewLifecycleOwner){
            binding.refreshList.finishRefresh(it)
            binding.btnAddToExperience.visibility = if (mediaSelectedViewModel?.selectBusinessType == MediaSelectBusinessType.Feed.type) {
                if (it.isNotEmpty()) View.VISIBLE else View.GONE
            }else View.GONE
        }
        selectClockInViewModel.getMoreScreenShotsLiveData.observe(viewLifecycleOwner){
            binding.refreshList.finishLoadMore(it)
        }
        // This observer and the next one decide the button's visibility from the adapter's current
        // rows, not from the value they receive.
        selectClockInViewModel.isClockInEnd.observe(viewLifecycleOwner){
            binding.refreshList.loadMoreEnd(it)
            binding.btnAddToExperience.visibility = if (mediaSelectedViewModel?.selectBusinessType == MediaSelectBusinessType.Feed.type) {
                if (adapter.data.isNotEmpty()) View.VISIBLE else View.GONE
            }else View.GONE
        }
        selectClockInViewModel.isEmptyLiveData.observe(viewLifecycleOwner){
            binding.refreshList.loadFailed()
            binding.btnAddToExperience.visibility = if (mediaSelectedViewModel?.selectBusinessType == MediaSelectBusinessType.Feed.type) {
                if (adapter.data.isNotEmpty()) View.VISIBLE else View.GONE
            }else View.GONE
        }
        // This observer is tied to the fragment's lifecycle rather than the view's. It redraws
        // every grid cell when another screen posts this event.
        LiveEventBus.get("NOTIFY_ALBUM_SELECT_FRAGMENT_ADAPTER", Boolean::class.java).observe(this){
            notifyAllItem()
        }
    }

    private fun initView() {
        initRefreshView()
        initAlbum()
    }

    private fun initRefreshView() {
        // With no item animator, notifyItemChanged and full redraws after a selection change are
        // applied without change animations.
        binding.refreshList.getRV().itemAnimator = null
        binding.refreshList.setUp(object : BudRefreshList.Callback<MediaInfo> {
            override fun emptyView(): View? {
                return super.emptyView()
            }

            // isFirstPageReq is true for a refresh and false for a load-more request from the
            // list.
            override fun doLoadData(isFirstPageReq: Boolean) {
                selectClockInViewModel.getScreenShots(isFirstPageReq, type = type)
            }

            override fun initAdapter(): BaseQuickAdapter<MediaInfo, BaseViewHolder> {
                // A tap on the corner selector toggles the selection, and a tap on the image or
                // video opens the full-screen detail view. Other child views do nothing.
                adapter.setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.clRightTopSelect-> {
                            updateSelectItem(position)
                        }
                        R.id.image, R.id.video -> goToBigDetailActivity(position)
                    }
                }
                return adapter
            }

            override fun getLayoutManager(): RecyclerView.LayoutManager {
                // Three columns, the same number given as the first argument to the item
                // decoration below.
                return GridLayoutManager(activity, 3,GridLayoutManager.VERTICAL, false)
            }

            override fun getItemDecoration(): RecyclerView.ItemDecoration {
                return GridItemDecoration(
                    3,
                    2,
                    2,
                    2,
                    0,
                    true
                )
            }

            override fun emptyText(): String {
                return getString(R.string.new_empty_recommand_text)
            }
        })
    }

    private fun initAlbum() {
        // The checkbox starts selected before any item has been chosen.
        binding.checkbox.isSelected = true
        binding.btnAddToExperience.setOnClickListener {
            mediaSelectedViewModel?.selectedItemsLiveData?.value?.apply {
                // Searches from the end for the last PhotoInfo and flips its addAlbum. A value of
                // 0 becomes 1, and any other value becomes 0. For example, 1 becomes 0 and the
                // checkbox is cleared. If the selection has no PhotoInfo, nothing changes.
                for (index in this.indices.reversed()) {
                    val mediaInfo = this[index]
                    if (mediaInfo is PhotoInfo){
                        mediaInfo.addAlbum = if (mediaInfo.addAlbum == 0) 1 else 0
                        binding.checkbox.isSelected = mediaInfo.addAlbum == 1
                        break
                    }
                }
            }
        }
    }

    /**
     * Shows the last selected PhotoInfo's addAlbum in the checkbox without changing it. If there
     * is no PhotoInfo, the checkbox keeps its state.
     */
    private fun updateAlbumStatus(){
        mediaSelectedViewModel?.selectedItemsLiveData?.value?.apply {
            for (index in this.indices.reversed()) {
                val mediaInfo = this[index]
                if (mediaInfo is PhotoInfo){
                    binding.checkbox.isSelected = mediaInfo.addAlbum == 1
                    break
                }
            }
        }
    }

    private fun notifyAllItem() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Adds the tapped item to the shared selection or removes it, matching items by mediaId.
     * Afterwards it redraws the affected cells and tells the media-select screen to redraw.
     */
    private fun updateSelectItem(position: Int) {
        mediaSelectedViewModel?.selectedItemsLiveData?.value?.apply {
            val selectedItems = this
            // The tapped row is cast to PhotoInfo, and addAlbum is set to 1 before the
            // add-or-remove decision, so both paths leave it at 1.
            val tempInfo = adapter.data[position] as PhotoInfo
            tempInfo.addAlbum = 1
            var idx = -1
            // The label lets return@loop stop the forEachIndexed at the first mediaId match. idx
            // stays -1 when the item is not selected.
            run loop@{
                selectedItems.forEachIndexed { index, mediaInfo ->
                    if (tempInfo.mediaId == mediaInfo.mediaId) {
                        idx = index
                        return@loop
                    }
                }
            }
            // The count is taken before any change, and the later limit checks use it.
            val selectedSize = selectedItems.size // 已选中的
            if (idx >= 0) {       // 1. 已经选中，所以点击之后取消选中
                if (mediaSelectedViewModel?.selectBusinessType == MediaSelectBusinessType.Feed.type){
                    if (selectedSize == 1) {      // 取消最后一个选中项之后，类型设置为默认(未设置)
                        mediaSelectedViewModel?.selectMediaType = 0
                    }
                }
                mediaSelectedViewModel?.delSelectedItem(idx)
                notifyAllItem()
                LiveEventBus.get("NOTIFY_MEDIA_SELECT_FRAGMENT_ADAPTER", Boolean::class.java).post(true)
            } else {              // 2.未选中
                if (mediaSelectedViewModel?.selectBusinessType == MediaSelectBusinessType.Feed.type){
                    if (selectedSize == 0) {     // 刚从空选中第一个之后，设置选中类型
                        mediaSelectedViewModel?.selectMediaType = 1
                        LiveEventBus.get("NOTIFY_MEDIA_SELECT_FRAGMENT_ADAPTER", Boolean::class.java).post(true)
                    }
                }

                // selectedSize still holds the count from before the list was cleared.
                if (mediaSelectedViewModel?.selectType == PhotoData.SelectType.SINGLE.value) { //单选则清除原来选中的
                    mediaSelectedViewModel?.selectedItemsLiveData?.value?.clear()
                    notifyAllItem()
                }
                // Tracing the counts: with 0 to 7 selected, the item is added and only its cell is
                // redrawn. With exactly 8, it is added as the ninth, every cell is redrawn and the
                // other screen is notified. With 9 or more, nothing is added and a toast is shown.
                if (selectedSize == 8) { // 选中第9个，刷新全部 item
                    mediaSelectedViewModel?.addSelectedItem(tempInfo)
                    notifyAllItem()
                    LiveEventBus.get("NOTIFY_MEDIA_SELECT_FRAGMENT_ADAPTER", Boolean::class.java).post(true)
                } else if (selectedSize < 9) {
                    mediaSelectedViewModel?.addSelectedItem(tempInfo)
                    adapter.notifyItemChanged(position)
                } else {
                    ToastUtils.showShort(getString(R.string.exceed_limit))
                }
            }
            // Runs after both adding and removing, so the checkbox follows whichever PhotoInfo is
            // now last.
            updateAlbumStatus()
        }
    }

    /**
     * Passes the detail screen the tapped item's mediaId, every loaded row cast to PhotoInfo and a
     * copy of the current selection. The business type defaults to NotDefine when there is no
     * selection view model.
     */
    private fun goToBigDetailActivity(position:Int){
        activity?.let {
            val selectedList = mutableListOf<PhotoInfo>()
            mediaSelectedViewModel?.selectedItemsLiveData?.value?.let { data ->
                selectedList.addAll(data as MutableList<PhotoInfo>)
            }
            val selectMediaId = adapter.data[position].mediaId
            MediaSelectBigDetailActivity.launch(
                it,
                1,
                selectMediaId,
                adapter.data as List<PhotoInfo>,
                selectedList,
                emptyList(),
                selectPhotoLauncher,
                mediaSelectedViewModel?.selectBusinessType ?: MediaSelectBusinessType.NotDefine.type
            )
        }
    }

    /**
     * This view model is scoped to the fragment, so its paging state, including isEnd, belongs to
     * this fragment alone. The selection view model below is scoped to the activity and is null
     * while the fragment is not attached.
     */
    private val selectClockInViewModel by lazy {
        ViewModelProvider(this)[SelectClockInViewModel::class.java]
    }
    private val mediaSelectedViewModel: MediaSelectedViewModel? by lazy {
        activity?.let {
            ViewModelProvider(it)[MediaSelectedViewModel::class.java]
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * the Activity Result API requires. Any result code other than RESULT_OK is ignored.
     */
    private var selectPhotoLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val selectedDataStr = it.data?.getStringExtra("selectPhotoList")
            // The closure class's type supplies the generic List<PhotoInfo> type that the JSON
            // parser needs.
            val myType = AlbumSelectFragmentSelectPhotoLauncherPhotoInfosClosure1x1().type
            val allList: List<PhotoInfo>? = BudGsonUtils.fromJson(
                selectedDataStr,
                myType
            )
            mediaSelectedViewModel?.apply {
                // When parsing gives null, the selection and the UI are left unchanged.
                if (allList != null) {
                    if (this.selectBusinessType == MediaSelectBusinessType.Feed.type){
                        // For Feed, an empty returned list resets the media type to 0. Otherwise
                        // the type is read from the "selectMediaType" extra, which defaults to 0.
                        if (allList.isEmpty()) {
                            mediaSelectedViewModel?.selectMediaType = 0
                        } else {
                            it.data?.let { data ->
                                mediaSelectedViewModel?.selectMediaType = data.getIntExtra("selectMediaType", 0)
                            }
                        }
                    }
                    // The returned list replaces the shared selection, and then the checkbox, this
                    // grid and the media-select screen are all refreshed to match it.
                    mediaSelectedViewModel?.selectedItemsLiveData?.value = allList.toMutableList<MediaInfo>()
                    updateAlbumStatus()
                    this@AlbumSelectFragment.notifyAllItem()
                    LiveEventBus.get("NOTIFY_MEDIA_SELECT_FRAGMENT_ADAPTER", Boolean::class.java).post(true)
                }
            }
        }
    }
}
