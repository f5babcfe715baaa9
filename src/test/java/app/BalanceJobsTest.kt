/*
 * Robolectric tests of the member balance screen, reached by calling the wallet web page's bridge
 * with navigation code 7. They cover its figures and copy actions, the withdraw dialog's checks
 * and submission, the withdrawal schedule page and the record lists. Each test signs in through
 * JobSteps.signedIn, then drives views through their bindings. It checks what the UI shows (texts,
 * toasts, clipboard, destination) and, through JobSteps.standIn, what the server holds for the
 * same account. A step in the app and the server state it causes are thus checked together.
 */
package app

import android.view.View
import app.JobSteps.clipboard
import app.JobSteps.findText
import app.JobSteps.screen
import app.JobSteps.signedIn
import app.JobSteps.standIn
import app.JobSteps.tapRow
import app.JobSteps.toast
import app.JobSteps.webPage
import app.apicall.StandInTest
import binding.FragmentBalanceBinding
import binding.WithdrawDialogBinding
import com.lanlalor.nft.AppActivity
import com.lanlalor.nft.R
import com.lanlalor.nft.user.balance.BalanceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class BalanceJobsTest : StandInTest() {
    /** The balance screen, asked for by the wallet page (bridge code 7). */
    private fun balance(activity: AppActivity): FragmentBalanceBinding {
        // The call passes no payload; the bridge is expected to navigate to the balance
        // destination, and screen() waits for it.
        webPage(activity).onNavigation(7, null)
        return FragmentBalanceBinding.bind(screen<BalanceFragment>(activity).requireView())
    }

    private fun withdrawDialog(activity: AppActivity): WithdrawDialogBinding {
        // The dialog must exist and have a view, because binding needs requireView; a dialog that
        // is only added would fail the bind.
        AppStart.waitFor("the withdraw dialog") { AppStart.fragments(activity).any { it is withdraw.WithdrawDialog && it.view != null } }
        return WithdrawDialogBinding.bind(AppStart.fragments(activity).filterIsInstance<withdraw.WithdrawDialog>().single().requireView())
    }

    /** Waits until a list page of type [T] picked by [which] shows [text] ("No data" once loaded), and returns its view. */
    private inline fun <reified T : androidx.fragment.app.Fragment> waitForPage(activity: AppActivity, text: String, crossinline which: (T) -> Boolean): View {
        // The wait lambda stores the matching view in page before it returns true, so after
        // waitFor returns, page holds the view that satisfied the last poll.
        var page: View? = null
        AppStart.waitFor("\"$text\" on a ${T::class.simpleName}") {
            // A page counts only if which accepts its fragment and its view shows exactly text;
            // the first such fragment, in AppStart.fragments order, wins.
            page = AppStart.fragments(activity).filterIsInstance<T>().firstNotNullOfOrNull { f -> f.view?.takeIf { which(f) && findText(it, text) != null } }
            page != null
        }
        return page!!
    }

    @Test
    fun theBalanceShowsTheAccountAndItsHistoryAndRechargeIsNotOpen() {
        val activity = signedIn("13800000001", "alice123")
        val screen = balance(activity)
        AppStart.waitFor("the balance and its income") {
            AppStart.texts().containsAll(listOf("Account ID: 10001", "500.00", "Income", "Spent", "Sold Blue Dragon #0011", "+500.00"))
        }
        // The totals are drawn under the balance figure, not over it.
        val (balanceTop, totalTop) = listOf(screen.balanceText, screen.totalText).map { IntArray(2).also(it::getLocationOnScreen)[1] }
        // The totals must start at or below the balance figure's bottom edge (its top plus its
        // height).
        assertTrue(totalTop >= balanceTop + screen.balanceText.height)
        screen.accountIdText.performClick()
        assertEquals("Account ID: 10001", clipboard())
        // The id text is reached through AppStart.click because it sits in the history row rather
        // than in the screen binding; the order number it copies is checked next.
        AppStart.click(R.id.txt_id)
        assertEquals("NO20240803000011", clipboard())
        screen.rechargeButton.performClick()
        // Idle lets the toast be posted before it is read.
        AppStart.idle()
        assertEquals("充值功能暂未开放", toast())
        screen.serviceButton.performClick()
        AppStart.waitFor("the customer-service link") { AppStart.fragments(activity).any { it is app.dialog.LinkDialog } }
        assertEquals("https://service.example/nft/chatlink.html", AppStart.fragments(activity).filterIsInstance<app.dialog.LinkDialog>().single()
            .requireArguments().getString(app.dialog.LinkDialog.ARG_LINK_URL))
        // Dismissing the link dialog lets the following clicks reach the balance screen beneath
        // it.
        AppStart.fragments(activity).filterIsInstance<app.dialog.LinkDialog>().single().dismiss()
        assertEquals("Withdrawal records", screen.recordButton.text.toString())
        screen.recordButton.performClick()
        // Opens the records on the page with no status argument, waits for its empty text, and
        // checks that the sale income from the balance history is not listed there.
        assertNull(findText(waitForPage<withdraw2.BalanceLogFragment>(activity, "No data") { it.arguments?.getString("status") == null }, "Sold Blue Dragon #0011"))
    }

    @Test
    fun aWithdrawalToAlipayIsTrackedWithItsRulesAndCustomerService() {
        val activity = signedIn("13800000003", "carol123")
        balance(activity).withdrawButton.performClick()
        withdrawDialog(activity).run {
            // The amount is typed as 12.5; the server later reports the pending sum as 12.50.
            etAmount.setText("12.5")
            etAccount.setText("carol@example.com")
            btnSubmit.performClick()
        }
        // Both must hold in the same poll: the success toast and the move to the records
        // destination.
        AppStart.waitFor("the records") { toast() == "Withdrawal submitted" && AppStart.destination(activity) == R.id.withdrawRecordFragment }
        waitForPage<withdraw2.BalanceLogFragment>(activity, "Reviewing") { it.arguments?.getString("status") == null }
        // The server's balance detail for this account must show the withdrawn amount as pending,
        // with two decimals.
        assertEquals("12.50", standIn("13800000003", "carol123", "GET", "/api/v1/member/sysMemberBalance/getSysMemberBalanceDetail")
            .getJSONObject("data").getString("pending"))

        // Tapping the record row opens the withdrawal's schedule screen, which is bound next.
        tapRow("Withdrawal")
        val schedule = app.binding.WithdrawScheduleBinding.bind(
            screen<com.lanlalor.nft.user.balance.withdraw.WithdrawScheduleFragment>(activity).requireView())
        AppStart.waitFor("the withdrawal") { AppStart.texts().containsAll(listOf("-￥12.50", "提现至 支付宝 carol@example.com")) }
        assertEquals(listOf("Reviewing", "Reviewing"), listOf(schedule.tvStatus.text.toString(), schedule.tvStatusDetail.text.toString()))
        assertTrue(AppStart.texts().containsAll(listOf("Withdraw ￥12.50", "Submitted", "To Alipay carol@example.com", "Review", "Within 1 to 3 working days")))
        schedule.tvOrderNo.performClick()
        // The copied order number must equal the orderNo of the first withdrawal (type=1) record
        // the server lists for this account.
        assertEquals(standIn("13800000003", "carol123", "GET", "/api/v1/member/sysMemberBalance/list?type=1")
            .getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("orderNo"), clipboard())
        schedule.tvRule.performClick()
        AppStart.waitFor("the rules") { AppStart.fragments(activity).any { it is app.dialog.RuleDialog } }
        AppStart.fragments(activity).filterIsInstance<app.dialog.RuleDialog>().single().dismiss()
        schedule.btnContact.performClick()
        AppStart.waitFor("the customer-service link") { AppStart.fragments(activity).any { it is app.dialog.LinkDialog } }

        AppStart.fragments(activity).filterIsInstance<app.dialog.LinkDialog>().single().dismiss()
        // Two back presses leave the schedule and then the records screen, so the balance screen
        // is shown again for the page checks below.
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed() }
        // The type 0 history page must load (showing its empty text) and must not list the
        // withdrawal.
        assertNull(findText(waitForPage<app.balance.BalanceFragment>(activity, "No data") { it.arguments?.getInt("type") == 0 }, "Withdrawal"))
        // Moving the pager to item 1 shows the type 1 page, which must show the withdrawal as
        // -12.50.
        FragmentBalanceBinding.bind(screen<BalanceFragment>(activity).requireView()).viewPager.currentItem = 1
        waitForPage<app.balance.BalanceFragment>(activity, "-12.50") { it.arguments?.getInt("type") == 1 }
    }

    @Test
    fun anEmptyOrTooLargeAmountIsRefusedAndAmountsTakeTwoDecimals() {
        val activity = signedIn("13800000001", "alice123")
        balance(activity).withdrawButton.performClick()
        val dialog = withdrawDialog(activity)
        dialog.btnSubmit.performClick()
        AppStart.idle()
        // Submitting with no amount gives only this toast.
        assertEquals("Enter amount", toast())

        dialog.etAmount.setText("99999.99")
        // Appending one more digit leaves the text at 99999.99, so the field refuses input past
        // that value.
        dialog.etAmount.append("9")
        assertEquals("99999.99", dialog.etAmount.text.toString())
        dialog.etAccount.setText("alice@example.com")
        dialog.btnSubmit.performClick()
        // An amount above the member's balance is refused with this message, and the screen stays
        // on the balance destination.
        AppStart.waitFor("the refusal") { toast() == "the amount must be between 10.00 and your balance" }
        assertEquals(R.id.balanceFragment, AppStart.destination(activity))
    }

    @Test
    fun theRecordsOpenOnTheStatusOrTheWithdrawalTheArgumentsName() {
        // The withdrawal is created on the server before launch, so the record lists have an entry
        // for this member when the app first loads them.
        standIn("13800000002", "bob12345", "POST", "/api/v1/member/sysMemberBalance/create", """{"amount":10,"flag":1,"pd":"bob@example.com"}""")
        val activity = signedIn("13800000002", "bob12345")
        balance(activity)
        // Navigating with status = 3 must open the records pager at item 2.
        activity.navController.navigate(app.balance.BalanceDirections.withdrawRecordAction(status = 3))
        val records = screen<com.lanlalor.nft.user.balance.withdraw.WithdrawRecordFragment>(activity)
        AppStart.idle()
        assertEquals(2, records.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem)

        activity.onBackPressedDispatcher.onBackPressed()
        // The withdrawId of the first withdrawal record on the server is used as the detail id.
        val id = standIn("13800000002", "bob12345", "GET", "/api/v1/member/sysMemberBalance/list?type=1")
            .getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("withdrawId")
        // Navigating with detailId must open the schedule screen directly, with that id in its
        // "id" argument.
        activity.navController.navigate(app.balance.BalanceDirections.withdrawRecordAction(detailId = id))
        assertEquals(id, screen<com.lanlalor.nft.user.balance.withdraw.WithdrawScheduleFragment>(activity).requireArguments().getString("id"))
    }
}
