/*
 * Activity base whose default orientation is landscape instead of portrait.
 */
package com.lorrizo.buddyglobal.basecommon

import android.content.pm.ActivityInfo

@Suppress("DEPRECATION")
open class BaseLandActivity : BaseActivity() {

    override var oriention = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE



}
