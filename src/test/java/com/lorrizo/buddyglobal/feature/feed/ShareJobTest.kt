/*
 * Checks Unity's share calls and its save to the phone's gallery, each on a fresh logged-in app.
 * The room share sheet must ask the API for a short link and copy the room's link to the
 * clipboard. The system share must show a chooser, which the host reports as a line of its output.
 * The gallery save finishes off the main thread, so the test polls Robolectric's content resolver
 * records until the insert appears.
 */
package com.lorrizo.buddyglobal.feature.feed

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import com.lorrizo.buddyglobal.feature.homepage.startLoggedIn
import com.lorrizo.buddyglobal.feature.unity.view.UnityPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.api.ApiStandIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShareJobTest {

    /**
     * Job 24: Unity's room share sheet (a private method, which Unity reaches through JNI) copies
     * the room's link, shortened by the API.
     */
    @Test
    fun roomShareSheetCopiesShortLink() {
        val (host, _) = startLoggedIn()
        // The Unity activity is kept to reach its clipboard, files directory and content resolver.
        val unity = host.top as UnityPlayerActivity
        host.unity("openNativeShareDialog", """{"mapId":"m77","roomCode":"R42"}""")
        host.settle()
        host.command("tap llCopyLink")
        host.settle(800)
        // Only a short-link request is required; its reply is not inspected.
        assertTrue(ApiStandIn.requests().any { it.toString().contains("/other/shortLink") })
        val clip = (unity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The clipboard text must carry both the map id and the room code; the text itself is the
        // failure message.
        assertTrue(clip, clip.contains("contentId=m77") && clip.contains("roomCode=R42"))
    }

    /** Job 24: Unity's openSystemShare offers its link to the phone's share sheet; saveMediaToLocal puts a picture in the phone's gallery. */
    @Test
    fun systemShareOffersTheLinkAndSavedPictureReachesTheGallery() {
        val out = mutableListOf<String>()
        // Each line the host writes out is collected, so the chooser it reports can be checked.
        val (host, _) = startLoggedIn { out += it }
        val unity = host.top as UnityPlayerActivity
        host.command("""unity openSystemShare {"link":"https://joinbudapp.com/openApp?toUid=u5"}""")
        // The chooser line must match exactly, including the action, the null data, the text/plain
        // type and the link.
        assertTrue(out.toString(), "chooser: ${Intent.ACTION_SEND} data=null type=text/plain text=https://joinbudapp.com/openApp?toUid=u5" in out)

        // An 8x8 bitmap is saved as PNG, so the gallery entry's type must come out as image/png.
        val picture = File(unity.filesDir, "picture.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        host.unity("saveMediaToLocal", """{"mediaType":1,"mediaUrl":"${picture.path}"}""")
        // The inserts are read again on each call, and only inserts into the images collection
        // count.
        val saved = { shadowOf(unity.contentResolver).insertStatements.filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI } }
        val until = System.currentTimeMillis() + 5000 // the picture is loaded off the main thread
        // The loop also ends at the deadline, and then single() fails if nothing was inserted.
        while (saved().isEmpty() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // single() also requires exactly one image insert.
        assertEquals("image/png", saved().single().contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
    }
}
