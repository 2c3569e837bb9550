/*
 * Shows two verification-application buttons on a game centre page and sets their text, enabled
 * state and click action from the verify-status list that GetVerifyStatusViewModel publishes.
 * onCreate registers the observer once, and onResume asks the view model for a fresh status each
 * time the page comes back to the front. Returning from an application screen therefore redraws
 * the buttons. Entries with verifyTag 1 drive apply2Btn, which opens VerificationDetailActivity.
 * Entries with verifyTag 5 drive apply1Btn, which starts GameCenterPageStep1Activity.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.GameCenterPageActivityBinding
import com.lorrizo.buddyglobal.feature.personal.data.VerificationTagType
import com.lorrizo.buddyglobal.feature.personal.viewmodel.GetVerifyStatusViewModel

class GameCenterPageActivity : BaseActivity() {
    private val binding by lazy {
        GameCenterPageActivityBinding.inflate(layoutInflater)
    }
    /**
     * Holds the status of the entry currently being drawn. It is reassigned for every list item in
     * the observer.
     */
    private var verifyStatus = 0
    private var programStatus = 0
    private val viewModel by viewModels<GetVerifyStatusViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate. The observer
        // registered in onCreate is already in place when the result arrives.
        viewModel.getVerifyStatus()
    }

    private fun initViewModel() {
        viewModel.verifyStatusResponse.observe(this) {
            // A null response, or a null or empty list, changes nothing, so the buttons keep
            // whatever state they had before.
            if (it != null) {
                it.verifyStatusList?.let { list ->
                    if (list.isNotEmpty()) {
                        // Already verified when the tag-5 entry has status 2
                        var isVerify = false
                        for (item in list) {
                            if (item.verifyTag == 5 && item.status == 2) {
                                isVerify = true
                            }
                        }
                        // This second pass starts only after isVerify has been computed from the
                        // whole list, so the position of the tag-5 entry in the list does not
                        // affect the result.
                        for (item in list) {
                            verifyStatus = item.status
                            if (item.verifyTag == 1) {
                                binding.apply2Btn.visibility = View.VISIBLE
                                // Statuses 0 and 3 leave the button clickable with the text apply
                                // or re-apply. Statuses 1 and 2 are handled in the else branch,
                                // which disables the button and shows pending or enrolled.
                                if (verifyStatus == 0 || verifyStatus == 3) {
                                    binding.apply2Btn.setBtnIsEnable(true, true)
                                    binding.apply2Btn.setOnCustomClickListener {
                                        // canReApply is read from the item captured when this
                                        // listener was set, meaning the value from the most recent
                                        // status response. A value of 0 shows the two-week wait
                                        // message instead of opening the form.
                                        if (item.canReApply == 0) {
                                            ToastUtils.showShort(getString(R.string.you_have_to_wait_at_least_2_weeks_since_your_last_application))
                                        } else {
                                            val intent = Intent(this, VerificationDetailActivity::class.java)
                                            // VerificationDetailActivity receives the tag type and
                                            // title as extras named verifyTagType and title.
                                            intent.putExtra("verifyTagType", VerificationTagType.GAME_CREATOR.type)
                                            intent.putExtra("title", getString(R.string.verified_game_creator))
                                            startActivity(intent)
                                        }
                                    }
                                    if (verifyStatus == 0) {
                                        binding.apply2Btn.setCustomText(getString(R.string.apply))
                                    }
                                    if (verifyStatus == 3) {
                                        binding.apply2Btn.setCustomText(getString(R.string.re_apply))
                                        // Only the values 0 and 1 of canReApply are checked here.
                                        // Any other value leaves the enabled state from the call
                                        // before the listener.
                                        if (item.canReApply == 0) {
                                            binding.apply2Btn.setBtnIsEnable(false, true)
                                        } else if (item.canReApply == 1) {
                                            binding.apply2Btn.setBtnIsEnable(true, true)
                                        }
                                    }
                                } else {
                                    binding.apply2Btn.setBtnIsEnable(false, false)
                                    if (verifyStatus == 1) {
                                        binding.apply2Btn.setCustomText(getString(R.string.a_pending))
                                    }
                                    if (verifyStatus == 2) {
                                        binding.apply2Btn.setCustomText(getString(R.string.en_rolled))
                                    }
                                }
                            }
                            if (item.verifyTag == 5) {
                                programStatus = item.status
                                binding.apply1Btn.visibility = View.VISIBLE
                                // Example: the list is [{verifyTag 5, status 2}, {verifyTag 1,
                                // status 3, canReApply 0}]. isVerify becomes true. For the tag-5
                                // entry, status 2 falls into the else branch and apply1Btn reads
                                // enrolled. For the tag-1 entry, apply2Btn reads re-apply and
                                // setBtnIsEnable is called with (false, true).
                                if (verifyStatus == 0 || verifyStatus == 3) {
                                    binding.apply1Btn.setBtnIsEnable(true, true)
                                    binding.apply1Btn.setOnCustomClickListener {
                                        if (item.canReApply == 0) {
                                            ToastUtils.showShort(getString(R.string.you_have_to_wait_at_least_2_weeks_since_your_last_application))
                                        } else {
                                            // isVerify comes from the first pass over the whole
                                            // list, not from this item. A click therefore shows
                                            // the already-verified message whenever any tag-5
                                            // entry has status 2.
                                            if (isVerify) {
                                                ToastUtils.showShort(getString(R.string.you_are_a_verified_creator))
                                            } else {
                                                GameCenterPageStep1Activity.launch(this)
                                            }
                                        }
                                    }
                                    if (verifyStatus == 0) {
                                        binding.apply1Btn.setCustomText(getString(R.string.apply))
                                        if (isVerify) {
                                            binding.apply1Btn.setBtnIsEnable(false, true)
                                        } else {
                                            binding.apply1Btn.setBtnIsEnable(true, true)
                                        }
                                    }
                                    if (verifyStatus == 3) {
                                        binding.apply1Btn.setCustomText(getString(R.string.re_apply))
                                        if (item.canReApply == 0) {
                                            binding.apply1Btn.setBtnIsEnable(false, true)
                                        } else if (item.canReApply == 1) {
                                            binding.apply1Btn.setBtnIsEnable(true, true)
                                        }
                                    }
                                } else {
                                    binding.apply1Btn.setBtnIsEnable(false, false)
                                    if (verifyStatus == 1) {
                                        binding.apply1Btn.setCustomText(getString(R.string.a_pending))
                                    }
                                    if (verifyStatus == 2) {
                                        binding.apply1Btn.setCustomText(getString(R.string.en_rolled))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initData() {

    }

    private fun initView() {
    }

    companion object {
        fun launch(context: Context) {
            // Starts the activity with an Intent that carries no extras.
            context.startActivity(Intent(context, GameCenterPageActivity::class.java))
        }
    }
}
