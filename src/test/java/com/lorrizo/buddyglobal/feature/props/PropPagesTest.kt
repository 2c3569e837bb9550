/*
 * Checks the prop pages end to end under Robolectric. Each test seeds users and maps into
 * ApiStandIn, launches the app, and reaches a page either through a Unity message or a tapped
 * push. It then drives the page with text commands and checks both the stored records and the
 * views. The host field holds the running app, so stop can end it after every test and text can
 * read views by id name. Like counts come from the API's likes collection rather than the screen,
 * so each test checks both what was stored and what is shown.
 */
package com.lorrizo.buddyglobal.feature.props

import android.Manifest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.buddyglobal.feature.clothes.view.UgcClothDetailLandActivity
import com.lorrizo.buddyglobal.feature.feed.view.PropPackDetailActivity
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.homepage.laidOut
import com.lorrizo.buddyglobal.feature.homepage.shownTexts
import com.lorrizo.buddyglobal.feature.props.view.PropDetailActivity
import com.lorrizo.buddyglobal.feature.props.view.UgcPropDetailLandActivity
import com.lorrizo.buddyglobal.feature.wallet.loggedIn
import com.lorrizo.buddyglobal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.api.ApiStandIn

/** The prop pages: the prop pack page from its push, like and comment on a prop, the landscape prop page. */
@RunWith(RobolectricTestRunner::class)
class PropPagesTest {
    /**
     * Set inside each test's also block: the local host is not yet in scope in its own
     * initializer, so that block writes this field. Both stop and text depend on it being set.
     */
    private var host: AppHost? = null

    @After
    fun stop() {
        host?.stop()
    }

    /**
     * Throws if no test has launched the app yet, or if the named view is not a TextView.
     */
    private fun text(idName: String) = (host!!.view(idName) as TextView).text.toString()

    /**
     * Counts like records for exactly this user and target. A double-sent like therefore gives 2,
     * not 1, and fails the equality checks.
     */
    private fun likesBy(uid: String, propId: String) =
        ApiStandIn.all("likes").count { it.get("uid").asString == uid && it.get("targetId").asString == propId }

    /**
     * Push skip type 2 with dataSubType 99, tapped, opens the prop pack page once Unity asks for the push; it is liked,
     * and the back in its bar closes it.
     */
    @Test
    fun propPackPageFromItsPushIsLiked() {
        val me = loggedIn("Ann")
        val bob = ApiStandIn.seedUser("Bob", "bob")
        val pack = ApiStandIn.seed("maps", """{"mapName":"Box","dataType":1,"dataSubType":99,"createUid":"$bob",
            "_published":true,"packList":[{"id":"p1","name":"Chair"}]}""")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // allowed on an earlier start
        // The skip JSON nests its skipData as an escaped string, so mapId and dataSubType 99 reach
        // the app as text inside the push payload.
        val tap = AppHost.pushed(mapOf("title" to "Bob", "body" to "New pack",
            "skip" to """{"skipType":2,"skipData":"{\"mapId\":\"$pack\",\"dataSubType\":99}"}"""))!!

        val host = AppHost {}.launch(tap).also { host = it }
        // The push opens its page only after this Unity message, as the test's doc says, so
        // nothing is checked before it.
        host.command("unity unityHandlePushSkip {}")
        host.settle(1000)
        assertTrue(host.top is PropPackDetailActivity)
        assertEquals("Box", text("tvCollectionName"))
        assertEquals("Chair", text("tvName"))

        host.command("tap ivLike")
        host.settle(1000)
        // Exactly one like record for this user and pack, with the count on screen reading 1.
        assertEquals(1, likesBy(me, pack))
        assertEquals("1", text("tvLikeNum"))
        host.command("tap ivBack") // the bar's back closes the page
        assertTrue(host.top !is PropPackDetailActivity)
    }

    /**
     * A prop opened from Unity is liked and commented on: both kept by the API, the comment shown in the page's list;
     * got for free, it reads Own when opened again.
     */
    @Test
    fun propIsLikedAndCommentedOn() {
        val me = loggedIn("Ann")
        val bob = ApiStandIn.seedUser("Bob", "bob")
        // There is no paymentInfo, so Get takes the prop for free and the page later reads Own.
        val prop = ApiStandIn.seed("maps", """{"mapName":"Chair","dataType":1,"createUid":"$bob","_published":true,"permission":{"granted":1}}""")
        val host = AppHost {}.launch().also { host = it }
        host.unity("openAvatarItemDetail", """{"mapId":"$prop","dataType":1}""")
        host.settle(1000)
        assertTrue(host.top is PropDetailActivity)
        host.command("tap getBtn")

        host.command("tap voteImg")
        host.command("type commmentEditText nice chair")
        host.command("tap commentSendBtn")
        host.settle(1000)
        assertEquals(1, likesBy(me, prop))
        assertEquals("1", text("voteNumber"))
        // single fails on zero or on two comments, so a doubled send is caught here. The next line
        // checks bizId, uid and content in that order.
        val comment = ApiStandIn.all("comments").single()
        assertEquals(listOf(prop, me, "nice chair"), listOf("bizId", "uid", "content").map { comment.get(it).asString })
        (host.view("ugcCommentRecyclerview") as RecyclerView).laidOut() // scrolled down to the comments, below the details
        assertEquals("nice chair", text("commentContent"))
        // The input box must be empty after a successful send.
        assertEquals("", text("commmentEditText"))

        host.command("back")
        host.unity("openAvatarItemDetail", """{"mapId":"$prop","dataType":1}""")
        host.settle(1000)
        // The page is opened again from Unity rather than kept, so the Own label must come from
        // freshly loaded data.
        assertEquals(host.top.getString(R.string.a_own), (host.view("getBtn") as CustomBtnWithLoading).getCustomText())
    }

    /** The post composer's prop pack picker lists my packs, not my plain props. */
    @Test
    fun propPackPickerListsPacksOnly() {
        val me = loggedIn("Ann")
        // A plain prop by the same user: it must not appear in the pack picker.
        ApiStandIn.seed("maps", """{"mapName":"Chair","dataType":1,"createUid":"$me","_published":true}""")
        // dataSubType 99 with a packList is what marks this map as a pack in these tests.
        ApiStandIn.seed("maps", """{"mapName":"Box","dataType":1,"dataSubType":99,"createUid":"$me","_published":true,
            "packList":[{"id":"p1","name":"Lamp"}]}""")
        val host = AppHost {}.launch().also { host = it }
        host.unity("openCommunityPage", "{}")
        host.command("wait")
        host.command("tap ivStatusCreate")
        host.command("tap cslPropPack")
        host.settle(1000)
        val shown = shownTexts(host.top.window.decorView)
        // shownTexts gathers every visible text under the window. The whole list is the failure
        // message.
        assertTrue(shown.toString(), "Box" in shown && "Chair" !in shown)
    }

    /** Unity's landscape profile lists the creator's props; a tapped prop opens the landscape prop page, where it is liked. */
    @Test
    fun landscapePropPageFromProfileIsLiked() {
        val me = loggedIn("Ann")
        val bob = ApiStandIn.seedUser("Bob", "bob")
        val prop = ApiStandIn.seed("maps", """{"mapName":"Lamp","dataType":1,"createUid":"$bob","_published":true}""")
        val host = AppHost {}.launch().also { host = it }
        // This message takes the bare uid, not a JSON object.
        host.unity("openPersonalHomePage", bob)
        host.settle(1000)
        host.command("tap \"Personal props\"") // the props are the profile's second tab
        host.command("wait 500") // the pager slides to it
        host.command("tap ugcPublishedPropItemImage")
        host.settle(1000)
        assertTrue(host.top is UgcPropDetailLandActivity)
        assertEquals("Lamp", text("propName"))

        host.command("tap voteImgLand")
        host.settle(1000)
        assertEquals(1, likesBy(me, prop))
        assertEquals("1", text("voteNumberLand"))
    }

    /** A priced clothes item, tapped in the landscape profile's clothing tab, offers only its price button, not Get as well. */
    @Test
    fun landscapeClothesPageOfAPricedItemShowsOnlyThePriceButton() {
        loggedIn("Ann")
        val bob = ApiStandIn.seedUser("Bob", "bob")
        // dataType 2 puts the item in the Clothing tab. The price of 30 is what should make the
        // page show the price button alone.
        ApiStandIn.seed("maps", """{"mapName":"Coat","dataType":2,"createUid":"$bob","_published":true,"paymentInfo":{"price":30},"permission":{"granted":1}}""")
        val host = AppHost {}.launch().also { host = it }
        host.unity("openPersonalHomePage", bob)
        host.settle(1000)
        host.command("tap \"Clothing\"") // the clothes have their own tab
        host.command("wait 500") // the pager slides to it
        host.command("tap ugcPublishedPropItemImage")
        host.settle(1000)
        assertTrue(host.top is UgcClothDetailLandActivity)
        // isShown also needs every ancestor visible, so a hidden parent would fail this even if
        // the button itself is visible.
        assertTrue(host.view("getBtnWithPrice").isShown)
        assertFalse(host.view("getBtnLand").isShown)
    }
}
