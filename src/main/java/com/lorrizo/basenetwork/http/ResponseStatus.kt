/*
 * Names integer status codes, declared out of numeric order.
 */
package com.lorrizo.basenetwork.http

enum class ResponseStatus(val statusCode: Int) {
    Success(0),
    ExitPageStart(201),
    ExitPageEnd(300),
    IpBlock(401),
    InsufficientFund(102),
    IsTopUser(10115),
}
