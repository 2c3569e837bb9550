package com.lorrizo.buddyglobal.feature.vip

import com.lorrizo.buddyglobal.feature.personal.view.GetVipActivity
import com.lorrizo.buddyglobal.feature.wallet.loggedIn
import com.lorrizo.buddyglobal.start.AppHost
import com.lorrizo.buddyglobal.utils.VipUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.api.ApiStandIn

@RunWith(RobolectricTestRunner::class)
class VipTest {
    /** Job 10: Unity's openNativeVip opens the plans; subscribing goes to Play Billing, which answers unpaid here. */
    @Test
    fun openNativeVipSubscribeStaysUnpaidWithoutStore() {
        loggedIn("Vip")
        val host = AppHost {}.launch()
        host.unity("openNativeVip", "{}")
        host.settle(1000)
        assertTrue(host.top is GetVipActivity)
        assertTrue(ApiStandIn.requests().any { it.get("path").asString == "/image/vipStatus" })
        host.command("tap budVipLayout")
        host.command("tap getVipBtn") // the plan sheet's, over the page's own
        host.settle(1000)
        assertEquals(0, VipUtils.isVip())
        assertTrue(host.top is GetVipActivity)
    }
}
