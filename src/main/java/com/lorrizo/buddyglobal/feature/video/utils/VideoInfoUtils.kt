/*
 * Builds VideoInfo records for videos, either by scanning the MediaStore video table or by reading
 * a single file with MediaMetadataRetriever, and extracts thumbnail frames. getSystemVideos walks
 * a cursor row by row and hands each row to the private cursor overload of getVideoInfo. That
 * overload derives a content URI from the row id through getVideoPathUri(mediaId). The path
 * overload of getVideoInfo instead resolves its URI with getVideoPathUri(context, path), which may
 * insert a new MediaStore row when none matches. Suspending work runs on Dispatchers.IO, and
 * errors in queries and retriever calls are caught, turning into partial records, null or the rows
 * gathered so far.
 */
package com.lorrizo.buddyglobal.feature.video.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import com.blankj.utilcode.util.FileUtils
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.buddyglobal.feature.video.data.MediaInfo
import com.lorrizo.buddyglobal.feature.video.data.VideoInfo

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VideoInfoUtils {
    /**
     * Base content URI to which a media id is appended, e.g. id 42 gives .../video/media/42.
     */
    private const val URI_VIDEO_PRE = "content://media/external/video/media"
    /**
     * 取视频首帧的时间点（微秒）
     */
    private const val VIDEO_FIRST_FRAME_TIME_US = 1000L

    suspend fun getSystemVideos(contentResolver: ContentResolver): List<MediaInfo> {
        return withContext(Dispatchers.IO){
            val list = ArrayList<MediaInfo>()
            var cursor: Cursor? = null
            try {
                val projectVideo = mutableListOf(
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.WIDTH,
                    MediaStore.Video.Media.HEIGHT,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.MIME_TYPE,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.DATE_ADDED,
                    MediaStore.Video.Media.DATE_MODIFIED,
                )
                // BITRATE is only available from API 30 (R); the cursor overload of getVideoInfo
                // repeats this check, so it never reads a column missing from the projection.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    projectVideo.add(MediaStore.Video.Media.BITRATE)
                }
                // No selection is given, so every external video row comes back, sorted by
                // DATE_ADDED descending so the newest come first; a null cursor yields an empty
                // list.
                cursor = contentResolver.query(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        projectVideo.toTypedArray(),
                        null,
                        null,
                        MediaStore.Video.Media.DATE_ADDED + " DESC",
                    null,
                )
                cursor?.moveToFirst()
                // On an empty cursor moveToFirst fails and isAfterLast is already true, so the
                // loop body never runs.
                if (cursor != null && !cursor.isAfterLast) {
                    do {
                        val mediaInfo = getVideoInfo(cursor)
                        // Only rows with both a positive duration and a positive size are kept.
                        if (mediaInfo.duration > 0 && mediaInfo.size > 0) {
                            list.add(mediaInfo)
                        }
                        cursor.moveToNext()
                    } while (!cursor.isAfterLast)
                }
            } catch (exception: Exception) {
            } finally {
                // Runs on success and failure alike; an exception mid-scan still returns the rows
                // added before it.
                cursor?.close()
            }
            list
        }
    }

    /**
     * Reads the cursor's current row without moving it; the caller owns positioning and closing.
     */
    private suspend fun getVideoInfo(cursor: Cursor): VideoInfo {
        return withContext(Dispatchers.IO){
            val mediaInfo = VideoInfo()
            mediaInfo.mediaId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID))
            mediaInfo.size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE))
            mediaInfo.width = cursor.getFloat(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH))
            mediaInfo.height = cursor.getFloat(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT))
            mediaInfo.localPath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
            // Built from the media id rather than the path, so no extra query is made per row.
            mediaInfo.localPathUri = getVideoPathUri(mediaInfo.mediaId).toString()
            mediaInfo.fileName =
                cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME))
            mediaInfo.mimeType =
                cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE))
            mediaInfo.duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
            // From API 30 the stored BITRATE column is used; earlier, bits per second are derived
            // as 8 × size ÷ seconds, e.g. 1,000,000 bytes over 4,000 ms gives 8,000,000 ÷ 4.0 =
            // 2,000,000.
            mediaInfo.biteRate =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.BITRATE))
            }else{
                (8 * mediaInfo.size / (mediaInfo.duration / 1000.0f)).toLong()
            }
            mediaInfo.addTime = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED))
            mediaInfo.lastModified =
                cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED))
            mediaInfo
        }
    }

    /**
     * Fills a VideoInfo from the file itself; a null or empty path returns an all-default record,
     * and an exception leaves every field after the failing step at its default.
     */
    suspend fun getVideoInfo(path: String?): VideoInfo {
        return withContext(Dispatchers.IO){
            val mediaInfo = VideoInfo()
            if (!path.isNullOrEmpty()) {
                val mmr = MediaMetadataRetriever()
                try {
                    mmr.setDataSource(path)
                    val file = File(path)
                    // Size is 0 when the file does not exist on disk.
                    mediaInfo.size = if (FileUtils.isFileExists(file)) file.length() else 0
                    mediaInfo.width =
                        mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toFloat() ?: 0f
                    mediaInfo.height =
                        mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toFloat() ?: 0f
                    mediaInfo.localPath = path
                    // May insert the file into the media store if it has no row yet.
                    mediaInfo.localPathUri = getVideoPathUri(ApplicationUtils.getApplication(), path).toString()
                    val split = path.split(File.separator)
                    // Keeps the last path segment, e.g. /sdcard/Movies/a.mp4 gives a.mp4; a path
                    // without separators is kept whole.
                    mediaInfo.fileName = if (split.isNotEmpty()) split[split.size - 1] else ""
                    mediaInfo.mimeType = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: ""
                    mediaInfo.duration =
                        mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0
                    mediaInfo.biteRate =
                        mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toLong() ?: 0
                    mediaInfo.videoRotation =
                        mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt() ?: 0
                    // Here mediaId holds the path, not a media-store id, and it is set last, so it
                    // is only filled when every earlier step succeeded.
                    mediaInfo.mediaId = path
                } catch (e: Exception) {
                } finally {
                    mmr.release()
                }
            }
            mediaInfo
        }
    }

    /**
     * Returns a frame near VIDEO_FIRST_FRAME_TIME_US (1000 µs) of the video at the given URI
     * string, or null if opening or decoding fails.
     */
    suspend fun getVideoThumbnail(context: Context, videoUriString: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            val mMMR = MediaMetadataRetriever()
            var bmp: Bitmap? = null
            val timeMs = VIDEO_FIRST_FRAME_TIME_US

            try {
                mMMR.setDataSource(context, Uri.parse(videoUriString))

                // From API 27 the retriever scales the frame to fit within 1024×1024 while keeping
                // its aspect ratio; OPTION_CLOSEST_SYNC picks the sync frame nearest the time.
                bmp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    mMMR.getScaledFrameAtTime(
                        timeMs,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                        512 * 2,
                        512 * 2
                    )
                } else {
                    // Older devices get the full-size frame, which is then passed to
                    // VideoThumbnailUtils.compressVideoThumbnail.
                    mMMR.getFrameAtTime(
                        timeMs
                    )?.let { VideoThumbnailUtils.compressVideoThumbnail(it) }
                }
            } catch (e: Exception) {
            } finally {
                // Release is guarded separately, so an error there cannot discard a bitmap already
                // obtained.
                try {
                    mMMR.release()
                } catch (e: Exception) {
                }
            }
            bmp
        }
    }

    /**
     * No lookup is done; the id is appended exactly as given.
     */
    fun getVideoPathUri(mediaId: String): Uri {
        val uri = Uri.parse(URI_VIDEO_PRE)
        return Uri.withAppendedPath(uri, mediaId)
    }

    /**
     * Looks up the media-store row whose DATA column equals path; if none matches and the file
     * exists, inserts a row with only DATA set and returns the insert result; otherwise returns
     * null.
     */
    fun getVideoPathUri(context: Context, path: String): Uri? {
        var uri: Uri? = null
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Video.Media._ID), MediaStore.Video.Media.DATA + "=? ",
                arrayOf(path), null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                val baseUri = Uri.parse("content://media/external/video/media")
                // Same form as getVideoPathUri(mediaId), built from the queried integer id.
                uri = Uri.withAppendedPath(baseUri, "" + id)
            } else {
                // 媒体库中没有记录时插入该文件
                if (File(path).exists()) {
                    val values = ContentValues()
                    values.put(MediaStore.Video.Media.DATA, path)
                    uri = context.contentResolver.insert(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values
                    )
                }
            }
        } catch (e: Exception) {
        } finally {
            // Closed whether the lookup matched, inserted or threw.
            cursor?.close()
        }
        return uri
    }
}
