/*
 * Pairs each interaction kind with its integer code, 0 through 3.
 */
package com.lorrizo.buddyglobal.feature.props.data

enum class InteractionTypeEnum(val type: Int) {
    Comment(0),
    SubComment(1),
    Vote(2),
    Play(3)
}
