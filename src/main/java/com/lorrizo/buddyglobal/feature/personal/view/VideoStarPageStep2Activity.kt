/*
 * Lets the user prove a YouTube or TikTok follower count before sending a video-star verification
 * request. onCreate reads the type extra, then sets the title and follower threshold from it,
 * wires the two platform rows, observes the verification result and registers for both auth
 * results. Each auth result is checked against followsNum. A passing result shows that platform's
 * tick, hides the other's, enables the next button and installs a click listener that sends a
 * GetVerifyConditionsRequest for that platform. A successful request opens step 3, and a
 * VERIFY_SUCCESS bus event closes this screen.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.VideoStarPageStep2ActivityBinding
import com.lorrizo.buddyglobal.feature.personal.data.GetVerifyConditionsRequest
import com.lorrizo.buddyglobal.feature.personal.viewmodel.VerificationViewModel
import com.lorrizo.buddyglobal.utils.TiktokBindUtils

class VideoStarPageStep2Activity : BaseActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { VideoStarPageStep2ActivityBinding.inflate(layoutInflater) }
    private val verifyViewModel by lazy {
        ViewModelProvider(this).get(VerificationViewModel::class.java)
    }

    /**
     * Taken from the Key_Type extra; it selects the title, the follower threshold and the
     * vUserType sent in requests.
     */
    private var type = 0
    /**
     * Minimum follower count an account needs. initView sets it to 5000 for type 0 and 100 for
     * type 1; any other type keeps 5000. Both auth callbacks read it when their results arrive.
     */
    private var followsNum = 5000

    /**
     * Registered in onCreate and launched by the YouTube row in initView.
     */
    private lateinit var mYoutubeAuthLauncher: ActivityResultLauncher<Intent>


    companion object {
        private const val KEY_TYPE = "Key_Type"
        // The type is stored under KEY_TYPE, and initData reads it back with a default of 0.
        fun launch(context: Context, type: Int) {
            val intent = Intent(context, VideoStarPageStep2Activity::class.java)
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run before initView, because initView branches on type and sets the
        // followsNum that the description and both follower checks use.
        initData()
        initView()
        initViewModel()
        // Any VERIFY_SUCCESS event closes this screen whatever its Boolean value. Observing with
        // this activity ties delivery to its lifecycle.
        LiveEventBus.get("VERIFY_SUCCESS", Boolean::class.java).observe(this) {
            finish()
        }
        LiveEventBus.get("TIKTOK_RESPONSE", String::class.java).observe(this) { tiktokResponse ->
            TiktokBindUtils.handleTiktokResponse(tiktokResponse, object : TiktokBindUtils.TiktokProfileCallback{
                override fun onSuccess(
                    displayName: String,
                    profileDeepLink: String,
                    followerCount: Long
                ) {
                    // Example: type 1 gives followsNum 100, so an account with 99 followers is
                    // rejected and one with 100 passes.
                    if (followerCount < followsNum) {
                        binding.tiktokSelectIcon.visibility = View.GONE
                        binding.nextBtn.setBtnIsEnable(false, false)
                        ToastUtils.showShort(getString(R.string.you_have_to_have_at_least_followers).format(followsNum))
                    } else {
                        binding.tiktokSelectIcon.visibility = View.VISIBLE
                        binding.youtubeSelectIcon.visibility = View.GONE
                        binding.nextBtn.setBtnIsEnable(true, true)
                        // Each accepted auth replaces the button's listener, so the request always
                        // targets the most recently accepted platform.
                        binding.nextBtn.setOnCustomClickListener {
                            binding.nextBtn.showLoading()
                            //获取当前活动类型 1 是视频明星活动
                            val vUserType = when (type) {
                                // Type 1 maps to vUserType 8; type 0 and any other value map to 4.
                                1 -> 8
                                else -> 4
                            }
                            binding.nextBtn.showLoading()
                            //点击下一步 直接调请求接口
                            val request = GetVerifyConditionsRequest(
                                tiktokPage = profileDeepLink,
                                vUserType = vUserType,
                                round = 1
                            )
                            // The outcome arrives through the setVerify LiveData observed in
                            // initViewModel, which clears the loading state.
                            verifyViewModel.setVerify(request)
                        }
                    }
                }

                // Any failed TikTok lookup clears the TikTok tick and disables the next button.
                override fun onFail(message: String) {
                    binding.tiktokSelectIcon.visibility = View.GONE
                    binding.nextBtn.setBtnIsEnable(false, false)
                    ToastUtils.showShort(getString(R.string.oops_something_went_wrong))
                }
            })
        }

        // registerForActivityResult has to be called before the activity is started, which is why
        // it is registered in onCreate.
        mYoutubeAuthLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == 2224) {
                    // Only result code 2224 is handled; every other code leaves the screen
                    // unchanged. An absent or empty channelId also changes nothing.
                    val youtubeAuthSuccess = result.data?.getStringExtra("channelId") ?: ""
                    val hiddenSubscriberCount =
                        result.data?.getBooleanExtra("hiddenSubscriberCount", false) ?: false
                    val hiddenFollowNum = result.data?.getLongExtra("subscriberCount", 0L) ?: 0L
                    if (youtubeAuthSuccess.isNotEmpty()) {
                        // A hidden subscriber count is rejected whatever subscriberCount holds.
                        if (hiddenSubscriberCount) {
                            binding.youtubeSelectIcon.visibility = View.GONE
                            binding.nextBtn.setBtnIsEnable(false, false)
                            ToastUtils.showShort(getString(R.string.please_make_your_subscriber_number_public))
                        } else if (hiddenFollowNum < followsNum) {
                            binding.youtubeSelectIcon.visibility = View.GONE
                            binding.nextBtn.setBtnIsEnable(false, false)
                            ToastUtils.showShort(getString(R.string.you_have_to_have_at_least_followers).format(followsNum))
                        } else {
                            binding.youtubeSelectIcon.visibility = View.VISIBLE
                            binding.tiktokSelectIcon.visibility = View.GONE
                            binding.nextBtn.setBtnIsEnable(true, true)
                            binding.nextBtn.setOnCustomClickListener {
                                binding.nextBtn.showLoading()
                                //获取当前活动类型 1 是视频明星活动
                                val vUserType = when (type) {
                                    1 -> 8
                                    else -> 4
                                }
                                binding.nextBtn.showLoading()
                                //点击下一步 直接调请求接口
                                val request = GetVerifyConditionsRequest(
                                    youtubePage = "https://www.youtube.com/channel/$youtubeAuthSuccess",
                                    vUserType = vUserType,
                                    round = 1
                                )
                                // The YouTube page sent is a channel URL built from the returned
                                // channel id.
                                verifyViewModel.setVerify(request)
                            }
                        }
                    }
                }
            }
    }

    private fun initData() {
        type = intent.getIntExtra(KEY_TYPE,0)
    }

    private fun initViewModel() {
        // Every result hides the button's loading state. Only true opens step 3 with the same
        // type, and this screen stays open.
        verifyViewModel.setVerify.observe(this) { isSuccess ->
            binding.nextBtn.hideLoading()
            if (isSuccess) {
                VideoStarPageStep3Activity.launch(this,type)
            }
        }
    }

    private fun initView() {
        when (type) {
            0 -> {
                binding.customActionBar.setTitle(getString(R.string.verified_video_star))
                followsNum = 5000
            }

            1 -> {
                binding.customActionBar.setTitle(getString(R.string.video_star_program))
                followsNum = 100
            }
        }
        // The threshold for the current type is formatted into the description text.
        binding.dec.text = getString(R.string.connect_the_platform_where_you_have_the_most_followers).format(followsNum.toString())
        // Next stays disabled until an account passes the follower check.
        binding.nextBtn.setBtnIsEnable(false, false)
        binding.youtubeLayout.setOnCustomClickListener {
            val intent = Intent(this, YoutubeAuthActivity::class.java)
            // Launching through the registered launcher sends the result to the callback set up in
            // onCreate.
            mYoutubeAuthLauncher.launch(intent)
        }
        binding.tiktokLayout.setOnCustomClickListener {
            // The TikTok result does not come back as an activity result; it arrives as a
            // TIKTOK_RESPONSE bus event observed in onCreate.
            TiktokBindUtils.goAuthTiktok(this@VideoStarPageStep2Activity)
        }
    }
}
