/*
 * Pairs each prop limit level with its integer code, 0 through 3.
 */
package com.lorrizo.buddyglobal.feature.props.data

enum class PropLimitTypeEnum(val type: Int) {
    Public(0),
    Followed(1),
    SelectFriends(2),
    Private(3)
}
