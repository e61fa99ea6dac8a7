/*
 * Checks the information screens: about, terms, contact, FAQ, loyalty rules, how-to-redeem and
 * top-ups. Robolectric records started intents without opening them, so follow builds and starts
 * the recorded target itself; fromSettings combines that with a tap on a settings row. Content
 * checks wait until all the expected texts are on screen, and assertBackCloses taps the toolbar
 * back arrow and expects the screen to finish.
 */
package com.jaltadex.hager.info

import com.jaltadex.hager.tap
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.jaltadex.hager.AppTest
import com.jaltadex.hager.R
import com.jaltadex.hager.stub.StandInServer
import com.jaltadex.hager.ui.activity.ContactUsActivity
import com.jaltadex.hager.ui.activity.MyVouchersActivity
import com.jaltadex.hager.ui.activity.SettingsActivity
import com.jaltadex.hager.ui.activity.TopUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InfoScreensTest : AppTest() {

    /** Starts the screen the given activity started, as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun follow(from: Activity): Activity {
        val intent = nextStarted(from)!!
        // The target class is read from the intent's component, so follow only handles explicit
        // intents.
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Clicks a row of SettingsActivity and starts the screen it opens. */
    private fun fromSettings(row: Int): Activity {
        val settings = launch(SettingsActivity::class.java).get()
        settings.findViewById<View>(row).tap()
        return follow(settings)
    }

    private fun texts(a: Activity) = visibleTexts(a.window.decorView)

    /** Waits until every one of [wanted] is shown on the screen. */
    private fun waitForTexts(a: Activity, vararg wanted: String) {
        // Each check first advances the clock 20 ms, letting pending loads and posted work run.
        waitUntil { advance(20); texts(a).containsAll(wanted.toList()) }
    }

    private fun shown(a: Activity, id: Int) = a.findViewById<View>(id).isShown

    private fun title(a: Activity) = a.findViewById<View>(R.id.include_toolbar).findViewById<TextView>(R.id.tv_toolbar_title).text.toString()

    private fun assertBackCloses(a: Activity) {
        a.findViewById<View>(R.id.include_toolbar).findViewById<View>(R.id.iv_back).tap()
        assertTrue(a.isFinishing)
    }

    @Test
    fun aboutShowsBothSectionsAndTheImage() {
        logIn()
        val about = fromSettings(R.id.csl_about_hager)
        assertEquals(about.getString(R.string.about_hager), title(about))
        waitForTexts(about, "Who we are", "The loyalty programme")
        assertTrue(texts(about).any { it.startsWith("Every approved invoice earns points") })
        assertNotNull(about.findViewById<ImageView>(R.id.iv_about_img).drawable)
        assertBackCloses(about)
    }

    @Test
    fun termsShowTitleAndSections() {
        // Terms and FAQ are opened without a login.
        val terms = fromSettings(R.id.csl_terms_conditions)
        waitForTexts(terms, "Terms and Conditions", "Please read these terms before using the app.", "Membership", "Points", "Vouchers")
        assertBackCloses(terms)
    }

    @Test
    fun contactUsDialsMailsAndSendsFeedback() {
        logIn()
        val contact = fromSettings(R.id.csl_contact_us) as ContactUsActivity
        assertEquals(contact.getString(R.string.contact_us), title(contact))
        // The phone number comes from the server, so the call row is tapped only once it has
        // arrived.
        waitUntil { contact.phone != null }

        contact.findViewById<View>(R.id.csl_call_us).tap()
        val dial = nextStarted(contact)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent only fills in the number; ACTION_DIAL needs no call permission.
        assertEquals(Uri.parse("tel:+97141234567"), dial.data)

        contact.findViewById<View>(R.id.csl_mail_us).tap()
        val chooser = nextStarted(contact)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Mail goes through a chooser, so the send intent is taken from its EXTRA_INTENT.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("loyalty@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        // An empty message is refused on the screen and never reaches the server.
        contact.findViewById<View>(R.id.bt_send).tap()
        assertEquals("Please enter the feedback message.", ShadowToast.getTextOfLatestToast())
        assertTrue(server.account("demo@example.com")!!.feedback.isEmpty())
        assertFalse(contact.isFinishing)

        contact.findViewById<EditText>(R.id.et_feedback).setText("Please add more coffee vouchers.")
        contact.findViewById<View>(R.id.bt_send).tap()
        // Finishing marks a completed send; the server's feedback list then holds just this one
        // message.
        waitUntil { contact.isFinishing }
        assertEquals(listOf("Please add more coffee vouchers."), server.account("demo@example.com")!!.feedback)
        assertEquals("Thank you for your feedback.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun faqListsQuestionsAndAnswers() {
        val faq = fromSettings(R.id.csl_faq)
        assertEquals(faq.getString(R.string.faqs), title(faq))
        waitForTexts(faq, "1.", "How do I earn points?", "3.", "Do points expire?",
            "Requests are usually reviewed within three working days.")
        assertBackCloses(faq)
    }

    @Test
    fun faqNetworkErrorRetriesIntoTheList() {
        // The port is kept so a new server can be started at the same address the app already
        // uses.
        val port = server.port
        server.stop()
        val faq = fromSettings(R.id.csl_faq)
        // With the server down, only the error layout shows, with both the list and the progress
        // bar hidden.
        waitUntil { shown(faq, R.id.layout_network_error) }
        assertFalse(shown(faq, R.id.rv_faq))
        assertFalse(shown(faq, R.id.include_progress))

        // Retry must reload from the restarted server and replace the error with the list.
        server = StandInServer.start(port)
        faq.findViewById<View>(R.id.layout_network_error).findViewById<View>(R.id.btn_retry).tap()
        waitForTexts(faq, "How do I earn points?")
        assertFalse(shown(faq, R.id.layout_network_error))
    }

    @Test
    fun loyaltyRulesShowEachBlockWithItsRules() {
        logIn()
        val rules = fromSettings(R.id.csl_loyalty_rules)
        assertEquals(rules.getString(R.string.loyalty_rules), title(rules))
        waitForTexts(rules, "Earning points", "How points are collected", "Quiz answers earn bonus points.",
            "Tiers", "Platinum from 10,000 points.")
        assertBackCloses(rules)
    }

    @Test
    fun howToRedeemListsTheStepsFromMyVouchers() {
        logIn()
        // How-to-redeem is reached from My Vouchers, not from settings.
        val vouchers = launch(MyVouchersActivity::class.java).get()
        vouchers.findViewById<View>(R.id.iv_how_to_redeem).tap()
        val redeem = follow(vouchers)
        waitForTexts(redeem, "Open My Vouchers from the loyalty wallet.", "Show the voucher code at the counter.")
        redeem.findViewById<View>(R.id.bt_close).tap()
        assertTrue(redeem.isFinishing)
    }

    @Test
    fun topUpsListTheAccountsTopUpsOrShowTheEmptyState() {
        logIn()
        val topUps = launch(TopUpActivity::class.java).get()
        // The demo account's top-ups show signed amounts, and one reference starts with TP-77.
        waitForTexts(topUps, "Top-up by the company", "+150", "+930")
        assertTrue(texts(topUps).any { it.startsWith("TP-77 - ") })
        assertFalse(shown(topUps, R.id.layout_empty))
        assertBackCloses(topUps)

        // This account has no top-ups, so the empty layout must show instead of any rows.
        logIn("fresh@example.com")
        val none = launch(TopUpActivity::class.java).get()
        waitUntil { shown(none, R.id.layout_empty) }
        assertFalse(texts(none).contains("Top-up by the company"))
    }
}
