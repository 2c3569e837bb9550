/*
 * Holds the process Application; injectApplication must run before any read, or the lateinit
 * access throws.
 */
package com.lorrizo.baseutil.utils

import android.app.Application

object ApplicationUtils {
    lateinit var application: Application
        /**
         * Named so the generated Java getter does not clash with getApplication.
         */
        @JvmName("application") get
        private set
    fun injectApplication(application: Application) {
        ApplicationUtils.application = application
    }

    fun getApplication(): Application {
        return application
    }
}
