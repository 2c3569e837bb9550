package com.lorrizo.buddyglobal.feature.video.view

import com.lorrizo.buddyglobal.feature.video.data.MediaInfo

// Orders media items by their sequence number
class MediaSelectFragmentMergePhotoVideoListAndUpdateInlinedSortByClosure<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        // Throws ClassCastException for any element that is not a MediaInfo; equal seq values
        // compare as 0.
        return compareValues((p0 as MediaInfo).seq, (p1 as MediaInfo).seq)
    }
}
