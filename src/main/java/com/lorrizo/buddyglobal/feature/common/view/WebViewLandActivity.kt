/*
 * Runs the WebviewActivity page in landscape, with a resized top bar and the navigation bar hidden
 * on every resume. Each time the screen stops, it posts the current url on the NOTIFY_UNITY_BACK
 * event.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.SizeUtils

class WebViewLandActivity : WebviewActivity() {

    companion object {
        @JvmStatic
        fun launch(context: Context, url: String) {
            val intent = Intent(context, WebViewLandActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override var oriention = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.topView.layoutParams.height =  SizeUtils.toBudPx(74)
    }

    override fun onResume() {
        super.onResume()
        BarUtils.setNavBarVisibility(this, false)
    }

    override fun onStop() {
        super.onStop()
        LiveEventBus.get("NOTIFY_UNITY_BACK", String::class.java)
            .broadcast(url, true, true)
    }
}
