package com.lorrizo.buddyglobal.feature.login

import android.Manifest
import android.content.Intent
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.jeremyliao.liveeventbus.utils.AppUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.feature.login.view.AppliesActivity
import com.lorrizo.buddyglobal.feature.login.view.BudAuthActivity
import com.lorrizo.buddyglobal.feature.login.view.InviteFriendsActivity
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.start.AppHost
import com.lorrizo.buddyglobal.utils.TcpUtils
import com.unity3d.player.UnityPlayer
import io.rong.imlib.RongStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import pb.Login
import standin.api.ApiStandIn
import standin.tcp.TcpStandIn

/** Sign-in, the OAuth consent screen, onboarding, friend requests and finding friends, as Unity and the launcher drive them (jobs 3, 4, 5, 20). */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    @Before
    fun clean() {
        ApiStandIn.reset()
        UnityPlayer.sentMessages.clear()
        // LiveEventBus keeps the first test's application in statics (a new process starts without them): its
        // cross-process broadcasts, which TikTokEntryActivity answers on, are received by the app of this test
        AppUtils::class.java.getDeclaredField("sApplication").apply { isAccessible = true }.set(null, null)
        AppUtils.init(RuntimeEnvironment.getApplication())
        val bus = LiveEventBusCore.get()
        LiveEventBusCore::class.java.getDeclaredField("isRegisterReceiver").apply { isAccessible = true }.setBoolean(bus, false)
        LiveEventBusCore::class.java.getDeclaredMethod("registerReceiver").apply { isAccessible = true }.invoke(bus)
    }

    private var started: AppHost? = null

    @After
    fun close() {
        started?.stop()
    }

    /** The data of the last reply to Unity named [func]. */
    private fun reply(func: String): JsonObject {
        val msg = UnityPlayer.sentMessages.map { JsonParser.parseString(it[2]).asJsonObject }
            .last { it.get("funcName")?.asString == func }
        return JsonParser.parseString(msg.get("data").asString).asJsonObject
    }

    private fun AppHost.waitFor(func: String) {
        await { UnityPlayer.sentMessages.any { it[2].contains("\"funcName\":\"$func\"") } }
    }

    /** Lets the app run until [done] holds (at most ten seconds). */
    private fun AppHost.await(done: () -> Boolean) {
        repeat(100) {
            if (runCatching(done).getOrDefault(false)) return
            settle(100)
        }
        assertTrue(done())
    }

    private fun sent(path: String) = ApiStandIn.requests().count { it.get("path").asString == path }

    /** Logs a seeded user in where the app keeps the session. */
    private fun signIn(nick: String): String {
        val uid = ApiStandIn.seedUser(nick, nick.lowercase())
        MMKVUtils.saveCustomLocalUid(uid)
        MMKVUtils.saveCustomLocalToken(ApiStandIn.tokenOf(uid))
        MMKVUtils.saveCustomLocalUserNick(nick)
        MMKVUtils.saveCustomLocalUserName(nick.lowercase())
        MMKVUtils.saveCustomLocalGender(1)
        return uid
    }

    @Test
    fun touristSignsUpAndUnityGetsTheSession() {
        val host = AppHost {}.launch().also { started = it }
        host.unity("sendLoginRequest", """{"provider":"tourist"}""")
        host.waitFor("sendLoginRequest")
        val login = reply("sendLoginRequest")
        assertEquals(0, login.get("accountType").asInt)
        val openId = login.get("openId").asString

        host.unity("sendEnterGameRequest", """{"provider":"tourist","openId":"$openId","gender":1,"imageJson":"{}"}""")
        host.waitFor("sendEnterGameRequest")
        val token = reply("sendEnterGameRequest").get("token").asString
        assertTrue(token.isNotEmpty())

        host.unity("getLoginData", "{}")
        val base = reply("getLoginData").getAsJsonObject("baseGameJson").getAsJsonObject("baseInfo")
        assertEquals(token, base.get("token").asString)
        assertEquals(ApiStandIn.tokenOf(base.get("uid").asString), token)
        assertTrue(sent("/user/loginV2") > 0)
        // an event for Firebase (platform 0) goes to Analytics, which measures through its own service when the manifest
        // declares it (Analytics looks once a process, in the first test of this JVM, so its look-up is made here too)
        host.unity("logEvent", """{"eventName":"sign_up","platform":0,"parameters":{"method":"tourist"}}""")
        host.settle(1000)
        assertTrue(ShadowLog.getLogs().none { "register the AppMeasurementService" in it.msg })
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app.packageManager.queryIntentServices(Intent().setClassName(app, "com.google.android.gms.measurement.AppMeasurementService"), 0).isNotEmpty())
    }

    @Test
    fun cancelledThirdPartySignInAnswersUnityWithoutASession() {
        val host = AppHost {}.launch().also { started = it }
        // the TikTok stand-in answers as the SDK does when the user cancels, through TikTokEntryActivity
        host.unity("sendLoginRequest", """{"provider":"tiktok"}""")
        host.waitFor("sendLoginRequest")
        val login = reply("sendLoginRequest")
        assertEquals("", login.get("token").asString)
        assertEquals(0, sent("/user/loginV2"))
        host.unity("bindThirdAccount", """{"provider":"TikTok"}""")
        host.waitFor("bindThirdAccount")
        assertEquals(0, UnityPlayer.sentMessages.map { JsonParser.parseString(it[2]).asJsonObject }
            .last { it.get("funcName")?.asString == "bindThirdAccount" }.get("isSuccess").asInt)
        assertEquals(0, sent("/user/channelBind"))
        assertTrue(MMKVUtils.getCustomLocalToken().isEmpty())
    }

    @Test
    fun googleSignInWithoutAnAccountAnswersUnityWithoutASession() {
        val lines = mutableListOf<String>()
        val host = AppHost { lines += it }.launch().also { started = it }
        // Google's sign-in screen starts and, with no Play services to sign anyone in, closes at once; the phone hands
        // its result (no account) back to the activity that asked for it
        host.command("""unity sendLoginRequest {"provider":"google"}""")
        assertTrue("started ${SignInHubActivity::class.java.simpleName}" in lines)
        host.waitFor("sendLoginRequest")
        assertEquals("", reply("sendLoginRequest").get("token").asString)
        assertEquals(0, sent("/user/loginV2"))
    }

    @Test
    fun authForCodeOpensTheConsentScreenAndReturnsTheCode() {
        signIn("Ann")
        val app = RuntimeEnvironment.getApplication()
        val ask = Intent("${app.packageName}.AUTH_FOR_CODE").setPackage(app.packageName)
            .putExtra("clientId", "companion").putExtra("redirectUri", "budx://auth").putExtra("responseType", "code")
        val host = AppHost {}.launch(ask).also { started = it }
        // Unity hands the pending request on once its home page is up
        host.unity("unityHandlePushSkip", "{}")
        host.await { host.top is BudAuthActivity }
        val auth = host.top
        host.command("tap btContinue")
        val web = host.view("mainWeb") as WebView
        assertTrue(shadowOf(web).lastLoadedUrl.contains("client_id=companion"))
        // the auth page's own redirects and links (its sign-in step) load in the WebView
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://auth.example/login?next=consent"))

        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "budx://auth?code=abc")
        assertEquals("budx://auth?code=abc", shadowOf(app).nextStartedActivity.dataString)
        assertTrue(auth.isFinishing)
    }

    /** Job 4: an auth request that reaches the running Unity host in the avatar scene opens the consent screen only. */
    @Test
    fun authForCodeDuringTheAvatarSceneLeavesTheScene() {
        signIn("Ann")
        val bob = ApiStandIn.seedUser("Bob", "bob")
        val app = RuntimeEnvironment.getApplication()
        val host = AppHost {}.launch().also { started = it }
        host.unity("openUserPage", """{"userId":"$bob"}""")
        host.await { host.top is PersonalPublicActivity && host.view("avatar").isShown }
        host.command("tap avatar")
        host.waitFor("onEnterAvatarHomePage")
        app.startActivity(Intent("${app.packageName}.AUTH_FOR_CODE").setPackage(app.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("clientId", "companion"))
        host.await { host.top is BudAuthActivity }
        assertTrue(UnityPlayer.sentMessages.none { it[2].contains("onEnterMapEditMode") })
        host.unity("getPublicAvatarUserInfo", "{}")
        assertEquals(bob, reply("getPublicAvatarUserInfo").get("uid").asString)
    }

    @Test
    fun onboardingTasksAndRedDotFollowTheSession() {
        signIn("Ann")
        MMKVUtils.saveOnBoardingRedDot(true)
        val other = ApiStandIn.seedUser("Bob", "bob")
        val host = AppHost {}.launch().also { started = it }
        host.unity("unityHandlePushSkip", "{}")
        host.await { sent("/other/getOnBoardingTasks") == 1 }
        // a new portrait from Unity completes its task; an empty one does not
        host.unity("changeProfilePicture", """{"portraitUrl":""}""")
        host.unity("changeProfilePicture", """{"portraitUrl":"https://cdn.example/p.png"}""")
        host.await { sent("/other/compOnBoardingTasks") > 0 }
        host.settle()
        assertEquals(1, sent("/other/compOnBoardingTasks"))

        host.unity("getOnBoardingRed", "{}")
        assertTrue(reply("getOnBoardingRed").get("showRedDot").asBoolean)
        // opening a user page clears the red dot
        host.unity("openUserPage", """{"userId":"$other"}""")
        host.settle()
        host.unity("getOnBoardingRed", "{}")
        assertTrue(!reply("getOnBoardingRed").get("showRedDot").asBoolean)
    }

    @Test
    fun friendRequestIsAcceptedFromTheAppliesPage() {
        val me = signIn("Ann")
        val bob = ApiStandIn.seedUser("Bob", "bob")
        ApiStandIn.seed("friendRequests", """{"uid":"$bob","toUid":"$me"}""")
        MMKVUtils.saveHasFriend(false)
        val host = AppHost {}.launch().also { started = it }
        host.unity("homePageInit", "{}")
        host.await { TcpStandIn.received.any { it[0] == TcpUtils.NetCmd.CMD_LOGIN.value && Login.LoginReq.parseFrom(it[1] as ByteArray).metadataMap["uid"] == me } }
        host.unity("openFriendApplyPage", "{}")
        host.await { host.top is AppliesActivity }
        var row: android.view.View? = null
        host.await {
            val list = host.view("addFriendRecyclerview") as RecyclerView
            row = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { r -> r.findViewById<android.widget.TextView>(host.id("nick"))?.text?.contains("Bob") == true }
            row != null
        }
        host.command("scroll addFriendRecyclerview") // the row's button is below the window, under the notifications banner
        host.tap(row!!.findViewById<android.view.View>(host.id("friendBtn"))!!)
        host.await { ApiStandIn.all("friendRequests").any { it.get("uid").asString == me && it.get("toUid").asString == bob } }
        val sub = ApiStandIn.requests().last { it.get("path").asString == "/social/setSubscribe" }
        assertEquals(bob, sub.getAsJsonObject("params").get("toUid").asString)
        // the new friendship comes over TCP as the new-relation frame, which the app keeps
        host.await { MMKVUtils.getHasFriend() }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        host.command("tap \"Find\"") // finds friends among the contacts on its own page
        host.await { host.top is InviteFriendsActivity }
        TcpUtils.disconnect()
    }

    /** Job 3: Unity's logout ends the IM and TCP sessions, so the next user's homePageInit connects him to both. */
    @Test
    fun logoutEndsImAndTcpSoTheNextUserConnects() {
        val tcpLogins = { TcpStandIn.received.filter { it[0] == TcpUtils.NetCmd.CMD_LOGIN.value }
            .map { Login.LoginReq.parseFrom(it[1] as ByteArray).metadataMap["uid"] } }
        val ann = signIn("Ann")
        val host = AppHost {}.launch().also { started = it }
        host.unity("homePageInit", "{}")
        host.await { RongStandIn.currentUserId() == ann && ann in tcpLogins() }
        host.unity("logout", "{}")
        val bob = signIn("Bob")
        host.unity("homePageInit", "{}")
        host.await { RongStandIn.currentUserId() == bob && bob in tcpLogins() }
        TcpUtils.disconnect()
    }

    /** Job 3: homePageInit before anyone signs in opens no TCP link, so the tourist who then signs up logs in on it. */
    @Test
    fun homePageInitWithoutAUserLeavesTcpToTheUserWhoSignsIn() {
        val host = AppHost {}.launch().also { started = it }
        host.unity("homePageInit", "{}")
        host.settle(500)
        host.unity("sendLoginRequest", """{"provider":"tourist"}""")
        host.waitFor("sendLoginRequest")
        host.unity("sendEnterGameRequest", """{"provider":"tourist","openId":"${reply("sendLoginRequest").get("openId").asString}","gender":1,"imageJson":"{}"}""")
        host.waitFor("sendEnterGameRequest")
        host.unity("homePageInit", "{}")
        val me = MMKVUtils.getCustomLocalUid()
        host.await { TcpStandIn.received.any { it[0] == TcpUtils.NetCmd.CMD_LOGIN.value && Login.LoginReq.parseFrom(it[1] as ByteArray).metadataMap["uid"] == me } }
        host.unity("logout", "{}") // ends the IM and TCP sessions the next test starts
    }

    private fun AppHost.id(name: String) = RuntimeEnvironment.getApplication().resources.getIdentifier(name, "id", RuntimeEnvironment.getApplication().packageName)
}
