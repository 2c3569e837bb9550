/*
 * Shows the device's photo albums in a grid, lets the user pick one image, and then either passes
 * its local path on or uploads it. onCreate runs initData, initView and initViewModel in that
 * order, then listens on two event-bus channels. initData reads the launch extras and asks for
 * media-read permission before loading album groups through SelectClockInViewModel, whose LiveData
 * streams fill the two adapters. The chosen index lives in clockInAdapter.selectPosition, where -1
 * means nothing is chosen, and the Done button's enabled state is kept in step with it. Done
 * passes the chosen photo to a main-thread coroutine, and nonCrop checks the file before the
 * local-path or upload branch.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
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
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.SelectSystemPhotoLandActivityBinding
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SelectClockInViewModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.unity.view.UploadPhonePhotoHelper.CheckPhotoValidListener
import com.lorrizo.buddyglobal.utils.UploadTrackUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectSystemPhotoActivity : BaseActivity() {
    /**
     * Read from the "isCrop" extra and internal, so code in the same module outside this class can
     * read it.
     */
    internal var isCrop = 0
    /**
     * True when the "orientation" extra asks for portrait, which also selects the three-column
     * grid and skips the side margins.
     */
    internal var mOrientation = false
    internal var useLocalPath: Int = 0//是选择图片后，是否返回本地Path，1：返回本地的Path;其他：返回上传到服务器之后的url


    /**
     * Mirrors the last index that came from the event bus or a preview tap; -1 means nothing is
     * selected.
     */
    private var selectPosition: Int = -1
    /**
     * Defaults to 1f, a square ratio, when the launcher passes no "cropAspectRatio" extra.
     */
    internal var cropAspectRatio = 1f

    companion object {

        /**
         * Number of grid columns in the default landscape layout.
         */
        private const val SPAN_COUNT = 6

        /**
         * Number of grid columns when mOrientation is true.
         */
        private const val SPAN_PORI_COUNT = 3

        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, SelectSystemPhotoActivity::class.java))
        }
    }

    internal val binding by lazy {
        SelectSystemPhotoLandActivityBinding.inflate(layoutInflater)
    }
    /**
     * Both adapters are built on first access by the initializer objects passed to lazy.
     */
    private val clockInAdapter: SelectStatusPhotoLandAdapter by lazy(SelectSystemPhotoActivityClockInAdapterClosure2)
    private val albumGroupAdapter: SystemAlbumGroupLandAdapter by lazy(SelectSystemPhotoActivityAlbumGroupAdapterClosure2)

    private val viewModel: SelectClockInViewModel by lazy {
        ViewModelProvider(this)
            .get(SelectClockInViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initData must run first because it sets mOrientation, which initView reads for the
        // screen lock, the margins and the column count.
        initData()
        initView()
        // LiveData gives its latest value to observers added later, so album data loaded before
        // this call still reaches the adapters.
        initViewModel()

        // Subscribe photo select position in the system album.
        LiveEventBus
            .get("SELECT_PHOTO", Int::class.java)
            .observe(this) {
                selectPosition = it
                // Any value of zero or more selects that index and enables Done; a negative value
                // such as -1 clears the selection and disables Done.
                if (selectPosition >= 0) {
                    clockInAdapter.selectPosition = selectPosition
                    clockInAdapter.notifyDataSetChanged()
                    binding.btnDone.setBtnIsEnable(
                        isEnable = true,
                        btnCanClick = true
                    )
                } else {
                    clockInAdapter.selectPosition = -1
                    clockInAdapter.notifyDataSetChanged()
                    binding.btnDone.setBtnIsEnable(
                        isEnable = false,
                        btnCanClick = false
                    )
                }
            }

        // Close the album page once the selection has been handed over to Unity
        LiveEventBus
            .get("SYSTEM_ALBUM_TO_UNITY", String::class.java)
            .observe(this) {
                // The posted string is ignored; any event on this channel closes the screen.
                finish()
            }
    }

    override fun onResume() {
        super.onResume()
        // Run again on every resume, so the system bars are hidden again when the user comes back
        // from settings or the preview.
        UIUtils.hideSystemUI(this)
    }

    private fun initData() {
        useLocalPath = intent.getIntExtra("useLocalPath", 0)
        isCrop = intent.getIntExtra("isCrop", 0)
        cropAspectRatio = intent.getFloatExtra("cropAspectRatio", 1f)
        mOrientation = intent.getBooleanExtra("orientation", false)
        // From API 33 images need READ_MEDIA_IMAGES; older versions use READ_EXTERNAL_STORAGE.
        val permission: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // Below API 23 permissions are granted at install time, so the album loads at once in the
        // else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //权限请求
            RxPermissions(this)
                .request(permission)
                .subscribe {
                    if (it) {
                        binding.tvNoAccess.visibility = View.GONE
                        binding.btnOpenSetting.visibility = View.GONE
                        binding.dropDownTip.isClickable = true
                        // Obtain the album grouping data
                        viewModel.getSystemAlbumGroup(true, contentResolver)
                    } else {
                        // When access is denied, the settings shortcut and no-access text are
                        // shown, and the empty-album text is hidden so the two messages never show
                        // together.
                        binding.tvNoAccess.visibility = View.VISIBLE
                        binding.btnOpenSetting.visibility = View.VISIBLE
                        binding.dropDownTip.isClickable = false
                        binding.tvClockEmpty.visibility = View.GONE
                    }
                }
        } else {
            binding.dropDownTip.isClickable = true
            // Obtain the album grouping data
            viewModel.getSystemAlbumGroup(true, contentResolver)
        }


    }

    private fun initView() {
        if (mOrientation) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        initPhotoRV()
        initGroupRV()
        binding.ivClockInBack.setOnClickListener {
            finish()
        }
        binding.btnDone.setCustomText(text = getString(R.string.done))
        binding.btnOpenSetting.setOnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A "package:" URI with this app's name opens its own details page in system settings,
            // where the user can grant the permission.
            val uri = Uri.parse("package:$packageName")
            intent.data = uri
            startActivity(intent)
        }
        binding.btnDone.setOnClickListener {

            // Get information about the selected photo
            if (clockInAdapter.selectPosition != -1) {
                val photoInfo: PhotoInfo? = clockInAdapter.data[clockInAdapter.selectPosition]
                photoInfo?.let {

                    // The loading state stays on until one of the nonCrop callbacks hides it.
                    binding.btnDone.showLoading()
                    val mainScope = CoroutineScope(Dispatchers.Main)
                    // The coroutine block comes from an object that receives this activity and the
                    // chosen PhotoInfo.
                    mainScope.launch(
                        block = SelectSystemPhotoActivityInitViewClosure3x1(this@SelectSystemPhotoActivity, it)
                    )
                }
            }
        }
        binding.dropDownTip.setOnClickListener {
            // The visibility of the group list decides whether a tap opens or closes the
            // drop-down.
            if (binding.rvChooseAlbumGroup.visibility == View.VISIBLE) {
                hideDropMenu()
            } else {
                showDropMenu()
            }
        }
        binding.chatImageGrayMask.setOnClickListener {
            hideDropMenu()
        }

    }

    /**
     * Both branches check the file with isCrop = false and differ only in onValid: with
     * useLocalPath 1 the checked path goes to a main-thread coroutine, otherwise the file is
     * uploaded.
     */
    internal fun nonCrop(realPath: String?) {
        if (useLocalPath == 1) {
            realPath?.let {
                UploadPhonePhotoHelper.checkPhotoValid(
                    pathName = realPath,
                    isCrop = false,
                    listener = object : CheckPhotoValidListener {
                        override fun onExceedSizeLimit() {
                            BudToastUtils.showShort(
                                getString(R.string.a_image_exceeds_size_limit_tips)
                            )
                            // Hiding the loading state lets the user choose a smaller photo and
                            // tap Done again.
                            binding.btnDone.hideLoading()
                        }

                        override fun onValid(pathName: String) {
                            val mainScope = CoroutineScope(Dispatchers.Main)
                            mainScope.launch(
                                block = SelectSystemPhotoActivityNonCropOnValidClosure1x1x1(
                                    pathName,
                                    this@SelectSystemPhotoActivity
                                )
                            )
                        }

                        override fun onError() {
                            BudToastUtils.showShort(getString(R.string.oops_something_went_wrong))
                            binding.btnDone.hideLoading()
                        }
                    })
            }
        } else {
            if (realPath != null) {
                UploadPhonePhotoHelper.checkPhotoValid(
                    pathName = realPath,
                    isCrop = false,
                    listener = object : CheckPhotoValidListener {
                        override fun onExceedSizeLimit() {
                            BudToastUtils.showShort(
                                getString(R.string.a_image_exceeds_size_limit_tips)
                            )
                            binding.btnDone.hideLoading()
                        }

                        override fun onValid(pathName: String) {
                            // Records the upload start for this path before the upload begins.
                            UploadTrackUtils.uploadStart(pathName)
                            UploadPhonePhotoHelper.uploadPhoto(
                                    context = this@SelectSystemPhotoActivity,
                                    pathName = pathName,
                                    listener = SelectSystemPhotoActivityNonCropOnValidClosure2x1x1(
                                        pathName,
                                        this@SelectSystemPhotoActivity
                                    )
                                )
                        }

                        override fun onError() {
                            BudToastUtils.showShort(getString(R.string.oops_something_went_wrong))
                            binding.btnDone.hideLoading()
                        }
                    })
            } else {
                // In the upload branch a null path gets the generic error and stops the loading
                // state.
                BudToastUtils.showShort(getString(R.string.oops_something_went_wrong))
                binding.btnDone.hideLoading()
            }
        }
    }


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

        viewModel.getSystemAlbumGroupData.observe(this) {
            // The drop-down is enabled only once group data has arrived.
            binding.dropDownTip.isClickable = true
            albumGroupAdapter.setNewData(it.groupInfoList)
        }

        viewModel.getPhotoInfosLiveData.observe(this) {
            // A new photo list replaces the old one, hides the empty message and closes the group
            // menu.
            binding.tvClockEmpty.visibility = View.INVISIBLE
            clockInAdapter.setNewData(it)
            hideDropMenu()

        }
        viewModel.getMoreScreenShotsLiveData.observe(this) {
            // Appends further photos to the current list and keeps the current selection index.
            clockInAdapter.addData(it)
        }
        viewModel.errorLiveData.observe(this) {
            SelectSystemPhotoActivityInitViewModelClosure5(it)
        }
        // An empty album shows the empty text and disables the group drop-down.
        viewModel.isEmptyLiveData.observe(this) {
            binding.tvClockEmpty.visibility = View.VISIBLE
            binding.dropDownTip.isClickable = false
        }
    }


    /**
     * 系统相册 分组RV初始化
     * Initialize the album group list
     */
    private fun initGroupRV() {
        val manager = LinearLayoutManager(this)
        binding.rvChooseAlbumGroup.layoutManager = manager

        // 系统相册 分组RV添加监听点击  Switch albums
        albumGroupAdapter.setOnItemClickListener { _, _, position ->
            hideDropMenu()
            // A tap on the group that is already shown only closes the menu and keeps the current
            // selection.
            if (albumGroupAdapter.selectGroup?.groupId == albumGroupAdapter.data[position].groupId) {
                return@setOnItemClickListener
            }
            // The old index is cleared before the photo list changes, since it would point at a
            // different photo in the new group.
            clockInAdapter.selectPosition = -1
            albumGroupAdapter.selectGroup = albumGroupAdapter.data[position]
            viewModel.changeAlbumGroup(albumGroupAdapter.data[position].photoInfoList)

            // Done is disabled to match the cleared selection.
            binding.btnDone.setBtnIsEnable(
                isEnable = false,
                btnCanClick = false
            )
            binding.tvClockInTitle.text = albumGroupAdapter.data[position].name
            albumGroupAdapter.notifyDataSetChanged()
        }
        binding.rvChooseAlbumGroup.adapter = albumGroupAdapter
    }

    /**
     * 系统相册 照片 RV初始化并设置样式
     */
    private fun initPhotoRV() {
        // In landscape the photo container gets 44dp on each side; in portrait its margins stay as
        // they are.
        if (!mOrientation) {
            //left margin+right margin=88dp
            val photoContainerLP: FrameLayout.LayoutParams =
                binding.cslRoot.layoutParams as FrameLayout.LayoutParams
            val paddingLeft = getDp(44)
            val paddingRight = getDp(44)
            photoContainerLP.marginStart = paddingLeft
            photoContainerLP.marginEnd = paddingRight
            binding.cslRoot.layoutParams = photoContainerLP
        }
        //RV样式初始化设置
        val spanCount = if (!mOrientation) SPAN_COUNT else SPAN_PORI_COUNT
        val decoration = GridItemDecoration(spanCount, 2, 2, 2, 0, true)
        binding.rvClockIn.addItemDecoration(decoration)
        val manager = GridLayoutManager(this, spanCount, RecyclerView.VERTICAL, false)
        binding.rvClockIn.layoutManager = manager

        // 系统相册 照片 RV添加点击监听   On image click
        clockInAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivClockIn -> {
                    // Entries with an empty photoCoverFull cannot be previewed or selected.
                    val path = clockInAdapter.data[position].photoCoverFull
                    if (path.isNotEmpty()) {
                        selectPosition = position
                        // Publishes the whole current list as JSON before opening the preview,
                        // which gets the path, whether this item is the chosen one, its position
                        // and the orientation.
                        LiveEventBus
                            .get("TRANSPORT_PHOTOINFOS", String::class.java)
                            .post(GsonUtils.toJson(clockInAdapter.data))

                        StatusPhotoDetailActivity.launch(
                            this,
                            path,
                            clockInAdapter.selectPosition == position,
                            position,
                            mOrientation = mOrientation
                        )
                    }
                }

                R.id.ivSelectPhotoSelect -> {
                    // A tap on the chosen item clears it: if item 5 is chosen and tapped again,
                    // selectPosition becomes -1 and Done is disabled.
                    if (clockInAdapter.selectPosition == position) {
                        clockInAdapter.selectPosition = -1
                        clockInAdapter.notifyItemChanged(position)
                        binding.btnDone.setBtnIsEnable(
                            isEnable = false,
                            btnCanClick = false
                        )
                    } else {
                        if (clockInAdapter.data[position].photoCoverFull.isNotEmpty()) {
                            binding.btnDone.setBtnIsEnable(
                                isEnable = true,
                                btnCanClick = true
                            )
                            // Switching from item 2 to item 5 refreshes both rows, so the old mark
                            // disappears and the new one appears without redrawing the whole grid.
                            val lastSelect = clockInAdapter.selectPosition
                            clockInAdapter.selectPosition = position
                            clockInAdapter.notifyItemChanged(lastSelect)
                            clockInAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }

        }
        binding.rvClockIn.adapter = clockInAdapter
    }

    /**
     * Starts empty and is internal, so code in the same module outside this class can set and read
     * it.
     */
    internal var finalUrl: String = ""
}
