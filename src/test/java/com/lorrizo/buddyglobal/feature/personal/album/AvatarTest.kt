/*
 * Runs one whole avatar change for a VIP user. The signed-in user is made VIP in the API store,
 * one 400×400 image is put in the gallery, and the app is opened on the user's profile through a
 * Unity message. Taps then go from the profile to the editor, the picker, the crop page and done,
 * and each step waits for the expected top activity before the next tap. The result is checked in
 * three places: the user's portraitUrl, the object that URL names in S3StandIn, and the file whose
 * path is sent to Unity.
 */
package com.lorrizo.buddyglobal.feature.personal.album

import android.Manifest
import com.google.gson.JsonParser
import com.lorrizo.buddyglobal.feature.personal.view.CropAvatarActivity
import com.lorrizo.buddyglobal.feature.personal.view.EditProfileActivity
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.video.view.MediaSelectActivity
import com.lorrizo.buddyglobal.feature.wallet.loggedIn
import com.lorrizo.buddyglobal.start.AppHost
import com.lorrizo.buddyglobal.start.Gallery
import com.lorrizo.buddyglobal.utils.VipUtils
import com.unity3d.player.UnityPlayer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.api.ApiStandIn
import standin.s3.S3StandIn

@RunWith(RobolectricTestRunner::class)
class AvatarTest {
    /**
     * Polls done, settling the app for 100 ms between tries. After 10 seconds of wall-clock time,
     * check throws an IllegalStateException that names the awaited step and the top activity's
     * class.
     */
    private fun AppHost.await(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what on ${top.javaClass.simpleName}" }
            settle(100)
        }
    }

    /**
     * Job 8: a VIP user (made VIP here) changes the avatar from the profile editor: a gallery photo is cropped,
     * uploaded to storage under peopleHeadImg/, set through /image/setPortrait, and the crop goes to Unity's sandbox.
     */
    @Test
    fun vipChangesTheAvatarFromTheProfileEditor() {
        val uid = loggedIn("Star")
        // Adds vipStatus 1 under vipInfo and seeds the record back, so the app reads this user as
        // VIP. The assertion in the editor relies on this.
        ApiStandIn.seed("users", ApiStandIn.get("users", uid).apply { add("vipInfo", JsonParser.parseString("""{"vipStatus":1}""")) })
        // A plain 400×400 PNG in the app's files dir is the only image the picker can offer.
        Gallery.add(File(RuntimeEnvironment.getApplication().filesDir, "gallery-1.png").also { ImageIO.write(BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB), "png", it) })
        // Granted before launch, so no permission request comes between the taps and the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val host = AppHost {}.launch()
        host.unity("openUserPage", """{"userId":"$uid"}""")
        host.await("the profile") { host.top is PersonalPublicActivity }
        host.command("wait 1000") // the profile answers and the edit button is joined
        host.command("tap editProfileBtn")
        host.await("the editor") { host.top is EditProfileActivity }
        assertEquals(1, VipUtils.isVip()) // the app's own VIP state, from /image/vipStatus
        host.command("wait 1000")
        host.command("tap headEditIcon")
        host.command("tap changeFromCameraLayout")
        host.await("the picker") { host.top is MediaSelectActivity }
        host.command("wait 1000") // lets the gallery grid lay out
        host.command("tap \"Phone library\"") // the picker's second tab (the first is the in-game album)
        host.command("wait 500") // the pager slides to it
        host.command("tap clRightTopSelect")
        host.command("tap confirm")
        host.await("the crop") { host.top is CropAvatarActivity }
        host.command("wait 1000")
        host.command("tap doneBtn")
        // A non-empty portraitUrl in the user's record shows that both the upload and the
        // set-portrait call have finished.
        host.await("the new avatar") { ApiStandIn.get("users", uid)["portraitUrl"].asString.isNotEmpty() }
        val url = ApiStandIn.get("users", uid)["portraitUrl"].asString
        // The URL must contain peopleHeadImg/, and S3StandIn must hold an object under the key
        // from that prefix on. The URL serves as the failure message.
        assertTrue(url, url.contains("peopleHeadImg/") && S3StandIn.`object`("peopleHeadImg/" + url.substringAfter("peopleHeadImg/")) != null)
        host.await("Unity's copy") { UnityPlayer.sentMessages.any { it[2].contains("saveProfilePictureToSandbox") } }
        val reply = UnityPlayer.sentMessages.map { it[2] }.last { it.contains("saveProfilePictureToSandbox") }
        // Matches portraitPath whether or not its quotes are backslash-escaped, since the reply
        // may carry the JSON inside a string. The captured path stops at the next quote or
        // backslash.
        val path = Regex("\"portraitPath\\\\?\":\\\\?\"([^\"\\\\]+)").find(reply)?.groupValues?.get(1)
        // A null match or an empty file both fail here, with the whole reply as the message.
        assertTrue(reply, path != null && File(path).length() > 0)
    }
}
