/*
 * Pairs each auto-renew state with an integer code: RENEW is 1, NON_RENEW is 0.
 */
package com.lorrizo.buddyglobal.feature.personal.data

enum class AutoRenewStatus(val value: Int) {
    RENEW(1),
    NON_RENEW(0)
}
