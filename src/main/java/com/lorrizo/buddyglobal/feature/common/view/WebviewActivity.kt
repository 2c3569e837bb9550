/*
 * Hosts one WebView page. It loads the launch intent's url, routes page links through
 * WebviewManager to native screens, and keeps the title, progress bar and full-screen container in
 * step with the page. onCreate must inflate binding before anything else, because every callback
 * and lifecycle override reads it. lastUri carries the last link that was let through, and the
 * Play Store check reads it on the next link. The lifecycle overrides pause and resume the WebView
 * with the activity and destroy it on exit.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lorrizo.basenetwork.http.Constant
import com.lorrizo.baseutil.utils.WebUtils
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ActivityYoutubeWebBinding

open class WebviewActivity : BaseActivity() {
    protected lateinit var binding: ActivityYoutubeWebBinding

    companion object {
        const val BUD_SCHEME = "buddyglobal"
        const val BUD_GOOGLE_PLAY_URL =
            "https://play.google.com/store/apps/details?id=com.lorrizo.buddyglobal"

        @JvmStatic
        fun lunch(context: Context, url: String) {
            val intent = Intent(context, WebviewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    /**
     * This stays empty until initData copies the "url" extra, and it stays empty if that extra is
     * missing.
     */
    var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubeWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData runs before initView, so loadUrl and the first title already see the extra's
        // value.
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        url = intent.getStringExtra("url") ?: ""
    }

    var lastUri: Uri? = null
    private fun initView() {
        binding.topView.setBackOnClickListener {
            if (binding.mainWeb.canGoBack()) {
                binding.mainWeb.goBack()
            } else {
                // Inside this lambda, super is the superclass handler, so the top bar's back
                // button closes through BaseActivity once the WebView has no history left.
                super.onBackPressed()
            }
        }
        binding.mainWeb.clearCache(true)
        binding.mainWeb.settings.javaScriptEnabled = true
        binding.mainWeb.settings.allowFileAccess = true
        binding.mainWeb.loadUrl(url)
        binding.topView.setTitle(url)
        binding.mainWeb.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)

                // Native routing runs first. When WebviewManager opens a screen for the link, this
                // page closes and the link is never loaded.
                val urlToNative =  WebviewManager.urlToNative(this@WebviewActivity, url)
                if (urlToNative) {
                    finish()
                    return true
                }

                if (filterGooglePlayRedirect(uri)) {
                    return true
                }
                // lastUri is written only after the Play check, so that check sees the previous
                // link. For example, a link with BUD_SCHEME sets lastUri and goes to
                // openExternalLink, and an immediately following BUD_GOOGLE_PLAY_URL is then
                // swallowed.
                lastUri = uri
                binding.topView.setTitle(url)
                val shouldOverrideUrlLoading =
                    if (uri.scheme == "http" || uri.scheme == "https") {
                        false
                    } else {
                        WebUtils.openExternalLink(this@WebviewActivity, url)
                        true
                    }
                return shouldOverrideUrlLoading
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                view?.title?.let {
                    binding.topView.setTitle(it)
                }
            }
        }
        binding.mainWeb.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressBar.progress = newProgress
                // The bar hides only at 100 and reappears on any lower value, for example when the
                // next page starts loading.
                binding.progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }

            override fun onShowCustomView(
                view: View?,
                callback: CustomViewCallback?
            ) {
                super.onShowCustomView(view, callback)
                // Full-screen content takes the page's place, and onHideCustomView reverses the
                // swap and empties customLayout.
                binding.mainWeb.visibility = GONE
                binding.customLayout.visibility = VISIBLE
                binding.customLayout.addView(view)

            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                binding.mainWeb.visibility = VISIBLE
                binding.customLayout.visibility = GONE
                binding.customLayout.removeAllViews()
            }
        }
        binding.mainWeb.visibility = VISIBLE
        binding.customLayout.visibility = GONE
    }

    private fun filterBuyDc(uri: Uri): Boolean {
        return uri.toString().contains("bud-web3-h5.s3.us-west-1.amazonaws.com") ||
                uri.toString().contains(Constant.BASE_SHARE_BUY_NOW_H5_URL)
    }

    // Swallows the Play Store link when the previous URL used the app scheme.
    private fun filterGooglePlayRedirect(uri: Uri): Boolean {
        if (uri.toString() == BUD_GOOGLE_PLAY_URL) {
            if (lastUri?.scheme == BUD_SCHEME) {
                return true
            }
        }
        return false
    }

    override fun onDestroy() {
        binding.mainWeb.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.mainWeb.resumeTimers()
        binding.mainWeb.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mainWeb.onPause()
        // pauseTimers acts on every WebView in the process, which is why onResume calls
        // resumeTimers to match.
        binding.mainWeb.pauseTimers()
        // On pause, visibility goes back to the page even if custom content was on screen.
        binding.mainWeb.visibility = VISIBLE
        binding.customLayout.visibility = GONE
    }


    override fun onBackPressed() {
        if (binding.mainWeb.canGoBack()) {
            binding.mainWeb.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun initViewModel() {

    }

}
