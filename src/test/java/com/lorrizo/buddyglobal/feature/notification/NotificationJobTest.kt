/*
 * Drives the notification centre the way the Unity side and tapped pushes reach it, then checks
 * which activity ends on top and what text its lists lay out. Each test starts from startLoggedIn,
 * which returns the host and the signed-in uid. Notification records seeded into ApiStandIn before
 * the page opens are what the centre lists. The centre's texts are gathered by flattening every
 * RecyclerView under the window or page through laidOut() and shownTexts. A settle(1000) follows
 * each navigation so the new activity can come up and its requests can answer before anything is
 * read.
 */
package com.lorrizo.buddyglobal.feature.notification

import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.homepage.allOf
import com.lorrizo.buddyglobal.feature.homepage.laidOut
import com.lorrizo.buddyglobal.feature.homepage.shownTexts
import com.lorrizo.buddyglobal.feature.homepage.startLoggedIn
import com.lorrizo.buddyglobal.feature.login.view.RouteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.api.ApiStandIn

@RunWith(RobolectricTestRunner::class)
class NotificationJobTest {

    /** Job 23: Unity's openNotificationPage opens the centre, which lists a like the stand-in holds; its row opens the liker. */
    @Test
    fun notificationCentreListsLike() {
        // The second value is the signed-in uid; it becomes toUid below, so the notification is
        // addressed to the user whose centre opens.
        val (host, me) = startLoggedIn()
        val fan = ApiStandIn.seedUser("Fanny Fan", "fanny")
        // fromUid ties the row to the fan, which is what lets a tap on the row open her page.
        ApiStandIn.seed("notifications", """{"toUid":"$me","fromUid":"$fan","layoutType":0,"activityTime":1700000000000,"activityText":"liked your post","_viewed":0}""")
        host.unity("openNotificationPage", "{}")
        host.settle(1000)
        assertEquals("NotificationActivity", host.top.javaClass.simpleName)
        // The window may hold several lists, so texts from all of them are pooled; each list goes
        // through laidOut() first so its rows exist when shownTexts reads them.
        val shown = host.top.window.decorView.allOf(RecyclerView::class.java).flatMap { shownTexts(it.laidOut()) }
        // Passing shown.toString() as the message prints every collected text when the check
        // fails.
        assertTrue(shown.toString(), shown.any { it.contains("liked your post") })
        host.command("tap notificationItemRoot") // the row opens the liker's page
        host.settle(1000)
        assertEquals("PersonalPublicActivity", host.top.javaClass.simpleName)
        // Checking the opened page's nickname proves it belongs to the liker and is not some other
        // user page.
        assertEquals("Fanny Fan", (host.view("nickname") as TextView).text.toString())
    }

    /** An empty centre (the server lists nothing) shows its words over the list's place, not a blank page. */
    @Test
    fun emptyCentreShowsItsWords() {
        val (host, _) = startLoggedIn()
        host.unity("openNotificationPage", "{}")
        host.settle(1000)
        host.command("tap commonEmptyText") // refused unless on screen
        // The expected text comes from the app's own string resource, so the check holds in any
        // locale.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.a_no_content_yet), (host.view("commonEmptyText") as TextView).text.toString())
    }

    /** Job 23: a like on the user's prop is listed in the centre in a prop's words. */
    @Test
    fun propLikeIsListedAsOnAProp() {
        val (host, me) = startLoggedIn()
        val fan = ApiStandIn.seedUser("Fanny Fan", "fanny")
        val prop = ApiStandIn.seed("maps", """{"mapName":"Chair","dataType":1,"createUid":"$me","_published":true}""")
        host.unity("replyUserInfo", """{"token":"${ApiStandIn.tokenOf(fan)}","uid":"$fan"}""") // the fan likes it
        host.unity("openAvatarItemDetail", """{"mapId":"$prop","dataType":1}""")
        host.settle(1000)
        host.command("tap voteImg")
        host.command("back")
        host.unity("replyUserInfo", """{"token":"${ApiStandIn.tokenOf(me)}","uid":"$me"}""")
        host.unity("openNotificationPage", "{}")
        host.settle(1000)
        val shown = host.top.window.decorView.allOf(RecyclerView::class.java).flatMap { shownTexts(it.laidOut()) }
        // startsWith checks that the row leads with the liker's nickname, followed by the prop
        // wording.
        assertTrue(shown.toString(), shown.any { it.startsWith("Fanny Fan liked your prop") })
    }

    /** A tapped friend-request push (skip type 5) opens the requests page; back from it opens the centre the push went past. */
    @Test
    fun backFromAFriendRequestPushOpensTheCentre() {
        val (host, _) = startLoggedIn()
        // Asking for native notifications and then allowing the prompt lets the push below be
        // posted.
        host.command("unity requestNativeNotification {}")
        host.command("allow")
        host.command("unity openCommunityPage {}") // the app posts no notification while the Unity host is in front
        host.command("""push title=Ann skip={"skipType":5,"skipData":""}""")
        assertEquals("AppliesActivity", host.top.javaClass.simpleName)
        host.command("back")
        // Landing on NotificationActivity after back shows the centre was placed under the
        // requests page.
        assertEquals("NotificationActivity", host.top.javaClass.simpleName)
    }

    /** A tapped push of skip type 3 opens the centre on the page of the type it names: 4, Follows, which lists follows alone. */
    @Test
    fun notificationPushOpensThePageOfItsType() {
        val (host, me) = startLoggedIn()
        val fan = ApiStandIn.seedUser("Fanny Fan", "fanny")
        val app = RuntimeEnvironment.getApplication()
        // Two notifications of different notificationType let the page filter be seen: the Follows
        // page must show the type 4 row and not this type 2 one.
        ApiStandIn.seed("notifications", """{"toUid":"$me","fromUid":"$fan","layoutType":0,"notificationType":2,"activityTime":1700000000000,"activityText":"liked your post","_viewed":0}""")
        ApiStandIn.seed("notifications", """{"toUid":"$me","fromUid":"$fan","layoutType":2,"notificationType":4,"activityTime":1700000000000,"activityText":"started following you","_viewed":0}""")
        ApiStandIn.seed("follows", """{"uid":"$fan","toUid":"$me"}""")
        // Starts RouteActivity directly, as a tapped push would; skipData is JSON carried inside a
        // JSON string, hence the escaped quotes.
        app.startActivity(RouteActivity.configIntent(app, """{"skipType":3,"skipData":"{\"notificationType\":4}"}""", "1", ""))
        host.settle(1000)
        assertEquals("NotificationActivity", host.top.javaClass.simpleName)
        val pager = host.view("viewPager") as ViewPager
        // The selected page is identified by its title string rather than by its index.
        assertEquals(app.getString(R.string.string_Follows), pager.adapter!!.getPageTitle(pager.currentItem).toString())
        // Only the current page's lists are read, so rows on other pages cannot satisfy the checks
        // below.
        val page = (pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem).requireView()
        val shown = page.allOf(RecyclerView::class.java).flatMap { shownTexts(it.laidOut()) }
        assertTrue(shown.toString(), shown.any { it.startsWith("Fanny Fan started following you") } && shown.none { "liked" in it })
        assertTrue(shown.toString(), app.getString(R.string.follow_back) in shown) // she follows me
    }
}
