/*
 * Shows the splash layout and registers a OneSignal subscription observer and a
 * notification-opened handler. It then saves the device id, model and current OneSignal user id to
 * SessionSaveSettings. After a fixed delay, it routes to MainActivity or LoginActivity based on
 * the stored "login" flag. The observer and handler can fire later, outside this sequence,
 * overwriting "deviceToken" or opening MainActivity.
 */
package com.jaltadex.hager.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jaltadex.hager.R
import com.jaltadex.hager.utils.SessionSaveSettings
import com.jaltadex.hager.utils.SessionSaveUser
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSSubscriptionObserver
import com.onesignal.OSSubscriptionStateChanges
import com.onesignal.OneSignal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity(), OSSubscriptionObserver {
    /**
     * Delay before routing, in milliseconds: 2000 means two seconds.
     */
    private val SPLASH_TIME_OUT: Long = 2000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        init()
    }

    private fun init() {
        // Registered before saveDeviceInfo reads the device state, so a subscription that
        // arrives later still overwrites the stored "deviceToken".
        OneSignal.addSubscriptionObserver(this)
        OneSignal.setNotificationOpenedHandler(NotificationOpenedHandler())
        saveDeviceInfo()
        launchScreen()
    }

    private fun checkLogin() {
        // Only the exact value "true" goes to MainActivity. A null or any other value goes to
        // LoginActivity, and both paths finish the splash.
        val login = SessionSaveUser.getInstance(applicationContext)?.getSharedString("login", null)

        if (login == null) {
            startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
            finish()
        } else {
            if (login == "true") {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                finish()
            }
        }
    }

    private fun launchScreen() {
        // lifecycleScope cancels this coroutine when the activity is destroyed, so leaving during
        // the delay stops checkLogin from running.
        lifecycleScope.launch {
            delay(SPLASH_TIME_OUT)
            checkLogin()
        }

    }

    private fun saveDeviceInfo() {
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val deviceName = Build.MODEL
        SessionSaveSettings.getInstance(applicationContext)
            ?.putSharedString("deviceId", deviceId)
        SessionSaveSettings.getInstance(applicationContext)
            ?.putSharedString("deviceName", deviceName)
        // getDeviceState() may return null, and then null is stored as the token;
        // onOSSubscriptionChanged replaces it once a user id is known.
        SessionSaveSettings.getInstance(applicationContext)?.putSharedString(
            "deviceToken",
            OneSignal.getDeviceState()?.userId
        )
    }

    /**
     * Stores the new subscription's user id, or null when stateChanges or its "to" state is null.
     */
    override fun onOSSubscriptionChanged(stateChanges: OSSubscriptionStateChanges?) {
        SessionSaveSettings.getInstance(applicationContext)?.putSharedString(
            "deviceToken",
            stateChanges?.to?.userId
        )
    }

    // This fires when a notification is opened by tapping on it.
    inner class NotificationOpenedHandler :
        OneSignal.OSNotificationOpenedHandler {
        /**
         * The result is not read, so every tapped notification opens MainActivity the same way.
         */
        override fun notificationOpened(result: OSNotificationOpenedResult?) {
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            intent.action = "FROM_NOTIFICATION"
            // REORDER_TO_FRONT brings an existing MainActivity instance to the front of its task
            // instead of stacking a second one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
        }
    }
}
