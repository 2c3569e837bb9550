/*
 * Checks two ways into pages that begin outside the feed: notifications tapped from a push, and a
 * creator's application post whose picked video is previewed, pre-audited and then published by
 * the community feed's upload row. Unlike the other job tests, these log in with loggedIn and
 * launch AppHost themselves, passing the push's intent when needed, and they stop the host at the
 * end. Records are seeded in ApiStandIn before launch, and the opened pages must list them.
 * waitFor polls for work done off the main thread, and shownListTexts reads what every list on the
 * top screen shows.
 */
package com.lorrizo.buddyglobal.feature.feed

import android.Manifest
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.homepage.allOf
import com.lorrizo.buddyglobal.feature.homepage.laidOut
import com.lorrizo.buddyglobal.feature.homepage.shownTexts
import com.lorrizo.buddyglobal.feature.video.view.NormalVideoPlayerView
import com.lorrizo.buddyglobal.feature.wallet.loggedIn
import com.lorrizo.buddyglobal.start.AppHost
import com.lorrizo.buddyglobal.start.Gallery
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.api.ApiStandIn
import java.io.File
import java.net.URL
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class PushVideoJobTest {

    /**
     * Polls until the condition holds, checking it once before any wait, so an already-true
     * condition returns at once.
     */
    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!condition()) {
            // The deadline is checked before each idle, so a condition that never turns true fails
            // with "timed out" about five seconds in instead of looping forever.
            assertTrue("timed out", System.currentTimeMillis() < until)
            // Idling the main looper runs posted callbacks, and the short sleep gives background
            // threads time to post them.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** A push as the phone gets it; the intent its notification starts when tapped. */
    private fun tapOfPush(skip: String) = AppHost.pushed(mapOf("title" to "Bud", "body" to "news", "skip" to skip))!!

    /**
     * Every RecyclerView on the top screen is laid out first, so its rows are bound before their
     * texts are read.
     */
    private fun shownListTexts(host: AppHost) =
        host.top.window.decorView.allOf(RecyclerView::class.java).flatMap { shownTexts(it.laidOut()) }

    /**
     * Job 18 and push: a tapped push of skip type 9 opens the hashtag page on the tab it names, listing the
     * stand-in's prop with that hashtag; one of skip type 3 opens the notification centre with the stand-in's like.
     */
    @Test
    fun tappedTopicAndNotificationPushesOpenTheirPages() {
        // The returned uid becomes the notification's toUid, so the notification is addressed to
        // the logged-in user.
        val me = loggedIn("Me Myself")
        val fan = ApiStandIn.seedUser("Fanny Fan", "fanny")
        // The hashtag's id is used both in the map's hashtags and in the push's skipData, so the
        // page opened must match it.
        val tag = ApiStandIn.seed("hashtags", """{"hashtagName":"sunny"}""")
        // A published dataType 1 map created by the fan, tagged with that hashtag, is what the
        // props tab must list.
        ApiStandIn.seed("maps", """{"mapName":"Sun Hat","dataType":1,"createUid":"$fan","_published":true,
            "hashtags":[{"hashtagId":"$tag","hashtagName":"sunny"}]}""")
        // An unviewed notification from the fan to the logged-in user, whose text the notification
        // centre must show.
        ApiStandIn.seed("notifications", """{"toUid":"$me","fromUid":"$fan","layoutType":0,"activityTime":1700000000000,"activityText":"liked your post","_viewed":0}""")

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // allowed on an earlier start
        // The app is launched with the tapped push's intent, and the empty block gives a host with
        // no output callback.
        val host = AppHost {}.launch(tapOfPush("""{"skipType":9,"skipData":"{\"hashtagId\":\"$tag\",\"tab\":1}"}"""))
        // The topic page is checked only after Unity's unityHandlePushSkip call has been made.
        host.unity("unityHandlePushSkip", "{}")
        host.settle(1500)
        assertEquals("TopicDetailActivity", host.top.javaClass.simpleName)
        assertEquals("#sunny", (host.view("tvNewTopicTitle") as TextView).text.toString())
        val pager = host.view("id_stickynavlayout_viewpager") as ViewPager
        // skipData names tab 1, yet the pager must be at position 2.
        assertEquals(2, pager.currentItem) // the props tab
        // The fragment is taken from the pager's adapter, and requireView fails the test if it has
        // no view yet.
        val props = (pager.adapter as FragmentPagerAdapter).getItem(2).requireView()
        // The failure message comes from laying the tab out, which also binds its rows before
        // shownTexts reads them.
        assertTrue(shownTexts(props.laidOut()).toString(), shownTexts(props).any { it.contains("Sun Hat") })

        // The second push's intent is started directly on the running app, without a new launch.
        RuntimeEnvironment.getApplication().startActivity(tapOfPush("""{"skipType":3,"skipData":"{\"notificationType\":0}"}"""))
        host.settle(1500)
        assertEquals("NotificationActivity", host.top.javaClass.simpleName)
        assertTrue(shownListTexts(host).any { it.contains("liked your post") })
        // Stopping the host leaves no running app for the next test.
        host.stop()
    }

    /**
     * Job 25: a video from the phone on a creator's application post (Unity's openVerifiedPage, step 2): the picked
     * video plays in VideoPlayerActivity; posting it uploads its first frame to storage as the cover and sends the
     * text and cover to /vod/preAudit, and the page closes with the upload queued, which the community feed publishes.
     */
    @Test
    fun pickedVideoPlaysAndIsPreAuditedWithItsCover() {
        // Only a logged-in user is needed; its uid is not used.
        loggedIn("Modeler")
        val host = AppHost {}.launch()
        val app = RuntimeEnvironment.getApplication()
        // a 640x360 video of 12 s: its track header (tkhd) gives the picture's size, its movie header (mvhd) the length
        Gallery.add(File(app.filesDir, "clip.mp4").apply { writeBytes(ByteBuffer.allocate(40960).put(4, "tkhd".toByteArray()).putInt(84, 640 shl 16).putInt(88, 360 shl 16)
            .put(200, "mvhd".toByteArray()).putInt(216, 1000).putInt(220, 12000).array()) })
        // Both read permissions are granted before the picker is opened from step 2.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // openVerifiedPage with type 1 opens the application, and the next three taps lead to its
        // step 2.
        host.unity("openVerifiedPage", """{"type":1}""")
        host.settle(1000)
        host.command("tap apply1Btn")
        host.command("tap selectIcon")
        host.command("tap nextBtn")
        // Step 2 is kept so the test can later check that posting finishes it.
        val step2 = host.top
        host.command("type edtPublishStatus My modeling reel")
        host.command("tap ivSelectPhoto")
        host.settle(800)
        host.command("tap \"Phone library\"") // the picker's second tab (the first is the in-game album)
        host.command("wait 500") // the pager slides to it
        // Only one item, the clip, is selected.
        host.command("tap clRightTopSelect")
        host.command("tap confirm") // the picker's result goes back to the page that asked for it
        host.settle(800)
        host.command("scroll scrollRoot") // the video's card is below the post's other parts
        host.command("tap videoLayout")
        assertEquals("VideoPlayerActivity", host.top.javaClass.simpleName)
        // single() also checks that the player screen holds exactly one player view.
        val player = host.top.window.decorView.allOf(NormalVideoPlayerView::class.java).single()
        // The video must already be playing when the player screen opens, with no extra tap.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
        // Gives four numbers for a view: its x and y in the window, then its width and height.
        val place = { v: View -> IntArray(2).also(v::getLocationInWindow).toList() + listOf(v.width, v.height) }
        // The content view is laid out at phone size first, so both sides of the comparison have
        // real sizes.
        assertEquals(place(host.top.findViewById<View>(android.R.id.content).laidOut()), place(host.view("surface_container"))) // the picture fills the page
        // Going back leaves the player and returns to step 2 for posting.
        host.command("back")

        host.command("tap tvPublishStatusConfirm")
        // The pre-audit request is sent only after work off the main thread, so it is polled for
        // instead of settled.
        waitFor { ApiStandIn.requests().any { it["path"].asString == "/vod/preAudit" } }
        host.settle(800)
        // The last pre-audit request is the one checked, with its params read as JSON.
        val audit = ApiStandIn.requests().last { it["path"].asString == "/vod/preAudit" }["params"].asJsonObject
        assertEquals("My modeling reel", audit["textContent"].asString)
        // Fetching imgUrl returns bytes only if the cover reached storage.
        assertTrue(URL(audit["imgUrl"].asString).readBytes().isNotEmpty())
        // The application page is closing once the post is handed off.
        assertTrue(step2.isFinishing)

        // the community feed's upload row copies the video, picture and sound (the gallery gives a file that names no
        // tracks both), uploads it and publishes the post with the copy's size
        host.unity("openCommunityPage", "{}")
        host.settle()
        (host.view("ugcNeighborVp") as ViewPager).currentItem = 0
        host.settle(1000)
        // Laying out the feed lists binds the upload row, which starts the upload.
        host.top.window.decorView.allOf(RecyclerView::class.java).filter { it.id == R.id.rvStatusList }.forEach { it.laidOut() }
        host.settle(3000)
        host.command("wait 1500")
        // Exactly one feed record with exactly one video must exist.
        val video = ApiStandIn.all("feeds").single()["videoInfos"].asJsonArray.single().asJsonObject
        assertTrue(URL(video["url"].asString).readBytes().isNotEmpty())
        // The published size must be the 640x360 set in the file's track header.
        assertEquals(listOf(640, 360), listOf(video["width"].asInt, video["height"].asInt))
        host.command("tap playBtn") // the feed's player plays the posted video as storage serves it
        // The total time "00:12" matches the 12 s length set in the file's movie header.
        assertEquals("00:12", (host.view("total") as TextView).text.toString())
        // A lambda, so the gallery's video count can be queried again after the download.
        val videos = { app.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count } }
        val before = videos()
        host.command("tap downloadIcon") // the player's download saves the served video to the phone's gallery
        host.command("wait 500")
        // The download must add exactly one video to the gallery.
        assertEquals(before + 1, videos())
        // The host is stopped so the next test starts without it.
        host.stop()
    }
}
