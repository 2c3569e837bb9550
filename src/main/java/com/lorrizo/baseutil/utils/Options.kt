/*
 * Holds target width, height and bitrate. hasChanged is true only when all three are nonzero, and
 * reset sets them back to zero.
 */
package com.lorrizo.baseutil.utils

data class Options(
    var outWidth: Int = 0,
    var outHeight: Int = 0,
    var outBitrate: Int = 0,

    ) {
    fun reset() {
        outWidth = 0
        outHeight = 0
        outBitrate = 0
    }

    fun hasChanged(): Boolean {
        return outWidth != 0 && outHeight != 0 && outBitrate != 0
    }
}
