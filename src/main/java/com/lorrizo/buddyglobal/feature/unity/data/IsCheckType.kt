/*
 * Integer constants for two check types: query is 0, request is 1.
 */
package com.lorrizo.buddyglobal.feature.unity.data

object IsCheckType {
    const val QUERY_ISCHECK_TYPE = 0
    const val REQUEST_ISCHECK_TYPE = 1
}
