package com.lorrizo.buddyglobal.feature.feed

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusMultiPhotoLayout
import com.lorrizo.buddyglobal.feature.homepage.allOf
import com.lorrizo.buddyglobal.feature.homepage.laidOut
import com.lorrizo.buddyglobal.feature.homepage.shownTexts
import com.lorrizo.buddyglobal.feature.homepage.startLoggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.api.ApiStandIn
import standin.s3.S3StandIn

@RunWith(RobolectricTestRunner::class)
class MediaJobTest {

    /** The phone's gallery: two pictures, no videos. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID)
            val cursor = MatrixCursor(columns)
            if (uri.toString().contains("images")) listOf(7L to "beach", 9L to "park").forEach { (id, name) ->
                val row = mapOf(
                    MediaStore.MediaColumns._ID to id, MediaStore.MediaColumns.DATA to "/sdcard/DCIM/$name.png",
                    MediaStore.MediaColumns.DISPLAY_NAME to "$name.png", MediaStore.MediaColumns.MIME_TYPE to "image/png",
                    MediaStore.MediaColumns.SIZE to 2048L, MediaStore.MediaColumns.WIDTH to 64, MediaStore.MediaColumns.HEIGHT to 48,
                    MediaStore.MediaColumns.DATE_MODIFIED to 1700000000L, MediaStore.MediaColumns.DATE_ADDED to 1700000000L,
                )
                cursor.addRow(columns.map { row[it] })
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** Job 25: the composer's photo button opens the media picker, which lists the gallery; the picked photo comes back to the composer. */
    @Test
    fun pickerListsGalleryAndReturnsPickedPhotoToComposer() {
        val (host, me) = startLoggedIn()
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        host.unity("profileInfoShare", """{"type":1,"userInfo":{"userInfo":{"uid":"$me","userNick":"Me Myself","userName":"me_myself"}}}""")
        host.settle()
        host.command("tap ivSelectPhoto")
        host.settle(800)
        assertEquals("MediaSelectActivity", host.top.javaClass.simpleName)
        // the phone library's list, the picker's second tab (the first is the in-game album)
        val list = host.top.window.decorView.allOf(BudRefreshList::class.java).last { it.id == R.id.refreshList }.getRV().laidOut()
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clRightTopSelect).performClick()
        host.settle()
        val picker = host.top
        val composer = host.stack[host.stack.size - 2].get()
        host.command("tap confirm")
        // the phone hands the picker's result back to the screen that asked for it
        shadowOf(composer).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        host.settle(800)
        assertEquals("PublishStatusActivity", host.top.javaClass.simpleName)
        val picked = (host.view("psmlPhotoPublishStatus") as PublishStatusMultiPhotoLayout).getScreenshotInfos()
        assertEquals(listOf("content://media/external/images/media/7"), picked.map { it.localPathUri })
    }

    /**
     * Jobs 18 and 25: a post with two phone photos is queued by the composer; the upload row of the community page's
     * feed uploads both to storage and publishes the post, which the feed then shows.
     */
    @Test
    fun twoPhotoPostIsPublishedByTheFeedsUploadRow() {
        val (host, me) = startLoggedIn()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        listOf(7, 9).forEach { // the photos' bytes, as the phone's media store hands them out
            shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse("content://media/external/images/media/$it")) { ByteArray(2048).inputStream() }
        }
        host.unity("profileInfoShare", """{"type":1,"userInfo":{"userInfo":{"uid":"$me","userNick":"Me Myself","userName":"me_myself"}}}""")
        host.settle()
        host.command("type edtPublishStatus Beach and park")
        host.command("tap ivSelectPhoto")
        host.settle(800)
        val list = host.top.window.decorView.allOf(BudRefreshList::class.java).last { it.id == R.id.refreshList }.getRV().laidOut()
        (0..1).forEach { list.laidOut().findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.clRightTopSelect).performClick() }
        host.settle()
        val picker = host.top
        val composer = host.stack[host.stack.size - 2].get()
        host.command("tap confirm")
        shadowOf(composer).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        host.settle(800)
        host.command("tap tvPublishStatusConfirm")
        host.settle()
        assertTrue(ApiStandIn.all("feeds").isEmpty())

        host.unity("openCommunityPage", "{}")
        host.settle()
        (host.view("ugcNeighborVp") as ViewPager).currentItem = 0 // the feed of followed users and one's own posts
        host.settle(1000)
        val feed = host.top.window.decorView.allOf(RecyclerView::class.java).filter { it.id == R.id.rvStatusList }
        feed.forEach { it.laidOut() } // the upload row, once shown, uploads the photos and publishes the post
        host.settle(3000)
        host.command("wait 1500")
        val post = ApiStandIn.all("feeds").single()
        val covers = post["photoInfo"].asJsonArray.map { it.asJsonObject["photoCover"].asString }
        assertEquals(2, covers.size)
        covers.forEach { assertTrue(it, S3StandIn.`object`(Uri.parse(it).path!!.removePrefix("/"))!!.isNotEmpty()) }
        assertTrue(feed.flatMap { shownTexts(it.laidOut()) }.any { it.contains("Beach and park") })
    }
}
