package com.lorrizo.baseutil.utils

import android.app.Application

object ApplicationUtils {
    /**
     * injectApplication must run before getApplication. Reading the lateinit property before it is
     * set throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application
    fun injectApplication(application: Application) {
        ApplicationUtils.application = application
    }

    fun getApplication(): Application {
        return application
    }
}
