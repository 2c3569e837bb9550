package com.lorrizo.buddyglobal.feature.team

import android.graphics.Color
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.JoinTeamBtn
import com.lorrizo.buddyglobal.feature.im.DirectChatTest.Companion.redDot
import com.lorrizo.buddyglobal.feature.im.DirectChatTest.Companion.row
import com.lorrizo.buddyglobal.feature.im.DirectChatTest.Companion.signIn
import com.lorrizo.buddyglobal.feature.im.DirectChatTest.Companion.texts
import com.lorrizo.buddyglobal.feature.im.view.ChatDetailActivity
import com.lorrizo.buddyglobal.feature.im.view.GroupMemberListDetailActivity
import com.lorrizo.buddyglobal.feature.personal.view.CropAvatarActivity
import com.lorrizo.buddyglobal.feature.team.view.ManagerTeamActivity
import com.lorrizo.buddyglobal.start.AppHost
import com.lorrizo.buddyglobal.utils.TcpUtils
import com.unity3d.player.UnityPlayer
import io.rong.imlib.RongStandIn
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.message.TextMessage
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.api.ApiStandIn

/**
 * Job 22: the team a map's description links to opens its home; its owner manages it there: renames it, takes an admin's
 * role, removes members and makes a member a manager. A post's team card joins a team and opens its chat.
 */
@RunWith(RobolectricTestRunner::class)
class TeamManageTest {
    private var started: AppHost? = null

    @Before
    fun clear() {
        UnityPlayer.sentMessages.clear()
        Glide.tearDown() // each test is a new process for the app; Glide's singleton outlives the last one's
        RongStandIn.reset() // so is the IM hub: each test starts signed out of it
        ApiStandIn.reset() // and each test starts with a server that holds nothing
    }

    @After
    fun close() {
        started?.stop()
        TcpUtils.disconnect()
    }

    @Test
    fun ownerOpensTeamFromMapRenamesItAndMakesAMemberManager() {
        val host = AppHost().launch().also { started = it }
        val me = signIn(host)
        val bob = ApiStandIn.seedUser("Bob", "bob")
        val team = ApiStandIn.seed("teams", """{"teamName":"Builders","teamDesc":"${"we build ".repeat(150)}","ownerUid":"$me","joinType":1}""")
        ApiStandIn.seed("teamMembers", """{"teamId":"$team","uid":"$bob","role":0}""")
        val carol = ApiStandIn.seedUser("Carol", "carol")
        ApiStandIn.seed("teamMembers", """{"teamId":"$team","uid":"$carol","role":2}""")
        val map = ApiStandIn.seed("maps", """{"ownerUid":"$bob","mapName":"Arena","mapDesc":"join - Builders - now",
            "groupServers":[{"teamId":"$team","chatName":"Builders","memberNum":2}]}""")
        openTeamFromMap(host, map)
        assertTrue(host.top is GroupMemberListDetailActivity)

        host.command("tap btnGroupJoin")
        host.settle(1000)
        assertTrue(host.top is ManagerTeamActivity)
        // a description wider than the row leaves its label on screen, beside it
        assertTrue(host.top.findViewById<View>(R.id.groupDescName)!!.findViewById<View>(R.id.btnTitle)!!.width > 0)
        host.tap(host.top.findViewById<View>(R.id.groupServerName)!!.findViewById<View>(R.id.contentWrapper)!!)
        host.settle(1000)
        host.command("type teamNameEditText Makers")
        host.command("tap done")
        host.settle(1000)
        assertEquals("Makers", ApiStandIn.get("teams", team)["teamName"].asString)
        assertTrue(host.top is ManagerTeamActivity)
        assertEquals("Makers", host.top.findViewById<View>(R.id.groupServerName)!!.findViewById<TextView>(R.id.textContent)!!.text.toString())

        host.command("scroll scrollView")
        host.command("tap manageRightText")
        host.settle(1000)
        host.tap(row(host, "Carol").findViewById<View>(R.id.cslRemoveAdmin)!!)
        host.settle(500)
        assertEquals(0, ApiStandIn.get("teamMembers", "$team|$carol")["role"].asInt)
        host.command("scroll recyclerView 3") // Carol, no longer a manager, is listed last
        host.tap(row(host, "Carol").findViewById<View>(R.id.cslRemoveMember)!!)
        host.command("tap tvConfirm")
        host.settle(500)
        assertEquals(null, ApiStandIn.get("teamMembers", "$team|$carol"))
        host.tap(row(host, "Bob").findViewById<View>(R.id.cslSetAdmin)!!)
        host.settle(500)
        assertEquals(2, ApiStandIn.get("teamMembers", "$team|$bob")["role"].asInt)
        // the reloaded row offers to remove the new manager
        assertEquals(View.VISIBLE, row(host, "Bob").findViewById<View>(R.id.cslRemoveAdmin)!!.visibility)
        host.command("tap ivBack") // the member page's back, at its top left; the manage page shows the new manager too
        host.settle(1000)
        assertTrue(host.top is ManagerTeamActivity)
        assertEquals("ADMIN", row(host, "bob").findViewById<TextView>(R.id.tvRole)!!.text.toString())
        host.command("tap \"Remove\"") // the grid's remove tile; removing Bob there drops him from the manage page
        host.settle(1000)
        host.command("tap \"Bob\"")
        host.command("tap header_right_btn")
        host.command("tap confirm")
        host.settle(1000)
        assertEquals("1 members", (host.view("teamMembersText") as TextView).text.toString())
        assertTrue("bob" !in texts(host.top.window.decorView))
    }

    /** Job 22: renames on the manage page reload the team no more often each time. */
    @Test
    fun renameOnManagePageReloadsTheTeamOnce() {
        val host = AppHost().launch().also { started = it }
        val me = signIn(host)
        val bob = ApiStandIn.seedUser("Bob", "bob")
        val team = ApiStandIn.seed("teams", """{"teamName":"Builders","ownerUid":"$me","joinType":1}""")
        val map = ApiStandIn.seed("maps", """{"ownerUid":"$bob","mapName":"Arena","mapDesc":"join - Builders - now",
            "groupServers":[{"teamId":"$team","chatName":"Builders","memberNum":1}]}""")
        openTeamFromMap(host, map)
        host.command("tap btnGroupJoin")
        host.settle(1000)
        assertTrue(host.top is ManagerTeamActivity)
        // each rename reloads the team here and on the team's page beneath, the second as often as the first
        val loads = listOf("Makers", "Movers").map { name ->
            val before = ApiStandIn.requests().count { it.get("path").asString == "/social/teamInfo" }
            host.tap(host.top.findViewById<View>(R.id.groupServerName)!!.findViewById<View>(R.id.contentWrapper)!!)
            host.settle(1000)
            host.command("type teamNameEditText $name")
            host.command("tap done")
            host.settle(1000)
            ApiStandIn.requests().count { it.get("path").asString == "/social/teamInfo" } - before
        }
        assertEquals(loads[0], loads[1])
    }

    /** Job 22: the Join on a post's team card joins the team, whose chat then opens from the inbox and is read there. */
    @Test
    fun teamCardJoinsTheTeamWhoseChatIsReadFromTheInbox() {
        val host = AppHost().launch().also { started = it }
        val me = signIn(host)
        val bob = ApiStandIn.seedUser("Bob", "bob")
        val team = ApiStandIn.seed("teams", """{"teamName":"Builders","ownerUid":"$bob","joinType":0}""")
        openTeamCard(host, bob, team)
        host.command("tap joinBtn")
        host.settle(1000)
        assertEquals(2, ApiStandIn.get("teamMembers", "$team|$me")["memberStatus"].asInt)

        RongStandIn.deliver(bob, ConversationType.GROUP, team, TextMessage.obtain("welcome"))
        host.settle(500)
        assertEquals(1, redDot(host))
        host.unity("openChatPage", "{}")
        host.settle()
        host.command("tap messageWrapper")
        host.command("tap groupChannelListItemRoot")
        host.settle(1000)
        assertTrue(host.top is ChatDetailActivity && "welcome" in texts(host.top.window.decorView))
        host.command("back")
        assertEquals(0, redDot(host))
    }

    /** Job 22: Join on the card of a team that joins by approval leaves the user Pending, as the server holds them. */
    @Test
    fun approvalOnlyTeamCardJoinWaitsAsPending() {
        val host = AppHost().launch().also { started = it }
        val me = signIn(host)
        val bob = ApiStandIn.seedUser("Bob", "bob")
        val team = ApiStandIn.seed("teams", """{"teamName":"Builders","teamDesc":"${"We build castles until dawn. ".repeat(10)}","ownerUid":"$bob","joinType":1}""")
        openTeamCard(host, bob, team)
        val (title, desc, join) = listOf(R.id.tvTitle, R.id.tvDesc, R.id.joinBtn).map { host.view("teamLayout").findViewById<View>(it)!! }
        assertTrue("${title.top} ${desc.top} ${desc.right} ${join.left}", title.top < desc.top && desc.right <= join.left) // the name above the description, which ends before Join
        host.command("tap joinBtn")
        host.settle(1000)
        assertEquals(1, ApiStandIn.get("teamMembers", "$team|$me")["memberStatus"].asInt)
        assertEquals("Pending", (host.view("joinBtn") as JoinTeamBtn).getCustomText())
        host.unity("openCommunityPage", "{}")
        listOf("wait", "tap trendWrapper", "wait 1000").forEach(host::command) // the Trend tab's dark row: the card's name white on it
        assertEquals(Color.WHITE, host.view("teamLayout").findViewById<TextView>(R.id.tvTitle).currentTextColor)
    }

    /** Job 22: the announcement the owner writes in the team chat's settings stays with the chat. */
    @Test
    fun teamChatKeepsItsAnnouncement() {
        val host = AppHost().launch().also { started = it }
        val me = signIn(host)
        val team = ApiStandIn.seed("teams", """{"teamName":"Builders","ownerUid":"$me"}""")
        openTeamChatSettings(host, me, team)
        host.command("tap announcementLayout")
        host.settle(1000)
        host.command("type chatGroupAnnoEditText Build at eight")
        host.command("tap done")
        host.settle(1000)
        host.command("back") // leave the settings, then open them again from the chat
        host.settle(1000)
        host.command("tap setting")
        host.settle(1000)
        assertEquals("Build at eight", (host.view("announcement") as TextView).text.toString())
    }

    /** Job 22: the owner sets the team chat's photo from their album in the chat's settings: the crop's Done sends the
     *  photo to the chat (/chat/setGroupChat), not to the owner's own portrait, and the crop screen closes. */
    @Test
    fun teamChatPhotoFromTheAlbumGoesToTheChat() {
        val host = AppHost().launch().also { started = it }
        val me = signIn(host)
        val photo = File(host.top.filesDir, "crew.png").also { ImageIO.write(BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB), "png", it) }
        ApiStandIn.seed("photos", """{"_owner":"$me","photoCoverFull":"${photo.path}","photoCover":"${photo.path}"}""")
        val team = ApiStandIn.seed("teams", """{"teamName":"Builders","ownerUid":"$me"}""")
        openTeamChatSettings(host, me, team)
        host.command("tap groupChatImage")
        host.settle(1000)
        host.command("tap ivClockIn")
        host.settle(1000)
        assertTrue(host.top is CropAvatarActivity)
        host.command("wait 1000") // the photo reaches the crop view half a second after it loads
        host.command("tap doneBtn")
        repeat(50) { if (host.top is CropAvatarActivity) host.command("wait 100") } // the upload and the answer come off the main thread
        val sent = ApiStandIn.requests().filter { it["path"].asString == "/chat/setGroupChat" }.map { it.toString() }
        assertTrue(sent.toString(), sent.any { "peopleHeadImg/" in it })
        assertFalse(ApiStandIn.get("users", me).toString().contains("peopleHeadImg/")) // the owner's portrait stays as it was
        assertFalse(host.top is CropAvatarActivity)
    }

    /** Job 22: a team owner's invites are counted on the Chat tab's invites dot and listed on its page; Accept makes the
     *  user a member, Ignore drops the other, which stays gone when the page is opened again; their rows in Notifications
     *  offer no Accept. */
    @Test
    fun invitesPageAcceptsOneInviteAndIgnoresAnother() {
        val host = AppHost().launch().also { started = it }
        val me = signIn(host)
        val bob = ApiStandIn.seedUser("Bob", "bob")
        val builders = ApiStandIn.seed("teams", """{"teamName":"Builders","ownerUid":"$bob","joinType":2}""")
        val painters = ApiStandIn.seed("teams", """{"teamName":"Painters","ownerUid":"$bob","joinType":2}""")
        for (team in listOf(builders, painters)) {
            ApiStandIn.seed("teamMembers", """{"teamId":"$team","uid":"$me","memberStatus":4,"invitedBy":"$bob"}""")
            ApiStandIn.seed("notifications", """{"toUid":"$me","fromUid":"$bob","layoutType":2,"notificationType":11,"activityTime":1700000000000,
                "activityText":"invited you to a team","_viewed":0,"teamInfo":{"teamId":"$team","memberStatus":4}}""") // as the invite leaves it
        }
        host.unity("openChatPage", "{}")
        host.settle()
        // the invites dot counts both; the bottom bar's Message dot, which nothing sets, stays hidden
        assertEquals("2", host.view("groupChatRequestRedDot").findViewById<TextView>(R.id.countDot).text.toString())
        assertFalse(host.view("messagePoint").findViewById<View>(R.id.countDot).isShown)
        host.command("tap groupChatRequestIcon")
        host.settle(1000)
        host.tap(row(host, "invited you to Builders").findViewById<View>(R.id.acceptBtn)!!)
        host.settle(1000)
        assertEquals(2, ApiStandIn.get("teamMembers", "$builders|$me")["memberStatus"].asInt)
        host.tap(row(host, "invited you to Painters").findViewById<View>(R.id.ignoreBtn)!!)
        host.command("tap tvConfirm")
        host.settle(1000)
        host.command("back")
        host.command("tap groupChatRequestIcon")
        host.settle(1000)
        assertTrue(texts(host.top.window.decorView).none { it.startsWith("invited you to") })
        host.unity("openNotificationPage", "{}")
        host.settle(1000)
        val shown = texts(host.top.window.decorView)
        assertTrue(shown.toString(), host.top.getString(R.string.member) in shown && host.top.getString(R.string.accept) !in shown)
    }

    /** Opens [map]'s page and taps the "Builders" link in its description, which opens that team's page. */
    private fun openTeamFromMap(host: AppHost, map: String) {
        host.unity("openAvatarItemDetail", ApiStandIn.get("maps", map).toString())
        host.settle(1000)
        val desc = host.view("description") as TextView
        val text = desc.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { "Builders" in text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)) }.onClick(desc)
        host.settle(1000)
    }

    /** Opens the hashtag page that lists [owner]'s post with [team]'s card, scrolled to the card. */
    /** The owner's team card, then the team chat that it opens, then the chat's settings. */
    private fun openTeamChatSettings(host: AppHost, owner: String, team: String) {
        openTeamCard(host, owner, team)
        host.command("tap joinBtn") // a member's card opens the team chat
        host.settle(1000)
        host.command("tap setting")
        host.settle(1000)
    }

    private fun openTeamCard(host: AppHost, owner: String, team: String) {
        val tag = ApiStandIn.seed("hashtags", """{"hashtagName":"builders","hashtagJump":99}""") // 99: the posts page
        ApiStandIn.seed("feeds", """{"ownerUid":"$owner","feedContent":"Join us","hashtags":[{"hashtagId":"$tag","hashtagName":"builders"}],
            "teamInfos":[{"teamInfo":{"teamId":"$team"}}]}""")
        host.unity("homePageInit", "{}")
        host.unity("openSearchPage", """{"searchType":2}""")
        host.settle(1000)
        host.command("tap \"#builders\"")
        host.settle(1000)
        host.command("scroll rvList")
    }
}
