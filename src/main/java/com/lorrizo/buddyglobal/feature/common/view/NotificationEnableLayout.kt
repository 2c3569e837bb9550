/*
 * A dismissible banner that sends the user to the notification settings page. Its visibility is
 * decided by NotificationManager for the stored notification type. That type defaults to
 * "TYPE_CHAT". Callers should set the type before onResume so the right check is made.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.NotificationManager
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.EnableNotificationBinding

class NotificationEnableLayout : LinearLayout {
    private var notificationType: String = "TYPE_CHAT"
    private var bind: EnableNotificationBinding? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflates the layout into this view and binds to its child whose id is layout.
        inflater.inflate(R.layout.enable_notification, this)
        val bind = EnableNotificationBinding.bind(findViewById(R.id.layout))
        bind.layout.setOnCustomClickListener {
            NotificationManager.openNotificationSettingPage(context)
        }
        bind.closeNotification.setOnCustomClickListener {
            // Reads the type at click time, so a type set after construction still applies.
            NotificationManager.closeNotification(notificationType)
            // Hides only the inner layout. A later onResume changes this view's own visibility but
            // does not bring the inner layout back.
            bind.layout.visibility = View.GONE
        }
        this.bind = bind
    }

    fun setNotificationType(type: String) {
        notificationType = type
    }

    fun setText(text: String) {
        // The binding is always set by the end of the constructor, so the null check never skips
        // the call.
        bind?.notificationText?.setText(text)
    }

    fun onResume(){
        visibility = if(NotificationManager.shouldShowNotification(notificationType)) {
            View.VISIBLE
        }  else {
            View.GONE
        }
    }

}
