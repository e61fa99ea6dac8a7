/*
 * Drives the sign-in screens under Robolectric against the inherited server object, covering four
 * flows: the splash redirect for a stored login, the login form, registration, and password reset.
 * Small helpers type into fields and click a button expecting one toast. Another helper follows
 * the intent a click started into a freshly launched activity. verifyEmail runs the shared
 * email-code screen and then hands its result back to the calling activity, so that activity's own
 * result handling carries the flow on. Toasts are reset before each checked click because toast()
 * reads only the latest one.
 */
package com.jaltadex.hager.signin

import com.jaltadex.hager.tap
import com.jaltadex.hager.click
import com.jaltadex.hager.text
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.jaltadex.hager.AppTest
import com.jaltadex.hager.R
import com.jaltadex.hager.ui.activity.ChangePasswordActivity
import com.jaltadex.hager.ui.activity.EmailVerificationActivity
import com.jaltadex.hager.ui.activity.ForgotPasswordActivity
import com.jaltadex.hager.ui.activity.LoginActivity
import com.jaltadex.hager.ui.activity.MainActivity
import com.jaltadex.hager.ui.activity.RegisterActivity
import com.jaltadex.hager.ui.activity.SplashActivity
import com.jaltadex.hager.ui.activity.VerifyBiometricsAuthActivity
import com.jaltadex.hager.ui.viewmodel.LoginViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 1 to 4: start with a session, log in, register, forgot password, with the checks of each form. */
@RunWith(RobolectricTestRunner::class)
class SignInTest : AppTest() {

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Null when no toast has shown since the last ShadowToast.reset, which is what the waitUntil
     * loops below poll for.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Clicks [button] and expects the toast [message]. */
    private fun Activity.refuses(button: Int, message: String) {
        // Resetting first stops a toast left by an earlier step from passing the check; a click
        // that shows no toast compares against null and fails.
        ShadowToast.reset()
        click(button)
        assertEquals(message, toast())
    }

    /** Opens the screen a click on [id] of [from] starts. */
    private fun <T : Activity> open(from: Activity, id: Int, cls: Class<T>): T {
        from.click(id)
        // The !! fails the test at once when the click started nothing.
        val next = nextStarted(from)!!
        assertEquals(cls.name, next.component?.className)
        // The screen is built from that same intent, so the extras the caller put in reach it.
        return launch(cls, next).get()
    }

    /** Runs EmailVerificationActivity for the code [from] asked for: countdown, resend, a wrong code, then the one mailed. */
    private fun verifyEmail(from: Activity, email: String, type: String, beforeResult: () -> Unit = {}) {
        var asked: Intent? = null
        // The code is requested from the server before the screen starts, so this polls until an
        // intent shows up.
        waitUntil { asked = nextStarted(from); asked != null }
        assertEquals(EmailVerificationActivity::class.java.name, asked!!.component?.className)
        assertEquals(type, asked!!.getStringExtra("type"))
        val screen = launch(EmailVerificationActivity::class.java, asked).get()
        // Only the prefix is matched, so any remaining time from 01:50 to 01:59 passes after these
        // 5 seconds.
        advance(5000)
        assertTrue(screen.findViewById<TextView>(R.id.tv_timer).text.startsWith("Code expires in : 01:5"))
        // Resend mails a new code; the one before no longer counts.
        val first = server.lastCode(email)!!
        ShadowToast.reset()
        screen.click(R.id.tv_resend)
        waitUntil { toast() != null }
        // Two mails to this address: the one the calling screen asked for and the resend.
        assertEquals(2, server.outbox.count { it.first == email })
        val code = server.lastCode(email)!!
        val otp2 = screen.findViewById<EditText>(R.id.edt_otp_2)
        // The second box is disabled before any digit is typed and must be enabled after all four
        // are filled.
        assertFalse(otp2.isEnabled)
        // Types one digit per box, so the code needs at least four characters.
        fun enter(code: String) = listOf(R.id.edt_otp_1, R.id.edt_otp_2, R.id.edt_otp_3, R.id.edt_otp_4)
            .forEachIndexed { i, id -> screen.type(id, code[i].toString()) }
        // Picks a code that cannot match: the superseded first code when it differs, else 0000, or
        // 1111 when the new code is 0000; first 4821 and code 4821 give 0000.
        enter(if (first != code) first else if (code == "0000") "1111" else "0000")
        assertTrue(otp2.isEnabled)
        ShadowToast.reset()
        screen.click(R.id.bt_verify)
        waitUntil { toast() != null }
        assertEquals("The verification code is not valid.", toast())
        enter(code)
        screen.click(R.id.bt_verify)
        waitUntil { screen.isFinishing }
        assertEquals(2, shadowOf(screen).resultCode)
        assertEquals(email, shadowOf(screen).resultIntent.getStringExtra("email"))
        // Runs before the result reaches the caller, so a test can change server state before the
        // caller reacts.
        beforeResult()
        // Robolectric does not deliver activity results by itself; receiveResult passes this
        // result to the caller's onActivityResult for the intent it started.
        shadowOf(from).receiveResult(asked, 2, shadowOf(screen).resultIntent)
    }

    @Test
    fun storedLoginOpensMainAfterTwoSeconds() {
        session().putSharedString("login", "true")
        val splash = launch(SplashActivity::class.java).get()
        // Two seconds of clock time let the splash move on.
        advance(2000)
        assertEquals(MainActivity::class.java.name, nextStarted(splash)?.component?.className)
    }

    @Test
    fun loginChecksItsFieldsAndTheServerAnswer() {
        val login = launch(LoginActivity::class.java).get()
        // The screen's view model comes from LoginViewModel_HiltModules through Hilt's factory.
        assertTrue(login.defaultViewModelProviderFactory is HiltViewModelFactory)
        // Building the view model through the activity's provider throws if Hilt cannot create it,
        // so this line is itself the check.
        ViewModelProvider(login).get(LoginViewModel::class.java)

        // No dot after the @, so the email check refuses it before the password is looked at.
        login.type(R.id.et_email, "demo@example")
        login.refuses(R.id.bt_login, "Please enter your valid email.")
        login.type(R.id.et_email, "demo@example.com")
        login.type(R.id.et_password, "short")
        login.refuses(R.id.bt_login, "Must contain at least 8 or more characters")
        // Passes the local checks but is not the account's password, so the refusal comes back
        // from the server and the toast is awaited.
        login.type(R.id.et_password, "password2")
        ShadowToast.reset()
        login.click(R.id.bt_login)
        waitUntil { toast() != null }
        assertEquals("Invalid email or password.", toast())
        assertNull(session().getSharedString("login", null))

        val password = login.findViewById<EditText>(R.id.et_password)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        login.click(R.id.iv_password_view_hide)
        assertTrue(password.transformationMethod is HideReturnsTransformationMethod)
        // The first back press leaves the screen open; only the second one finishes it.
        login.onBackPressed()
        assertFalse(login.isFinishing)
        login.onBackPressed()
        assertTrue(login.isFinishing)
    }

    @Test
    fun registerVerifiesTheEmailAndSignsIn() {
        val reg = open(launch(LoginActivity::class.java).get(), R.id.tv_register, RegisterActivity::class.java)
        // The country code arrives asynchronously, and the emirates row is checked only once it
        // reads +971.
        waitUntil { reg.findViewById<TextView>(R.id.tvCountryCode).text == "+971" }
        assertEquals(View.VISIBLE, reg.findViewById<View>(R.id.csl_sp_emirates).visibility)
        assertEquals("Abu Dhabi", reg.findViewById<Spinner>(R.id.sp_emirates).selectedItem)

        reg.type(R.id.et_name, "New Trader")
        reg.type(R.id.et_email, "new@example")
        reg.type(R.id.et_phone, "50123456")
        reg.type(R.id.et_company_name, "New Trading LLC")
        reg.type(R.id.et_address, "Street 1")
        reg.type(R.id.et_area, "Deira")
        reg.type(R.id.et_password, "short")
        reg.type(R.id.et_confirm_password, "short")
        // Checks run in a fixed order: terms first, although email, phone and password are also
        // wrong here, and each fix exposes the next refusal.
        reg.refuses(R.id.tv_register, "Please accept the Terms and conditions.")
        reg.click(R.id.iv_agree_terms)
        reg.refuses(R.id.tv_register, "Please enter your valid email.")
        reg.type(R.id.et_email, "new@example.com")
        // Eight digits are refused; the nine below pass the length check.
        reg.refuses(R.id.tv_register, "Please enter your valid Phone Number.")
        reg.type(R.id.et_phone, "501234567")
        reg.refuses(R.id.tv_register, "Must contain at least 8 or more characters")
        reg.type(R.id.et_password, "newpass12")
        reg.type(R.id.et_confirm_password, "newpass13")
        reg.refuses(R.id.tv_register, "The passwords do not match.")
        reg.type(R.id.et_confirm_password, "newpass12")
        ShadowToast.reset()
        reg.click(R.id.tv_register)
        waitUntil { toast() != null }
        // The server refuses this phone as already taken, so a number no account uses comes next.
        assertEquals("This phone number is already registered.", toast())
        reg.type(R.id.et_phone, "501112233")
        reg.click(R.id.tv_register)

        // The register request fails once; RETRY sends it again.
        verifyEmail(reg, "new@example.com", "register") { server.down = true }
        // The checks below pass only once the register request sent by this tap succeeds.
        retryBar(reg).tap()
        var next: Intent? = null
        waitUntil { next = nextStarted(reg); next != null }
        assertEquals(VerifyBiometricsAuthActivity::class.java.name, next!!.component?.className)
        assertEquals("true", session().getSharedString("login", null))
        assertEquals("new@example.com", session().user?.email)
        // The emirate chosen by default on the form is what the server stored for the new account.
        assertEquals("Abu Dhabi", server.account("new@example.com")?.emirates)
    }

    @Test
    fun forgotPasswordSetsANewPassword() {
        val forgot = open(launch(LoginActivity::class.java).get(), R.id.tv_forgot_password, ForgotPasswordActivity::class.java)
        forgot.type(R.id.et_email, "demo@example")
        forgot.refuses(R.id.bt_confirm, "Please enter your valid email.")
        forgot.type(R.id.et_email, "demo@example.com")
        forgot.click(R.id.bt_confirm)
        verifyEmail(forgot, "demo@example.com", "forgot")

        // Only the action is asserted for the screen started after verification.
        val next = nextStarted(forgot)!!
        assertEquals("Forgot", next.action)
        val change = launch(ChangePasswordActivity::class.java, next).get()
        change.type(R.id.et_password, "short")
        change.type(R.id.et_password_confirm, "short")
        change.refuses(R.id.bt_confirm, "Must contain at least 8 or more characters")
        change.type(R.id.et_password, "newpass12")
        change.type(R.id.et_password_confirm, "newpass13")
        change.refuses(R.id.bt_confirm, "The passwords do not match.")
        change.type(R.id.et_password_confirm, "newpass12")
        // The first confirm fails so that the retry bar appears.
        server.down = true
        change.click(R.id.bt_confirm)
        retryBar(change).tap()
        // The change ends in a dialog whose positive button leads back to login.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        waitUntil { true }
        assertEquals(LoginActivity::class.java.name, nextStarted(change)?.component?.className)

        val login = launch(LoginActivity::class.java).get()
        login.type(R.id.et_email, "demo@example.com")
        // The old password is refused now, so the server kept the new one.
        login.type(R.id.et_password, "password1")
        ShadowToast.reset()
        login.click(R.id.bt_login)
        waitUntil { toast() != null }
        assertEquals("Invalid email or password.", toast())
        assertEquals(VerifyBiometricsAuthActivity::class.java.name, logIn("demo@example.com", "newpass12").component?.className)
    }
}
