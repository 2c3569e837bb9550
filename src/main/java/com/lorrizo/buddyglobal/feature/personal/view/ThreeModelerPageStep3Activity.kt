/*
 * Shows the third modeler page from its view binding. The next button is enabled as soon as the
 * page opens, and tapping it finishes the activity. The data and view model setup steps run in
 * onCreate but are currently empty.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ThreeModelerPageStep3ActivityBinding

class ThreeModelerPageStep3Activity : BaseActivity() {

    /**
     * The binding is inflated lazily the first time it is accessed, which happens in onCreate
     * through setContentView.
     */
    private val binding by lazy { ThreeModelerPageStep3ActivityBinding.inflate(layoutInflater) }

    companion object {
        /**
         * Builds a plain explicit intent that carries no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, ThreeModelerPageStep3Activity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
    }

    private fun initView() {
        // Enables the button right away, and nothing else on this page changes that state
        // afterwards.
        binding.nextBtn.setBtnIsEnable(true, true)
        binding.nextBtn.setOnCustomClickListener {
            finish()
        }
    }


    private fun initData() {

    }

    private fun initViewModel() {

    }

}
