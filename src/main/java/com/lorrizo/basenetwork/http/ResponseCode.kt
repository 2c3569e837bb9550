/*
 * Business result codes: zero for success, a negative code for an expired token.
 */
package com.lorrizo.basenetwork.http

/**
 * 自定义响应码
 */
enum class ResponseCode(val responseCode: Int) {
    SUCCESS(0),
    TOKEN_EXPIRED(-200000)
}
