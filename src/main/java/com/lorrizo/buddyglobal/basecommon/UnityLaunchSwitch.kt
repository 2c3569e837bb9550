/*
 * Process-wide flag that BaseActivity sets back to true whenever isResetUnity allows.
 */
package com.lorrizo.buddyglobal.basecommon

object UnityLaunchSwitch {
    var canLaunch = true
}
