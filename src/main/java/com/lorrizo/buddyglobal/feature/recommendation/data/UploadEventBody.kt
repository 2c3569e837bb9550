/*
 * Wraps the list of events that the uploadEvent endpoint posts as its request body.
 */
package com.lorrizo.buddyglobal.feature.recommendation.data

data class UploadEventBody(
    val events: MutableList<UploadEvent> = mutableListOf()
)
