/*
 * Hosts the app's four main tabs, can require the device lock before the app is used, and drives
 * Play in-app updates and a version prompt. onCreate inflates the binding, subscribes to OneSignal
 * permission changes and runs init. init links the bottom navigation to a non-swipeable ViewPager2
 * so that each one moves the other, builds the BiometricPrompt and, when the saved "phoneAuth"
 * flag is "true", checks the device and shows the prompt. Each onResume starts the Play update
 * check, finishes an update that is already downloaded, and compares the installed version with
 * two Remote Config values to decide whether to show an update dialog. Results from started
 * activities come back through onActivityResult, which handles the update request code and passes
 * every result on to the fragments.
 */
package com.jaltadex.hager.ui.activity

import android.app.AlertDialog
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jaltadex.hager.R
import com.jaltadex.hager.databinding.ActivityMainBinding
import com.jaltadex.hager.ui.fragment.bottom_nav.GiftFragment
import com.jaltadex.hager.ui.fragment.bottom_nav.HomeFragment
import com.jaltadex.hager.ui.fragment.bottom_nav.LoyaltyWalletFragment
import com.jaltadex.hager.ui.fragment.bottom_nav.ProfileFragment
import com.jaltadex.hager.ui.viewmodel.NotifyActionViewModel
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.appBackSnack
import com.jaltadex.hager.utils.errorToastMessage
import com.jaltadex.hager.utils.successToastMessage
import com.onesignal.OSPermissionObserver
import com.onesignal.OSPermissionStateChanges
import com.onesignal.OneSignal
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), OSPermissionObserver {
    private val TAG = "MainActivity"
    /**
     * Null until onCreate inflates it, and every use goes through safe calls.
     */
    private var binding: ActivityMainBinding? = null
    private var pagerAdapter: FragmentSlidePagerAdapter? = null

    private var lastBackPressTime: Long = 0
    /**
     * Created in init. Before that, the null-safe update calls in onResume, onDestroy and the
     * listener do nothing.
     */
    private var appUpdateManager: AppUpdateManager? = null

    //Biometrics
    private lateinit var executor: Executor
    /**
     * Built by bioAuth, which init always calls before authenticateWithBiometrics, so this
     * lateinit is set by the time the prompt is shown.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var callBack: BiometricPrompt.AuthenticationCallback
    /**
     * Only assigned on SDK 21 to 23, where authenticateWithBiometrics checks for a secure lock
     * screen itself.
     */
    private var keyguardManager: KeyguardManager? = null

    private var notifyActionViewModel: NotifyActionViewModel? = null
    /**
     * Hold the latest values from NotifyActionViewModel. When one is set, choosing the Home or
     * Loyalty Wallet tab also asks the adapter to rebind that page.
     */
    private var refreshHome = false
    private var refreshLoyalty = false
    /**
     * Holds the update dialog now on screen, so the next onUpdateNeeded can dismiss it before
     * showing its own.
     */
    private var updateDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Registers this activity so that onOSPermissionChanged is called when the notification
        // permission state changes.
        OneSignal.addPermissionObserver(this)
        init()
    }

    private fun init() {
        val session = SessionSaveUser.getInstance(applicationContext)
        // Only the exact string "true" turns on the lock check and the prompt. A null session, a
        // missing value or any other string skips both.
        val biometric = session?.getSharedString("phoneAuth", null)
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        setViewPagerAdapter()
        // Tab ids map to pages 0 to 3 in the order FragmentSlidePagerAdapter creates them.
        // Returning true keeps the tapped item shown as selected.
        binding?.bottomNavigation?.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.home_page -> {
                    binding?.viewpagerContainer?.currentItem = 0
                    if (refreshHome) {
                        // Rebinds page 0 so Home can show fresh data. The flag itself changes only
                        // through the view model observer.
                        binding?.viewpagerContainer?.adapter?.notifyItemChanged(0)
                    }
                }
                R.id.gift_page -> {
                    binding?.viewpagerContainer?.currentItem = 1
                }
                R.id.loyalty_wallet_page -> {
                    binding?.viewpagerContainer?.currentItem = 2
                    if (refreshLoyalty) {
                        binding?.viewpagerContainer?.adapter?.notifyItemChanged(2)
                    }
                }
                R.id.profile_page -> {
                    binding?.viewpagerContainer?.currentItem = 3
                }
            }
            return@setOnItemSelectedListener true
        }

        // check Device CanAuthenticate With Biometrics, only for a user who chose the device lock
        if (biometric == "true") checkDeviceCanAuthenticateWithBiometrics()
        // Always runs, even when the flag is off, because it only builds the callback and the
        // prompt, and authenticateWithBiometrics needs both built first.
        bioAuth()
        if (biometric == "true") {
            authenticateWithBiometrics()
        }
        observeMainViewModel()

    }

    override fun onResume() {
        super.onResume()
        // This registers the install listener again on every resume. completeUpdate and onDestroy
        // are the places that unregister it.
        checkForAppUpdate()
        // Covers an update that finished downloading while the app was in the background: when the
        // download is already complete, the install starts now instead of waiting for the
        // listener.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { result: AppUpdateInfo ->
            if (result.installStatus() == InstallStatus.DOWNLOADED) {
                completeUpdate()
            }
        }
        // Runs on every resume, so the Remote Config version check, and its dialog, comes back
        // after the user closes the dialog with Later.
        updateApp()
    }

    private fun observeMainViewModel() {
        // Scoped to this activity through ViewModelProvider(this), so the instance outlives
        // configuration changes of the activity.
        notifyActionViewModel = ViewModelProvider(this)[NotifyActionViewModel::class.java]
        notifyActionViewModel?.homeRefresh()?.observe(this, { refresh ->
            refreshHome = refresh
        })
        notifyActionViewModel?.loyaltyRefresh()?.observe(this, { refresh ->
            refreshLoyalty = refresh
        })

    }

    private fun setViewPagerAdapter() {
        pagerAdapter = FragmentSlidePagerAdapter(this)
        binding?.viewpagerContainer?.adapter = pagerAdapter
        // With swiping off, pages change only through the bottom navigation, onMoreClick or other
        // code.
        binding?.viewpagerContainer?.isUserInputEnabled = false
        // Keeps the bottom navigation in step when the page changes from code such as onMoreClick.
        // Setting selectedItemId runs the item listener, which sets currentItem to the page
        // already shown, and ViewPager2 does not report a page that is already current.
        binding?.viewpagerContainer?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val navigation = binding?.bottomNavigation
                when (position) {
                    0 -> {
                        navigation?.selectedItemId = R.id.home_page
                    }
                    1 -> {
                        navigation?.selectedItemId = R.id.gift_page
                    }
                    2 -> {
                        navigation?.selectedItemId = R.id.loyalty_wallet_page
                    }
                    3 -> {
                        navigation?.selectedItemId = R.id.profile_page
                    }
                }
                super.onPageSelected(position)
            }

        })
    }

    /**
     * Creates a new fragment for each position. getItemCount limits positions to 0 to 3, and any
     * position other than 0, 1 or 2 gets ProfileFragment.
     */
    inner class FragmentSlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = 4
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> HomeFragment()
                1 -> GiftFragment()
                2 -> LoyaltyWalletFragment()
                else -> ProfileFragment()
            }
        }
    }

    //region Biometric Auth
// callback of biometric authentication
    private fun bioAuth() {
        executor = ContextCompat.getMainExecutor(this)
        callBack = object : BiometricPrompt.AuthenticationCallback() {
            // Called for a rejected attempt while the prompt stays open, so it only shows a toast
            // and the user can try again.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                errorToastMessage(
                    this@MainActivity,
                    getString(R.string.error_unknown)
                )
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                successToastMessage(
                    this@MainActivity,
                    getString(R.string.message_success)
                )
            }

            // Called when the prompt ends without success, cancelling included. After the toast,
            // finishAffinity closes every activity in this task, so the app cannot be used without
            // passing the lock.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                // For ERROR_NO_DEVICE_CREDENTIAL and ERROR_NO_BIOMETRICS, getErrorMessage also
                // starts a settings screen before returning its message.
                errorToastMessage(
                    this@MainActivity,
                    getErrorMessage(errorCode)
                )

                finishAffinity()
            }
        }
        // The main executor delivers every callback on the main thread, so the toasts and
        // finishAffinity run there.
        biometricPrompt = BiometricPrompt(this, executor, callBack)
    }

    private fun checkDeviceCanAuthenticateWithBiometrics() {
        val biometricManager = BiometricManager.from(this)
        // Checks with the same authenticator set that the prompt uses. BIOMETRIC_SUCCESS has no
        // branch, and the other error branches only show a toast. init still calls
        // authenticateWithBiometrics afterwards, and its error callback decides the outcome.
        when (biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_WEAK
                    or BiometricManager.Authenticators.DEVICE_CREDENTIAL
        )) {
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                errorToastMessage(
                    this@MainActivity,
                    getString(R.string.error_unknown)
                )
            }
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                errorToastMessage(
                    this@MainActivity,
                    getString(R.string.error_unknown)
                )
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                errorToastMessage(
                    this@MainActivity,
                    getString(R.string.message_no_hardware_available)
                )
            }
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                errorToastMessage(
                    this@MainActivity,
                    getString(R.string.error_security_update_required)
                )
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                // Prompts the user to create credentials that your app accepts.
                checkAPILevelAndProceed()
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                errorToastMessage(
                    this@MainActivity,
                    getString(R.string.message_no_support_biometrics)
                )
            }
        }
    }

    private fun biometricsEnrollIntent(): Intent {
        // Asks the enrollment screen for the same authenticator set as the prompt, so that
        // whatever the user sets up there can satisfy it.
        val intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
        intent.putExtra(
            Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
            BiometricManager.Authenticators.BIOMETRIC_WEAK
                    or BiometricManager.Authenticators.DEVICE_CREDENTIAL
        )
        return intent
    }

    private fun deviceLockSettingsIntent(): Intent {
        return Intent(Settings.ACTION_SECURITY_SETTINGS)
    }

    /**
     * Below SDK 30, where biometric enrollment has no settings action, this opens the security
     * settings to set a screen lock. From SDK 30 it opens biometric enrollment.
     */
    private fun checkAPILevelAndProceed() {
        // For example, SDK 29 opens security settings with request code 18, and SDK 30 opens
        // enrollment with code 10. Both results arrive in onActivityResult, which only passes them
        // on to the fragments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            startActivityForResult(
                deviceLockSettingsIntent(),
                RC_DEVICE_CREDENTIAL_ENROLL
            )
        } else {
            startActivityForResult(biometricsEnrollIntent(), RC_BIOMETRICS_ENROLL)
        }
    }

    /**
     * Maps a BiometricPrompt error code to a message, and any code not listed gives the generic
     * unknown-error string. Two codes also start enrollment through checkAPILevelAndProceed as a
     * side effect, before the caller shows the returned text.
     */
    private fun getErrorMessage(errorCode: Int): String {
        return when (errorCode) {
            BiometricPrompt.ERROR_CANCELED -> getString(R.string.error_canceled)
            BiometricPrompt.ERROR_HW_UNAVAILABLE -> getString(R.string.error_hw_unavailable)
            BiometricPrompt.ERROR_HW_NOT_PRESENT -> getString(R.string.error_hw_not_present)
            BiometricPrompt.ERROR_LOCKOUT -> getString(R.string.error_lockout)
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> getString(R.string.error_lockout_permanent)
            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> getString(R.string.message_user_app_authentication)
            BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> {
                checkAPILevelAndProceed()
                getString(R.string.error_no_device_credentials)
            }
            BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                checkAPILevelAndProceed()
                getString(R.string.error_no_biometrics)
            }
            BiometricPrompt.ERROR_NO_SPACE -> getString(R.string.error_no_space)
            BiometricPrompt.ERROR_SECURITY_UPDATE_REQUIRED -> getString(R.string.error_security_update_required)
            BiometricPrompt.ERROR_TIMEOUT -> getString(R.string.error_time_out)
            BiometricPrompt.ERROR_UNABLE_TO_PROCESS -> getString(R.string.error_unable_to_process)
            BiometricPrompt.ERROR_USER_CANCELED -> getString(R.string.error_user_canceled)
            BiometricPrompt.ERROR_VENDOR -> getString(R.string.error_vendor)
            else -> getString(R.string.error_unknown)
        }
    }

    private fun authenticateWithBiometrics() {
        // Allowing DEVICE_CREDENTIAL lets the PIN, pattern or password stand in for biometrics.
        // With that authenticator the builder must not get a negative button, and none is set.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.title_biometric_dialog))
            .setDescription(getString(R.string.text_description_biometrics_dialog))
            .apply {
                setAllowedAuthenticators(
                    BiometricManager.Authenticators.BIOMETRIC_WEAK
                            or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                )
            }.build()

        // On SDK 21 to 23 only, security settings open instead of the prompt when no secure lock
        // screen exists. For example, on SDK 22 with no lock set, request code 18 is used, while
        // on SDK 24 and up the prompt is shown directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager?.let {
                if (it.isKeyguardSecure) {
                    biometricPrompt.authenticate(promptInfo)
                } else {
                    startActivityForResult(
                        deviceLockSettingsIntent(),
                        RC_DEVICE_CREDENTIAL_ENROLL
                    )
                }
            }
        } else {
            biometricPrompt.authenticate(promptInfo)
        }
    }

    /**
     * Request codes for the settings screens. They differ from the code 1 used by the update flow,
     * so onActivityResult can tell the results apart.
     */
    companion object {
        const val RC_BIOMETRICS_ENROLL = 10
        const val RC_DEVICE_CREDENTIAL_ENROLL = 18
    }
    //endregion


    override fun onBackPressed() {
        // Only the home tab can exit the app; any other tab first returns to home. The snackbar
        // warns after the first press, and a second press within 2000 ms calls finishAffinity,
        // which closes every activity in this task. For example, a press at t=10000 stores 10000,
        // and a press at t=11500 exits because 12000 > 11500. lastBackPressTime starts at 0, so
        // the first press never exits.
        if (binding?.bottomNavigation != null && binding?.bottomNavigation?.selectedItemId == R.id.home_page) {
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                finishAffinity()
            } else {
                binding?.bottomNavigation?.let {
                    it.appBackSnack(getString(R.string.press_Again_to_Exit_from_App))
                }
            }
            lastBackPressTime = System.currentTimeMillis()
        } else {
            // Setting the item runs the navigation listener, which moves the pager to page 0.
            binding?.bottomNavigation?.selectedItemId = R.id.home_page
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 1 is the request code that checkForAppUpdate passes. When the immediate update
        // failed, the check runs again, which can reopen the update flow.
        if (requestCode == 1 && resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
            checkForAppUpdate()
            Log.d(TAG, "Update Failure")
        }
        // Every result, update results included, is passed to each fragment the support fragment
        // manager holds, so fragments can react to activities started from here.
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Moves to the Gift page, and the page callback then selects the matching tab.
     */
    fun onMoreClick() {
        binding?.viewpagerContainer?.currentItem = 1
    }

    /**
     * Shows a dialog only when notifications change from enabled to disabled. Enabling them, or
     * any other change, shows nothing.
     */
    override fun onOSPermissionChanged(stateChanges: OSPermissionStateChanges?) {
        if (stateChanges!!.from.areNotificationsEnabled() && !stateChanges.to.areNotificationsEnabled()) {
            AlertDialog.Builder(this).setMessage("Notifications Disabled!").show()
        }
    }

    //Start In App Update Flow
    private val listener = InstallStateUpdatedListener { installState: InstallState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            // Called for each install state change while registered, and only the downloaded state
            // starts the install.
            completeUpdate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops the update manager from calling back into a destroyed activity.
        appUpdateManager?.unregisterListener(listener)
    }

    private fun completeUpdate() {
        // completeUpdate starts installing the downloaded update. The listener is then removed
        // until the next checkForAppUpdate registers it again.
        appUpdateManager?.completeUpdate()
        appUpdateManager?.unregisterListener(listener)
    }

    private fun checkForAppUpdate() {
        // Registered before the info request, so that state changes from a flow started below
        // reach the listener.
        appUpdateManager?.registerListener(listener)

        // The request completes asynchronously. The flow starts only when an update is available
        // and the immediate type is allowed; in every other case nothing happens.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    try {
                        // Request code 1 links the result of this flow back to onActivityResult.
                        appUpdateManager?.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this,
                            1
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    //End In App Update Flow

    private fun updateApp() {
        val versionName = getAppVersion(this)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // getString returns the currently activated Remote Config values for these keys.
        val minVersionOfApp = remoteConfig.getString("min_version_of_app")
        val latestVersionOfApp = remoteConfig.getString("latest_version_of_app")
        // The versions are compared part by part. For example, latest "2.1.0" is newer than the
        // installed "2.0.5", which makes the update mandatory, and "1.1.0" is newer than "1.0.10".
        val isMandatoryUpdate = checkMandateVersionApplicable(latestVersionOfApp, versionName)
        // The latest-version check wins. A newer latest version shows a dialog with no Later
        // button; otherwise, a newer minimum version shows one with Later. For example, installed
        // 2.0.5 with latest 2.1.0 gives the first case, and installed 2.1.0 with latest 2.1.0 and
        // minimum 2.2 gives the second.
        if (!TextUtils.isEmpty(latestVersionOfApp) && !TextUtils.isEmpty(versionName) && isMandatoryUpdate) {
            onUpdateNeeded(true)
        } else if (!TextUtils.isEmpty(minVersionOfApp) && !TextUtils.isEmpty(versionName)
            && checkMandateVersionApplicable(minVersionOfApp, versionName)
        ) {
            onUpdateNeeded(false)
        }
    }

    private fun checkMandateVersionApplicable(requiredVersion: String, appVersion: String): Boolean {
        return try {
            // Any part that is not purely digits, such as "0-beta", throws NumberFormatException
            // and counts as not mandatory. A missing part counts as 0, and the first part that
            // differs decides.
            val requiredParts = requiredVersion.split(".").map { it.toInt() }
            val appParts = appVersion.split(".").map { it.toInt() }
            // For example, "1.2" against "1.2.0" has no index that differs, so the result is
            // false. "1.10" against "1.9" first differs at index 1, and 10 > 9 gives true.
            val firstDiffIndex = (0 until maxOf(requiredParts.size, appParts.size)).firstOrNull { requiredParts.getOrElse(it) { 0 } != appParts.getOrElse(it) { 0 } }
            firstDiffIndex != null && requiredParts.getOrElse(firstDiffIndex) { 0 } > appParts.getOrElse(firstDiffIndex) { 0 }
        } catch (e: NumberFormatException) {
            false
        }
    }

    /**
     * Returns the installed versionName, or an empty string when the package lookup fails or the
     * name is null. An empty result makes updateApp skip both checks.
     */
    private fun getAppVersion(context: Context): String {
        var result: String? = ""
        try {
            result = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Log.d("TAG", e.message.toString())
        }
        return result ?: ""
    }

    private fun onUpdateNeeded(isMandatoryUpdate: Boolean) {
        // The dialog cannot be cancelled in either case, so only a button closes it. The mandatory
        // form has only Update now, and the next resume runs the check again and shows the dialog
        // again while it still applies.
        val dialog: AlertDialog
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            .setTitle(getString(R.string.updated_version_available))
            .setCancelable(false)
            .setMessage(
                if (isMandatoryUpdate) getString(R.string.click_now_to_update_your_app) else "A new version is found on Play store, please update for better usage."
            )
            .setPositiveButton(
                getString(R.string.update_now)
            ) { _, _ ->
                openAppOnPlayStore(
                    this
                )
            }
        if (!isMandatoryUpdate) {
            builder.setNegativeButton(getString(R.string.later)) { dialogInterface, _ ->
                if (dialogInterface != null) {
                    dialogInterface.dismiss()
                }
            }
        }
        dialog = builder.create()
        // The dialog of an earlier resume is replaced, so dialogs do not stack.
        updateDialog?.dismiss()
        updateDialog = dialog
        dialog.show()
    }

    private fun openAppOnPlayStore(ctx: Context) {
        openURI(ctx, Uri.parse("market://details?id=" + ctx.packageName))
    }

    private fun openURI(ctx: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // keep the opened page out of the history stack
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        // Checking for a handler before starting avoids an ActivityNotFoundException when nothing
        // on the device can open the link.
        if (ctx.packageManager.queryIntentActivities(intent, 0).size > 0) {
            ctx.startActivity(intent)
        } else {
            errorToastMessage(
                this,
                "Play Store not found in your device"
            )
        }
    }

}
