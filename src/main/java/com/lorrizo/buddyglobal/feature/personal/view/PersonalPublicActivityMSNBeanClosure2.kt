/*
 * Creates a new SubscribeNotificationBean with its no-argument constructor on every invocation, so
 * each caller gets a separate instance.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.feature.personal.data.SubscribeNotificationBean

internal object PersonalPublicActivityMSNBeanClosure2 : () -> SubscribeNotificationBean {
    override fun invoke(): SubscribeNotificationBean {
        return SubscribeNotificationBean()
    }
}
