package com.jaltadex.hager

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaltadex.hager.ui.activity.LoginActivity
import com.jaltadex.hager.stub.StandInServer
import com.jaltadex.hager.utils.SessionSaveUser
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.os.Looper
import java.io.File
import java.time.Duration

/**
 * Base of the app's tests: the stand-in server runs in-process on a free port and the app's
 * NetworkModule points at it through api.base.url; helpers drive screens the way a user does.
 */
abstract class AppTest {
    lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        System.setProperty("api.base.url", server.baseUrl)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Idles the main looper (the view models post from Dispatchers.IO) until [done] holds. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).setup()

    fun session() = SessionSaveUser.getInstance(RuntimeEnvironment.getApplication())!!

    /** Logs in through LoginActivity against the stand-in server; returns the screen it opened. */
    fun logIn(email: String = "demo@example.com", password: String = "password1"): Intent {
        val login = launch(LoginActivity::class.java).get()
        login.findViewById<EditText>(R.id.et_email).setText(email)
        login.findViewById<EditText>(R.id.et_password).setText(password)
        login.findViewById<View>(R.id.bt_login).tap()
        var next: Intent? = null
        waitUntil { next = nextStarted(login); next != null }
        return next!!
    }

    /** The next activity the given one started, as Robolectric recorded it. */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun visibleTexts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The row at this position as the list shows it (once a frame has laid it out), for a finger to tap. */
    fun RecyclerView.shownRow(i: Int): View {
        scrollToPosition(i)
        waitUntil { advance(16); findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The RETRY of the error bar that [activity] shows while the server is down; the server is back up once it shows. */
    fun retryBar(activity: Activity): View {
        var retry: View? = null
        waitUntil { advance(16); retry = activity.findViewById(com.google.android.material.R.id.snackbar_action); retry?.isShown == true }
        server.down = false
        return retry!!
    }

    /** Draws the view's window as it shows (the test class runs with GraphicsMode NATIVE) to target/NAME.png. */
    fun screenshot(view: View, name: String): File {
        val root = view.rootView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

/** A finger's tap: after a frame, scrolls the view into sight, then touches down and up at its centre. */
fun View.tap() {
    val looper = shadowOf(Looper.getMainLooper())
    // a screen still laying out moves the view, so it is brought into sight until it stays put
    var at = IntArray(2)
    var frames = 0
    do {
        val was = at.toList()
        looper.idleFor(Duration.ofMillis(16))
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        looper.idleFor(Duration.ofMillis(16))
        at = IntArray(2).also { getLocationInWindow(it) }
    } while ((at.toList() != was || rootView.isLayoutRequested) && ++frames < 10)
    check(isShown && width > 0 && height > 0) { "$this can't be touched: ${width}x$height" }
    val down = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + width / 2f, at[1] + height / 2f, 0)
        rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    // a list answers once its pressed state has shown
    looper.idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration().toLong()))
}

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

fun Activity.click(id: Int) = findViewById<View>(id).tap()
