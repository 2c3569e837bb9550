/*
 * Lets the user pick one photo from the device's image albums and passes it on. onCreate runs
 * initData (reads intent extras and asks for read permission), then initView (builds the photo
 * grid and album list), then initViewModel (routes ViewModel LiveData into the two adapters). The
 * album query starts only once permission is granted, or straight away below API 23. The selection
 * lives in clockInAdapter.selectPosition, where -1 means none. It changes on grid taps and on
 * "SELECT_PHOTO" events, and the done button reads it. nonCrop checks a path, then either launches
 * a coroutine with the valid path (useLocalPath 1) or uploads it.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.baseutil.utils.dp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.databinding.SelectSystemPhotoLandActivityBinding
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SelectClockInViewModel
import com.lorrizo.buddyglobal.utils.UploadTrackUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectSystemPhotoLandActivity : BaseLandActivity() {

    /**
     * Set from the "orientation" extra. True locks portrait, uses 3 grid columns and skips the
     * side margins; false uses 6 columns with 44dp margins.
     */
    private var mOrientation = false
    internal val binding by lazy {
        SelectSystemPhotoLandActivityBinding.inflate(layoutInflater)
    }

    /**
     * Adapter of the current album's photos. Its selectPosition is what the done button reads to
     * find the chosen item.
     */
    private val clockInAdapter by lazy(SelectSystemPhotoLandActivityClockInAdapterClosure2)

    private val albumGroupAdapter by lazy(SelectSystemPhotoLandActivityAlbumGroupAdapterClosure2)

    /**
     * Records the last opened or event-posted position; the done button reads the adapter's copy,
     * not this field.
     */
    private var selectPosition: Int = -1
    private val viewModel: SelectClockInViewModel by lazy {
        ViewModelProvider(this)[SelectClockInViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()

        // A value of 0 or more selects that index and enables done; any negative value clears it.
        // Posting 4 highlights item 4, and posting -1 deselects. The whole list is refreshed
        // because the previously selected index is not kept here.
        LiveEventBus.get("SELECT_PHOTO", Int::class.java).observe(this) {
            val isShow = it >= 0
            selectPosition = it
            if (isShow) {
                clockInAdapter.selectPosition = selectPosition
                clockInAdapter.notifyDataSetChanged()
                binding.btnDone.setBtnIsEnable(true, true)
            } else {
                clockInAdapter.selectPosition = -1
                clockInAdapter.notifyDataSetChanged()
                binding.btnDone.setBtnIsEnable(false, false)
            }
        }

        // Any event on this key closes the screen; the payload is ignored.
        LiveEventBus.get("SYSTEM_ALBUM_TO_UNITY", String::class.java).observe(this) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only at creation, so it runs again after coming back from
        // the detail screen or app settings.
        UIUtils.hideSystemUI(this)
    }

    /**
     * Read from the "useLocalPath" extra. Only 1 makes nonCrop skip the upload; any other value,
     * including the default 0, uploads.
     */
    internal var useLocalPath: Int = 0

    internal var isCrop: Int = 0

    /**
     * Defaults to 1 when the extra is absent.
     */
    internal var cropAspectRatio: Float = 1F

    private fun initData() {
        useLocalPath = intent.getIntExtra("useLocalPath", 0)
        isCrop = intent.getIntExtra("isCrop", 0)
        cropAspectRatio = intent.getFloatExtra("cropAspectRatio", 1F)
        mOrientation = intent.getBooleanExtra("orientation",false)
        // From API 33 image access needs READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= 33) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // Below API 23 permissions are granted at install time, so the album query runs directly.
        if (Build.VERSION.SDK_INT >= 23) {
            val rxPermission = RxPermissions(this)
            rxPermission.request(permission).subscribe { granted ->
                if (granted) {
                    binding.tvNoAccess.visibility = View.GONE
                    binding.btnOpenSetting.visibility = View.GONE
                    binding.dropDownTip.isClickable = true
                    // Results arrive through LiveData observed later in initViewModel; LiveData
                    // hands the latest value to an observer once it is active, so this ordering
                    // loses nothing.
                    viewModel.getSystemAlbumGroup(true, contentResolver)
                } else {
                    // Denied: shows the no-access text and settings button, disables the album
                    // dropdown and hides the empty-state text.
                    binding.tvNoAccess.visibility = View.VISIBLE
                    binding.btnOpenSetting.visibility = View.VISIBLE
                    binding.dropDownTip.isClickable = false
                    binding.tvClockEmpty.visibility = View.GONE
                }
            }
        } else {
            binding.dropDownTip.isClickable = true
            viewModel.getSystemAlbumGroup(true, contentResolver)
        }
    }

    private fun initView() {
        // Portrait is forced only when the extra asks for it; otherwise the orientation is left as
        // it is.
        if (mOrientation) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // initPhotoRV reads mOrientation, so initData must run before this.
        initPhotoRV()
        initGroupRV()

        binding.ivClockInBack.setOnClickListener {
            finish()
        }

        binding.btnDone.setCustomText(getString(R.string.done))
        // Opens this app's system details page so the user can grant the denied permission by
        // hand.
        binding.btnOpenSetting.setOnClickListener {
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val uri = Uri.parse("package:$packageName")
            intent.data = uri
            startActivity(intent)
        }

        binding.btnDone.setOnClickListener {
            // With nothing selected this is null and the click does nothing. Otherwise the loading
            // state stays on until a later step hides it.
            val selectPhotoInfo = if (clockInAdapter.selectPosition != -1) clockInAdapter.data[clockInAdapter.selectPosition] else null
            if (selectPhotoInfo != null) {
                binding.btnDone.showLoading()
                CoroutineScope(Dispatchers.Main).launch(
                    block = SelectSystemPhotoLandActivityInitViewClosure3x1(this@SelectSystemPhotoLandActivity, selectPhotoInfo)
                )
            }
        }


        // Toggles the album menu based on whether the group list is showing.
        binding.dropDownTip.setOnClickListener {
            if (binding.rvChooseAlbumGroup.visibility == View.VISIBLE) {
                hideDropMenu()
            } else {
                showDropMenu()
            }
        }

        // Tapping the grey mask outside the list closes the menu.
        binding.chatImageGrayMask.setOnClickListener {
            hideDropMenu()
        }
    }

    internal var finalUrl = ""
    /**
     * Takes a picked file path. Each failure callback shows a toast and ends the done button's
     * loading state; with useLocalPath not 1, a null path fails the same way.
     */
    internal fun nonCrop(realPath: String?) {
        if (useLocalPath == 1) {
            realPath?.let {
                UploadPhonePhotoHelper.checkPhotoValid(it, false, object :
                    UploadPhonePhotoHelper.CheckPhotoValidListener {
                    override fun onValid(pathName: String) {
                        CoroutineScope(Dispatchers.Main).launch(
                            block = SelectSystemPhotoLandActivityNonCropOnValidClosure1x1x1(pathName, this@SelectSystemPhotoLandActivity)
                        )
                    }

                    override fun onError() {
                        BudToastUtils.showShort(getString(R.string.oops_something_went_wrong))
                        binding.btnDone.hideLoading()
                    }

                    override fun onExceedSizeLimit() {
                        BudToastUtils.showShort(getString(R.string.a_image_exceeds_size_limit_tips))
                        binding.btnDone.hideLoading()
                    }
                })
            }
        } else {
            if (realPath != null) {
                UploadPhonePhotoHelper.checkPhotoValid(realPath, false, object :
                    UploadPhonePhotoHelper.CheckPhotoValidListener {
                    override fun onValid(pathName: String) {
                        // The upload start is recorded before the upload is begun.
                        UploadTrackUtils.uploadStart(pathName)
                        UploadPhonePhotoHelper.uploadPhoto(
                            this@SelectSystemPhotoLandActivity, pathName,
                            SelectSystemPhotoLandActivityNonCropOnValidClosure2x1x1(pathName, this@SelectSystemPhotoLandActivity)
                        )
                    }

                    override fun onError() {
                        BudToastUtils.showShort(getString(R.string.oops_something_went_wrong))
                        binding.btnDone.hideLoading()
                    }

                    override fun onExceedSizeLimit() {
                        BudToastUtils.showShort(getString(R.string.a_image_exceeds_size_limit_tips))
                        binding.btnDone.hideLoading()
                    }
                })
            } else {
                BudToastUtils.showShort(getString(R.string.oops_something_went_wrong))
                binding.btnDone.hideLoading()
            }
        }
    }

    /**
     * Mirror of showDropMenu: the triangle points down and the list and mask are hidden.
     */
    private fun hideDropMenu() {
        binding.dropDownTriangle.visibility = View.VISIBLE
        binding.dropUpTriangle.visibility = View.GONE
        binding.rvChooseAlbumGroup.visibility = View.GONE
        binding.chatImageGrayMask.visibility = View.GONE
    }

    private fun showDropMenu() {
        binding.dropDownTriangle.visibility = View.GONE
        binding.dropUpTriangle.visibility = View.VISIBLE
        binding.rvChooseAlbumGroup.visibility = View.VISIBLE
        binding.chatImageGrayMask.visibility = View.VISIBLE
    }

    private fun initViewModel() {
        binding.ivClockInBack.setOnClickListener {
            finish()
        }

        // Album groups arrived, so the dropdown becomes usable and the group list is filled.
        viewModel.getSystemAlbumGroupData.observe(this) {
            binding.dropDownTip.isClickable = true
            albumGroupAdapter.setNewData(it.groupInfoList)
        }

        // A new photo list replaces the grid and closes the menu. INVISIBLE keeps the empty text's
        // layout space.
        viewModel.getPhotoInfosLiveData.observe(this) {
            binding.tvClockEmpty.visibility = View.INVISIBLE
            clockInAdapter.setNewData(it)
            hideDropMenu()
        }

        // Further photos are appended to the grid rather than replacing it.
        viewModel.getMoreScreenShotsLiveData.observe(this) {
            clockInAdapter.addData(it)
        }

        viewModel.errorLiveData.observe(this, SelectSystemPhotoLandActivityInitViewModelClosure5)

        // No photos found: shows the empty text and disables the dropdown.
        viewModel.isEmptyLiveData.observe(this) {
            binding.tvClockEmpty.visibility = View.VISIBLE
            binding.dropDownTip.isClickable = false
        }
    }

    private fun initGroupRV() {
        val groupAlbumRVLayoutManager = LinearLayoutManager(this)
        binding.rvChooseAlbumGroup.layoutManager = groupAlbumRVLayoutManager

        // Tapping the group already selected only closes the menu. Any other group clears the
        // photo selection, disables done and updates the title. It also asks the ViewModel for
        // that group's photos, which come back through getPhotoInfosLiveData.
        albumGroupAdapter.setOnItemClickListener { _, _, it ->
            hideDropMenu()
            if (albumGroupAdapter.selectGroup?.groupId == albumGroupAdapter.data[it].groupId) {
                return@setOnItemClickListener
            }

            clockInAdapter.selectPosition = -1
            albumGroupAdapter.selectGroup = albumGroupAdapter.data[it]
            viewModel.changeAlbumGroup(albumGroupAdapter.data[it].photoInfoList)
            binding.btnDone.setBtnIsEnable(false, false)
            binding.tvClockInTitle.text = albumGroupAdapter.data[it].name
            albumGroupAdapter.notifyDataSetChanged()
        }

        binding.rvChooseAlbumGroup.adapter = albumGroupAdapter
    }

    private fun initPhotoRV() {
        if (!mOrientation) {
            // Only in landscape, 44dp margins go on both sides. The cast requires cslRoot's layout
            // params to be FrameLayout.LayoutParams.
            val params = binding.cslRoot.layoutParams as FrameLayout.LayoutParams
            params.marginStart = 44.dp
            params.marginEnd = 44.dp
            binding.cslRoot.layoutParams = params
        }
        // 3 columns in portrait, 6 otherwise.
        val spanCount = if (mOrientation) { SPAN_PORI_COUNT } else { SPAN_COUNT }
        val gridItemDecoration = GridItemDecoration(spanCount, 2, 2, 2, 0, true)
        binding.rvClockIn.addItemDecoration(gridItemDecoration)
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false)
        binding.rvClockIn.layoutManager = layoutManager

        clockInAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivClockIn -> {
                    // A photo with an empty photoCoverFull can be neither opened nor selected.
                    val image = clockInAdapter.data[position].photoCoverFull
                    if (image.isNotEmpty()) {
                        selectPosition = position
                        // status_photo_detail_activity GsonUtils.toJson() 接收系统相册的 data
                        LiveEventBus.get("TRANSPORT_PHOTOINFOS", String::class.java).post(GsonUtils.toJson(clockInAdapter.data))
                        // The full list is posted on the bus first, then the detail screen opens
                        // with the image, whether it is already selected, its index and the
                        // orientation.
                        StatusPhotoDetailLandActivity.launch(
                            this,
                            image,
                            clockInAdapter.selectPosition == position,
                            position,
                            mOrientation
                        )
                    }
                }
                R.id.ivSelectPhotoSelect -> {
                    // Tapping the check of the selected photo again clears the selection.
                    if (clockInAdapter.selectPosition == position) {
                        clockInAdapter.selectPosition = -1
                        clockInAdapter.notifyItemChanged(position)
                        binding.btnDone.setBtnIsEnable(false, false)
                    } else {
                        if (clockInAdapter.data[position].photoCoverFull.isNotEmpty()) {
                            binding.btnDone.setBtnIsEnable(true, true)
                            // Only the old and new rows are redrawn. With 2 selected, tapping 5
                            // refreshes rows 2 and 5.
                            val lastposition = clockInAdapter.selectPosition
                            clockInAdapter.selectPosition = position
                            clockInAdapter.notifyItemChanged(lastposition)
                            clockInAdapter.notifyItemChanged(position)
                        }
                    }
                }
                else -> {}
            }
        }

        binding.rvClockIn.adapter = clockInAdapter
    }

    companion object {
        /**
         * Grid columns in landscape; SPAN_PORI_COUNT is the portrait value.
         */
        private const val SPAN_COUNT = 6
        private const val SPAN_PORI_COUNT = 3

        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, SelectSystemPhotoLandActivity::class.java))
        }
    }
}
