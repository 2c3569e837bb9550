/*
 * Entry activity that shows the splash screen and then routes the launch. If UnityPlayerActivity
 * is already in the stack and the intent data path is /openApp, the URI goes to PushManager.
 * Otherwise UnityPlayerActivity starts with this intent's extras nested under one key.
 * configIntent builds the intent that carries the skip, category and notification id.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.feature.unity.view.UnityPlayerActivity
import com.lorrizo.buddyglobal.module_unity.UnityAgentManager

class RouteActivity : AppCompatActivity() {
    companion object {
        private const val KEY_SKIP = "skip"
        private const val KEY_CATEGORY = "pushCategory"
        private const val KEY_NOTIFICATIONID = "notificationId"
        /**
         * The three values go into one Bundle as extras. FLAG_ACTIVITY_NEW_TASK lets the intent be
         * started from a context that is not an activity.
         */
        fun configIntent(
            context: Context,
            skip: String,
            notificatioId: String,
            category: String
        ): Intent {
            val intent = Intent(context, RouteActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putString(KEY_SKIP, skip)
                bundle.putString(KEY_CATEGORY, category)
                bundle.putString(KEY_NOTIFICATIONID, notificatioId)
                putExtras(bundle)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate for the splash screen to be set up.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // When a launcher tap starts a second instance on top of an existing task, this copy
        // closes so the running task shows instead.
        if (
            !this.isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null
            && intent.action.equals(Intent.ACTION_MAIN)
        ) {
            finish()
            return
        }
        UnityAgentManager.injectActivity(this)
        loadAppScreen()

    }

    private fun loadAppScreen() {
        val from = intent.getStringExtra("from") ?: ""
        val msg = intent.getStringExtra("msg") ?: ""
        // isAuthRequest is true only for the action packageName + ".AUTH_FOR_CODE", and it is
        // passed on to UnityPlayerActivity.
        val isAuthRequest = intent.action == "${packageName}.AUTH_FOR_CODE"

        // Missing extras default to empty strings, so the toast needs both from equal to
        // relaunchApp and a non-empty msg.
        if (from == "relaunchApp" && msg.length > 0) {
            ToastUtils.showShort(msg)
        }
        // 点击推送，如果进入后是h5，则直接打开，不用先进unity
        if (!handleH5ByDirect())
            handleFull(isAuthRequest)
        try {
            // Zero resources remove the transition animation. Any exception here is ignored so
            // that routing still stands.
            overridePendingTransition(0, 0)
        } catch (_: Exception) {
        }
    }

    private fun handleFull(isAuthRequest: Boolean) {
        Intent(
            this,
            UnityPlayerActivity::class.java
        ).apply {
            // Inside apply, intent is this activity's launch intent, not the one being built. All
            // of its extras, including the configIntent keys, travel under the key bundle, and its
            // data URI is copied.
            if (intent != null) {
                intent.extras?.let {
                    putExtra("bundle", it)
                }
                putExtra("isAuthRequest", isAuthRequest)
                data = intent.data
            }
        }.also {
            startActivity(it)
        }
    }

    private fun handleH5ByDirect(): Boolean {
        // On a cold start UnityPlayerActivity is not in the stack, so even a /openApp URI returns
        // false and goes through handleFull.
        if (ActivityUtils.isActivityExistsInStack(UnityPlayerActivity::class.java)) {
            val data = intent.data
            if (data != null && data.path == "/openApp") {
                PushManager.handleH5PushOnClickMessage(this, data)
                return true
            }
        }
        return false
    }
}
