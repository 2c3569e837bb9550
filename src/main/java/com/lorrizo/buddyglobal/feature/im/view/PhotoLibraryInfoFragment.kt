/*
 * Shows the device's photo library in a three-column grid and lets the user toggle photos into a
 * selection kept in the adapter's selectPhotoInfos list. On each first resume it checks the
 * image-read permission: READ_MEDIA_IMAGES from Android 13, READ_EXTERNAL_STORAGE before that. It
 * then asks SelectClockInViewModel to load photos, and that view model's LiveData feeds the
 * adapter. A denied request shows a prompt with a button to the app's system settings. The
 * selection is seeded from the host activity's intent and replaced by JSON returned from the
 * preview screen, and every toggle posts the whole selection as JSON on the SELECT_PHOTO_NUMBER
 * bus.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.PhotoLibraryInfoFragmentBinding
import com.lorrizo.buddyglobal.feature.feed.data.SelectPhotoInfo
import com.lorrizo.buddyglobal.feature.feed.view.SelectStatusPhotoAdapter
import com.lorrizo.buddyglobal.feature.feed.view.StatusPhotoDetailActivity
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SelectClockInViewModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class PhotoLibraryInfoFragment : BaseVBFragment<PhotoLibraryInfoFragmentBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(SelectClockInViewModel::class.java)
    }
    private val clockInAdapter by lazy {
        SelectStatusPhotoAdapter(mutableListOf())
    }
    /**
     * Registered in onCreate, because registerForActivityResult must run before the fragment is
     * started; registering it later in the lifecycle throws.
     */
    private lateinit var selectPhotoLauncher: ActivityResultLauncher<Intent>
    private val mActivity by lazy {
        requireActivity() as AppCompatActivity
    }
    /**
     * Read from the intent's chatPhotoType extra. When it is 1, each pick clears the earlier ones;
     * the value is also passed to the adapter and to the preview screen.
     */
    private var type = 0
    /**
     * Positions of recently toggled cells, at most 9 kept, which are all re-notified after every
     * toggle so their selection marks redraw.
     */
    private var clickPositionList = mutableListOf<Int>()
    /**
     * Limits the permission check and load in onResume to one run; it is set back to true before
     * opening settings so returning from there checks again.
     */
    private var isFirstLoad = true
    private val isSystemPhoto = true

    override fun initBinding(inflater: LayoutInflater) =
        PhotoLibraryInfoFragmentBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLauncher()
    }

    private fun initLauncher() {
        selectPhotoLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val photoInfosJson = result?.data?.getStringExtra("selectPhotoInfosJson")
                if (!photoInfosJson.isNullOrEmpty()) {
                    val type = object : TypeToken<List<PhotoInfo>>() {}.type
                    val selectList: List<PhotoInfo> =
                        GsonUtils.fromJson<List<PhotoInfo>>(photoInfosJson, type)
                    // Replaces the selection wholesale rather than merging it with the current
                    // picks.
                    clockInAdapter.selectPhotoInfos = selectList.toMutableList()
                    clockInAdapter.notifyDataSetChanged()
                }
            }
    }

    /**
     * initData must run before initView, since initRecyclerview hands the type it reads to the
     * adapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        // A missing extra gives 0, a mode in which toggles keep earlier picks.
        type = mActivity?.intent?.getIntExtra("chatPhotoType", 0) ?: 0
        val selectPhotoInfosJson =
            mActivity?.intent?.getStringExtra("selectPhotoInfosJson") ?: ""
        if (selectPhotoInfosJson.isNotEmpty()) {
            // The extra is a SelectPhotoInfo wrapper; only its screenPhotoInfoList is used,
            // appended to whatever the adapter already holds.
            val list = GsonUtils.fromJson(
                selectPhotoInfosJson, SelectPhotoInfo::class.java
            ).screenPhotoInfoList
            if (!list.isNullOrEmpty()) {
                clockInAdapter.selectPhotoInfos.addAll(list)
                clockInAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initView() {
        // The grid loads once, so pull-to-refresh and load-more are both off.
        binding.srlClockIn.setEnableRefresh(false)
        binding.srlClockIn.setEnableLoadMore(false)
        initRecyclerview()
        binding.btnAddToExperience.setOnClickListener {
            // Targets the most recently added selection, and an empty selection does nothing; any
            // non-zero addAlbum becomes 0 and 0 becomes 1.
            val indexOfFirst: Int = clockInAdapter.selectPhotoInfos.size - 1
            if (indexOfFirst >= 0) {
                clockInAdapter.selectPhotoInfos[indexOfFirst].let {
                    it.addAlbum = if (it.addAlbum != 0) 0 else 1
                }
            }
        }
        //打开手机权限
        binding.btnOpenSetting.setOnClickListener {
            isFirstLoad = true
            val intent = Intent();
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse("package:${mActivity.packageName}")
            startActivity(intent);
        }
    }

    override fun onResume() {
        super.onResume()
        //判断读相册权限是否打开
        if (isFirstLoad) {
            isFirstLoad = false
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
            // Below Android 6 permissions are granted at install, so the library loads directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                viewModel.getPhotoLibrary(true, mActivity.contentResolver)
            } else {
                // When the permission is missing, the request's outcome arrives in
                // onRequestPermissionsResult under code 100, which then loads or shows the prompt.
                if (mActivity?.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    getReadExternalPermission()
                } else {
                    //有读取权限
                    isHideNoAccessPhoneLibrary(true)
                    viewModel.getPhotoLibrary(true, mActivity.contentResolver)
                }
            }
        }
    }

    private fun initViewModel() {
        // Each emission replaces the grid data, hides the empty label and puts the footer into its
        // no-more-data state.
        viewModel.getPhotoInfosLiveData.observe(viewLifecycleOwner) {
            binding.tvClockEmpty.visibility = View.INVISIBLE
            clockInAdapter.setNewData(it)
            binding.srlClockIn.finishRefresh()
            noMoreData()
        }
        // Any emission shows the empty label, whatever value it carries.
        viewModel.isEmptyLiveData.observe(viewLifecycleOwner) {
            binding.tvClockEmpty.visibility = View.VISIBLE
        }
    }

    private fun initRecyclerview() {
        clockInAdapter.setType(type)

        val itemDecoration = GridItemDecoration(
            3, 2, 2, 2, includeEdge = true
        )
        binding.rvClockIn.addItemDecoration(itemDecoration)
        // Three columns, matching the span count given to the decoration.
        val gridLayoutManager = GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
        binding.rvClockIn.layoutManager = gridLayoutManager
        // With no item animator, the many notifyItemChanged calls per toggle redraw without change
        // animations.
        binding.rvClockIn.itemAnimator = null
        clockInAdapter.setOnItemChildClickListener { _, view, position ->
            val data = clockInAdapter.data[position]
            if (view.id == R.id.ivClockIn) {
                //预览
                if (clockInAdapter.data.isNotEmpty()) {
                    // The preview receives the tapped position and the current selection, and its
                    // result comes back through selectPhotoLauncher.
                    StatusPhotoDetailActivity.launch(
                        mActivity,
                        position,
                        clockInAdapter.selectPhotoInfos,
                        type,
                        isSystemPhoto,
                        selectPhotoLauncher
                    )
                }
            } else if (view.id == R.id.ivSelectPhotoSelect || view.id == R.id.clPhotoSelect) {
                //直接选择不需要判断
                refillContent(data, position)
            }
        }
        binding.rvClockIn.adapter = clockInAdapter
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

        when (requestCode) {
            100 -> {
                // Only one permission is requested, so a grant means exactly one granted entry; an
                // empty array from a cancelled dialog counts as denial.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isHideNoAccessPhoneLibrary(true)
                    viewModel.getPhotoLibrary(true, mActivity.contentResolver)
                } else {
                    isHideNoAccessPhoneLibrary(false)
                    // Posting an empty list makes the observer clear the grid, so no stale photos
                    // remain after denial.
                    viewModel.getPhotoInfosLiveData.value = ArrayList<PhotoInfo>()
                }
            }
        }
    }

    private fun getReadExternalPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val permission: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (mActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            // Request code 100 must match the branch in onRequestPermissionsResult.
            requestPermissions(arrayOf(permission), 100)
        }
    }

    private fun refillContent(photoInfo: PhotoInfo, position: Int = 0) {
        (requireActivity() as? ChatPhotoWallActivity)?.clearAllSelect(0)
        // Because the list is cleared first, tapping the one selected photo in type 1 finds no
        // match and adds it again instead of removing it.
        if (type == 1) {
            clockInAdapter.selectPhotoInfos.clear()//打卡直接清除之前选择的
        }
        val indexOfFirst = clockInAdapter.selectPhotoInfos.indexOfFirst {
            it.photoId == photoInfo.photoId
        }
        // The selection is matched by photoId, not by position.
        if (indexOfFirst >= 0) {
            clockInAdapter.notifyItemChanged(indexOfFirst)
            // The max check runs before removal, so the full refresh fires both when the count
            // reaches 9 and when it drops from 9; for example, deselecting at 9 refreshes, then
            // leaves 8.
            reachMaxSelected()
            clockInAdapter.selectPhotoInfos.removeAt(indexOfFirst)
        } else {
            clockInAdapter.addSelectPhotoInfos(photoInfo)
            reachMaxSelected()
            // A newly added photo always starts with addAlbum set to 1.
            photoInfo.addAlbum = 1
        }

        if (!clickPositionList.contains(position)) {
            clickPositionList.add(position)
        }
        // Once an eleventh distinct position would make the list exceed 9, the oldest entry is
        // dropped, keeping 9.
        if (clickPositionList.size > 9) {
            clickPositionList.removeFirst()
        }
        clickPositionList.forEach {
            clockInAdapter.notifyItemChanged(it)
        }
        // The whole selection is sent on every toggle, so an empty selection posts the JSON of an
        // empty list.
        LiveEventBus.get("SELECT_PHOTO_NUMBER", String::class.java)
            .post(GsonUtils.toJson(clockInAdapter.selectPhotoInfos))
    }

    private fun reachMaxSelected() {
        val size = clockInAdapter.selectPhotoInfos.size
        // At 9 or more selected, every cell is redrawn instead of only the changed ones.
        if (size >= 9) {
            clockInAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 是否隐藏没有权限访问相册
     */
    private fun isHideNoAccessPhoneLibrary(isHide: Boolean) {
        if (isHide) {
            binding.tvNoAccess.visibility = View.GONE
            binding.btnOpenSetting.visibility = View.GONE
        } else {
            binding.tvNoAccess.visibility = View.VISIBLE
            binding.btnOpenSetting.visibility = View.VISIBLE
        }
    }

    fun clearSelect() {
        if (clockInAdapter != null) {
            // The adapter is created lazily, so this first access may build it before clearing.
            clockInAdapter.selectPhotoInfos.clear()
            clockInAdapter.notifyDataSetChanged()
        }
    }

    private fun noMoreData() {
        // The footer is shown with empty text and its spinner hidden, and the refresh layout is
        // told no more data will come.
        binding.budNewLoadMore.budBottomText.text = ""
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlClockIn.finishLoadMoreWithNoMoreData()
    }
}
