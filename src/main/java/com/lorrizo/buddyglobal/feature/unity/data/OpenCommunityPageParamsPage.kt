/*
 * Names the two community tabs, each matched by its type number.
 */
package com.lorrizo.buddyglobal.feature.unity.data

/**
 * The community tab asked for by OpenCommunityPageParams.segmentIndex; type is that index.
 */
enum class OpenCommunityPageParamsPage(val type: Int) {
    FORYOU(1),
    CHALLENGE(2),
}
