/*
 * Comparator that orders elements by the seq field of MediaInfo, ascending; each element is cast
 * to MediaInfo, so other types throw ClassCastException.
 */
package com.lorrizo.buddyglobal.feature.video.view

import com.lorrizo.buddyglobal.feature.video.data.MediaInfo
import java.util.Comparator
import kotlin.comparisons.compareValues

class MediaSelectActivityMergePhotoVideoSelectListAndUpdateInlinedSortByClosure<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValues((a as MediaInfo).seq, (b as MediaInfo).seq)

}
