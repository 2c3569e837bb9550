package com.lorrizo.buddyglobal.feature.ads.view

import android.content.Context
import android.os.Bundle
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.databinding.AdsActivityBinding

class AdsActivity : BaseLandActivity() {
    private val binding by lazy {
        AdsActivityBinding.inflate(layoutInflater)
    }

    /**
     * Empty until initData reads the extra; a missing extra also leaves it empty.
     */
    private var adsContent = ""

    companion object {
        /**
         * Builds and starts nothing, so calling it opens no screen.
         */
        fun launch(context: Context, content: String) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initData()

    }

    private fun initData() {
        // The extra key must match whatever sender fills this screen.
        adsContent = intent.getStringExtra("adsContent") ?: ""
    }
}
