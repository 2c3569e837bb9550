/*
 * A callback for telling a listener to show or hide a title.
 */
package com.lorrizo.buddyglobal.feature.personal.view

interface StickNavInterface {
    fun onShowTitle(show: Boolean)
}
