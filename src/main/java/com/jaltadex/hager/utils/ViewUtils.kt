@file:JvmName("ViewUtils")

package com.jaltadex.hager.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.jaltadex.hager.ui.activity.LoginActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

private const val LOG_TAG = "Loyalty"

// Toasts. Each helper comes as a Context extension and as a plain function taking the context;
// the plain forms carry their own JVM names because both compile to the same static signature.

fun Context.errorToastMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

@JvmName("errorToastMessageWith")
fun errorToastMessage(context: Context, message: String) = context.errorToastMessage(message)

fun Context.successToastMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("successToastMessageWith")
fun successToastMessage(context: Context, message: String) = context.successToastMessage(message)

fun Context.shortToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("shortToastWith")
fun shortToast(context: Context, message: String) = context.shortToast(message)

fun Fragment.shortToast(message: String) = requireContext().shortToast(message)

// Visibility.

fun View.show() {
    visibility = View.VISIBLE
}

@JvmName("showView")
fun show(view: View) = view.show()

fun View.hide() {
    visibility = View.GONE
}

@JvmName("hideView")
fun hide(view: View) = view.hide()

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

// Snackbars.

/** Sets the snackbar's action button; the listener gets the clicked view. */
fun Snackbar.action(text: String, listener: (View) -> Unit) {
    setAction(text) { listener(it) }
}

/** The short "press back again to exit" notice, anchored on this view. */
fun View.appBackSnack(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}

// Dialogs.

/**
 * Asks to confirm logging out; on yes the session is cleared and LoginActivity opens as a new
 * task in place of everything open.
 */
fun showLogoutAlert(activity: Activity) {
    MaterialAlertDialogBuilder(activity)
        .setTitle("Logout")
        .setMessage("Are you sure you want to logout?")
        .setPositiveButton("Logout") { dialog, _ ->
            dialog.dismiss()
            SessionSaveUser.getInstance(activity)?.clear()
            activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            activity.finish()
        }
        .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        .show()
}

/**
 * Tells that the password was changed. OK closes the screen for a signed-in user (the change came
 * from the profile) and otherwise opens LoginActivity as a new task, so the user signs in with
 * the new password.
 */
fun showPassResetAlert(activity: Activity) {
    MaterialAlertDialogBuilder(activity)
        .setTitle("Password changed")
        .setMessage("Your password has been changed successfully.")
        .setCancelable(false)
        .setPositiveButton("OK") { dialog, _ ->
            dialog.dismiss()
            val loggedIn = SessionSaveUser.getInstance(activity)?.getSharedString("login", null) == "true"
            if (!loggedIn) {
                activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
            }
            activity.finish()
        }
        .show()
}

/** A two-button alert; onPositive runs when the positive button is pressed. */
fun customAlert(
    context: Context,
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    onPositive: () -> Unit
) {
    MaterialAlertDialogBuilder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText) { dialog, _ ->
            dialog.dismiss()
            onPositive()
        }
        .setNegativeButton(negativeText) { dialog, _ -> dialog.dismiss() }
        .show()
}

// Images.

/** A spinning progress drawable to show while an image loads. */
fun showProgress(context: Context): Drawable =
    CircularProgressDrawable(context).apply {
        strokeWidth = 5f
        centerRadius = 30f
        start()
    }

/**
 * Moves the pager to the next page every interval milliseconds on the given scope, wrapping from
 * the last page to the first. Nothing moves while the pager has no adapter or no pages. Stops with
 * the scope.
 */
fun ViewPager2.autoScroll(scope: CoroutineScope, interval: Long): Job =
    scope.launch {
        while (isActive) {
            delay(interval)
            val count = adapter?.itemCount ?: 0
            if (count > 0) {
                currentItem = (currentItem + 1) % count
            }
        }
    }

// Logging.

fun Any?.logThis() {
    Log.d(LOG_TAG, toString())
}

fun logThis(message: String) {
    Log.d(LOG_TAG, message)
}

/** Logs the size of the file at this path in megabytes. */
fun String.printFileSizeInMb() {
    val file = File(this)
    val mb = if (file.exists()) file.length() / (1024.0 * 1024.0) else 0.0
    Log.d(LOG_TAG, "File size of $this: ${String.format("%.2f", mb)} MB")
}

@JvmName("printFileSizeInMbOf")
fun printFileSizeInMb(path: String) = path.printFileSizeInMb()
