/*
 * Checks group chats built from the inbox with makeGroup and seeded mutual friends. The first test
 * reads the chat record straight from ApiStandIn to check members, a rename, an announcement and
 * an added member. It then delivers a group message and follows the unread count through opening
 * and reopening. The second test renames a group from the chat's title and checks the new name in
 * the chat header and the inbox row without reopening either. Before each test, Unity's sent
 * messages, Glide and RongStandIn are cleared; afterwards the host is stopped and TCP cut.
 */
package com.lorrizo.buddyglobal.feature.im

import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.JsonPrimitive
import com.lorrizo.buddyglobal.feature.im.DirectChatTest.Companion.friends
import com.lorrizo.buddyglobal.feature.im.DirectChatTest.Companion.makeGroup
import com.lorrizo.buddyglobal.feature.im.DirectChatTest.Companion.redDot
import com.lorrizo.buddyglobal.feature.im.DirectChatTest.Companion.row
import com.lorrizo.buddyglobal.feature.im.DirectChatTest.Companion.signIn
import com.lorrizo.buddyglobal.feature.im.DirectChatTest.Companion.texts
import com.lorrizo.buddyglobal.feature.im.view.ChatDetailActivity
import com.lorrizo.buddyglobal.feature.im.view.SettingGroupChatActivity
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
import standin.api.ApiStandIn

/** Job 21: a group chat made from the inbox with two friends, renamed, a third friend added, an announcement set, and a
 *  friend's message read from the inbox, with its sender's name when reopened. */
@RunWith(RobolectricTestRunner::class)
class GroupChatTest {
    private var started: AppHost? = null

    @Before
    fun clear() {
        UnityPlayer.sentMessages.clear()
        Glide.tearDown() // each test is a new process for the app; Glide's singleton outlives the last one's
        RongStandIn.reset() // so is the IM hub: each test starts signed out of it
    }

    @After
    fun close() {
        started?.stop()
        TcpUtils.disconnect()
    }

    @Test
    fun groupIsMadeRenamedAndGetsAMemberAndAnAnnouncement() {
        val host = AppHost().launch().also { started = it }
        val me = signIn(host)
        val friends = friends(me, "Bob", "Cat", "Dan")
        val eve = ApiStandIn.seedUser("Eve", "eve") // follows me, my friend request to her unanswered: no friend
        ApiStandIn.seed("follows", """{"uid":"$eve","toUid":"$me"}""")
        ApiStandIn.seed("friendRequests", """{"uid":"$me","toUid":"$eve"}""")
        makeGroup(host, "Crew", "Bob", "Cat")
        assertTrue(host.top is ChatDetailActivity)
        // single fails unless exactly one chat has me as its creator.
        val chat = ApiStandIn.all("chats").single { it["creator"].asString == me }
        // Members are compared in order, as JSON strings: the creator first, then the friends in
        // the order they were tapped.
        assertEquals(listOf(me, friends[0], friends[1]).map(::JsonPrimitive), chat["members"].asJsonArray.toList())

        host.command("tap setting")
        host.settle(1000)
        host.command("tap groupChatNameLayout")
        host.settle(1000)
        host.command("type editText Crew Two")
        host.command("tap btnDone")
        host.settle(1000)
        // Read from the stored record, keyed by the chat's targetId, so the rename must have been
        // saved and not just typed.
        assertEquals("Crew Two", ApiStandIn.get("chats", chat["targetId"].asString)["chatName"].asString)

        host.command("tap announcementLayout")
        host.settle(1000)
        host.command("type chatGroupAnnoEditText Meet at eight")
        host.command("tap done")
        host.settle(1000)
        assertEquals("Meet at eight", ApiStandIn.get("chats", chat["targetId"].asString)["announcement"].asString)

        host.command("scroll scrollView") // the members' grid is below the rows
        // row climbs from the Add label to its item in the grid, so the tap lands on the item.
        host.tap(row(host, "Add"))
        host.settle(1000)
        // Eve has only my one-way request, so she is not among the friends the picker offers.
        assertTrue("Eve" !in texts(host.top.window.decorView)) // the picker lists friends only
        // Dan is friends[2]. Confirming the pick returns to the settings page.
        host.tap(row(host, "Dan"))
        host.settle()
        host.command("tap header_right_btn")
        host.settle(1000)
        assertTrue(host.top is SettingGroupChatActivity)
        assertTrue(ApiStandIn.get("chats", chat["targetId"].asString)["members"].asJsonArray.contains(JsonPrimitive(friends[2])))
        // The header count is me plus three friends.
        assertTrue("Members (4)" in texts(host.top.window.decorView))
        host.top.finish() // leave the settings, then open them again from the chat
        host.settle(1000)
        host.command("tap setting")
        host.settle(1000)
        // Reading the announcement on a freshly opened settings page checks that it was kept.
        assertEquals("Meet at eight", (host.view("announcement") as TextView).text.toString())

        // a friend's message to the group is unread in the inbox until the group, opened from there as a group, shows it
        host.command("back")
        host.command("back")
        // Delivered from Bob to the group's targetId as a GROUP conversation, so it counts toward
        // the inbox's unread number.
        RongStandIn.deliver(friends[0], ConversationType.GROUP, chat["targetId"].asString, TextMessage.obtain("hi crew"))
        host.settle(500)
        assertEquals(1, redDot(host))
        host.command("tap groupChannelListItemRoot")
        host.settle(1000)
        assertTrue(host.top is ChatDetailActivity && "hi crew" in texts(host.top.window.decorView))
        host.command("back")
        // Having opened the group from the inbox clears its unread count.
        assertEquals(0, redDot(host))
        host.command("tap groupChannelListItemRoot") // reopened, the sender's name is the one kept from the server's msgListInfo
        host.settle(1000)
        // bob is the lowercase second value friends seeds for Bob, not his nick.
        assertTrue(texts(host.top.window.decorView).toString(), "bob" in texts(host.top.window.decorView))
    }

    @Test
    fun renameShowsInTheChatTitleAndTheInboxRowWithNoReopening() {
        val host = AppHost().launch().also { started = it }
        val me = signIn(host)
        val friends = friends(me, "Bob", "Cat")
        makeGroup(host, "Lantern Quartet", "Bob", "Cat")
        val chat = ApiStandIn.all("chats").single { it["creator"].asString == me }
        // The delivered message gives the group a row in the inbox before the rename.
        RongStandIn.deliver(friends[0], ConversationType.GROUP, chat["targetId"].asString, TextMessage.obtain("hi all"))
        host.settle(500)
        host.command("back")
        host.settle(1000)
        assertTrue("Lantern Quartet" in texts(host.top.window.decorView)) // the inbox's row, under the first name
        host.command("tap groupChannelListItemRoot")
        host.settle(1000)
        // Tapping title opens the group settings from the chat's header.
        host.command("tap title")
        host.settle(1000)
        host.command("tap groupChatNameLayout")
        host.settle(1000)
        host.command("type editText Harbour Lanterns")
        host.command("tap btnDone")
        host.settle(1000)
        host.command("back")
        host.settle(1000)
        // The chat's own title shows the new name once settings close, with the chat never left.
        assertEquals("Harbour Lanterns", (host.view("title") as TextView).text.toString())
        host.command("back")
        host.settle(1000)
        val inbox = texts(host.top.window.decorView)
        // The old name must be gone too, so a stale row fails the check.
        assertTrue(inbox.toString(), "Harbour Lanterns" in inbox && "Lantern Quartet" !in inbox)
    }
}
