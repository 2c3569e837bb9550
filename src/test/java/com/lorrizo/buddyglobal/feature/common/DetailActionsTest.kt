/*
 * Opens a map's detail page from Unity as Ann and checks its actions. Play sends the map to Unity,
 * report and not interested are stored for that map, and an NPC page's own menu offers report.
 * start opens the page for every test and asserts that it is showing, so each test begins on
 * CommonDetailActivity.
 */
package com.lorrizo.buddyglobal.feature.common

import android.widget.TextView
import com.bumptech.glide.Glide
import com.lorrizo.buddyglobal.feature.maps.view.CommonDetailActivity
import com.lorrizo.buddyglobal.feature.personal.view.ReportListActivity
import com.lorrizo.buddyglobal.feature.unity.view.UnityPlayerActivity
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

/** Job 12's play, report and "not interested" on a map detail page opened from Unity. */
@RunWith(RobolectricTestRunner::class)
class DetailActionsTest {
    private lateinit var host: AppHost
    private lateinit var me: String
    private lateinit var mapId: String

    @Before
    fun start() {
        UnityPlayer.sentMessages.clear()
        Glide.tearDown()
        rebindLiveEventBus()
        host = AppHost { }.launch()
        me = ApiStandIn.seedUser("Ann", "ann")
        val bob = ApiStandIn.seedUser("Bob", "bob")
        host.unity("replyUserInfo", """{"token":"${ApiStandIn.tokenOf(me)}","uid":"$me"}""")
        // Cleared again after login, so the play test sees only the messages sent by its own tap.
        UnityPlayer.sentMessages.clear()
        // The map's name language is es, and the page is expected to offer See translation for it.
        mapId = ApiStandIn.seed("maps", """{"mapName":"Castle","dataType":0,"createUid":"$bob","_published":true,"mapDesc":"d","mapNameLanguage":"es"}""")
        host.unity("openAvatarItemDetail", """{"mapId":"$mapId","dataType":0}""")
        host.command("wait 1500")
        assertTrue(host.top is CommonDetailActivity)
        assertEquals("See translation", (host.view("tvTranslating") as TextView).text.toString())
    }

    @After
    fun stop() = host.stop()

    @Test
    fun playStartsTheMapInUnity() {
        host.command("tap joinPublicRoom")
        host.command("wait 1500")
        // Exactly one enter-map message is expected. Element 2 of each sent message is the text
        // that is searched.
        val enter = UnityPlayer.sentMessages.filter { it[2].contains("\"funcName\":\"onEnterMapGuestMode\"") }.single()
        // The quotes around mapId are escaped, so the map id is looked for inside JSON that is
        // nested as a string in the payload.
        assertTrue(enter[2], enter[2].contains("""\"mapId\":\"$mapId\"""") && enter[2].contains("public_server"))
        assertTrue(host.top.javaClass.simpleName, host.top is UnityPlayerActivity)
    }

    @Test
    fun reportAndNotInterestedAreSent() {
        host.command("tap setting")
        host.command("tap \"Report\"")
        host.command("wait 500")
        assertTrue(host.top is ReportListActivity)
        // Taps the first cslRoot row before the report text is typed.
        host.command("tap cslRoot")
        host.command("type reportEditText Looks like spam")
        host.command("tap okBtn")
        host.command("wait 1000")
        val report = ApiStandIn.all("reports").single()
        assertEquals(mapId, report.get("bizId").asString)
        // The report is stored against this map with bizType 1 and owned by me.
        assertEquals(1, report.get("bizType").asInt)
        assertEquals(me, report.get("_owner").asString)
        assertTrue(host.top.javaClass.simpleName, host.top is ReportListActivity)

        host.command("back")
        host.settle()
        assertTrue(host.top is CommonDetailActivity)
        host.command("tap setting")
        host.command("tap \"Not interested\"")
        host.command("wait 1000")
        val kept = ApiStandIn.all("notInterested").single()
        assertEquals(mapId, kept.get("bizId").asString)
        // Not interested also closes the detail page.
        assertTrue(host.top !is CommonDetailActivity)
    }

    @Test
    fun npcPagesMenuOffersReport() {
        // dataType 5 opens the NPC layout, whose menu button is ugcNpcDetailSetting instead of
        // setting.
        val npc = ApiStandIn.seed("maps", """{"mapName":"Robo","dataType":5,"createUid":"${ApiStandIn.seedUser("Cy", "cy")}","_published":true}""")
        host.unity("openAvatarItemDetail", """{"mapId":"$npc","dataType":5}""")
        host.command("wait 1500")
        host.command("tap ugcNpcDetailSetting")
        host.command("tap \"Report\"")
        host.command("wait 500")
        assertTrue(host.top is ReportListActivity)
    }
}
