/*
 * Integer codes for permission grant outcomes, numbered 0 through 3.
 */
package com.lorrizo.buddyglobal.feature.unity.data

object GrantType {
    const val  NOPERMISSION = 0
    const val  REFUSE_PERMISSION = 1
    const val  ALLOW_PERMISSION = 2
    const val  REFUSE_NOASK_PERMISSION = 3
}
