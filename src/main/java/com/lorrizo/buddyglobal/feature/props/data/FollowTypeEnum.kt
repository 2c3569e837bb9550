/*
 * Pairs each follow relation with its integer code, 0 through 3.
 */
package com.lorrizo.buddyglobal.feature.props.data

enum class FollowTypeEnum(val type: Int) {
    NoRelation(0),
    Following(1),
    Followed(2),
    Mutual(3)
}
