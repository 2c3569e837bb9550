/*
 * Shows the last step of the video-star flow. The title comes from the type extra passed in by
 * step 2, and the next button, already enabled, simply closes this screen.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.VideoStarPageStep3ActivityBinding

class VideoStarPageStep3Activity : BaseActivity() {
    private val binding by lazy { VideoStarPageStep3ActivityBinding.inflate(layoutInflater) }

    private var type = 0
    companion object {
        private const val KEY_TYPE = "Key_Type"
        /**
         * The type is stored under KEY_TYPE for initData to read back.
         */
        fun launch(context: Context,type: Int) {
            val intent = Intent(context, VideoStarPageStep3Activity::class.java)
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
    }

    private fun initData() {
        // A missing extra gives 0, which shows the verified video star title.
        type = intent.getIntExtra(KEY_TYPE, 0)
    }

    private fun initViewModel() {

    }

    private fun initView() {
        // Types other than 0 and 1 leave the action bar title unchanged.
        when (type) {
            0 -> {
                binding.customActionBar.setTitle(getString(R.string.verified_video_star))
            }

            1 -> {
                binding.customActionBar.setTitle(getString(R.string.video_star_program))
            }
        }

        // The button starts enabled because this screen has nothing to check; tapping it finishes
        // only this activity.
        binding.nextBtn.setBtnIsEnable(true, true)
        binding.nextBtn.setOnCustomClickListener {
            finish()
        }
    }
}
