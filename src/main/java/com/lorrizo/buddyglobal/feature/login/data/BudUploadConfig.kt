/*
 * Groups an upload region, a bucket and two prefixes, all empty by default.
 */
package com.lorrizo.buddyglobal.feature.login.data

import androidx.annotation.Keep

@Keep
data class BudUploadConfig(
    var region: String = "",
    var bucket: String = "",
    var prefix: String = "",
    var accPrefix: String = "",
)
