/*
 * Starts the app through AppHost, drives it with commands and with calls as Unity makes them, and
 * checks what reaches UnityPlayer.sentMessages, the activity on top, local storage and the API, S3
 * and TCP servers' records. Each test launches afresh, and clear and close reset the Unity message
 * list, Glide and the TCP link so no test sees another's state. Replies are found by funcName;
 * their data is matched in the escaped JSON form it arrives in.
 */
package com.lorrizo.buddyglobal.start

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.feature.login.data.Skip
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.login.view.UnitySplashActivity
import com.lorrizo.buddyglobal.feature.unity.data.SceneTypeEnum
import com.lorrizo.buddyglobal.feature.unity.data.SubTypeExperienceEnum
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.props.view.H5WakeUpActivity
import com.lorrizo.buddyglobal.feature.unity.view.UnityPlayerActivity
import com.lorrizo.buddyglobal.module_unity.BaseUnityPlayer
import com.lorrizo.buddyglobal.utils.TcpUtils
import com.lorrizo.buddyglobal.utils.message.MsgData
import com.unity3d.player.UnityPlayer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pb.Relation
import standin.api.ApiStandIn
import standin.s3.S3StandIn
import standin.tcp.TcpStandIn
import java.io.File

/** The start's jobs: the launcher reaches the Unity host, Unity's calls are answered, a push is routed, TCP talks. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val out = mutableListOf<String>()
    /**
     * Kept so close can stop whichever host the test launched.
     */
    private var host: AppHost? = null

    /**
     * The host is recorded before it is returned, so a test that fails midway still has it stopped
     * in close.
     */
    private fun launch(intent: Intent? = null) = AppHost { out += it }.launch(intent).also { host = it }

    @Before
    fun clear() {
        // The sent messages are a static list; without clearing, each test would see the replies
        // of earlier ones.
        UnityPlayer.sentMessages.clear()
        Glide.tearDown() // each test is a new process for the app; Glide's singleton outlives the last one's
    }

    @After
    fun close() {
        host?.stop()
        // The TCP link outlives the host; disconnecting lets the next test log in afresh.
        TcpUtils.disconnect()
    }

    /**
     * Element 2 of each sent message is the JSON reply, which names the function it answers.
     */
    private fun replies(funcName: String) =
        UnityPlayer.sentMessages.map { it[2] }.filter { it.contains("\"funcName\":\"$funcName\"") }

    @Test
    fun launcherReachesTheUnityHostWithItsPlayer() {
        // A launch with no intent is the launcher start; the player view must be the game frame's
        // first child and Unity told once that it was entered.
        val host = launch()
        assertTrue(host.top is UnityPlayerActivity)
        val gameView = host.top.findViewById<FrameLayout>(R.id.fl_game_view)
        assertTrue(gameView.getChildAt(0) is BaseUnityPlayer)
        assertEquals(1, replies("onEnterUnityFromNative").size)
    }

    @Test
    fun unityCallsAreAnsweredFromWhatTheAppKeeps() {
        val host = launch()
        host.unity("replyUserInfo", """{"token":"tok-7","uid":"u7"}""")
        host.unity("getBaseInfo", "{}")
        assertTrue(replies("getBaseInfo").single().contains("""\"uid\":\"u7\",\"token\":\"tok-7\""""))

        // logged in means a registered profile as well as a uid: Unity is told 1 until then, 0 after
        host.unity("getLoginData", "{}")
        MMKVUtils.saveCustomLocalUserNick("Nick")
        MMKVUtils.saveCustomLocalUserName("nick7")
        MMKVUtils.saveCustomLocalGender(1)
        host.unity("getLoginData", "{}")
        assertEquals(listOf(true, false), replies("getLoginData").map { it.contains("""\"loginState\":1""") })

        // analytics calls reach their services and leave the host running
        host.unity("logEvent", """{"eventName":"open","params":{"a":1}}""")
        host.unity("thinkingDataTrack", """{"eventName":"open","properties":{}}""")
        host.unity("exceptionReport", """{"message":"boom"}""")

        host.unity("getAvailableFreeSpace", "{}")
        // The pattern needs a nonzero digit after freeSpace, so the amount is positive; the reply
        // itself is the failure message.
        assertTrue(replies("getAvailableFreeSpace").single(), Regex("freeSpace\\\\\":([1-9])").containsMatchIn(replies("getAvailableFreeSpace").single()))

        // After logout getBaseInfo no longer carries the uid, and the Unity host stays on top.
        host.unity("logout", "{}")
        host.unity("getBaseInfo", "{}")
        assertTrue(!replies("getBaseInfo").last().contains("u7"))
        assertTrue(host.top is UnityPlayerActivity)
    }

    @Test
    fun keyboardTextReachesUnityAfterTheServersTextCheck() {
        val host = launch()
        host.command("""unity showKeyboard {"type":0,"inputMode":0,"source":1}""")
        host.command("type gameCommmentEditText hello world")
        host.command("tap editComfirmBtn")
        // Settling gives the text audit request and its answer time before the reply to Unity is
        // checked.
        host.settle(1000)
        assertTrue(ApiStandIn.requests().any { it["path"].asString == "/audit/text" })
        assertEquals(listOf("""{"funcName":"showKeyboard","data":"hello world","isSuccess":1}"""), replies("showKeyboard"))
    }

    @Test
    fun anUploadKeepsTheBytesInStorageAndUnityGetsTheirUrl() {
        val host = launch()
        val file = File(host.top.filesDir, "shot.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        host.unity("uploadToAws", """{"filePath":"${file.path}","key":"ScenePhoto/shot.png","businessType":0,"businessData":""}""")
        // The upload reply comes later, so it is polled for.
        waitFor { replies("uploadToAws").isNotEmpty() }
        assertTrue(replies("uploadToAws").single().contains("ScenePhoto/shot.png") && replies("uploadToAws").single().contains("\"isSuccess\":1"))
        assertArrayEquals(byteArrayOf(1, 2, 3), S3StandIn.`object`("ScenePhoto/shot.png"))
    }

    @Test
    fun theMicrophonePromptsAnswerReachesUnity() {
        val host = launch()
        host.unity("requestNativePermission", """{"permissionType":0,"isCheck":0}""")
        host.unity("requestNativePermission", """{"permissionType":0,"isCheck":1}""")
        host.command("allow")
        host.unity("requestNativePermission", """{"permissionType":0,"isCheck":0}""")
        // never asked, then granted by the prompt, then found granted
        assertEquals(listOf(0, 2, 2), replies("requestNativePermission").map { Regex("grantType\\\\\":(\\d)").find(it)!!.groupValues[1].toInt() })
    }

    @Test
    fun notificationsAreOffUntilThePromptIsAllowed() {
        val host = launch()
        // Three rounds: a check before any prompt, then prompt and deny, then prompt and allow.
        listOf("", "deny", "allow").forEach {
            if (it.isNotEmpty()) host.command("unity requestNativeNotification {}")
            host.command(it)
            host.command("unity getIsNotificationOn {}")
        }
        assertEquals(listOf(false, false, true), replies("getIsNotificationOn").map { it.contains("""\"isOn\":true""") })
    }

    @Test
    fun aSceneSwitchReachesUnityAsTheFunctionOfItsSceneAndSubType() {
        val host = launch()
        UnitySplashActivity.launch(host.top, SceneTypeEnum.Experience.type, SubTypeExperienceEnum.Create.type, dataType = DataType.Map)
        host.settle()
        assertTrue(host.top is UnityPlayerActivity)
        assertEquals(1, replies("onEnterMapEditMode").size)
    }

    @Test
    fun aTappedPushOpensThePageOfItsSkipType() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // allowed on an earlier start
        // The tap carries skip type 4 whose nested skipData names u42, the uid the opened profile
        // page must receive.
        val tap = AppHost.pushed(mapOf("title" to "New follower", "body" to "Ann", "skip" to """{"skipType":4,"skipData":"{\"toUid\":\"u42\"}"}"""))

        val host = launch(tap)
        host.command("unity unityHandlePushSkip {}")
        assertTrue(host.top is PersonalPublicActivity)
        assertEquals("u42", host.top.intent.getStringExtra("toUid"))
    }

    @Test
    fun aShareLinkOpensThePageItNames() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(app, H5WakeUpActivity::class.java).setData(Uri.parse("https://joinbudapp.com/openApp?toUid=u5"))
        val host = launch(link)
        host.command("unity unityHandlePushSkip {}")
        assertTrue(host.top is PersonalPublicActivity)
        assertEquals("u5", host.top.intent.getStringExtra("toUid"))
    }

    @Test
    fun unknownSkipTypeAsksForAnUpdate() {
        val host = launch()
        // 999 is not a skip type the app routes, so it falls back to a toast asking for an update.
        PushManager.npcHandlePush(host.top, Skip(999, ""))
        host.settle()
        val toast = ShadowToast.getLatestToast().view?.findViewById<TextView>(android.R.id.message)?.text
        assertEquals(host.top.getString(R.string.version_update), toast?.toString())
    }

    @Test
    fun tcpLogsInAndAFriendPushIsHandled() {
        // The TCP login sent after homePageInit needs a stored uid.
        MMKVUtils.saveCustomLocalUid("u9")
        val host = launch()
        host.unity("homePageInit", "{}")
        // A received frame's first element is its command; seeing the login command shows the app
        // connected.
        waitFor { TcpStandIn.received.any { it[0] == TcpUtils.NetCmd.CMD_LOGIN.value } }
        val friend = Relation.NewRelationPushData.newBuilder().setShip(Relation.relationship.friend)
            .setStatus(Relation.relationStatus.both).setType(Relation.setRelationType.set).build()
        // A mutual friend relation pushed by the server must end with the app recording that the
        // user has a friend.
        TcpStandIn.push(TcpUtils.NetMsg.MSG_NEW_RELATION.value, friend.toByteArray())
        waitFor { MMKVUtils.getHasFriend() }
        host.settle()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 5000 ms, running main-looper tasks and sleeping 20 ms between checks,
        // about 250 checks before the timed out assertion fails the test.
        val until = System.currentTimeMillis() + 5000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < until)
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
