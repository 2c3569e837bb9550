/*
 * Drives the app under Robolectric through an AppHost, as Unity and a user would, and checks a
 * direct chat end to end. A message delivered from a seeded user raises the inbox's unread count,
 * and opening the conversation shows that message. A reply reaches RongStandIn, and a pasted share
 * link renders a map preview card. The test launches a host, keeps it in started so close can stop
 * it, and signs in through the Unity login commands before anything else. The companion's helpers
 * are shared with the other IM test classes, which import them.
 */
package com.lorrizo.buddyglobal.feature.im

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.JsonParser
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.im.view.ChatDetailActivity
import com.lorrizo.buddyglobal.start.AppHost
import com.lorrizo.buddyglobal.utils.TcpUtils
import com.unity3d.player.UnityPlayer
import io.rong.imlib.RongStandIn
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.api.ApiStandIn

/** Job 21: the signed-in user's IM connection, the inbox, a direct chat and its unread count, a share link's preview card. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a phone: a card's description wraps
class DirectChatTest {
    /**
     * The host this test launched. JUnit makes a new instance per test, so this starts null, and
     * close stops only a host that was actually launched.
     */
    private var started: AppHost? = null

    @Before
    fun clear() {
        // data and redDot take the last matching message, so leftovers from an earlier test must
        // not be in the list.
        UnityPlayer.sentMessages.clear()
        Glide.tearDown() // each test is a new process for the app; Glide's singleton outlives the last one's
        RongStandIn.reset() // so is the IM hub: each test starts signed out of it
    }

    @After
    fun close() {
        // Stops the host before the TCP link is cut. If no host was launched, only the disconnect
        // runs.
        started?.stop()
        TcpUtils.disconnect()
    }

    @Test
    fun replyShowsUnreadInInboxAndOpeningTheChatToAnswerClearsIt() {
        val host = AppHost().launch().also { started = it }
        val me = signIn(host)
        val bob = ApiStandIn.seedUser("Bob", "bob")
        host.unity("homePageInit", "{}")
        host.settle(1000)
        // Bob's message is delivered only after this check, so it reaches a client already
        // connected as me.
        assertEquals("homePageInit connects the IM client as the signed-in user", me, RongStandIn.currentUserId())

        RongStandIn.deliver(bob, ConversationType.PRIVATE, me, TextMessage.obtain("hi from bob"))
        host.settle(500)
        // One delivered message from Bob, so the DM unread count reported to Unity is 1.
        assertEquals(1, redDot(host))

        host.unity("openChatPage", "{}")
        host.settle()
        host.command("tap messageWrapper")
        host.settle(1000)
        // The full list of shown texts is the failure message, so a miss prints what the screen
        // held.
        assertTrue(texts(host.top.window.decorView).toString(), "hi from bob" in texts(host.top.window.decorView))

        host.command("tap groupChannelListItemRoot")
        host.settle(1000)
        assertTrue(host.top is ChatDetailActivity)
        // The map is seeded as Bob's and published. Its id goes into contentId of the share link
        // that is typed next.
        val castle = ApiStandIn.seed("maps", """{"mapName":"Castle","dataType":0,"createUid":"$bob","_published":true,"mapDesc":"A windy hill"}""")
        val link = "https://share.example/h5-share/index.html?fromUid=$me&contentId=$castle&isDebug=0"
        host.command("type editText hello bob $link")
        host.command("tap commentSendBtn")
        host.settle(500)
        // The newest message in the PRIVATE conversation between Bob and me must be my text,
        // unchanged, with the link included.
        val last = RongStandIn.messagesOf(bob, ConversationType.PRIVATE, me, "").last()
        assertEquals("hello bob $link", (last.content as TextMessage).content)
        assertEquals(me, last.senderUserId)

        host.command("back")
        host.settle(500)
        // After the chat was opened and answered, back in the inbox the count is 0.
        assertEquals(0, redDot(host))
        host.command("tap groupChannelListItemRoot") // reopened, the share link's message shows the map's preview card
        host.settle(1000)
        assertTrue(texts(host.top.window.decorView).toString(), "Castle" in texts(host.top.window.decorView))
        // View.top is relative to each view's parent, so this compares positions inside the card's
        // layout.
        val (name, desc) = listOf("itemName", "itemDesc").map { host.view(it).top }
        assertTrue("$name $desc", name < desc) // the preview card: the map's name above its description

        // a one-line message over a map with a five-line description: my card shows all of it, as Bob's does
        val long = "A quiet bay under the old lighthouse, reached by a stone causeway at low tide. Bring a torch for the lighthouse. The causeway floods two hours after low tide: cross back before 4 pm"
        val cove = ApiStandIn.seed("maps", """{"mapName":"Cove","dataType":0,"createUid":"$bob","_published":true,"mapDesc":"$long"}""")
        host.command("type editText Cove: ${link.replace(castle, cove)}")
        host.command("tap commentSendBtn")
        host.settle(1500)
        // The long description is found by its exact text. Its ancestors are then walked up to the
        // view with id linkPreview, the card itself.
        val text = host.textView(long) as TextView
        val card = generateSequence(text as View) { it.parent as? View }.first { it.id == R.id.linkPreview }
        // For each view, the window y of its top plus its height gives its bottom edge. For
        // example, text at 300 with height 120 ends at 420, so the card must end at 420 or below.
        val (t, c) = listOf(text, card).map { IntArray(2).also(it::getLocationInWindow)[1] + it.height }
        // layout.height is what all the lines need and height is what the view was given, so the
        // first check fails if the description is clipped. The second check fails if the text runs
        // past the card's bottom.
        assertTrue("${text.lineCount} lines need ${text.layout.height}, shown ${text.height}; text ends at $t, card at $c", text.layout.height <= text.height && t <= c)
    }

    /**
     * Kept in the companion so GroupChatTest and PictureShareReplyTest can import these helpers.
     */
    companion object {
        /** Signs in as a new tourist the way Unity does: sendLoginRequest, then sendEnterGameRequest. */
        fun signIn(host: AppHost): String {
            host.command("""unity sendLoginRequest {"provider":"tourist"}""")
            host.command("wait")
            // The escape writes the text $openId literally into the JSON. Each wait lets the
            // previous request finish before the next command.
            host.command("""unity sendEnterGameRequest {"provider":"tourist","openId":"${'$'}openId","gender":1,"imageJson":""}""")
            host.command("wait")
            // Returns the uid the app stored for the session. An empty one fails the test at once.
            return MMKVUtils.getCustomLocalUid().also { assertTrue(it.isNotEmpty()) }
        }

        /** Users seeded as [me]'s mutual friends; returns their uids. */
        fun friends(me: String, vararg nicks: String): List<String> = nicks.map { nick ->
            ApiStandIn.seedUser(nick, nick.lowercase()).also { uid ->
                ApiStandIn.seed("friendRequests", """{"uid":"$me","toUid":"$uid"}""")
                // One request each way makes the pair mutual. A single direction leaves a pending
                // request, as with Eve in GroupChatTest.
                ApiStandIn.seed("friendRequests", """{"uid":"$uid","toUid":"$me"}""")
            }
        }

        /** Makes the group chat [name] with the friends shown as [members] from the inbox; ends in the new chat. */
        fun makeGroup(host: AppHost, name: String, vararg members: String) {
            host.unity("homePageInit", "{}")
            host.unity("openChatPage", "{}")
            host.settle()
            host.command("tap messageWrapper")
            host.command("tap addGroup")
            host.command("tap tvTitle") // the sheet's one item: create group chat
            host.settle(1000)
            // Each member's row is found by its exact text and tapped in turn. The settle lets
            // each pick land before the next.
            members.forEach {
                host.tap(row(host, it))
                host.settle()
            }
            host.command("type editGroupChatName $name")
            // header_right_btn confirms the group. Callers then expect the new chat on top.
            host.command("tap header_right_btn")
            host.settle(1000)
        }

        /** The DM unread count the app reports to Unity's getRedDotNum. */
        fun redDot(host: AppHost): Int {
            // type 1 picks the DM count. The answer comes back as a message to Unity and is read
            // by data.
            host.unity("getRedDotNum", """{"type":1}""")
            host.settle(500)
            return data(host, "getRedDotNum")["num"].asInt
        }

        /**
         * Each message sent to Unity holds a JSON envelope as its third element. The last one with
         * the given funcName is taken and its data field, itself a JSON string, is parsed again.
         * It throws if no message matches.
         */
        private fun data(host: AppHost, funcName: String) = UnityPlayer.sentMessages
            .map { JsonParser.parseString(it[2]).asJsonObject }
            .last { it["funcName"]?.asString == funcName }
            .let { JsonParser.parseString(it["data"].asString).asJsonObject }

        /** The list row (a RecyclerView's child) on top that shows exactly [text]. */
        fun row(host: AppHost, text: String): View {
            // Depth-first search from the given view for the first shown TextView whose text
            // equals text exactly.
            fun find(v: View): View? = when {
                v is TextView && v.isShown && v.text.toString() == text -> v
                v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            var v = find(host.top.window.decorView) ?: error("no row $text on ${host.top.javaClass.simpleName}")
            // Climbs until the parent is a RecyclerView, so the list item is returned. With no
            // RecyclerView above, the climb ends at the topmost view.
            while ((v.parent as? View)?.let { it !is RecyclerView } == true) v = v.parent as View
            return v
        }

        /**
         * Collects the texts of shown TextViews in child order. A hidden group skips its whole
         * subtree.
         */
        fun texts(v: View): List<String> = when {
            !v.isShown -> emptyList()
            v is TextView -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
