/*
 * Reports the build environment from fixed flags: isDebug and isAlpha always return false, so env
 * always yields "prod", while isRelease always returns true.
 */
package com.lorrizo.baseutil.utils

object VersionUtils {
    @JvmStatic
    val env:String
        get() {
            return if (isDebug()){
                "master"
            } else if (isAlpha()){
                "alpha"
            } else {
                "prod"
            }
        }


    @JvmStatic
    fun isDebug(): Boolean {
        return false
    }


    @JvmStatic
    fun isAlpha(): Boolean {
        return false
    }

    @JvmStatic
    fun isRelease(): Boolean {
        return true
    }
}
