/*
 * Reports whether the Google Play Store installed the app: 1 for Play, 0 for any other installer
 * or an unknown one. It does this by asking the package manager for the installer's package name.
 */
package com.lorrizo.buddyglobal.feature.ads.utils

import android.content.Context
import android.os.Build

object AdsUtils {
    /**
     * 1 Android google play
     * 0 其他情况
     */
    fun getAdsEnv(context: Context): Int {
        return if (isGooglePlayInstall(context)) 1 else 0
    }

    private fun isGooglePlayInstall(context: Context): Boolean {
        return getInstallerPackageName(context) == "com.android.vending"
    }

    private fun getInstallerPackageName(context: Context): String? {
        return try {
            // From Android 11 the installer is read through getInstallSourceInfo, and earlier
            // releases use getInstallerPackageName. An exception yields an empty string, which
            // never matches, so getAdsEnv returns 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val installerInfo = context.packageManager.getInstallSourceInfo(context.packageName)
                installerInfo.installingPackageName
            } else {
                context.packageManager.getInstallerPackageName(context.packageName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
