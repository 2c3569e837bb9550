/*
 * Shows one of two fixed web pages, the privacy policy or the terms, in an in-app WebView. The
 * page is chosen by an int extra passed through launch. onCreate reads that extra before building
 * the view, because initView picks the URL from flag. The toolbar title starts as the URL and is
 * replaced by the page title once loading finishes. Mailto links matching an email pattern open a
 * mail chooser instead of loading, and back first walks the WebView history.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ActivityYoutubeWebBinding
import java.util.regex.Pattern

class PrivacyAndTermsActivity : BaseActivity() {

    private val binding by lazy { ActivityYoutubeWebBinding.inflate(layoutInflater) }

    /**
     * Defaults to privacy; any value other than PRIVACY_FLAG selects the terms page, not only
     * TERMS_FLAG.
     */
    private var flag: Int = PRIVACY_FLAG

    companion object {
        const val PRIVACY_FLAG = 0
        const val TERMS_FLAG = 1

        private const val PRIVACY_POLICY = "https://cdn.vendorsite.example/privacy_policy/privacy.html"
        private const val TERMS_OF_SERVICE =
            "https://cdn.vendorsite.example/privacy_policy/terms.html"

        /**
         * Callers pass PRIVACY_FLAG or TERMS_FLAG; the value travels under the "flag" key that
         * initData reads back.
         */
        fun launch(context: Context, flag: Int) {
            val intent = Intent(context, PrivacyAndTermsActivity::class.java)
            intent.putExtra("flag", flag)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        // A missing extra falls back to the privacy page.
        flag = intent.getIntExtra("flag", PRIVACY_FLAG)
    }

    private fun initView() {
        binding.topView.setBackOnClickListener {
            onBackPressed()
        }
        val url = if (flag == PRIVACY_FLAG) {
            PRIVACY_POLICY
        } else {
            TERMS_OF_SERVICE
        }
        binding.mainWeb.loadUrl(url)
        binding.topView.setTitle(url)
        //设置Web视图
        binding.mainWeb.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                val email = url.replace("mailto:", "")
                val emailPattern =
                    Pattern.compile("^\\s*\\w+(?:\\.?[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$")
                val matcher = emailPattern.matcher(email)
                if (matcher.matches()) {
                    val selectorIntent = Intent(Intent.ACTION_SENDTO)
                    selectorIntent.data = Uri.parse("mailto:")
                    selectorIntent.putExtra(
                        Intent.EXTRA_EMAIL, arrayOf<String>(
                            email
                        )
                    )
                    selectorIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                    startActivity(Intent.createChooser(selectorIntent, ""))
                    // Returning true consumes the navigation, so the WebView does not try to load
                    // the mailto link.
                    return true
                }
                binding.topView.setTitle(url)
                // False lets the WebView load the URL itself, which keeps it in the history that
                // onBackPressed walks.
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A null view or title leaves the earlier URL title in place.
                view?.title?.let {
                    binding.topView.setTitle(it)
                }
            }
        }

        //设置加载进度条
        binding.mainWeb.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(
                view: WebView,
                newProgress: Int
            ) {
                binding.progressBar.progress = newProgress
                // The bar stays visible for any progress below 100 and hides once loading reaches
                // 100.
                binding.progressBar.isGone = newProgress==100
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    /**
     * Back first steps through pages visited inside the WebView; only when that history is empty
     * does the activity close.
     */
    override fun onBackPressed() {
        // 如果WebView能回退，则回退到上一个页面
        if (binding.mainWeb.canGoBack()) {
            binding.mainWeb.goBack()
        } else {
            // WebView不能回退时，调用默认的回退行为（即退出Activity）
            super.onBackPressed()
        }
    }

    private fun initViewModel() {}
}
