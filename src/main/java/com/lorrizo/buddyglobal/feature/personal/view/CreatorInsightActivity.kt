/*
 * Screen for the insight page. onCreate sets the lazily inflated binding as content, then runs
 * initData, initViewModel and initView in that order. Only initView does any work, marking the
 * Insight page as selected in the bottom layout. The launch helper starts the screen from a given
 * Context.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.CreatorInsightActivityBinding

class CreatorInsightActivity : BaseActivity(){
    // 获取绑定实例
    private val binding by lazy { CreatorInsightActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here is what first inflates it, so it must come before any view access.
        setContentView(binding.root)

        initData()
        initViewModel()
        initView()
    }

    private fun initView() {
        binding.bottomLayout.selectPage(Page.Insight)
    }

    private fun initViewModel() {

    }

    private fun initData() {

    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            Intent(context, CreatorInsightActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

}
