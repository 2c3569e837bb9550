/*
 * Shows two fashion designer application buttons whose state comes from the server's verification
 * status list. Each onResume asks GetVerifyStatusViewModel for the list again, and the observer
 * walks through it. The entry with verifyTag 2 drives apply2Btn, which opens
 * VerificationDetailActivity. The entry with verifyTag 6 drives apply1Btn, which opens
 * FashionDesignerPageStep1Activity. Button text, enabled state and click listener are rebuilt on
 * each response, so the buttons reflect the latest status whenever the screen resumes.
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
import com.lorrizo.buddyglobal.databinding.FashionDesignerPageActivityBinding
import com.lorrizo.buddyglobal.feature.personal.data.VerificationTagType
import com.lorrizo.buddyglobal.feature.personal.viewmodel.GetVerifyStatusViewModel

class FashionDesignerPageActivity : BaseActivity() {
    private val binding: FashionDesignerPageActivityBinding by lazy {
        FashionDesignerPageActivityBinding.inflate(layoutInflater)
    }

    private val viewModel: GetVerifyStatusViewModel by viewModels()
    /**
     * Holds the status of the entry being processed in the loop. It is overwritten for every
     * entry, so after the loop it holds the last entry's status.
     */
    private var verifyStatus = 0
    private var programStatus= 0

    companion object {
        /**
         * Starts the screen with no extras; the status is fetched once it resumes.
         */
        fun launch(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    FashionDesignerPageActivity::class.java
                )
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
    }

    /**
     * Fetching here rather than in onCreate refreshes the buttons each time the screen comes back,
     * for example after returning from VerificationDetailActivity.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getVerifyStatus()
    }

    private fun initViewModel() {
        // A null response, or a null or empty list, leaves both buttons as the layout defines
        // them.
        viewModel.verifyStatusResponse.observe(this) { it ->
            it?.let {
                it.verifyStatusList?.let { statuses ->
                    if (statuses.isNotEmpty()) {
                        // true when any entry has verify tag 5 with status 2
                        val isVerify = statuses.any { status -> status.verifyTag == 5 && status.status == 2 }
                        // Entries are handled in list order, so if two entries share a tag, the
                        // later one decides that button's text and state.
                        statuses.forEach { status ->
                            verifyStatus = status.status
                            if (status.verifyTag == 2) {
                                binding.apply2Btn.visibility = View.VISIBLE

                                // Status 0 or 3 enables the button and attaches a listener bound
                                // to this entry; with canReApply 0, a click only shows the
                                // two-week wait message.
                                if (verifyStatus == 0 || verifyStatus == 3) {
                                    binding.apply2Btn.setBtnIsEnable(true, true);
                                    binding.apply2Btn.setOnCustomClickListener {
                                        if (status.canReApply == 0) {
                                            ToastUtils.showShort(getString(R.string.you_have_to_wait_at_least_2_weeks_since_your_last_application))
                                        } else {
                                            val intent = Intent(this, VerificationDetailActivity::class.java)
                                            // The detail screen receives the cloth-creator tag
                                            // type and its title through these extras.
                                            intent.putExtra("verifyTagType", VerificationTagType.CLOTH_CREATOR.type)
                                            intent.putExtra("title",getString(R.string.verified_fashion_designer))
                                            startActivity(intent)
                                        }

                                    }
                                } else {
                                    // Status 1 and 2 disable the button and show the pending or
                                    // enrolled text; any other value leaves it disabled with its
                                    // previous text.
                                    binding.apply2Btn.setBtnIsEnable(false, false);
                                    if (verifyStatus == 1) {
                                        binding.apply2Btn.setCustomText(getString(R.string.a_pending))
                                    }
                                    if (verifyStatus == 2) {
                                        binding.apply2Btn.setCustomText(getString(R.string.en_rolled))
                                    }
                                }

                                // These checks run after the block above and can override its
                                // enabled state. For status 3 with canReApply 0, the button is
                                // first enabled, then setBtnIsEnable(false, true) is applied,
                                // while the listener stays attached.
                                if (verifyStatus == 0) {
                                    binding.apply2Btn.setCustomText(getString(R.string.apply))
                                }
                                if (verifyStatus == 3) {
                                    binding.apply2Btn.setCustomText(getString(R.string.re_apply))
                                    if (status.canReApply == 0) {
                                        binding.apply2Btn.setBtnIsEnable(false, true);
                                    } else if (status.canReApply == 1) {
                                        binding.apply2Btn.setBtnIsEnable(true, true);
                                    }
                                }

                            }
                            if (status.verifyTag == 6) {
                                programStatus = status.status
                                binding.apply1Btn.visibility = View.VISIBLE
                                // verifyStatus here equals this entry's status, set at the top of
                                // the loop, so the tag 6 button follows the same 0–3 rules as the
                                // tag 2 button.
                                if (verifyStatus == 0 || verifyStatus == 3) {
                                    binding.apply1Btn.setBtnIsEnable(true, true);
                                    binding.apply1Btn.setOnCustomClickListener {
                                        if (status.canReApply == 0) {
                                            ToastUtils.showShort(getString(R.string.you_have_to_wait_at_least_2_weeks_since_your_last_application))
                                        } else {
                                            // isVerify is computed over the whole list. A tag 5
                                            // entry with status 2 anywhere in the list replaces
                                            // the step-one screen with the verified-creator
                                            // message.
                                            if (isVerify) {
                                                ToastUtils.showShort(getString(R.string.you_are_a_verified_creator))
                                            } else {
                                                FashionDesignerPageStep1Activity.launch(this)
                                            }
                                        }

                                    }
                                } else {
                                    binding.apply1Btn.setBtnIsEnable(false, false);
                                    if (verifyStatus == 1) {
                                        binding.apply1Btn.setCustomText(getString(R.string.a_pending))
                                    }
                                    if (verifyStatus == 2) {
                                        binding.apply1Btn.setCustomText(getString(R.string.en_rolled))
                                    }
                                }

                                // For a fresh application (status 0), isVerify also switches the
                                // button to setBtnIsEnable(false, true), although the listener
                                // above stays attached.
                                if (verifyStatus == 0) {
                                    binding.apply1Btn.setCustomText(getString(R.string.apply))
                                    if (isVerify) {
                                        binding.apply1Btn.setBtnIsEnable(false, true);
                                    } else {
                                        binding.apply1Btn.setBtnIsEnable(true, true);
                                    }
                                }
                                if (verifyStatus == 3) {
                                    binding.apply1Btn.setCustomText(getString(R.string.re_apply))
                                    if (status.canReApply == 0) {
                                        binding.apply1Btn.setBtnIsEnable(false, true);
                                    } else if (status.canReApply == 1) {
                                        binding.apply1Btn.setBtnIsEnable(true, true);
                                    }
                                }
                            }

                        }

                    }
                }
            }
        }
    }


    private fun initView() {
    }

    private fun initData() {


    }
}
