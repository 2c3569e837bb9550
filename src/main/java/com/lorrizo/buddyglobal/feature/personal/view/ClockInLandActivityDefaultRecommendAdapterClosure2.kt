/*
 * A factory function that builds a new DefaultRecommandAdapter on every call.
 */
package com.lorrizo.buddyglobal.feature.personal.view

internal object ClockInLandActivityDefaultRecommendAdapterClosure2 : Function0<DefaultRecommandAdapter> {
  override operator fun invoke(): DefaultRecommandAdapter = DefaultRecommandAdapter()
}
