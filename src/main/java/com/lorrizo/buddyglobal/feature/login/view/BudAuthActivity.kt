/*
 * Shows an authorization screen in which tapping Continue loads an OAuth2 authorization page in a
 * WebView. The page's parameters come from the intent's "bundle" extra, and the request carries a
 * uid header read from local storage. onCreate must call initData before initView, because the URL
 * is built from the fields that initData sets. The WebView client catches navigations to the budx
 * scheme and stops the loading spinner. If such a redirect carries a code, the same URI is sent
 * out as an ACTION_VIEW intent and the screen closes.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.BudAuthActivityBinding

class BudAuthActivity : BaseActivity() {

    /**
     * These defaults never reach the URL, because initData overwrites every field and turns any
     * missing bundle key into an empty string.
     */
    private var redirectUri: String = "budx://auth"

    private var clientId: String = "com.point.one.budx"

    private var responseType: String = "code"

    private var scope: String = "all"

    private var state: String = ""

    private var errorEventTag = ""

    private val binding: BudAuthActivityBinding by lazy {
        BudAuthActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 1. 首先初始化数据
        initData()

        // 2. 然后初始化ViewModel
        initViewModel()

        // 3. 最后初始化视图
        initView()
    }

    private fun initData() {
        // Without a "bundle" extra, every field below ends up as an empty string.
        val bundle = intent?.getBundleExtra("bundle")
        redirectUri = bundle?.getString("redirectUri") ?: ""
        clientId = bundle?.getString("clientId") ?: ""
        responseType = bundle?.getString("responseType") ?: ""
        scope = bundle?.getString("scope") ?: ""
        state = bundle?.getString("state") ?: ""
        errorEventTag = bundle?.getString("errorEventTag") ?: ""
    }

    private fun initView() {
        // 绑定点击事件
        binding.btnCancel.setOnClickListener {
            cancelAuth()
            finish()
        }

        binding.btContinue.setBtnIsEnable(true, true)
        binding.btContinue.setLoadingImg(ContextCompat.getDrawable(this, R.mipmap.ic_loadingwhite))

        // Each tap shows the spinner and reloads the page; the spinner is hidden only when a budx
        // redirect is caught.
        binding.btContinue.setOnCustomClickListener {
            binding.btContinue.showLoading()
            binding.mainWeb.loadUrl(buildAuthUrl(), buildHeaders())
        }

        initWebView()
    }

    // 构建授权URL
    private fun buildAuthUrl(): String {
        // Uri.encode keeps special characters inside their own parameter, so a state of "a b" is
        // sent as "a%20b".
        return "https://auth.example/oauth2/auth?client_id=" + 
               "${Uri.encode(clientId)}&&redirect_uri=${Uri.encode(redirectUri)}&&" +
               "response_type=${Uri.encode(responseType)}&&" +
               "scope=${Uri.encode(scope)}&&state=${Uri.encode(state)}"
    }

    // 构建请求头
    private fun buildHeaders(): MutableMap<String, String> {
        // This map is passed to loadUrl along with the authorization URL, so the uid goes out with
        // that request.
        return mutableMapOf("uid" to MMKVUtils.getCustomLocalUid())
    }

    // 初始化WebView
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Passing true clears disk-cached files as well as the in-memory cache.
        binding.mainWeb.clearCache(true)
        binding.mainWeb.settings.javaScriptEnabled = true
        binding.mainWeb.settings.allowFileAccess = true
        binding.mainWeb.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                val uri = url.toUri()
                // Returning true stops the WebView from loading the custom scheme itself;
                // returning false lets ordinary web pages load as usual.
                if (uri.scheme == "budx") {
                    binding.btContinue.hideLoading()
                    handleAuthCode(uri)
                    return true
                }

                return false
            }
        }
    }

    // 处理授权码
    private fun handleAuthCode(uri: Uri) {
        val code = uri.getQueryParameter("code") ?: ""
        if (code.isNotEmpty()) {
            // 授权成功
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            startActivity(intent)
            finish()
        } else {
            // 授权失败
            cancelAuth()
        }
    }

    private fun cancelAuth() {
        if (errorEventTag.isNotEmpty()) {

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        cancelAuth()
    }

    private fun initViewModel() {

    }
}
