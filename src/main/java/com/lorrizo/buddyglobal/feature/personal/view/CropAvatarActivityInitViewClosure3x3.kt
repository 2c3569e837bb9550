/*
 * Accepts a nullable Boolean and ignores it, acting as a one-argument callback that has no effect.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import kotlin.jvm.internal.Lambda

/**
 * No-op handler for Boolean results.
 */
internal object CropAvatarActivityInitViewClosure3x3 : Lambda<Unit>(1), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {}
}
