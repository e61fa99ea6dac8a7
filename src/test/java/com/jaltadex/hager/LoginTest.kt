package com.jaltadex.hager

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
}
