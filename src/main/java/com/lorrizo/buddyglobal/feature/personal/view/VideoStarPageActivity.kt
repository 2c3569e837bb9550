/*
 * Shows the two video-star application buttons and keeps their label, enabled state and click
 * action in step with the verification status list from GetVerifyStatusViewModel. onCreate
 * registers a LiveData observer once, and onResume asks the view model for a new status each time
 * the screen becomes visible, so the buttons are redrawn after returning from the application
 * flow. The observer walks every entry of the list. An entry with verifyTag 4 drives apply2Btn and
 * opens step 1 with type 0. An entry with verifyTag 8 drives apply1Btn and opens step 1 with type
 * 1, unless a tag-5 entry with status 2 exists.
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
import com.lorrizo.buddyglobal.databinding.VideoStarPageActivityBinding
import com.lorrizo.buddyglobal.feature.personal.data.GetVerifyStatusResponse
import com.lorrizo.buddyglobal.feature.personal.viewmodel.GetVerifyStatusViewModel

class VideoStarPageActivity : BaseActivity() {

    private val binding by lazy {
        VideoStarPageActivityBinding.inflate(layoutInflater)
    }
    private val viewModel : GetVerifyStatusViewModel by viewModels()

    /**
     * Holds the status of the entry the observer loop is visiting; it is overwritten for every
     * entry, so each button branch reads its own entry's status. Labels set from it: 0 Apply, 3
     * Re-apply, 1 Pending, 2 Enrolled.
     */
    private var verifyStatus = 0

    /**
     * Copied from the tag-8 entry's status inside the observer.
     */
    private var programStatus = 0

    companion object{
        /**
         * Starts the screen without extras, since all its data comes from the view model.
         */
        fun launch(context:Context){
            context.startActivity(Intent(context,VideoStarPageActivity::class.java))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume rather than once in onCreate, so the buttons show the latest
        // status whenever the user navigates back here.
        viewModel.getVerifyStatus()
    }
    private fun initViewModel(){
        // The observer is bound to this activity's lifecycle and runs for each new response; a
        // null response or a null or empty list leaves both buttons as they were.
        viewModel.verifyStatusResponse.observe(this){ it ->
            it?.let {
                if (!it.verifyStatusList.isNullOrEmpty()){
                  // verifyTag 5 with status 2 marks an already verified creator
                  val verify =  it.verifyStatusList?.find {
                      it.verifyTag==5 && it.status==2
                  }!=null
                    // Entries with tags other than 4 and 8 only overwrite verifyStatus. Example:
                    // the list [tag 5 status 2, tag 8 status 0] gives verify = true, so the tag-8
                    // entry shows a disabled Apply button whose click shows the verified-creator
                    // toast.
                    it.verifyStatusList?.forEach { item ->
                        verifyStatus = item.status
                        if (item.verifyTag == 4){
                            binding.apply2Btn.visibility = View.VISIBLE
                            if (verifyStatus == 0 || verifyStatus == 3){
                                binding.apply2Btn.setBtnIsEnable(true,true)
                                // The listener is attached for both status 0 and 3; when
                                // canReApply is 0, a tap shows the two-week toast instead of
                                // opening step 1.
                                binding.apply2Btn.setOnCustomClickListener {
                                    if (item.canReApply == 0){
                                        ToastUtils.showShort(getString(R.string.you_have_to_wait_at_least_2_weeks_since_your_last_application))
                                    }else{
                                        VideoStarPageStep1Activity.launch(this,0)
                                    }
                                }
                                if (verifyStatus==0){
                                    binding.apply2Btn.setCustomText(getString(R.string.apply))
                                }
                                if (verifyStatus == 3){
                                    binding.apply2Btn.setCustomText(getString(R.string.re_apply))
                                    // For a re-application, canReApply sets the enabled look: 0
                                    // disables, 1 enables, and any other value keeps the state set
                                    // above.
                                    if(item.canReApply == 0){
                                        binding.apply2Btn.setBtnIsEnable(false,true)
                                    }else if(item.canReApply == 1){
                                        binding.apply2Btn.setBtnIsEnable(true,true)
                                    }
                                }
                            }else {
                                // Any status other than 0 and 3 disables the button; only 1 and 2
                                // relabel it.
                                binding.apply2Btn.setBtnIsEnable(false,false)
                                if (verifyStatus == 1){
                                    binding.apply2Btn.setCustomText(getString(R.string.a_pending))
                                }
                                if (verifyStatus == 2){
                                    binding.apply2Btn.setCustomText(getString(R.string.en_rolled))
                                }
                            }
                        }
                        // Mirrors the tag-4 branch but also checks verify: a creator already
                        // verified under tag 5 gets a disabled Apply button and a toast instead of
                        // step 1.
                        if (item.verifyTag == 8){
                            programStatus = item.status
                            binding.apply1Btn.visibility = View.VISIBLE
                                if (verifyStatus == 0 || verifyStatus == 3){
                                    binding.apply1Btn.setBtnIsEnable(true,true)
                                    binding.apply1Btn.setOnCustomClickListener {
                                        if (item.canReApply == 0){
                                            ToastUtils.showShort(getString(R.string.you_have_to_wait_at_least_2_weeks_since_your_last_application))
                                        }else{
                                            if (verify){
                                                ToastUtils.showShort(getString(R.string.you_are_a_verified_creator))
                                            }else {
                                                VideoStarPageStep1Activity.launch(this, 1)
                                            }
                                        }
                                    }
                                    if (verifyStatus==0){
                                        binding.apply1Btn.setCustomText(getString(R.string.apply))
                                        // Only the status-0 case checks verify here; in the
                                        // status-3 case, canReApply alone sets the enabled look.
                                        if (verify){
                                            binding.apply1Btn.setBtnIsEnable(false,true)
                                        }else{
                                            binding.apply1Btn.setBtnIsEnable(true,true)
                                        }
                                    }
                                    if (verifyStatus == 3){
                                        binding.apply1Btn.setCustomText(getString(R.string.re_apply))
                                        if(item.canReApply == 0){
                                            binding.apply1Btn.setBtnIsEnable(false,true)
                                        }else if(item.canReApply == 1){
                                            binding.apply1Btn.setBtnIsEnable(true,true)
                                        }
                                    }
                                }else {
                                    binding.apply1Btn.setBtnIsEnable(false,false)
                                    if (verifyStatus == 1){
                                        binding.apply1Btn.setCustomText(getString(R.string.a_pending))
                                    }
                                    if (verifyStatus == 2){
                                        binding.apply1Btn.setCustomText(getString(R.string.en_rolled))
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
}
