/*
 * Shows the detail screen for one map id by hosting a CommonDetailFragment. toUgcMaterialDetail
 * packs the id, top comment id, call source and push flag into the Intent, and initData reads them
 * back under the same keys. initData must run before initView because the fragment is built from
 * those fields. When the screen was opened from a push, finishing it may also open the
 * notification screen.
 */
package com.lorrizo.buddyglobal.feature.material.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.MaterialDetailActivityBinding
import com.lorrizo.buddyglobal.feature.common.BusinessType
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.view.CommonDetailFragment
import com.lorrizo.buddyglobal.feature.notification.view.NotificationActivity

class MaterialDetailActivity : BaseActivity() {

    companion object {

        /**
         * Extra keys are shared between the launcher below and initData, so renaming one breaks
         * the lookup.
         */
        const val KEY_MAP_ID = "mapId"

        const val KEY_CALL_SOURCE = "KEY_CALL_SOURCE"

        private const val KEY_FROM_PUSH = "isFromPush"

        fun toUgcMaterialDetail(
            context: Context,
            mapId: String,
            topCommentId: String = "",
            callSource: CallSource = CallSource.NotDefine,
            isFromPush: Boolean = false
        ) {
            val intent = Intent(
                context,
                MaterialDetailActivity::class.java
            )
            intent.putExtra(KEY_MAP_ID, mapId)
            // This literal key must match the one read in initData.
            intent.putExtra("topCommentId", topCommentId)
            // CallSource is read back with getSerializableExtra, so it travels as a Serializable
            // extra.
            intent.putExtra(KEY_CALL_SOURCE, callSource)
            intent.putExtra(KEY_CALL_SOURCE, callSource)
            intent.putExtra(KEY_FROM_PUSH, isFromPush)
            context.startActivity(intent)
        }
    }

    private var isFromPush: Boolean = false

    private val binding by lazy {
        MaterialDetailActivityBinding.inflate(layoutInflater)
    }

    private var mapId = ""
    private var topCommentId = ""
    private var callSource: CallSource = CallSource.NotDefine

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Posts true on every resume, including returns from screens opened on top of this one.
        LiveEventBus.get("NOTIFY_NATIVE_BACK",Boolean::class.java).post(true)
    }


    private fun initViewModel() {

    }

    private fun initData() {
        mapId = intent?.getStringExtra(KEY_MAP_ID) ?: ""
        topCommentId = intent.getStringExtra("topCommentId") ?: ""
        // The non-null cast depends on the launcher having put a CallSource, which
        // toUgcMaterialDetail always does.
        callSource = intent.getSerializableExtra(KEY_CALL_SOURCE) as CallSource
        isFromPush = intent.getBooleanExtra(KEY_FROM_PUSH, false)
    }

    private fun initView() {
        // After recreation the fragment manager restores the old fragment, so adding another would
        // stack two in the container.
        if (supportFragmentManager.findFragmentById(R.id.container) != null) return
        supportFragmentManager.beginTransaction()
            .add(
                R.id.container,
                CommonDetailFragment.newInstance(mapId,
                    BusinessType.Material,
                    topCommentId, dataType = DataType.Material)
            )
            .commit()
    }

    /**
     * Overriding finish covers back presses and explicit finish calls alike.
     */
    override fun finish() {
        super.finish()
        jumpToNotification()
    }

    // 如果是从推送跳转，且通知页面不在栈中，则 finish 后跳转至通知页面
    private fun jumpToNotification() {
        // Opens the notification screen only when this screen came from a push and no
        // NotificationActivity is in the stack.
        if (isFromPush && !ActivityUtils.isActivityExistsInStack(NotificationActivity::class.java)) {
            NotificationActivity.newInstanceToTop(this)
        }
    }

}
