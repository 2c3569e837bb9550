/*
 * Drives the first step of a flow. The next button stays disabled until the user toggles the
 * select icon on, and only then does a click on it open the step-two screen. The selection is held
 * only in selectStatus, and the icon drawable and the button state are kept in step with it. The
 * screen closes itself when a VERIFY_SUCCESS event arrives on LiveEventBus.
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
import com.lorrizo.buddyglobal.databinding.FashionDesignerPageStep1ActivityBinding

class FashionDesignerPageStep1Activity:BaseActivity() {
    companion object {
        fun launch(context: Context) {
            val intent = Intent(context,FashionDesignerPageStep1Activity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 0 means unselected and 1 means selected; each tap on the icon flips the value and updates
     * the icon and the button together.
     */
    private var selectStatus = 0

    private val binding by lazy {
        FashionDesignerPageStep1ActivityBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        // The lambda ignores the posted Boolean, so any value sent on this key finishes the
        // screen, whether it is true or false.
        LiveEventBus.get("VERIFY_SUCCESS",Boolean::class.java).observe(this) {
            this.finish()
        }
    }

    private fun initView() {
        binding.selectIcon.background = ContextCompat.getDrawable(this,R.mipmap.unselect_icon)
        binding.nextBtn.setBtnIsEnable(false,false)
        binding.selectIcon.setOnClickListener {
            if (selectStatus == 0) {
                selectStatus = 1
                binding.selectIcon.background = ContextCompat.getDrawable(this,R.mipmap.selected_icon)
                binding.nextBtn.setBtnIsEnable(true,true)
                // This is the only place here that sets the listener, so it is not attached until
                // the icon has been selected at least once.
                binding.nextBtn.setOnCustomClickListener {
                    FashionDesignerPageStep2Activity.launch(this)
                }
            } else {
                selectStatus = 0
                binding.selectIcon.background = ContextCompat.getDrawable(this,R.mipmap.unselect_icon)
                binding.nextBtn.setBtnIsEnable(false,false)
            }
        }
    }

    private fun initData() {

    }

    private fun initViewModel() {

    }
}
