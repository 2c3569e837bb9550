/*
 * Singleton factory function that builds a new LoginModel on every invoke call.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import com.lorrizo.buddyglobal.feature.login.model.LoginModel

internal object UnityLoginRequestLoginModelClosure2: () -> LoginModel {
    override fun invoke(): LoginModel {
        return LoginModel()
    }
}
