/*
 * Drives whole app flows through AppHost, with data seeded in ApiStandIn and messages played in as
 * if they came from Unity. Before each test, the host is launched and Ann's token and uid are sent
 * with replyUserInfo. UnityPlayer.sentMessages is cleared again after that, so each test sees only
 * the messages its own steps send back. Tests run UI steps through host.command strings, which
 * name a view id or a quoted label. They then check which activity is on top, what was recorded in
 * ApiStandIn, and the Unity messages the app sent.
 */
package com.lorrizo.buddyglobal.feature.common

import android.content.Intent
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.maps.view.CommonDetailActivity
import com.lorrizo.buddyglobal.feature.unity.view.JoinGameRoomActivity
import com.lorrizo.buddyglobal.feature.unity.view.UnitySelectMapActivity
import com.lorrizo.buddyglobal.feature.unity.view.UnitySelectMapLandActivity
import com.lorrizo.buddyglobal.start.AppHost
import com.lorrizo.buddyglobal.start.rebindLiveEventBus
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.api.ApiStandIn

/** Jobs 12, 13 and 14: a UGC detail page from Unity, joining a room by code, picking a map for Unity. */
@RunWith(RobolectricTestRunner::class)
class UgcDetailRoomsPickingTest {
    /**
     * All three are set in start() before every test; me and bob hold the seeded user ids.
     */
    private lateinit var host: AppHost
    private lateinit var me: String
    private lateinit var bob: String

    @Before
    fun start() {
        UnityPlayer.sentMessages.clear()
        // each test is a new process for the app; Glide's and LiveEventBus's singletons outlive the last one's
        Glide.tearDown()
        rebindLiveEventBus()
        host = AppHost { }.launch()
        me = ApiStandIn.seedUser("Ann", "ann")
        bob = ApiStandIn.seedUser("Bob", "bob")
        host.unity("replyUserInfo", """{"token":"${ApiStandIn.tokenOf(me)}","uid":"$me"}""")
        // This discards whatever launch and the login handshake sent, so calls to single() in the
        // tests count only their own messages.
        UnityPlayer.sentMessages.clear()
    }

    @After
    fun stop() = host.stop()

    /**
     * Seeds a published map with dataType 0 and the given owner; tests use the result as the map
     * id.
     */
    private fun map(owner: String, name: String) = ApiStandIn.seed("maps",
        """{"mapName":"$name","dataType":0,"createUid":"$owner","_published":true,"mapDesc":"d"}""")

    /**
     * The third element of each sent message is its JSON payload, and a message matches when its
     * funcName equals func.
     */
    private fun unityCalls(func: String) = UnityPlayer.sentMessages.filter { it[2].contains("\"funcName\":\"$func\"") }

    @Test
    fun mapDetailFromUnityIsLiked() {
        val mapId = map(bob, "Castle")
        val friends = (1..6).map { ApiStandIn.seedUser("F$it", "f$it") } // six friends play in its public room
        // Requests in both directions between me and each friend make the six of them friends.
        for (f in friends) listOf(me to f, f to me).forEach { (a, b) -> ApiStandIn.seed("friendRequests", """{"uid":"$a","toUid":"$b"}""") }
        ApiStandIn.seed("rooms", """{"roomId":"123456789","mapId":"$mapId","players":[${friends.joinToString(",") { """{"uid":"$it"}""" }}]}""")
        host.unity("openAvatarItemDetail", """{"mapId":"$mapId","dataType":0}""")
        host.command("wait 1500")
        assertTrue(host.top is CommonDetailActivity)
        assertTrue(host.view("publicServerLayoutContainer").isShown) // its Public servers entry
        // Six friends play in the room, but only five head images are checked.
        assertTrue((1..5).all { host.view("headImage$it").isShown }) // with five friends' heads

        host.command("scroll snl_userinfo_container") // the vote sits below the name, creator and Join
        host.command("tap voteImg")
        host.settle(500)
        // Exactly one map like by me must exist, so a second like from the same tap would also
        // fail.
        assertEquals(1, ApiStandIn.all("likes").count { it.get("kind").asString == "map" && it.get("uid").asString == me })
    }

    @Test
    fun roomCodeJoinsItsMapInUnity() {
        val mapId = map(bob, "Arena")
        ApiStandIn.seed("rooms", """{"roomId":"123456789","mapId":"$mapId"}""")
        host.unity("openCodeRoomPage", "{}")
        host.settle()
        assertTrue(host.top is JoinGameRoomActivity)

        host.command("type edtJoinGameRoomCode 12345")
        host.command("tap delete") // the field's clear button
        assertEquals("", (host.view("edtJoinGameRoomCode") as TextView).text.toString())
        host.command("type edtJoinGameRoomCode 123456789")
        host.command("tap cbwlJoinGameRoom")
        host.settle(1500)
        // single() throws if enterGameRoom was sent zero times or more than once.
        val enter = unityCalls("enterGameRoom").single()
        assertTrue(enter[2], enter[2].contains(mapId) && enter[2].contains("123456789"))
    }

    @Test
    fun unknownOrMalformedRoomCodeStartsNoScene() {
        host.unity("openCodeRoomPage", "{}")
        host.settle()
        host.command("type edtJoinGameRoomCode 12345")
        host.command("tap cbwlJoinGameRoom")
        host.command("type edtJoinGameRoomCode 987654321")
        host.command("tap cbwlJoinGameRoom")
        host.settle(1000)
        // Only one lookup request is expected, from the nine-digit code, so the five-digit code
        // must be rejected before any request is sent.
        assertEquals(1, ApiStandIn.requests().count { it.get("path").asString == "/engine/getMapIdByRoomId" })
        assertTrue(host.top is JoinGameRoomActivity)
        assertTrue(unityCalls("enterGameRoom").isEmpty())
    }

    @Test
    fun mapPickedInSkipNativeGoesBackToUnity() {
        val mapId = map(me, "My Garden")
        host.unity("skipNative", "2")
        host.settle(1000)
        // skipNative with "2" opens the landscape picker.
        assertTrue(host.top is UnitySelectMapLandActivity)

        // the tabs open their pages: Likes, then back to my experiences
        val pager = host.view("ugcNeighborVp") as ViewPager
        // Tabs are tapped by their localized text, which is quoted because it is not an id.
        host.command("tap \"${host.top.getString(R.string.likes)}\"")
        host.command("wait 500")
        assertEquals(1, pager.currentItem)
        host.command("tap \"${host.top.getString(R.string.my_experiences)}\"")
        host.command("wait 500")
        assertEquals(0, pager.currentItem)
        // The map seeded for me is the item listed under my experiences, which is the page shown
        // after switching back to page 0.
        host.command("tap itemRoot")
        host.command("tap doneBtn")
        host.settle(500)
        val back = unityCalls("skipNative").single()
        // The reply is sent as a skipNative message that carries both the picked map's id and its
        // name.
        assertTrue(back[2], back[2].contains(mapId) && back[2].contains("My Garden"))
        assertTrue(host.top !is UnitySelectMapLandActivity)
    }

    @Test
    fun mapPickedOnTheSingleListGoesBackToUnity() {
        val mapId = map(bob, "Pond")
        ApiStandIn.seed("experiences", """{"uid":"$me","mapId":"$mapId"}""") // a map I played: the list is my history
        host.top.startActivity(Intent(host.top, UnitySelectMapActivity::class.java)) // the one-list picker, which nothing in the tree opens
        host.settle(1000)
        assertTrue(host.top is UnitySelectMapActivity)
        // The seeded experience makes the Pond map the row shown in this history list.
        host.command("tap unityHistoryMapLandRoot")
        host.command("tap doneBtn")
        host.settle(500)
        val back = unityCalls("skipNative").single()
        assertTrue(back[2], back[2].contains(mapId) && back[2].contains("Pond"))
        assertTrue(host.top !is UnitySelectMapActivity)
    }
}
