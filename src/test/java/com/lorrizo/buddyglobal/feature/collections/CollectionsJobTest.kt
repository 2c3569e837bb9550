/*
 * Drives the app end to end. AppHost launches it and takes text commands (tap, type, drag, back),
 * host.unity delivers Unity messages, and the ApiStandIn store holds the users, props and
 * collections that the screens read and write. Each test logs in as Ann by replying with her
 * token, then checks both the screens shown and the stored records. await polls a condition
 * between short settles, so each step waits for the next screen instead of a fixed delay.
 */
package com.lorrizo.buddyglobal.feature.collections

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.collections.view.CollectionItemsManageActivity
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsActivity
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsDetailActivity
import com.lorrizo.buddyglobal.feature.collections.view.CreateCollectionNewActivity
import com.lorrizo.buddyglobal.feature.homepage.allOf
import com.lorrizo.buddyglobal.feature.im.view.ChatPhotoWallActivity
import com.lorrizo.buddyglobal.feature.personal.view.CropAvatarActivity
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.props.view.PropDetailActivity
import com.lorrizo.buddyglobal.feature.ugcmanager.view.UgcManagerActivity
import com.lorrizo.buddyglobal.start.AppHost
import com.lorrizo.buddyglobal.start.Gallery
import com.lorrizo.buddyglobal.start.rebindLiveEventBus
import com.unity3d.player.UnityPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.api.ApiStandIn
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/**
 * Job 17: a collection made from a prop's page with a cropped photo as cover, a second item added from my inventory,
 * the two reordered, the collection liked and shown on my profile.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionsJobTest {
    private lateinit var host: AppHost
    private lateinit var me: String
    private lateinit var bob: String

    @Before
    fun start() {
        UnityPlayer.sentMessages.clear()
        // each test is a new process for the app; Glide's and LiveEventBus's singletons outlive the last one
        Glide.tearDown()
        rebindLiveEventBus()
        host = AppHost {}.launch()
        me = ApiStandIn.seedUser("Ann", "ann")
        bob = ApiStandIn.seedUser("Bob", "bob")
        // Logs in as Ann, so every request after this is made as me.
        host.unity("replyUserInfo", """{"token":"${ApiStandIn.tokenOf(me)}","uid":"$me"}""")
    }

    @After
    fun stop() = host.stop()

    /**
     * Seeds a published prop with dataType 1, owned by owner, and returns its id.
     */
    private fun prop(owner: String, name: String) = ApiStandIn.seed("maps",
        """{"mapName":"$name","dataType":1,"createUid":"$owner","_published":true,"mapDesc":"d","mapCover":"http://127.0.0.1:1/$name.png"}""")

    /** The row of the shown list [listId] that shows [text]. */
    private fun AppHost.row(listId: String, text: String): View {
        // Only rows currently attached to the list are searched, so the row must be on screen.
        // findViewsWithText matches any descendant view of the row.
        var row: View? = null
        await("row $text") {
            val list = view(listId) as RecyclerView
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r ->
                ArrayList<View>().also { r.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
            row != null
        }
        return row!!
    }

    /**
     * Tries done up to 60 times with a 100 ms settle between tries, about six seconds in all; an
     * exception in done counts as not yet done. On timeout it prints the screen and every recorded
     * request, then asserts done once more so that the failure carries the text in what.
     */
    private fun AppHost.await(what: String, done: () -> Boolean) {
        repeat(60) {
            if (runCatching(done).getOrDefault(false)) return
            settle(100)
        }
        screen(); ApiStandIn.requests().forEach { println("REQ " + it) }
        assertTrue(what, done())
    }


    /**
     * The collection's item ids in stored order, which is the order the reorder step changes.
     */
    private fun items(id: String) = ApiStandIn.get("collections", id).getAsJsonArray("_items").map { it.asString }

    @Test
    fun collectionOfTwoPropsIsReorderedAndLiked() {
        // Puts one 64x36 PNG into the phone library, so the picker later shows exactly one photo.
        Gallery.add(File(RuntimeEnvironment.getApplication().filesDir, "cover.png").also { ImageIO.write(BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB), "png", it) })
        val first = prop(bob, "Lamp")
        val second = prop(me, "Chair")
        host.unity("openAvatarItemDetail", """{"mapId":"$first","dataType":1}""")
        host.await("prop detail") { host.top is PropDetailActivity }
        // Gives the detail page time to load before its menu is tapped.
        host.settle(800)
        host.command("tap ugcPropDetailSetting")
        host.command("tap tvAddToCollection")
        host.await("collections") { host.top is CollectionsActivity }
        host.command("tap tvCreate")
        host.await("create") { host.top is CreateCollectionNewActivity }
        host.command("type titleEditText Seating")
        host.command("type decEditText Lamps and chairs")
        // the cover: a picture from the phone's library (I have no in-game photos), cropped and uploaded to storage
        host.command("tap ivImageCamera")
        host.await("photo wall") { host.top is ChatPhotoWallActivity }
        host.command("allow") // the library tab asks to read the phone's pictures
        host.command("tap \"Phone library\"") // the picker's second tab (the first is the in-game album)
        host.command("wait 500") // the pager slides to it
        // One child: the single picture added to the gallery above.
        host.await("photos") { (host.view("rvClockIn") as RecyclerView).childCount == 1 }
        host.command("tap clPhotoSelect")
        host.command("tap tvSelectPhotoConfirm")
        host.await("crop") { host.top is CropAvatarActivity }
        host.command("wait 1000")
        host.command("tap doneBtn")
        // The done button is enabled once the cropped cover is back on the form.
        host.await("cover") { host.top is CreateCollectionNewActivity && host.view("doneBtn").isEnabled }
        host.command("tap doneBtn")
        host.await("detail") { host.top is CollectionsDetailActivity && (host.view("tvTitle") as TextView).text.isNotEmpty() }
        // single() also checks that exactly one collection was created.
        val id = ApiStandIn.all("collections").single().get("collectionId").asString
        assertEquals(listOf(first), items(id))
        val cover = ApiStandIn.get("collections", id).get("customCover").asString
        // Reading the stored cover URL shows that the cropped image was uploaded, not only named.
        assertTrue(cover, URL(cover).readBytes().isNotEmpty())

        // the second item from my inventory, through the detail's add button
        host.command("tap ivAdd")
        host.await("inventory") { host.top is UgcManagerActivity }
        // Chair is one of my own props, so it is listed in my inventory and picked from there.
        host.tap(host.row("recyclerView", "Chair"))
        host.settle()
        host.command("tap btDone")
        host.settle(500)
        host.await("two items") { items(id).size == 2 }
        // The added item is stored ahead of the first one.
        assertEquals(listOf(second, first), items(id))

        // reorder: a finger drags the first row's handle below the second row in the manage screen
        host.command("tap ivMore")
        host.command("tap \"${RuntimeEnvironment.getApplication().getString(R.string.manage)}\"")
        host.await("manage") { host.top is CollectionItemsManageActivity }
        val list = host.view("recyclerView") as RecyclerView
        host.await("rows") { list.childCount == 2 }
        host.command("drag ivDrag 1 2") // the first row's handle pressed and moved to the second's place
        host.command("tap tvDone")
        // Waits for the stored order to swap back to Lamp, then Chair.
        host.await("sorted") { items(id) == listOf(first, second) }

        // like it
        host.command("back")
        host.await("detail again") { host.top is CollectionsDetailActivity }
        // Only tvName views that are shown count, so hidden or recycled rows are ignored.
        host.await("new order on the detail") { host.top.window.decorView.allOf(TextView::class.java)
            .filter { it.id == R.id.tvName && it.isShown }.map { it.text.toString() } == listOf("Lamp", "Chair") }
        host.command("tap ivLike")
        // A like of kind collection by me must be stored.
        host.await("liked") { ApiStandIn.all("likes").any { it.get("kind").asString == "collection" && it.get("uid").asString == me } }

        // and my profile shows it
        host.unity("openUserPage", """{"userId":"$me"}""")
        // Only a shown view with the text Seating counts, so the collection must be visible on the
        // profile.
        host.await("on the profile") { host.top is PersonalPublicActivity &&
            ArrayList<View>().also { host.top.window.decorView.findViewsWithText(it, "Seating", View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown } }
    }
}
