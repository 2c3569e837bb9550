/*
 * Imitates the phone's MediaStore in Robolectric: [add] stores an image or video file as a row of
 * column values, and the provider answers the app's queries, file opens, inserts and updates from
 * those rows. For each video it also tells Robolectric's media shadows what the player, metadata
 * retriever and extractor should report, read from the file's own mp4 headers. PhoneMediaMuxer
 * does the same for files a MediaMuxer writes, through [Gallery.muxed]. The rows list is the
 * shared state: new ids count from 1 by its size, and an insert leaves an empty file that only a
 * later update turns into a full video entry.
 */
package com.lorrizo.buddyglobal.start

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns
import java.io.File
import java.io.FileDescriptor
import java.net.URLConnection
import java.nio.ByteBuffer
import java.nio.file.Files
import java.nio.file.Paths
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMuxer
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The phone's gallery (MediaStore): image and video files added with [add] or by the app ([insert]), listed newest
 * first to the app's queries of images or videos, their bytes read from the files; the phone's media framework knows each video.
 */
class Gallery : ContentProvider() {
    /**
     * One map per file, keyed by MediaColumns names, in the order added; add replaces a row given
     * its id again instead of keeping both.
     */
    private val rows = mutableListOf<Map<String, Any>>()

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // Content uris look like external/images/media/<id> or external/video/media/<id>, so
        // segment 1 picks the MIME prefix; any other segment gives an empty prefix, which every
        // row matches.
        val kind = uri.pathSegments.getOrNull(1)?.let { if (it == "images") "image/" else if (it == "video") "video/" else "" } ?: ""
        // A trailing numeric segment narrows the result to one row; a collection uri ends in
        // media, giving null and no id filter.
        val id = uri.lastPathSegment?.toLongOrNull()
        val column = selection?.substringBefore('=')?.trim() // "_data=?", as the app asks for a file's row
        // Only one selection column is honoured, compared as text with the first argument, e.g.
        // _data=? with a path matches the row whose DATA is that path.
        val shown = rows.filter { (it[MediaColumns.MIME_TYPE] as String).startsWith(kind) && (id == null || it[MediaColumns._ID] == id) &&
            (column == null || it[column].toString() == args?.firstOrNull()) }
        // Without a projection every column of the first row is returned, or only _ID when the
        // gallery is empty; a projected column a row lacks comes back null.
        val columns = projection ?: rows.firstOrNull()?.keys?.toTypedArray() ?: arrayOf(MediaColumns._ID)
        // The sort argument is not read; reversing the rows gives the newest first.
        return MatrixCursor(columns).apply { shown.reversed().forEach { row -> addRow(columns.map { row[it] }) } }
    }

    /**
     * Opens the row's real file in the asked mode, so bytes the app writes through the uri land
     * where update will read them.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
    /**
     * single throws unless exactly one row has the uri's id.
     */
    private fun file(uri: Uri) = File(rows.single { it[MediaColumns._ID] == ContentUris.parseId(uri) }[MediaColumns.DATA] as String)

    override fun getType(uri: Uri): String? = null
    /** A new row names an empty file in the phone's storage (RELATIVE_PATH/DISPLAY_NAME), which the app writes through
     *  the row's uri; the row is read from its file again when the app updates it (IS_PENDING 0 once written). */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = add(File(Environment.getExternalStorageDirectory(), values!!.getAsString(MediaColumns.RELATIVE_PATH) +
        "/" + values.getAsString(MediaColumns.DISPLAY_NAME)).apply { parentFile!!.mkdirs(); createNewFile() })
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    /**
     * Rereads the file under the same id, so size, dimensions and media registrations follow what
     * the app wrote; one row is reported changed.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1.also { add(file(uri), again = ContentUris.parseId(uri)) }

    companion object {
        /** Adds [file] to the gallery (installed with the first file), or reads its row [again] from it anew, and gives its content
         *  uri; a video's length, width and height are read from its mp4 headers unless [durationMs] is given, and the media
         *  framework knows it once it has bytes (its extractor adds tracks, never replaces them). */
        fun add(file: File, durationMs: Long? = null, again: Long? = null): Uri {
            // The first add registers a Gallery under the MediaStore authority; later adds find
            // that instance through the resolver and share its rows.
            val gallery = ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) as? Gallery
                ?: Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
            // A name whose type the JVM cannot guess is taken as video/<extension>, e.g. clip.xyz
            // becomes video/xyz.
            val mime = URLConnection.guessContentTypeFromName(file.name) ?: "video/${file.extension}"
            val video = mime.startsWith("video/")
            // Images are decoded for bounds only and get length 0; videos read length, width and
            // height from their headers, all 0 for an empty file.
            val (ms, width, height) = if (video) mp4(file.readBytes()) else BitmapFactory.Options().apply { inJustDecodeBounds = true }
                .also { BitmapFactory.decodeFile(file.path, it) }.let { Triple(0L, it.outWidth, it.outHeight) }
            val duration = durationMs ?: ms
            // The third file added gets id 3; a reread keeps the id it is given.
            val id = again ?: (gallery.rows.size + 1L)
            // DATE columns are in seconds; BUCKET_ID is the hash of the parent path, so files in
            // one folder share a bucket.
            val row = mutableMapOf<String, Any>(MediaColumns._ID to id, MediaColumns.DATA to file.absolutePath,
                MediaColumns.DISPLAY_NAME to file.name, MediaColumns.MIME_TYPE to mime, MediaColumns.SIZE to file.length(),
                MediaColumns.WIDTH to width, MediaColumns.HEIGHT to height, MediaColumns.DATE_MODIFIED to file.lastModified() / 1000,
                MediaColumns.DATE_ADDED to file.lastModified() / 1000, MediaColumns.BUCKET_ID to file.parent.hashCode().toString(),
                MediaColumns.BUCKET_DISPLAY_NAME to file.parentFile!!.name)
            // Bitrate in bits per second: 1,000,000 bytes over 4000 ms gives 1,000,000*8000/4000 =
            // 2,000,000; a zero length gives 0 instead of dividing by zero.
            if (video) row += mapOf(MediaColumns.DURATION to duration, MediaColumns.BITRATE to if (duration > 0) file.length() * 8000 / duration else 0L)
            // Removing the old row first keeps a reread from leaving two rows with one id, which
            // openFile's single would reject.
            gallery.rows.removeAll { it[MediaColumns._ID] == id }
            gallery.rows += row
            val uri = ContentUris.withAppendedId(if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
            // Lets contentResolver.openInputStream on the uri read the file; the lambda opens a
            // fresh stream on every call.
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
            // first is true only while this is the only video row, so only the first video also
            // answers for the temporary copy.
            if (video && file.length() > 0) media(file, uri, duration, width, height, gallery.rows.count { it.containsKey(MediaColumns.DURATION) } == 1)
            return uri
        }

        /** What the phone's media framework reads of the video [file], by its uri, its path and the copy the app makes
         *  before taking its sound out (ConvertVideoToAudioModel's Tmp/tmp.mp4): the player's length, the metadata, a
         *  frame at any time, and the extractor's tracks (those its headers name, else a picture and a sound) with its bytes;
         *  the copy's tracks are the first video's. */
        private fun media(file: File, uri: Uri, ms: Long, width: Int, height: Int, first: Boolean) {
            val app = RuntimeEnvironment.getApplication()
            val bytes = file.readBytes()
            // Each hdlr box's handler type sits 8 bytes after its name, so vide marks a picture
            // track and soun a sound track; ISO-8859-1 maps each byte to one char, keeping match
            // offsets equal to byte positions.
            val kinds = Regex("hdlr[\\s\\S]{8}(vide|soun)").findAll(String(bytes, Charsets.ISO_8859_1)).map { it.groupValues[1] }.toSet()
            // With no hdlr box found both tracks are assumed; the sound is described as AAC at
            // 44100 Hz, one channel.
            val tracks = listOfNotNull(
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height).takeIf { kinds.isEmpty() || "vide" in kinds },
                MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1).takeIf { kinds.isEmpty() || "soun" in kinds })
            // Track durations are in microseconds, so 5000 ms becomes 5,000,000.
            media(file, bytes, ms, width, height, tracks.onEach { it.setLong(MediaFormat.KEY_DURATION, ms * 1000) }, listOfNotNull(DataSource.toDataSource(app, uri),
                DataSource.toDataSource(file.absolutePath), DataSource.toDataSource(File(app.filesDir, "Tmp/tmp.mp4").absolutePath).takeIf { first }))
        }

        /** A file a MediaMuxer wrote with [tracks] (see [PhoneMediaMuxer]), by its path: its length and picture's size are its tracks'. */
        fun muxed(file: File, tracks: List<MediaFormat>) {
            // The first video/ track gives the frame size; without one the size is 0 by 0.
            val picture = tracks.firstOrNull { it.getString(MediaFormat.KEY_MIME)!!.startsWith("video/") }
            // The longest track sets the length: 3,000,000 microseconds gives 3000 ms; tracks
            // lacking KEY_DURATION count as 0, and no tracks give 0.
            media(file, file.readBytes(), (tracks.maxOfOrNull { if (it.containsKey(MediaFormat.KEY_DURATION)) it.getLong(MediaFormat.KEY_DURATION) else 0L } ?: 0L) / 1000,
                picture?.getInteger(MediaFormat.KEY_WIDTH) ?: 0, picture?.getInteger(MediaFormat.KEY_HEIGHT) ?: 0, tracks, listOf(DataSource.toDataSource(file.absolutePath)))
        }

        /** What the media framework reads of [file] by each of [sources]: the player's length, the metadata, a frame at any
         *  time and the extractor's [tracks] with its [bytes]. */
        private fun media(file: File, bytes: ByteArray, ms: Long, width: Int, height: Int, tracks: List<MediaFormat>, sources: List<DataSource>) {
            // One gray frame serves every request; its sides are kept within 16 to 1024, so a 0 by
            // 0 file still gets a 16 by 16 bitmap.
            val frame = Bitmap.createBitmap(width.coerceIn(16, 1024), height.coerceIn(16, 1024), Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
            sources.forEach { source ->
                ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(ms.toInt(), 0))
                // Values are stored as text, as the retriever returns strings; bitrate uses the
                // same bits-per-second formula as the gallery row.
                mapOf(MediaMetadataRetriever.METADATA_KEY_DURATION to ms, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to width,
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to height, MediaMetadataRetriever.METADATA_KEY_MIMETYPE to "video/mp4",
                    MediaMetadataRetriever.METADATA_KEY_BITRATE to if (ms > 0) file.length() * 8000 / ms else 0L,
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION to 0).forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(source, key, "$value") }
                // a frame at any time and size the app asks for (VideoInfoUtils 1000 us within 1024x1024, Glide's -1)
                listOf("frames", "scaledFrames").forEach { anyFrame(it)[source] = object : HashMap<Any, Bitmap>() { override fun get(key: Any) = frame } }
                // Each track gets the whole file's bytes as its sample data.
                tracks.forEach { ShadowMediaExtractor.addTrack(source, it, bytes) }
            }
        }

        /** ShadowMediaMetadataRetriever's frames by source ([name]: by time, or by time and size), which it has no
         *  call to give for any time; a retriever opened on a file descriptor (Glide's) names the file it reads. */
        @Suppress("UNCHECKED_CAST")
        private fun anyFrame(name: String): MutableMap<DataSource, Map<*, Bitmap>> {
            // /proc/self/fd/<n> links to the open file, so a retriever handed a descriptor gets
            // the same path key a path registration used; if reading the link fails, the key is
            // the descriptor and offset as text.
            DataSource.setFileDescriptorTransform { fd, offset -> runCatching { Files.readSymbolicLink(Paths.get("/proc/self/fd/" +
                FileDescriptor::class.java.getDeclaredField("fd").apply { isAccessible = true }.getInt(fd))).toString() }.getOrElse { "$fd$offset" } }
            // The frame table is a private static field of the shadow, read by reflection so media
            // can replace its entries per source.
            return ShadowMediaMetadataRetriever::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null) as MutableMap<DataSource, Map<*, Bitmap>>
        }

        /** The phone's player knows a video the storage server keeps by the URL it serves it at, its length read from its mp4 headers. */
        fun served(url: String, bytes: ByteArray) {
            // A URL whose type cannot be guessed counts as a video; typed non-video files are
            // skipped.
            if ((URLConnection.guessContentTypeFromName(url) ?: "video/").startsWith("video/"))
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(mp4(bytes).first.toInt(), 0))
        }

        /** An mp4's length in ms (movie header, mvhd) and its picture's width and height (the widest track header, tkhd). */
        private fun mp4(bytes: ByteArray): Triple<Long, Int, Int> {
            val text = String(bytes, Charsets.ISO_8859_1)
            // Each match yields a 96-byte window starting after the box name, at its version byte;
            // matches too near the end for 96 bytes are dropped.
            fun box(name: String) = Regex(name).findAll(text).map { it.range.first + 4 }.filter { it + 96 <= bytes.size }
                .map { ByteBuffer.wrap(bytes, it, 96).slice() }.toList()
            // Version 1 keeps timescale at 20 and a 64-bit duration at 24; version 0 keeps
            // timescale at 12 and a 32-bit duration at 16, read unsigned. Duration 3000 at
            // timescale 600 gives 3000*1000/600 = 5000 ms.
            val duration = box("mvhd").firstOrNull()?.let { b ->
                if (b.get(0).toInt() == 1) b.getLong(24) * 1000 / b.getInt(20) else (b.getInt(16).toLong() and 0xffffffffL) * 1000 / b.getInt(12)
            } ?: 0L
            // Width and height are 16.16 fixed point at 76 and 80 (88 and 92 in version 1);
            // shifting by 16 keeps whole pixels, e.g. 0x07800000 gives 1920. Sound tracks have
            // width 0, so the widest is the picture.
            val (width, height) = box("tkhd").map { b -> val at = if (b.get(0).toInt() == 1) 88 else 76; (b.getInt(at) shr 16) to (b.getInt(at + 4) shr 16) }
                .maxByOrNull { it.first } ?: (0 to 0)
            return Triple(duration, width, height)
        }
    }
}

/** The phone's MediaMuxer writes an MP4, which its media framework reads back; Robolectric's writes the samples alone,
 *  so the framework is told, when a muxer stops, the tracks it was given ([Gallery.muxed]). Installed for every test by
 *  robolectric.properties. */
@Implements(MediaMuxer::class)
class PhoneMediaMuxer : ShadowMediaMuxer() {
    /**
     * The shadowed muxer, through which its own methods are reached.
     */
    @RealObject private lateinit var muxer: MediaMuxer
    private lateinit var path: String
    /**
     * Formats in addTrack order, handed to Gallery.muxed on stop.
     */
    private val tracks = mutableListOf<MediaFormat>()

    @Implementation
    override fun __constructor__(path: String, format: Int) = super.__constructor__(path, format).also { this.path = path }

    @Implementation
    fun addTrack(format: MediaFormat) = reflector(Muxer::class.java, muxer).addTrack(format).also { tracks += format }

    /**
     * The real stop runs first so the file is written before Gallery.muxed reads its bytes.
     */
    @Implementation
    fun stop() = reflector(Muxer::class.java, muxer).stop().also { Gallery.muxed(File(path), tracks) }

    @ForType(MediaMuxer::class)
    interface Muxer {
        @Direct fun addTrack(format: MediaFormat): Int
        @Direct fun stop()
    }
}
