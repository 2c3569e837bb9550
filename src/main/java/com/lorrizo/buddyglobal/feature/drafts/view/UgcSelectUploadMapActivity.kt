/*
 * Shows a screen for a map passed in as JSON with an optional type, offering "publish" and
 * "update" actions that open other screens depending on the map's win condition and the type.
 * initData must run before initView because initView reads the type right away to relabel the
 * screen for MySpace. The click handlers read the parsed map and type when tapped. The screen
 * closes itself when a "PUBLISH_EXPERIENCE_SUCCESS" event is posted on LiveEventBus.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.UgcSelectUploadMapActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.login.view.UgcUploadMapActivity
import com.lorrizo.buddyglobal.feature.unity.view.UnityPlayerActivity

class UgcSelectUploadMapActivity : BaseActivity() {

    private val binding: UgcSelectUploadMapActivityBinding by lazy {
        UgcSelectUploadMapActivityBinding.inflate(layoutInflater)
    }

    // 从上一个页面传递过来的地图数据
    private var mapDetailStr: String = ""

    /**
     * Stays null when no JSON extra arrived.
     */
    private var mapDetail: DIYMapDetail? = null
    /**
     * After initData this always holds a value, defaulting to DataType.Map.value.
     */
    private var mDataType: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        // A missing or empty extra leaves mapDetailStr as "", so no parsing happens below.
        intent.getStringExtra(KEY_MAP_DETAIL).takeIf { !it.isNullOrEmpty() }?.let {
            mapDetailStr = it
        }

        // launch only adds this extra when a type is given, so a null type there ends up here as
        // Map.
        mDataType = intent.getIntExtra(KEY_TYPE, DataType.Map.value)

        if (mapDetailStr.isNotEmpty()) mapDetail = GsonUtils.fromJson(mapDetailStr, DIYMapDetail::class.java)
    }

    private fun initViewModel() {
    }

    private fun initView() {
        binding.back.setOnClickListener {
            super.onBackPressed()
        }

        binding.publishLayout.setOnCustomClickListener {
            // A null mapDetail gives null == 0, which is false, so a screen opened without map
            // JSON always takes the UnityPlayerActivity branch.
            if (mapDetail?.winCondition == 0) {
                val intent = Intent(this@UgcSelectUploadMapActivity, UgcUploadMapActivity::class.java)
                intent.putExtra("mapDetail", mapDetailStr)
                startActivity(intent)
            } else {
                val intent = Intent(this@UgcSelectUploadMapActivity, UnityPlayerActivity::class.java)
                // The Unity screen receives the JSON under "mapDetailStr", not the "mapDetail" key
                // used for the other screens.
                intent.putExtra("mapDetailStr", mapDetailStr)
                // Brings an existing UnityPlayerActivity instance to the front instead of stacking
                // a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
            }
        }
        mDataType?.let {
            // For MySpace the publish action is hidden, so only the update action remains.
            if (it == DataType.MySpace.value) {
                binding.publishLayout.visibility = View.GONE
                binding.publishContent.text = getString(R.string.update_my_space)
                binding.title.text = getString(R.string.publish_my_space)
                binding.updateContent.text = getString(R.string.update_my_space)
            }
        }

        binding.updateLayout.setOnCustomClickListener {
            // Any type other than Map, for example MySpace, goes straight to upload with the type
            // forwarded; Map first opens the list of published maps.
            if (mDataType == null || mDataType != DataType.Map.value) {
                UgcUploadMapActivity.launch(this, mapDetailStr, mDataType)
            } else {
                val intent = Intent(this@UgcSelectUploadMapActivity, UgcSelectPublishedMapActivity::class.java)
                intent.putExtra("mapDetail", mapDetailStr)
                startActivity(intent)
            }
        }

        // Observing with this activity as owner ties the subscription to its lifecycle; the
        // payload string is ignored.
        LiveEventBus.get("PUBLISH_EXPERIENCE_SUCCESS", String::class.java).observe(this) {
            ThreadUtils.runOnUiThread {
                finish()
            }
        }
    }

    companion object {
        private const val KEY_MAP_DETAIL = "mapDetail"
        private const val KEY_TYPE = "type"

        /**
         * Serializes the map to JSON with GsonUtils, and initData parses it back with the same
         * library.
         */
        fun launch(context: Context, map: DIYMapDetail, type: DataType?) {
            val intent = Intent(context, UgcSelectUploadMapActivity::class.java)
            intent.putExtra(KEY_MAP_DETAIL, GsonUtils.toJson(map))
            type?.let {
                intent.putExtra(KEY_TYPE, it.value)
            }
            context.startActivity(intent)
        }
    }
}
