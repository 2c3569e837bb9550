/*
 * Shrinks bitmaps for display and upload. Thumbnails are scaled so the longer side is at most 1024
 * pixels, halved through a matrix, or decoded from a file at a power-of-two sample size computed
 * from bounds read first. For local images, compressLocalImage decodes a subsampled copy from a
 * URI, rotates it upright from its EXIF orientation, then repeatedly rescales it until its
 * full-quality JPEG encoding is no larger than MAX_IMAGE_SIZE. Nothing is kept between calls.
 */
package com.lorrizo.buddyglobal.feature.video.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.lorrizo.baseutil.utils.ApplicationUtils
import java.io.ByteArrayOutputStream
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sqrt

object VideoThumbnailUtils {

    //压缩视频缩略图的目标最大长宽
    const val THUMBNAIL_DEFAULT_COMPRESS_VALUE = 1024f

    /**
     * 512000 bytes: the input-size threshold in compressLocalImage and the JPEG byte target in
     * tryCompressAgain.
     */
    private const val MAX_IMAGE_SIZE = 500 * 1024

    private const val THUMBNAIL_DEFAULT_SCALE_VALUE = 0.5f

    /**
     * One ratio taken from the longer side keeps the aspect ratio: 1920x1080 gives 1024/1920 ≈
     * 0.533, so 1024x576. Bitmaps whose longer side is already 1024 or less come back as the same
     * instance.
     */
    fun compressVideoThumbnail(bitmap: Bitmap): Bitmap {
        val retBitmap: Bitmap
        val width = bitmap.width
        val height = bitmap.height
        val maxLength = max(width, height)
        retBitmap = if (maxLength <= THUMBNAIL_DEFAULT_COMPRESS_VALUE) {
            bitmap
        } else {
            val ratio = THUMBNAIL_DEFAULT_COMPRESS_VALUE / maxLength
            val widthNew = (ratio * width).roundToInt()
            val heightNew = (ratio * height).roundToInt()
            //使用bitmap标准库的方法
            compressVideoThumbnail(bitmap, widthNew, heightNew)
        }
        return retBitmap

    }

    fun compressVideoThumbnail(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }


    /**
     * Returns a new bitmap at half of each side, e.g. 1920x1080 becomes 960x540.
     */
    fun compressVideoThumbnailMatrix(bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.setScale(THUMBNAIL_DEFAULT_SCALE_VALUE, THUMBNAIL_DEFAULT_SCALE_VALUE)
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
    }

    /**
     * One Options object serves both decodes: the bounds pass only fills outWidth and outHeight,
     * which calculateInSampleSize then reads. Returns null if the file cannot be decoded.
     */
    fun compressVideoThumbnailSample(filePath: String, width: Int, height: Int): Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions
        return BitmapFactory.Options().run {
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, this)

            // Calculate inSampleSize
            inSampleSize = calculateInSampleSize(this, width, height)

            // Decode bitmap with inSampleSize set
            inJustDecodeBounds = false

            BitmapFactory.decodeFile(filePath, this)
        }
    }

    /**
     * byte[]图片方式压缩
     */
    fun compressLocalImage(localPath: String, size: Int): Bitmap? {
        var bitmap: Bitmap? = null
        // At or below 512000 the method returns null without opening the URI, the same result as a
        // failed decode.
        if (size > MAX_IMAGE_SIZE) {
            // Sampling by n cuts the pixel count by about n squared, hence the square root:
            // 2,000,000 / 512,000 ≈ 3.91, root ≈ 1.98, rounded up to 2.
            var inSampleSize = ceil(sqrt(size / MAX_IMAGE_SIZE.toDouble())).toInt()
            val options: BitmapFactory.Options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.RGB_565
            options.inSampleSize = inSampleSize
            options.inJustDecodeBounds = false
            val bitd: Bitmap? = ApplicationUtils.getApplication().contentResolver.openInputStream(Uri.parse(localPath))?.use { BitmapFactory.decodeStream(it, null, options) }
            // 转化为byte[],并尝试再次压缩
            val rotation = readImageRotation(localPath)
            // Rotating before recompression means the size loop measures the upright image.
            val rotateBit = if (rotation != 0 && bitd != null) rotatingImageView(rotation, bitd) else bitd
            if (rotateBit == null){
                return null
            }
            bitmap = tryCompressAgain(rotateBit)
        }
        return bitmap
    }

    /**
     * While the JPEG exceeds 512000 bytes, re-renders from the original at scale 1, 0.9, 0.81 and
     * so on. On an exception it prints the trace and returns the last bitmap made.
     */
    private fun tryCompressAgain(original: Bitmap): Bitmap {
        var bitmap = original
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        var scale = 1f
        val matrix = Matrix()
        try {
            while (baos.toByteArray().size > MAX_IMAGE_SIZE) {
                matrix.setScale(scale, scale)
                bitmap =
                    Bitmap.createBitmap(original, 0, 0, original.width, original.height, matrix, true)
                baos.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                // 不停得缩放图片
                scale *= 0.9f
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            baos.close()
        }
        return bitmap
    }

    /**
     * A missing tag counts as normal; mirrored orientations, an unopenable URI or any thrown error
     * give 0.
     */
    private fun readImageRotation(path: String): Int {
        var rotation = 0
        //获取Exif信息
        try {
            val inputStream = ApplicationUtils.getApplication().contentResolver.openInputStream(Uri.parse(path))
            inputStream?.run {
                val exifInterface = ExifInterface(this)
                val orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                close()
                rotation = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    else -> 0
                }
            }
        } catch (throwable: Throwable) { }
        return rotation
    }

    /**
     * The result takes the rotated bounds, so 90 and 270 swap width and height.
     */
    private fun rotatingImageView(angle: Int, bitmap: Bitmap): Bitmap {
        //旋转图片 动作
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Doubles while both halved sides still meet the request: 4000x3000 for 1000x750 has halves
     * 2000 and 1500, passing at 1 and 2 and failing at 4 (375 < 750), so 4. Images within the
     * request give 1.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height: Int = options.outHeight
        val width: Int = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * Takes the larger ceiled ratio, not limited to powers of two: 4000x3000 into 1000x1000 gives
     * 3 and 4, so 4.
     */
    fun calculateInSampleSizeFixed(options: BitmapFactory.Options, width: Int, height: Int): Int {
        // Raw height and width of image
        val outHeight: Int = options.outHeight
        val outWidth: Int = options.outWidth

        val heightRatio = ceil(outHeight.toDouble() / height)
        val widthRatio = ceil(outWidth.toDouble() / width)
        return if (heightRatio > widthRatio) heightRatio.toInt() else widthRatio.toInt()
    }

}
