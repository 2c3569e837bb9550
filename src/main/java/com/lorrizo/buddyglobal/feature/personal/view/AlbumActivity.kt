/*
 * Hosts the album fragment in a container and closes itself when an image URL update is posted on
 * the event bus. Callers start it through newInstance, which packs type, target, team, origin,
 * team info, team id and call source into intent extras. onCreate then overwrites the origin
 * extra, adds the fragment, and subscribes to the bus.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.AlbumActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData

class AlbumActivity : BaseActivity() {

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_TARGET_ID = "targetId"
        const val KEY_TEAM = "team"
        const val KEY_FROM = "from"
        const val KEY_TEAM_INFO = "teamInfo"
        const val FEATURED_ID = "5"
        private const val KEY_CALL_SOURCE = "callSource"

        /**
         * Every argument except context has a default, so callers pass only what differs. When an
         * argument is left out, its extra holds an empty string, 0, or CallSource.NotDefine.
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
            val intent = Intent(context, AlbumActivity::class.java).apply {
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

    private val binding: AlbumActivityBinding by lazy {
        AlbumActivityBinding.inflate(layoutInflater)
    }

    private val albumFragment by lazy { AlbumFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        intent.run {
            initData()
        }
        // Tagged "album". The fragment is added only on first creation; after recreation it is restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, albumFragment, "album")
                .commit()
        }

        initViewModel()
        initView()
    }

    private fun initViewModel(){
        // The observer is bound to this activity's lifecycle, so it stops when the activity does.
        // Any posted string, whatever its value, ends the activity, and finish is posted to the
        // main thread.
        LiveEventBus.get("UPDATE_IMAGEURL",
            String::class.java).observe(this){
            ThreadUtils.runOnUiThread {
                finish()
            }
        }

    }

    private fun initData() {
        // Replaces whatever origin the caller put under the from key with AlbumActivity's value,
        // so any later read of that extra sees this value rather than the caller's.
        intent.run { putExtra("from", PhotoData.AlbumFrom.AlbumActivity.value) }
    }



    private fun initView() {
        supportFragmentManager.beginTransaction()
            .show(albumFragment)

    }

}
