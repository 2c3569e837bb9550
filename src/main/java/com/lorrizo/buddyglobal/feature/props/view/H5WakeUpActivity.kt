/*
 * Receives a launch, passes its intent data URI unchanged to RouteActivity, and finishes so that
 * it never stays on the back stack.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.content.Intent
import android.os.Bundle
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.feature.login.view.RouteActivity

class H5WakeUpActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val routeActivity = Intent(this, RouteActivity::class.java)
        routeActivity.data = intent.data
        startActivity(routeActivity)
        finish()
    }
}
