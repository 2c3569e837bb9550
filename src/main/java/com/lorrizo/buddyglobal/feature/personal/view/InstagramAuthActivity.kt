/*
 * Hosts the Instagram OAuth authorize page in a WebView, catches the redirect URL that carries the
 * authorization code, and returns the resulting username to the caller. initView loads the page
 * and installs a WebViewClient that sends any URL containing "code=" to handleAuthCode instead of
 * loading it. handleAuthCode passes the extracted code to
 * GetThirdPartInfoViewModel.getInsUserName. The observers set up in initViewModel then either
 * finish with the username or show a toast with the failure message.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.InstagramAuthActivityBinding
import com.lorrizo.buddyglobal.feature.personal.viewmodel.GetThirdPartInfoViewModel

/**
 * instagram 登录授权拦截
 */
class InstagramAuthActivity : BaseActivity() {
    private val binding: InstagramAuthActivityBinding by lazy {
        InstagramAuthActivityBinding.inflate(layoutInflater)
    }

    private val thirdPartInfoViewModel: GetThirdPartInfoViewModel by lazy {
        ViewModelProvider(this).get(GetThirdPartInfoViewModel::class.java)
    }

    companion object {
        /**
         * Result code set together with the "username" extra, so the caller can tell a successful
         * authorization apart from a plain back-out.
         */
        const val RESULT_SUCCESS = 2222
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    private fun initViewModel() {
        thirdPartInfoViewModel.apply {
            // When the username arrives, it is put in the "username" extra, returned with
            // RESULT_SUCCESS, and the screen closes.
            instagramUsername.observe(this@InstagramAuthActivity) {
                val intent = Intent().apply {
                    putExtra("username", it)
                }
                setResult(RESULT_SUCCESS, intent)
                finish()
            }
            // On failure, the message is shown as a toast and the page stays open, so the user can
            // retry or go back.
            requestFailureData.observe(this@InstagramAuthActivity) {
                BudToastUtils.showShort(it)
            }
        }
    }

    private fun initView() {
        // The back button first steps back through the WebView history and closes the screen only
        // when there is no history left.
        binding.back.setOnClickListener {
            if (binding.mainWeb.canGoBack()) {
                binding.mainWeb.goBack()
            } else {
                superOnBackPressed()
            }
        }
        val authCodeUrl = getAuthCodeUrl()
        // The title bar shows the current URL while pages load, and onPageFinished later replaces
        // it with the page's own title.
        binding.tvTitle.text = authCodeUrl
        binding.mainWeb.settings.allowFileAccess = true
        binding.mainWeb.loadUrl(authCodeUrl)
        binding.mainWeb.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                binding.tvTitle.text = url

                // Returning true stops the WebView from loading the redirect page. The code is
                // consumed here even if handleAuthCode finds nothing to extract.
                if (url.contains("code=")) {
                    handleAuthCode(url)
                    return true
                }

                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.tvTitle.text = view?.title
            }
        }

        binding.mainWeb.webChromeClient = object : WebChromeClient() {
            // Shows the progress bar for every value below 100 and hides it at 100.
            override fun onProgressChanged(view: WebView, newProgress: Int) { // 更新进度条
                binding.progressBar.progress = newProgress
                if (newProgress == 100) { // 加载完毕后，就将其隐藏啊
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    private fun handleAuthCode(url: String) {
        // Takes the shortest text between "code=" and "#_". For example, "...?code=AB12#_" yields
        // "AB12". If the URL has no "#_" after the code, find returns null and no request is made.
        val regex = "(?<=code=).*?(?=#_)".toRegex()
        val result = regex.find(url)
        result?.let {
            val authCode = result.value
            thirdPartInfoViewModel.getInsUserName(authCode)
        }
    }

    override fun onBackPressed() {
        if (binding.mainWeb.canGoBack()) {
            binding.mainWeb.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Calls the base back handling directly, skipping this class's override, whose WebView-history
     * check the caller has already done.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    private fun getAuthCodeUrl(): String {
        return "https://api.instagram.com/oauth/authorize?client_id=YOUR_INSTAGRAM_APP_ID&redirect_uri=https://auth.example/oauth/callback/&scope=user_profile&response_type=code"
    }

    private fun initData() {

    }
}
