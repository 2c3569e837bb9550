package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal object FashionDesignerPageStep2ActivityMSelectPhotoLauncherClosure1x2x1x2: (Int,List<PhotoInfo>) -> Unit  {
    override fun invoke(position: Int, photoList: List<PhotoInfo>) {
        // creates a no-op lambda that is never used
        {}
    }
}
