/*
 * Stores the Unity process mode once per process: the first tryLockMode saves it via MMKV and sets
 * an in-memory flag, so later calls are ignored.
 */
package com.lorrizo.buddyglobal.utils

import com.lorrizo.baseutil.utils.MMKVUtils

/*
* 锁定本次进程Unity模式
 */
object UnityProcessLockHelper {

    private var hasLock: Boolean = false

    fun tryLockMode(multiProcess: Int) {
        if (!hasLock) {
            MMKVUtils.saveUnityMultiProcess(multiProcess)
            hasLock = true
        }
    }

    fun getProcessMode(): Int = MMKVUtils.getUnityMultiProcess()

    fun isProcessLocked(): Boolean = hasLock

}
