/*
 * Checks how Unity's search and quick-follow calls open community pages and what those pages do
 * with seeded users and maps. Each test starts a fresh logged-in app, seeds ApiStandIn, calls
 * Unity, and drives the opened screen with host commands. Results are read from adapters, intent
 * extras, follow records and shown texts. row() lays a list out before reading a bound row,
 * because rows exist only once the list has been measured.
 */
package com.lorrizo.buddyglobal.feature.homepage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.quickfollow.view.QuickFollowRecyclerViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.api.ApiStandIn

@RunWith(RobolectricTestRunner::class)
class DiscoveryJobTest {

    /**
     * The list is laid out at phone size first; the !! fails if the row at that position is not
     * bound, for example because it lies below the 1920 px screen.
     */
    private fun RecyclerView.row(position: Int): View = laidOut().findViewHolderForAdapterPosition(position)!!.itemView

    /** Job 19: Unity's user search opens the community search; the name finds the user and the row opens the profile. */
    @Test
    fun searchFindsUserAndRowOpensProfile() {
        val (host, _) = startLoggedIn()
        // The uid returned here must appear among the profile intent's extras.
        val zed = ApiStandIn.seedUser("Zed Quarry", "zedquarry")
        host.unity("openSearchPage", """{"searchType":1}""")
        host.settle()
        assertEquals("CommunityActivity", host.top.javaClass.simpleName)
        host.command("type editText zedquarry")
        // The IME action runs the search that the typed text alone does not.
        host.command("ime editText")
        host.settle(800)
        val list = host.view("rvGlobalSearchUser") as RecyclerView
        // Exactly one user must match the searched id.
        assertEquals(1, list.adapter!!.itemCount)
        host.command("tap tvGlobalUserShowId") // the result shows under the tabs, on screen
        host.settle()
        assertEquals("PersonalPublicActivity", host.top.javaClass.simpleName)
        // The extra's key is not fixed; any extra equal to the uid passes.
        assertTrue(host.top.intent.extras!!.keySet().any { host.top.intent.extras!!.get(it) == zed })
    }

    /** Job 19: a search made on the community search's Material tab ends its loading and shows the tabs again. */
    @Test
    fun searchOnMaterialTabEndsLoading() {
        val (host, _) = startLoggedIn()
        host.unity("openSearchPage", """{"searchType":1}""")
        host.settle()
        host.command("type editText zed")
        host.command("ime editText")
        host.settle(800)
        // The Material tab is opened after a first search, and the IME action then searches again
        // from that tab.
        host.command("tap \"Material\"")
        host.settle()
        host.command("ime editText")
        host.settle(800)
        // After that second search the tabs must be visible again and the loading image invisible.
        assertEquals(View.VISIBLE, host.view("tabLayout").visibility)
        assertEquals(View.INVISIBLE, host.view("ivLoading").visibility)
    }

    /** Job 19: Unity's quick-follow page lists a creator; following there shows on that creator's profile. */
    @Test
    fun quickFollowFollowsCreatorAndProfileShowsIt() {
        val (host, me) = startLoggedIn()
        // 23 fans plus Cora make 24 creators.
        val more = (1..23).map { ApiStandIn.seedUser("Fan $it", "fan$it") } // with Cora, more than a page
        // Cora is seeded last and is expected to head the list.
        val cora = ApiStandIn.seedUser("Cora Creator", "cora")
        host.unity("openQuickFollowPage", "{}")
        host.settle(800)
        assertEquals("QuickFollowDetailActivity", host.top.javaClass.simpleName)
        val list = host.view("recyclerview") as RecyclerView
        // The follow button of row 0 follows Cora, as the follow record below checks.
        host.tap(list.row(0).findViewById<View>(R.id.followBtn))
        host.settle(800)
        // The follow must be stored from the logged-in user to Cora.
        assertTrue(ApiStandIn.all("follows").any { it["uid"].asString == me && it["toUid"].asString == cora })
        host.command("tap cslRoot 2") // a profile's suggested creators leave the page's list as it is
        host.settle(800)
        // Going back returns to the quick-follow page, whose list must be unchanged.
        host.command("back")
        host.settle(800)
        // Two deletes on the third row, each settled before the next.
        repeat(2) { host.command("tap ivDelete 2"); host.settle(800) }
        // after the follow, each delete brings in the next creator not yet listed, each once
        assertEquals(listOf(cora) + more.drop(2).dropLast(2).reversed(), (list.adapter as QuickFollowRecyclerViewAdapter).data.map { it.userInfo!!.uid })
        host.command("tap followBtn 2") // a follow after the deletes: the later page skips no creator
        host.settle(800)
        host.command("scroll recyclerview 20")
        host.command("drag cslRoot 6 1") // a swipe up at the end loads the later page
        host.settle(800)
        // With Fan 1 to Fan 23 seeded, the list must be Cora followed by Fan 21 down to Fan 1, 22
        // rows; the earlier check allowed only Fan 21 down to Fan 3, and Fan 22 and Fan 23 appear
        // in neither.
        assertEquals(listOf(cora) + more.dropLast(2).reversed(), (list.adapter as QuickFollowRecyclerViewAdapter).data.map { it.userInfo!!.uid })
        // Row 0 is Cora, whom the test followed earlier.
        host.tap(list.row(0).findViewById<View>(R.id.cslRoot))
        host.settle(800)
        assertEquals("PersonalPublicActivity", host.top.javaClass.simpleName)
        // Cora's profile must show the following label taken from the app's resources.
        assertTrue(shownTexts(host.top.window.decorView).contains(host.top.getString(R.string.following)))
    }

    /**
     * Unity's search types: each item kind opens single search on its own tab (hats share the
     * clothes tab); an unknown type opens nothing, and a call without payload opens the community
     * search. A game found without a cover opens from its cover.
     */
    @Test
    fun searchTypesPickTheirPage() {
        val (host, _) = startLoggedIn()
        // Each pair is a Unity search type and the tab it must open, for example type 6 gives tab
        // 5; the -1 default makes a missing extra fail.
        for ((type, tab) in listOf(2 to 1, 6 to 5, 8 to 3, 9 to 6)) {
            host.unity("openSearchPage", """{"searchType":$type}""")
            host.settle()
            assertEquals("SingleSearchActivity", host.top.javaClass.simpleName)
            assertEquals(tab, host.top.intent.getIntExtra("KEY_ENTER_SEARCH_TYPE", -1))
            assertEquals(type, host.top.intent.getIntExtra("KEY_SEARCH_TYPE", -1))
        }
        // An unknown type must leave Unity's activity on top.
        host.unity("openSearchPage", """{"searchType":42}""")
        host.settle()
        assertEquals("UnityPlayerActivity", host.top.javaClass.simpleName)
        // An empty payload opens the community search instead.
        host.unity("openSearchPage", "")
        host.settle()
        assertEquals("CommunityActivity", host.top.javaClass.simpleName)
        // the experience page lists games alone
        ApiStandIn.seed("maps", """{"mapName":"Sun Track","dataType":0,"_published":true}""")
        // The dataType 1 map must not appear among the games.
        ApiStandIn.seed("maps", """{"mapName":"Sun Lamp","dataType":1,"_published":true}""")
        // Search type 2 opens single search on tab 1, as the loop above checks.
        host.unity("openSearchPage", """{"searchType":2}""")
        host.settle()
        host.command("type editText Sun")
        host.command("ime editText")
        host.settle(800)
        val found = shownTexts(host.view("rvGlobalSearchMap"))
        // The found texts are the failure message.
        assertTrue(found.toString(), "Sun Track" in found && "Sun Lamp" !in found)
        host.command("wait") // the pager slides to the games' tab
        host.command("tap ugcMainItemImage") // a game without a cover opens from its cover
        host.settle()
        // The game's cover tap must open the detail page.
        assertEquals("CommonDetailActivity", host.top.javaClass.simpleName)
    }
}
