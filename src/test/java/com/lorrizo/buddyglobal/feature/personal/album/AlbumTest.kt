/*
 * Tests the album calls Unity makes: openAlbumDirect, openSystemAlbum, gotoAlbum and
 * uploadToAlbum. Each test signs in with loggedIn, launches an AppHost and sends the Unity call.
 * It then checks one of three things: the activity on top, the paths logged by ApiStandIn, or the
 * last message sent to UnityPlayer whose funcName names that call. Fixed waits let grids lay out,
 * while polling loops cover work that finishes off the main thread.
 */
package com.lorrizo.buddyglobal.feature.personal.album

import android.Manifest
import android.view.View
import com.lorrizo.buddyglobal.feature.personal.view.AlbumActivity
import com.lorrizo.buddyglobal.feature.personal.view.ClockInActivity
import com.lorrizo.buddyglobal.feature.personal.view.CropAvatarVerticalActivity
import com.lorrizo.buddyglobal.feature.unity.view.UploadPhonePhotoHelper
import com.lorrizo.buddyglobal.feature.unity.view.UnityPlayerActivity
import com.lorrizo.buddyglobal.feature.wallet.loggedIn
import com.lorrizo.buddyglobal.start.AppHost
import com.lorrizo.buddyglobal.start.Gallery
import com.unity3d.player.UnityPlayer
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
        // The _owner field makes the photo belong to the signed-in user; the reply must carry both
        // its full cover URL and the record id returned by seed.
        val photoId = ApiStandIn.seed("photos", """{"_owner":"$uid","photoCoverFull":"http://127.0.0.1/p1.png","photoCover":"http://127.0.0.1/p1s.png"}""")
        val host = AppHost {}.launch()
        host.unity("openAlbumDirect", """{"photoType":0}""")
        host.command("wait 1000") // lets the grid lay out its photos
        host.command("tap ivSelectPhotoSelect")
        host.command("tap tvSelectPhotoConfirm")
        assertTrue(host.top is UnityPlayerActivity)
        // The reply is found by searching for the funcName text in the raw message rather than by
        // parsing it.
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
        // A 400 by 400 PNG added to Gallery gives the phone's gallery one photo to pick.
        Gallery.add(File(RuntimeEnvironment.getApplication().filesDir, "gallery-1.png").also { ImageIO.write(BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB), "png", it) })
        // READ_MEDIA_IMAGES is granted up front so the gallery lists without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val host = AppHost {}.launch()
        host.unity("openSystemAlbum", """{"albumType":1,"isCrop":1,"orientation":true,"ratio":1.0}""")
        host.command("wait 1000") // lets the grid lay out its photos
        host.command("tap ivSelectPhotoSelect")
        host.command("tap btnDone")
        host.command("wait 1000")
        assertTrue(host.top is CropAvatarVerticalActivity)
        // The picked photo must already sit in the album cache before cropping; orEmpty covers
        // File.list() returning null for a missing folder.
        assertTrue(File(UploadPhonePhotoHelper.getAlbumImageCachePath()).list().orEmpty().isNotEmpty())
        host.command("tap doneBtn")
        host.command("wait 1000")
        val reply = UnityPlayer.sentMessages.map { it[2] }.last { it.contains("\"funcName\":\"openSystemAlbum\"") }
        // The pattern accepts both "localUrl":" and its escaped form, so the path is found whether
        // the data is nested as a JSON string or not; it captures up to the next quote or
        // backslash.
        val path = Regex("\"localUrl\\\\?\":\\\\?\"([^\"\\\\]+)").find(reply)?.groupValues?.get(1)
        // The file must exist and be non-empty, since File.length() returns 0 for a missing file.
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
        // Polls up to 50 times at 100 ms each for the recommendation request.
        repeat(50) { if (!asked()) host.settle(100) } // the album's answer comes first, on the network's thread
        assertTrue(asked())
        // The empty state's recommendation list must be visible in place of the photos.
        assertEquals(View.VISIBLE, host.view("srlEmptyRecommand").visibility)
    }

    /** Job 8: Unity's uploadToAlbum uploads the shot to storage under ScenePhoto/ and adds it to the user's album. */
    @Test
    fun uploadToAlbumStoresTheShotAndAddsItToTheAlbum() {
        val uid = loggedIn("Snapper")
        val host = AppHost {}.launch()
        // These three bytes must come back unchanged from S3StandIn under the ScenePhoto/ key.
        val shot = File(host.top.filesDir, "shot.png").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        // The storage key is ScenePhoto/ followed by this key; businessData is a JSON string whose
        // photoStyle must reach the photo record.
        host.unity("uploadToAlbum", """{"filePath":"${shot.path}","key":"$uid/shot.png","businessData":"{\"photoStyle\":2}"}""")
        // Uses wall-clock time, up to five seconds, because the work runs on other threads that
        // settle alone would not wait for.
        val until = System.currentTimeMillis() + 5000 // the upload and the album call finish off the main thread
        while (ApiStandIn.all("photos").isEmpty() && System.currentTimeMillis() < until) {
            // Idling the main looper each round lets results posted back to the main thread run;
            // the short sleep gives the background threads time.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertArrayEquals(byteArrayOf(7, 8, 9), S3StandIn.`object`("ScenePhoto/$uid/shot.png"))
        // single() fails if the shot was added to the album more than once.
        val photo = ApiStandIn.all("photos").single()
        assertEquals(uid, photo["_owner"].asString)
        assertTrue(photo.toString(), photo["photoCover"].asString.endsWith("ScenePhoto/$uid/shot.png") && photo["photoStyle"].asInt == 2)
    }
}
