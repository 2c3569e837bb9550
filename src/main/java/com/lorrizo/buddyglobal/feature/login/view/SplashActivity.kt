/*
 * Splash screen that, after a delay, reads launch details from a nested Bundle extra and may show
 * a relaunch toast. It then routes to the H5 push handler or UnityPlayerActivity and finishes.
 * Because it extends RegisterBaseActivity, pressing back also finishes the Unity agent.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.feature.unity.view.UnityPlayerActivity

class SplashActivity : RegisterBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Routing runs 200 ms after onCreate, posted to the UI thread.
        ThreadUtils.runOnUiThreadDelayed({
            loadAppScreen()
        }, 200)
    }

    override fun onResume() {
        super.onResume()
        UIUtils.hideSystemUI(this)
    }

    private var bundle: Bundle? = null

    private fun loadAppScreen() {
        // from and msg are read from a Bundle extra under the capital-B key Bundle, and that same
        // bundle is forwarded later. Without that extra, bundle stays null and both strings are
        // empty.
        bundle = intent.getBundleExtra("Bundle")
        val from = bundle?.getString("from") ?: ""

        val msg = bundle?.getString("msg") ?: ""
        val isAuthRequest = intent.action == "${packageName}.AUTH_FOR_CODE"

        if (from == "relaunchApp" && msg.length > 0) {
            ToastUtils.showShort(msg)
        }
        // 点击推送，如果进入后是h5，则直接打开，不用先进unity
        if (!handleH5ByDirect())
            handleFull(isAuthRequest)
        // finish is called right after routing starts, so this screen leaves the stack on either
        // path.
        finish()
        try {
            overridePendingTransition(0, 0)
        } catch (_: Exception) {
        }
    }

    private fun handleFull(isAuthRequest: Boolean) {
        Intent(
            this,
            UnityPlayerActivity::class.java
        ).apply {
            if (intent != null) {
                bundle?.let {
                    putExtra("bundle", it)
                }
                putExtra("isAuthRequest", isAuthRequest)
                data = intent.data
            }
            // REORDER_TO_FRONT brings an existing UnityPlayerActivity forward instead of stacking
            // a new instance.
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }.also {
            startActivity(it)
        }
    }

    private fun handleH5ByDirect(): Boolean {
        if (ActivityUtils.isActivityExistsInStack(UnityPlayerActivity::class.java)) {
            val data = intent.data
            // Both an existing UnityPlayerActivity and the exact path /openApp are needed. Any
            // other case returns false and starts Unity.
            if (data != null && data.path == "/openApp") {
                PushManager.handleH5PushOnClickMessage(this, data)
                return true
            }
        }
        return false
    }
}
