/*
 * Carries a single portrait path string, which callers may omit through its default.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class SaveProfilePictureToSandbox(
    var portraitPath: String = "",
)
