/*
 * Shows a feed post's detail screen by adding a CommonDetailFragment built from intent extras.
 * toFeedDetail writes the extras that initData reads back under the same keys, so the two must
 * stay in step. onCreate reads the extras before initView because the fragment is built from them.
 * On finish the screen opens CommunityActivity or, after a push launch, NotificationActivity, and
 * onResume and onPause send paired feed_detail tracking events.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.calveza.analytics.ThinkingHelper
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.PostDetailActivityBinding
import com.lorrizo.buddyglobal.feature.common.BusinessType
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.view.CommonDetailFragment
import com.lorrizo.buddyglobal.feature.feed.viewmodel.FeedListForYouViewModel
import com.lorrizo.buddyglobal.feature.homepage.view.CommunityActivity
import com.lorrizo.buddyglobal.feature.notification.view.NotificationActivity

class PostDetailActivity : BaseActivity() {

    private var feedId: String = ""
    private var topCommentId =  ""

    private var isFromPush = false
    private var rsFeedback = 0
    private var isFromUnity = false


    private val binding by lazy { PostDetailActivityBinding.inflate(layoutInflater) }
    private val feedListForYouViewModel by lazy { ViewModelProvider(this)[FeedListForYouViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        // Missing extras fall back to an empty id, zero feedback and false flags, so a bare intent
        // still builds the fragment.
        feedId = intent?.getStringExtra("feedId")?:""
        topCommentId = intent.getStringExtra("topCommentId")?:""
        isFromPush = intent.getBooleanExtra(KEY_FROM_PUSH, false)
        rsFeedback = intent.getIntExtra("rsFeedback", 0)
        isFromUnity = intent.getBooleanExtra("isFromUnity", false)
    }

    private fun initViewModel() {
    }

    private fun initView() {
       // The fragment is added once; on recreation the restored fragment is kept.
       if (supportFragmentManager.findFragmentById(R.id.container) != null) return
       // All arguments come from initData; an empty topCommentId is passed on unchanged.
       var  commonDetailFragment=CommonDetailFragment.newInstance(feedId,BusinessType.Feed,topCommentId, dataType = DataType.NotDefine, rsFeedback = rsFeedback)
       supportFragmentManager.beginTransaction().add(
            R.id.container,
            commonDetailFragment
        ).commit()
    }
    /**
     * The next screen is started after super.finish(), so every call to finish opens it.
     * isFromUnity wins over isFromPush when both are set.
     */
    override fun finish() {
        super.finish()

        if (isFromUnity) {
            CommunityActivity.launch(this, 0)
        } else {
            jumpToNotification()
        }

    }
   private fun jumpToNotification(){
       // NotificationActivity opens only for push launches and only when no instance is already in
       // the stack, so a second copy isn't stacked.
       if (isFromPush && !ActivityUtils.isActivityExistsInStack(NotificationActivity::class.java)) {
           NotificationActivity.newInstanceToTop(this)
       }
   }
    override fun onResume() {
        super.onResume()
        // The last argument is 0 here and 1 in onPause, so each visible period of the screen is
        // bracketed by a pair of events.
        ThinkingHelper.thinkingDataFunctionTrack(ThinkingHelper.ThinkingDataFunctionType.feed,ThinkingHelper.ThinkingDataFunctionCategory.feed_detail,0)
    }

    override fun onPause() {
        super.onPause()
        ThinkingHelper.thinkingDataFunctionTrack(ThinkingHelper.ThinkingDataFunctionType.feed,ThinkingHelper.ThinkingDataFunctionCategory.feed_detail,1)
    }


    companion object {
        private const val KEY_FROM_PUSH = "isFromPush"

        fun toFeedDetail(
            context: Context,
            feedId: String, // 帖子 id
            topCommentId: String = "",
            isFromPush: Boolean = false,
            rsFeedback: Int = 0,
            isFromUnity: Boolean = false,
        ) {
            val intent = android.content.Intent(context, PostDetailActivity::class.java)
                .putExtra("feedId", feedId).putExtra("topCommentId", topCommentId).putExtra(KEY_FROM_PUSH, isFromPush)
                .putExtra("rsFeedback", rsFeedback).putExtra("isFromUnity", isFromUnity)
            // A non-Activity context, such as the application context, has no task to join, so
            // Android requires FLAG_ACTIVITY_NEW_TASK to start the activity.
            if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }
}
