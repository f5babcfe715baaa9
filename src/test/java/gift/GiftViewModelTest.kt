/*
 * Runs GiftViewModel against the backend that signedIn logs into, as the first seed member,
 * through the whole gifting flow. The flow covers the gift password checks, the recipient lookup
 * by mobile, the transfer and the gift record list.
 */
package gift

import com.melnorel.dxrepository.data.network.request.GiftRecordReq
import app.apicall.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class GiftViewModelTest : StandInTest() {
    private val viewModel = GiftViewModel(signedIn("13800000001", "alice123"))

    @Test
    fun aGiftMovesTheItemToTheRecipientFoundByMobile() {
        // giftReq is filled in step by step, starting with the record and product ids of the item
        // to hand over.
        viewModel.giftReq.apply { recordId = "5001"; productId = "1001" }
        // The seed member already has a gift password, and 123456 matches it.
        assertTrue(viewModel.checkUserBeenSetGiftPassword().await().data == true)
        assertTrue(viewModel.checkGiftPassword("123456").await().data == true)
        val bob = viewModel.getUserInfoByMobile("13800000002").await()
        assertEquals("Bob", bob.data?.nickName)
        viewModel.giftReq.apply { mobile = bob.data?.mobile; password = "123456" }

        assertTrue(viewModel.giftNFTProduct().await().isSuccess)
        // A second transfer of the same record is refused, so each gift goes through only once.
        assertFalse(viewModel.giftNFTProduct().await().isSuccess)
        // An empty allFlag lists the records, and the single record names the recipient.
        val records = viewModel.getRecordList(GiftRecordReq(allFlag = "")).await().data!!.list
        assertEquals("Bob", records.single().receivedName)
    }

    @Test
    fun aWrongPasswordAndAnUnknownRecipientAreRefused() {
        // Comparing data with true makes a null data count as false as well.
        assertFalse(viewModel.checkGiftPassword("000000").await().data == true)
        val nobody = viewModel.getUserInfoByMobile("13900000000").await()
        assertFalse(nobody.isSuccess)
        // The server's refusal message is passed through unchanged.
        assertEquals("no member with this mobile or address", nobody.message)
    }
}
