/*
 * Wraps ARouter so the app can set up routing once and then open pages by path, URI or helper.
 * initRouter must run before any navigation: it can turn on logging, registers the generated route
 * tables by reflection, and then initialises ARouter. Both routerNavigation overloads build a
 * Postcard, run it through buildParams to copy a parameter map into typed extras, and navigate.
 * goToPersonalPublicActivity is a fixed-path shortcut built on them.
 */
package com.lorrizo.buddyglobal.baserouter

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.core.app.ActivityOptionsCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

object ARouterUtils {
    private const val KEY_TO_UID = "toUid"
    private const val KEY_ENTRY_PAGE = "entryPage"
    private const val KEY_POSITION = "position"

    /**
     * ARouter's log and debug switches only take effect when set before init, so they come first
     * here.
     */
    fun initRouter(application: Application, isDebug: Boolean) {
        //测试环境打开日志
        if (isDebug) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        // The route tables are registered as the arouter-register Gradle plugin does, since ARouter's own search
        // scans the installed dex files and finds nothing where the classes are not in one.
        val register = com.alibaba.android.arouter.core.LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$buddy2dx", "Providers\$\$buddy2dx")
            .forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it") }
        ARouter.init(application)
    }

    /**
     * Navigates with ARouter's default context and no request code or callback; a call with only a
     * path and params resolves to this overload.
     */
    fun routerNavigation(path: String, params: Map<String, Any>? = null) {
        val postcard = ARouter.getInstance().build(path)
        postcard.buildParams(params).navigation()
    }

    fun routerNavigation(
        path: String,
        params: Map<String, Any>? = null,
        activity: Activity? = null,
        requestCode: Int = -1,
        callback: NavigationCallback? = null,
        group: String? = null,
        uri: Uri? = null,
        flag: Int? = null,
        enterAnim: Int? = null,
        exitAnim: Int? = null,
        compat: ActivityOptionsCompat? = null,
        greenChannel: Boolean = false,
    ) {
        // An empty path builds the postcard from uri, and in that branch flag, transition, options
        // and green channel are not applied; params are added in both branches.
        var postcard = if (path.isEmpty()) {
            ARouter.getInstance().build(uri)
        } else {
            if (group.isNullOrEmpty()) {
                ARouter.getInstance().build(path)
            } else {
                ARouter.getInstance().build(path, group)
            }.apply {
                if (flag != null) this.withFlags(flag)

                // A transition is set only when both enter and exit animations are given.
                if (enterAnim != null && exitAnim != null) {
                    this.withTransition(enterAnim, exitAnim)
                }

                if (compat != null) {
                    // withOptionsCompat takes the support-library type, so the androidx options
                    // are rebuilt from their Bundle.
                    this.withOptionsCompat(android.support.v4.app.ActivityOptionsCompat(compat.toBundle()))
                }

                if (greenChannel) {
                    this.greenChannel()
                }
            }
        }.buildParams(params)
        postcard.navigation(activity, requestCode, callback)
    }


    /**
     * Maps each value to the matching typed extra, so branch order matters: collections are
     * matched before Parcelable and Serializable and go through withObject, and a Bundle is merged
     * whole with its key ignored. For example, "toUid" to "7" and "position" to 2 add a string
     * extra and an int extra. A null or empty map leaves the postcard unchanged.
     */
    private fun Postcard.buildParams(params: Map<String, Any>?): Postcard {
        if (!params.isNullOrEmpty()) {
            params.forEach { (k, v) ->
                when (v) {
                    is String -> this.withString(k, v)
                    is Int -> this.withInt(k, v)
                    is Boolean -> this.withBoolean(k, v)
                    is Long -> this.withLong(k, v)
                    is Float -> this.withFloat(k, v)
                    is Double -> this.withDouble(k, v)
                    is ByteArray -> this.withByteArray(k, v)
                    is Bundle -> this.with(v)
                    is List<*> -> this.withObject(k, v)
                    is Map<*, *> -> this.withObject(k, v)
                    is Set<*> -> this.withObject(k, v)
                    is Parcelable -> this.withParcelable(k, v)
                    is Serializable -> this.withSerializable(k, v)
                    else -> this.withObject(k, v)

                }
            }
        }
        return this
    }

    /**
     * An empty toUid opens nothing; otherwise the uid, position (default -1) and entryPage
     * (default 0) are sent as extras.
     */
    fun goToPersonalPublicActivity(toUid: String, position: Int = -1, entryPage: Int = 0) {
        if (toUid.isEmpty()) return
        routerNavigation(PATH_PERSONAL_PUBLIC_ACTIVITY, mutableMapOf<String, Any>().apply {
            put(KEY_TO_UID, toUid)
            put(KEY_POSITION, position)
            put(KEY_ENTRY_PAGE, entryPage)
        })
    }
}
