/*
 * Checks the device-lock choice screen shown after sign-in and the settings screen: the auth
 * switch, the information rows, the store link and its fallback toast, and log out with and
 * without a session. The lock choice is read back through session().getSharedString under
 * phoneAuth as the string true or false. Every navigation is checked by the class name in the next
 * started intent.
 */
package com.jaltadex.hager.signin

import com.jaltadex.hager.tap
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import com.jaltadex.hager.AppTest
import com.jaltadex.hager.R
import com.jaltadex.hager.ui.activity.AboutActivity
import com.jaltadex.hager.ui.activity.ContactUsActivity
import com.jaltadex.hager.ui.activity.FaqActivity
import com.jaltadex.hager.ui.activity.LoginActivity
import com.jaltadex.hager.ui.activity.LoyaltyRulesActivity
import com.jaltadex.hager.ui.activity.MainActivity
import com.jaltadex.hager.ui.activity.SettingsActivity
import com.jaltadex.hager.ui.activity.TermsAndConditionActivity
import com.jaltadex.hager.ui.activity.VerifyBiometricsAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 5's first half (the device-lock choice after sign-in) and job 6 (settings and log out). */
@RunWith(RobolectricTestRunner::class)
class DeviceAndSettingsTest : AppTest() {

    @Test
    fun deviceLockChoiceIsStoredAndOpensMain() {
        // The intent from logIn is launched once per button, so each choice starts on a fresh
        // screen.
        val next = logIn()
        for ((button, stored) in listOf(R.id.bt_start_now to "true", R.id.tv_not_now to "false")) {
            val choice = launch(VerifyBiometricsAuthActivity::class.java, next).get()
            choice.findViewById<View>(button).tap()
            // Start now stores true and not now stores false; both then open Main.
            assertEquals(stored, session().getSharedString("phoneAuth", null))
            assertEquals(MainActivity::class.java.name, nextStarted(choice)?.component?.className)
        }
    }

    @Test
    fun settingsSwitchRowsRateAndLogout() {
        logIn()
        val settings = launch(SettingsActivity::class.java).get()
        val switch = settings.findViewById<CompoundButton>(R.id.sw_toggle_auth)
        // Each tap flips the stored value and the first one also shows a toast.
        switch.tap()
        assertEquals("true", session().getSharedString("phoneAuth", null))
        assertEquals("Device authentication enabled!", ShadowToast.getTextOfLatestToast())
        switch.tap()
        assertEquals("false", session().getSharedString("phoneAuth", null))

        val rows = listOf(
            R.id.csl_loyalty_rules to LoyaltyRulesActivity::class.java, R.id.csl_about_hager to AboutActivity::class.java,
            R.id.csl_terms_conditions to TermsAndConditionActivity::class.java, R.id.csl_contact_us to ContactUsActivity::class.java,
            R.id.csl_faq to FaqActivity::class.java
        )
        for ((row, screen) in rows) {
            settings.findViewById<View>(row).tap()
            assertEquals(screen.name, nextStarted(settings)?.component?.className)
        }

        settings.findViewById<View>(R.id.csl_rate_the_app).tap()
        val store = nextStarted(settings)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The first tap only records the store intent, since activities are not resolved yet.
        assertEquals(Uri.parse("market://details?id=com.jaltadex.hager"), store.data)
        // With activity checking on, nothing can handle the market URI, so the second tap falls
        // back to the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        settings.findViewById<View>(R.id.csl_rate_the_app).tap()
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast())
        // Turned off again so later starts are recorded without being resolved.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)

        settings.findViewById<View>(R.id.csl_logout).tap()
        // Log out only asks for confirmation; nothing starts until the dialog's positive button is
        // tapped.
        assertNull(nextStarted(settings))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        waitUntil { true }
        // Confirming clears the stored login and the session user, then opens the login screen.
        assertNull(session().getSharedString("login", null))
        assertNull(session().user)
        assertEquals(LoginActivity::class.java.name, nextStarted(settings)?.component?.className)

        // With no session, log out opens the login screen at once.
        val again = launch(SettingsActivity::class.java).get()
        again.findViewById<View>(R.id.csl_logout).tap()
        assertEquals(LoginActivity::class.java.name, nextStarted(again)?.component?.className)
    }
}
