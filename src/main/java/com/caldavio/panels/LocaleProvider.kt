/*
 * Resolves the primary locale from a context's configuration, falling back to the JVM default,
 * through a resolver that can be replaced.
 */
package com.caldavio.panels

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale

object LocaleProvider {
    private var provider: (Context) -> Locale = { context ->
        ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()
    }

    fun getPrimaryLocale(context: Context): Locale = provider(context)

    /**
     * Swaps the resolver used by every later getPrimaryLocale call in the process.
     */
    fun setProvider(provider: (Context) -> Locale) {
        this.provider = provider
    }
}
