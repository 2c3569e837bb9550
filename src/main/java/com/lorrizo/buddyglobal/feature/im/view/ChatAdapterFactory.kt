/*
 * Builds a fresh ChatAdapter over a new empty mutable list.
 */
package com.lorrizo.buddyglobal.feature.im.view

private val chatAdapterFactory = {
    ChatAdapter(mutableListOf())
}
