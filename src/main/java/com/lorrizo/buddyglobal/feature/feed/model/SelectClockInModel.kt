/*
 * Loads images for the clock-in picker from two sources: a remote screenshot list fetched through
 * the feed API, and the device's MediaStore image table. The local queries read rows newest id
 * first and turn each row into a PhotoInfo through getPhoto. getSystemPhotos appends those photos
 * to a flat list. getSystemAlbumGroup groups them by bucket into a SystemAlbum, led by an
 * all-photos group. Both local methods fill containers the caller passes in and return false only
 * when the query gives no rows.
 */
package com.lorrizo.buddyglobal.feature.feed.model

import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.blankj.utilcode.util.LogUtils
import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.basenetwork.http.handleError
import com.lorrizo.basenetwork.http.handleResponse
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.personal.data.ScreenShotResponse
import com.lorrizo.buddyglobal.feature.personal.data.SystemAlbum
import com.lorrizo.buddyglobal.feature.personal.data.SystemAlbumGroupInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectClockInModel:UgcBaseModel<FeedRemoteService>() {
    /**
     * 获取截图列表
     * @param toUid 要获取的用户id
     * @param cookie 分页位置
     * @param type 类型
     */
    suspend fun getScreenShots(
        toUid: String,
        cookie: String,
        type:Int
    ): CoroutinesResponse<ScreenShotResponse> {
        // The request and handleResponse run on the IO dispatcher. Any exception is caught and
        // becomes a response that carries only the message from handleError, so callers receive a
        // CoroutinesResponse instead of a throw.
        return withContext(Dispatchers.IO) {
            try {
                val resp = apiStores.screenshotList(toUid,cookie,type)
                handleResponse(resp)
            } catch (e: Exception) {
                CoroutinesResponse(msg = handleError(e))
            }
        }
    }

    /**
     * Appends every external image to data. Returns false for a null cursor or zero rows, and true
     * after a full read. It also returns true after an exception, in which case data holds only
     * the photos read before the failure.
     */
    fun getSystemPhotos(data: ArrayList<PhotoInfo>,contentResolver: ContentResolver):Boolean {
        var cursor: Cursor? = null
        try{

            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val columns =
                arrayOf(
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.WIDTH,
                    MediaStore.Images.Media.HEIGHT,
                    MediaStore.Images.Media.DATE_MODIFIED,
                )

            // There is no selection, so all rows come back, and sorting by _ID descending puts the
            // most recently inserted images first.
            cursor = contentResolver.query(uri, columns, null, null, MediaStore.Images.Media._ID + " DESC", null)

            // On an empty cursor moveToFirst leaves the position after the last row, which is how
            // the next check detects zero rows.
            cursor?.moveToFirst()

            if (cursor == null || cursor.isAfterLast) {
                // 游标为空或指向末尾 → 无数据
                return false
            }

            while (!cursor.isAfterLast) {
                val photo = getPhoto(cursor)
                data.add(photo)
                cursor.moveToNext()
            }

            return true

        }catch (e:Exception){
            LogUtils.e(e)

        }finally {
            // The finally block also runs on the early false return, so the cursor is closed on
            // every exit path.
            cursor?.close()
        }
        // 读取过程中出现异常时仍返回 true
        return true
    }

    /**
     * Keys albumNameMap by bucket display name, so two buckets with the same name merge into the
     * group whose bucket id was seen first. Return values follow the same rules as
     * getSystemPhotos.
     */
    fun getSystemAlbumGroup(data: SystemAlbum, contentResolver: ContentResolver): Boolean {
        var cursor: Cursor? = null
        try {

            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val columns =
                arrayOf(
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.WIDTH,
                    MediaStore.Images.Media.HEIGHT,
                    MediaStore.Images.Media.DATE_MODIFIED,
                )

            cursor = contentResolver.query(uri, columns, null, null, MediaStore.Images.Media._ID + " DESC", null)
            cursor?.moveToFirst()

            if (cursor == null || cursor.isAfterLast) {
                // 游标为空或指向末尾 → 无数据
                return false
            }

            // The all-photos group is added before the loop so it sits at index 0 of groupInfoList
            // under the localized label. Its name, cover and id are filled in on the first row.
            val allAlbumName = ApplicationUtils.getApplication().applicationContext.getString(R.string.a_recent)
            val info = SystemAlbumGroupInfo()
            data.albumNameMap[allAlbumName] = info
            data.groupInfoList.add(info)

            while (!cursor.isAfterLast) {
                val photo = getPhoto(cursor)
                val albumName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                if (data.albumNameMap.containsKey(albumName)) {
                    data.albumNameMap[albumName]?.photoInfoList?.add(photo)
                } else {
                    val item = SystemAlbumGroupInfo()
                    item.groupId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID))
                    // getCount runs a separate query for each new bucket, so count is the bucket's
                    // full row count. A bucket holding 3 images gets count 3 as soon as its first
                    // row is seen.
                    item.count = getCount(contentResolver,uri,item.groupId)
                    item.name = albumName
                    item.photoInfoList.add(photo)

                    // The first row seen for a bucket is its newest by id, so that photo becomes
                    // the bucket's cover.
                    if (item.headImage.isEmpty()) {
                        item.headImage = photo.photoCover
                    }

                    data.groupInfoList.add(item)
                    data.albumNameMap[item.name] = item
                }

                // This only runs on the first row, because name is set right after. It gives the
                // all-photos group id "-1" and the newest photo as its cover.
                if (info.name.isEmpty()) {
                    info.name = allAlbumName
                    info.headImage = photo.photoCover
                    info.groupId = "-1"
                }

                // 全部数据分组
                info.count += 1
                // Every row is counted and added here, so after reading 10 images the all-photos
                // group has count 10 and holds all 10 photos.
                info.photoInfoList.add(photo)

                cursor.moveToNext()
            }

            return true
        } catch (e: Exception) {
            LogUtils.e(e)
        } finally {
            cursor?.close()
        }
        return true
    }

    /**
     * Reads the row at the current cursor position. Both projections include all seven columns
     * read here. The id is parsed to a Long to build the content URI: id 42 gives
     * EXTERNAL_CONTENT_URI with /42 appended, stored in all three URI fields.
     */
    private fun getPhoto(cursor: Cursor): PhotoInfo {
        val photo = PhotoInfo()
        photo.photoId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID))
        photo.localPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
        photo.mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE))
        photo.size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE))
        photo.width = cursor.getFloat(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH))
        photo.height = cursor.getFloat(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT))
        photo.lastModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED))
        val contentUri =
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo.photoId.toLong())
        photo.photoCoverFull = contentUri.toString()
        photo.photoCover = contentUri.toString()
        photo.localPathUri = contentUri.toString()
        return photo
    }

    /**
     * Counts the rows for one bucket id, using a null projection. Returns 0 when the cursor is
     * null or empty, otherwise the cursor's row count, and closes the cursor either way.
     */
    private fun getCount(contentResolver: ContentResolver,uri:Uri,bucketId:String):Int{
        val count = contentResolver.query(
            uri,
            null,
            MediaStore.Images.Media.BUCKET_ID + "=?",
            arrayOf(bucketId),
            null
        )
        val result = if (count != null && count.moveToFirst()) {
            count.count
        } else {
            0
        }
        count?.close()
        return result
    }

    /**
     * Gives the base model the service interface that apiStores is built from.
     */
    override fun createApiStores(): Class<FeedRemoteService> {
        return FeedRemoteService::class.java
    }
}
