/*
 * A factory that returns a new DefaultRecommandAdapter on each call.
 */
package com.lorrizo.buddyglobal.feature.personal.view

object ClockInActivityDefaultRecommendAdapterClosure2 : () -> DefaultRecommandAdapter {
    override fun invoke(): DefaultRecommandAdapter {
        return DefaultRecommandAdapter()
    }
}
