/*
 * Exercises the invoice request screens against the test server: the list, new request, details,
 * image adding, gallery and PDF viewer, with their check toasts, file picking, status-driven
 * controls, cancelling and resubmitting. Private helpers open the list through the loyalty wallet
 * link, build every adapter row off-screen, open a details screen by request id, pick an entry in
 * the invoice type chooser, and answer a GET_CONTENT picker with a file the test writes. Screens
 * the app starts are caught with nextStarted and launched or answered by hand, so each step
 * depends on the step before it having started the expected intent.
 */
package com.jaltadex.hager.requests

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
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.jaltadex.hager.AppTest
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.FileItem
import com.jaltadex.hager.stub.Req
import com.jaltadex.hager.ui.activity.AddNewRequestActivity
import com.jaltadex.hager.ui.activity.ImageAddingActivity
import com.jaltadex.hager.ui.activity.ImagesGalleryActivity
import com.jaltadex.hager.ui.activity.MainActivity
import com.jaltadex.hager.ui.activity.RequestDetailsActivity
import com.jaltadex.hager.ui.activity.RequestsActivity
import com.jaltadex.hager.ui.activity.ViewPdfActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class RequestsTest : AppTest() {

    /**
     * The view type is inferred at the call site, so a wrong type only fails with a cast error
     * where the result is used.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById(id)

    /** Opens the requests list from the loyalty wallet's request link, as the user does. */
    private fun openList(email: String = "demo@example.com"): RequestsActivity {
        logIn(email)
        val main = launch(MainActivity::class.java).get()
        // The request link lives on the wallet page, which appears only after the tab switch, so
        // the lookup repeats inside the wait until it exists.
        main.v<View>(R.id.loyalty_wallet_page).tap()
        var link: View? = null
        waitUntil { link = main.findViewById(R.id.ll_request); link != null }
        link!!.tap()
        val list = launch(RequestsActivity::class.java, nextStarted(main)!!).get()
        // A set adapter means the list has loaded.
        waitUntil { list.v<RecyclerView>(R.id.rv_requests).adapter != null }
        return list
    }

    /** The list's rows as the adapter draws them (the screen shows only the first few). */
    private fun rowViews(list: Activity): List<View> {
        val rv = list.v<RecyclerView>(R.id.rv_requests)
        // Before the list loads there is no adapter, which gives no rows.
        val a = rv.adapter ?: return emptyList()
        // A fresh holder is created and bound for every position, so rows past the visible ones
        // are read too; six requests give six views even when only a few fit on screen.
        return (0 until a.itemCount).map { a.createViewHolder(rv, a.getItemViewType(it)).apply { a.bindViewHolder(this, it) }.itemView }
    }

    /** Each row of the list as "invoice no:status". */
    private fun rows(list: Activity) = rowViews(list).map {
        it.findViewById<TextView>(R.id.tv_invoice_no).text.toString() + ":" + it.findViewById<TextView>(R.id.tv_status).text
    }

    private fun details(id: Int): RequestDetailsActivity {
        // The id goes in as a string extra, matching the requestId value the list sends.
        val d = launch(RequestDetailsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), RequestDetailsActivity::class.java).putExtra("requestId", "$id")).get()
        // A filled invoice number shows the details have loaded.
        waitUntil { d.text(R.id.et_invoice_no).isNotEmpty() }
        return d
    }

    /** Picks the given entry ("PDF" 0, "Image" 1) of the invoice type chooser. */
    private fun chooseType(which: Int) {
        // The chooser is an AlertDialog list whose rows are laid out only as time runs, so advance
        // is called between checks until the wanted row exists.
        val lv = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        waitUntil { advance(16); lv.childCount > which }
        lv.getChildAt(which).tap()
    }

    /** Hands a file the test writes back to the picker the activity started, as the picker app would. */
    private fun pick(activity: Activity, name: String, bytes: ByteArray) {
        // This takes the next intent started for a result, so that intent must be the picker and
        // not another screen.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, started.action)
        // The bytes land in the app's files directory and come back as a file: URI.
        val file = File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes(bytes) }
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun demo() = server.account("demo@example.com")!!

    @Test
    fun listShowsTheRequestsAndOpensThem() {
        val list = openList()
        // Each seeded status appears exactly once, and the empty layout stays hidden.
        assertEquals(listOf("INV-1001:Approved", "INV-2001:New", "INV-0990:Rejected", "INV-0980:Resubmit", "INV-0970:Hold", "INV-0960:Cancelled"), rows(list))
        assertFalse(list.v<View>(R.id.layout_empty).isShown)

        // The tapped row opens request id 5, the Hold request that the resubmit test edits.
        list.v<RecyclerView>(R.id.rv_requests).shownRow(4).tap()
        val open = nextStarted(list)!!
        assertEquals(RequestDetailsActivity::class.java.name, open.component?.className)
        assertEquals("5", open.getStringExtra("requestId"))
        list.v<View>(R.id.iv_add_new).tap()
        assertEquals(AddNewRequestActivity::class.java.name, nextStarted(list)?.component?.className)
    }

    @Test
    fun emptyListOffersToAddAndPullToRefreshReloads() {
        // This account has no requests, so the empty layout takes the list's place.
        val list = openList("fresh@example.com")
        assertTrue(list.v<View>(R.id.layout_empty).isShown)
        list.v<View>(R.id.tv_add_request).tap()
        assertEquals(AddNewRequestActivity::class.java.name, nextStarted(list)?.component?.className)

        val now = LocalDateTime.now()
        // The request is added on the server only, so the list can show it only after a reload.
        server.account("fresh@example.com")!!.requests += Req(99, "Fresh Fittings", "Gulf", "INV-3001", "10", "2024-01-01", "image", "1", emptyList(), "New", null, 0, now)
        val swipe = list.v<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // The refresh listener is a private field of SwipeRefreshLayout, so it is read by
        // reflection and called directly, as a pull gesture would do after setting isRefreshing.
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { rows(list).isNotEmpty() }
        assertEquals(listOf("INV-3001:New"), rows(list))
        assertFalse(list.v<View>(R.id.layout_empty).isShown)
        // The reload also clears the refresh spinner.
        assertFalse(swipe.isRefreshing)
    }

    private fun newRequest(): AddNewRequestActivity {
        logIn()
        val add = launch(AddNewRequestActivity::class.java).get()
        // The company name comes from the logged-in account.
        assertEquals("Demo Electricals LLC", add.text(R.id.tv_company_name_value))
        add.v<EditText>(R.id.et_distri_name).setText("Gulf Distribution")
        // A lone decimal point is no amount: leaving the field clears it.
        add.v<EditText>(R.id.et_invoice_amount).apply { requestFocus(); setText(".") }
        add.v<EditText>(R.id.et_invoice_no).requestFocus()
        assertEquals("", add.text(R.id.et_invoice_amount))
        add.v<EditText>(R.id.et_invoice_amount).apply { requestFocus(); setText("1250.75") }
        add.v<EditText>(R.id.et_invoice_no).apply { requestFocus(); setText("INV-5001") }
        // After focus moves on, 1250.75 has become 1250, so the decimals are dropped rather than
        // rounded, which would give 1251.
        assertEquals("1250", add.text(R.id.et_invoice_amount))
        return add
    }

    private fun pickToday(activity: Activity, id: Int) {
        activity.v<View>(id).tap()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker's maxDate is no later than now, so today is the latest date that can be
        // chosen.
        assertTrue(picker.datePicker.maxDate <= System.currentTimeMillis())
        val today = LocalDate.now()
        // DatePicker months count from zero, hence monthValue - 1.
        picker.updateDate(today.year, today.monthValue - 1, today.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // Idling the main looper runs the dialog's callback before the field is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The field shows the date in the ISO form that LocalDate.toString gives.
        assertEquals(today.toString(), activity.text(id))
    }

    @Test
    fun newRequestChecksThenSendsAPdf() {
        val add = newRequest()
        add.v<View>(R.id.bt_submit).tap()
        // Checks run date first, then files, so each toast names the first thing missing.
        assertEquals("Please select invoice date.", toast())
        pickToday(add, R.id.tv_invoice_date_value)
        add.v<View>(R.id.bt_submit).tap()
        assertEquals("Please attach invoice files.", toast())

        // A document that cannot be read is not attached.
        add.v<View>(R.id.ll_attach_file).tap()
        chooseType(0)
        val unreadable = Uri.parse("content://com.example.docs/invoice.pdf")
        // The registered stream fails on its first read, so the app cannot read the picked
        // document.
        shadowOf(add.contentResolver).registerInputStream(unreadable, object : java.io.InputStream() {
            override fun read(): Int = throw java.io.IOException("read failed")
        })
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(unreadable))
        // Only the label is checked; any text other than the attached message passes.
        assertFalse(add.text(R.id.tv_attach_file) == "Invoice attached")

        add.v<View>(R.id.ll_attach_file).tap()
        chooseType(0)
        pick(add, "invoice.pdf", "%PDF-1.4 test".toByteArray())
        assertEquals("Invoice attached", add.text(R.id.tv_attach_file))
        add.v<View>(R.id.bt_submit).tap()
        waitUntil { add.isFinishing }
        // Result 2 is what the new request screen finishes with after a successful send.
        assertEquals(2, shadowOf(add).resultCode)
        val sent = demo().requests.last()
        // The stored amount is the truncated 1250, and chooser entry 0 gives the type pdf.
        assertEquals(listOf("INV-5001", "1250", LocalDate.now().toString(), "pdf", "New"), listOf(sent.invoiceNo, sent.invoiceAmount, sent.invoiceDate, sent.invoiceType, sent.status))
        assertEquals(1, sent.files.size)
    }

    @Test
    fun newRequestSendsImagesAddedThroughTheImageScreen() {
        val add = newRequest()
        pickToday(add, R.id.tv_invoice_date_value)
        add.v<View>(R.id.ll_attach_file).tap()
        chooseType(1)
        // Chooser entry 1 opens the image adding screen instead of a file picker.
        val toImages = nextStarted(add)!!
        val images = launch(ImageAddingActivity::class.java, toImages).get()
        // Granted before the taps that open the image source dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        for (n in 1..2) {
            // The first image is added from the empty layout; the second pick taps child 1, the
            // row after the first image.
            if (n == 1) images.v<View>(R.id.ll_layout_empty).tap()
            else images.v<RecyclerView>(R.id.rv_images).getChildAt(1).tap()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvGallery).tap()
            pick(images, "page$n.png", ByteArray(64) { it.toByte() })
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        val rv = images.v<RecyclerView>(R.id.rv_images)
        // Two images plus one extra row make three items, and closing the first image leaves two.
        assertEquals(3, rv.adapter!!.itemCount)
        rv.getChildAt(0).findViewById<View>(R.id.iv_close).tap()
        assertEquals(2, rv.adapter!!.itemCount)
        images.v<View>(R.id.bt_submit).tap()
        // The image screen answers 2 straight away on submit, with its files in invoiceFilesArray.
        assertEquals(2, shadowOf(images).resultCode)
        val result = shadowOf(images).resultIntent
        // Only one file is left after the close, and its path must be readable.
        assertTrue(result.getParcelableArrayListExtra<FileItem>("invoiceFilesArray")!!.single().imageFilePath!!.let { File(it).canRead() })

        // Handing the image result back attaches the files to the new request.
        shadowOf(add).receiveResult(toImages, 2, result)
        add.v<View>(R.id.bt_submit).tap()
        waitUntil { add.isFinishing }
        assertEquals(2, shadowOf(add).resultCode)
        val sent = demo().requests.last()
        assertEquals(listOf("INV-5001", "image", "New"), listOf(sent.invoiceNo, sent.invoiceType, sent.status))
        assertEquals(1, sent.files.size)
    }

    @Test
    fun detailsFollowTheStatusAndOpenTheInvoice() {
        logIn()
        // status: cancel button, submit button, comments, attach-updated, editable
        val expected = mapOf(
            1 to listOf(true, false, false, false, false), 2 to listOf(false, false, false, false, false),
            3 to listOf(false, false, true, false, false), 4 to listOf(true, false, false, false, false),
            5 to listOf(true, true, true, true, true), 6 to listOf(false, false, false, false, false)
        )
        // Each id has a different status; for each one the test compares four controls' shown
        // state, plus whether the amount field takes focus.
        for ((id, want) in expected) {
            val d = details(id)
            // isShown needs every ancestor visible, so a control inside a hidden container counts
            // as not shown.
            val got = listOf(R.id.bt_cancel_request, R.id.bt_submit, R.id.tv_comments_value, R.id.ll_attach_updated_invoice).map { d.v<View>(it).isShown } +
                d.v<View>(R.id.et_invoice_amount).isFocusable
            assertEquals("request $id", want, got)
        }
        // Request 5 carries a reviewer comment.
        assertEquals("Please attach the second page of the invoice.", details(5).text(R.id.tv_comments_value))

        // Request 1's invoice is two images, so the file link opens the gallery rather than the
        // PDF viewer.
        val images = details(1)
        assertEquals("Demo Electricals LLC", images.text(R.id.tv_company_name_value))
        images.v<View>(R.id.tv_invoice_file).tap()
        val gallery = launch(ImagesGalleryActivity::class.java, nextStarted(images)!!).get()
        // The counter reads current/total: 1/2 at first, 2/2 after paging.
        waitUntil { gallery.text(R.id.tv_count) == "1/2" }
        // Setting currentItem directly stands in for a swipe.
        gallery.v<ViewPager2>(R.id.vp_gallery).currentItem = 1
        waitUntil { gallery.text(R.id.tv_count) == "2/2" }

        // Request 5's invoice is a PDF, so the link opens the viewer with the path in the file
        // extra.
        val pdf = details(5)
        pdf.v<View>(R.id.tv_invoice_file).tap()
        val open = nextStarted(pdf)!!
        assertEquals(ViewPdfActivity::class.java.name, open.component?.className)
        assertTrue(open.getStringExtra("file")!!.endsWith("seed-invoice.pdf"))
        val viewer = launch(ViewPdfActivity::class.java, open).get()
        // The WebView's loaded URL must end with the same file name.
        assertTrue(shadowOf(viewer.v<android.webkit.WebView>(R.id.webView_docs)).lastLoadedUrl.endsWith("seed-invoice.pdf"))
    }

    @Test
    fun cancellingARequestShowsItCancelledInTheList() {
        val list = openList()
        // The second row is INV-2001, request id 1, which is still New and can be cancelled.
        list.v<RecyclerView>(R.id.rv_requests).shownRow(1).tap()
        val open = nextStarted(list)!!
        val d = launch(RequestDetailsActivity::class.java, open).get()
        waitUntil { d.text(R.id.et_invoice_no) == "INV-2001" }
        // Cancelling asks for confirmation in an AlertDialog, and its positive button sends the
        // cancel.
        d.v<View>(R.id.bt_cancel_request).tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        waitUntil { d.isFinishing }
        // Result 2 on return is what makes the list reload.
        assertEquals(2, shadowOf(d).resultCode)
        assertEquals("Cancelled", demo().requests.first { it.id == 1 }.status)

        shadowOf(list).receiveResult(open, 2, shadowOf(d).resultIntent)
        // After the reload the row keeps its place but shows Cancelled.
        waitUntil { rows(list).getOrNull(1) == "INV-2001:Cancelled" }
    }

    @Test
    fun aRequestOnHoldIsResubmittedWithNewFiles() {
        logIn()
        val d = details(5)
        d.v<EditText>(R.id.et_invoice_no).setText("")
        d.v<View>(R.id.bt_submit).tap()
        // An empty invoice number is refused before anything is sent.
        assertEquals("Please enter invoice No.", toast())
        d.v<EditText>(R.id.et_invoice_no).setText("INV-0971")
        d.v<EditText>(R.id.et_invoice_amount).setText("2300")
        pickToday(d, R.id.tv_invoice_date_value)

        d.v<View>(R.id.ll_attach_updated_invoice).tap()
        chooseType(1)
        val toImages = nextStarted(d)!!
        assertEquals(ImageAddingActivity::class.java.name, toImages.component?.className)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "page2.png").apply { writeBytes(ByteArray(32)) }
        // The image screen's result is faked with one cache file, so ImageAddingActivity never
        // runs here.
        shadowOf(d).receiveResult(toImages, 2, Intent().putParcelableArrayListExtra("invoiceFilesArray", arrayListOf(FileItem(file.path, Uri.fromFile(file)))))
        assertEquals("Invoice attached", d.text(R.id.tv_attach_update_invoice))
        // With the server down the first submit fails and shows the retry bar, whose tap sends the
        // request again.
        server.down = true
        d.v<View>(R.id.bt_submit).tap()
        retryBar(d).tap()
        waitUntil { d.isFinishing }
        assertEquals(2, shadowOf(d).resultCode)
        val r = demo().requests.first { it.id == 5 }
        // The Hold request becomes Resubmit with the edited fields, and the new image replaces its
        // old files.
        assertEquals(listOf("Resubmit", "INV-0971", "2300", "image", LocalDate.now().toString()), listOf(r.status, r.invoiceNo, r.invoiceAmount, r.invoiceType, r.invoiceDate))
        assertTrue(r.files.single().endsWith("page2.png"))
    }
}
