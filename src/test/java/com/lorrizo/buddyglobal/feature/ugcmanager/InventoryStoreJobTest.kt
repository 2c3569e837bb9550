/*
 * Checks the inventory reached from a collection's add button, and the store the inventory leads
 * to. Each test signs a user in by writing the uid and token to MMKV, seeds props, and starts the
 * app from a tapped push that opens the collection once Unity handles it. Pages are awaited by
 * polling, and lists are read by which of the three fixed prop names each row contains. The setup
 * resets the API store and the Glide and LiveEventBus singletons, because all tests share one JVM.
 */
package com.lorrizo.buddyglobal.feature.ugcmanager

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsDetailActivity
import com.lorrizo.buddyglobal.feature.login.view.RouteActivity
import com.lorrizo.buddyglobal.feature.login.view.StoreLandRefactorActivity
import com.lorrizo.buddyglobal.feature.ugcmanager.view.UgcManagerActivity
import com.lorrizo.buddyglobal.start.AppHost
import com.lorrizo.buddyglobal.start.rebindLiveEventBus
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

/** Job 16: my inventory, opened from a collection's add button, and the store it leads to, searched. */
@RunWith(RobolectricTestRunner::class)
class InventoryStoreJobTest {
    private var host: AppHost? = null

    @Before
    fun clean() {
        ApiStandIn.reset()
        // each test is a new process for the app; Glide's and LiveEventBus's singletons outlive the last one
        Glide.tearDown()
        rebindLiveEventBus()
    }

    @After
    fun stop() { host?.stop() }

    /**
     * Tries done up to 60 times with 100 ms of settling between tries. runCatching makes an
     * exception, such as a view not existing yet, count as not done. On timeout it prints the
     * screen and every request, then asserts done once more with what as the message.
     */
    private fun AppHost.await(what: String, done: () -> Boolean) {
        repeat(60) {
            if (runCatching(done).getOrDefault(false)) return
            settle(100)
        }
        screen(); ApiStandIn.requests().forEach { println("REQ $it") }
        assertTrue(what, done())
    }

    /**
     * Flattens a RecyclerView into each child's matches. Any other view yields the names among
     * Lamp, Lantern and Rug that findViewsWithText finds under it. A row showing Lamp thus yields
     * [Lamp], and two such rows give a list of size 2.
     */
    private fun names(v: View): List<String> = if (v is RecyclerView) (0 until v.childCount).flatMap { names(v.getChildAt(it)) }
        else listOf("Lamp", "Lantern", "Rug").filter { n -> ArrayList<View>().also { v.findViewsWithText(it, n, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }

    /** Starts the app from a tapped push of skip type 13, which opens my collection [collection] once Unity is up. */
    private fun openCollectionFromPush(collection: String): AppHost {
        val app = RuntimeEnvironment.getApplication()
        // skipType 13 with an escaped collectionId inside skipData makes the push open this
        // collection.
        val tap = RouteActivity.configIntent(app, """{"skipType":13,"skipData":"{\"collectionId\":\"$collection\"}"}""", "1", "")
        val started = AppHost {}.launch(tap).also { host = it }
        started.unity("unityHandlePushSkip", "{}")
        // the add button does nothing until the collection's info has come (it sets the title)
        started.await("collection") { started.top is CollectionsDetailActivity && (started.view("tvTitle") as TextView).text.isNotEmpty() }
        return started
    }

    private fun signIn(): String {
        val me = ApiStandIn.seedUser("Ann", "ann")
        // Writes the uid and token before launch, so the app starts already signed in as this
        // user.
        MMKVUtils.saveCustomLocalUid(me)
        MMKVUtils.saveCustomLocalToken(ApiStandIn.tokenOf(me))
        return me
    }

    private fun prop(owner: String, name: String) = ApiStandIn.seed("maps",
        """{"mapName":"$name","dataType":1,"createUid":"$owner","_published":true,"mapDesc":"d"}""")

    @Test
    fun emptyInventoryLeadsToTheStoreWhoseSearchListsMatchingProps() {
        val me = signIn()
        val bob = ApiStandIn.seedUser("Bob", "bob")
        for (name in listOf("Lamp", "Lantern", "Rug")) prop(bob, name)
        // The collection holds no items, so the inventory page shows btnGetProp, which leads to
        // the store.
        val host = openCollectionFromPush(ApiStandIn.seed("collections", """{"collectionName":"Props","dataType":1,"ownerUid":"$me"}"""))

        host.command("tap ivAdd")
        host.await("inventory") { host.top is UgcManagerActivity && host.view("btnGetProp").isShown }
        host.command("tap btnGetProp")
        host.await("store") { host.top is StoreLandRefactorActivity }

        host.command("tap search")
        host.command("type etInput La")
        host.command("ime etInput")
        // Searching "La" should list Lamp and Lantern but not Rug. The wait ends at two rows, then
        // the sorted names are compared.
        host.await("results") { names(host.view("rlList") as RecyclerView).size == 2 }
        assertEquals(listOf("Lamp", "Lantern"), names(host.view("rlList") as RecyclerView).sorted())
    }

    @Test
    fun inventoryPickerListsItemsAlreadyInTheCollectionButDoesNotPickThem() {
        val me = signIn()
        val lamp = prop(me, "Lamp")
        val rug = prop(me, "Rug")
        val host = openCollectionFromPush(ApiStandIn.seed("collections",
            """{"collectionName":"Props","dataType":1,"ownerUid":"$me","_items":["$lamp"]}"""))

        host.command("tap ivAdd")
        // Both of the user's props must be listed, including the one already in the collection.
        host.await("inventory") { host.top is UgcManagerActivity && names(host.view("recyclerView") as RecyclerView).size == 2 }
        val list = host.view("recyclerView") as RecyclerView
        val row = { name: String -> (0 until list.childCount).map { list.getChildAt(it) }.single { names(it).contains(name) } }
        host.tap(row("Lamp"))
        host.settle()
        assertFalse(host.view("btDone").isEnabled)
        // The tap command fails on a disabled view, and the page must stay the inventory.
        assertTrue(runCatching { host.command("tap btDone") }.isFailure) // a grey Done takes no tap
        assertTrue(host.top is UgcManagerActivity)
        host.tap(row("Rug"))
        host.settle()
        // Only a prop not yet in the collection, here Rug, enables Done.
        assertTrue(host.view("btDone").isEnabled)
    }
}
