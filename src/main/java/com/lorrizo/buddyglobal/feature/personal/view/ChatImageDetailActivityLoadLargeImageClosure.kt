/*
 * A Glide target that receives a downloaded image file and passes its file URI to a
 * SubsamplingScaleImageView.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.net.Uri
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import java.io.File

class ChatImageDetailActivityLoadLargeImageClosure(private val largeView: SubsamplingScaleImageView): SimpleTarget<File>() {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        // Set before setImage so this image is rotated according to its EXIF orientation.
        largeView.orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
        largeView.setImage(ImageSource.uri(Uri.fromFile(resource)))
    }
}
