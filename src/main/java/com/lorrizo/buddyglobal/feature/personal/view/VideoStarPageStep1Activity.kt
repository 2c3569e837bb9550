/*
 * First step of the video-star application: the user ticks a checkbox confirming a follower
 * minimum before moving on to step 2. The type extra set by the caller picks the title and the
 * minimum (0 gives 5000, 1 gives 100) and is passed unchanged to VideoStarPageStep2Activity. The
 * screen also listens on the VERIFY_SUCCESS event channel and closes itself whenever a value is
 * posted there.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.VideoStarPageStep1ActivityBinding

class VideoStarPageStep1Activity : BaseActivity() {


    private val binding by lazy {
        VideoStarPageStep1ActivityBinding.inflate(layoutInflater)
    }

    companion object {
        private const val KEY_TYPE = "Key_Type"

        fun launch(context: Context, type: Int) {
            context.startActivity(Intent(context, VideoStarPageStep1Activity::class.java).apply {
                putExtra(KEY_TYPE, type)
            })
        }
    }

    private var type = 0

    /**
     * Follower count shown in the description; it stays 5000 when type is neither 0 nor 1.
     */
    private var followsNum = 5000

    /**
     * 0 means unticked and 1 means ticked; the screen always starts unticked.
     */
    private var selectStatus = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        // Observed with this activity as owner, so the subscription ends with the activity's
        // lifecycle; the payload is ignored, and any posted value finishes the screen.
        LiveEventBus.get("VERIFY_SUCCESS", Boolean::class.java).observe(this) {
            finish()
        }
    }

    private fun initViewModel() {

    }

    private fun initData() {
        // A missing extra defaults to 0, the verified video star path.
        type = intent.getIntExtra(KEY_TYPE, 0)
    }

    private fun initView() {
        if (type == 0) {
            binding.customActionBar.setTitle(getString(R.string.verified_video_star))
            followsNum = 5000
        } else if (type == 1) {
            binding.customActionBar.setTitle(getString(R.string.video_star_program))
            followsNum = 100
        }
        // The minimum is inserted as a string; for example, type 1 fills 100 into the resource
        // text.
        binding.dec.text = String.format(
            getString(R.string.i_have_a_minimun_of_followers_on_youtube_or_tiktok),
            followsNum.toString()
        )
        binding.selectIcon.background = ContextCompat.getDrawable(
            this,
            R.mipmap.unselect_icon
        )
        binding.nextBtn.setBtnIsEnable(
            false,
            false
        )
        // Each tap flips selectStatus. Ticking enables the Next button and sets its click to open
        // step 2 with the same type, and unticking disables it again.
        binding.selectIcon.setOnClickListener {
            if (selectStatus == 0) {
                selectStatus = 1
                binding.selectIcon.background = ContextCompat.getDrawable(
                    this,
                    R.mipmap.selected_icon
                )
                binding.nextBtn.setBtnIsEnable(true, true)
                binding.nextBtn.setOnCustomClickListener {
                    VideoStarPageStep2Activity.launch(this,type)
                }
            } else {
                selectStatus = 0
                binding.selectIcon.background = ContextCompat.getDrawable(
                    this,
                    R.mipmap.unselect_icon
                )
                binding.nextBtn.setBtnIsEnable(false, false)
            }
        }
    }
}
