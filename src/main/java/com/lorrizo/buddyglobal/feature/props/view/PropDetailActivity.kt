/*
 * Hosts the detail screen of a prop map by placing a CommonDetailFragment into the container view,
 * built from the map id and an optional top comment id. Callers start it through toUgcPropDetail,
 * and initData reads its extras back under the same keys. When the screen was opened from a push
 * and no NotificationActivity is in the activity stack, finishing it also starts
 * NotificationActivity.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.PropDetailActivityBinding
import com.lorrizo.buddyglobal.feature.common.BusinessType
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.view.CommonDetailFragment
import com.lorrizo.buddyglobal.feature.notification.view.NotificationActivity

class PropDetailActivity : BaseActivity() {

    companion object {
        const val KEY_CALL_SOURCE = "KEY_CALL_SOURCE"
        private const val KEY_FROM_PUSH = "isFromPush"

        /**
         * The defaults give an empty top comment id, CallSource.NotDefine and isFromPush false.
         * The call source travels as a Serializable extra.
         */
        fun toUgcPropDetail(
            context: Context,
            mapId: String,
            topCommentId: String = "",
            callSource: CallSource = CallSource.NotDefine,
            isFromPush: Boolean = false
        ) {
            val intent = Intent(context, PropDetailActivity::class.java)
            intent.putExtra("mapId", mapId)
            intent.putExtra("topCommentId", topCommentId)
            intent.putExtra(KEY_CALL_SOURCE, callSource)
            intent.putExtra(KEY_FROM_PUSH, isFromPush)
            context.startActivity(intent)
        }
    }

    private val binding by lazy {
        PropDetailActivityBinding.inflate(layoutInflater)
    }

    private var mapId: String = ""
    private var topCommentId: String = ""

    private var callSource: CallSource = CallSource.NotDefine
    private var isFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initData() {
        mapId = intent?.getStringExtra("mapId") ?: ""
        topCommentId = intent.getStringExtra("topCommentId") ?: ""
        // The intent must carry KEY_CALL_SOURCE, as toUgcPropDetail always does, because a null
        // here cannot be cast to the non-null CallSource.
        callSource = intent.getSerializableExtra(KEY_CALL_SOURCE) as CallSource
        isFromPush = intent.getBooleanExtra(KEY_FROM_PUSH, false)
    }

    private fun initView() {

        // The fragment is built on every call, including after recreation, even when the check
        // below decides not to add it.
        val fragment = CommonDetailFragment.newInstance(
            bizId = mapId,
            businessType = BusinessType.Props,
            topCommentId = topCommentId,
            dataType = DataType.Prop,
        )
        // The fragment is added only when the container holds none, so recreation keeps the restored one.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()
        }
    }

    override fun finish() {
        // Every call to finish runs the notification check after the activity has been marked as
        // finishing, not only the back button's call.
        super.finish()
        jumpToNotification()
    }
    private fun jumpToNotification() {
        // Launches that are not from a push never jump, and the stack check stops a second
        // NotificationActivity being opened when one already exists.
        if(isFromPush && !ActivityUtils.isActivityExistsInStack(NotificationActivity::class.java)) {
            NotificationActivity.newInstanceToTop(this)
        }
    }
    private fun initViewModel() {
    }
}
