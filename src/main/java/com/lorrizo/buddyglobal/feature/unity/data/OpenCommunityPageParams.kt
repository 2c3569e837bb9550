/*
 * Wraps a single integer segmentIndex, which is zero unless set.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class OpenCommunityPageParams(
    var segmentIndex: Int = 0
)
