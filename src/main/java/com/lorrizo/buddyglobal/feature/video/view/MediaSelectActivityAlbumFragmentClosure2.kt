/*
 * Function object returning a new AlbumFragment on every call, usable wherever a fragment factory
 * is expected.
 */
package com.lorrizo.buddyglobal.feature.video.view

import com.lorrizo.buddyglobal.feature.personal.view.AlbumFragment

internal object MediaSelectActivityAlbumFragmentClosure2 : () -> AlbumFragment {
    override fun invoke(): AlbumFragment {
        return AlbumFragment()
    }
}
