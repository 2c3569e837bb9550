package com.lorrizo.buddyglobal.feature.personal.album

import android.Manifest
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.personal.view.AlbumActivity
import com.lorrizo.buddyglobal.feature.personal.view.ClockInActivity
import com.lorrizo.buddyglobal.feature.personal.view.ClockInDetailActivity
import com.lorrizo.buddyglobal.feature.personal.view.CropAvatarVerticalActivity
import com.lorrizo.buddyglobal.feature.unity.view.UploadPhonePhotoHelper
import com.lorrizo.buddyglobal.feature.unity.view.UnityPlayerActivity
import com.lorrizo.buddyglobal.feature.wallet.loggedIn
import com.lorrizo.buddyglobal.start.AppHost
import com.lorrizo.buddyglobal.start.Gallery
import com.unity3d.player.UnityPlayer
import com.zhpan.bannerview.BannerViewPager
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.api.ApiStandIn
import standin.s3.S3StandIn

@RunWith(RobolectricTestRunner::class)
class AlbumTest {
    /** Job 8: Unity's openAlbumDirect shows the user's album from the API; the picked photo goes back to Unity. */
    @Test
    fun openAlbumDirectHandsPickedPhotoToUnity() {
        val uid = loggedIn("Shooter")
        val photoId = ApiStandIn.seed("photos", """{"_owner":"$uid","photoCoverFull":"http://127.0.0.1/p1.png","photoCover":"http://127.0.0.1/p1s.png"}""")
        val host = AppHost {}.launch()
        host.unity("openAlbumDirect", """{"photoType":0}""")
        host.command("wait 1000") // lets the grid lay out its photos
        host.command("tap ivSelectPhotoSelect")
        host.command("tap tvSelectPhotoConfirm")
        assertTrue(host.top is UnityPlayerActivity)
        val reply = UnityPlayer.sentMessages.map { it[2] }.last { it.contains("\"funcName\":\"openAlbumDirect\"") }
        assertTrue(reply, reply.contains("p1.png") && reply.contains(photoId))
    }

    /**
     * Job 8: openSystemAlbum (photo, crop) lists the phone's gallery; the picked photo is copied into the app, cropped
     * on the crop screen and handed back to Unity on the album channel as a local file.
     */
    @Test
    fun openSystemAlbumCropsThePickedPhotoForUnity() {
        loggedIn("Picker")
        Gallery.add(File(RuntimeEnvironment.getApplication().filesDir, "gallery-1.png").also { ImageIO.write(BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB), "png", it) })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val host = AppHost {}.launch()
        host.unity("openSystemAlbum", """{"albumType":1,"isCrop":1,"orientation":true,"ratio":1.0}""")
        host.command("wait 1000") // lets the grid lay out its photos
        host.command("tap ivSelectPhotoSelect")
        host.command("tap btnDone")
        host.command("wait 1000")
        assertTrue(host.top is CropAvatarVerticalActivity)
        assertTrue(File(UploadPhonePhotoHelper.getAlbumImageCachePath()).list().orEmpty().isNotEmpty())
        host.command("tap doneBtn")
        host.command("wait 1000")
        val reply = UnityPlayer.sentMessages.map { it[2] }.last { it.contains("\"funcName\":\"openSystemAlbum\"") }
        val path = Regex("\"localUrl\\\\?\":\\\\?\"([^\"\\\\]+)").find(reply)?.groupValues?.get(1)
        assertTrue(reply, path != null && File(path).length() > 0)
        assertTrue(host.top is UnityPlayerActivity)
    }

    /** Job 8: gotoAlbum opens the album screen, which reads the user's album from the API. */
    @Test
    fun gotoAlbumOpensTheAlbum() {
        loggedIn("Keeper")
        val host = AppHost {}.launch()
        host.unity("gotoAlbum", "{}")
        host.settle(1000)
        assertTrue(host.top is AlbumActivity)
        assertTrue(ApiStandIn.requests().any { it.get("path").asString == "/image/getAlbum" })
    }

    /** Job 8: an album without photos, opened from the album screen, shows the recommended maps in their place. */
    @Test
    fun emptyAlbumShowsRecommendedMaps() {
        loggedIn("Keeper")
        val host = AppHost {}.launch()
        host.unity("gotoAlbum", "{}")
        host.settle(2000) // lets the grid lay out its albums
        host.command("tap ivAlbumCover 2") // Favorites, which holds none of the phone's photos still uploading
        host.settle(2000)
        assertTrue(host.top is ClockInActivity)
        val asked = { ApiStandIn.requests().any { it.get("path").asString == "/recommend/officialRecommend" } }
        repeat(50) { if (!asked()) host.settle(100) } // the album's answer comes first, on the network's thread
        assertTrue(asked())
        assertEquals(View.VISIBLE, host.view("srlEmptyRecommand").visibility)
    }

    /** Job 8: Unity's uploadToAlbum uploads the shot to storage under ScenePhoto/ and adds it to the user's album. */
    @Test
    fun uploadToAlbumStoresTheShotAndAddsItToTheAlbum() {
        val uid = loggedIn("Snapper")
        val host = AppHost {}.launch()
        val shot = File(host.top.filesDir, "shot.png").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        host.unity("uploadToAlbum", """{"filePath":"${shot.path}","key":"$uid/shot.png","businessData":"{\"photoStyle\":2}"}""")
        val until = System.currentTimeMillis() + 5000 // the upload and the album call finish off the main thread
        while (ApiStandIn.all("photos").isEmpty() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertArrayEquals(byteArrayOf(7, 8, 9), S3StandIn.`object`("ScenePhoto/$uid/shot.png"))
        val photo = ApiStandIn.all("photos").single()
        assertEquals(uid, photo["_owner"].asString)
        assertTrue(photo.toString(), photo["photoCover"].asString.endsWith("ScenePhoto/$uid/shot.png") && photo["photoStyle"].asInt == 2)
    }

    /**
     * Job 8: on a photo's page, swiped on to the next photo, the download saves the photo shown and the delete takes the
     * photo shown out of the album's grid.
     */
    @Test
    fun detailPagerDownloadsAndDeletesThePhotoShown() {
        val uid = loggedIn("Saver")
        val app = RuntimeEnvironment.getApplication()
        val widths = listOf(100, 60)
        val files = widths.map { w -> File(app.filesDir, "photo-$w.png").also { ImageIO.write(BufferedImage(w, 40, BufferedImage.TYPE_INT_RGB), "png", it) } }
        val ids = files.map { ApiStandIn.seed("photos", """{"_owner":"$uid","photoCoverFull":"${it.path}","photoCover":"${it.path}"}""") }
        Gallery.add(File(app.filesDir, "old.png").also { ImageIO.write(BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB), "png", it) })
        val host = AppHost {}.launch()
        host.unity("gotoAlbum", "{}")
        host.settle(2000)
        host.command("tap ivAlbumCover 1") // All
        host.settle(2000)
        val grid = { ((host.view("rvClockIn") as RecyclerView).adapter as BaseQuickAdapter<*, *>).data.map { (it as PhotoInfo).photoId } }
        val first = grid().indexOfFirst { it in ids } // a photo still uploading may come first
        host.command("tap ivClockIn ${first + 1}")
        host.settle(1000)
        assertTrue(host.top is ClockInDetailActivity)
        val shown = files.single { it.path != host.top.intent.getStringExtra(ClockInDetailActivity.IMAGE_URL) }
        (host.view("bvFeedPhotoContent") as BannerViewPager<*>).setCurrentItem(first + 1, false) // a swipe to the next photo
        host.settle(500)

        host.command("tap ivClockInDownload")
        host.settle(2000)
        val saved = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use {
            it.moveToFirst()
            it.getInt(it.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH))
        }
        assertEquals(widths[files.indexOf(shown)], saved)

        host.command("tap ivClockInDelete")
        host.command("tap \"${host.top.getString(R.string.uppercase_delete)}\"")
        host.settle(1000)
        assertTrue(host.top is ClockInActivity)
        assertEquals(listOf(ids[1 - files.indexOf(shown)]), grid().filter { it in ids }) // the photo the page opened on stays
    }
}
