/*
 * Exercises profile features from start to finish: the user page, Edit profile and its
 * sub-screens, blocking, reporting, avatar and banner changes, bio translation, language switching
 * and the rating panel. signIn seeds a user in ApiStandIn and writes that user's uid, token, nick,
 * name and gender to MMKV, so the launched app starts signed in. Each launched host is kept in
 * started so that close() stops it after every test. clean() resets ApiStandIn and clears
 * UnityPlayer.sentMessages first, so paths() and funcs() see only the current test's requests and
 * Unity messages. Checks poll with await instead of fixed sleeps, and row() finds list rows by the
 * text they show.
 */
package com.lorrizo.buddyglobal.feature.personal

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.baseutil.utils.DateUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.personal.view.CropAvatarBannerActivity
import com.lorrizo.buddyglobal.feature.personal.view.EditProfileActivity
import com.lorrizo.buddyglobal.feature.personal.view.EditUsernameActivity
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.personal.view.PronounsActivity
import com.lorrizo.buddyglobal.feature.personal.view.SettingModifyNickActivity
import com.lorrizo.buddyglobal.start.AppHost
import com.lorrizo.buddyglobal.start.Gallery
import com.unity3d.player.UnityPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.api.ApiStandIn
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Profiles, edit profile, avatar scenes, translation and language, rating (jobs 6, 7, 26, 27). */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * A getter, so every use reads the current test's application; Robolectric creates a fresh one
     * for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun clean() {
        // Runs before each test so request counts and searches never see traffic left over from an
        // earlier test.
        ApiStandIn.reset()
        UnityPlayer.sentMessages.clear()
    }

    /**
     * Set as each host launches, so close() can stop it even when an assertion fails midway; it
     * stays null in a test that never launches.
     */
    private var started: AppHost? = null

    @After
    fun close() {
        started?.stop()
    }

    /**
     * Stores the user name as the lowercased nick, matching the handle the user is seeded with,
     * and returns the new uid.
     */
    private fun signIn(nick: String): String {
        val uid = ApiStandIn.seedUser(nick, nick.lowercase())
        MMKVUtils.saveCustomLocalUid(uid)
        MMKVUtils.saveCustomLocalToken(ApiStandIn.tokenOf(uid))
        MMKVUtils.saveCustomLocalUserNick(nick)
        MMKVUtils.saveCustomLocalUserName(nick.lowercase())
        MMKVUtils.saveCustomLocalGender(1)
        return uid
    }

    private fun text(host: AppHost, id: String) = (host.view(id) as TextView).text.toString()

    /**
     * Keeps every logged request path in order, duplicates included, so tests can count how often
     * a path was called.
     */
    private fun paths() = ApiStandIn.requests().map { it.get("path").asString }

    /**
     * Each sent message's third item is JSON; items that fail to parse or carry no funcName are
     * dropped by runCatching and mapNotNull rather than failing the test.
     */
    private fun funcs() = UnityPlayer.sentMessages.mapNotNull { runCatching { JsonParser.parseString(it[2]).asJsonObject.get("funcName")?.asString }.getOrNull() }

    /**
     * Resolves a view id by name at runtime; getIdentifier returns 0 when no such id exists.
     */
    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    /** Lets the app run until [done] holds (at most ten seconds). */
    private fun AppHost.await(done: () -> Boolean) {
        // A hundred rounds of settle(100) give the ten-second cap; an exception thrown by done,
        // for example a view not there yet, counts as false.
        repeat(100) {
            if (runCatching(done).getOrDefault(false)) return
            settle(100)
        }
        // This last call sits outside runCatching, so a throwing condition surfaces its own
        // exception and a false result fails the test.
        assertTrue(done())
    }

    /** The app started, Ann's own user page opened and from it Edit profile. */
    private fun openEditProfile(me: String): AppHost {
        val host = AppHost {}.launch().also { started = it }
        host.unity("openUserPage", """{"userId":"$me"}""")
        // Waiting on the nickname keeps the Edit profile tap from landing before the page has
        // loaded.
        host.await { text(host, "nickname") == "Ann" }
        host.command("tap editProfileBtn")
        host.await { host.top is EditProfileActivity }
        return host
    }

    /** The row of list [listId] that shows [label], once the list has it. */
    private fun AppHost.row(listId: String, label: String? = null): View {
        // row is assigned inside the polled block and read after await returns; with a null label
        // the first child is taken.
        var row: View? = null
        await {
            val list = view(listId) as RecyclerView
            // Only the children currently attached to the RecyclerView are searched, which is why
            // some tests scroll before asking for a row.
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { label == null || it.shows(label) }
            row != null
        }
        return row!!
    }

    private fun View.shows(label: String): Boolean {
        val found = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches text that contains the label, ignoring case, so a label
        // matches part of a longer text too.
        findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
        return found.isNotEmpty()
    }

    @Test
    fun userPageFollowsAndOwnProfileEditsTheNick() {
        val me = signIn("Ann")
        val bob = ApiStandIn.seedUser("Bob", "bob")
        val arena = ApiStandIn.seed("maps", """{"mapName":"Arena","dataType":0,"createUid":"$me","_published":true}""")
        // A room on Ann's map with Bob among its players is what gives Bob's page a join-server
        // banner naming that map.
        ApiStandIn.seed("rooms", """{"roomId":"123456789","mapId":"$arena","players":[{"uid":"$bob"}]}""") // Bob plays there
        val host = AppHost {}.launch().also { started = it }
        host.unity("openUserPage", """{"userId":"$bob"}""")
        host.await { host.top is PersonalPublicActivity && text(host, "nickname") == "Bob" }
        host.await { text(host, "tvServerDesc") == "Arena" } // his join-server banner
        // Counts the profile fetches before the tap, so the await below can tell that the page
        // refreshed after following.
        val shownBefore = paths().count { it == "/image/getUserInfo" }
        host.command("tap followBtn")
        host.await { ApiStandIn.all("follows").any { it.get("uid").asString == me && it.get("toUid").asString == bob } }
        // a follow is no friend request: the page, refreshed, offers friendship still
        host.await { paths().count { it == "/image/getUserInfo" } > shownBefore }
        // Gives the refreshed buttons time to bind before the friend button's text is read.
        host.settle(500)
        assertEquals(app.getString(R.string.add_friend), (host.view("friendBtn") as CustomBtnWithLoading).getCustomText())

        host.unity("openUserPage", """{"userId":"$me"}""")
        host.await { text(host, "nickname") == "Ann" }
        host.command("tap editProfileBtn")
        host.await { host.top is EditProfileActivity }
        // The row is found by its label text, not by its position in the menu.
        host.tap(host.row("menu_list", app.getString(R.string.settings_name)))
        host.await { host.top is SettingModifyNickActivity }
        host.command("type editText Annie")
        host.command("tap doneBtn")
        // Waits on the saved user record rather than the screen, so the rename must have reached
        // the server.
        host.await { ApiStandIn.get("users", me).get("userNick").asString == "Annie" }
        host.await { host.top !is SettingModifyNickActivity }
        // the new user name reaches the editor's Username row
        host.tap(host.row("menu_list", app.getString(R.string.str_username)))
        host.await { host.top is EditUsernameActivity }
        host.command("type editText annie_b")
        host.command("tap btnDone")
        host.await { host.top is EditProfileActivity }
        // Passes only once some row shows the new user name with its @ prefix; otherwise await's
        // final assertion fails.
        host.row("menu_list", "@annie_b")
        // Backs out until the user page is on top, however many screens are stacked above it.
        while (host.top !is PersonalPublicActivity) host.command("back")
        host.await { text(host, "nickname") == "Annie" }

        // a town's join-server banner: the town's words, and no map name where its room has none
        val cat = ApiStandIn.seedUser("Cat", "cat")
        val town = ApiStandIn.seed("downtowns", """{"downtownName":"Fernford","downtownSubName":"a ford in the ferns"}""")
        ApiStandIn.seed("rooms", """{"roomId":"111111111","mapId":"$town","players":[{"uid":"$cat"}]}""")
        host.unity("openUserPage", """{"userId":"$cat"}""")
        // The town's sub-name, not its name, is what the downtown banner shows.
        host.await { text(host, "tvDowntownServerDesc") == "a ford in the ferns" }
    }

    /** Pronouns from Edit profile: one of two removed by its Remove, shown to Friends, Done saves the rest and the range. */
    @Test
    fun pronounsKeepOneShownToFriends() {
        val me = signIn("Ann")
        // Writes Ann's record back with a pronoun object holding two pronouns and showRange 0.
        ApiStandIn.seed("users", ApiStandIn.get("users", me).apply {
            add("pronoun", JsonParser.parseString("""{"showRange":0,"pronouns":[{"id":1,"pronoun":"she/her"},{"id":2,"pronoun":"they/them"}]}"""))
        })
        val host = openEditProfile(me)
        // Scrolling attaches the Pronouns row, since row() searches only attached children.
        host.command("scroll menu_list 5") // the Pronouns row, under Bio
        host.tap(host.row("menu_list", app.getString(R.string.pronouns)))
        host.await { host.top is PronounsActivity }
        host.command("tap pronounsLayout 1")
        host.command("tap friendsLayout")
        host.command("tap btnDone")
        host.await { host.top !is PronounsActivity }
        val saved = ApiStandIn.get("users", me).getAsJsonObject("pronoun")
        // Choosing Friends turns the seeded showRange of 0 into 2.
        assertEquals(2, saved.get("showRange").asInt)
        assertEquals(listOf("they/them"), saved.getAsJsonArray("pronouns").map { it.asJsonObject.get("pronoun").asString })
        // Edit profile's Pronouns row shows the pick at once, not the pronouns it opened with
        host.await { host.top is EditProfileActivity && host.row("menu_list", app.getString(R.string.pronouns)).let { it.shows("they/them") && !it.shows("she/her") } }
    }

    /** Birthday from Edit profile: a date rolled back on the picker, the bar's Save sends it and the Birthday row shows it. */
    @Test
    fun birthdayPickedIsSavedAndShownInItsRow() {
        val me = signIn("Ann")
        val host = openEditProfile(me)
        host.command("scroll menu_list 6") // the Birthday row, under Pronouns
        host.tap(host.row("menu_list", app.getString(R.string.add_birthday)))
        host.await { host.top !is EditProfileActivity }
        host.command("tap birthdayText")
        host.command("scroll android:id/year") // the picker's year wheel, three years back
        host.command("tap \"OK\"")
        // Read after the picker closes; this text is the expected value for both the saved
        // birthday and the row.
        val picked = text(host, "birthdayText")
        host.command("tap header_right_text")
        host.await { paths().contains("/image/setBirthday") }
        // The birthday is stored in seconds, so it is multiplied by 1000 into milliseconds before
        // formatting; the result must match the shown text exactly.
        assertEquals(picked, DateUtils.formatUSTime(ApiStandIn.get("users", me).get("birthday").asLong * 1000))
        host.await { host.top is EditProfileActivity }
        host.row("menu_list", picked)
    }

    @Test
    fun userPageBlocksAfterConfirming() {
        val me = signIn("Ann")
        val bob = ApiStandIn.seedUser("Bob", "bob")
        val host = AppHost {}.launch().also { started = it }
        host.unity("openUserPage", """{"userId":"$bob"}""")
        host.await { text(host, "nickname") == "Bob" }
        host.command("tap setting")
        host.command("tap tvBlock")
        // tvBlock only opens a confirmation: no block request may go out until tvConfirm is
        // tapped.
        assertTrue(paths().none { it == "/social/setBlock" })
        host.command("tap tvConfirm")
        host.await { ApiStandIn.all("blocks").any { it.get("uid").asString == me && it.get("toUid").asString == bob } }
    }

    @Test
    fun reportFromUnityIsKeptWithItsReason() {
        signIn("Ann")
        val bob = ApiStandIn.seedUser("Bob", "bob")
        val host = AppHost {}.launch().also { started = it }
        host.unity("openReport", """{"bizType":1,"bizId":"$bob"}""")
        // Taps the cslRoot view inside the Spam row; the !! fails the test if that row has no such
        // view.
        host.tap(host.row("recyclerView", "Spam").findViewById<View>(id("cslRoot"))!!)
        host.settle()
        host.command("type reportEditText spam account")
        host.command("tap okBtn")
        host.await { ApiStandIn.all("reports").isNotEmpty() }
        // single() also fails if the report was sent more than once.
        val report = ApiStandIn.all("reports").single()
        assertEquals(bob, report.get("bizId").asString)
        assertEquals("spam account", report.get("reason").asString)
    }

    @Test
    fun avatarChangeSwitchesUnityToTheProfileScene() {
        val me = signIn("Ann")
        val host = openEditProfile(me)
        // Clears the messages sent while opening, so only the avatar tap can satisfy the check
        // below.
        UnityPlayer.sentMessages.clear()
        host.command("tap tvAvatarChange")
        host.await { funcs().contains("onEnterProfilePage") }
    }

    /** A VIP's banner: My space, Go, a gallery picture; the crop's Done (on screen) sends /image/setBanner. */
    @Test
    fun bannerDoneSetsTheBanner() {
        val me = signIn("Ann")
        // vipStatus 1 makes Ann the VIP whose banner the test sets.
        ApiStandIn.seed("users", ApiStandIn.get("users", me).apply { add("vipInfo", JsonParser.parseString("""{"vipStatus":1}""")) })
        // An 800 by 600 RGB PNG is written to filesDir and added to Gallery so the picker has a
        // picture to offer.
        Gallery.add(File(app.filesDir, "banner.png").also { ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", it) })
        val host = openEditProfile(me)
        host.command("wait 1000") // the profile answers and My space gets its listener
        // The steps run in this order: My space, Go, allow the prompt, open the phone library,
        // select the picture, confirm.
        for (line in listOf("tap my_space", "tap goBtn", "allow", "wait 1000", "tap \"Phone library\"", "wait 500", "tap clRightTopSelect", "tap confirm")) host.command(line)
        host.await { host.top is CropAvatarBannerActivity }
        host.command("wait 1000") // the picture is set and Done armed
        host.command("tap doneBtn")
        host.await { paths().contains("/image/setBanner") }
    }

    @Test
    fun bioTranslatesAndUnitySwitchesTheLanguage() {
        signIn("Ann")
        val bob = ApiStandIn.seedUser("Bob", "bob")
        ApiStandIn.seed("users", ApiStandIn.get("users", bob).apply {
            addProperty("bio", "bonjour tout le monde")
            addProperty("bioLanguage", "fr")
        })
        val host = AppHost {}.launch().also { started = it }
        host.unity("openUserPage", """{"userId":"$bob"}""")
        // Waits until the translation control is shown, which needs Bob's French bio to have
        // loaded.
        host.await { host.view("tclStatusTranslation").isShown }
        host.command("tap tclStatusTranslation")
        // Matches only a translate request whose body carries the bio text.
        host.await { ApiStandIn.requests().any { it.get("path").asString == "/other/translate" && it.toString().contains("bonjour") } }

        host.unity("sendSwitchLangRequest", """{"languageCode":"es"}""")
        host.settle()
        host.unity("getLoginData", "{}")
        // last picks the newest getLoginData reply, the one sent after the language switch.
        val msg = UnityPlayer.sentMessages.map { JsonParser.parseString(it[2]).asJsonObject }.last { it.get("funcName").asString == "getLoginData" }
        // The reply's data field is a JSON string inside the message JSON, so it is parsed a
        // second time.
        val base = JsonParser.parseString(msg.get("data").asString).asJsonObject.getAsJsonObject("baseGameJson").getAsJsonObject("baseInfo")
        assertEquals("es", base.get("lang").asString)
    }

    @Test
    fun lowRatingIsReportedWithoutOpeningTheStore() {
        signIn("Ann")
        val out = mutableListOf<String>()
        val host = AppHost { out.add(it) }.launch().also { started = it }
        host.unity("openAppStoreScorePanel", "{}")
        host.settle()
        val stars = host.view("recyclerview") as RecyclerView
        // Child 1 is the second star, which gives a low rating.
        host.tap(stars.getChildAt(1).findViewById<View>(id("star"))!!)
        host.command("tap submit")
        host.await { paths().contains("/other/scoresReport") }
        assertFalse(out.any { it.contains("market://") })
    }
}
