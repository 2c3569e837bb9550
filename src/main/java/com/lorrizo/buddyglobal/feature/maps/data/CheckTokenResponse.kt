/*
 * Holds a token check result; isPass defaults to 0, message empty.
 */
package com.lorrizo.buddyglobal.feature.maps.data

data class CheckTokenResponse(var isPass: Int = 0, var message: String = "")
