/*
 * Shows an avatar image that can be zoomed, for the user id passed in the intent, and lets the
 * current user save that picture to the album or change it. onCreate reads the extras, sets up the
 * views, attaches the photo-list observer and then asks the view model for screenshots. Whether
 * that list is empty decides whether "change" opens a choice dialog or goes straight to the splash
 * screen. A bus event carrying a new portrait URL replaces imageUrl and reloads the image, so a
 * later save stores the new picture.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.BitmapDownloadUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.GetBitmapCallback
import com.lorrizo.baseutil.utils.ShareHelper
import com.lorrizo.baseutil.utils.ShareToAlbumCallback
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.getMyUserId
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.AvatarDetailActivityBinding
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SelectClockInViewModel
import com.lorrizo.buddyglobal.feature.unity.data.SceneTypeEnum
import com.lorrizo.buddyglobal.feature.unity.data.SubTypePersonImageEnum
import com.tbruyelle.rxpermissions2.RxPermissions

class AvatarDetailActivity : BaseActivity() {

    /**
     * Created on first access, which happens in onCreate through setContentView, so every later
     * use of binding sees the same inflated views.
     */
    internal val binding: AvatarDetailActivityBinding by lazy {
        AvatarDetailActivityBinding.inflate(layoutInflater)
    }

    /**
     * Empty means there is nothing to show; both the initial load and the download button do
     * nothing while it is empty.
     */
    private var imageUrl = ""

    /**
     * Compared with the current user's id in initView to decide whether the change and download
     * controls are shown.
     */
    private var friendUid = ""

    /**
     * Stays false until the view model delivers a list, so tapping change before then skips the
     * dialog and launches the splash screen directly.
     */
    private var hasAlbumPhotos = false

    private val photoViewModel: SelectClockInViewModel by lazy {
        ViewModelProvider(this)[SelectClockInViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run before initView, because initView reads friendUid and imageUrl, which
        // initData sets.
        initData()
        initView()
        initViewModel()
        photoViewModel.getScreenShots(true)

        // The observer is bound to this activity's lifecycle, and updating imageUrl here makes the
        // download button fetch the newest portrait.
        LiveEventBus
            .get("CHANGE_PROFILE_PICTURE", String::class.java)
            .observe(this) { portraitUrl ->
                imageUrl = portraitUrl
                // Only the success case is handled here, so if the download fails the previous
                // image stays on screen.
                BitmapDownloadUtils.getBitmapFromUrl(this, portraitUrl, object : GetBitmapCallback{
                    override fun getBitmapSuccess(bitmap: Bitmap) {
                        //生成bitmap 设置给允许拖动的imag查看控件
                        binding.ivAvatarDetail.setImageBitmap(bitmap)
                    }
                })
            }
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, including the first one after onCreate.
        LiveEventBus.get("NOTIFY_NATIVE_BACK", Boolean::class.java).post(true)
    }

    private fun initViewModel() {
        // Each emission overwrites the flag: a non-empty list sets it to true and an empty list
        // sets it back to false.
        photoViewModel.getPhotoInfosLiveData.observe(this){ photoInfos ->
            hasAlbumPhotos = photoInfos.isNotEmpty()
        }
    }

    private fun initData() {

        val intent = intent
        // Missing extras become empty strings rather than null.
        imageUrl = intent?.getStringExtra("imageUrl") ?: ""
        friendUid = intent?.getStringExtra("friendUid") ?: ""
    }

    private fun initView() {

        //设置最大缩放系数为3
        binding.ivAvatarDetail.maximumScale = 3f
        //设置最小缩放系数为1
        binding.ivAvatarDetail.minimumScale = 1f


        val iMyUid = getMyUserId()
        // For example, own id "123" and friendUid "123" make isSelf true, and both controls become
        // visible.
        val isSelf = iMyUid == friendUid

        if (isSelf) {
            binding.tvAvatarChange.visibility = View.VISIBLE
            binding.ivAvatarDownload.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the views' space in the layout, so the other views do not shift for
            // other users.
            binding.tvAvatarChange.visibility = View.INVISIBLE
            binding.ivAvatarDownload.visibility = View.INVISIBLE
        }

        binding.back.setOnClickListener {
            // Calls BaseActivity's back handling directly.
            super.onBackPressed()
        }
        binding.ivAvatarDownload.setOnClickListener {
            // Downloads the bitmap again from the current URL instead of reading the one that is
            // displayed.
            if(imageUrl.isNotEmpty()){
                BitmapDownloadUtils.getBitmapFromUrl(this, imageUrl, object:GetBitmapCallback{
                    override fun getBitmapSuccess(bitmap: Bitmap) {
                        //生成bitmap 通过bitmap保存
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            //Android Q以上不需要读写权限 直接分享
                            try {
                                // On Android Q and later, no storage permission is requested. An
                                // exception thrown by this call ends the save with no toast.
                                ShareHelper.shareToAlbum(this@AvatarDetailActivity, bitmap,
                                    object : ShareToAlbumCallback{
                                        override fun shareToAlbumSuccess() {
                                            BudToastUtils.showShort(getString(R.string.photo_saved))
                                        }

                                        override fun shareToAlbumFailed(message: String?) {
                                            BudToastUtils.showShort(getString(R.string.something_wrong))
                                        }
                                    })
                            }catch (e : Exception){
                            }
                        } else {
                            // Below Q, the save runs inside the subscriber only after the
                            // permission request emits its result.
                            RxPermissions(this@AvatarDetailActivity)
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                ?.subscribe { result ->
                                    try {
                                        ShareHelper.shareToAlbum(this@AvatarDetailActivity, bitmap,
                                            object : ShareToAlbumCallback{
                                                override fun shareToAlbumSuccess() {
                                                    BudToastUtils.showShort(getString(R.string.photo_saved))
                                                }

                                                override fun shareToAlbumFailed(message: String?) {
                                                    BudToastUtils.showShort(getString(R.string.something_wrong))
                                                }
                                            })
                                    }catch (e : Exception){
                                    }
                                }
                        }
                    }
                })
            }
        }

        // Initial load when the screen opens. An empty URL leaves the image view unchanged.
        if(imageUrl.isNotEmpty()){
            BitmapDownloadUtils.getBitmapFromUrl(this, imageUrl, object : GetBitmapCallback{
                override fun getBitmapSuccess(bitmap: Bitmap) {
                    //生成bitmap 设置给允许拖动的imag查看控件
                    binding.ivAvatarDetail.setImageBitmap(bitmap)
                }
            })
        }

        binding.tvAvatarChange.setOnClickListener {
            // With album photos, the user picks between the two sources; without them, the action
            // path is the only option.
            if(hasAlbumPhotos){
                showChooseDialog()
            }else{
                PersonalUnitySplashActivity.launch(this, SceneTypeEnum.PersonImage.type, SubTypePersonImageEnum.ModifyHeadImage.type)
            }
        }

    }

    /**
     * The action choice launches the splash screen with the same scene and subtype as the direct
     * path in initView.
     */
    private fun showChooseDialog(){
        AvatarDetailSelectDialog.show(this,  object :
            AvatarDetailSelectDialog.AvatarSelectCallback {
            override fun onActionSelect() {
                PersonalUnitySplashActivity.launch(this@AvatarDetailActivity, SceneTypeEnum.PersonImage.type, SubTypePersonImageEnum.ModifyHeadImage.type)
            }

            override fun onAlbumSelect() {
                AlbumActivity.newInstance(this@AvatarDetailActivity, 1)
            }
        })
    }
}
