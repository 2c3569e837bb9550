/*
 * Builds a fresh PublicProfileAdapter over its own new, empty ArrayList each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import java.util.ArrayList

internal object PersonalPublicActivityAdapterClosure2 : () -> PublicProfileAdapter {
    override fun invoke(): PublicProfileAdapter {
        return PublicProfileAdapter(ArrayList())
    }
}
