/*
 * Single-method contract for telling a listener that a card was closed.
 */
package com.lorrizo.buddyglobal.feature.feed.view.widgit

interface CardCallback {
    fun onClose()
}
