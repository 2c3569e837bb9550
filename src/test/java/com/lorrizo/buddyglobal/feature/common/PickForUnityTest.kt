/*
 * Drives Unity's friend and video pickers in the app and checks what comes back to Unity. Each
 * test launches an AppHost, logs the seeded user in through a replyUserInfo message, and clears
 * UnityPlayer.sentMessages so only its own steps' messages are counted. The friend tests share
 * openFriendPickerWithBob, which seeds a two-way friendship before opening the picker. Results are
 * read by filtering sent messages on their funcName.
 */
package com.lorrizo.buddyglobal.feature.common

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.buddyglobal.R
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.lorrizo.buddyglobal.feature.unity.view.UnitySelectFriendsLandActivity
import com.lorrizo.buddyglobal.feature.unity.view.UnitySelectVideoActivity
import com.lorrizo.buddyglobal.start.AppHost
import com.lorrizo.buddyglobal.start.Gallery
import com.lorrizo.buddyglobal.start.rebindLiveEventBus
import com.unity3d.player.UnityPlayer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.api.ApiStandIn

/** Job 14: a friend picked in skipNative("0") and a video picked from openSystemAlbum go back to Unity. */
@RunWith(RobolectricTestRunner::class)
class PickForUnityTest {
    private lateinit var host: AppHost
    private lateinit var me: String

    @Before
    fun start() {
        // Cleared before launch and again after login, so a test's single() on a funcName sees
        // only replies its own taps caused.
        UnityPlayer.sentMessages.clear()
        // each test is a new process for the app; Glide's and LiveEventBus's singletons outlive the last one's
        Glide.tearDown()
        Utils.init(RuntimeEnvironment.getApplication())
        rebindLiveEventBus()
        host = AppHost { }.launch()
        me = ApiStandIn.seedUser("Ann", "ann")
        // Logs in the way Unity does, passing the seeded user's token and uid as a JSON payload.
        host.unity("replyUserInfo", """{"token":"${ApiStandIn.tokenOf(me)}","uid":"$me"}""")
        UnityPlayer.sentMessages.clear()
    }

    @After
    fun stop() = host.stop()

    /** Makes Bob the user's friend and opens Unity's friend picker (skipNative "0"); gives Bob's uid. */
    private fun openFriendPickerWithBob(): String {
        val bob = ApiStandIn.seedUser("Bob", "bob")
        // Two requests, one each way, are seeded so that Bob counts as the user's friend.
        ApiStandIn.seed("friendRequests", """{"uid":"$me","toUid":"$bob"}""")
        ApiStandIn.seed("friendRequests", """{"uid":"$bob","toUid":"$me"}""")
        // skipNative with "0" opens the friend picker; settling lets its list load before the
        // check.
        host.unity("skipNative", "0")
        host.settle(1000)
        assertTrue(host.top is UnitySelectFriendsLandActivity)
        return bob
    }

    /**
     * Each sent message is indexed and its third element is the JSON text; matching the quoted
     * funcName pair picks out the calls to one Unity function.
     */
    private fun unityCalls(func: String) = UnityPlayer.sentMessages.filter { it[2].contains("\"funcName\":\"$func\"") }

    /** Job 14: clearing the friend picker's search box lists the friends again, and the search spinner stops. */
    @Test
    fun clearedFriendSearchListsFriendsAndStopsTheSpinner() {
        openFriendPickerWithBob()
        host.command("type edtSelectFriendSearch Bob")
        host.settle(1000)
        (host.view("edtSelectFriendSearch") as EditText).setText("") // the box cleared: the friend list is asked for again
        host.settle(1000)
        assertTrue(host.view("mySelectFriendLandRecyclerview").isShown)
        // The stopped spinner must be INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, host.top.findViewById<View>(R.id.ivFriendSearchLoading).visibility)
    }

    @Test
    fun friendPickedInSkipNativeGoesBackToUnity() {
        val bob = openFriendPickerWithBob()

        // the list holds the user (Unity asks for self included) and the friend: Bob is picked
        val rows = host.view("mySelectFriendLandRecyclerview") as RecyclerView
        // Reads each bound row's nickName; !! fails the test if a row lacks that view.
        val names = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.nickName)!!.text.toString() }
        assertEquals(listOf("Ann", "Bob"), names)
        // Row 1 is Bob, as the order just asserted shows.
        host.tap(rows.getChildAt(1))
        host.command("tap doneBtn")
        host.settle(500)
        val back = unityCalls("skipNative").single()
        // The message text is passed as the assertion message, so a failure prints what Unity got.
        assertTrue(back[2], back[2].contains(bob))
        assertTrue(host.top !is UnitySelectFriendsLandActivity)
    }

    @Test
    fun videoPickedFromAlbumGoesToUnityAsAudio() {
        // the phone's five-second video in its gallery, whose sound MediaExtractor finds in the copy the app makes
        Gallery.add(File(RuntimeEnvironment.getApplication().filesDir, "clip.mp4").apply { writeText("video") }, durationMs = 5000)

        host.unity("openSystemAlbum", """{"albumType":0}""")
        host.settle()
        assertTrue(host.top is UnitySelectVideoActivity)
        // The screen must ask for READ_MEDIA_VIDEO and nothing else before allow grants it.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_VIDEO), shadowOf(host.top).lastRequestedPermission.requestedPermissions.toList())
        host.command("allow")
        host.settle(500)

        host.command("tap unitySelectVideoRoot")
        host.command("tap selectBtn")
        host.settle(1500)
        val back = unityCalls("openSystemAlbum").single()
        // Matches localUrl":" whether or not its quotes are backslash-escaped, as they are when
        // the payload is JSON nested in a string, and captures up to the next quote or backslash.
        val localUrl = Regex("localUrl\\\\?\":\\\\?\"([^\"\\\\]+)").find(back[2])!!.groupValues[1]
        // The copied file must exist and hold bytes, since File.length() is 0 for a missing file.
        assertTrue(back[2], File(localUrl).length() > 0)
        assertTrue(host.top !is UnitySelectVideoActivity)
    }
}
