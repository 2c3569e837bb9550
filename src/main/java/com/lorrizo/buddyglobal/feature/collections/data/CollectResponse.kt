/*
 * Wraps the single collection a collect call returns, which may be absent.
 */
package com.lorrizo.buddyglobal.feature.collections.data

data class CollectResponse(
    val collection: Collection? = null
)
