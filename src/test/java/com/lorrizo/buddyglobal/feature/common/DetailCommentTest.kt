/*
 * Tests the comment box, replies, leaderboard, paid NPC, public rooms, town push and achievements
 * screens as Ann, with Bob as the other user. Pages are opened through Unity messages or a push.
 * Results are read back in two ways: texts() collects the shown text of the top screen, and
 * ApiStandIn holds what was stored. Waits are fixed wait commands or polls of up to 20 half-second
 * waits.
 */
package com.lorrizo.buddyglobal.feature.common

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorrizo.buddyglobal.feature.homepage.laidOut
import com.lorrizo.buddyglobal.feature.homepage.shownTexts
import com.lorrizo.buddyglobal.feature.login.view.AchievementsLandActivity
import com.lorrizo.buddyglobal.feature.maps.view.CommonDetailActivity
import com.lorrizo.buddyglobal.feature.maps.view.DowntownPublicServerActivity
import com.lorrizo.buddyglobal.start.AppHost
import com.lorrizo.buddyglobal.start.rebindLiveEventBus
import com.unity3d.player.UnityPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.api.ApiStandIn

/** Job 12's comments and buying on a detail page; job 13's public rooms and achievements pages from Unity. */
@RunWith(RobolectricTestRunner::class)
class DetailCommentTest {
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
        UnityPlayer.sentMessages.clear()
    }

    @After
    fun stop() = host.stop()

    /** The texts on the top screen's views that are shown. */
    private fun texts(v: View = host.top.window.decorView): List<String> =
        if (!v.isShown) emptyList()
        else (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Opens a detail page from Unity and asserts that it is the common detail page; dataType
     * defaults to 0.
     */
    private fun openMap(mapId: String, dataType: Int = 0) {
        host.unity("openAvatarItemDetail", """{"mapId":"$mapId","dataType":$dataType}""")
        host.command("wait 1500")
        assertTrue(host.top is CommonDetailActivity)
    }

    @Test
    fun commentOnMapDetailIsKeptAndShows() {
        val mapId = ApiStandIn.seed("maps", """{"mapName":"Castle","dataType":0,"createUid":"$bob","_published":true,"mapDesc":"d"}""")
        openMap(mapId)

        host.command("type commmentEditText Nice castle")
        // ime sends the comment through the keyboard action instead of a button.
        host.command("ime commmentEditText")
        host.command("wait 1000")
        val kept = ApiStandIn.all("comments").single()
        assertEquals(mapId, kept.get("bizId").asString)
        assertEquals(me, kept.get("uid").asString)
        assertTrue(texts().toString(), "Nice castle" in texts())
        // The box is emptied after a successful send.
        assertEquals("", (host.view("commmentEditText") as TextView).text.toString())

        // the list the page loads hands it back
        host.command("back")
        openMap(mapId)
        assertTrue(texts().toString(), "Nice castle" in texts())
    }

    /** A comment's row on a prop page sets a reply: sent with Send or the keyboard's send key, it is kept and listed under that comment. */
    @Test
    fun replyOnAPropsCommentIsListedUnderIt() {
        val prop = ApiStandIn.seed("maps", """{"mapName":"Chair","dataType":1,"createUid":"$bob","_published":true}""")
        // A top-level comment has an empty _top and _parent; replies point at it through _top.
        val top = ApiStandIn.seed("comments", """{"bizId":"$prop","bizType":1,"uid":"$bob","content":"my chair","_top":"","_parent":""}""")
        host.unity("openAvatarItemDetail", """{"mapId":"$prop","dataType":1}""")
        host.command("wait 1500")
        host.command("scroll ugcCommentRecyclerview") // the comments are below the prop's details
        // Tapping the comment's row makes the next send a reply to it; the row is tapped again
        // before the second reply.
        host.command("tap item_root")
        host.command("type commmentEditText nice one")
        host.command("tap commentSendBtn")
        host.command("wait 1000")
        host.command("tap item_root")
        host.command("type commmentEditText by keyboard")
        host.command("ime commmentEditText")
        host.command("wait 1000")
        // Both replies are stored under the top comment, in the order they were sent.
        assertEquals(listOf("nice one", "by keyboard"), ApiStandIn.all("comments").filter { it.get("_top").asString == top }.map { it.get("content").asString })
        // There is still one top-level comment, so neither reply was stored as a new one.
        assertEquals(1, ApiStandIn.all("comments").count { it.get("bizId").asString == prop && it.get("_top").asString.isEmpty() })
        val shown = shownTexts((host.view("ugcCommentRecyclerview") as RecyclerView).laidOut())
        // On screen, the newest reply comes first under its comment: my chair, by keyboard, nice
        // one.
        assertEquals(listOf("my chair", "by keyboard", "nice one"), shown.filter { it in setOf("my chair", "by keyboard", "nice one") })
    }

    /** A map with a leaderboard lists the scores the game recorded for it, highest first. */
    @Test
    fun leaderboardTabListsTheMapsScoresHighestFirst() {
        // Scores 3 and 11 are seeded in the opposite order to the expected listing, so the list
        // must sort by times.
        val mapId = ApiStandIn.seed("maps", """{"mapName":"Race Hill","dataType":0,"createUid":"$bob","_published":true,"hasLeaderboard":1}""")
        ApiStandIn.seed("scores", """{"mapId":"$mapId","uid":"$me","times":3}""")
        ApiStandIn.seed("scores", """{"mapId":"$mapId","uid":"$bob","times":11}""")
        openMap(mapId)
        val rows = shownTexts((host.view("rvList") as RecyclerView).laidOut())
        assertEquals(listOf("Bob", "11", "Ann", "3"), rows.filter { it in setOf("Bob", "11", "Ann", "3") })
    }

    @Test
    fun paidNpcWithTooFewGemsOpensTheTopUpDialog() {
        // A price of 50 with 10 gems leaves a shortfall of 50 - 10 = 40, the amount the dialog
        // offers to recharge.
        val npc = ApiStandIn.seed("maps", """{"mapName":"Robo","dataType":5,"createUid":"$bob","_published":true,
            "paymentInfo":{"price":50},"permission":{"granted":1}}""")
        ApiStandIn.setGems(me, 10)
        openMap(npc, 5)

        host.command("tap getBtnWithPrice")
        host.command("wait 1000")
        assertTrue(texts().toString(), "Recharge 40" in texts())
        // Nothing is charged when the gems fall short.
        assertEquals(10L, ApiStandIn.gems(me))
    }

    @Test
    fun publicRoomsPageFromUnityListsItsRooms() {
        val town = ApiStandIn.seed("downtowns", """{"downtownName":"Old Town"}""")
        // Only this room's mapId is the town's; the second room, with mapId other, must not be
        // listed.
        ApiStandIn.seed("rooms", """{"roomId":"555000111","mapId":"$town","maxPlayer":20,"roomPlayerNum":3,
            "players":[{"uid":"$me"},{"uid":"$bob"}]}""")
        ApiStandIn.seed("rooms", """{"roomId":"555000222","mapId":"other","maxPlayer":20}""")
        host.unity("openPublicRoomPage", """{"downtownInfo":{"downtownId":"$town","downtownName":"Old Town"}}""")
        host.command("wait 1000")
        assertTrue(host.top is DowntownPublicServerActivity)
        repeat(20) { if ("@bob" !in texts()) host.command("wait 500") } // the room's players' heads, on the pager's first page
        val shown = texts()
        assertTrue(shown.toString(), "@ann" in shown && "@bob" in shown)
        // 3/20 is roomPlayerNum over maxPlayer.
        assertTrue(shown.toString(), "Old Town" in shown && "3/20" in shown)
        assertTrue(shown.toString(), shown.any { "555000111" in it } && shown.none { "555000222" in it })
        host.command("tap ivCopy") // the room's code, copied beside it
        // The clipboard gets the bare room id.
        assertEquals("555000111", host.top.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text)
        host.command("tap btJoin") // the town's room is joined as a town
        host.command("wait 1000")
        // Joining sends onEnterKingdomScene with the room id.
        assertTrue(UnityPlayer.sentMessages.any { "onEnterKingdomScene" in it[2] && "555000111" in it[2] })
    }

    /** A town's page (push 22) shows the friends playing in its public rooms, five heads and "+1", above its Join buttons. */
    @Test
    fun townPageShowsFriendsInItsPublicRooms() {
        val town = ApiStandIn.seed("downtowns", """{"downtownName":"Old Town"}""")
        // Six friends, each with a friend request in both directions, all playing in one room of
        // the town.
        val friends = (1..6).map { ApiStandIn.seedUser("F$it", "f$it") }
        for (f in friends) listOf(me to f, f to me).forEach { (a, b) -> ApiStandIn.seed("friendRequests", """{"uid":"$a","toUid":"$b"}""") }
        ApiStandIn.seed("rooms", """{"roomId":"555000111","mapId":"$town","players":[${friends.joinToString(",") { """{"uid":"$it"}""" }}]}""")
        // Asking for notification permission and allowing it lets the push below be posted.
        host.command("unity requestNativeNotification {}")
        host.command("allow")
        host.command("unity openCommunityPage {}") // the app posts no notification while the Unity host is in front
        // skipType 22, with skipData holding the town id as a JSON string, opens the town's page
        // when the push is handled.
        host.command("""push title=T skip={"skipType":22,"skipData":"{\"downtownId\":\"$town\"}"}""")
        repeat(20) { if ("+1" !in texts()) host.command("wait 500") }
        // Each named head view must be shown and laid out with a height. With six friends, the
        // five heads plus "+1" account for all of them.
        assertTrue(texts().toString(), "+1" in texts() && listOf("second", "third", "forth", "fifth", "sixth").all { host.view(it).run { isShown && height > 0 } })
        host.command("tap joinPublicRoom") // on screen below the heads
        host.command("wait 1000")
        // The enter message must carry the town id.
        assertTrue(UnityPlayer.sentMessages.any { "onEnterKingdomScene" in it[2] && town in it[2] })
    }

    @Test
    fun achievementsFromUnityListTheTowns() {
        ApiStandIn.seed("downtowns", """{"downtownName":"Old Town"}""")
        ApiStandIn.seed("downtowns", """{"downtownName":"Harbour"}""")
        host.unity("openAchievement", "{}")
        host.command("wait 1000")
        assertTrue(host.top is AchievementsLandActivity)
        // Read before scrolling: Old Town is checked in the first rows, and Harbour only after the
        // scroll.
        val shown = texts()
        host.command("scroll downTown") // the town list is three rows high
        assertTrue(shown.toString(), "Old Town" in shown && "Harbour" in texts())
        host.command("tap iv_back")
        // iv_back leaves the achievements page.
        assertTrue(host.top !is AchievementsLandActivity)
    }
}
