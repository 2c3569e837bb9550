/*
 * Inspects and rearranges the app's live activities, as listed by ActivityUtils, around the Unity
 * player screen. Each function reads the list afresh, and none of them reorders or finishes
 * RouteActivity.
 */
package com.lorrizo.buddyglobal.feature.unity.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.lorrizo.buddyglobal.feature.login.view.RouteActivity
import com.lorrizo.buddyglobal.feature.unity.view.UnityPlayerActivity

object UnityActivityStackManager {
    fun isLastActivity(className: String): Boolean {
        val activities = ActivityUtils.getActivityList()
        val sameClassActivities = activities.filter { it.javaClass.name == className }
        // True when at most one instance of the class is open, including when none is.
        return sameClassActivities.size <= 1
    }


    fun reorderActivities(context: Context, isDragUnity: Boolean) {
        val activities = ActivityUtils.getActivityList()
        // Each REORDER_TO_FRONT start moves that activity on top, so the last one started in this
        // reversed order ends up topmost.
        activities.reverse()

        for (activity in activities) {
            // With isDragUnity true only UnityPlayerActivity is brought forward; with it false
            // every activity except UnityPlayerActivity is.
            if (activity.javaClass == RouteActivity::class.java ||
                if (isDragUnity) activity.javaClass != UnityPlayerActivity::class.java else activity.javaClass == UnityPlayerActivity::class.java
            ) {
                continue
            }

            val intent = Intent(context, activity.javaClass).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            context.startActivity(intent)
        }
    }

    fun finishAllActivities(excludeUnity: Boolean) {
        val activities = ActivityUtils.getActivityList()

        for (activity in activities) {
            if (activity.javaClass != RouteActivity::class.java) {
                // excludeUnity true keeps UnityPlayerActivity open; false finishes it as well.
                if (!excludeUnity || activity.javaClass != UnityPlayerActivity::class.java) {
                    activity.finish()
                }
            }
        }
    }
}
