package com.lorrizo.buddyglobal.feature.feed

import android.Manifest
import android.view.View
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusMultiPhotoLayout
import com.lorrizo.buddyglobal.feature.homepage.allOf
import com.lorrizo.buddyglobal.feature.homepage.laidOut
import com.lorrizo.buddyglobal.feature.homepage.startLoggedIn
import com.lorrizo.buddyglobal.start.Gallery
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaJobTest {

    /** Job 25: the composer's photo button opens the media picker, which lists the gallery; the picked photo comes back to the composer. */
    @Test
    fun pickerListsGalleryAndReturnsPickedPhotoToComposer() {
        val (host, me) = startLoggedIn()
        val beach = File(RuntimeEnvironment.getApplication().filesDir, "beach.png").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }
        val picture = Gallery.add(beach)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        host.unity("profileInfoShare", """{"type":1,"userInfo":{"userInfo":{"uid":"$me","userNick":"Me Myself","userName":"me_myself"}}}""")
        host.settle()
        host.command("tap ivSelectPhoto")
        host.settle(800)
        assertEquals("MediaSelectActivity", host.top.javaClass.simpleName)
        // the phone library's list, the picker's second tab (the first is the in-game album)
        val list = host.top.window.decorView.allOf(BudRefreshList::class.java).last { it.id == R.id.refreshList }.getRV().laidOut()
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clRightTopSelect).performClick()
        host.settle()
        host.command("tap confirm") // the picker's result goes back to the screen that asked for it
        host.settle(800)
        assertEquals("PublishStatusActivity", host.top.javaClass.simpleName)
        val picked = (host.view("psmlPhotoPublishStatus") as PublishStatusMultiPhotoLayout).getScreenshotInfos()
        assertEquals(listOf(picture.toString()), picked.map { it.localPathUri })
    }
}
