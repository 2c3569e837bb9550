/*
 * Stateless callback shared as a single object; it takes an index and photo list and acts on
 * neither.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

object PublishStatusActivityMSelectPhotoLauncherClosure1x2x1x2 : (Int, List<PhotoInfo>) -> Unit {
    override fun invoke(index: Int, list: List<PhotoInfo>) {
        val noOp: () -> Unit = {}
    }
}
