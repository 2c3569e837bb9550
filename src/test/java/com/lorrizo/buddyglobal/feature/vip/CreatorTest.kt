package com.lorrizo.buddyglobal.feature.vip

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.homepage.allOf
import com.lorrizo.buddyglobal.feature.homepage.shownTexts
import com.lorrizo.buddyglobal.feature.personal.view.CreatorInsightActivity
import com.lorrizo.buddyglobal.feature.personal.view.InsightBottomPagerLayout
import com.lorrizo.buddyglobal.feature.personal.view.ThreeModelerPageActivity
import com.lorrizo.buddyglobal.feature.personal.view.ThreeModelerPageStep2Activity
import com.lorrizo.buddyglobal.feature.personal.view.ThreeModelerPageStep3Activity
import com.lorrizo.buddyglobal.feature.personal.view.VerificationDetailActivity
import com.lorrizo.buddyglobal.feature.personal.view.VerificationDetailAdapter
import com.lorrizo.buddyglobal.feature.personal.view.VideoStarPageStep2Activity
import com.lorrizo.buddyglobal.feature.ugcmanager.view.UgcManagerOnlyPublishedActivity
import com.lorrizo.buddyglobal.feature.wallet.loggedIn
import com.lorrizo.buddyglobal.start.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.api.ApiStandIn

@RunWith(RobolectricTestRunner::class)
class CreatorTest {
    /**
     * Job 9: Unity's openVerifiedPage (type 1) opens the 3D-modeler badge page; apply leads through the steps, three of
     * the user's published props are picked, and Next sends the application to the API.
     */
    @Test
    fun openVerifiedPageSendsTheApplication() {
        val me = loggedIn("Modeler")
        val props = (1..3).map { ApiStandIn.seed("maps", """{"mapName":"Prop $it","dataType":1,"createUid":"$me","_published":true}""") }
        val host = AppHost {}.launch()
        host.unity("openVerifiedPage", """{"type":1}""")
        host.settle(1000)
        assertTrue(host.top is ThreeModelerPageActivity)
        host.command("tap apply1Btn")
        host.command("tap selectIcon")
        host.command("tap nextBtn")
        assertEquals(ThreeModelerPageStep2Activity::class.java, host.top.javaClass)
        host.command("tap selectOneGame")
        host.settle(1000)
        assertEquals(UgcManagerOnlyPublishedActivity::class.java, host.top.javaClass)
        val list = host.top.window.decorView.allOf(RecyclerView::class.java).first { it.id == R.id.recyclerView }
        assertEquals(3, list.adapter!!.itemCount)
        (0..2).forEach {
            host.command("scroll recyclerView ${it + 1}") // a swipe brings the row into the window
            host.tap(list.findViewHolderForAdapterPosition(it)!!.itemView)
        }
        host.settle()
        host.command("tap btDone") // the picker's result goes back to the step that asked for it
        host.settle()
        host.command("tap nextBtn")
        host.settle(1000)
        val application = ApiStandIn.all("verifications").single()
        assertEquals(7L, application["verifyTagType"].asLong)
        assertEquals(props.toSet(), application["ugcIds"].asJsonArray.map { it.asString }.toSet())
        assertEquals(ThreeModelerPageStep3Activity::class.java, host.top.javaClass)
    }

    /**
     * Job 9: the game-creator (type 2) and fashion-designer (type 3) programmes: step 2 picks three of the user's
     * published games or clothes and sends them; back on the badge page the programme's button reads Pending.
     */
    @Test
    fun gameCenterAndFashionApplicationsArePending() {
        val me = loggedIn("Maker")
        val host = AppHost {}.launch()
        for ((type, dataType) in listOf(2 to 0, 3 to 2)) {
            (1..3).forEach { ApiStandIn.seed("maps", """{"mapName":"Work $it","dataType":$dataType,"createUid":"$me","_published":true}""") }
            host.unity("openVerifiedPage", """{"type":$type}""")
            host.settle(1000)
            host.command("tap apply1Btn")
            host.command("tap selectIcon")
            host.command("tap nextBtn")
            host.command("tap selectOneGame")
            host.settle(1000)
            val list = host.top.window.decorView.allOf(RecyclerView::class.java).first { it.id == R.id.recyclerView }
            (0..2).forEach {
                host.command("scroll recyclerView ${it + 1}")
                host.tap(list.findViewHolderForAdapterPosition(it)!!.itemView)
            }
            host.command("tap btDone")
            host.command("tap nextBtn") // step 2 sends the application, step 3 says it is submitted
            host.settle(1000)
            host.command("tap nextBtn")
            host.settle(1000)
            assertEquals("Pending", (host.view("apply1Btn") as CustomBtnWithLoading).getCustomText())
            host.command("back")
        }
        assertEquals(listOf(5L, 6L), ApiStandIn.all("verifications").map { it["verifyTagType"].asLong })
    }

    /** Job 9: the video star's step 2 links YouTube through Google's sign-in, which signs nobody in here: Next stays off. */
    @Test
    fun videoStarStepTwoNeedsALinkedAccount() {
        loggedIn("Star")
        val host = AppHost {}.launch()
        host.unity("openVerifiedPage", """{"type":0}""")
        host.settle(1000)
        host.command("tap apply2Btn")
        host.command("tap selectIcon")
        host.command("tap nextBtn")
        host.command("tap youtubeLayout")
        host.settle(1000)
        host.command("tap nextBtn")
        host.settle(1000)
        assertEquals(VideoStarPageStep2Activity::class.java, host.top.javaClass)
        assertTrue(ApiStandIn.all("verifications").isEmpty())
    }

    /**
     * Job 9: the 3D-modeler page's second program opens the verification page, which lists the badge's conditions and
     * its rule, each condition met or not by what the user has (three published props, no followers).
     */
    @Test
    fun verificationPageListsItsConditions() {
        val me = loggedIn("Modeler")
        (1..3).forEach { ApiStandIn.seed("maps", """{"mapName":"Prop $it","dataType":1,"createUid":"$me","_published":true}""") }
        val host = AppHost {}.launch()
        host.unity("openVerifiedPage", """{"type":1}""")
        host.settle(1000)
        host.command("tap apply2Btn")
        host.settle(1000)
        assertTrue(host.top is VerificationDetailActivity)
        val list = host.view("recyclerView") as RecyclerView
        val conditions = (list.adapter as VerificationDetailAdapter).data
        assertEquals(listOf(1, 0), conditions.map { it.status })
        val rule = (host.view("desc") as TextView).text.toString()
        assertTrue(rule.isNotEmpty() && shownTexts(list).containsAll(conditions.map { it.conditionText } + rule))
    }

    /** Job 9: Unity's openCreatorInsightPage shows the insight with its tab pager. */
    @Test
    fun openCreatorInsightPageShowsTabs() {
        loggedIn("Seller")
        val host = AppHost {}.launch()
        host.unity("openCreatorInsightPage", "{}")
        host.settle(1000)
        assertTrue(host.top is CreatorInsightActivity)
        assertTrue(ApiStandIn.requests().any { it.get("path").asString == "/ugcSell/creatorInsight" })
        assertTrue(host.view("bottomLayout") is InsightBottomPagerLayout)
    }
}
