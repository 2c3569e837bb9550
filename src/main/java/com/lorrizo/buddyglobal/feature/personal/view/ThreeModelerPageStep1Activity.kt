/*
 * Runs the first step of the modeler application. A tick icon toggles agreement, and the next
 * button is enabled and leads to ThreeModelerPageStep2Activity only while the icon is ticked. The
 * screen closes itself when a VERIFY_SUCCESS event arrives on LiveEventBus, so this step goes away
 * once the application succeeds further along the flow.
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
import com.lorrizo.buddyglobal.databinding.ThreeModelerPageStep1ActivityBinding

class ThreeModelerPageStep1Activity : BaseActivity()  {
    /**
     * 0 means unticked and 1 means ticked; the screen starts at 0 and each tap on the icon flips
     * it.
     */
    private var selectStatus = 0
    private val binding by lazy {
        ThreeModelerPageStep1ActivityBinding.inflate(
            layoutInflater
        )
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ThreeModelerPageStep1Activity::class.java))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        // Observing with this activity as owner ties the subscription to its lifecycle; the
        // Boolean value itself is ignored.
        LiveEventBus.get("VERIFY_SUCCESS", Boolean::class.java).observe(this){
            finish()
        }
    }

    private fun initData() {

    }

    private fun initViewModel() {

    }

    private fun initView() {
        // Initial state: the unticked icon and a disabled next button, matching selectStatus 0.
        binding.selectIcon.background = ContextCompat.getDrawable(this,
            R.mipmap.unselect_icon
        )
        binding.nextBtn.setBtnIsEnable(false, false)

        binding.selectIcon.setOnClickListener {
            if (selectStatus == 0){
                selectStatus = 1
                binding.selectIcon.background = ContextCompat.getDrawable(this,
                    R.mipmap.selected_icon
                )
                binding.nextBtn.setBtnIsEnable(true, true)
                // The listener is attached again on every tick.
                binding.nextBtn.setOnCustomClickListener {
                    ThreeModelerPageStep2Activity.launch(this)
                }
            } else{
                // Unticking restores the initial look and disables the next button.
                selectStatus = 0
                binding.selectIcon.background = ContextCompat.getDrawable(this,
                    R.mipmap.unselect_icon
                )
                binding.nextBtn.setBtnIsEnable(false, false)
            }

        }
    }


}
