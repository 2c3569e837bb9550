package com.lorrizo.buddyglobal.feature.personal.album

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore.Images.Media
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The phone's gallery for the system album picker: MediaStore with one photo in one bucket. Its bytes are handed to
 * a screen's content resolver with [open] (a file descriptor from a provider needs java.io opened to Robolectric).
 */
class Gallery : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val columns = arrayOf(Media._ID, Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME, Media.DATA, Media.DISPLAY_NAME,
            Media.MIME_TYPE, Media.SIZE, Media.WIDTH, Media.HEIGHT, Media.DATE_MODIFIED)
        return MatrixCursor(columns).apply {
            addRow(arrayOf<Any>(1L, "b1", "Camera", photo.absolutePath, photo.name, "image/png", photo.length(), 400, 400, 1L))
        }
    }

    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        val uri: Uri = Uri.parse("content://media/external/images/media/1")
        private val photo: File by lazy {
            File(RuntimeEnvironment.getApplication().filesDir, "gallery-1.png").apply {
                val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }

        fun install() {
            Robolectric.setupContentProvider(Gallery::class.java, "media")
        }

        fun open(resolver: ContentResolver) = shadowOf(resolver).registerInputStream(uri, photo.inputStream())
    }
}
