/*
 * Shows the detail screen for one user-made cloth item by reading its launch extras and adding a
 * CommonDetailFragment to the container. toUgcClothDetail writes the extras that initData reads
 * back, so the keys on both sides must match. onCreate runs initData before initView, so the
 * fragment receives the parsed id and source. When the screen was opened from a push, finishing it
 * also brings up the notification screen if that screen is not already in the back stack.
 */
package com.lorrizo.buddyglobal.feature.clothes.view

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

class UgcClothDetailActivity : BaseActivity() {

    private val binding by lazy {
        PropDetailActivityBinding.inflate(layoutInflater)
    }

    private var mapId = ""
    private var topCommentId = ""

    // 是否来自unity
    private var fromUnity = false

    private var isFromPush: Boolean = false

    private var callSource: CallSource = CallSource.NotDefine

    companion object{
        const val KEY_FROM_UNITY = "KEY_FROM_UNITY"
        const val KEY_CALL_SOURCE = "KEY_CALL_SOURCE"
        private const val KEY_FROM_PUSH = "isFromPush"

        /**
         * The default arguments are an empty comment id, false for fromUnity, NotDefine and false
         * for isFromPush. These are the same fallbacks initData applies when an extra is absent.
         */
        fun toUgcClothDetail(
            context: Context,
            mapId: String,
            topCommentId: String = "",
            fromUnity: Boolean = false,
            callSource: CallSource = CallSource.NotDefine,
            isFromPush: Boolean = false,
        ){
            val intent = Intent(context, UgcClothDetailActivity::class.java).apply {
                putExtra("mapId", mapId)
                putExtra("topCommentId", topCommentId)
                putExtra(KEY_FROM_UNITY, fromUnity)
                putExtra(KEY_CALL_SOURCE,callSource)
                putExtra(KEY_FROM_PUSH, isFromPush)
            }
            context.startActivity(intent)
        }
    }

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

    private fun initData(){
        mapId = intent?.getStringExtra("mapId")?:""
        fromUnity = intent.getBooleanExtra(KEY_FROM_UNITY, false)
        topCommentId = intent.getStringExtra("topCommentId")?:""
        // A missing extra falls back to NotDefine, and the cast expects the stored Serializable to
        // be a CallSource.
        callSource = (intent.getSerializableExtra(KEY_CALL_SOURCE) ?: CallSource.NotDefine) as CallSource
        isFromPush = intent.getBooleanExtra(KEY_FROM_PUSH, false)
    }
    private fun initView() {
        // When the activity is re-created, the fragment manager already holds the fragment, so
        // returning here avoids adding a second copy.
        if (supportFragmentManager.findFragmentById(R.id.container) != null) return
        // The fragment's source is chosen in this order: PublicUserPage passes through, otherwise
        // fromUnity gives UnityClothStore, and any other case gives NotDefine. For example,
        // PublicUserPage with fromUnity set to true still gives PublicUserPage.
        val detailFragment = CommonDetailFragment.newInstance(mapId, BusinessType.Cloth, topCommentId, callSource = if (callSource == CallSource.PublicUserPage){
            CallSource.PublicUserPage
        } else if (fromUnity){ CallSource.UnityClothStore } else CallSource.NotDefine, dataType = DataType.Clothes)
        supportFragmentManager.beginTransaction().add(R.id.container, detailFragment).commit()
    }

    private fun initViewModel(){}
    override fun finish() {
        super.finish()
        jumpToNotification()
    }


    private fun jumpToNotification() {
        if (isFromPush) {
            // NotificationActivity is opened only when none is in the stack, so leaving a
            // push-opened detail does not create a duplicate.
            if (!ActivityUtils.isActivityExistsInStack(NotificationActivity::class.java)) {
                NotificationActivity.newInstanceToTop(this)
            }
        }
    }

}
