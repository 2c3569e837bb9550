/*
 * Carries a single Boolean flag, needBindTripartite, which is false unless set.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class LoginInfoResponse(
    var needBindTripartite: Boolean = false
)
