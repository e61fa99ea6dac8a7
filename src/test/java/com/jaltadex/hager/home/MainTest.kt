/*
 * Drives the main screen under Robolectric against the test server. It covers the splash hand-off,
 * update dialogs set up through system properties, bottom-tab navigation and the two-press exit,
 * home links, banners and pull to refresh, and the branch, approval, reminder and device-lock
 * pop-ups. The two top-level helpers are also used by other tests in the package. openMain logs
 * in, launches MainActivity and waits until the points chip has any text. fragment waits for a
 * tagged fragment's view and then casts it. The update tests clear the properties they set in a
 * finally block, so later tests in the same JVM start without them.
 */
package com.jaltadex.hager.home

import com.jaltadex.hager.tap
import com.jaltadex.hager.click
import com.jaltadex.hager.text
import android.content.Intent
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaltadex.hager.AppTest
import com.jaltadex.hager.R
import com.jaltadex.hager.ui.activity.MainActivity
import com.jaltadex.hager.ui.activity.NotificationActivity
import com.jaltadex.hager.ui.activity.SettingsActivity
import com.jaltadex.hager.ui.activity.SplashActivity
import com.jaltadex.hager.ui.fragment.bottom_nav.GiftFragment
import com.jaltadex.hager.ui.fragment.bottom_nav.HomeFragment
import com.jaltadex.hager.ui.fragment.bottom_nav.LoyaltyWalletFragment
import com.jaltadex.hager.ui.fragment.bottom_nav.ProfileFragment
import com.jaltadex.hager.ui.fragment.dialog.AdminApprovalAlertFragment
import com.jaltadex.hager.ui.fragment.dialog.ReminderAlertFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import android.app.AlertDialog
import org.robolectric.shadows.ShadowBiometricPrompt

/** Logs in through LoginActivity and opens MainActivity, waiting until home has its data. */
fun AppTest.openMain(email: String = "demo@example.com", login: Boolean = true): MainActivity {
    // With login = false the session already stored by the test is reused, so a second call after
    // a login simply launches home again.
    if (login) logIn(email)
    val main = launch(MainActivity::class.java).get()
    // Any non-empty chip text counts as loaded, even a literal "null"; callers that need a
    // particular value wait for it themselves.
    waitUntil { main.text(R.id.tv_hager_chip_qty).isNotEmpty() }
    return main
}

/** The dialog or page fragment of this tag, once its view exists. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> AppTest.fragment(main: MainActivity, tag: String): T {
    // Waiting for the view, not just the fragment, means the binding is inflated before callers
    // read it; the cast is unchecked, so a wrong T fails only where the result is used.
    waitUntil { main.supportFragmentManager.findFragmentByTag(tag)?.view != null }
    return main.supportFragmentManager.findFragmentByTag(tag) as T
}

@RunWith(RobolectricTestRunner::class)
class MainTest : AppTest() {
    /**
     * The pager that holds the four bottom-tab pages; currentItem is the page index, 0 for home
     * and 1 for gifts, as the tab test asserts.
     */
    private fun pager(main: MainActivity) = main.findViewById<ViewPager2>(R.id.viewpager_container)
    /**
     * Expects the previous tap to have opened the gifts page (index 1); back must return to home,
     * and tv_more must exist again before the next step taps into home.
     */
    private fun toGiftsAndBack(main: MainActivity) {
        waitUntil { pager(main).currentItem == 1 }
        main.onBackPressed()
        waitUntil { pager(main).currentItem == 0 && main.findViewById<View>(R.id.tv_more) != null }
    }

    /**
     * A stored login plus the splash screen: after 2000 ms the splash must have started
     * MainActivity, which is then launched with that very intent.
     */
    @Test
    fun loggedInStartReachesHomeWithThePoints() {
        logIn()
        val splash = launch(SplashActivity::class.java).get()
        advance(2000)
        val next = nextStarted(splash)!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = launch(MainActivity::class.java, next).get()
        // 2400 is the demo account's seeded balance, the same starting figure SurveyTest adds quiz
        // points to.
        waitUntil { main.text(R.id.tv_hager_chip_qty) == "2400" }
        val texts = visibleTexts(main.window.decorView)
        assertTrue(texts.containsAll(listOf("Demo Trader", "Silver", "2", "Fuel voucher 50")))
        // The crown background is a GradientDrawable whose first colour must be the grey that goes
        // with the Silver tier checked above.
        val crown = main.findViewById<View>(R.id.cslCrowns).background as GradientDrawable
        assertEquals(Color.parseColor("#9E9E9E"), crown.colors!![0])
        // Remote Config has no values and Play has no update: no update dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    /**
     * LazyApplication ON stops Robolectric from creating the application before the test body
     * runs, so the property is already set when the app starts.
     */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun aPublishedLatestVersionAsksForAMandatoryUpdate() {
        // published before the app starts, which fetches and activates it
        // 1.1 is newer than the installed 1.0.5, though it has fewer digits
        System.setProperty("remote_config.latest_version_of_app", "1.1")
        // try/finally keeps the property from leaking into later tests in the same JVM.
        try {
            val main = openMain()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals(main.getString(R.string.click_now_to_update_your_app), shadowOf(dialog).message)
            // Only the positive button is visible, which is what makes the update mandatory: the
            // dialog offers no way to decline.
            assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isShown)
            assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).tap()
            // no store app here
            assertEquals("Play Store not found in your device", ShadowToast.getTextOfLatestToast())
        } finally {
            System.clearProperty("remote_config.latest_version_of_app")
        }
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun aMinimumVersionBelowTheInstalledOneAsksNothing() {
        // 1.0.4 is below the installed 1.0.5, so no update dialog may appear.
        System.setProperty("remote_config.min_version_of_app", "1.0.4")
        try {
            openMain()
            assertNull(ShadowAlertDialog.getLatestAlertDialog())
        } finally {
            System.clearProperty("remote_config.min_version_of_app")
        }
    }

    @Test
    fun aHomeReplyWithoutDataLeavesHomeEmpty() {
        // a server that answers every call with success and nothing more
        val bare = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val body = "{\"status\":\"true\",\"message\":\"ok\"}".toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        // The app is launched without logIn and sends its requests to this server, so every call
        // gets the bare reply.
        System.setProperty("api.base.url", "http://127.0.0.1:${bare.address.port}/v1/api/v1/")
        try {
            val main = launch(MainActivity::class.java).get()
            // The chip shows the literal text "null" when the reply has no points, so waiting for
            // it proves the reply was handled and is not still pending.
            waitUntil { main.text(R.id.tv_hager_chip_qty) == "null" }
            advance(100)
            // After the empty reply, the home content container is still visible.
            assertTrue(main.findViewById<View>(R.id.nestedScrollView).isShown)
        } finally {
            // stop(0) closes the listener without waiting for open exchanges.
            bare.stop(0)
        }
    }

    @Test
    fun eachTabShowsItsPageAndBackGoesHomeThenAsksBeforeLeaving() {
        val main = openMain()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        val pages = listOf(R.id.home_page to HomeFragment::class.java, R.id.gift_page to GiftFragment::class.java,
            R.id.loyalty_wallet_page to LoyaltyWalletFragment::class.java, R.id.profile_page to ProfileFragment::class.java)
        // Walks the tabs in reverse, profile first, so every tap changes the page; page fragments
        // are found by the tag "f" plus their index, which is how the pager's adapter tags them
        // here.
        for ((i, page) in pages.withIndex().reversed()) {
            nav.findViewById<View>(page.first).tap()
            waitUntil { main.supportFragmentManager.findFragmentByTag("f$i")?.isResumed == true }
            assertEquals(i, pager(main).currentItem)
            assertTrue(page.second.isInstance(main.supportFragmentManager.findFragmentByTag("f$i")))
        }
        main.findViewById<View>(R.id.profile_page).tap()
        waitUntil { pager(main).currentItem == 3 }
        // From a non-home tab, the first back press goes to home (index 0) and selects the home
        // item instead of leaving.
        main.onBackPressed()
        waitUntil { pager(main).currentItem == 0 }
        assertEquals(R.id.home_page, nav.selectedItemId)
        // On home, the first back press only shows the exit hint and keeps the activity; the
        // second one finishes it.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        waitUntil { visibleTexts(main.window.decorView).contains(main.getString(R.string.press_Again_to_Exit_from_App)) }
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun homeLinksBannersAndRefresh() {
        val main = openMain()
        val slider = main.findViewById<ViewPager2>(R.id.vp_homeSlider)
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0, so banner rows are
        // read and tapped from there.
        val sliderRows = slider.getChildAt(0) as RecyclerView
        val dots = main.findViewById<android.widget.LinearLayout>(R.id.ll_slider_dots)
        // Two banners must give exactly two indicator dots.
        assertEquals(2, slider.adapter!!.itemCount)
        assertEquals(2, dots.childCount)
        // The first banner carries a web link, so tapping it starts an intent with that URL.
        sliderRows.shownRow(0).tap()
        assertEquals("https://example.com/offers", nextStarted(main)!!.dataString)
        // After 3000 ms the slider must move to the second banner by itself; the 16 ms steps
        // inside the wait let the page animation finish so its row is bound.
        advance(3000)
        waitUntil { advance(16); slider.currentItem == 1 && sliderRows.findViewHolderForAdapterPosition(1) != null }
        // The indicator follows the page: the second dot's drawable must come from active_dot.
        assertEquals(R.drawable.active_dot, shadowOf((dots.getChildAt(1) as ImageView).drawable).createdFromResId)
        // The second banner, the More link and the first points row each switch to the gifts tab
        // instead of starting a new screen.
        sliderRows.shownRow(1).tap()
        toGiftsAndBack(main)
        main.findViewById<View>(R.id.tv_more).tap()
        toGiftsAndBack(main)
        main.findViewById<RecyclerView>(R.id.rv_points).shownRow(0).tap()
        toGiftsAndBack(main)
        // The second social row opens its profile link with ACTION_VIEW.
        main.findViewById<RecyclerView>(R.id.rv_social).shownRow(1).tap()
        val social = nextStarted(main)!!
        assertEquals(Intent.ACTION_VIEW to "https://instagram.com/example", social.action to social.dataString)
        main.findViewById<View>(R.id.iv_settings).tap()
        assertEquals(SettingsActivity::class.java.name, nextStarted(main)!!.component?.className)
        main.findViewById<View>(R.id.iv_notif).tap()
        assertEquals(NotificationActivity::class.java.name, nextStarted(main)!!.component?.className)
        // Pull to refresh shows the new points.
        server.account("demo@example.com")!!.points = 2500
        val refresh = main.findViewById<View>(R.id.nestedScrollView).parent.parent as SwipeRefreshLayout
        // SwipeRefreshLayout offers no public way to fire its listener, and setting isRefreshing
        // does not call it, so the private mListener is read by reflection and invoked the way a
        // pull gesture would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        refresh.isRefreshing = true
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Waiting for both the new value and isRefreshing false checks that the reload also stops
        // the spinner.
        waitUntil { main.text(R.id.tv_hager_chip_qty) == "2500" && !refresh.isRefreshing }
        assertEquals(4, main.findViewById<RecyclerView>(R.id.rv_points).adapter!!.itemCount)
    }

    @Test
    fun comingSoonWhenTheBranchFlagIsOne() {
        // This account's branch flag is one, so home shows the coming-soon block in place of the
        // points list.
        val main = openMain("qatar@example.com")
        assertTrue(main.findViewById<View>(R.id.llComingSoon).isShown)
        assertFalse(main.findViewById<View>(R.id.rv_points).isShown)
        assertTrue(visibleTexts(main.window.decorView).contains(main.getString(R.string.home_coming_soon)))
    }

    @Test
    fun approvalAndReminderPopUps() {
        var main = openMain("pending@example.com")
        val approval = fragment<AdminApprovalAlertFragment>(main, "AdminApprovalAlertFragment")
        // A pending account gets the admin approval dialog with the not-approved message.
        assertEquals(main.getString(R.string.not_approve_msg), approval.binding!!.tvMsg.text.toString())
        // The reminder shows once the server asks for it after a load that did not.
        openMain()
        // The flags are changed on the server between launches; login = false keeps the session,
        // so only the server reply differs.
        server.account("demo@example.com")!!.apply { reminderPopup = "true"; reminderMessage = "Send your invoices" }
        main = openMain(login = false)
        val reminder = fragment<ReminderAlertFragment>(main, "ReminderAlertFragment")
        assertEquals("Send your invoices", reminder.binding!!.tvMsg.text.toString())
        // A further launch must not show the reminder dialog again.
        main = openMain(login = false)
        assertNull(main.supportFragmentManager.findFragmentByTag("ReminderAlertFragment"))
    }

    @Test
    fun deviceLockPromptOnlyWhenPhoneAuthIsTrue() {
        logIn()
        // Clears the toasts left by the login, so the null check below sees only toasts from this
        // launch.
        ShadowToast.reset()
        // a device with no screen lock set, on a start without the device lock chosen: no check, no settings screen
        val device = Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager::class.java))
        // setCanAuthenticate(false) stands for a device without a screen lock.
        device.setCanAuthenticate(false)
        var main = openMain(login = false)
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted(main))
        device.setCanAuthenticate(true)
        // phoneAuth "true" in the stored session turns the device lock on for the next launch.
        session().putSharedString("phoneAuth", "true")
        main = openMain(login = false)
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        assertFalse(main.isFinishing)
        // Cancelling the prompt must close the app instead of letting the user into home.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_USER_CANCELED, "Cancelled")
        waitUntil { main.isFinishing }
    }
}
