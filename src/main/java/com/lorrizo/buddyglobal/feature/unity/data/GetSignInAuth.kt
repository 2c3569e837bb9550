/*
 * Sign-in auth request whose platform defaults to 0, which is neither listed platform value.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class  GetSignInAuth (
    var platform: Int = 0,    // (1=iOS, 2=Android)
)
