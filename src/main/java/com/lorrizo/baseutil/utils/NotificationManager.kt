/*
 * Checks and opens the system notification settings for the app. It also keeps an in-memory set of
 * banner types the user has closed. shouldShowNotification combines the two: a banner shows only
 * while notifications are off and its type is not in the set. The set lives in this object, so it
 * empties when the process ends as well as on clearNotificationSet.
 */
package com.lorrizo.baseutil.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * The app's notification permission helpers and the "turn on notifications" banners. A banner
 * closed by the user stays hidden, per type ("TYPE_CHAT", "TYPE_NOTIFICATION", ...), until
 * clearNotificationSet runs when the home page starts.
 */
object NotificationManager {

    /**
     * Closed banner types; adding a type twice has no effect.
     */
    private val closedTypes = mutableSetOf<String>()

    @JvmStatic
    fun checkNotificationOpen(): Boolean {
        // Uses the application context, so it works without an activity.
        return NotificationManagerCompat.from(ApplicationUtils.getApplication()).areNotificationsEnabled()
    }

    /**
     * Opens the system page for this app's notifications, or the app details page where that
     * page does not exist.
     */
    @JvmStatic
    fun openNotificationSettingPage(context: Context) {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            // Before Android 8 there is no public constant, so the action and the package and uid
            // extras are given as raw strings.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }
        try {
            start(context, intent)
        } catch (e: Exception) {
            // Any failure to start, such as no matching activity, falls back to the app details
            // page.
            getAppDetailSettingIntent(context)
        }
    }

    /**
     * Opens the system's details page of this app.
     */
    @JvmStatic
    fun getAppDetailSettingIntent(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        try {
            start(context, intent)
        } catch (e: Exception) {
            // If even the details page cannot open, the error is only printed.
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun closeNotification(type: String) {
        closedTypes.add(type)
    }

    /**
     * A banner shows while notifications are off and the user has not closed this type.
     */
    @JvmStatic
    fun shouldShowNotification(type: String): Boolean {
        return !checkNotificationOpen() && type !in closedTypes
    }

    @JvmStatic
    fun clearNotificationSet() {
        closedTypes.clear()
    }

    private fun start(context: Context, intent: Intent) {
        // A non-activity context has to start activities in a new task, or startActivity throws.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
