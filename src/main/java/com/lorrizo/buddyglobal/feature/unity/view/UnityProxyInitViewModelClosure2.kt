/*
 * When the login response is non-null, stores its needBindTripartite flag through MMKVUtils; a
 * null response is ignored and nothing is written.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.feature.login.data.LoginInfoResponse

internal object UnityProxyInitViewModelClosure2 : (LoginInfoResponse?) -> Unit {
    override fun invoke(loginInfoResponse: LoginInfoResponse?) {
        loginInfoResponse?.let {
            MMKVUtils.saveNeedBindTripartite(it.needBindTripartite)
        }
    }
}
