package com.lorrizo.buddyglobal.feature.vip

import com.lorrizo.buddyglobal.feature.personal.view.CreatorInsightActivity
import com.lorrizo.buddyglobal.feature.personal.view.InsightBottomPagerLayout
import com.lorrizo.buddyglobal.feature.personal.view.ThreeModelerPageActivity
import com.lorrizo.buddyglobal.feature.personal.view.ThreeModelerPageStep2Activity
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
    /** Job 9: Unity's openVerifiedPage (type 1) opens the 3D-modeler badge page; apply leads through the steps. */
    @Test
    fun openVerifiedPageLeadsToTheApplicationSteps() {
        loggedIn("Modeler")
        val host = AppHost {}.launch()
        host.unity("openVerifiedPage", """{"type":1}""")
        host.settle(1000)
        assertTrue(host.top is ThreeModelerPageActivity)
        host.command("tap apply1Btn")
        host.command("tap selectIcon")
        host.command("tap nextBtn")
        assertEquals(ThreeModelerPageStep2Activity::class.java, host.top.javaClass)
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
