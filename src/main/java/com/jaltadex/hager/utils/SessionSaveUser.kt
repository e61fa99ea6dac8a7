package com.jaltadex.hager.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.jaltadex.hager.data.model.register.UserData

/**
 * The signed-in user's session: plain string/boolean flags ("login", "phoneAuth", "branchId",
 * "branchName", "currency", "reminderAlert") and the user itself, kept as JSON under one key.
 * getInstance returns null only when no context is given.
 */
class SessionSaveUser private constructor(private val appContext: Context) {

    private val prefs: SharedPreferences =
        appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The saved user, or null when none is saved or the stored JSON cannot be read. */
    val user: UserData?
        get() {
            val json = prefs.getString(KEY_USER, null) ?: return null
            return try {
                Gson().fromJson(json, UserData::class.java)
            } catch (e: Exception) {
                null
            }
        }

    /** Saving null removes the stored user. */
    fun saveUser(user: UserData?) {
        if (user == null) {
            prefs.edit().remove(KEY_USER).apply()
        } else {
            prefs.edit().putString(KEY_USER, Gson().toJson(user)).apply()
        }
    }

    fun getSharedString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    fun putSharedString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun getSharedBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun putSharedBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /** Logs out: removes the user and every session flag. Device settings are kept elsewhere. */
    fun clear() {
        prefs.edit().clear().apply()
    }

    companion object {
        private const val PREFS_NAME = "session_user"
        private const val KEY_USER = "user"

        @Volatile
        private var instance: SessionSaveUser? = null

        fun getInstance(context: Context?): SessionSaveUser? {
            if (context == null) return null
            // One instance per application; a new application (as each test gets) gets its own.
            val appContext = context.applicationContext ?: context
            instance?.let { if (it.appContext === appContext) return it }
            return synchronized(this) {
                instance?.takeIf { it.appContext === appContext }
                    ?: SessionSaveUser(appContext).also { instance = it }
            }
        }
    }
}
