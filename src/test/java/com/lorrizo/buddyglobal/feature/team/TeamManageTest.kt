package com.lorrizo.buddyglobal.feature.team

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.im.DirectChatTest.Companion.row
import com.lorrizo.buddyglobal.feature.im.DirectChatTest.Companion.signIn
import com.lorrizo.buddyglobal.feature.im.view.GroupMemberListDetailActivity
import com.lorrizo.buddyglobal.feature.team.view.ManagerTeamActivity
import com.lorrizo.buddyglobal.start.AppHost
import com.lorrizo.buddyglobal.utils.TcpUtils
import com.unity3d.player.UnityPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.api.ApiStandIn

/**
 * Job 22: the team a map's description links to opens its home; its owner manages it there: renames it and makes a
 * member a manager.
 */
@RunWith(RobolectricTestRunner::class)
class TeamManageTest {
    private var started: AppHost? = null

    @Before
    fun clear() {
        UnityPlayer.sentMessages.clear()
        Glide.tearDown() // each test is a new process for the app; Glide's singleton outlives the last one's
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
        val team = ApiStandIn.seed("teams", """{"teamName":"Builders","teamDesc":"we build","ownerUid":"$me","joinType":1}""")
        ApiStandIn.seed("teamMembers", """{"teamId":"$team","uid":"$bob","role":0}""")
        val map = ApiStandIn.seed("maps", """{"ownerUid":"$bob","mapName":"Arena","mapDesc":"join - Builders - now",
            "groupServers":[{"teamId":"$team","chatName":"Builders","memberNum":2}]}""")
        host.unity("openAvatarItemDetail", ApiStandIn.get("maps", map).toString())
        host.settle(1000)

        val desc = host.view("description") as TextView
        val text = desc.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { "Builders" in text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)) }.onClick(desc)
        host.settle(1000)
        assertTrue(host.top is GroupMemberListDetailActivity)

        host.command("tap btnGroupJoin")
        host.settle(1000)
        assertTrue(host.top is ManagerTeamActivity)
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
        host.tap(row(host, "Bob").findViewById<View>(R.id.cslSetAdmin)!!)
        host.settle(500)
        assertEquals(2, ApiStandIn.get("teamMembers", "$team|$bob")["role"].asInt)
        // the reloaded row offers to remove the new manager
        assertEquals(View.VISIBLE, row(host, "Bob").findViewById<View>(R.id.cslRemoveAdmin)!!.visibility)
        host.command("tap ivBack") // the member page's back, at its top left
        host.settle()
        assertTrue(host.top is ManagerTeamActivity)
    }
}
