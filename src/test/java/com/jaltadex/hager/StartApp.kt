package com.jaltadex.hager

import android.app.Activity
import android.content.Intent
import com.jaltadex.hager.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (README): the stand-in server and the manifest's launcher activity under
 * Robolectric; follows the screens it opens, prints the one that shows and saves its screenshot
 * to target/start-screen.png. Run on its own, not in the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        var activity: Activity = launch(SplashActivity::class.java).get()
        advance(2000)
        var next: Intent? = nextStarted(activity)
        while (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            waitUntil { true }
            advance(1000)
            next = nextStarted(activity)
        }
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.name}")
        visibleTexts(root).forEach { println("  $it") }
        val file = screenshot(root, "start-screen")
        println("Screenshot: ${file.absolutePath}")
    }
}
