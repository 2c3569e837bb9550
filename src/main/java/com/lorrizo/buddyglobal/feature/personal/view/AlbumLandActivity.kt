/*
 * Landscape counterpart of the album screen. It hosts the landscape album fragment, hides the
 * system UI on every resume, and closes when an image URL update is posted on the event bus.
 * newInstance packs the same extras under the same keys as the portrait screen. onCreate
 * overwrites the origin extra, adds the fragment on first creation only, subscribes to the bus,
 * and wires the back button.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.databinding.AlbumLandActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData

/**
 * 横屏预览
 */

class AlbumLandActivity : BaseLandActivity() {

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_TARGET_ID = "targetId"
        const val KEY_TEAM = "team"
        const val KEY_FROM = "from"
        const val KEY_TEAM_INFO = "teamInfo"
        const val FEATURED_ID = "5"
        private const val KEY_CALL_SOURCE = "callSource"

        /**
         * The defaults match the portrait screen's, so either screen can be started with the same
         * arguments.
         */
        fun newInstance(
            context: Context,
            type: Int = 0,
            targetId: String = "",
            team: String = "",
            from: String = "",
            teamInfo: String = "",
            teamId: String = "",
            callSource: CallSource = CallSource.NotDefine
        ) {
            val intent = Intent(context, AlbumLandActivity::class.java).apply {
                putExtra(KEY_TYPE, type)
                putExtra(KEY_TARGET_ID, targetId)
                putExtra(KEY_TEAM, team)
                putExtra(KEY_FROM, from) // 传递是哪里进入的
                putExtra(KEY_TEAM_INFO, teamInfo)
                putExtra(KEY_TEAM_ID, teamId)
                putExtra(KEY_CALL_SOURCE, callSource)
            }
            context.startActivity(intent)
        }
        const val KEY_TEAM_ID = "teamId"
    }

    private val binding: AlbumLandActivityBinding by lazy {
        AlbumLandActivityBinding.inflate(layoutInflater)
    }

    private val albumFragment by lazy { AlbumLandFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        intent.run {
            initData()
        }
        // Attaches the landscape fragment under the tag "album" on first creation; after
        // recreation it is restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, albumFragment, "album")
                .commit()
        }

        initViewModel()
        initView()
    }

    private fun initViewModel(){
        // This is a lifecycle-bound observer: any posted string finishes the activity, with finish
        // run on the main thread.
        LiveEventBus.get("UPDATE_IMAGEURL",
            String::class.java).observe(this){
            ThreadUtils.runOnUiThread {
                finish()
            }
        }

    }

    private fun initData() {
        // Stores the portrait AlbumActivity origin value, not a separate landscape one, and
        // replaces any from value the caller passed.
        intent.run { putExtra("from", PhotoData.AlbumFrom.AlbumActivity.value) }
    }

    private fun initView() {
        binding.albumBack.setOnClickListener {
            // Calls the superclass back handling directly, so any onBackPressed override in this
            // class is skipped.
            super.onBackPressed()
        }
        supportFragmentManager.beginTransaction()
            .show(albumFragment)

    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so whatever hideSystemUI changes is applied again every time the
        // screen returns to the foreground.
        UIUtils.hideSystemUI(this)
    }
}
