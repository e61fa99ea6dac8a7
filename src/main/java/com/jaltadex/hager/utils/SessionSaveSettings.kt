package com.jaltadex.hager.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Device settings that outlive a session: "deviceId", "deviceName" and "deviceToken" (push id),
 * stored by the splash screen and sent with login, register and home. Logging out does not clear
 * them. getInstance returns null only when no context is given.
 */
class SessionSaveSettings private constructor(private val appContext: Context) {

    private val prefs: SharedPreferences =
        appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getSharedString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    fun putSharedString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    companion object {
        private const val PREFS_NAME = "session_settings"

        @Volatile
        private var instance: SessionSaveSettings? = null

        fun getInstance(context: Context?): SessionSaveSettings? {
            if (context == null) return null
            // One instance per application; a new application (as each test gets) gets its own.
            val appContext = context.applicationContext ?: context
            instance?.let { if (it.appContext === appContext) return it }
            return synchronized(this) {
                instance?.takeIf { it.appContext === appContext }
                    ?: SessionSaveSettings(appContext).also { instance = it }
            }
        }
    }
}
