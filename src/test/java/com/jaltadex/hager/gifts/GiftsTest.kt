/*
 * Drives the gifts tab, the My vouchers screen and redeeming from it, against accounts kept by the
 * in-process server. Tests open the main screen through TabsTest, tap a tab or follow the wallet's
 * vouchers link, then wait on visible texts before asserting. A redeem goes from row tap to
 * confirm sheet, server call, toast and reloaded lists. The wallet learns of it only when the
 * vouchers screen's result is handed back to the main screen. Setting server.down makes calls
 * fail, so error views and retries can be checked.
 */
package com.jaltadex.hager.gifts

import com.jaltadex.hager.tap
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaltadex.hager.R
import com.jaltadex.hager.ui.activity.HowToRedeemActivity
import com.jaltadex.hager.ui.activity.MainActivity
import com.jaltadex.hager.ui.activity.MyVouchersActivity
import com.jaltadex.hager.ui.fragment.bottom_nav.GiftFragment
import com.jaltadex.hager.ui.fragment.bottom_nav.LoyaltyWalletFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GiftsTest : TabsTest() {
    @Test
    fun giftsTabShowsTheOffersAndTheProductCard() {
        val main = openMain()
        val gifts = main.openTab(R.id.gift_page, GiftFragment::class.java)
        // The gifts load asynchronously, so the test waits for one known offer before reading all
        // texts at once.
        waitUntil { visibleTexts(gifts).contains("Fuel voucher 50") }
        val texts = visibleTexts(gifts)
        assertTrue(texts.containsAll(listOf("500 Points", "Coffee voucher", "200 Points", "Cordless drill", "1800 Points")))
        assertTrue(gifts.shown(R.id.csl_gift_card))
        assertFalse(gifts.shown(R.id.ll_layout_empty) || gifts.shown(R.id.llComingSoon))
    }

    @Test
    fun giftsTabShowsComingSoonForABranchWithoutGifts() {
        // This account's branch has no gifts on the server, so the page shows the coming-soon
        // panel instead of the list and product card.
        val gifts = openMain("qatar@example.com").openTab(R.id.gift_page, GiftFragment::class.java)
        waitUntil { gifts.shown(R.id.llComingSoon) }
        assertTrue(visibleTexts(gifts).contains("Gifts are coming soon to your branch"))
        assertFalse(gifts.shown(R.id.rv_gift) || gifts.shown(R.id.csl_gift_card))
    }

    @Test
    fun giftsTabShowsTheServerErrorAndRetryLoadsTheGifts() {
        val main = openMain()
        // The server goes down before the tab opens, so the gifts' first load fails.
        server.down = true
        val gifts = main.openTab(R.id.gift_page, GiftFragment::class.java)
        val error = gifts.findViewById<View>(R.id.layout_server_error)
        waitUntil { error.isShown }
        assertFalse(gifts.shown(R.id.rv_gift))
        // Nothing here calls retryBar, so the server is turned back on by hand before the inline
        // retry.
        server.down = false
        error.click(R.id.btn_retry)
        waitUntil { visibleTexts(gifts).contains("Fuel voucher 50") }
        assertFalse(error.isShown)
    }

    /** Opens My vouchers the way the wallet's link does; returns both screens and the link's intent. */
    private fun openVouchers(): Triple<MainActivity, MyVouchersActivity, Intent> {
        val main = openMain()
        val wallet = main.openTab(R.id.loyalty_wallet_page, LoyaltyWalletFragment::class.java)
        waitUntil { wallet.findViewById<TextView>(R.id.tv_hager_chip_qty).text == "2400" }
        wallet.click(R.id.ll_vouchers)
        // The wallet link starts the vouchers screen for a result, so the intent is read from the
        // for-result queue and kept for receiveResult later.
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(MyVouchersActivity::class.java.name, intent.component?.className)
        // Robolectric only records the start, so the screen is built from that intent by hand.
        val vouchers = launch(MyVouchersActivity::class.java, intent).get()
        waitUntil { texts(vouchers).contains("DRILL18") }
        return Triple(main, vouchers, intent)
    }

    @Test
    fun myVouchersListsActiveUsedAndExpiredAndBackReturnsTwo() {
        val (_, vouchers, _) = openVouchers()
        assertTrue(texts(vouchers).containsAll(listOf("DRILL18", "WATCH9K", "9000 Points")))
        // the used and the expired ones are not active
        assertFalse(texts(vouchers).contains("COFFEE2") || texts(vouchers).contains("FUEL50"))
        // Each tab shows only its own list: used vouchers carry a used-on line, and the active
        // ones are hidden.
        vouchers.findViewById<View>(R.id.ll_used).tap()
        waitUntil { texts(vouchers).contains("COFFEE2") }
        assertTrue(texts(vouchers).any { it.startsWith("Used on: ") })
        assertFalse(texts(vouchers).contains("DRILL18"))
        vouchers.findViewById<View>(R.id.ll_expired).tap()
        waitUntil { texts(vouchers).contains("FUEL50") }
        assertFalse(texts(vouchers).contains("COFFEE2"))

        vouchers.findViewById<View>(R.id.iv_how_to_redeem).tap()
        assertEquals(HowToRedeemActivity::class.java.name, nextStarted(vouchers)?.component?.className)
        vouchers.findViewById<View>(R.id.iv_back).tap()
        assertEquals(2, shadowOf(vouchers).resultCode)
        assertTrue(vouchers.isFinishing)
    }

    /** Taps the active voucher with this code and confirms in the sheet; returns the sheet's message. */
    private fun redeem(vouchers: MyVouchersActivity, code: String): String {
        vouchers.findViewById<RecyclerView>(R.id.rv_active_vouchers).row(code).tap()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        // The message is read before the confirm tap, so the caller can check the wording for this
        // code.
        val message = sheet.findViewById<TextView>(R.id.tv_msg).text.toString()
        sheet.findViewById<View>(R.id.btn_confirm).tap()
        return message
    }

    @Test
    fun redeemTakesThePointsReloadsTheListsAndTheWallet() {
        val (main, vouchers, intent) = openVouchers()
        assertEquals("Are you sure you want to redeem the voucher DRILL18 for 1800 points?", redeem(vouchers, "DRILL18"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "Voucher redeemed successfully. 1800 points were used." }
        // The active list reloads, so DRILL18 drops out of it and then appears under used.
        waitUntil { !texts(vouchers).contains("DRILL18") }
        // 2400 points before, minus the voucher's 1800, leaves 600 on the server account.
        assertEquals(600, server.account("demo@example.com")!!.points)
        vouchers.findViewById<View>(R.id.ll_used).tap()
        waitUntil { texts(vouchers).contains("DRILL18") }

        vouchers.findViewById<View>(R.id.iv_back).tap()
        // receiveResult hands the vouchers screen's result to the main screen, whose wallet then
        // shows 600 points and 1800 spent today.
        shadowOf(main).receiveResult(intent, shadowOf(vouchers).resultCode, shadowOf(vouchers).resultIntent)
        val wallet = main.supportFragmentManager.fragments.first { it is LoyaltyWalletFragment }.requireView()
        waitUntil { wallet.findViewById<TextView>(R.id.tv_hager_chip_qty).text == "600" }
        assertTrue(visibleTexts(wallet).contains("You've Spent 1800 Today"))
    }

    @Test
    fun retryAfterAFailedRedeemRedeemsTheVoucherChosenLast() {
        val (_, vouchers, _) = openVouchers()
        // The first redeem leaves 600 points, too few for WATCH9K, so the outcome shows which
        // voucher the retry sends.
        redeem(vouchers, "DRILL18")
        waitUntil { !texts(vouchers).contains("DRILL18") }
        server.down = true
        redeem(vouchers, "WATCH9K")
        // The retry sends WATCH9K, the last voucher chosen; it is refused, so the points stay at
        // 600.
        retryBar(vouchers).tap()
        waitUntil { ShadowToast.getTextOfLatestToast() == "You do not have enough points to redeem this voucher." }
        assertEquals(600, server.account("demo@example.com")!!.points)
    }

    @Test
    fun aListViewMadeAnewAndAScreenMadeAnewShowTheVouchersOnce() {
        val (_, vouchers, intent) = openVouchers()
        val fm = vouchers.supportFragmentManager
        // Detaching and attaching each page recreates its view, and the list must be refilled from
        // data the page kept rather than left empty.
        for ((tag, list) in mapOf("ActiveVouchers" to R.id.rv_active_vouchers, "UsedVouchers" to R.id.rv_used_vouchers, "ExpiredVouchers" to R.id.rv_expired_vouchers)) {
            val page = fm.findFragmentByTag(tag)!!
            fm.beginTransaction().detach(page).commitNow()
            fm.beginTransaction().attach(page).commitNow()
            assertTrue(tag, page.requireView().findViewById<RecyclerView>(list).adapter!!.itemCount > 0)
        }

        // turned, the screen holds one set of the three lists
        val turned = launch(MyVouchersActivity::class.java, intent).recreate().get()
        waitUntil { texts(turned).contains("DRILL18") }
        // Counting fragments in the container catches a second set of pages added on top of the
        // restored ones; a single DRILL18 shows that only one list draws it.
        assertEquals(3, turned.supportFragmentManager.fragments.count { it.id == R.id.container })
        assertEquals(1, texts(turned).count { it == "DRILL18" })
    }

    @Test
    fun redeemTheAccountCannotAffordIsRefusedAndChangesNothing() {
        val (_, vouchers, _) = openVouchers()
        val before = server.account("demo@example.com")!!.vouchers.size
        redeem(vouchers, "WATCH9K")
        waitUntil { ShadowToast.getTextOfLatestToast() == "You do not have enough points to redeem this voucher." }
        // A refused redeem leaves the 2400 points, the server's voucher count and both active
        // vouchers as they were.
        assertEquals(2400, server.account("demo@example.com")!!.points)
        assertEquals(before, server.account("demo@example.com")!!.vouchers.size)
        assertTrue(texts(vouchers).containsAll(listOf("WATCH9K", "DRILL18")))
    }
}
