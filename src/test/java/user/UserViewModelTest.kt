/*
 * Signs in as the third seed member and checks UserViewModel's withdrawal flow against the
 * backend. A valid withdrawal is held from the balance and listed under review, and an amount over
 * the balance is refused.
 */
package user

import app.apicall.StandInTest
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.melnorel.dxrepository.data.network.request.WithdrawReq
import gift.await
import gift.signedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class UserViewModelTest : StandInTest() {
    private val viewModel = UserViewModel(signedIn("13800000003", "carol123"))

    @Test
    fun aWithdrawalHoldsTheAmountAndIsListedUnderReviewToTheAccountGiven() {
        // A withdrawal of 12.5 goes through with flag 1 and the pd value as given.
        assertTrue(viewModel.withdraw(WithdrawReq(amount = 12.5f, flag = 1, pd = "carol@example.com")).await().isSuccess)
        val brief = viewModel.getBalanceBrief().await().data!!
        // balance comes back as a Float, while pending is text with two decimals, so 12.5 reads
        // 12.50.
        assertEquals(76f, brief.balance)
        assertEquals("12.50", brief.pending)
        // Status 0 lists withdrawals under review; there is exactly one, and its account is the pd
        // value sent.
        val reviewing = viewModel.getBalanceLogs(BalanceLogReq(status = 0)).await().data!!.list.single()
        assertEquals("carol@example.com", reviewing.account)
        // Asking by withdrawId returns that same single entry, matched here by orderNo.
        val one = viewModel.getBalanceLogs(BalanceLogReq(reviewing.withdrawId)).await().data!!.list.single()
        assertEquals(reviewing.orderNo, one.orderNo)
    }

    @Test
    fun anAmountOverTheBalanceIsRefusedWithTheServersMessage() {
        val resp = viewModel.withdraw(WithdrawReq(amount = 1000f, flag = 1, pd = "carol@example.com")).await()
        assertFalse(resp.isSuccess)
        // The server's range message is passed through unchanged.
        assertEquals("the amount must be between 10.00 and your balance", resp.message)
    }
}
