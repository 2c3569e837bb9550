/*
 * Single callback that a caller implements to be told that some work has finished.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.view

interface GlobalSearchCallback {
    fun onFinished()
}
