/*
 * Subclasses the Unity player so its surface views keep normal window stacking. It also skips
 * phone-call listening on Android 12 and later.
 */
package com.lorrizo.buddyglobal.module_unity

import android.content.ContextWrapper
import android.os.Build
import android.view.SurfaceView
import android.view.View
import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.UnityPlayer

class BaseUnityPlayer(context: ContextWrapper, lifecycleEvents: IUnityPlayerLifecycleEvents) :
    UnityPlayer(context, lifecycleEvents) {
    override fun addView(child: View) {
        // Both z-order flags are cleared before the base class attaches the view, so Unity's
        // surface is not placed above sibling views.
        if (child is SurfaceView) {
            child.setZOrderOnTop(false)
            child.setZOrderMediaOverlay(false)
        }
        super.addView(child)
    }

    override fun addPhoneCallListener() {
        // On API 31 and above the base registration is never reached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            //Android 12 方式
            return
        }
        super.addPhoneCallListener()
    }
}
