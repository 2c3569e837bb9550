package com.lorrizo.buddyglobal.feature.im.utils

import com.blankj.utilcode.util.LogUtils
import com.lorrizo.baseutil.utils.MMKVUtils

object GroupServerUtils {

    /**
     * Returns false when the id has fewer than two segments, since the index error is caught,
     * logged and mapped to the default.
     */
    fun isOwner(groupId: String): Boolean {
        return kotlin.runCatching {
            // The second "-"-separated segment of the group id is the owner's uid
            val subStr= groupId.split("-")
            return@runCatching  subStr[1] == MMKVUtils.getCustomLocalUid()
        }.onFailure {
            LogUtils.e("error groupId, $it")
        }.getOrDefault(false)
    }
}
