package com.lorrizo.buddyglobal.feature.vip

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.homepage.laidOut
import com.lorrizo.buddyglobal.feature.homepage.shownTexts
import com.lorrizo.buddyglobal.feature.personal.view.GetVipActivity
import com.lorrizo.buddyglobal.feature.personal.view.GetVipFinalDialog
import com.lorrizo.buddyglobal.feature.vip.view.VipCenterActivity
import com.lorrizo.buddyglobal.feature.vip.view.VipTemplatesActivity
import com.lorrizo.buddyglobal.feature.wallet.view.BillingManager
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
    /** Job 10: Unity's openNativeVip opens the plans; the monthly plan, picked, goes to Play Billing, which answers unpaid here. */
    @Test
    fun openNativeVipSubscribeStaysUnpaidWithoutStore() {
        loggedIn("Vip")
        val host = AppHost {}.launch()
        host.unity("openNativeVip", "{}")
        host.settle(1000)
        assertTrue(host.top is GetVipActivity)
        assertTrue(ApiStandIn.requests().any { it.get("path").asString == "/image/vipStatus" })
        host.command("tap budVipLayout")
        host.command("tap monthlyLayout")
        assertEquals(1, GetVipFinalDialog.currentSelect)
        host.command("tap getVipBtn") // the plan sheet's, over the page's own
        host.settle(1000)
        assertEquals(0, VipUtils.isVip())
        assertTrue(host.top is GetVipActivity)
    }

    /** The VIP centre, from one's profile card, shows a premium member who does not renew the premium plan to take again, and opens its templates. */
    @Test
    fun premiumMemberSeesThePremiumPlanInTheCentre() {
        val me = loggedIn("Vip")
        ApiStandIn.seed("users", """{"uid":"$me","userNick":"Vip","userName":"vip","vipInfo":{"vipStatus":1,"vipType":0,"subTime":1700000000,
            "autoRenew":0,"productId":"budvip","basePlanId":"${BillingManager.SubscriptionPlanId.PREMIUM_MONTHLY.id}"}}""")
        val host = AppHost {}.launch()
        host.unity("openUserPage", """{"userId":"$me"}""")
        host.settle(1000)
        host.command("scroll scroll_userinfo_container")
        host.command("tap pfpVip")
        host.settle(1000)
        assertTrue(host.top is VipCenterActivity)
        assertTrue(host.view("vipPremium").isShown && !host.view("vipBasic").isShown)
        // its clothing templates open as a grid of template cells: each a picture, no benefit's name
        generateSequence(host.view("templates").parent) { it.parent }.filterIsInstance<NestedScrollView>().first().let { it.scrollBy(0, it.height * 4) } // swiped to the bottom
        host.command("tap templates")
        assertTrue(host.top is VipTemplatesActivity)
        val grid = host.view("recyclerView").laidOut() as RecyclerView
        assertTrue(grid.getChildAt(0).findViewById<View>(R.id.templatesIcon) != null)
        assertEquals(emptyList<String>(), shownTexts(grid))
    }
}
