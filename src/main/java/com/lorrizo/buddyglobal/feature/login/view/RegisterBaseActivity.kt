/*
 * Base for activities that must call UnityAgentManager.finishAgent before the normal back handling
 * runs.
 */
package com.lorrizo.buddyglobal.feature.login.view

import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.module_unity.UnityAgentManager

open class RegisterBaseActivity: BaseLandActivity() {
    override fun onBackPressed() {
        UnityAgentManager.finishAgent()
        super.onBackPressed()
    }
}
