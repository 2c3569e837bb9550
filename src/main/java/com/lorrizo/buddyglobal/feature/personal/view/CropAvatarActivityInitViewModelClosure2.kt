/*
 * Accepts a nullable String and discards it, acting as a one-argument callback that does nothing.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import kotlin.jvm.internal.Lambda

/**
 * No-op handler for String values.
 */
internal object CropAvatarActivityInitViewModelClosure2 : Lambda<Unit>(1), Function1<String?, Unit> {
    override fun invoke(p1: String?) {}
}
