/*
 * Holds the application ids of the debug, release and alpha builds as constants.
 */
package com.lorrizo.buddyglobal.basecommon

object PackageName {
    const val MASTER_PACKAGE_NAME = "com.lorrizo.buddyglobal.debug"
    const val RELEASE_PACKAGE_NAME = "com.lorrizo.buddyglobal"
    const val ALPHA_PACKAGE_NAME = "com.lorrizo.buddyglobal.alpha"
}
