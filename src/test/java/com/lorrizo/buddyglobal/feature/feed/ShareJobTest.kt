package com.lorrizo.buddyglobal.feature.feed

import android.content.ClipboardManager
import android.content.Context
import com.lorrizo.buddyglobal.feature.homepage.startLoggedIn
import com.lorrizo.buddyglobal.feature.unity.view.UnityPlayerActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.api.ApiStandIn

@RunWith(RobolectricTestRunner::class)
class ShareJobTest {

    /**
     * Job 24: Unity's room share sheet (a private method, which Unity reaches through JNI) copies
     * the room's link, shortened by the API.
     */
    @Test
    fun roomShareSheetCopiesShortLink() {
        val (host, _) = startLoggedIn()
        val unity = host.top as UnityPlayerActivity
        UnityPlayerActivity::class.java.getDeclaredMethod("openNativeShareDialog", String::class.java)
            .apply { isAccessible = true }.invoke(unity, """{"mapId":"m77","roomCode":"R42"}""")
        host.settle()
        host.command("tap llCopyLink")
        host.settle(800)
        assertTrue(ApiStandIn.requests().any { it.toString().contains("/other/shortLink") })
        val clip = (unity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.contains("contentId=m77") && clip.contains("roomCode=R42"))
    }
}
