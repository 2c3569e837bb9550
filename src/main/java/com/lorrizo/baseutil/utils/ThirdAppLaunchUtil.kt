/*
 * Turns a saved handle, id or link into a web URL and opens it with ACTION_VIEW. It first limits
 * the intent to the matching app's package, and if that app is missing it lets any handler, such
 * as a browser, take it. Each go method only picks the URL prefix and package; toUrl and launch do
 * the work.
 */
package com.lorrizo.baseutil.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a linked social profile in its app when installed, else in the browser. The values are
 * the ones saved when the account was linked: the Instagram user name, the YouTube channel id,
 * the TikTok profile deep link and the Discord invite link; a full http(s) link is used as is.
 */
object ThirdAppLaunchUtil {

    private const val INSTAGRAM_PACKAGE = "com.instagram.android"
    private const val YOUTUBE_PACKAGE = "com.google.android.youtube"
    private const val TIKTOK_PACKAGE = "com.zhiliaoapp.musically"
    private const val DISCORD_PACKAGE = "com.discord"

    @JvmStatic
    fun goInstagram(context: Context, userName: String) {
        launch(context, toUrl(userName, "https://www.instagram.com/"), INSTAGRAM_PACKAGE)
    }

    @JvmStatic
    fun goYoutube(context: Context, channelId: String) {
        launch(context, toUrl(channelId, "https://www.youtube.com/channel/"), YOUTUBE_PACKAGE)
    }

    @JvmStatic
    fun goTiktok(context: Context, profileLink: String) {
        launch(context, toUrl(profileLink, "https://www.tiktok.com/@"), TIKTOK_PACKAGE)
    }

    @JvmStatic
    fun goDiscord(context: Context, inviteLink: String) {
        launch(context, toUrl(inviteLink, "https://discord.gg/"), DISCORD_PACKAGE)
    }

    private fun toUrl(value: String, prefix: String): String {
        val trimmed = value.trim()
        return if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) trimmed
        else prefix + trimmed.removePrefix("@")
    }

    private fun launch(context: Context, url: String, packageName: String) {
        val uri = Uri.parse(url)
        // setPackage limits the intent to that app, so ActivityNotFoundException means the app is
        // not installed or cannot open the link.
        val appIntent = Intent(Intent.ACTION_VIEW, uri).setPackage(packageName)
        try {
            start(context, appIntent)
        } catch (e: ActivityNotFoundException) {
            try {
                start(context, Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                // With no browser either, nothing opens and the error is only printed.
                e.printStackTrace()
            }
        }
    }

    private fun start(context: Context, intent: Intent) {
        // A non-activity context needs a new task to start an activity.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
