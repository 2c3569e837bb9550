/*
 * A callback that takes a nullable String and has an empty body, so invoking it has no effect.
 */
package com.lorrizo.buddyglobal.feature.personal.view

internal object PersonalPublicActivityInitViewModelClosure10 : (String?) -> Unit {
    override fun invoke(p1: String?) {

    }
}
