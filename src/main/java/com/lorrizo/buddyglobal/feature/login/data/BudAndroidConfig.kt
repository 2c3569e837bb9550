/*
 * Holds one integer setting, multiProcessing, which defaults to 1.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class BudAndroidConfig(
    var multiProcessing: Int = 1
)
