/*
 * Extends the Unity player activity so that finishing it, after the superclass finish has run,
 * also reports an app-end event and resets the shared UnityAgentManager.
 */
package com.lorrizo.buddyglobal.feature.unity.view;

import com.lorrizo.buddyglobal.basecommon.BudAutoTracker;
import com.lorrizo.buddyglobal.module_unity.UnityAgentManager;

public class UnityPlayerActivityMulti extends UnityPlayerActivity {

    @Override
    public void finish() {
        super.finish();
        BudAutoTracker.INSTANCE.reportBudAppEnd();
        UnityAgentManager.INSTANCE.reset();
    }
}
