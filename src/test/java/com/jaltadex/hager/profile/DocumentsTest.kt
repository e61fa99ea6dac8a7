/*
 * Checks the document screens: the list with its trade licence and ID pages, the PDF and image
 * viewers they open, and the upload screen. Tests seed Doc entries (type, file URLs, expiry date)
 * on the server account and launch DocumentsActivity. They wait for a page fragment's date text
 * before acting on it. Upload tests attach images or a PDF through faked activity results and
 * choose a date in the date picker. They then expect the upload screen to finish with result code
 * 2, which the list screen receives in order to reload.
 */
package com.jaltadex.hager.profile

import com.jaltadex.hager.tap
import com.jaltadex.hager.click
import com.jaltadex.hager.text
import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jaltadex.hager.AppTest
import com.jaltadex.hager.R
import com.jaltadex.hager.stub.Doc
import com.jaltadex.hager.ui.activity.DocsUploadActivity
import com.jaltadex.hager.ui.activity.DocumentsActivity
import com.jaltadex.hager.ui.activity.ImageViewActivity
import com.jaltadex.hager.ui.activity.ViewPdfActivity
import com.jaltadex.hager.ui.fragment.docs_view.EmirateIdFragment
import com.jaltadex.hager.ui.fragment.docs_view.TradeLicenceFragment
import java.io.File
import java.net.URLEncoder
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * NATIVE graphics mode gives real bitmaps and drawing, which the image checks rely on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentsTest : AppTest() {

    /**
     * Finds a page fragment by class rather than by tag; the result is null until the pager has
     * created it, which the waits depend on.
     */
    private inline fun <reified F : Fragment> FragmentActivity.page(): View? =
        supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Writes a minimal PDF header and end marker into the app's files on each call, so the
     * returned file always exists.
     */
    private fun pdfFile() = File(RuntimeEnvironment.getApplication().filesDir, "licence.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }

    private fun pickDate(screen: Activity, date: LocalDate) {
        screen.click(R.id.tv_expired_date)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so 15 March is passed as month 2.
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // The field shows the date in ISO form, matching LocalDate.toString, e.g. 2030-05-31.
        waitUntil { screen.text(R.id.tv_expired_date) == date.toString() }
    }

    private fun attachPdf(screen: Activity) {
        screen.click(R.id.ll_choose_document)
        // Answers the picker's intent the way the system would, with RESULT_OK and a file Uri.
        shadowOf(screen).receiveResult(nextStarted(screen)!!, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdfFile())))
        assertEquals("Document Attached!", screen.text(R.id.tv_choose_doc))
    }

    @Test
    fun documentsShowThePdfAndTheImagesWithTheirViewers() {
        val demo = server.account("demo@example.com")!!
        val pdf = server.filesUrl + "seed-licence.pdf"
        // tradeLicense and emiratesID are the server keys behind the two pages.
        demo.documents["tradeLicense"] = Doc("pdf", listOf(pdf), "2030-05-31")
        demo.documents["emiratesID"] = Doc("image", listOf(server.filesUrl + "seed-front.png", server.filesUrl + "seed-back.png"), "2029-12-31")
        logIn()
        val docs = launch(DocumentsActivity::class.java).get()
        assertEquals(listOf("Trade License", "Emirates id"), listOf(docs.text(R.id.tv_trade_license), docs.text(R.id.tv_emirates_id)))
        waitUntil { docs.page<TradeLicenceFragment>()?.text(R.id.tv_date) == "2030-05-31" }
        val trade = docs.page<TradeLicenceFragment>()!!
        assertTrue(trade.findViewById<View>(R.id.include_pdf).isShown)
        assertFalse(trade.findViewById<View>(R.id.include_image).isShown)
        trade.findViewById<View>(R.id.include_pdf).tap()
        // The viewer is launched with the intent the page fired; its web view must load a URL that
        // ends with the URL-encoded PDF address.
        val viewer = launch(ViewPdfActivity::class.java, nextStarted(docs)).get()
        assertTrue(shadowOf(viewer.findViewById<WebView>(R.id.webView_docs)).lastLoadedUrl.endsWith(URLEncoder.encode(pdf, "UTF-8")))

        docs.click(R.id.ll_emirates_id)
        waitUntil { docs.page<EmirateIdFragment>()?.text(R.id.tv_date) == "2029-12-31" }
        val id = docs.page<EmirateIdFragment>()!!
        assertTrue(id.findViewById<View>(R.id.include_image).isShown)
        // The back-side row opens the second file in the list, passed as the "file" extra.
        id.findViewById<View>(R.id.csl_back_side).tap()
        val open = nextStarted(docs)!!
        assertEquals(server.filesUrl + "seed-back.png", open.getStringExtra("file"))
        val image = launch(ImageViewActivity::class.java, open).get()
        // iv_img being hidden marks the end of loading; the loaded picture must then be in
        // iv_image.
        waitUntil { !image.findViewById<View>(R.id.iv_img).isShown }
        assertTrue(image.findViewById<ImageView>(R.id.iv_image).drawable != null)
    }

    @Test
    fun aPdfDocumentWithoutItsFileOpensNothing() {
        // A pdf document with an empty file list: tapping it must start nothing.
        server.account("demo@example.com")!!.documents["tradeLicense"] = Doc("pdf", emptyList(), "2030-05-31")
        logIn()
        val docs = launch(DocumentsActivity::class.java).get()
        waitUntil { docs.page<TradeLicenceFragment>()?.text(R.id.tv_date) == "2030-05-31" }
        docs.page<TradeLicenceFragment>()!!.findViewById<View>(R.id.include_pdf).tap()
        assertEquals(null, nextStarted(docs))
    }

    @Test
    fun branchTwoNamesItsDocumentsForQatar() {
        logIn("qatar@example.com")
        val docs = launch(DocumentsActivity::class.java).get()
        // This account uses different names for the same two document pages.
        assertEquals(listOf("Commercial Registration", "Qatar ID"), listOf(docs.text(R.id.tv_trade_license), docs.text(R.id.tv_emirates_id)))
    }

    @Test
    fun uploadFrontAndBackImagesWithExpiryDateThenTheListReloads() {
        logIn()
        val docs = launch(DocumentsActivity::class.java).get()
        waitUntil { docs.page<TradeLicenceFragment>()?.findViewById<View>(R.id.ll_upload_document)?.isShown == true }
        docs.page<TradeLicenceFragment>()!!.findViewById<View>(R.id.ll_upload_document).tap()
        val open = nextStarted(docs)!!
        val upload = launch(DocsUploadActivity::class.java, open).get()
        // Camera permission is granted up front, so the camera source can be used without a
        // permission prompt.
        shadowOf(upload.application).grantPermissions(Manifest.permission.CAMERA)
        upload.click(R.id.ll_front_side)
        pickAndCrop(upload, imageFile("front.png"))
        assertEquals("Front Attached!", upload.text(R.id.tv_front_side))
        upload.click(R.id.ll_back_side)
        // The back image goes through the camera option instead of the default source.
        pickAndCrop(upload, imageFile("back.png"), source = R.id.tvCamera)
        assertEquals("Back Attached!", upload.text(R.id.tv_back_side))
        val expiry = LocalDate.now().plusYears(1).withDayOfMonth(15)
        pickDate(upload, expiry)
        // The submit is made while server.down is set, so the upload only goes through after
        // tapping the retry bar.
        server.down = true
        upload.click(R.id.bt_submit)
        retryBar(upload).tap()
        waitUntil { upload.isFinishing }
        // Result code 2 is what the upload screen returns on success, and it is what the list
        // screen needs in order to reload.
        assertEquals(2, shadowOf(upload).resultCode)
        val doc = server.account("demo@example.com")!!.documents["tradeLicense"]!!
        // The server must hold two image files and the chosen expiry under tradeLicense.
        assertEquals(listOf("image", "2", expiry.toString()), listOf(doc.type, "${doc.files.size}", doc.expiryDate))

        // The result is passed to the list by hand; its page must then show the new date and the
        // image layout.
        shadowOf(docs).receiveResult(open, 2, shadowOf(upload).resultIntent)
        waitUntil { docs.page<TradeLicenceFragment>()?.text(R.id.tv_date) == expiry.toString() }
        assertTrue(docs.page<TradeLicenceFragment>()!!.findViewById<View>(R.id.include_image).isShown)
    }

    @Test
    fun uploadChecksFrontImageAndExpiryDateAndAsksBeforeClearingThePdf() {
        logIn()
        // DOC_TYPE selects which document the upload is for, here the ID.
        val intent = Intent(RuntimeEnvironment.getApplication(), DocsUploadActivity::class.java).putExtra("DOC_TYPE", "emiratesID")
        val upload = launch(DocsUploadActivity::class.java, intent).get()
        // Checks run in order: the front image first, then the expiry date.
        upload.click(R.id.bt_submit)
        assertEquals("Please select image front side.", ShadowToast.getTextOfLatestToast())

        // ll_pdf switches to PDF mode, where an attached PDF replaces the front image, so the next
        // refusal is about the date.
        upload.click(R.id.ll_pdf)
        attachPdf(upload)
        upload.click(R.id.bt_submit)
        assertEquals("Please select expiry date", ShadowToast.getTextOfLatestToast())

        // Switching back to images while a PDF is attached asks first; confirming clears the
        // chosen PDF.
        upload.click(R.id.ll_image)
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(ask.isShowing)
        ask.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        waitUntil { upload.text(R.id.tv_choose_doc) == "Choose Document" }

        upload.click(R.id.ll_pdf)
        attachPdf(upload)
        pickDate(upload, LocalDate.now().plusMonths(6))
        upload.click(R.id.bt_submit)
        waitUntil { upload.isFinishing }
        assertEquals(2, shadowOf(upload).resultCode)
        // The ID is stored with type pdf.
        assertEquals("pdf", server.account("demo@example.com")!!.documents["emiratesID"]!!.type)
    }
}
