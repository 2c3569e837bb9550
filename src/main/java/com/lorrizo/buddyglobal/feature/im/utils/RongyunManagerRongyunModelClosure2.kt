/*
 * A Function0 that builds a new RongyunModel on every invoke; this is the shape that lazy accepts
 * as an initializer.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.buddyglobal.feature.im.model.RongyunModel

/**
 * Supplies the model behind RongyunManager.rongyunModel (the getRongToken request).
 */
internal object RongyunManagerRongyunModelClosure2 : Function0<RongyunModel> {
    override fun invoke(): RongyunModel = RongyunModel()
}
