package com.lorrizo.buddyglobal.feature.props

import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.lorrizo.buddyglobal.feature.feed.view.PropPackDetailActivity
import com.lorrizo.buddyglobal.feature.login.view.MyFirebaseMessagingService
import com.lorrizo.buddyglobal.feature.props.view.PropDetailActivity
import com.lorrizo.buddyglobal.feature.props.view.UgcPropDetailLandActivity
import com.lorrizo.buddyglobal.feature.wallet.loggedIn
import com.lorrizo.buddyglobal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.api.ApiStandIn

/** The prop pages: the prop pack page from its push, like and comment on a prop, the landscape prop page. */
@RunWith(RobolectricTestRunner::class)
class PropPagesTest {
    private var host: AppHost? = null

    @After
    fun stop() {
        host?.stop()
    }

    private fun text(idName: String) = (host!!.view(idName) as TextView).text.toString()

    private fun likesBy(uid: String, propId: String) =
        ApiStandIn.all("likes").count { it.get("uid").asString == uid && it.get("targetId").asString == propId }

    /** Push skip type 2 with dataSubType 99, tapped, opens the prop pack page once Unity asks for the push; it is liked. */
    @Test
    fun propPackPageFromItsPushIsLiked() {
        val me = loggedIn("Ann")
        val bob = ApiStandIn.seedUser("Bob", "bob")
        val pack = ApiStandIn.seed("maps", """{"mapName":"Box","dataType":1,"dataSubType":99,"createUid":"$bob",
            "_published":true,"packList":[{"id":"p1","name":"Chair"}]}""")
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("push").addData("title", "Bob").addData("body", "New pack")
            .addData("skip", """{"skipType":2,"skipData":"{\"mapId\":\"$pack\",\"dataSubType\":99}"}""").build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val until = System.currentTimeMillis() + 5000
        while (shadowOf(manager).allNotifications.isEmpty() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper() // the image load answers first, off the main thread
            Thread.sleep(20)
        }
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent

        val host = AppHost {}.launch(tap).also { host = it }
        host.command("unity unityHandlePushSkip {}")
        host.settle(1000)
        assertTrue(host.top is PropPackDetailActivity)
        assertEquals("Box", text("tvCollectionName"))
        assertEquals("Chair", text("tvName"))

        host.command("tap ivLike")
        host.settle(1000)
        assertEquals(1, likesBy(me, pack))
        assertEquals("1", text("tvLikeNum"))
    }

    /** A prop opened from Unity is liked and commented on: both kept by the API, the comment shown in the page's list. */
    @Test
    fun propIsLikedAndCommentedOn() {
        val me = loggedIn("Ann")
        val bob = ApiStandIn.seedUser("Bob", "bob")
        val prop = ApiStandIn.seed("maps", """{"mapName":"Chair","dataType":1,"createUid":"$bob","_published":true}""")
        val host = AppHost {}.launch().also { host = it }
        host.unity("openAvatarItemDetail", """{"mapId":"$prop","dataType":1}""")
        host.settle(1000)
        assertTrue(host.top is PropDetailActivity)

        host.command("tap voteImg")
        host.command("type commmentEditText nice chair")
        host.command("tap commentSendBtn")
        host.settle(1000)
        assertEquals(1, likesBy(me, prop))
        assertEquals("1", text("voteNumber"))
        val comment = ApiStandIn.all("comments").single()
        assertEquals(listOf(prop, me, "nice chair"), listOf("bizId", "uid", "content").map { comment.get(it).asString })
        assertEquals("nice chair", text("commentContent"))
        assertEquals("", text("commmentEditText"))
    }

    /** Unity's landscape profile lists the creator's props; a tapped prop opens the landscape prop page, where it is liked. */
    @Test
    fun landscapePropPageFromProfileIsLiked() {
        val me = loggedIn("Ann")
        val bob = ApiStandIn.seedUser("Bob", "bob")
        val prop = ApiStandIn.seed("maps", """{"mapName":"Lamp","dataType":1,"createUid":"$bob","_published":true}""")
        val host = AppHost {}.launch().also { host = it }
        host.unity("openPersonalHomePage", bob)
        host.settle(1000)
        host.command("tap ugcPublishedPropItemImage")
        host.settle(1000)
        assertTrue(host.top is UgcPropDetailLandActivity)
        assertEquals("Lamp", text("propName"))

        host.command("tap voteImgLand")
        host.settle(1000)
        assertEquals(1, likesBy(me, prop))
        assertEquals("1", text("voteNumberLand"))
    }
}
