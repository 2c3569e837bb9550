package com.lorrizo.buddyglobal.feature.im

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorrizo.baseui.customview.expand.ExpandableTextView
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.TranslationType
import com.lorrizo.buddyglobal.feature.im.DirectChatTest.Companion.friends
import com.lorrizo.buddyglobal.feature.im.DirectChatTest.Companion.makeGroup
import com.lorrizo.buddyglobal.feature.im.DirectChatTest.Companion.row
import com.lorrizo.buddyglobal.feature.im.DirectChatTest.Companion.signIn
import com.lorrizo.buddyglobal.feature.im.DirectChatTest.Companion.texts
import com.lorrizo.buddyglobal.feature.im.data.CustomMessage
import com.lorrizo.buddyglobal.feature.im.view.ChatDetailActivity
import com.lorrizo.buddyglobal.feature.im.view.GroupMemberListDetailActivity
import com.lorrizo.buddyglobal.feature.im.view.MessageListRecyclerViewAdapter
import com.lorrizo.buddyglobal.feature.im.viewmodel.ChatSendMsgViewModel
import com.lorrizo.buddyglobal.start.AppHost
import com.lorrizo.buddyglobal.start.Gallery
import com.lorrizo.buddyglobal.utils.TcpUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.unity3d.player.UnityPlayer
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongStandIn
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.message.ImageMessage
import io.rong.message.ReferenceMessage
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.api.ApiStandIn
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Job 21: a picture sent in a direct chat, maps, a collection and a prop pack shared from its more panel, a profile shared to a chat, a reply to what the other user wrote, a mention in a group. */
@RunWith(RobolectricTestRunner::class)
class PictureShareReplyTest {
    /**
     * Null until a test launches its host; close only stops a host that was recorded here, so a
     * test that fails before launching does not fail again in teardown.
     */
    private var started: AppHost? = null

    @Before
    fun clear() {
        // Unity's recorded messages are kept in a static list, so without this a test could match
        // a reply sent in an earlier test.
        UnityPlayer.sentMessages.clear()
        // Glide's singleton would otherwise outlive the previous test's application.
        Glide.tearDown()
        RongStandIn.reset()
    }

    @After
    fun close() {
        started?.stop()
        // Runs after every test, after the host is stopped.
        TcpUtils.disconnect()
    }

    /** Opens the chat with a new user Bob from the inbox, after Bob wrote first. */
    private fun openChatWithBob(host: AppHost, me: String): String {
        // A new user for each call, whose uid is returned for reading the conversation from Bob's
        // side.
        val bob = ApiStandIn.seedUser("Bob", "bob")
        host.unity("homePageInit", "{}")
        host.settle(1000)
        // Bob's greeting is what gives the inbox a conversation row to tap; later tests find his
        // row by this text, reply to it and translate it.
        RongStandIn.deliver(bob, ConversationType.PRIVATE, me, TextMessage.obtain("hi from bob"))
        host.settle(500)
        host.unity("openChatPage", "{}")
        host.settle()
        host.command("tap messageWrapper")
        host.settle(1000)
        host.command("tap groupChannelListItemRoot")
        host.settle(1000)
        // Guards that the tap opened the chat, since every step after it acts on that chat's
        // views.
        assertTrue(host.top is ChatDetailActivity)
        return bob
    }

    @Test
    fun pickedPictureReachesTheOtherUsersConversation() {
        // Kept in started right away so teardown stops the host even if an assertion below fails.
        val host = AppHost().launch().also { started = it }
        val me = signIn(host)
        val bob = openChatWithBob(host, me)
        // A 64x48 PNG added to the phone's library; the value Gallery.add returns must come back
        // as the sent ImageMessage's remoteUri.
        val png = File(RuntimeEnvironment.getApplication().filesDir, "beach.png").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }
        val picture = Gallery.add(png)
        // Granted before the picker opens, so it can list the phone library.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        host.command("tap sendPhotoBtn")
        host.settle(800)
        assertEquals("MediaSelectActivity", host.top.javaClass.simpleName)
        host.command("tap \"Phone library\"") // the picker's second tab (the first is the in-game album)
        host.command("wait 500") // the pager slides to it
        host.command("tap clRightTopSelect")
        host.command("tap confirm")
        host.settle(1500)

        // Read as Bob's private conversation with me, so a last message sent by me proves the
        // picture reached the other user and not only the sender's screen.
        val last = RongStandIn.messagesOf(bob, ConversationType.PRIVATE, me, "").last()
        assertEquals(me, last.senderUserId)
        assertEquals(picture.toString(), (last.content as ImageMessage).remoteUri.toString())
        assertTrue("the picture shows in the chat", host.top.window.decorView.findViewById<View>(R.id.chatImage)?.isShown == true)
        host.command("back")
        host.settle(500)
        // The inbox preview shows this localized tag for a picture rather than any text of its
        // own.
        val photo = RuntimeEnvironment.getApplication().getString(R.string.a_photo_tag)
        assertTrue("the inbox shows the picture as the last message", photo in texts(host.top.window.decorView))
    }

    @Test
    fun mapsACollectionAndAPropPackPickedFromTheMorePanelArriveAsCards() {
        val host = AppHost().launch().also { started = it }
        val me = signIn(host)
        val names = listOf("Castle", "Tower", "Moat")
        // Three published maps created by me, so the map picker has exactly the three the test
        // selects.
        names.forEach { ApiStandIn.seed("maps", """{"mapName":"$it","dataType":0,"createUid":"$me","_published":true}""") }
        val bob = openChatWithBob(host, me)
        host.command("tap ivBottomMore")
        host.command("tap cslExperience")
        host.settle(1000)
        (1..3).forEach { host.command("tap cslRoot $it") } // the picker's Done takes three
        host.command("tap btDone")
        host.settle(1000)

        // Only my messages are kept, so Bob's greeting is left out; each of the three cards must
        // carry custom type "2".
        val cards = RongStandIn.messagesOf(bob, ConversationType.PRIVATE, me, "").filter { it.senderUserId == me }.map { it.content as CustomMessage }
        assertEquals(listOf("2", "2", "2"), cards.map { it.customType }) // ChatCustomType.MAP
        // Order is not checked: each map name only has to appear as a card's title in its JSON
        // data.
        names.forEach { name -> assertTrue(name, cards.any { "\"title\":\"$name\"" in it.data }) }
        assertTrue("a map card shows in the chat", host.top.window.decorView.findViewById<View>(R.id.mapName)?.isShown == true)

        ApiStandIn.seed("collections", """{"collectionName":"Keeps","dataType":0,"ownerUid":"$me"}""")
        host.command("tap ivBottomMore")
        host.command("tap cslCollection")
        host.settle(1000)
        host.command("tap cslRoot")
        host.command("tap btDone")
        host.settle(1000)
        // Only the last message is read, which must be the collection card and not one of the
        // earlier map cards.
        val shared = RongStandIn.messagesOf(bob, ConversationType.PRIVATE, me, "").last().content as CustomMessage
        assertEquals("9", shared.customType) // ChatCustomType.Collection, sent by the server (multiShare)
        assertTrue("the server's card shows in the sender's open chat too", "Keeps" in texts(host.top.window.decorView))

        // A prop pack whose card must carry its name, Box, as title in its data.
        ApiStandIn.seed("maps", """{"mapName":"Box","dataType":1,"dataSubType":99,"createUid":"$me","_published":true,"packList":[{"id":"p1"}]}""")
        host.command("tap ivBottomMore")
        host.command("tap cslPropPack")
        host.settle(1000)
        host.command("tap tvName") // one pack: the composer's picker takes it
        host.command("tap btDone")
        host.settle(1000)
        val pack = RongStandIn.messagesOf(bob, ConversationType.PRIVATE, me, "").last().content as CustomMessage
        assertEquals("17", pack.customType) // ChatCustomType.PROP_PACK
        assertTrue(pack.data, "\"title\":\"Box\"" in pack.data)
    }

    @Test
    fun profileSharedFromUnityReachesTheChosenChat() {
        val host = AppHost().launch().also { started = it }
        val me = signIn(host)
        val bob = openChatWithBob(host, me)
        host.command("back")
        val cat = ApiStandIn.seedUser("Cat", "cat")
        // The shared user arrives nested as userInfo.userInfo; Unity's call opens the share screen
        // instead of sending at once.
        host.unity("profileInfoShare", """{"type":0,"userInfo":{"userInfo":{"uid":"$cat","userNick":"Cat","userName":"cat"}}}""")
        host.settle(1000)
        assertEquals("ShareToChatActivity", host.top.javaClass.simpleName)
        // Bob's row is the only existing conversation; header_right_btn then confirms the choice.
        host.tap(row(host, "Bob"))
        host.settle()
        host.command("tap header_right_btn")
        host.settle(1000)

        val card = RongStandIn.messagesOf(bob, ConversationType.PRIVATE, me, "").last()
        assertEquals(me, card.senderUserId)
        val content = card.content as CustomMessage
        assertEquals("4", content.customType) // ChatCustomType.PERSONAL
        assertTrue(content.data, "\"uid\":\"$cat\"" in content.data)
        // The share screen must have closed after sending.
        assertTrue(host.top !is com.lorrizo.buddyglobal.feature.personal.view.ShareToChatActivity)
    }

    @Test
    fun replyToTheOtherUsersMessageQuotesIt() {
        val host = AppHost().launch().also { started = it }
        val me = signIn(host)
        val bob = openChatWithBob(host, me)
        // Taken before replying, so its uId can be compared with the reply's referMsgUid.
        val hi = RongStandIn.messagesOf(bob, ConversationType.PRIVATE, me, "").last()
        // A long press on the received message's body opens the popup that holds the reply item.
        host.hold(row(host, "hi from bob").findViewById<View>(R.id.detailView)!!) // a received message's long press offers the popup
        host.command("tap cslReply")
        host.command("type editText re bob")
        host.command("tap commentSendBtn")
        host.settle(800)

        val reply = RongStandIn.messagesOf(bob, ConversationType.PRIVATE, me, "").last().content as ReferenceMessage
        assertEquals("re bob", reply.editSendText)
        assertEquals(hi.uId, reply.referMsgUid)
    }

    @Test
    fun mentionInAGroupReachesTheMembersNamingTheOneMentioned() {
        val host = AppHost().launch().also { started = it }
        val me = signIn(host)
        val (bob, cat) = friends(me, "Bob", "Cat")
        makeGroup(host, "Crew", "Bob", "Cat")
        // Picking Bob in the mention picker fills the input with his mention, so send is tapped
        // without typing anything else.
        host.command("tap sendAtBtn")
        host.settle(1000)
        host.tap(row(host, "Bob"))
        host.settle()
        host.command("tap header_right_btn")
        host.settle(800)
        host.command("tap commentSendBtn")
        host.settle(800)

        // Requires exactly one chat record; its targetId is the group's conversation id.
        val group = ApiStandIn.all("chats").single()["targetId"].asString
        val toBob = RongStandIn.messagesOf(bob, ConversationType.GROUP, group, "").last().content as TextMessage
        // The mention uses the userName, bob, not the nick, Bob.
        assertEquals("@bob", toBob.content)
        assertEquals(listOf(bob), toBob.mentionedInfo.mentionedUserIdList)
        // Cat gets the same text although only Bob is in the mentioned list.
        assertEquals("@bob", (RongStandIn.messagesOf(cat, ConversationType.GROUP, group, "").last().content as TextMessage).content)
    }

    @Test
    fun theTranslateItemOnAShownTranslationBringsBackTheOriginal() {
        val host = AppHost().launch().also { started = it }
        val me = signIn(host)
        openChatWithBob(host, me)
        val adapter = (host.view("chatDetailRecyclerview") as RecyclerView).adapter as MessageListRecyclerViewAdapter
        val hi = adapter.data.first { it.content == "hi from bob" }
        // Set directly on the adapter's item and rebound through notifyItemChanged, so the row
        // draws the translation.
        hi.translationContent = "hola de bob" // the message shown translated (no translation service answers here)
        hi.translationType = TranslationType.SEE_TRANSLATION
        adapter.notifyItemChanged(adapter.data.indexOf(hi))
        host.settle()
        // Calling onCreateActionMode with nulls does what a text selection would do to open the
        // popup.
        row(host, "hola de bob").findViewById<ExpandableTextView>(R.id.message)!!
            .customSelectionActionModeCallback!!.onCreateActionMode(null, null) // selecting the text offers the popup
        host.settle()
        // On a message shown translated, the popup's translate item reads as the original.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.a_original), (host.view("tvTranslate") as TextView).text.toString())
        host.command("tap itemTranslate")
        host.settle(500)

        // The tap flips the message to SEE_ORIGINAL, and the row then shows only the original
        // text.
        assertEquals(TranslationType.SEE_ORIGINAL, hi.translationType)
        val shown = texts(host.top.window.decorView)
        assertTrue(shown.toString(), "hi from bob" in shown && "hola de bob" !in shown)
    }

    @Test
    fun aFailedHistoryFetchEndsThePullToRefreshAndSaysWhy() {
        val host = AppHost().launch().also { started = it }
        val me = signIn(host)
        openChatWithBob(host, me)
        RongIMClient.getInstance().logout() // signed out of IM: every history fetch fails
        val refresh = host.view("chatDetailRefreshLayout") as SmartRefreshLayout
        val send = ViewModelProvider(host.top as ChatDetailActivity)[ChatSendMsgViewModel::class.java]
        // a pull reads the phone's store, or, once the store was read to its end, asks the server
        listOf(false, true).forEach { storeReadToItsEnd ->
            send.isRefreshEnd = storeReadToItsEnd
            // Counted before each pull, so each of the two paths must show exactly one new toast.
            val toasts = ShadowToast.shownToastCount()
            refresh.autoRefresh()
            host.command("wait 3000")
            // None means the pull-to-refresh ended instead of staying in its refreshing state
            // after the failure.
            assertEquals("store read to its end: $storeReadToItsEnd", RefreshState.None, refresh.state)
            assertEquals(toasts + 1, ShadowToast.shownToastCount())
            // getTextOfLatestToast is null for a toast shown with a custom view, so the text is
            // then read from that view's message TextView.
            val said = ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast().view?.findViewById<TextView>(android.R.id.message)?.text
            // Both paths, the phone's store and the server, must report the same IM error text.
            assertEquals(RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID.message, said?.toString())
        }
    }

    @Test
    fun aSharedTeamCardAndItsHeadImageOpenTheTeamsPage() {
        val host = AppHost().launch().also { started = it }
        val me = signIn(host)
        val bob = openChatWithBob(host, me)
        // Bob owns the seeded team; its id goes into the card as groupId, from which the team page
        // loads its name.
        val team = ApiStandIn.seed("teams", """{"teamName":"Builders","teamDesc":"we build","ownerUid":"$bob","joinType":1}""")
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "team.png").also { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", it) }
        val card = """{"groupId":"$team","groupTitle":"Builders","groupDesc":"we build","content":"we build","memberNum":1,"url":"$photo"}"""
        // Arrives from Bob as custom type "5", with the card JSON as its data.
        RongStandIn.deliver(bob, ConversationType.PRIVATE, me, CustomMessage.obtain("5", "Sent a profile", card, "")) // ChatCustomType.TEAM
        host.settle(1000)
        // The head image and the card body are tapped in turn, and back returns to the chat after
        // each, so the second tap starts from the chat again.
        listOf(R.id.toTeamHeadImage, R.id.detailView).forEach { id ->
            host.tap(row(host, "we build").findViewById<View>(id)!!)
            host.settle(1000)
            assertTrue(host.top.javaClass.simpleName, host.top is GroupMemberListDetailActivity)
            assertTrue(texts(host.top.window.decorView).toString(), "Builders" in texts(host.top.window.decorView)) // loaded by its id
            host.command("back")
            host.settle(500)
            assertTrue(host.top is ChatDetailActivity)
        }
    }
}
