/*
 * Runs a Discord OAuth2 authorization-code request inside a WebView. initView builds the authorize
 * URL with getAuthCodeUrl and loads it. The WebViewClient watches each navigation the page starts,
 * and hands the first one aimed at REDIRECT_URI to handleAuthCode instead of loading it.
 * handleAuthCode reads the code query parameter, posts it on the event bus and finishes. That bus
 * message is the screen's only output: the caller gets no activity result.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.LiveEventBusTag
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.InstagramAuthActivityBinding
import org.json.JSONObject

/**
 * discord 授权拦截: last step of linking a Discord server. The Discord authorize page runs in the
 * same web page layout as the Instagram one. When it redirects back with an authorization code,
 * the code is posted as JSON {"CODE": code} on DISCORD_SERVER_NAME_RESPONSE (the server-name
 * screen adds the server name and passes it on) and this screen closes. A denied authorization
 * (a redirect without a code) closes it without posting anything.
 */
class DiscordAuthActivity : BaseActivity() {
    private val binding: InstagramAuthActivityBinding by lazy {
        InstagramAuthActivityBinding.inflate(layoutInflater)
    }

    companion object {
        private const val CLIENT_ID = "YOUR_DISCORD_CLIENT_ID"
        private const val REDIRECT_URI = "https://auth.example/oauth/discord/"

        /**
         * Starts the screen with no extras; everything the request needs comes from the companion
         * constants.
         */
        fun lunch(context: Context) {
            context.startActivity(Intent(context, DiscordAuthActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.back.setOnClickListener {
            onBackPressed()
        }
        val authCodeUrl = getAuthCodeUrl()
        // The title bar shows the URL being loaded, then the page title once onPageFinished runs.
        binding.tvTitle.text = authCodeUrl
        binding.mainWeb.settings.javaScriptEnabled = true
        binding.mainWeb.settings.domStorageEnabled = true
        binding.mainWeb.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                binding.tvTitle.text = url
                // Only the redirect back to our address is taken over; it never loads.
                if (url.startsWith(REDIRECT_URI)) {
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
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar stays visible while loading and hides at 100: at 40 it shows, at 100 it
                // is gone.
                binding.progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
                super.onProgressChanged(view, newProgress)
            }
        }
        binding.mainWeb.loadUrl(authCodeUrl)
    }

    private fun handleAuthCode(url: String) {
        // orEmpty turns a missing code parameter into an empty string, so the single isNotEmpty
        // check covers both a missing and a blank value.
        val code = Uri.parse(url).getQueryParameter("code").orEmpty()
        if (code.isNotEmpty()) {
            val json = JSONObject().apply { put("CODE", code) }
            // The payload travels as a JSON string, so the observer of this tag must parse it and
            // read the CODE key.
            LiveEventBus.get(LiveEventBusTag.DISCORD_SERVER_NAME_RESPONSE, String::class.java).post(json.toString())
        }
        // Runs whether or not a code was found, so any redirect to REDIRECT_URI closes the screen.
        finish()
    }

    private fun getAuthCodeUrl(): String {
        // appendQueryParameter percent-encodes each value, so the colon and slashes of the
        // redirect URI are escaped, and the space between the two scopes becomes %20.
        return Uri.parse("https://discord.com/api/oauth2/authorize").buildUpon()
            .appendQueryParameter("client_id", CLIENT_ID)
            .appendQueryParameter("redirect_uri", REDIRECT_URI)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("scope", "identify guilds")
            .build().toString()
    }

    /**
     * The system back key walks the WebView history first, like the on-screen back button.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.mainWeb.canGoBack()) {
            binding.mainWeb.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
