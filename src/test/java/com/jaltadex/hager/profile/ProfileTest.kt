/*
 * Drives the profile tab and the profile update screen under Robolectric against the test server.
 * It checks the account fields shown, the edit, password and document links, the picture upload,
 * and the update flow with its field checks and email code step. The top-level helpers chain:
 * openProfile logs in and waits for the fragment to show the email, pickAndCrop feeds a file
 * through the source dialog and the picker and cropper results, and verifyEmail types the server's
 * mailed code into the four boxes. Each test catches the intents the app starts with nextStarted
 * and hands them back through receiveResult or launch, so steps must follow the order in which the
 * app starts screens.
 */
package com.jaltadex.hager.profile

import com.jaltadex.hager.tap
import com.jaltadex.hager.click
import com.jaltadex.hager.text
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.jaltadex.hager.AppTest
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.profile.ProfileData
import com.jaltadex.hager.ui.activity.ChangePasswordActivity
import com.jaltadex.hager.ui.activity.DocumentsActivity
import com.jaltadex.hager.ui.activity.EmailVerificationActivity
import com.jaltadex.hager.ui.activity.MainActivity
import com.jaltadex.hager.ui.activity.ProfileUpdateActivity
import com.jaltadex.hager.ui.fragment.bottom_nav.ProfileFragment
import com.jaltadex.hager.ui.fragment.dialog.AdminApprovalAlertFragment
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Logs in, opens MainActivity on its profile tab and waits until the profile is shown. */
fun AppTest.openProfile(email: String = "demo@example.com"): MainActivity {
    logIn(email)
    val main = launch(MainActivity::class.java).get()
    // Tapping the tab only switches fragments and the profile loads asynchronously, so the wait
    // below polls until the email view shows the logged-in address instead of asserting at once.
    main.findViewById<View>(R.id.profile_page).tap()
    waitUntil { main.profileView()?.findViewById<TextView>(R.id.tv_email_value)?.text == email }
    return main
}

/**
 * Gives null while no ProfileFragment is attached or its view is not yet created, which the
 * callers' safe calls and waits rely on.
 */
fun MainActivity.profileView() = supportFragmentManager.fragments.firstOrNull { it is ProfileFragment }?.view

/** A red image file as a gallery would hand it over. */
fun imageFile(name: String): File {
    // The file goes in the app's files directory so Uri.fromFile yields a file: URI the app can
    // open.
    val file = File(RuntimeEnvironment.getApplication().filesDir, name)
    // A solid red image lets the picture test check one pixel's red channel after upload instead
    // of comparing whole bitmaps.
    val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
    // PNG is lossless, so the red survives the write and later decoding.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** Picks [file] through the image source dialog (gallery or camera) and the cropper, as [host] started them. */
fun AppTest.pickAndCrop(host: Activity, file: File, source: Int = R.id.tvGallery) {
    // The app's image source dialog must already be showing; source picks the row to tap, the
    // gallery row by default.
    ShadowDialog.getLatestDialog().findViewById<View>(source).tap()
    // The first intent started for a result is the picker; it is answered with the file URI as a
    // gallery app would.
    val pick = nextStarted(host)!!
    shadowOf(host).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    // The host answers the pick by starting the cropper, whose intent is launched as a real
    // CropImageActivity so its own result code and intent are passed back unchanged.
    val crop = nextStarted(host)!!
    val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop).setup().get()
    shadowOf(host).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
}

/** Enters the code the server mailed to [email] in the verification screen started by [intent]. */
fun AppTest.verifyEmail(intent: Intent, email: String, resend: Boolean = false): Activity {
    // The intent comes from the screen that asked for verification, so its extras, such as the
    // type, reach the verification screen as the app set them.
    val screen = launch(EmailVerificationActivity::class.java, intent).get()
    // With resend the code is requested again first; the value typed is whatever code the server
    // recorded last for the address.
    if (resend) screen.click(R.id.tv_resend)
    waitUntil { server.lastCode(email) != null }
    val boxes = listOf(R.id.edt_otp_1, R.id.edt_otp_2, R.id.edt_otp_3, R.id.edt_otp_4)
    // Each character goes into its own box in order, so a code longer than four characters would
    // make boxes[i] throw.
    server.lastCode(email)!!.forEachIndexed { i, c -> screen.findViewById<EditText>(boxes[i]).setText("$c") }
    screen.click(R.id.bt_verify)
    // Finishing shows the code was accepted; callers then read the screen's result code and
    // intent.
    waitUntil { screen.isFinishing }
    return screen
}

/**
 * Native graphics mode gives real bitmap decoding and pixel reads, which the picture test's
 * red-channel check depends on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest : AppTest() {

    @Test
    fun profileTabShowsTheAccountAndLeadsToEditPasswordAndDocuments() {
        // Set on the server before login, so the company has to travel through sign-in into the
        // session user checked at the end of this block.
        server.account("demo@example.com")!!.company = "Demo Lighting LLC"
        val main = openProfile()
        val profile = main.profileView()!!
        assertEquals("Demo Trader", profile.findViewById<TextView>(R.id.tv_name_value).text)
        assertEquals("+971501234567", profile.findViewById<TextView>(R.id.tv_phone_value).text)
        assertEquals("Dubai", profile.findViewById<TextView>(R.id.tv_emirates_value).text)
        // isShown also needs every ancestor visible, so this proves the emirates row is really
        // displayed for this account.
        assertTrue(profile.findViewById<View>(R.id.tv_emirates_value).isShown)
        assertEquals("UAE", profile.findViewById<TextView>(R.id.tv_branch_value).text)
        assertEquals(main.getString(R.string.click_upload_document), profile.findViewById<TextView>(R.id.tv_attach_doc).text)
        assertEquals("Demo Lighting LLC", session().user?.company)

        // edit: the update screen gets the profile; its result 3 shows the approval pop-up
        profile.findViewById<View>(R.id.iv_edit).tap()
        val edit = nextStarted(main)!!
        assertEquals(ProfileUpdateActivity::class.java.name, edit.component?.className)
        assertEquals("Demo Trader", (edit.getSerializableExtra("ProfileData") as ProfileData).name)
        // The message extra becomes the alert's text, checked below.
        shadowOf(main).receiveResult(edit, 3, Intent().putExtra("message", "Sent for review"))
        // The dialog fragment is added by tag and its view exists only after the transaction runs,
        // hence the wait before the cast.
        waitUntil { main.supportFragmentManager.findFragmentByTag("AdminApprovalAlertFragment")?.view != null }
        val alert = main.supportFragmentManager.findFragmentByTag("AdminApprovalAlertFragment") as AdminApprovalAlertFragment
        assertEquals("Sent for review", alert.requireView().findViewById<TextView>(R.id.tv_msg).text)
        alert.dismiss()

        // change password: email code (type "forgot"), then ChangePasswordActivity from "Profile"
        profile.findViewById<View>(R.id.tv_edit_password).tap()
        val verify = nextStarted(main)!!
        assertEquals("forgot", verify.getStringExtra("type"))
        // resend = true covers the resend link, and the code typed is the latest one mailed.
        val code = verifyEmail(verify, "demo@example.com", resend = true)
        // Passing the verification result back is what makes the profile screen start the password
        // change.
        shadowOf(main).receiveResult(verify, shadowOf(code).resultCode, shadowOf(code).resultIntent)
        val change = nextStarted(main)!!
        assertEquals(ChangePasswordActivity::class.java.name, change.component?.className)
        assertEquals("Profile", change.action)
        val password = launch(ChangePasswordActivity::class.java, change).get()
        password.findViewById<EditText>(R.id.et_password).setText("newpassword")
        password.findViewById<EditText>(R.id.et_password_confirm).setText("newpassword")
        password.click(R.id.bt_confirm)
        // The password changes on the server asynchronously, so the test waits on the account
        // rather than on the screen.
        waitUntil { server.account("demo@example.com")!!.password == "newpassword" }

        profile.findViewById<View>(R.id.ll_attach_doc).tap()
        assertEquals(DocumentsActivity::class.java.name, nextStarted(main)?.component?.className)
    }

    @Test
    fun branchTwoProfileHasNoEmiratesRow() {
        // This account's branch gets no emirates row, unlike the Dubai account in the first test.
        val main = openProfile("qatar@example.com")
        assertFalse(main.profileView()!!.findViewById<View>(R.id.tv_emirates_value).isShown)
    }

    @Test
    fun newPictureIsCroppedUploadedAndShown() {
        val main = openProfile()
        main.profileView()!!.findViewById<View>(R.id.csl_upload_pro_pic).tap()
        // Tapping the upload row asks for CAMERA; Robolectric shows no permission dialog, so the
        // grant is recorded on the shadow application and the result is delivered by hand.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions.single())
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The source dialog is expected to be showing once the permission result has been handled.
        pickAndCrop(main, imageFile("me.png"))
        waitUntil { server.account("demo@example.com")!!.picture != null }
        val picture = main.profileView()!!.findViewById<ImageView>(R.id.iv_user)
        // A red channel above 200 at pixel (1, 1) shows the ImageView holds the uploaded red
        // image; the as? cast keeps the wait polling while the drawable is not yet a bitmap.
        waitUntil { (picture.drawable as? BitmapDrawable)?.bitmap?.let { Color.red(it.getPixel(1, 1)) > 200 } == true }
    }

    @Test
    fun updateWithNewPhoneAndEmailGoesThroughBothChecksAndIsSaved() {
        val main = openProfile()
        main.profileView()!!.findViewById<View>(R.id.iv_edit).tap()
        val edit = nextStarted(main)!!
        val update = launch(ProfileUpdateActivity::class.java, edit).get()
        val city = update.findViewById<Spinner>(R.id.sp_emirates)
        // Seven entries mean the city list has loaded; the preselected Dubai is checked only after
        // that.
        waitUntil { city.adapter?.count == 7 }
        assertEquals("Dubai", city.selectedItem.toString())
        // Index 2 is the city the server later stores as Sharjah.
        city.setSelection(2)
        update.findViewById<EditText>(R.id.et_name).setText("Demo Trader Two")
        // Nine digits pass the phone length check; the last test shows seven are refused.
        update.findViewById<EditText>(R.id.et_phone).setText("501112222")
        // A changed email makes the app verify the new address with type register before saving.
        update.findViewById<EditText>(R.id.et_email).setText("trader@example.com")
        update.findViewById<EditText>(R.id.et_company_name).setText("Bright Electricals")
        update.click(R.id.bt_update)
        var verify: Intent? = null
        // The verification screen may start only after the app's checks finish, so the assignment
        // inside the wait keeps polling until an intent is found.
        waitUntil { verify = nextStarted(update); verify != null }
        assertEquals("register", verify!!.getStringExtra("type"))
        val code = verifyEmail(verify!!, "trader@example.com")
        // The update request fails once; RETRY sends it again.
        server.down = true
        // Returning the code result is what sends the update request.
        shadowOf(update).receiveResult(verify!!, shadowOf(code).resultCode, shadowOf(code).resultIntent)
        retryBar(update).tap()
        waitUntil { update.isFinishing }
        // Result 3 is the code the profile screen answers with the approval alert, as the first
        // test shows.
        assertEquals(3, shadowOf(update).resultCode)
        val account = server.account("trader@example.com")!!
        assertEquals(listOf("Demo Trader Two", "501112222", "Bright Electricals", "Sharjah"),
            listOf(account.name, account.phone, account.company, account.emirates))
        // The update screen's own result is forwarded so the profile tab reacts as it would in the
        // app.
        shadowOf(main).receiveResult(edit, 3, shadowOf(update).resultIntent)
        waitUntil { main.supportFragmentManager.findFragmentByTag("AdminApprovalAlertFragment")?.view != null }
    }

    @Test
    fun updateForABranchWithoutCitiesSendsAnEmptyCity() {
        val main = openProfile("qatar@example.com")
        main.profileView()!!.findViewById<View>(R.id.iv_edit).tap()
        val update = launch(ProfileUpdateActivity::class.java, nextStarted(main)).get()
        // The area field fills from the loaded profile, so a match means the form is ready.
        waitUntil { update.text(R.id.et_area) == "Salwa Road" }
        // This branch hides the city spinner, yet the update still goes through and the server
        // stores an empty city.
        assertFalse(update.findViewById<View>(R.id.sp_emirates).isShown)
        update.findViewById<EditText>(R.id.et_area).setText("West Bay")
        update.click(R.id.bt_update)
        var verify: Intent? = null
        waitUntil { verify = nextStarted(update); verify != null }
        val code = verifyEmail(verify!!, "qatar@example.com")
        shadowOf(update).receiveResult(verify!!, shadowOf(code).resultCode, shadowOf(code).resultIntent)
        waitUntil { update.isFinishing }
        assertEquals(3, shadowOf(update).resultCode)
        val account = server.account("qatar@example.com")!!
        assertEquals(listOf("West Bay", ""), listOf(account.area, account.emirates))
    }

    @Test
    fun updateChecksNameAndPhoneLengthThenVerifiesTheSameEmailAsProfile() {
        val main = openProfile()
        main.profileView()!!.findViewById<View>(R.id.iv_edit).tap()
        // The city list fails to load: Update asks for the city, and RETRY loads the list.
        server.down = true
        val update = launch(ProfileUpdateActivity::class.java, nextStarted(main)).get()
        val retry = retryBar(update)
        // While the city list is missing, Update stops at the city check before the name or phone
        // are looked at.
        update.click(R.id.bt_update)
        assertEquals("Please enter your city.", ShadowToast.getTextOfLatestToast())
        retry.tap()
        // A set adapter shows the retried city load succeeded.
        waitUntil { update.findViewById<Spinner>(R.id.sp_emirates).adapter != null }
        val name = update.findViewById<EditText>(R.id.et_name)
        val phone = update.findViewById<EditText>(R.id.et_phone)
        // Checks run city, then name, then phone, so each toast names the first field still wrong.
        name.setText("")
        update.click(R.id.bt_update)
        assertEquals("Please enter your name.", ShadowToast.getTextOfLatestToast())
        name.setText("Demo Trader")
        // Seven digits are refused here, while nine pass below.
        phone.setText("5012345")
        update.click(R.id.bt_update)
        assertEquals("Please enter your valid Phone Number.", ShadowToast.getTextOfLatestToast())
        phone.setText("501234567")
        update.click(R.id.bt_update)
        var verify: Intent? = null
        waitUntil { verify = nextStarted(update); verify != null }
        // With the email unchanged the code goes to the current address with type profile, unlike
        // register when the address is new.
        assertEquals("profile", verify!!.getStringExtra("type"))
        // Exactly one mail was sent during this test, and it went to the account's own address.
        assertEquals("demo@example.com", server.outbox.single().first)
    }
}
