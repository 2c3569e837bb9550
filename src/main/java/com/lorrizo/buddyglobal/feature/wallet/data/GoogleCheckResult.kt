/*
 * Maps a failed or successful Google check to codes 0 and 1.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

enum class GoogleCheckResult(val result: Int) {
    CheckFail(0),
    CheckSuccess(1);
}
