package com.lorrizo.buddyglobal.feature.personal.album

import android.Manifest
import com.lorrizo.buddyglobal.feature.personal.view.AlbumActivity
import com.lorrizo.buddyglobal.feature.personal.view.CropAvatarVerticalActivity
import com.lorrizo.buddyglobal.feature.unity.view.UploadPhonePhotoHelper
import com.lorrizo.buddyglobal.feature.unity.view.UnityPlayerActivity
import com.lorrizo.buddyglobal.feature.wallet.loggedIn
import com.lorrizo.buddyglobal.start.AppHost
import com.unity3d.player.UnityPlayer
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.api.ApiStandIn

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
     * Job 8: openSystemAlbum (photo, crop) lists the phone's gallery; the picked photo is copied into the app and
     * opens the crop screen. (Cropping then reads EXIF through a FileDescriptor, which this JVM closes to Robolectric.)
     */
    @Test
    fun openSystemAlbumPicksAPhotoForCropping() {
        loggedIn("Picker")
        Gallery.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val host = AppHost {}.launch()
        host.unity("openSystemAlbum", """{"albumType":1,"isCrop":1,"orientation":true,"ratio":1.0}""")
        host.command("wait 1000") // lets the grid lay out its photos
        host.command("tap ivSelectPhotoSelect")
        Gallery.open(host.top.contentResolver)
        host.command("tap btnDone")
        host.command("wait 1000")
        assertTrue(host.top is CropAvatarVerticalActivity)
        assertTrue(File(UploadPhonePhotoHelper.getAlbumImageCachePath()).list().orEmpty().isNotEmpty())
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
}
