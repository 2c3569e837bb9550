/*
 * Runs VideoThumbnailUtils.compressLocalImage as a suspend function object and turns any Throwable
 * it throws into a null Bitmap.
 */
package com.lorrizo.buddyglobal.feature.video.viewmodel

import android.graphics.Bitmap
import com.lorrizo.buddyglobal.feature.video.utils.VideoThumbnailUtils
import kotlinx.coroutines.CoroutineScope

internal class MediaManagerCompressImageClosure2(
    private val localPath:String,
    private val size:Int
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope):Bitmap? {
        return try{
            VideoThumbnailUtils.compressLocalImage(localPath, size)
        }catch (_:Throwable){
             null
        }


    }
}
