package com.jaltadex.hager.gifts

import com.jaltadex.hager.tap
import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jaltadex.hager.AppTest
import com.jaltadex.hager.R
import com.jaltadex.hager.ui.activity.MainActivity

/** Helpers of the gifts, vouchers, wallet and notifications tests: the logged-in main screen and its tabs. */
abstract class TabsTest : AppTest() {
    /** Logs in through LoginActivity, then opens the main screen as the app does next. */
    fun openMain(email: String = "demo@example.com"): MainActivity {
        logIn(email)
        return launch(MainActivity::class.java).get()
    }

    /** Taps a bottom-bar item and returns the view of the page fragment of that class. */
    fun <T : Fragment> MainActivity.openTab(item: Int, cls: Class<T>): View {
        findViewById<View>(item).tap()
        var page: View? = null
        waitUntil { page = supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) }?.view; page?.isShown == true }
        return page!!
    }

    fun texts(a: Activity) = visibleTexts(a.window.decorView)

    fun View.shown(id: Int) = findViewById<View>(id).isShown

    fun View.click(id: Int) = findViewById<View>(id).tap()

    /** The shown row of this list that holds the given text. */
    fun RecyclerView.row(text: String): View =
        (0 until childCount).map { getChildAt(it) }.first { visibleTexts(it).contains(text) }
}
