/*
 * Drives the wallet tab and the notifications screen against the in-process server, one account
 * per situation. The accounts are: the demo account with points and activities, a fresh one with
 * none, a pending one, and the demo account with an expired document. Tests wait on the visible
 * texts that the asynchronous loads bring. They then check texts, which panels show, the tier
 * list, the bottom sheet's state and the screens the links start. Two tests recreate fragment
 * views or the whole screen and check that lists are neither emptied nor doubled.
 */
package com.jaltadex.hager.gifts

import com.jaltadex.hager.tap
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaltadex.hager.R
import com.jaltadex.hager.stub.Doc
import com.jaltadex.hager.ui.activity.MainActivity
import com.jaltadex.hager.ui.activity.NotificationActivity
import com.jaltadex.hager.ui.activity.RequestsActivity
import com.jaltadex.hager.ui.activity.TopUpActivity
import com.jaltadex.hager.ui.fragment.bottom_nav.HomeFragment
import com.jaltadex.hager.ui.fragment.bottom_nav.LoyaltyWalletFragment
import com.jaltadex.hager.ui.fragment.dialog.MonthYearPickerDialog
import com.jaltadex.hager.ui.fragment.notif.NotificationsFragment
import com.jaltadex.hager.ui.fragment.notif.TransactionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class WalletTest : TabsTest() {
    /**
     * Logs in as the given account and returns the main screen paired with the wallet page's view.
     */
    private fun openWallet(email: String = "demo@example.com") =
        openMain(email).let { main -> main to main.openTab(R.id.loyalty_wallet_page, LoyaltyWalletFragment::class.java) }

    /**
     * Builds the month header as the wallet shows it: the picker's month name at index
     * Calendar.MONTH, which counts from 0 (index 2 for March), then a comma and the year.
     */
    private fun monthTitle(cal: Calendar) = MonthYearPickerDialog.monthList[cal[Calendar.MONTH]] + ", " + cal[Calendar.YEAR]

    @Test
    fun walletShowsPointsTiersThisMonthsActivitiesAndItsLinks() {
        val (main, wallet) = openWallet()
        waitUntil { visibleTexts(wallet).contains("Redeemed Coffee voucher") }
        val texts = visibleTexts(wallet)
        // The invoice line's date is taken from the server's first activity, so the assertion
        // holds whatever day the data was made.
        assertTrue(texts.containsAll(listOf("2400", "Silver", "2", "Earn 2400 more points to reach Gold",
            "You've Spent 0 Today", "You've Topped up 150 this month", monthTitle(Calendar.getInstance()),
            "Invoice approved", "INV-1001 - " + server.account("demo@example.com")!!.activities[0].invoiceDate, "Added by Hager", "+150", "-200")))
        // The quiz reward is among last month's activities, which the next test brings up by
        // picking that month.
        assertFalse(texts.contains("Quiz reward"))
        assertTrue(wallet.findViewById<View>(R.id.cslCrowns).background is GradientDrawable)
        val tiers = wallet.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Pearl", "Silver", "Gold", "Platinum"), (0 until tiers.childCount).map { tiers.getChildAt(it).findViewById<TextView>(R.id.tv_pearl).text })
        // Of the four tier rows, only Silver, the account's tier, shows the you-are-here marker.
        assertEquals(listOf("Silver"), (0 until tiers.childCount).map { tiers.getChildAt(it) }
            .filter { it.shown(R.id.tv_you_are_here) }.map { it.findViewById<TextView>(R.id.tv_pearl).text })

        val sheet = BottomSheetBehavior.from(wallet.findViewById<View>(R.id.include_bottom))
        val more = wallet.findViewById<ImageView>(R.id.iv_more)
        wallet.click(R.id.ll_expand)
        // A second of looper time lets the sheet settle before its state and icon are read.
        advance(1000)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        assertEquals(R.drawable.ic_more, shadowOf(more.drawable).createdFromResId)
        wallet.click(R.id.ll_expand)
        advance(1000)
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        assertEquals(R.drawable.ic_less, shadowOf(more.drawable).createdFromResId)

        wallet.click(R.id.ll_request)
        assertEquals(RequestsActivity::class.java.name, nextStarted(main)?.component?.className)
        // nextStarted takes each recorded start off the queue, so this call sees the top-up screen
        // rather than requests again.
        wallet.click(R.id.ll_topup)
        assertEquals(TopUpActivity::class.java.name, nextStarted(main)?.component?.className)
    }

    @Test
    fun anotherMonthPickedShowsThatMonthsActivities() {
        logIn()
        val main = launch(MainActivity::class.java)
        val wallet = main.get().openTab(R.id.loyalty_wallet_page, LoyaltyWalletFragment::class.java)
        waitUntil { visibleTexts(wallet).contains("Redeemed Coffee voucher") }
        wallet.click(R.id.ll_date)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Calendar.add rolls the year back when the current month is January.
        val last = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        dialog.findViewById<NumberPicker>(R.id.pickerYear)!!.value = last[Calendar.YEAR]
        dialog.findViewById<NumberPicker>(R.id.pickerMonth)!!.value = last[Calendar.MONTH]
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        // The quiz activity appears only once the picked month is loaded, so it marks the reload
        // as finished.
        waitUntil { visibleTexts(wallet).contains("Reward on quiz") }
        val texts = visibleTexts(wallet)
        assertTrue(texts.containsAll(listOf(monthTitle(last), "Quiz reward", "+20", "Invoice approved")))
        assertFalse(texts.contains("Redeemed Coffee voucher"))

        // back on the wallet (it fetches again on resume), the list is still the month shown
        main.pause().resume()
        // Fifty frames with short sleeps give the resume's fetch time to return; a fixed run is
        // used because the expected state is the unchanged one, with nothing new to wait for.
        repeat(50) { advance(16); Thread.sleep(20) }
        assertTrue(visibleTexts(wallet).containsAll(listOf(monthTitle(last), "Reward on quiz")))
        assertFalse(visibleTexts(wallet).contains("Redeemed Coffee voucher"))
    }

    @Test
    fun anAccountWithNoActivitiesShowsTheEmptyStates() {
        // The fresh account has no activity, so each list gives way to its empty layout.
        val (main, wallet) = openWallet("fresh@example.com")
        waitUntil { wallet.shown(R.id.ll_layout_empty) }
        assertTrue(visibleTexts(wallet).contains("No activities this month"))
        assertFalse(wallet.shown(R.id.rv_activities))

        val screen = launch(NotificationActivity::class.java).get()
        val notifications = screen.supportFragmentManager.fragments.filterIsInstance<NotificationsFragment>().single()
        waitUntil { notifications.binding!!.layoutEmpty.root.isShown }
        screen.findViewById<View>(R.id.ll_transactions).tap()
        val transactions = screen.supportFragmentManager.fragments.filterIsInstance<TransactionsFragment>().single()
        waitUntil { transactions.binding!!.layoutEmpty.root.isShown }
        assertFalse(transactions.binding!!.rvTransactions.isShown)
    }

    @Test
    fun notApprovedAndExpiredDocumentPanelsReplaceTheWallet() {
        val (_, pending) = openWallet("pending@example.com")
        val panel = pending.findViewById<View>(R.id.include_admin_not_approved)
        waitUntil { panel.isShown }
        assertTrue(visibleTexts(panel).any { it.endsWith("please contact on +971 4 123 4567") })
        assertFalse(pending.shown(R.id.csl_loyalty_layout) || pending.shown(R.id.include_bottom))

        // Setting the trade licence's expiry in the past on the server turns the demo account's
        // wallet into the expired-document panel on its next load.
        server.account("demo@example.com")!!.documents["tradeLicense"] = Doc("image", emptyList(), "2020-01-31")
        val (_, demo) = openWallet()
        val expired = demo.findViewById<View>(R.id.include_admin_not_approved)
        waitUntil { expired.isShown }
        // The panel shows exactly its title and the message naming the expired document and its
        // date.
        assertEquals(listOf("Document Expired", "Your trade licence expired on 2020-01-31. Please upload a valid document."), visibleTexts(expired))
        waitUntil { expired.findViewById<LottieAnimationView>(R.id.lottie).composition != null }
        assertFalse(demo.shown(R.id.csl_loyalty_layout))
    }

    @Test
    fun theHomeBellOpensNotificationsAndTransactions() {
        val main = openMain()
        val home = main.openTab(R.id.home_page, HomeFragment::class.java)
        home.click(R.id.iv_notif)
        // The bell's start is taken from main's queue and launched by hand, keeping the controller
        // for recreate.
        val intent = nextStarted(main)!!
        assertEquals(NotificationActivity::class.java.name, intent.component?.className)
        val controller = launch(NotificationActivity::class.java, intent)
        val screen = controller.get()
        waitUntil { texts(screen).contains("Request approved") }
        assertTrue(texts(screen).containsAll(listOf("Your request INV-1001 was approved and 300 points were added.", "Welcome")))
        val notifications = screen.supportFragmentManager.fragments.filterIsInstance<NotificationsFragment>().single()
        assertFalse(notifications.binding!!.layoutEmpty.root.isShown)
        // The item count is noted before the view is recreated, so duplicates would show as a
        // larger count.
        val count = notifications.binding!!.rvNotification.adapter!!.itemCount
        // a view made anew lists each notification once
        screen.supportFragmentManager.beginTransaction().detach(notifications).commitNow()
        screen.supportFragmentManager.beginTransaction().attach(notifications).commitNow()
        // The adapter is set again on the new view, so the test waits for it before comparing
        // counts.
        waitUntil { notifications.binding!!.rvNotification.adapter != null }
        assertEquals(count, notifications.binding!!.rvNotification.adapter!!.itemCount)

        screen.findViewById<View>(R.id.ll_transactions).tap()
        waitUntil { texts(screen).contains("Redeemed Coffee voucher") }
        assertTrue(texts(screen).containsAll(listOf("Transactions", "Invoice approved", "Added by Hager", "+150", "-200")))
        // Only the transactions page shows after the switch, so the notification text is gone.
        assertFalse(texts(screen).contains("Request approved"))

        // turned, the screen holds one notifications list and one transactions list
        val turned = controller.recreate().get()
        waitUntil { texts(turned).contains("Request approved") }
        // Counting fragments whose id is the container catches any set added on top of the
        // restored one.
        assertEquals(2, turned.supportFragmentManager.fragments.count { it.id == R.id.container })
    }
}
