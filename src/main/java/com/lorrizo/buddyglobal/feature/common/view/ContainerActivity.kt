/*
 * Hosts one fragment under an optional title bar. launch stores the fragment under a new integer
 * id in a static map and sends that id, the title and the title visibility in the intent. onCreate
 * takes the fragment back by id and adds it to R.id.container. If launch was given a JSON style
 * text, the next onCreate parses it, opens the publish-post screen and clears it.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ActivityContainerBinding
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusActivity
import com.lorrizo.buddyglobal.feature.unity.data.OpenNativePublishPostPageReq

/**
 * 统一容器
 */
open class ContainerActivity : BaseActivity() {

    companion object {
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_SHOW_TITLE = "KEY_SHOW_TITLE"

        /**
         * The fragment and the style text are held statically rather than in the Intent, so they
         * do not survive process death, and a later launch overwrites the style text before an
         * earlier activity reads it.
         */
        var fragment: Fragment? = null

        private const val KEY_FRAGMENT_ID = "KEY_FRAGMENT_ID"

        /**
         * Fragments waiting for their activity, keyed by launch id. onCreate removes an entry when
         * its id arrives.
         */
        private val pendingFragments = mutableMapOf<Int, Fragment>()

        /**
         * Post-incremented on each launch: the first launch uses 0 and the next uses 1, so no two
         * pending launches share an entry.
         */
        private var nextFragmentId = 0

        var fromCheckStyleText: String = ""

        @JvmStatic
        fun launch(
            context: Context,
            fragment: Fragment,
            title: String,
            showTitle: Boolean = true,
            _fromCheckStyleText: String = "",
        ) {
            // Written before startActivity. onCreate reads it and resets it.
            fromCheckStyleText = _fromCheckStyleText
            this.fragment = fragment
            val intent = Intent(context, ContainerActivity::class.java)
            val fragmentId = nextFragmentId++
            pendingFragments[fragmentId] = fragment
            intent.putExtra(KEY_FRAGMENT_ID, fragmentId)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_SHOW_TITLE, showTitle)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so it is inflated on first use in onCreate after super.onCreate. It is protected so
     * subclasses can reach the views.
     */
    protected val binding by lazy {
        ActivityContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        // The fragment launched with this intent is taken once; a recreated activity finds none
        // and keeps the copy the fragment manager restores.
        val pending = if (intent.hasExtra(KEY_FRAGMENT_ID)) {
            // remove returns null for an id that is absent or already taken, and nothing is added
            // in that case.
            pendingFragments.remove(intent.getIntExtra(KEY_FRAGMENT_ID, -1))
        } else {
            // An intent without an id falls back to the static fragment.
            fragment
        }
        pending?.let {
            supportFragmentManager.beginTransaction().add(
                R.id.container,
                it
            ).commit()
        }
        // Parse failures are printed and ignored. The text is cleared either way, so the publish
        // screen opens at most once per launch.
        if (fromCheckStyleText.isNotEmpty()) {
            try {
                BudGsonUtils.fromJson(
                    fromCheckStyleText,
                    OpenNativePublishPostPageReq::class.java
                )?.let { req ->
                    PublishStatusActivity.launch(this, req.mapInfo, null, true, req.placeHolder, null, null, null, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            fromCheckStyleText = ""
        }
    }

    private fun initData() {
        val title = intent.getStringExtra(KEY_TITLE)
        // With no title extra, topView keeps its current title.
        title?.let { binding.topView.setTitle(it) }

        // The title bar is shown unless the intent asks otherwise.
        val showTitle = intent.getBooleanExtra(KEY_SHOW_TITLE, true)
        binding.topView.visibility = if (showTitle) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears only the static reference. Entries in pendingFragments are not touched.
        fragment = null
    }
}
