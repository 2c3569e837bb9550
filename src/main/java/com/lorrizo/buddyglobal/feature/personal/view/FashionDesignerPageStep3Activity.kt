/*
 * Shows the step-three layout with its next button enabled from the start, and a click on that
 * button just finishes this screen. onCreate calls initData and initViewModel as well, but both
 * have empty bodies.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.FashionDesignerPageStep3ActivityBinding

class FashionDesignerPageStep3Activity:BaseActivity() {
    companion object {
        fun launch(context: Context) {
            val intent = Intent(context,FashionDesignerPageStep3Activity::class.java)
            context.startActivity(intent)
        }
    }

    private val binding by lazy {
        FashionDesignerPageStep3ActivityBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
    }

    private fun initView() {
        // Enabled unconditionally, unlike step one, because there is no selection to wait for
        // here.
        binding.nextBtn.setBtnIsEnable(true,true)
        binding.nextBtn.setOnCustomClickListener {
            // Finishing returns to whichever screen started this one.
            this.finish()
        }
    }

    private fun initData() {

    }

    private fun initViewModel() {

    }
}
