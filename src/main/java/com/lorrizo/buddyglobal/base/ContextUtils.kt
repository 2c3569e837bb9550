/*
 * Posts and clears system notifications that are grouped by a category string. notify takes an id
 * for the category from BudNotificationUtils. It then chooses a routing Intent by whether any
 * activity is alive and builds a big-text notification that opens that Intent when tapped.
 * cancelNotification cancels every id from the category's start id to its end id and then resets
 * the category's ids. The two top-level functions that take the Context first forward to these
 * extensions under the JVM names notifyWithContext and cancelNotificationWithContext.
 */
package com.lorrizo.buddyglobal.base

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NotificationUtils
import com.lorrizo.baseutil.utils.BudNotificationUtils
import com.lorrizo.baseutil.utils.VersionUtils
import com.lorrizo.buddyglobal.feature.im.view.InAppNotificationRouteActivity
import com.lorrizo.buddyglobal.feature.login.view.RouteActivity

fun Context.notify(messageBody: String, resource: Bitmap?, skipStr: String, category: String,title: String, notificationId: String, pushCategory: String) {
    // Above S_V2 (API 33+), posting depends on a runtime permission, so the function returns early
    // when notifications are disabled and no id is taken.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 &&
            !NotificationUtils.areNotificationsEnabled()) {
        return
    }
    // This id serves both as the notification id and as the PendingIntent request code.
    // Notifications with different ids therefore keep separate PendingIntents, instead of
    // FLAG_UPDATE_CURRENT replacing the extras of an earlier one.
    val id = BudNotificationUtils.getAndIncreNotificationEndId(category)

    val list = mutableListOf<Intent>()
    // With at least one live activity the tap goes to InAppNotificationRouteActivity; with none it
    // goes to RouteActivity.
    val intent = if (ActivityUtils.getActivityList().size > 0) {
        InAppNotificationRouteActivity.configIntent(
                this,
                skipStr,
                notificationId,
                pushCategory
        )
    } else {
        RouteActivity.configIntent(
                this,
                skipStr,
                notificationId,
                pushCategory
        )
    }
    // getActivities takes an array, so the single Intent is wrapped in a list.
    list.add(intent)
    NotificationUtils.notify(
            null,
            id,
            NotificationUtils.ChannelConfig.DEFAULT_CHANNEL_CONFIG.setShowBadge(true),
    ) { builder: NotificationCompat.Builder ->
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(messageBody)

        // From API 31 a PendingIntent must declare mutability, so FLAG_IMMUTABLE is added there.
        val flags = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        builder
                .setSmallIcon(if (VersionUtils.isDebug()) {
                    com.lorrizo.buddyglobal.R.mipmap.ic_launcher_master
                } else if (VersionUtils.isAlpha()) {
                    com.lorrizo.buddyglobal.R.mipmap.ic_launcher_pr
                } else {
                    com.lorrizo.buddyglobal.R.mipmap.ic_launcher
                })
                .setStyle(bigTextStyle)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setLargeIcon(resource)
                .setContentIntent(
                        PendingIntent.getActivities(
                                this,
                                id,
                                list.toTypedArray(),
                                flags
                        )
                )
                .setShowWhen(true)
                .setAutoCancel(true)
    }
}

fun Context.cancelNotification(category: String) {
    val id = BudNotificationUtils.getNotificationStartId(category)
    val endId = BudNotificationUtils.getNotificationEndId(category)
    // The range is inclusive; if the start id exceeds the end id it is empty and nothing is
    // cancelled.
    for (i in id..endId) {
        NotificationUtils.cancel(i)
        if (i == endId) {
            break
        }
    }
    BudNotificationUtils.resetNotificationId(category)
}

/**
 * Call form with the context as the first argument (used by RongyunManager and
 * MyFirebaseMessagingService).
 */
@JvmName("notifyWithContext")
fun notify(context: Context, messageBody: String, resource: Bitmap?, skipStr: String, category: String, title: String, notificationId: String, pushCategory: String) =
    context.notify(messageBody, resource, skipStr, category, title, notificationId, pushCategory)

/**
 * Call form with the context as the first argument (used by the chat screens, NotificationActivity
 * and AppliesActivity).
 */
@JvmName("cancelNotificationWithContext")
fun cancelNotification(context: Context, category: String) = context.cancelNotification(category)
