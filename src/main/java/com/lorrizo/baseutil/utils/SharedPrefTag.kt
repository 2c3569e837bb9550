/*
 * Preference keys; PreferenceUtils uses a constant's name as the key string.
 */
package com.lorrizo.baseutil.utils

enum class SharedPrefTag {
    NEED_GROUP_REC,
    REGISTER_BIRTHDAY,
    REGISTER_GENDER,
    REGISTER_PROVIDER,
    REGISTER_OPENID,

    REGISTER_IMAGEJSON,
    REGISTER_UIDS
}
