/*
 * Hosts the community screen and picks its starting bottom page. launch puts a tab code into the
 * intent. onCreate sets the content view, then runs initData before initView, so currentTab is
 * read from the intent before the bottom layout selects a page.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.CommunityActivityBinding

class CommunityActivity : BaseActivity() {

    companion object {

        private const val TAB = "tab"

        /**
         * Tab defaults to 0 and is read back in initData; it picks the bottom page with that code
         * (Page), Search where none has it.
         */
        fun launch(context: Context,tab:Int= 0) {
            val intent = Intent(context, CommunityActivity::class.java)
            intent.putExtra(TAB, tab)
            context.startActivity(intent)
        }
    }

    /**
     * Stays 0 until initData copies the intent's tab into it.
     */
    var currentTab = 0

    /**
     * Lazy, so inflation happens on first access in onCreate, once layoutInflater is usable.
     */
    private val binding: CommunityActivityBinding by lazy {
        CommunityActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        currentTab = intent.getIntExtra(TAB, 0)
    }

    private fun initView() {
        // Example: launching with tab 7 when no Page has code 7 selects Search.
        binding.bottomLayout.selectPage(Page.values().firstOrNull { it.page == currentTab } ?: Page.Search)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun initViewModel() {}

}
