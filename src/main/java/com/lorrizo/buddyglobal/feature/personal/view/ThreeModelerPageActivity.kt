/*
 * Shows two verification entries and keeps their buttons in step with the server's verification
 * status. onResume asks the view model for the status each time the screen comes to the front, and
 * the observer registered in onCreate redraws the buttons from every response. As a result, what
 * happened on the detail or step screens shows up when the user returns. Entries with verifyTag 3
 * drive apply2Btn, which opens VerificationDetailActivity, and entries with verifyTag 7 drive
 * apply1Btn, which starts ThreeModelerPageStep1Activity.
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
import com.lorrizo.buddyglobal.databinding.ThreeModelerPageActivityBinding
import com.lorrizo.buddyglobal.feature.personal.data.VerificationTagType
import com.lorrizo.buddyglobal.feature.personal.viewmodel.GetVerifyStatusViewModel

class ThreeModelerPageActivity : BaseActivity()  {
    /**
     * Holds the status of the entry being handled in the loop; it is overwritten for each entry in
     * turn.
     */
    private var verifyStatus = 0
    /**
     * Written only from the tag 7 entry.
     */
    private var programStatus = 0
    private val binding by lazy {
        ThreeModelerPageActivityBinding.inflate(
            layoutInflater
        )
    }

    private val viewModel by viewModels<GetVerifyStatusViewModel>()

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ThreeModelerPageActivity::class.java))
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
     * Fetching here rather than in onCreate refreshes the buttons after returning from any screen
     * this one launched.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getVerifyStatus()
    }

    private fun initData() {

    }

    /**
     * Must run after setContentView, since the observer writes to views through binding.
     */
    private fun initViewModel() {

        viewModel.verifyStatusResponse.observe(this) {
            it?.apply {
                // A null or empty list leaves both buttons as the layout defines them.
                if (verifyStatusList.isNullOrEmpty().not()) {
                    // tag 5 with status 2 marks an already verified creator
                    val is3DModeler = verifyStatusList?.find {
                        it.verifyTag == 5 && it.status == 2
                    } !=null
                    // verifyStatus is set from each entry before its tag is checked, so inside
                    // each branch it is that same entry's status.
                    verifyStatusList?.forEach {v ->
                        verifyStatus = v.status
                        // Statuses 0 and 3 make the button active with a click listener; 1 and 2
                        // disable it and show the pending or enrolled label.
                        if (v.verifyTag == 3){
                            binding.apply2Btn.visibility = View.VISIBLE
                            if (verifyStatus == 0 || verifyStatus == 3) {
                                binding.apply2Btn.setBtnIsEnable(true,true)
                                binding.apply2Btn.setOnCustomClickListener {
                                    // canReApply 0 turns the click into a toast asking the user to
                                    // wait, instead of opening the form.
                                    if (v.canReApply == 0){
                                        ToastUtils.showShort(getString(R.string.you_have_to_wait_at_least_2_weeks_since_your_last_application))
                                    }else{
                                        startActivity(Intent(this@ThreeModelerPageActivity, VerificationDetailActivity::class.java).apply {
                                            // The detail screen receives the PROP_CREATOR tag type
                                            // and its title as extras.
                                            putExtra("verifyTagType",VerificationTagType.PROP_CREATOR.type)
                                            putExtra("title",getString(R.string.verified_3d_modeler))
                                        })
                                    }
                                }
                                if (verifyStatus == 0) binding.apply2Btn.setCustomText(getString(R.string.apply))
                                // For re-apply, the enabled state follows canReApply: 0 disables
                                // the button and 1 enables it. Any other value keeps the enabled
                                // state set just above.
                                if (verifyStatus == 3) {
                                    binding.apply2Btn.setCustomText(getString(R.string.re_apply))
                                    if (v.canReApply == 0){
                                        binding.apply2Btn.setBtnIsEnable(false,true)
                                    }else if (v.canReApply == 1){
                                        binding.apply2Btn.setBtnIsEnable(true,true)
                                    }
                                }
                            } else {
                                binding.apply2Btn.setBtnIsEnable(false, false)
                                if (verifyStatus == 1) binding.apply2Btn.setCustomText(
                                    getString(R.string.a_pending)
                                )
                                if (verifyStatus == 2) binding.apply2Btn.setCustomText(
                                    getString(R.string.en_rolled)
                                )
                            }
                        }
                        // Follows the same status rules as tag 3, with an added check against
                        // is3DModeler.
                        if (v.verifyTag == 7){
                            programStatus = v.status
                            binding.apply1Btn.visibility = View.VISIBLE
                            if (verifyStatus == 0 || verifyStatus == 3) {
                                binding.apply1Btn.setBtnIsEnable(true,true)
                                binding.apply1Btn.setOnCustomClickListener {
                                    if (v.canReApply == 0){
                                        ToastUtils.showShort(getString(R.string.you_have_to_wait_at_least_2_weeks_since_your_last_application))
                                    }else{
                                        // Even when re-applying is allowed, a user who already has
                                        // the tag 5, status 2 entry gets a toast instead of the
                                        // step screen.
                                        if (is3DModeler){
                                            ToastUtils.showShort(getString(R.string.you_are_a_verified_creator))
                                        } else{
                                            ThreeModelerPageStep1Activity.launch(this@ThreeModelerPageActivity)
                                        }
                                    }

                                }
                                // Worked case: status 0 with a tag 5, status 2 entry in the list
                                // shows the apply label but disables the button; without that
                                // entry the button is enabled.
                                if (verifyStatus == 0) {
                                    binding.apply1Btn.setCustomText(getString(R.string.apply))
                                    if (is3DModeler){
                                        binding.apply1Btn.setBtnIsEnable(false,true)
                                    } else{
                                        binding.apply1Btn.setBtnIsEnable(true,true)
                                    }

                                }
                                if (verifyStatus == 3) {
                                    binding.apply1Btn.setCustomText(getString(R.string.re_apply))
                                    if (v.canReApply == 0){
                                        binding.apply1Btn.setBtnIsEnable(false,true)
                                    }else if (v.canReApply == 1){
                                        binding.apply1Btn.setBtnIsEnable(true,true)
                                    }
                                }
                            } else {
                                binding.apply1Btn.setBtnIsEnable(false, false)
                                if (verifyStatus == 1) binding.apply1Btn.setCustomText(
                                    getString(R.string.a_pending)
                                )
                                if (verifyStatus == 2) binding.apply1Btn.setCustomText(
                                    getString(R.string.en_rolled)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initView() {

    }


}
