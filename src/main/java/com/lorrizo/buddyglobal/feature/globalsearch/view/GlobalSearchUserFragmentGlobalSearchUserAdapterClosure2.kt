/*
 * Provides a fresh GlobalSearchUserAdapter over an empty list, with followers shown by default.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.view

internal object GlobalSearchUserFragmentGlobalSearchUserAdapterClosure2 : () -> GlobalSearchUserAdapter {
    override fun invoke(): GlobalSearchUserAdapter {
        return GlobalSearchUserAdapter(ArrayList())
    }
}
