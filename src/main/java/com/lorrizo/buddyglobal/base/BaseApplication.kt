/*
 * Open Application base class whose onCreate only calls the platform implementation.
 */
package com.lorrizo.buddyglobal.base

import android.app.Application

open class BaseApplication :Application() {


    override fun onCreate() {
        super.onCreate()
    }
}
