/*
 * Launches the splash screen on a fresh install and checks that it stores a device name at once.
 * It starts the login screen only after two seconds of main-looper time pass.
 */
package com.jaltadex.hager

import com.jaltadex.hager.ui.activity.LoginActivity
import com.jaltadex.hager.ui.activity.SplashActivity
import com.jaltadex.hager.utils.SessionSaveSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    @Test
    fun freshInstallOpensLoginAfterTwoSeconds() {
        val splash = launch(SplashActivity::class.java).get()
        val settings = SessionSaveSettings.getInstance(RuntimeEnvironment.getApplication())!!
        assertNotNull(settings.getSharedString("deviceName", null))
        // Nothing is started before the clock advances, so the delay runs on the main looper.
        assertEquals(null, nextStarted(splash))
        advance(2000)
        assertEquals(LoginActivity::class.java.name, nextStarted(splash)?.component?.className)
    }
}
