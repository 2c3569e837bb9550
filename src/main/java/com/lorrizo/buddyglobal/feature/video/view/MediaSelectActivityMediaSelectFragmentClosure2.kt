/*
 * Function object producing a new MediaSelectFragment each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.video.view

internal object MediaSelectActivityMediaSelectFragmentClosure2 : () -> MediaSelectFragment {
    override fun invoke(): MediaSelectFragment {
        return MediaSelectFragment()
    }
}
