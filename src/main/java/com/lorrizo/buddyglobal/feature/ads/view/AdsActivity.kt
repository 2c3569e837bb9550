package com.lorrizo.buddyglobal.feature.ads.view

import android.app.Activity
import android.content.Context
import android.content.Intent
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
        private const val KEY_ADS_CONTENT = "adsContent"

        /**
         * Opens the ads screen with [content] under the extra key that initData reads. A context
         * that is not an Activity gets FLAG_ACTIVITY_NEW_TASK so the start does not throw.
         */
        fun launch(context: Context, content: String) {
            val intent = Intent(context, AdsActivity::class.java)
            intent.putExtra(KEY_ADS_CONTENT, content)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initData()

    }

    private fun initData() {
        // The extra key is the one launch writes.
        adsContent = intent.getStringExtra(KEY_ADS_CONTENT) ?: ""
    }
}
