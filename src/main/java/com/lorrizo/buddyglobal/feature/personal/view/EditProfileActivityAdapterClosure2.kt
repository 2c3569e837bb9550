/*
 * Supplies an empty ProfileMenuAdapter, backed by a new empty ArrayList of MenuItem, each time it
 * is invoked.
 */
package com.lorrizo.buddyglobal.feature.personal.view

internal object EditProfileActivityAdapterClosure2 : () -> ProfileMenuAdapter {
    override fun invoke(): ProfileMenuAdapter =
        ProfileMenuAdapter(ArrayList<MenuItem>())
}
