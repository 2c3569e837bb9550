/*
 * Shows the device's photos and videos in a three-column grid so the user can pick up to nine of
 * them, sharing the selection with other screens through activity-scoped view models. On resume it
 * checks the read-media permission and requests it only once. After the permission is granted, it
 * asks one view model for photos and, unless the screen is photo-only, another for videos. Each
 * observer records its half as finished in mixMediaInfoList, and display starts only when both
 * halves are in, or the photos alone when the screen is photo-only. Taps either toggle the
 * selection or open MediaSelectBigDetailActivity, whose result replaces the selection; each change
 * posts a bus event to the album fragment.
 */
package com.lorrizo.buddyglobal.feature.video.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList
import com.lorrizo.buddyglobal.databinding.MediaSelectFragmentBinding
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SelectClockInViewModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.unity.view.UnityPlayerActivity
import com.lorrizo.buddyglobal.feature.video.data.MediaInfo
import com.lorrizo.buddyglobal.feature.video.data.MixMediaInfoList
import com.lorrizo.buddyglobal.feature.video.data.VideoInfo
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaSelectBusinessType
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaSelectedViewModel
import com.lorrizo.buddyglobal.feature.video.viewmodel.VideoInfoViewModel
import kotlinx.coroutines.launch

class MediaSelectFragment : BaseVBFragment<MediaSelectFragmentBinding>() {

    /**
     * Lazy, so the first read happens in onResume or a click handler. It throws if the fragment is
     * detached or the host is not an AppCompatActivity.
     */
    private val mActivity: AppCompatActivity by lazy {
        requireActivity() as AppCompatActivity
    }

    /**
     * Starts empty; rows arrive only through refreshList.finishRefresh in updateRecyclerView. It
     * also receives the selection view model.
     */
    private val adapter: MediaSelectItemAdapter by lazy {
        MediaSelectItemAdapter(arrayListOf(), mediaSelectedViewModel)
    }

    /**
     * Scoped to the activity, so every fragment in the same activity sees the same instance. If
     * first read while detached, lazy caches null for the fragment's whole life.
     */
    private val videoInfoViewModel: VideoInfoViewModel? by lazy {
        activity?.let { ViewModelProvider(it)[VideoInfoViewModel::class.java] }
    }

    private val selectClockInViewModel: SelectClockInViewModel? by lazy {
        activity?.let { ViewModelProvider(it)[SelectClockInViewModel::class.java] }
    }

    private val mediaSelectedViewModel: MediaSelectedViewModel? by lazy {
        activity?.let { ViewModelProvider(it)[MediaSelectedViewModel::class.java] }
    }

    /**
     * Limits the permission request to one per visit; btnOpenSetting sets it back to true so that
     * returning from settings runs the first-load branch again.
     */
    private var isFirstLoad = true

    /**
     * Holds both media lists plus a finished flag for each. The observers append with addAll, and
     * display starts only after the flags allow it.
     */
    var mixMediaInfoList = MixMediaInfoList()

    override fun initBinding(inflater: LayoutInflater): MediaSelectFragmentBinding {
        return MediaSelectFragmentBinding.inflate(inflater)
    }

    /**
     * initData runs first so that selectMediaType is restored before any observer or cell reads
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initViewModel()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Android 13 and later split media access into image and video permissions; older versions
        // use the single storage permission. Only this image-side permission gates loading.
        val readMediaType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // 列表未显示但已有权限时（如从设置界面授权后返回），重新获取媒体库
        if (binding.refreshList.visibility != View.VISIBLE &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                    || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (mActivity.checkSelfPermission(
                        readMediaType
                    ) == PackageManager.PERMISSION_GRANTED)))
        ) {
            // 有权限显示RV
            isHideNoAccessPhoneLibrary(true)
            // 权限已授予或当前设备是旧版本（无需动态申请权限）
            // 开始获取系统相册
            selectClockInViewModel?.getPhotoLibrary(true, mActivity.contentResolver)
            // Videos are fetched only when the screen is not photo-only. Otherwise no video load
            // is started and the photo observers go ahead without one.
            mediaSelectedViewModel?.let {
                if (!it.onlyShowPhoto) {
                    videoInfoViewModel?.getSystemVideos(mActivity.contentResolver)
                }
            }
        }
        // 首次进入时检查并申请权限
        if (isFirstLoad) {
            // Cleared before the request so that the onResume that follows the permission dialog
            // does not ask again.
            isFirstLoad = false
            // 判断权限是否已授予
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mActivity.checkSelfPermission(
                    readMediaType
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // 权限尚未授予，发起权限请求
                requestPermissions(
                    arrayOf(
                        readMediaType,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ), 100
                )
            } else {
                // 有权限显示RV
                isHideNoAccessPhoneLibrary(true)
            }

        }
    }

    // 权限请求回调
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        // Results with any other request code are ignored here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only grantResults[0], the image or storage permission, decides. An empty array, as
            // with an interrupted request, counts as a denial.
            if (requestCode == 100) {
                // 检查第一个权限的请求结果
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 有权限显示RV
                    isHideNoAccessPhoneLibrary(true)
                    // 权限已授予
                    // 开始获取系统相册
                    selectClockInViewModel?.getPhotoLibrary(true, mActivity.contentResolver)
                    // Same load sequence as in onResume, so a grant made from the dialog starts
                    // loading at once.
                    mediaSelectedViewModel?.let {
                        if (!it.onlyShowPhoto) {
                            videoInfoViewModel?.getSystemVideos(mActivity.contentResolver)
                        }
                    }
                } else {
                    // No load will finish after a denial, so the no-access text and settings
                    // button are shown and the spinner is hidden by hand.
                    isHideNoAccessPhoneLibrary(false)
                    // 权限被拒绝
                    // 处理权限被拒绝的情况
                    binding.loading.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Restores state from a selection kept in the activity-scoped view model, for example when the
     * fragment is recreated.
     */
    private fun initData() {
        mediaSelectedViewModel?.let {
            // 这方法用于回显之前选中的数据
            val selectedList = it.selectedItemsLiveData.value

            // Example: selected items [PhotoInfo, VideoInfo] give type 1 because only index 0 is
            // checked. A first item of any non-PhotoInfo type gives 2.
            if (selectedList != null) {
                // Feed类型下根据已选的第一项恢复媒体类型：图片1，视频2
                if (it.selectBusinessType == MediaSelectBusinessType.Feed.type && selectedList.isNotEmpty()) {
                    it.selectMediaType = if (selectedList[0] is PhotoInfo) 1 else 2
                }
            }
        }
    }

    private fun initViewModel() {
        // The flag is set before the append, so the photo observer can see it. If photos are still
        // loading, that observer starts the display instead.
        videoInfoViewModel?.getSystemVideosLiveData?.observe(viewLifecycleOwner) {
            mixMediaInfoList.isLoadVideoListFinish = true
            mixMediaInfoList.videoList.addAll(it)
            // 开始数据展示的逻辑
            if (mixMediaInfoList.isLoadPhotoListFinish) {
                // 照片库已加载完成，则直接更新
                lifecycleScope.launch(block = MediaSelectFragmentInitViewModelClosure1x1(this@MediaSelectFragment))
            }
        }
        // Photo-only screens never fetch videos, so onlyShowPhoto stands in for the video flag
        // that would otherwise never become true.
        selectClockInViewModel?.getPhotoInfosLiveData?.observe(viewLifecycleOwner) {
            mixMediaInfoList.isLoadPhotoListFinish = true
            mixMediaInfoList.photoList.addAll(it)
            // 开始数据展示的逻辑
            if (mixMediaInfoList.isLoadVideoListFinish || mediaSelectedViewModel?.onlyShowPhoto == true) {
                // 视频库已加载完成或只显示图片，则直接更新
                lifecycleScope.launch(block = MediaSelectFragmentInitViewModelClosure2x1(this@MediaSelectFragment))
            }
        }
        // An empty album still marks the photo half as finished without adding rows, so display
        // and spinner hiding are not blocked.
        selectClockInViewModel?.isEmptyLiveData?.observe(viewLifecycleOwner) {
            mixMediaInfoList.isLoadPhotoListFinish = true
            // 开始数据展示的逻辑
            if (mixMediaInfoList.isLoadVideoListFinish || mediaSelectedViewModel?.onlyShowPhoto == true) {
                // 照片库为空且视频库已加载完成或只显示图片，则直接更新
                lifecycleScope.launch(block = MediaSelectFragmentInitViewModelClosure3x1(this@MediaSelectFragment))
            }
        }
        // 收到通知时刷新全部item
        LiveEventBus.get("NOTIFY_MEDIA_SELECT_FRAGMENT_ADAPTER", Boolean::class.java)
            .observe(this) {
                notifyAllItem()
            }
    }

    private fun initView() {
        binding.gameLimitLayout.visibility = View.GONE
        binding.gameLimit.visibility = View.VISIBLE
        binding.gameLimit.setOnCustomClickListener {
            binding.gameLimit.visibility = View.GONE
        }
        // The limit layout is hidden only when LobbyAvatarPhotoBooth equals 1; any other value
        // shows it.
        if (UnityPlayerActivity.LobbyAvatarPhotoBooth == 1) {
            binding.gameLimitLayout.visibility = View.GONE
        } else {
            binding.gameLimitLayout.visibility = View.VISIBLE
        }
        binding.gameLimitLayout.setOnCustomClickListener {}

        initRefreshView()

        binding.btnOpenSetting.setOnClickListener {
            // Resetting this together with the list being invisible makes onResume reload the
            // media if permission was granted in settings.
            isFirstLoad = true
            // 无权限时跳转到应用设置页手动授权
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse("package:${mActivity.packageName}")
            startActivity(intent)
        }
    }

    private fun initRefreshView() {
        // disable动画效果
        binding.refreshList.getRV().itemAnimator = null
        // 这里使用一行代码进行简单的配置
        binding.refreshList.setUp(object : BudRefreshList.Callback<MediaInfo> {
            override fun initAdapter(): BaseQuickAdapter<MediaInfo, BaseViewHolder> {
                // Child clicks are routed by view id: the corner control toggles selection, and
                // the image or video thumbnail opens the preview.
                adapter.setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.clRightTopSelect -> {
                            updateSelectItem(position)
                        }

                        R.id.image, R.id.video -> {
                            goToBigDetailActivity(position)
                        }
                    }
                }
                return adapter
            }

            override fun getLayoutManager(): RecyclerView.LayoutManager {
                // Three columns, vertical, not reversed.
                return GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
            }

            override fun emptyView(): View? {
                return super.emptyView()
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
                // 系统媒体库为空时显示的文案
                return getString(R.string.a_lack_media_library)
            }

            // Left empty because rows are pushed in by updateRecyclerView and pull-to-refresh is
            // disabled below.
            override fun doLoadData(isFirstPageReq: Boolean) {
            }
        })
        // 禁用下拉刷新
        binding.refreshList.disableRefresh()
    }

    /**
     * true hides the no-access text and button and shows the list; false shows them. The list
     * becomes INVISIBLE rather than GONE, and onResume treats any non-VISIBLE state as not yet
     * loaded.
     */
    private fun isHideNoAccessPhoneLibrary(isHide: Boolean) {
        // 通过权限判断，隐藏没权限的文案显示和前往权限设置按钮显示
        binding.tvNoAccess.visibility = if (isHide) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.btnOpenSetting.visibility = if (isHide) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.refreshList.visibility = if (isHide) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    /**
     * 更新列表
     */
    fun updateRecyclerView(mediaInfoList: List<MediaInfo>) {
        // Delivers the whole media list as one page and ends load-more, so the grid never pages.
        binding.refreshList.finishRefresh(mediaInfoList)
        binding.refreshList.loadMoreEnd(true)
        // 隐藏加载
        binding.loading.visibility = View.GONE
    }

    private fun notifyAllItem() {
        // A full rebind is used when a change can affect cells other than the tapped one, such as
        // reaching nine items or changing selectMediaType.
        adapter.notifyDataSetChanged()
    }

    /**
     * 更新选中的item
     */
    private fun updateSelectItem(position: Int) {
        // Matching is by mediaId, not object identity, so an equal item rebuilt from JSON still
        // counts as selected.
        mediaSelectedViewModel?.let {


            val selectedList = it.selectedItemsLiveData.value

            selectedList?.apply {
                // 当前点击的数据，在已选列表中查找
                val mediaInfo = adapter.data.get(position)
                val findLocalMedia =
                    this.find { selectedMediaInfo -> mediaInfo.mediaId == selectedMediaInfo.mediaId }
                // findIndex is -1 when no match is found. selectedMediaSize is taken before any
                // removal or clearing, and the limit checks below use it.
                val findIndex = this.indexOf(findLocalMedia)
                val selectedMediaSize = this.size
                if (findIndex >= 0) {
                    // Removing the only Feed item resets the type to 0, which frees the next pick
                    // to be either a photo or a video.
                    if (it.selectBusinessType == MediaSelectBusinessType.Feed.type && selectedMediaSize == 1) {
                        // 此时最后一个图片/视频将被删除，则重置类型为0
                        it.selectMediaType = 0
                    }
                    it.delSelectedItem(findIndex)
                    notifyAllItem()
                    LiveEventBus.get(
                        "NOTIFY_ALBUM_SELECT_FRAGMENT_ADAPTER",
                        Boolean::class.java
                    )
                        .post(true)
                    // Return here so that a deselect never falls through to the add logic.
                    return
                } else {
                    // 首次选中时，根据点击的数据确定媒体类型
                    if (it.selectBusinessType == MediaSelectBusinessType.Feed.type && selectedList.isNullOrEmpty()) {
                        // The first Feed pick fixes the media type: a PhotoInfo gives 1 and
                        // anything else gives 2. All cells and the album are refreshed because the
                        // allowed type changed.
                        it.selectMediaType = if (mediaInfo is PhotoInfo) 1 else 2
                        notifyAllItem()
                        LiveEventBus.get(
                            "NOTIFY_ALBUM_SELECT_FRAGMENT_ADAPTER",
                            Boolean::class.java
                        )
                            .post(true)
                    }
                }

                // Single mode empties the list before the add, but selectedMediaSize still holds
                // the old count.
                if (it.selectType == PhotoData.SelectType.SINGLE.value) {
                    // 单选时，删除所有全部数据。
                    it.selectedItemsLiveData.value?.clear()
                    notifyAllItem()
                }
                // Example: with 8 selected, the ninth is added and every cell plus the album
                // refreshes. With 0–7, only the tapped cell is redrawn. With 9, a toast is shown
                // and nothing is added.
                if (selectedMediaSize == 8) {
                    // 选中第9个数据时刷新全部item
                    it.addSelectedItem(mediaInfo)
                    notifyAllItem()
                    LiveEventBus.get(
                        "NOTIFY_ALBUM_SELECT_FRAGMENT_ADAPTER",
                        Boolean::class.java
                    )
                        .post(true)
                } else if (selectedMediaSize < 9) {
                    it.addSelectedItem(mediaInfo)
                    // 更新选中状态
                    adapter.notifyItemChanged(position)
                } else {
                    // 超出可选中数量
                    ToastUtils.showShort(getString(R.string.exceed_limit))
                }
            }
        }
    }

    private fun goToBigDetailActivity(position: Int) {
        activity?.let {
            // 分割已选数据再传递
            val photoList = ArrayList<PhotoInfo>()
            val videoList = ArrayList<VideoInfo>()
            // Each selected item's seq is overwritten with its index in the selection before the
            // list is split by type.
            val selectedList = mediaSelectedViewModel?.selectedItemsLiveData?.value
            selectedList?.forEachIndexed { index, selectedMediaInfo ->
                selectedMediaInfo.seq = index
                if (selectedMediaInfo is PhotoInfo) {
                    photoList.add(selectedMediaInfo)
                } else if (selectedMediaInfo is VideoInfo) {
                    videoList.add(selectedMediaInfo)
                }
            }

            // 跳转到另一个Activity
            val launchPosition = position
            val id: String = adapter.data[launchPosition].mediaId
            // The launcher is passed so the activity's result comes back to
            // mergePhotoVideoListAndUpdate. NotDefine is used when the view model is null.
            MediaSelectBigDetailActivity.launch(
                it, 2, id, emptyList(),
                photoList, videoList,selectMediaLauncher,
                mediaSelectedViewModel?.selectBusinessType ?: MediaSelectBusinessType.NotDefine.type
            )

            // 点击时分割数据并传递
            splitPhotoVideoListAndTransport(launchPosition)
        }
    }

    private fun splitPhotoVideoListAndTransport(position: Int) {
        val photoList = ArrayList<MediaInfo>()
        val videoList = ArrayList<MediaInfo>()
        // 媒体类型：图片1，视频2，未限定0
        val selectType = mediaSelectedViewModel?.selectMediaType ?: 0
        val clickMediaInfo = adapter.data[position]
        if (clickMediaInfo is VideoInfo && selectType == 2) {
            // 当前为视频类型且点击的是视频，则只传递点击的视频
            videoList.add(clickMediaInfo)
        } else {
            // seq is set to each item's grid index, including items already renumbered in
            // goToBigDetailActivity.
            adapter.data.forEachIndexed { index, selectedMediaInfo ->
                selectedMediaInfo.seq = index
                if (selectedMediaInfo is PhotoInfo) {
                    if (selectType != 2) {
                        photoList.add(selectedMediaInfo)
                    }
                } else if (selectedMediaInfo is VideoInfo) {
                    // Videos whose duration is 300000 (5*60*1000) or more are left out, as are all
                    // videos when the type is 1.
                    if (selectType != 1 &&
                        selectedMediaInfo.duration < 5 * 60 * 1000
                    ) {
                        videoList.add(selectedMediaInfo)
                    }
                }
            }
        }
        // Photos are serialized with every field. Videos are serialized only with @Expose fields,
        // so fields without that annotation are dropped.
        LiveEventBus.get("TRANSPORT_MEDIA_SELECT_PHOTO_INFO", String::class.java)
            .post(GsonUtils.toJson(photoList))
        LiveEventBus.get("TRANSPORT_MEDIA_SELECT_VIDEO_INFO", String::class.java)
            .post(
                GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                    .create().toJson(videoList)
            )
    }

    /**
     * Registered as a property initializer, which satisfies the rule that result launchers be
     * created before the fragment starts. Only RESULT_OK is handled, so a cancel leaves the
     * selection untouched.
     */
    private var selectMediaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            // 处理返回的结果
            if (result.resultCode == Activity.RESULT_OK) {
                // 从返回的Intent中获取数据
                mergePhotoVideoListAndUpdate(result)
            }
        }

    /**
     * 对图片视频组合list做时间排序，更新显示数据
     */
    private fun mergePhotoVideoListAndUpdate(result: ActivityResult?) {
        // Each half is optional: a missing extra or a null parse is skipped. An OK result with
        // neither extra clears the selection.
        var allSelectedMediaInfoList: ArrayList<MediaInfo> = arrayListOf()
        result?.data?.getStringExtra("selectPhotoList")?.let {
            val type = MediaSelectFragmentMergePhotoVideoListAndUpdateClosure1x1().type
            val selectedList = BudGsonUtils.fromJson<List<PhotoInfo>>(it, type)
            selectedList?.let { list ->
                allSelectedMediaInfoList.addAll(list)
            }
        }
        result?.data?.getStringExtra("selectVideoList")?.let {
            val type = MediaSelectFragmentMergePhotoVideoListAndUpdateClosure2x1().type
            val selectedList = BudGsonUtils.fromJson<List<VideoInfo>>(it, type)
            selectedList?.let { list ->
                allSelectedMediaInfoList.addAll(list)
            }
        }

        // A list of one or zero items needs no ordering.
        if (allSelectedMediaInfoList.size > 1) {
            // 排序
            allSelectedMediaInfoList.sortWith(MediaSelectFragmentMergePhotoVideoListAndUpdateInlinedSortByClosure())
        }
        mediaSelectedViewModel?.let {
            if (it.selectBusinessType == MediaSelectBusinessType.Feed.type) {
                // An empty result resets the Feed type to 0. Otherwise the type is taken from the
                // returned extra, defaulting to 0 when the extra is absent.
                if (allSelectedMediaInfoList.isEmpty()) {
                    it.selectMediaType = 0
                } else {
                    it.selectMediaType = result?.data?.getIntExtra("selectMediaType", 0) ?: 0
                }
            }
            // Replaces the shared selection wholesale. setValue must run on the main thread, which
            // activity-result callbacks do.
            it.selectedItemsLiveData.setValue(allSelectedMediaInfoList)
            notifyAllItem()
            // Tells the album fragment to rebind against the replaced selection.
            LiveEventBus.get("NOTIFY_ALBUM_SELECT_FRAGMENT_ADAPTER", Boolean::class.java)
                .post(true)
        }
    }


}
