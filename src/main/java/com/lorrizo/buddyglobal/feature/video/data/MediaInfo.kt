/*
 * Describes one local media file by size, float dimensions, path, URI, name, MIME type, id,
 * modification time and seq.
 */
package com.lorrizo.buddyglobal.feature.video.data

import com.google.gson.annotations.Expose

open class MediaInfo(
    @Expose
    var size: Long = 0,

    @Expose
    var width: Float = 0f,

    @Expose
    var height: Float = 0f,

    @Expose
    var localPath: String = "",

    @Expose
    var localPathUri: String = "",

    @Expose
    var fileName: String = "",

    @Expose
    var mimeType: String = "",

    @Expose
    var mediaId: String = "",

    @Expose
    var lastModified: Long = 0,



    @Expose
    var seq: Int = 0
) {

    companion object {

        const val PHOTO_MIMETYPE_DEFAULT = "image/jpeg"
        /**
         * Each _CONTAIN value is the leading part of its full default, as "image" begins
         * "image/jpeg".
         */
        const val PHOTO_MIMETYPE_DEFAULT_CONTAIN = "image"
        const val VIDEO_MIMETYPE_DEFAULT = "video/mp4"
        const val VIDEO_MIMETYPE_DEFAULT_CONTAIN = "video"

    }

    enum class MediaType(val type: Int){
        NOT_DEFINE(0),
        PHOTO(1),
        VIDEO(2)
    }
}
