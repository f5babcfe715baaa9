/*
 * Checks that PersonalCenterConfig.Item.resolveJumpUrl reads the URL out of a JSON jumpUrl payload
 * and adds the given token only for the two distribution-page payloads (jumpType 7 and 6). Other
 * pages come back unchanged, and a missing payload or a payload with no URL gives null.
 */
package com.melnorel.dxrepository.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PersonalCenterConfigTest {
    private fun item(jumpUrl: String?) = PersonalCenterConfig.Item(jumpUrl = jumpUrl)

    @Test
    fun distributionPagesGetTheTokenOtherPagesStayAsTheyAre() {
        // A URL that already has a query gets the token joined with &, so ?type=1 becomes
        // ?type=1&token=t1.
        assertEquals(
            "https://web.example/nftdistribution/#/pages/share/index?type=1&token=t1",
            item("""{"jumpType":7,"jumpUrl":"https://web.example/nftdistribution/#/pages/share/index?type=1"}""")
                .resolveJumpUrl("t1")
        )
        // A URL with no query opens one, so the token follows a ?.
        assertEquals(
            "https://web.example/nftdistribution/#/rights/home/home?token=t1",
            item("""{"jumpType":6,"jumpUrl":"https://web.example/nftdistribution/#/rights/home/home"}""")
                .resolveJumpUrl("t1")
        )
        assertEquals(
            "https://web.example/nft/index.html#/order/orderList/orderList",
            item("""{"jumpType":1,"jumpUrl":"https://web.example/nft/index.html#/order/orderList/orderList"}""")
                .resolveJumpUrl("t1")
        )
        // Null comes back both when the item has no payload and when the payload carries no
        // jumpUrl.
        assertNull(item(null).resolveJumpUrl("t1"))
        assertNull(item("""{"jumpType":1}""").resolveJumpUrl("t1"))
    }
}
