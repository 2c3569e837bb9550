/*
 * Shows one hashtag's post feed: it reads the hashtag id from the launch intent, embeds a feed
 * fragment for that id, loads the hashtag detail to set the title, and opens the publish screen
 * prefilled with the hashtag. If the extra is missing, the id stays empty.
 */
package com.lorrizo.buddyglobal.feature.topic.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ActivityPostTopicBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusActivity
import com.lorrizo.buddyglobal.feature.feed.view.TopicFeedListFragment
import com.lorrizo.buddyglobal.feature.topic.viewmodel.TopicDetailViewModel

class PostTopicActivity : BaseActivity() {

    private val binding by lazy {
        ActivityPostTopicBinding.inflate(layoutInflater)
    }

    /**
     * The fragment is created on first access with the value hashTagId has at that moment, which
     * is why initData runs before initView in onCreate.
     */
    private val topicFeedListFragment by lazy {
        TopicFeedListFragment.newInstance(hashTagId)
    }

    private var hashTagId = ""

    private val viewModel by lazy {
        ViewModelProvider(this)[TopicDetailViewModel::class.java]
    }

    private var hashTagName = ""

    companion object {
        fun launch(context: Context, hashTagId:String) {
            val intent = Intent(context, PostTopicActivity::class.java)
            intent.putExtra("hashTagId", hashTagId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        viewModel.getTopicDetail(
            DataType.Map.value,
            hashTagId,
            true
        )
    }

    private fun initData() {
        intent?.getStringExtra("hashTagId")?.let {
            hashTagId = it
        }
    }

    private fun initViewModel() {
        viewModel.getHashTagLiveData.observe(this) {
            // For a name of travel, the title becomes #travel.
            hashTagName = it.hashtagName
            binding.topView.setTitle("#${hashTagName}")
        }
    }

    private fun initView() {
        // After recreation the restored fragment is already in the container, so adding it again
        // would stack a second feed.
        if (supportFragmentManager.findFragmentById(R.id.postTopicContainer) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.postTopicContainer, topicFeedListFragment,"").commit()
        }
        binding.tvJoinTopic.setBtnIsEnable(true)
        binding.tvJoinTopic.setOnCustomClickListener {
            // Until the detail arrives hashTagName is empty, so the placeholder is just a hash and
            // a space.
            PublishStatusActivity.launch(this, placeHolder = "#$hashTagName ")
        }
    }

}
