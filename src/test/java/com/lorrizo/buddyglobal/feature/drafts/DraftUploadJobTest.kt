/*
 * Covers how drafts and published items reach the server. A prop draft written into the folder the
 * app names is uploaded and saved unpublished, then published from the form that a push reopens;
 * the user's maps, materials and props are edited and published again from their pages.
 * unityMakesDraft plays Unity's side, replies parses what was sent to Unity, and await polls the
 * host until a condition holds, dumping the screen and requests when it never does. Each test
 * starts from an empty ApiStandIn, a fresh host and a logged-in user.
 */
package com.lorrizo.buddyglobal.feature.drafts

import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.drafts.view.UgcUploadMaterialActivity
import com.lorrizo.buddyglobal.feature.login.view.RouteActivity
import com.lorrizo.buddyglobal.feature.login.view.UgcUploadMapActivity
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.props.view.PropDetailActivity
import com.lorrizo.buddyglobal.feature.props.view.UgcUploadPropActivity
import com.lorrizo.buddyglobal.start.AppHost
import com.lorrizo.buddyglobal.start.rebindLiveEventBus
import com.unity3d.player.UnityPlayer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.api.ApiStandIn
import java.io.File
import java.net.URL

/**
 * Job 15: a prop draft that Unity hands over is uploaded to storage and saved on the server, then published from its
 * form (reopened by push 17) and shown on my profile; a published map is published again from its map form.
 */
@RunWith(RobolectricTestRunner::class)
class DraftUploadJobTest {
    private lateinit var host: AppHost
    private lateinit var me: String

    @Before
    fun start() {
        // Emptied first so that single() on maps sees only the draft the test uploads.
        ApiStandIn.reset() // the server starts empty: the draft test finds its one map
        UnityPlayer.sentMessages.clear()
        // each test is a new process for the app; Glide's and LiveEventBus's singletons outlive the last one
        Glide.tearDown()
        rebindLiveEventBus()
        host = AppHost {}.launch()
        me = ApiStandIn.seedUser("Ann", "ann")
        // Unlike the other setups, sent messages are not cleared here; unityMakesDraft clears them
        // before it asks for a path.
        host.unity("replyUserInfo", """{"token":"${ApiStandIn.tokenOf(me)}","uid":"$me"}""")
        MMKVUtils.saveCustomLocalUserNick("Ann")
        MMKVUtils.saveCustomLocalUserName("ann")
        MMKVUtils.saveCustomLocalGender(1)
    }

    @After
    fun stop() = host.stop()

    /**
     * Parses every sent message's third element as JSON and keeps those whose funcName matches; a
     * message without funcName gives null through the safe call and is dropped.
     */
    private fun replies(func: String) = UnityPlayer.sentMessages.map { JsonParser.parseString(it[2]).asJsonObject }
        .filter { it.get("funcName")?.asString == func }

    /**
     * Tries done up to 100 times with 100 ms of settling between tries, about ten seconds of app
     * time; a throw counts as not yet done.
     */
    private fun await(what: String, done: () -> Boolean) {
        repeat(100) {
            if (runCatching(done).getOrDefault(false)) return
            host.settle(100)
        }
        // On timeout, prints the screen and every request, then asserts done once more so the
        // failure carries what.
        host.screen(); ApiStandIn.requests().forEach { println("REQ $it") }
        assertTrue(what, done())
    }

    /** Whether the activity on top shows a view with [text]. */
    private fun shown(text: String) =
        ArrayList<View>().also { host.top.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }

    /** Writes a draft as Unity does into the folder the app names, then leaves the editor. */
    private fun unityMakesDraft(kind: String, config: String, info: String, files: Map<String, ByteArray>) {
        // Cleared so the single() below finds this call's path reply and not an earlier one.
        UnityPlayer.sentMessages.clear()
        host.unity("onGetDraftPathFromClient", """{"mapId":"","path":"$kind"}""")
        // The reply's data is the directory path the draft goes in; mkdirs creates it if it is not
        // there yet.
        val dir = File(replies("onGetDraftPathFromClient").single().get("data").asString)
        dir.mkdirs()
        File(dir, "config.json").writeText(config)
        File(dir, "info.json").writeText(info)
        files.forEach { (name, bytes) -> File(dir, name).writeBytes(bytes) }
        // exitGame with draftPath hands the written folder to the app; the tests then wait on what
        // follows from it.
        host.unity("exitGame", """{"mapId":"","draftPath":"${dir.path}"}""")
    }

    @Test
    fun propDraftIsPublishedFromItsRelistPush() {
        unityMakesDraft("prop", """{"coverType":0,"saveCover":1,"saveProp":1}""",
            """{"mapInfo":{"mapName":"","mapDesc":"","dataType":1}}""",
            mapOf("cover.jpg" to byteArrayOf(5, 5), "prop.zip" to byteArrayOf(6, 6)))
        // Waits until a maps record appears.
        await("draft saved") { ApiStandIn.all("maps").isNotEmpty() }
        val draft = ApiStandIn.all("maps").single()
        assertTrue(!draft.get("_published").asBoolean)
        // The stored cover and prop URLs must serve exactly the bytes that were written into the
        // draft.
        assertArrayEquals(byteArrayOf(5, 5), URL(draft.get("mapCover").asString).readBytes())
        assertArrayEquals(byteArrayOf(6, 6), URL(draft.get("propsJson").asString).readBytes())

        // push 17 (listing failed) hands the prop back to its publish form
        val skip = JsonObject().apply { addProperty("skipType", 17)
            addProperty("skipData", JsonObject().apply { add("mapInfo", draft) }.toString()) }
        // The intent is started from the top activity the way a push is routed, through
        // RouteActivity.
        host.top.startActivity(RouteActivity.configIntent(host.top, skip.toString(), "1", ""))
        host.settle()
        await("form") { host.top is UgcUploadPropActivity }
        host.command("type titleEditText Brass Lamp")
        host.command("type decEditText shiny")
        host.command("tap header_right_btn")
        // Publishing flips _published on the same record, found by the draft's mapId.
        await("published") { ApiStandIn.get("maps", draft.get("mapId").asString).get("_published").asBoolean }
        assertEquals("Brass Lamp", ApiStandIn.get("maps", draft.get("mapId").asString).get("mapName").asString)
        await("its page") { host.top is PropDetailActivity }

        // and my profile lists it among what I published
        host.unity("openUserPage", """{"userId":"$me"}""")
        await("on the profile") { host.top is PersonalPublicActivity && shown("Brass Lamp") }
    }

    /** A published map of mine is edited from its page's menu and published again from the map form. */
    @Test
    fun myMapIsPublishedAgainFromItsForm() {
        val mapId = ApiStandIn.seed("maps", """{"mapName":"Castle","dataType":0,"createUid":"$me","_published":true,"mapDesc":"old"}""")
        host.unity("openAvatarItemDetail", """{"mapId":"$mapId","dataType":0}""")
        host.command("wait 1500")
        host.command("tap setting")
        // The Edit entry is tapped by its string resource text.
        host.command("tap \"${host.top.getString(R.string.uppercase_edit)}\"")
        await("form") { host.top is UgcUploadMapActivity }
        host.command("type titleEditText Castle Two")
        host.command("type decEditText Towers")
        host.command("tap publishBtn")
        await("published") { ApiStandIn.get("maps", mapId).get("mapName").asString == "Castle Two" }
        assertEquals("Towers", ApiStandIn.get("maps", mapId).get("mapDesc").asString)
        // the map page the form finishes back to shows it
        await("on the page") { host.top !is UgcUploadMapActivity && shown("Towers") }
    }

    /** Unity is told each draft's upload status as it changes, and is answered when it asks for one. */
    @Test
    fun draftUploadStatusIsKeptForUnity() {
        unityMakesDraft("prop", """{"coverType":0,"saveCover":1,"saveProp":1}""",
            """{"mapInfo":{"mapName":"","mapDesc":"","dataType":1}}""",
            mapOf("cover.jpg" to byteArrayOf(5, 5), "prop.zip" to byteArrayOf(6, 6)))
        // The draft folder's path is the key into uploadStatusMap in every status message.
        val path = File(replies("onGetDraftPathFromClient").single().get("data").asString).path
        // data is itself a JSON string; statusOf returns the status for this path, or null when
        // the map has no entry for it.
        val statusOf = { r: JsonObject -> JsonParser.parseString(r.get("data").asString).asJsonObject.getAsJsonObject("uploadStatusMap").get(path)?.asInt }
        // Waits for a status of 2, then requires that a status of 1 was reported as well.
        await("uploaded") { replies("notifyDraftUploadStatus").any { statusOf(it) == 2 } }
        assertTrue(replies("notifyDraftUploadStatus").any { statusOf(it) == 1 })
        host.unity("getDraftUploadStatus", """{"draftPath":"$path"}""")
        // getDraftUploadStatus is answered without any settling, and with 2.
        assertEquals(2, statusOf(replies("getDraftUploadStatus").single()))
    }

    /** Seeds a published item of mine, opens its page and, through the menu button named menu, its form; returns its id. */
    private fun openMyItemsForm(name: String, dataType: Int, menu: String): String {
        // Seeds the item as published and owned by the user, with the description old.
        val mapId = ApiStandIn.seed("maps", """{"mapName":"$name","dataType":$dataType,"createUid":"$me","_published":true,"mapDesc":"old"}""")
        host.unity("openAvatarItemDetail", """{"mapId":"$mapId","dataType":$dataType}""")
        host.command("wait 1500")
        host.command("tap $menu")
        // edit is tapped by id in the menu that the named button opened.
        host.command("tap edit")
        return mapId
    }

    /** A published material of mine is edited from its page's menu; the form's Publish, at its bottom, sends the typed name. */
    @Test
    fun myMaterialIsPublishedFromItsForm() {
        openMyItemsForm("Mossy Tile", 4, "ugcMaterialDetailSetting")
        await("form") { host.top is UgcUploadMaterialActivity }
        host.command("type titleEditText Mossy Stone Tile")
        host.command("type decEditText Soft green stone")
        host.command("tap publishBtn")
        // Waits for a set request, then reads mapInfo from the last one sent, in case there are
        // several.
        await("sent") { ApiStandIn.requests().any { it.get("path").asString == "/ugcmap/set" } }
        val sent = ApiStandIn.requests().last { it.get("path").asString == "/ugcmap/set" }.getAsJsonObject("params").getAsJsonObject("mapInfo")
        assertEquals("Mossy Stone Tile", sent.get("mapName").asString)
        assertEquals("Soft green stone", sent.get("mapDesc").asString)
    }

    /** A published prop of mine is renamed from its page's menu; the page it finishes back to shows the new name. */
    @Test
    fun myPropEditedFromItsPageShowsTheNewName() {
        val mapId = openMyItemsForm("Copper Kettle", 1, "ugcPropDetailSetting")
        await("form") { host.top is UgcUploadPropActivity }
        host.command("type titleEditText Brass Kettle")
        host.command("type decEditText polished")
        host.command("tap header_right_btn")
        await("saved") { ApiStandIn.get("maps", mapId).get("mapName").asString == "Brass Kettle" }
        // Both the name and the description must show on the PropDetailActivity that the form
        // returns to.
        await("on the page") { host.top is PropDetailActivity && shown("Brass Kettle") && shown("polished") }
    }
}
