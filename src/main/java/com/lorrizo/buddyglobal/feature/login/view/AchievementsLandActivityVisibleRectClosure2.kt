/*
 * Supplies a new, empty Rect each time this zero-argument function object is invoked.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.graphics.Rect

internal object AchievementsLandActivityVisibleRectClosure2 : () -> Rect {

    override fun invoke(): Rect {
        return Rect()
    }
}
