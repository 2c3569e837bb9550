package com.lorrizo.buddyglobal.feature.wallet

import android.view.View
import com.lorrizo.buddyglobal.feature.props.view.PropDetailActivity
import com.lorrizo.buddyglobal.start.AppHost
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.api.ApiStandIn

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private fun unityReply(func: String): String =
        UnityPlayer.sentMessages.map { it[2] }.last { it.contains("\"funcName\":\"$func\"") }

    /** A paid prop opened from Unity, bought for gems: the prop page, /pay/prePayCheck, ConfirmPurchase, purchasePaidUgc. */
    private fun buyPaidProp(gems: Long): Pair<AppHost, String> {
        val buyer = loggedIn("Buyer")
        val creator = ApiStandIn.seedUser("Maker", "maker")
        ApiStandIn.setGems(buyer, gems)
        val mapId = ApiStandIn.seed("maps", """{"mapName":"Hat","dataType":1,"createUid":"$creator",
            "paymentInfo":{"price":30},"permission":{"granted":1,"scope":0}}""")
        val host = AppHost {}.launch()
        host.unity("openAvatarItemDetail", """{"mapId":"$mapId","dataType":1}""")
        host.settle(1000)
        assertTrue(host.top is PropDetailActivity)
        host.command("tap getBtnWithPrice")
        host.command("tap getBtn") // ConfirmPurchase, or GetMoreGems when the gems are short
        host.settle(1000)
        return host to buyer
    }

    /** Job 11: a gem purchase of paid UGC spends the gems the API holds. */
    @Test
    fun gemPurchaseOfPaidPropSpendsGems() {
        val (_, buyer) = buyPaidProp(100)
        assertEquals(70, ApiStandIn.gems(buyer))
        assertEquals(1, ApiStandIn.all("purchases").count { it.get("uid").asString == buyer })
    }

    /** Too few gems: GetMoreGems starts Play Billing, which answers unpaid here; nothing is bought and the dialog closes. */
    @Test
    fun tooFewGemsGoToBillingWhichAnswersUnpaid() {
        val (host, buyer) = buyPaidProp(10)
        assertEquals(10, ApiStandIn.gems(buyer))
        assertTrue(ApiStandIn.requests().none { it.get("path").asString == "/pay/purchasePaidUgc" })
        val box = host.top.resources.getIdentifier("box_root", "id", host.top.packageName)
        assertNull(host.top.window.decorView.findViewById<View>(box))
    }

    /** Job 11: Unity's billing calls with no store: not connected, no prices, the flow fails; not installed from Play (AdsUtils). */
    @Test
    fun billingCallsFromUnityAnswerWithoutStore() {
        loggedIn("Payer")
        val host = AppHost {}.launch()
        host.unity("checkBillingClientConnectStatus", "{}")
        host.unity("isGooglePlayInstall", "{}")
        host.unity("getPriceList", """{"productIds":["gem_100"]}""")
        host.settle(500)
        host.unity("startBillingFlow", """{"productId":"gem_100","cpOrderId":"o1"}""")
        host.settle(500)
        assertTrue(unityReply("checkBillingClientConnectStatus").contains("""connectStatus\":0"""))
        assertTrue(unityReply("isGooglePlayInstall").contains("""isGooglePlayInstall\":0"""))
        assertTrue(unityReply("getPriceList").contains("""priceInfos\":null"""))
        assertTrue(unityReply("startBillingFlow").contains("""resultType\":4"""))
    }
}
