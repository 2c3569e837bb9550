/*
 * Shows a team image from an intent URL, saves it to the device gallery, and opens ClockInActivity
 * to replace it. onCreate must set the content view, then run initData, then initView, because
 * initView's listeners and image load read the three fields that initData fills. Saving goes
 * through a chain of callbacks: BitmapDownloadUtils returns the bitmap, then ShareHelper writes it
 * and reports success or failure as a toast. Below Android 10 a storage permission request sits in
 * front of the save. The screen finishes itself when an UPDATE_TEAM_IMAGE_URL event is posted.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.BitmapDownloadUtils
import com.lorrizo.baseutil.utils.GetBitmapCallback
import com.lorrizo.baseutil.utils.ShareHelper
import com.lorrizo.baseutil.utils.ShareToAlbumCallback
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.TeamPhotoDetailActivityBinding
import com.lorrizo.buddyglobal.feature.personal.view.ClockInActivity
import com.tbruyelle.rxpermissions2.RxPermissions

class TeamPhotoDetailActivity : BaseActivity() {

    /**
     * An empty string means the extra was absent, and initView checks for it before acting on each
     * field.
     */
    private var imageUrl = ""
    private var teamInfoStr = ""
    private var targetId = ""


    private val binding by lazy { TeamPhotoDetailActivityBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
    }

    private fun initData() {
        // A missing intent or extra becomes "" rather than null, so later code only needs
        // isNotEmpty checks.
        imageUrl = intent?.getStringExtra("imageUrl") ?: ""
        teamInfoStr = intent?.getStringExtra("teamInfo") ?: ""
        targetId = intent?.getStringExtra("targetId") ?: ""
    }

    private fun initView() {
        binding.back.setOnClickListener {
            super.onBackPressed()
        }

        binding.ivAvatarDownload.setOnClickListener {
            // With no URL the download button does nothing, and no toast is shown.
            if (imageUrl.isNotEmpty()) {
                BitmapDownloadUtils.getBitmapFromUrl(
                    this, imageUrl,
                    object : GetBitmapCallback {
                        override fun getBitmapSuccess(bitmap: Bitmap) {
                            // On API 29 (Q) and above the save starts at once, with no storage
                            // permission request.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                try {
                                    // An exception thrown by shareToAlbum is swallowed, so the
                                    // user sees no toast in that case.
                                    ShareHelper.shareToAlbum(
                                        this@TeamPhotoDetailActivity,
                                        bitmap,
                                        object : ShareToAlbumCallback {
                                            override fun shareToAlbumSuccess() {
                                                ToastUtils.showShort(getString(R.string.photo_saved))
                                            }

                                            override fun shareToAlbumFailed(message: String?) {
                                                ToastUtils.showShort(getString(R.string.something_wrong))
                                            }
                                        })
                                } catch (e: Exception) {
                                }
                            } else {
                                // Storage permission is required before saving on older Android versions
                                RxPermissions(this@TeamPhotoDetailActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe { aBoolean ->
                                        try {
                                            // This runs inside the permission subscriber, after
                                            // the user has answered the system dialog.
                                            ShareHelper.shareToAlbum(
                                                this@TeamPhotoDetailActivity,
                                                bitmap,
                                                object : ShareToAlbumCallback {
                                                    override fun shareToAlbumSuccess() {
                                                        ToastUtils.showShort(getString(R.string.photo_saved))
                                                    }

                                                    override fun shareToAlbumFailed(message: String?) {
                                                        ToastUtils.showShort(getString(R.string.something_wrong))
                                                    }
                                                })
                                        } catch (e: Exception) {
                                        }
                                    }
                            }
                        }
                    })
            }
        }

        if (imageUrl.isNotEmpty()) {
            // The image view is left empty when no URL was passed.
            Glide.with(this).load(imageUrl).into(binding.ivAvatarDetail)
        }
        binding.tvAvatarChange.setOnClickListener {
            if (teamInfoStr.isNotEmpty()) {
                // The button only works when team info was passed; targetId is forwarded even if
                // it is empty.
                ClockInActivity.newInstance(this, 1, targetId, "team", teamInfo = teamInfoStr,
                    albumType = 0)
            }
        }

        // The observer is bound to this activity's lifecycle, and any posted string closes the
        // screen; the new URL itself is ignored.
        LiveEventBus.get("UPDATE_TEAM_IMAGE_URL", String::class.java).observe(this) {
            finish()
        }
    }
}
