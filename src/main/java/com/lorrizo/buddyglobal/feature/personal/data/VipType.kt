/*
 * Lists six VIP plans: three tiers, each either monthly or yearly.
 */
package com.lorrizo.buddyglobal.feature.personal.data

enum class VipType {
    MONTHLY_PREMIUM,
    YEARLY_PREMIUM,
    MONTHLY_BASIC,
    YEARLY_BASIC,
    MONTHLY_PRO,
    YEARLY_PRO
}
