/*
 * Copies a local video file into the device's DCIM/<package name> folder so it shows up in the
 * gallery, and copies content from a Uri into a private file path. saveVideoToAlbum picks a method
 * by API level. Below 29 it writes the file directly and asks the media scanner to index it. From
 * 29 it inserts a MediaStore row, streams the bytes into it and then updates the row. In both
 * cases, failures are printed and returned as a null Uri.
 */
package com.lorrizo.baseutil.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.media.MediaScannerConnection.OnScanCompletedListener
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files

object BudSaveUtil {

	/**
	 * 把视频保存至相册，按系统版本选择保存方式
	 */
	fun saveVideoToAlbum(context: Context, videoFile: String): Uri? {

		// API 29 is Android Q, the first level with MediaStore RELATIVE_PATH and IS_PENDING.
		return if (Build.VERSION.SDK_INT < 29) {
			saveVideoToAlbumBeforeQ(context, videoFile)
		} else {
			saveVideoToAlbumAfterQ(context, videoFile)
		}
	}

	/**
	 * 保存视频到相册，添加了AndroidQ适配
	 */
	private fun saveVideoToAlbumAfterQ(context: Context, videoFile: String): Uri? {
		var insertUri: Uri? = null
		try {
			val contentResolver = context.contentResolver

			val tempFile = File(videoFile)
			//创建ContentValues
			val videoContentValues = getVideoContentValues(
				context,
				tempFile,
				System.currentTimeMillis()
			)

			//插入初始数据
			val uri = contentResolver.insert(
				MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				videoContentValues
			)

			// If the insert returns null, nothing is copied and null is returned.
			uri?.let {
				//通过Uri将数据输入到ContentResolver中
				copyFileAfterQ(context, contentResolver, tempFile, uri)

				//复制完成后将IS_PENDING置为0
				videoContentValues.clear()
				// The values are cleared first so the update changes only IS_PENDING and leaves
				// the inserted metadata as it is.
				videoContentValues.put(MediaStore.Video.Media.IS_PENDING, 0)

				//最终，调用update方法进行更新，至此，整个流程走完。
				context.contentResolver.update(uri, videoContentValues, null, null)

				//发送媒体扫描广播
				context.sendBroadcast(
					Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
						uri
					)
				)


			}
			insertUri = uri
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return insertUri
	}

	/**
	 * Android Q之后复制文件
	 */
	private fun copyFileAfterQ(
		context: Context,
		contentResolver: ContentResolver,
		tempFile: File,
		insertUri: Uri?
	) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			// Bytes are written only when the app targets Q or later; otherwise the inserted row
			// gets no content.
			if (context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.Q) {
				//如果当前APP的targetVersion>=Q，就使用insertUri对应的流进行写入数据
				val targetFileOutputStream = contentResolver.openOutputStream(insertUri!!)
				val tempPath = tempFile.toPath()
				Files.copy(tempPath, targetFileOutputStream)
				targetFileOutputStream?.close()
			}
		}
	}

	/**
	 * 保存视频到相册（Android Q之前）
	 */
	private fun saveVideoToAlbumBeforeQ(context: Context, videoFile: String): Uri? {
		var insertUri: Uri? = null
		val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
		val sourceFile = File(videoFile)
		// The destination is DCIM/<package name>/<source file name>, and any existing file with
		// that name is overwritten.
		val desFile =
			File(root, context.packageName + File.separator + sourceFile.name)
		var fis: FileInputStream? = null
		var bis: BufferedOutputStream? = null
		try {
			fis = FileInputStream(sourceFile)
			desFile.parentFile?.mkdirs()
			bis = BufferedOutputStream(FileOutputStream(desFile))
			val bt = ByteArray(1024)
			var len: Int
			// Reads 1 KB chunks until read returns -1 at the end of the file.
			while (fis.read(bt).also { len = it } > 0) {
				bis.write(bt, 0, len)
			}
			//通知媒体库扫描新文件
			MediaScannerConnection.scanFile(context, arrayOf(desFile.absolutePath),
				arrayOf("video/*"), OnScanCompletedListener { _, _ -> })
			// This Uri is built from the plain absolute path, so it has no scheme, unlike the
			// content Uri returned on API 29 and up.
			insertUri = Uri.parse(desFile.absolutePath)
		} catch (e: Exception) {
			e.printStackTrace()
		} finally {
			try {
				fis?.close()
				bis?.close()
			} catch (e1: IOException) {
				e1.printStackTrace()
			}
		}
		return insertUri
	}

	/**
	 * 将uri对应的文件复制到dstFilePath，成功返回dstFilePath，失败返回空字符串
	 */
	fun copyFile2Private(context: Context, uri: Uri, dstFilePath: String): String {
		// Errors from opening the input or output stream reach the caller, because they happen
		// before the try block.
		val pfIs = context.contentResolver.openInputStream(uri)
		val dstFile = File(dstFilePath)
		val pfOs = FileOutputStream(dstFile)
		var ret = false

		try {
			val data = ByteArray(4096)
			var len: Int
			// When the resolver gives no stream, the copy is skipped, the destination stays empty
			// and the path is still returned.
			if (pfIs != null) {
				while (pfIs.read(data).also { len = it } != -1) {
					pfOs.write(data, 0, len)
				}
			}
			ret = true
		} catch (e: IOException) {
			e.printStackTrace()
		} finally {
			try {
				pfIs?.close()
				pfOs.close()
			} catch (e: IOException) {
				e.printStackTrace()
			}
		}
		return if (ret) dstFilePath else ""
	}

	/**
	 * 创建ContentValues
	 */
	private fun getVideoContentValues(context: Context, paramFile: File, timeStamp: Long): ContentValues {
		// RELATIVE_PATH is set only on Q and later, where MediaStore supports it. SIZE is read
		// from the source file at the moment of the call.
		val values = ContentValues()
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + context.packageName)
		}
		values.put(MediaStore.Video.Media.TITLE, paramFile.name)
		values.put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.name)
		values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
		values.put(MediaStore.Video.Media.DATE_TAKEN, timeStamp)
		values.put(MediaStore.Video.Media.DATE_MODIFIED, timeStamp)
		values.put(MediaStore.Video.Media.DATE_ADDED, timeStamp)
		values.put(MediaStore.Video.Media.SIZE, paramFile.length())
		return values
	}

}
