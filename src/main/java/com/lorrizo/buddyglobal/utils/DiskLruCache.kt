/*
 * Keeps an in-memory index, lruEntries, of the files in directory, with their running total in
 * size; the cache's own methods are synchronized. open empties the directory on a version change,
 * then readEntries rebuilds the index from the files, oldest modification first. Writes go to a
 * key.tmp file through an Editor, and completeEdit renames that file over the key, updates the
 * index and calls trimToSize, which deletes from the least recently used end. get refreshes both
 * the map order and the file time, so the order holds in memory and across restarts.
 */
package com.lorrizo.buddyglobal.utils

import java.io.Closeable
import java.io.File
import java.io.IOException

/**
 * Size-bounded file cache of the Unity asset bundles (AbFileDownloadManager): one file a key in
 * [directory]. A download writes into the file of an [Editor] and [Editor.commit] publishes it
 * under its key; once the total size passes maxSize the least recently used entries are deleted.
 * The use order survives a restart through the files' modification times.
 */
class DiskLruCache private constructor(
    val directory: File,
    private val maxSize: Long
) : Closeable {

    /** key -> size in bytes, in access order (least recently used first). */
    private val lruEntries = LinkedHashMap<String, Long>(0, 0.75f, true)
    /**
     * At most one open Editor per key; edit returns null while the key is here.
     */
    private val openEditors = HashMap<String, Editor>()
    /**
     * The sum of the lengths recorded in lruEntries, not a fresh measure of the directory.
     */
    private var size = 0L
    private var closed = false

    companion object {
        private const val VERSION_FILE = ".version"
        private const val TEMP_SUFFIX = ".tmp"

        /**
         * Opens the cache in [directory], creating it when missing. A different [appVersion] than
         * the one the directory was written with empties it.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun open(directory: File, appVersion: Int, maxSize: Long): DiskLruCache {
            require(maxSize > 0) { "maxSize <= 0" }
            if (!directory.exists() && !directory.mkdirs()) {
                throw IOException("cannot create $directory")
            }
            val versionFile = File(directory, VERSION_FILE)
            // A missing version file reads as empty and never matches, so a new directory is
            // emptied and stamped; a directory stamped 3 and opened with 4 loses every entry.
            val storedVersion = if (versionFile.exists()) versionFile.readText().trim() else ""
            if (storedVersion != appVersion.toString()) {
                // This also deletes the old version file, which the next line writes again.
                directory.listFiles()?.forEach { it.deleteRecursively() }
                versionFile.writeText(appVersion.toString())
            }
            val cache = DiskLruCache(directory, maxSize)
            cache.readEntries()
            return cache
        }
    }

    private fun readEntries() {
        val files = directory.listFiles() ?: emptyArray()
        // Temp files are left only by edits that never completed, so they are deleted rather than
        // indexed.
        files.filter { it.isFile && it.name.endsWith(TEMP_SUFFIX) }.forEach { it.delete() }
        // Sorting by time inserts the oldest first, which restores least-recently-used order in
        // the access-ordered map.
        files.filter { it.isFile && it.name != VERSION_FILE && !it.name.endsWith(TEMP_SUFFIX) }
            .sortedBy { it.lastModified() }
            .forEach {
                lruEntries[it.name] = it.length()
                size += it.length()
            }
        // Trims at once when the cache is reopened with a smaller maxSize.
        trimToSize()
    }

    /**
     * The entry of [key], or null when it is not in the cache. Reading marks it as used.
     */
    @Synchronized
    @Throws(IOException::class)
    fun get(key: String): Snapshot? {
        checkNotClosed()
        validateKey(key)
        // Reading through the access-ordered map moves the entry to the most recently used end.
        lruEntries[key] ?: return null
        val file = File(directory, key)
        // A file deleted outside the cache is dropped from the index and its size released.
        if (!file.exists()) {
            size -= lruEntries.remove(key) ?: 0L
            return null
        }
        file.setLastModified(System.currentTimeMillis())
        return Snapshot(key, file)
    }

    /**
     * An editor that writes the entry of [key], or null when another edit of it is in progress.
     */
    @Synchronized
    @Throws(IOException::class)
    fun edit(key: String): Editor? {
        checkNotClosed()
        validateKey(key)
        if (openEditors.containsKey(key)) return null
        val editor = Editor(key, File(directory, key + TEMP_SUFFIX))
        // Clears a temp file left by an earlier edit of this key.
        editor.file.delete()
        openEditors[key] = editor
        return editor
    }

    @Synchronized
    fun remove(key: String): Boolean {
        validateKey(key)
        val length = lruEntries.remove(key) ?: return false
        size -= length
        // True only when the key was indexed and its file was deleted.
        return File(directory, key).delete()
    }

    @Synchronized
    fun size(): Long = size

    @Synchronized
    override fun close() {
        // Copied first because abort removes each editor from openEditors during the loop.
        openEditors.values.toList().forEach { it.abortUnlessCommitted() }
        closed = true
    }

    @Synchronized
    private fun completeEdit(editor: Editor, success: Boolean) {
        // Removed before anything can throw, so the key can be edited again even when publishing
        // fails.
        openEditors.remove(editor.key)
        val temp = editor.file
        if (!success) {
            temp.delete()
            return
        }
        if (!temp.exists()) {
            throw IOException("nothing was written for ${editor.key}")
        }
        val target = File(directory, editor.key)
        // A replaced entry's old size is taken out before the new length is added.
        size -= lruEntries.remove(editor.key) ?: 0L
        target.delete()
        if (!temp.renameTo(target)) {
            temp.delete()
            throw IOException("cannot publish ${editor.key}")
        }
        target.setLastModified(System.currentTimeMillis())
        lruEntries[editor.key] = target.length()
        size += target.length()
        // Example: with maxSize 100 holding A 40 and B 50, committing C 30 gives 120, so A is
        // deleted and the size drops to 80; an entry larger than maxSize is itself deleted.
        trimToSize()
    }

    private fun trimToSize() {
        val iterator = lruEntries.entries.iterator()
        while (size > maxSize && iterator.hasNext()) {
            val eldest = iterator.next()
            File(directory, eldest.key).delete()
            size -= eldest.value
            iterator.remove()
        }
    }

    private fun checkNotClosed() {
        if (closed) throw IllegalStateException("cache is closed")
    }

    private fun validateKey(key: String) {
        // Keys are bare file names in directory, kept apart from the version and temp files.
        require(key.isNotEmpty() && !key.contains('/') && !key.contains('\\') &&
            key != VERSION_FILE && !key.endsWith(TEMP_SUFFIX)) { "bad cache key: \"$key\"" }
    }

    /** A cached entry; [file] holds its bytes. */
    inner class Snapshot internal constructor(val key: String, val file: File) : Closeable {
        fun length(): Long = file.length()

        override fun close() {
            // Nothing is held open: the entry is a plain file.
        }
    }

    /** Writes one entry: fill [file], then [commit] or [abort]. */
    inner class Editor internal constructor(val key: String, val file: File) {
        private var done = false

        /** Publishes what was written to [file] under the key; throws when nothing was written. */
        @Throws(IOException::class)
        fun commit() {
            check(!done) { "edit of $key already finished" }
            done = true
            completeEdit(this, true)
        }

        fun abort() {
            check(!done) { "edit of $key already finished" }
            done = true
            completeEdit(this, false)
        }

        /** Drops the written data unless [commit] already ran; safe to call more than once. */
        fun abortUnlessCommitted() {
            if (!done) {
                abort()
            }
        }
    }
}
