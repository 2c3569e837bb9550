/*
 * Trampoline activity started by the intent that configIntent builds. onCreate reads the skip
 * JSON, category and notification id extras, and passes the parsed skip to
 * PushManager.npcHandlePush. It then records the click through MobUtils and finishes with no
 * transition animation. configIntent and handleSkip share the extra keys in the companion, so a
 * renamed key has to match on both sides.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.login.data.Skip

/**
 * Target of a notification tap while the app is already running (see Context.notify): the skip is
 * handed straight to PushManager.npcHandlePush, on top of the screens already open, instead of
 * going through RouteActivity and the Unity start. It shows nothing itself and finishes at once.
 */
class InAppNotificationRouteActivity : AppCompatActivity() {
    companion object {
        private const val KEY_SKIP = "skip"
        private const val KEY_CATEGORY = "pushCategory"
        private const val KEY_NOTIFICATIONID = "notificationId"

        /**
         * All three values travel as string extras. An empty skip or notification id later makes
         * handleSkip leave out that step.
         */
        fun configIntent(
            context: Context,
            skip: String,
            notificationId: String,
            category: String
        ): Intent {
            // NEW_TASK because the intent is started from a notification, outside any activity.
            return Intent(context, InAppNotificationRouteActivity::class.java).apply {
                putExtra(KEY_SKIP, skip)
                putExtra(KEY_CATEGORY, category)
                putExtra(KEY_NOTIFICATIONID, notificationId)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The skip is handled before finish(), while this activity is still the context passed to
        // npcHandlePush.
        handleSkip(intent)
        finish()
        try {
            // Zero enter and exit animations keep the closing of this screenless activity from
            // showing. Any exception from the call is ignored.
            overridePendingTransition(0, 0)
        } catch (_: Exception) {
        }
    }

    private fun handleSkip(intent: Intent?) {
        intent ?: return
        try {
            val skip = intent.getStringExtra(KEY_SKIP) ?: ""
            if (skip.isNotEmpty()) {
                // A parse that returns null is dropped silently. If parsing throws, the catch
                // below takes over, and the tracking calls after this are skipped too.
                GsonUtils.fromJson(skip, Skip::class.java)?.let {
                    PushManager.npcHandlePush(this, it, false)
                }
            }
            // The click is tracked like a tap that went through UnityPlayerActivity.
            MobUtils.pushTrack(intent.getStringExtra(KEY_CATEGORY) ?: "", 1)
            val notificationId = intent.getStringExtra(KEY_NOTIFICATIONID) ?: ""
            if (notificationId.isNotEmpty()) {
                MobUtils.notificationClick(notificationId)
            }
        } catch (e: Exception) {
            // Errors are only printed, and onCreate still finishes the activity.
            e.printStackTrace()
        }
    }
}
