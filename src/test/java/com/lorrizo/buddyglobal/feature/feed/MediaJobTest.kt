/*
 * Runs the app in Robolectric and checks the media picker and the community feed's upload row from
 * end to end. Each test starts a fresh logged-in app with startLoggedIn and writes real PNG or MP4
 * files into the app's files directory. It adds those files to Gallery and grants the media read
 * permissions, then drives the screens with host commands and Unity calls in the order a user
 * would. The settle and wait steps let queued main-thread work finish between steps. Results are
 * read from the top activity's view tree and from the feed records ApiStandIn holds.
 */
package com.lorrizo.buddyglobal.feature.feed

import android.Manifest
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
import com.lorrizo.buddyglobal.start.Gallery
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.nio.ByteBuffer
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.api.ApiStandIn

@RunWith(RobolectricTestRunner::class)
class MediaJobTest {

    /** Job 25: the composer's photo button opens the media picker, which lists the gallery, with a picture Unity saved to the
     *  phone (job 24) first; the picked photo comes back to the composer. */
    @Test
    fun pickerListsGalleryAndReturnsPickedPhotoToComposer() {
        // Only the host is needed here; the logged-in uid, the pair's second part, is dropped.
        val (host, _) = startLoggedIn()
        // ImageIO writes a real 64x48 PNG, so the gallery entry and Unity's save both point at a
        // decodable file.
        val beach = File(RuntimeEnvironment.getApplication().filesDir, "beach.png").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The entry Gallery.add returns is kept because its string form is what the composer's
        // picked photo must carry as localPathUri at the end.
        val picture = Gallery.add(beach)
        // Unity's saveMediaToLocal gets mediaType 1 and this file's path, and the settle lets that
        // save finish before the picker lists the gallery.
        host.unity("saveMediaToLocal", """{"mediaType":1,"mediaUrl":"${beach.path}"}""")
        host.settle(800)
        // Both media read permissions are granted before the picker is opened, so its phone
        // library tab can read the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        host.unity("openCommunityPage", "{}")
        // A bare wait lets the community page finish opening before its create button is tapped.
        host.command("wait")
        host.command("tap ivStatusCreate") // the composer (a profile shared from Unity would grey its photo button)
        host.command("tap ivSelectPhoto")
        host.settle(800)
        // The picker is recognised by its class's simple name, not by a class reference.
        assertEquals("MediaSelectActivity", host.top.javaClass.simpleName)
        host.command("tap \"Phone library\"") // the picker's second tab (the first is the in-game album)
        host.command("wait 500") // the pager slides to it
        // The saved picture lists first, so the second row's select box picks the file added
        // through Gallery.add, which is the entry asserted below.
        host.command("tap clRightTopSelect 2")
        // allOf walks the tree depth first and can find several lists with this id, so last takes
        // the final one in that order.
        val list = host.top.window.decorView.allOf(BudRefreshList::class.java).last { it.id == R.id.refreshList }.getRV()
        // The two rows are the picture saved through Unity and the file added directly.
        assertEquals(2, list.adapter!!.itemCount)
        host.command("tap confirm") // the picker's result goes back to the screen that asked for it
        host.settle(800)
        // After confirm, the composer is on top again and holds the result.
        assertEquals("PublishStatusActivity", host.top.javaClass.simpleName)
        val picked = (host.view("psmlPhotoPublishStatus") as PublishStatusMultiPhotoLayout).getScreenshotInfos()
        // Exactly one photo must be picked, and its localPathUri must equal the string form of the
        // gallery entry.
        assertEquals(listOf(picture.toString()), picked.map { it.localPathUri })
    }

    /**
     * Jobs 18 and 25: a post with two phone photos is queued by the composer; the upload row of the community page's
     * feed uploads both to storage and publishes the post, which the feed then shows; a second post in the same visit
     * reaches the open feed's upload row too.
     */
    @Test
    fun twoPhotoPostIsPublishedByTheFeedsUploadRow() {
        val (host, _) = startLoggedIn()
        val app = RuntimeEnvironment.getApplication()
        // This map both drives which files are written and is the expected result later; the sizes
        // are mirror images, so a post that swapped width and height would fail.
        val sizes = mapOf("beach.png" to "64x48", "park.png" to "48x64") // each photo keeps its own size in the post
        // Each size string is split on x into two ints, for example "48x64" gives width 48 and
        // height 64, and an image of that size is written before it is added to Gallery.
        sizes.forEach { (name, size) -> Gallery.add(File(app.filesDir, name).also { f -> size.split("x").map(String::toInt).let { (w, h) -> ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", f) } }) }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        host.unity("openCommunityPage", "{}")
        host.command("wait")
        host.command("tap ivStatusCreate")
        // The text is typed before photos are picked, so the feed can later be searched for it.
        host.command("type edtPublishStatus Beach and park")
        host.command("tap ivSelectPhoto")
        host.settle(800)
        host.command("tap \"Phone library\"") // the picker's second tab (the first is the in-game album)
        host.command("wait 500") // the pager slides to it
        // Both rows are selected, one tap each, so the post carries two photos.
        host.command("tap clRightTopSelect 1")
        host.command("tap clRightTopSelect 2")
        host.command("tap confirm")
        host.settle(800)
        // Publishing only queues the post; nothing reaches the feeds records until the feed's
        // upload row runs.
        host.command("tap tvPublishStatusConfirm")
        host.settle()
        (host.view("ugcNeighborVp") as ViewPager).currentItem = 0 // the feed of followed users and one's own posts
        host.settle(1000)
        // Every list with the feed's id is kept, because more than one may be in the tree; the
        // same list objects are reused for the second post.
        val feed = host.top.window.decorView.allOf(RecyclerView::class.java).filter { it.id == R.id.rvStatusList }
        feed.forEach { it.laidOut() } // the upload row, once shown, uploads the photos and publishes the post
        // The long settle and the extra wait give both uploads and the publish request time to
        // complete.
        host.settle(3000)
        host.command("wait 1500")
        // single() also checks that the first post made exactly one feed record.
        val post = ApiStandIn.all("feeds").single()
        val covers = post["photoInfo"].asJsonArray.map { it.asJsonObject["photoCover"].asString }
        assertEquals(2, covers.size)
        // Each cover URL is fetched, and a non-empty body shows the photo reached storage; the URL
        // is the failure message.
        covers.forEach { assertTrue(it, URL(it).readBytes().isNotEmpty()) }
        // Each photoInfo is mapped from its localPath's file name to "WxH", so for example
        // beach.png must come back as "64x48"; map equality ignores the photos' order.
        assertEquals(sizes, post["photoInfo"].asJsonArray.map { it.asJsonObject }.associate { File(it["localPath"].asString).name to "${it["width"].asInt}x${it["height"].asInt}" })
        // The lists are laid out again so rows bound after publishing show the new post's text.
        assertTrue(feed.flatMap { shownTexts(it.laidOut()) }.any { it.contains("Beach and park") })

        // The second post is made in the same visit and must reach the lists already open, not
        // freshly created ones.
        host.command("tap ivStatusCreate")
        host.command("type edtPublishStatus Park again")
        host.command("tap ivSelectPhoto")
        host.settle(800)
        host.command("tap \"Phone library\"") // the picker's second tab (the first is the in-game album)
        host.command("wait 500") // the pager slides to it
        // Only one photo is selected this time.
        host.command("tap clRightTopSelect")
        host.command("tap confirm")
        host.settle(800)
        host.command("tap tvPublishStatusConfirm")
        host.settle(1000)
        // The same list objects are laid out again, so the upload row for the second post has to
        // appear in the feed already on screen.
        feed.forEach { it.laidOut() }
        host.settle(3000)
        host.command("wait 1500")
        // Two feed records show the second post was published as well.
        assertEquals(2, ApiStandIn.all("feeds").size)
    }

    /**
     * Jobs 25 and 18: a video picked in the composer shows on its card, whose delete takes it off again; posted, a video
     * with only a sound track fails in the feed's upload row, whose delete then removes the row.
     */
    @Test
    fun composersVideoCardAndFailedUploadRowAreDeleted() {
        // The logged-in uid is not needed here either.
        val (host, _) = startLoggedIn()
        val app = RuntimeEnvironment.getApplication()
        // its handler box names a sound track alone
        Gallery.add(File(app.filesDir, "sound.mp4").apply { writeBytes(ByteBuffer.allocate(40960).put(4, "hdlr".toByteArray()).put(16, "soun".toByteArray()).array()) }, durationMs = 12000)
        // Video reads are allowed as well as images, since this gallery holds only a video.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        host.unity("openCommunityPage", "{}")
        host.command("wait")
        host.command("tap ivStatusCreate")
        // The full pick sequence is kept as a list, because it is run twice: once to test the
        // card's delete, once to post.
        val pick = listOf("tap ivSelectPhoto", "wait 800", "tap \"Phone library\"", "wait 500", "tap clRightTopSelect", "tap confirm", "wait 800")
        pick.forEach(host::command)
        // The composer is kept so the card's visibility is read from that activity even after
        // later commands.
        val composer = host.top
        // The card's delete must hide the whole video card, not only empty it.
        host.command("tap delete")
        assertEquals(View.GONE, composer.findViewById<View>(R.id.videoLayout).visibility)

        host.command("type edtPublishStatus Only sound")
        // The video is picked again after the delete, so the post carries it.
        pick.forEach(host::command)
        host.command("tap tvPublishStatusConfirm")
        // A fixed wait is used here instead of settle to let the publish step run.
        host.command("wait 3000")
        (host.view("ugcNeighborVp") as ViewPager).currentItem = 0
        host.settle(1000)
        val feed = host.top.window.decorView.allOf(RecyclerView::class.java).filter { it.id == R.id.rvStatusList }
        feed.forEach { it.laidOut() }
        host.settle(3000)
        // The failure text is taken from the app's resources, so the check follows the app's own
        // string.
        val failed = app.getString(R.string.a_upload_video_status_went_wrong)
        // The text must match exactly among the shown texts of the feed's lists.
        assertTrue(feed.flatMap { shownTexts(it.laidOut()) }.contains(failed))
        host.command("tap delete")
        // After delete, no shown text equals the failure text, so the row is gone rather than only
        // hidden text changed.
        assertTrue(feed.flatMap { shownTexts(it.laidOut()) }.none { it == failed })
    }
}
