/*
 * Lets the user pick a screenshot from a paged grid, crop it into an avatar, upload it, and report
 * the new portrait URL over LiveEventBus channels before closing. SelectClockInViewModel feeds the
 * grid through refresh and load-more LiveData. A tap on a cell downloads the full image into the
 * crop view, and confirm clips it, writes a PNG on an io thread and hands the file to
 * AWSUtils.uploadAvatar. When SetPortraitViewModel's getPortraitLiveData fires, mHeadImageUrl is
 * broadcast and saved, and the onboarding task is completed. A nonzero guideId turns on guide
 * popups over the first grid item and the crop area, and blocks the system back key.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.baseutil.utils.BitmapDownloadUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.GetBitmapCallback
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskId
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskType
import com.lorrizo.buddyglobal.basecommon.onboarding.utils.OnBoardingTaskUtils
import com.lorrizo.buddyglobal.databinding.ChangeProfileLandActivityBinding
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SelectClockInViewModel
import com.lorrizo.buddyglobal.feature.maps.view.PublishMapGuideDialog
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.personal.viewmodel.SetPortraitViewModel
import com.lorrizo.buddyglobal.feature.unity.data.GuideParams
import com.lorrizo.buddyglobal.utils.UploadTrackUtils
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class ChangeProfileLandActivity : BaseLandActivity() {
    private val binding by lazy { ChangeProfileLandActivityBinding.inflate(layoutInflater) }
    /**
     * Built lazily from the closure object. Its selectPosition of -1 means nothing is selected,
     * and the click handlers in initRV and setupFirstItem both read and write it.
     */
    private val clockInAdapter: SelectStatusPhotoLandAdapter by lazy(ChangeProfileLandActivityClockInAdapterClosure2)
    private val viewModel by lazy {
        ViewModelProvider(this)[SelectClockInViewModel::class.java]
    }
    /**
     * Internal rather than private, so code outside this class can reach it; this class only
     * observes getPortraitLiveData to finish the flow.
     */
    internal val portraitViewModel by lazy {
        ViewModelProvider(this)[SetPortraitViewModel::class.java]
    }
    /**
     * Both start as empty PopupWindow instances, so dismiss() can be called before any guide popup
     * has been shown; each show method replaces its matching field.
     */
    private var mPopupWindowSecond: PopupWindow = PopupWindow()
    private var mPopupWindowFirst: PopupWindow = PopupWindow()
    /**
     * Read only when getPortraitLiveData fires, where it is broadcast and saved; it is internal,
     * and nothing in this class assigns it after the empty default.
     */
    internal var mHeadImageUrl = ""
    /**
     * Gate for the confirm button. It becomes true only once a downloaded bitmap is placed in the
     * crop view, and nothing here sets it back to false.
     */
    private var isDownloaded = false
    /**
     * Zero means no guide; any other value enables the guide popups, the empty-state guide and the
     * back-key block, and is echoed back inside GuideParams.
     */
    private var guideId = 0


    companion object {

        private const val SPAN_COUNT = 4
        private const val KEY_GUIDE_ID = "guideId"


        /**
         * One main-looper Handler shared by every instance, used to post both guide popups 100 ms
         * later.
         */
        var handler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun launch(context: Context, guideId: Int) {
            val intent = Intent(context, ChangeProfileLandActivity::class.java)
            intent.putExtra(KEY_GUIDE_ID, guideId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run before initView, which hides the guide overlay based on guideId; the
        // final call requests the first page of screenshots.
        initData()
        initView()
        initViewModel()
        viewModel.getScreenShots(true)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, since the system bars can come back while the activity is in
        // the background.
        UIUtils.hideSystemUI(this)
    }

    private fun initData() {
        guideId = intent.getIntExtra(KEY_GUIDE_ID, 0)
    }

    private fun initView() {
        // Outside guided mode the guide overlay is removed from layout entirely.
        if (guideId == 0) {
            binding.guideView.visibility = View.GONE
        }
        initRV()
        with(binding) {
            // A pull-to-refresh restores the loading footer, which setNoMoreData may have swapped
            // for the bottom text, and requests the first page again.
            srlClockIn.setOnRefreshListener {
                binding.budNewLoadMore.budBottomText.visibility = View.GONE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.getScreenShots(true)
            }
            srlClockIn.setOnLoadMoreListener {
                viewModel.getScreenShots(false)
            }
            ivClockInBack.setOnClickListener {
                // Leaving by the back icon sends an empty string on the Unity channel, so the
                // listener sees no new image URL before the activity finishes.
                LiveEventBus.get("UPDATE_IMAGEURL_TO_UNITY", String::class.java)
                    .broadcast("", true, true)
                finish()
            }
            tvSelectPhotoConfirm.setOnClickListener {
                // Taps are ignored until a selected image has finished downloading into the crop
                // view.
                if (!isDownloaded) return@setOnClickListener
                handleUploadAvatar()
            }
        }

    }

    private fun handleUploadAvatar() {
        // Loading shows first; if clip() returns null, no upload starts and the elvis branch hides
        // the spinner at once.
        binding.tvSelectPhotoConfirm.showLoading()
        binding.cvlCropAvatar.clip()?.let { bitmap ->
            Observable.fromCallable {
                val file = covertAvatarBitmapToFile(bitmap)
                val cacheFileKey = file.absolutePath
                // The temp file's absolute path serves as the tracking key for this upload.
                UploadTrackUtils.uploadStart(cacheFileKey)
                val uploadAvatarListener = ChangeProfileLandActivityHandleUploadAvatarClosure1x1(file, this)
                AWSUtils.uploadAvatar(this, file, listener = uploadAvatarListener)
                false
            }
                .subscribeOn(Schedulers.io())//这里设置在子线程的工作
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(ChangeProfileLandActivityHandleUploadAvatarClosure2)
                .subscribe(ChangeProfileLandActivityHandleUploadAvatarClosure3, { t ->
                    t.printStackTrace()
                })
        } ?: binding.tvSelectPhotoConfirm.hideLoading()
    }

    private fun initViewModel() {
        // Completion path: mHeadImageUrl goes out on the app and Unity channels and into MMKV, the
        // guide id is returned as JSON, the onboarding task is marked finished, and the activity
        // closes.
        portraitViewModel.getPortraitLiveData.observe(this) {
            binding.tvSelectPhotoConfirm.hideLoading()
            LiveEventBus.get("UPDATE_IMAGEURL", String::class.java)
                .broadcast(mHeadImageUrl, true, true)
            MMKVUtils.saveCustomLocalPortraitUrl(mHeadImageUrl)
            LiveEventBus.get("UPDATE_IMAGEURL_TO_UNITY", String::class.java)
                .broadcast(mHeadImageUrl, true, true)
            LiveEventBus.get("UNITY_RETURN_CHANGE_PROFILE", String::class.java)
                .broadcast(GsonUtils.toJson(GuideParams(guideId)), true, true)
            OnBoardingTaskUtils.completeOnBoardingTask(
                OnBoardingTaskId.ChangeProfilePicture, OnBoardingTaskType.FinishTask
            )
            finish()
        }
        // A refresh result replaces the grid data; the first-item popup is offered only in guided
        // mode and only when the page holds at least one photo.
        viewModel.getPhotoInfosLiveData.observe(this) {
            binding.tvClockEmpty.visibility = View.INVISIBLE
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            clockInAdapter.setNewData(it)
            binding.srlClockIn.finishRefresh()
            if(it.isNotEmpty() && guideId != 0) {
                showPopupAtFirstPictureItem()
            }

        }
        // Load-more pages are appended after the existing items.
        viewModel.getMoreScreenShotsLiveData.observe(this) {
            clockInAdapter.addData(it)
            binding.srlClockIn.finishLoadMore()
        }
        // Both refresh and load-more are ended, because the error may come from either request;
        // the empty guide appears only if the grid still has no items.
        viewModel.errorLiveData.observe(this) {
            BudToastUtils.showShort(it)
            binding.srlClockIn.finishRefresh()
            binding.srlClockIn.finishLoadMore()
            if(clockInAdapter.data.isEmpty()) {
                showGuideEmpty()
            }
        }
        viewModel.isClockInEnd.observe(this) {
            // The equality check also filters out a null value.
            if (it == true) {
                setNoMoreData()
            }
        }
        viewModel.isEmptyLiveData.observe(this) {
            binding.tvClockEmpty.visibility = View.VISIBLE
            showGuideEmpty()
        }
        // Sent when the user moves the image in the crop view. The real confirm button and its
        // highlight replace the under-cover copy, and a cover is laid over the crop view.
        LiveEventBus.get(
            "NOTIFY_CLIP_VIEW_MOVED",
            Boolean::class.java
        ).observe(this) { aBoolean: Boolean? ->
            if (aBoolean == true) {
                mPopupWindowSecond.dismiss()
                binding.guideDone.visibility = View.VISIBLE
                binding.tvSelectPhotoConfirm.visibility = View.VISIBLE
                binding.ConfirmBtnHighLightView.visibility = View.VISIBLE
                binding.tvSelectPhotoConfirmUnderCover.visibility = View.GONE
                binding.coverViewForClipView.visibility = View.VISIBLE
                // The empty listener makes the cover clickable, so it takes the touches meant for
                // the crop view beneath it.
                binding.coverViewForClipView.setOnClickListener {  }
            }
        }
    }

    private fun setNoMoreData() {
        // The footer shows an empty bottom text instead of the loading layout, and the refresh
        // layout is told no pages remain.
        binding.budNewLoadMore.budBottomText.text = ""
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlClockIn.finishLoadMoreWithNoMoreData()
    }

    private fun initRV() {
        // Uses the same span count as the layout manager, so spacing lines up with the four
        // columns.
        val space = GridItemDecoration(
            SPAN_COUNT, 4, 4, 4, 0, true
        )
        binding.rvClockIn.addItemDecoration(space)
        val layoutManager = GridLayoutManager(this, SPAN_COUNT, RecyclerView.VERTICAL, false)
        binding.rvClockIn.layoutManager = layoutManager
        clockInAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivClockIn || view.id == R.id.ivSelectPhotoSelect) {
                binding.firstItemGroup.visibility = View.GONE
                // Tapping the selected cell again clears the selection and gives both confirm
                // buttons the unable look; the crop view keeps its current image.
                if (clockInAdapter.selectPosition == position) {
                    clockInAdapter.selectPosition = -1
                    clockInAdapter.notifyDataSetChanged()
                    binding.tvSelectPhotoConfirm.setButtonTextColor(
                        R.color.color_3C3C3C,
                        R.color.color_3C3C3C
                    )
                    binding.tvSelectPhotoConfirm.setBackgroundResource(R.drawable.report_unable_bg)
                    binding.tvSelectPhotoConfirmUnderCover.setTextColor(
                        ColorUtils.getColor(
                            R.color.color_3C3C3C
                        )
                    )
                    binding.tvSelectPhotoConfirmUnderCover.setBackgroundResource(R.drawable.report_unable_bg)
                } else {
                    // A cell with an empty photoCoverFull is ignored, so the selection stays and
                    // nothing is downloaded.
                    if (clockInAdapter.data[position].photoCoverFull.isNotEmpty()) {
                        binding.tvSelectPhotoConfirm.setButtonTextColor(
                            R.color.color_FFFFFF,
                            R.color.color_FFFFFF
                        )
                        binding.tvSelectPhotoConfirm.setBackgroundResource(R.drawable.report_able_bg)

                        binding.tvSelectPhotoConfirmUnderCover.setTextColor(
                            ColorUtils.getColor(
                                R.color.color_FFFFFF
                            )
                        )
                        binding.tvSelectPhotoConfirmUnderCover.setBackgroundResource(R.drawable.report_able_bg)

                        clockInAdapter.selectPosition = position
                        clockInAdapter.notifyDataSetChanged()
                        mPopupWindowFirst.dismiss()
                        resetClipView(clockInAdapter.data[position].photoCoverFull)
                    }
                }
            }
        }
        binding.rvClockIn.adapter = clockInAdapter
        // These empty listeners make the overlays clickable, so they swallow taps instead of
        // passing them to the views underneath.
        binding.guideView.setOnClickListener {  }
        binding.coverViewForClipView.setOnClickListener {  }
    }

    private fun resetClipView(imageUrl: String?) {
        // The crop view is reset before the download starts. The cover over it is hidden right
        // away, though the image arrives later.
        binding.cvlCropAvatar.setRadius()
        if (!imageUrl.isNullOrEmpty()) {
            BitmapDownloadUtils.getBitmapFromUrl(
                this,
                imageUrl,
                object : GetBitmapCallback {
                    override fun getBitmapSuccess(bitmap: Bitmap) {
                        // The bitmap is applied after 500 ms. Only then is isDownloaded set, so
                        // confirm stays inert until the crop view has the image. The pinch guide
                        // popup belongs to the guided step only.
                        ThreadUtils.runOnUiThreadDelayed({
                            isDownloaded = true
                            binding.cvlCropAvatar.setImageSrc(bitmap)
                            if (guideId != 0) {
                                showPopupAtPinchArea()
                            }
                        }, 500)
                    }

                })
            binding.coverViewForClipView.visibility = View.GONE
        }
    }

    private fun showPopupAtFirstPictureItem() {
        var mChildFirst: View? = null
        // Runs after 100 ms so the grid has laid out its first child. If findViewByPosition(0)
        // still returns null, setupFirstItem gets zero sizes and no popup is shown.
        handler.postDelayed({
            binding.guideView.visibility = View.VISIBLE
            mChildFirst = binding.rvClockIn.layoutManager?.findViewByPosition(0)
            val popupView = PopupGuideLayoutFirst(this)
            val popupWindow = PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )

            // 点击外部区域不关闭Popup
            popupWindow.isOutsideTouchable = false

            // Popup不获取焦点
            popupWindow.isFocusable = false
            mPopupWindowFirst = popupWindow
            // 获取要显示Popup的Item的位置
            val locationInScreen = IntArray(2)
            mChildFirst?.getLocationOnScreen(locationInScreen)
            // Places a copy of item 0 over the real cell, using the screen location just read.
            setupFirstItem(mChildFirst, locationInScreen)
            // 获取要显示Popup的Item的宽度和高度
            val itemWidth = mChildFirst?.width
            val itemHeight = mChildFirst?.height
            if (itemHeight != null) {

                // 显示Popup在指定位置
                itemWidth?.let {
                    // The popup's top-left sits at the cell's right edge, 42 dp above its bottom.
                    // A 180 px cell at x 40, y 300 puts it at x 220, y 480 minus 42 dp.
                    popupWindow.showAtLocation(
                        mChildFirst,
                        Gravity.NO_GRAVITY,
                        locationInScreen[0] + it,
                        locationInScreen[1] + itemHeight - getDp(42)
                    )
                }
            }
        }, 100L)
    }

    private fun setupFirstItem(
        contentView: View?,
        locationInScreen: IntArray
    ) {
        // getItem(0) can yield null, so imageUrl is nullable, and the copy's click handler returns
        // early when it is null or empty. The thumbnail field photoCover is used here, while a
        // grid tap uses photoCoverFull.
        val item = clockInAdapter.getItem(0)
        val imageUrl = item?.photoCover
        GlideLoadUtils.getInstance().glideLoad(this, imageUrl, binding.firstItem)
        val layoutParams = binding.firstItem.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = contentView?.width ?: 0
        layoutParams.height = contentView?.height ?: 0
        layoutParams.leftMargin = locationInScreen[0]
        // The copy is raised 9 dp above the cell's screen top, and its width and height copy the
        // cell's.
        layoutParams.topMargin = locationInScreen[1] - getDp(9)
        binding.firstItem.layoutParams = layoutParams
        val bg = binding.firstItemBg
        val bgLayoutParams = bg.layoutParams as ConstraintLayout.LayoutParams
        bgLayoutParams.width = contentView?.width ?: 0
        bg.layoutParams = bgLayoutParams
        binding.firstItemGroup.visibility = View.VISIBLE
        // Tapping the copy selects item 0 like a grid tap: both confirm buttons get the able
        // style, the overlay and first popup close, and the image loads into the crop view.
        binding.firstItem.setOnClickListener {
            if (imageUrl.isNullOrEmpty()) return@setOnClickListener
            binding.tvSelectPhotoConfirm.setButtonTextColor(
                R.color.color_FFFFFF,
                R.color.color_3C3C3C
            )
            binding.tvSelectPhotoConfirm.setBackgroundResource(R.drawable.report_able_bg)


            binding.tvSelectPhotoConfirmUnderCover.setTextColor(
                ColorUtils.getColor(
                    R.color.color_FFFFFF
                )
            )
            binding.tvSelectPhotoConfirmUnderCover.setBackgroundResource(R.drawable.report_able_bg)




            clockInAdapter.selectPosition = 0
            clockInAdapter.notifyDataSetChanged()
            binding.firstItemGroup.visibility = View.GONE
            mPopupWindowFirst.dismiss()
            resetClipView(imageUrl)
        }
    }

    private fun showPopupAtPinchArea() {
        var mChildView: View? = null
        // Delayed 100 ms after the bitmap is set, so the crop view's image has been measured and
        // placed.
        handler.postDelayed({
            val popupView = PopupGuideLayoutSecond(this)
            val popupWindow = PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )

            // 点击外部区域不关闭Popup
            popupWindow.isOutsideTouchable = false

            // Popup不获取焦点
            popupWindow.isFocusable = false
            mPopupWindowSecond = popupWindow
            mChildView = binding.cvlCropAvatar.imageView
            val locationInScreen = IntArray(2)
            mChildView?.getLocationOnScreen(locationInScreen)
            // 获取要显示Popup的Item的宽度和高度
            val itemWidth = mChildView?.width
            val itemHeight = mChildView?.height
            val imageMid = binding.cvlCropAvatar.getImageMid()
            if (itemHeight != null) {
                // 显示Popup在指定位置
                itemWidth?.let {
                    // The popup goes at the image's right edge, at its vertical middle shifted by
                    // getImageMid(). A top of 200 and a height of 600 give y = 500 +
                    // getImageMid().
                    popupWindow.showAtLocation(
                        mChildView,
                        Gravity.NO_GRAVITY,
                        locationInScreen[0] + it,
                        locationInScreen[1] + itemHeight / 2 + imageMid
                    )
                }
            }
        }, 100L)
    }

    private fun covertAvatarBitmapToFile(cropBitmap: Bitmap): File {
        // The name joins the local uid and the current time in milliseconds, so each upload writes
        // a new file in the game image directory.
        val tempAvataFile = File(
            AWSUtils.getGameUserImageDir(),
            "${MMKVUtils.getCustomLocalUid()}${System.currentTimeMillis()}coverImg.png"
        )
        FileUtils.createOrExistsFile(tempAvataFile)
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 0 has no effect on the output.
        cropBitmap.compress(Bitmap.CompressFormat.PNG, 0, baos)
        val bytes = baos.toByteArray()
        val fos = FileOutputStream(tempAvataFile)
        fos.write(bytes)
        fos.flush()
        fos.close()
        // The bitmap is recycled once written; the clipped bitmap must not be used after this
        // call.
        cropBitmap.recycle()
        return tempAvataFile
    }

    override fun onBackPressed() {
        // In guided mode the system back key does nothing, leaving the back icon as the way out.
        if (guideId == 0) {
            super.onBackPressed()
        }
    }

    private fun showGuideEmpty() {
        // Guided mode only. Shows a guide anchored on the back icon; its callback sends the guide
        // id on the return channel, then clicks the icon, which also broadcasts an empty URL and
        // finishes.
        if (guideId == 0) return
        PublishMapGuideDialog.showGuide(
            this, binding.ivClockInBack, R.layout.guide_empty_back
        ) {
            LiveEventBus.get("UNITY_RETURN_CHANGE_PROFILE", String::class.java)
                .broadcast(GsonUtils.toJson(GuideParams(guideId)), true, true)
            binding.ivClockInBack.performClick()
        }
    }
}
