/*
 * Sends links to outside apps with ACTION_VIEW and parses intent: links into full intents. The
 * return value tells whether an activity was started.
 */
package com.lorrizo.baseutil.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.net.URISyntaxException

object WebUtils {

    /**
     * Hands a link the WebView does not load itself (market://, mailto:, intent://, app schemes)
     * to the app that handles it. An intent:// link whose app is missing opens its
     * browser_fallback_url when it has one. Returns whether something was opened.
     */
    @JvmStatic
    fun openExternalLink(context: Context, url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return try {
            if (url.startsWith("intent:")) {
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                // The browsable category, together with the cleared component and selector, means
                // the parsed intent can only reach activities that accept links from a browser,
                // not a component named in the link.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                try {
                    start(context, intent)
                    true
                } catch (e: ActivityNotFoundException) {
                    val fallback = intent.getStringExtra("browser_fallback_url")
                    if (fallback.isNullOrEmpty()) false
                    else {
                        // If the fallback has no handler either, the exception reaches the outer
                        // catch and false is returned.
                        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(fallback)))
                        true
                    }
                }
            } else {
                start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                true
            }
        } catch (e: ActivityNotFoundException) {
            false
        } catch (e: URISyntaxException) {
            false
        }
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
