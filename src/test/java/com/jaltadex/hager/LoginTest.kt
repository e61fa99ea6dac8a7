/*
 * Logs in through the login screen against the in-process server and checks what the session
 * stores. It also checks that a log-in which failed while the server was down is sent again by the
 * error bar's retry.
 */
package com.jaltadex.hager

import android.widget.EditText
import com.jaltadex.hager.ui.activity.LoginActivity
import com.jaltadex.hager.ui.activity.VerifyBiometricsAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    @Test
    fun logInKeepsTheSessionAndOpensTheDeviceLockChoice() {
        val next = logIn()
        assertEquals(VerifyBiometricsAuthActivity::class.java.name, next.component?.className)
        assertEquals("true", session().getSharedString("login", null))
        assertEquals("1", session().getSharedString("branchId", null))
        assertEquals("demo@example.com", session().user?.email)
    }

    @Test
    fun retryAfterAFailedLogInSendsItAgain() {
        val login = launch(LoginActivity::class.java).get()
        login.findViewById<EditText>(R.id.et_email).setText("demo@example.com")
        login.findViewById<EditText>(R.id.et_password).setText("password1")
        // With the server down, the first attempt fails, so only the retry can store the session.
        server.down = true
        login.click(R.id.bt_login)
        // retryBar turns the server back on before this tap, so the resent log-in succeeds.
        retryBar(login).tap()
        waitUntil { nextStarted(login) != null }
        assertEquals("true", session().getSharedString("login", null))
    }
}
