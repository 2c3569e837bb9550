/*
 * Orders MediaInfo items by ascending seq. It is declared generic, but it casts both arguments, so
 * it only accepts MediaInfo.
 */
package com.lorrizo.buddyglobal.feature.im.view

import com.lorrizo.buddyglobal.feature.video.data.MediaInfo

import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * 按 seq 升序比较 MediaInfo
 */
class ChatDetailLayoutInitLauncherLambdaLambdaInlinedSortByClosure45x43x1<T : Any?> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val a = o1 as MediaInfo
        val b = o2 as MediaInfo
        // compareValues returns 0 for equal values and puts a null seq before any non-null one.
        return compareValues(a.seq, b.seq)
    }
}
