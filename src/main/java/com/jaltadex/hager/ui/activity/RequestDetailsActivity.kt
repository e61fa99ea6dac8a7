/*
 * Shows one request fetched by the id in the launching intent, lays the screen out by the
 * request's status, and lets the user cancel it or, while it is on "Hold", edit and resubmit it.
 * init builds the auth header and reads the id and branch, then fetchRequestDetails asks the view
 * model and observes its result; setRequestDetailsData fills the views, invoiceFileType and
 * invoiceFilesFromApi. New attachments reach reSubmitInvoiceFilesArray through handleUri or
 * resultLauncher, and sendReSubmitRequest turns that list and the form fields into multipart
 * parts. A successful cancel or resubmit sets result code 2 and finishes the activity.
 */
package com.jaltadex.hager.ui.activity

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.TextViewCompat
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.FileItem
import com.jaltadex.hager.data.model.ResubmitRequestBody
import com.jaltadex.hager.data.model.requests.request_details.RequestData
import com.jaltadex.hager.databinding.ActivityRequestDetailsBinding
import com.jaltadex.hager.ui.viewmodel.RequestDetailsViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.action
import com.jaltadex.hager.utils.errorToastMessage
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import com.jaltadex.hager.utils.successToastMessage
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class RequestDetailsActivity : Hilt_RequestDetailsActivity() {

    /**
     * Assigned in onCreate before init runs; every handler reads views through it, so nothing may
     * touch it earlier.
     */
    lateinit var binding: ActivityRequestDetailsBinding

    private var branchId: String? = null
    private var auth: String? = null
    private var requestId: String? = null
    private var invoiceFileType: String? = null
    /**
     * Gate for the invoice date picker; setRequestDetailsData sets it to true only for the "Hold"
     * status.
     */
    private var invoiceDateClick: Boolean = false
    /**
     * Day, month and year handed to the date picker; the click handler resets all three to today
     * before each opening.
     */
    private var mDayInvoice = 0
    private var mMonthInvoice: Int = 0
    private var mYearInvoice: Int = 0

    /**
     * Invoice file locations from the details response; the invoice link opens the first entry as
     * a PDF or passes the whole list to the gallery.
     */
    private val invoiceFilesFromApi = ArrayList<String>()

    private val viewModel: RequestDetailsViewModel by viewModels()
    /**
     * Newly chosen invoice files; only entries with a non-null imageFilePath become upload parts
     * in sendReSubmitRequest.
     */
    private val reSubmitInvoiceFilesArray = ArrayList<FileItem>()
    private val TAG =  "RequestDetailsActivity"

    /**
     * Registered as a field initializer because AndroidX result launchers must be registered
     * before the activity is started; the picked Uri, or null on cancel, goes to handleUri.
     */
    private val openPicker = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? -> handleUri(uri) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequestDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    /**
     * Order matters: auth and requestId must be set before fetchRequestDetails, which silently
     * does nothing when either is null.
     */
    private fun init() {
        binding.includeToolbar.tvToolbarTitle.text = getString(R.string.detail_page)
        // Every server call in this screen is keyed by this extra, so a missing "requestId" leaves
        // the screen without a fetch.
        requestId = intent.getStringExtra("requestId")

        onClickEvents()

        val session = SessionSaveUser.getInstance(this)

        // Built by a string template, so auth is never null after this line; in
        // fetchRequestDetails the guard that can actually stop the call is requestId.
        auth = "Bearer ${session?.user?.token}"
        branchId = SessionSaveUser.getInstance(applicationContext)?.getSharedString("branchId", "")

        println("----->branchId" + branchId)

        fetchRequestDetails()
    }

    private fun onClickEvents() {
        binding.includeToolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Both error layouts retry the same fetch; showErrorMsg decides which of them is visible.
        binding.layoutNetworkError.btnRetry.setOnClickListener {
            fetchRequestDetails()
        }

        binding.layoutServerError.btnRetry.setOnClickListener {
            fetchRequestDetails()
        }

        // Nothing happens while no files came from the server. A type of "pdf" opens only the
        // first file; any other type, including null, sends the full list to the gallery.
        binding.tvInvoiceFile.setOnClickListener {
            if (invoiceFilesFromApi.isNotEmpty()) {
                if (invoiceFileType == "pdf") {
                    startActivity(
                        Intent(this, ViewPdfActivity::class.java)
                            .putExtra("file", invoiceFilesFromApi[0])
                    )
                } else {

                    // pass your image array into next screen
                    val intent = Intent(this, ImagesGalleryActivity::class.java)
                    intent.putStringArrayListExtra("invoiceFiles", invoiceFilesFromApi)
                    startActivity(intent)
                }
            }
        }

        binding.llAttachUpdatedInvoice.setOnClickListener {
            chooseDocumentTypeAlert()
        }

        binding.tvInvoiceDateValue.setOnClickListener {
            // Ignored unless the loaded status was "Hold", so the date stays read-only in every
            // other state.
            if (invoiceDateClick) {

                val calendar = Calendar.getInstance()
                mYearInvoice = calendar.get(Calendar.YEAR)
                mMonthInvoice = calendar.get(Calendar.MONTH)
                mDayInvoice = calendar.get(Calendar.DAY_OF_MONTH)

                val datePickerDialog = DatePickerDialog(
                    this,
                    { view, year, monthOfYear, dayOfMonth ->

                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                        // For the fifth day of the third month (monthOfYear 2) this first writes
                        // year-3-5; the parse and format pass below rewrites it zero-padded as
                        // year-03-05, the form sent to the server.
                        binding.tvInvoiceDateValue.text = year.toString() + "-" + (monthOfYear + 1) + "-" + dayOfMonth
                        val date = simpleDateFormat.parse(binding.tvInvoiceDateValue.text.toString())
                        binding.tvInvoiceDateValue.text = simpleDateFormat.format(date!!)
                    },
                    mYearInvoice, mMonthInvoice, mDayInvoice
                )
                // Caps the choice at one second before now, so no future day can be picked.
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000
                datePickerDialog.show()
            }
        }


        binding.btCancelRequest.setOnClickListener {
            cancelAlert()
        }

        // Values are read from the views at click time, so the snackbar retry, which calls
        // performClick, resubmits whatever the form holds then.
        binding.btSubmit.setOnClickListener {

            val customerName = binding.tvCompanyNameValue.text.toString()
            val distributorName = binding.etDistriName.text.toString()
            val invoiceAmount = binding.etInvoiceAmount.text.toString()
            val invoiceNo = binding.etInvoiceNo.text.toString()
            val invoiceDate = binding.tvInvoiceDateValue.text.toString()

            if (validation(
                    customerName,
                    distributorName,
                    invoiceAmount,
                    invoiceNo,
                    invoiceDate
                )
            ) {
                // Both the request id and an invoice type are required; the type comes from the
                // loaded details or from the attachment chooser, and with either null the click
                // does nothing after validation.
                requestId?.let { id ->
                    invoiceFileType?.let { invoiceType ->
                        sendReSubmitRequest(
                            id,
                            customerName,
                            distributorName,
                            invoiceNo,
                            invoiceAmount,
                            invoiceDate,
                            invoiceType,
                            branchId.toString()
                        )
                    }
                }
            }
        }


    }

    /**
     * Only the positive button sends the cancel; the negative one just closes the dialog.
     */
    private fun cancelAlert() {
        val builder = MaterialAlertDialogBuilder(this, R.style.AlertDialogThemeCustom)
            .setTitle("Cancel Request?")
            .setMessage("Are you sure want to cancel the request?")
            .setNegativeButton("Cancel") { dialog, which ->
                dialog.dismiss()
            }
            .setPositiveButton("Yes") { dialog, which ->
                cancelRequest()
                dialog.dismiss()
            }
        builder.show()
    }

    /**
     * Fields are checked in a fixed order and only the first empty one is reported, so at most one
     * toast is shown per attempt. A string of spaces is not empty here and passes.
     */
    private fun validation(
        customerName: String?,
        distributorName: String?,
        invoiceAmount: String?,
        invoiceNo: String?,
        invoiceDate: String?
    ): Boolean {
        var isValid = false

        if (TextUtils.isEmpty(customerName)) {
            errorToastMessage(this, "Please enter customer name.")
        } else if (TextUtils.isEmpty(distributorName)) {
            errorToastMessage(this, "Please enter distributor name.")
        } else if (TextUtils.isEmpty(invoiceAmount)) {
            errorToastMessage(this, "Please enter invoice amount.")
        } else if (TextUtils.isEmpty(invoiceNo)) {
            errorToastMessage(this, "Please enter invoice No.")
        } else if (TextUtils.isEmpty(invoiceDate)) {
            errorToastMessage(this, "Please select invoice date.")
        } else {
            isValid = true
        }

        return isValid
    }

    /**
     * Each call starts a fetch and then attaches the observer that drives the progress, error and
     * content views.
     */
    private fun fetchRequestDetails() {
        auth?.let { authHeader ->
            requestId?.let { requestId ->

                val reqBody = com.jaltadex.hager.data.model.RequestBody(
                    authHeader,
                    requestId
                )

                viewModel.fetchRequestDetails(reqBody)
                subscribeToObserversRequestDetails()
            }
        }
    }

    /**
     * Also used as the retry action of the cancel error snackbar, so a retry repeats the whole
     * request and observer setup.
     */
    fun cancelRequest() {
        auth?.let { authHeader ->
            requestId?.let { requestId ->
                val reqBody = com.jaltadex.hager.data.model.RequestBody(
                    authHeader,
                    requestId
                )

                viewModel.cancelRequest(reqBody)
                subscribeToObserversCancelRequest()
            }
        }
    }

    /**
     * Every text field travels as its own form part. Files go under the repeated name
     * "invoice_files[]", one part per file; with no new attachment the list is empty and only the
     * text parts are sent.
     */
    private fun sendReSubmitRequest(
        requestId: String,
        companyName: String,
        distributorName: String,
        invoiceNo: String,
        invoiceAmount: String,
        invoiceDate: String,
        invoiceType: String,
        branchId: String
    ) {

        val requestIdPart = createPartFromString(requestId)
        val companyNamePart = createPartFromString(companyName)
        val distributorNamePart = createPartFromString(distributorName)
        val invoiceNoPart = createPartFromString(invoiceNo)
        val invoiceAmountPart = createPartFromString(invoiceAmount)
        val invoiceDatePart = createPartFromString(invoiceDate)
        val invoiceTypePart = createPartFromString(invoiceType)
        val branchIdPart = createPartFromString(branchId)

        val invoiceFiles = mutableListOf<MultipartBody.Part>()

        if (reSubmitInvoiceFilesArray.isNotEmpty()) {
            for (fileItem in reSubmitInvoiceFilesArray) {
                // Entries without a file path are skipped instead of failing the whole upload.
                val file = File(fileItem.imageFilePath ?: continue)
                val req: okhttp3.RequestBody = file.asRequestBody("multipart/form-data".toMediaType())
                invoiceFiles.add(MultipartBody.Part.createFormData("invoice_files[]", file.name, req))
            }
        }

        auth?.let { authHeader ->
            val reqBody = ResubmitRequestBody(
                authHeader,
                requestIdPart,
                companyNamePart,
                distributorNamePart,
                invoiceNoPart,
                invoiceAmountPart,
                invoiceDatePart,
                invoiceTypePart,
                branchIdPart,
                invoiceFiles
            )

            viewModel.resubmitRequestFields(reqBody)
            subscribeToObserversResubmit()
        }
    }

    //Cancel Request Response
    private fun subscribeToObserversCancelRequest() {
        // Acts only when getContentIfNotHandled yields a value; on success the server's status
        // string must equal "true" exactly, or the message is shown as an error and the screen
        // stays open.
        viewModel.getCancelRequestResponse().observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is Resource.Success -> {

                        binding.includeProgress.root.hide()

                        result.data?.let {
                            if (it.status == "true") {
                                successToastMessage(
                                    this,
                                    it.message ?: "Request Cancelled"
                                )

                                // Result code 2 tells the launching screen that the request
                                // changed; the same code is used after a resubmit.
                                setResult(2, Intent())

                                finish()
                            } else {
                                errorToastMessage(
                                    this,
                                    it.message ?: "Failed"
                                )
                            }
                        }
                    }
                    is Resource.Error -> {
                        binding.includeProgress.root.hide()
                        val snackbar =
                            Snackbar.make(
                                binding.root,
                                result.message ?: "Something went wrong, Please try again!",
                                Snackbar.LENGTH_LONG
                            )
                        // Retry reruns cancelRequest directly without asking for confirmation
                        // again.
                        snackbar.action("RETRY") { cancelRequest() }

                        snackbar.setActionTextColor(Color.WHITE)
                        snackbar.view.setBackgroundColor(Color.parseColor("#C62828"))
                        snackbar.show()
                    }

                    is Resource.Loading -> {
                        binding.includeProgress.root.show()
                    }
                }
            }
        })
    }

    //Request Details Response
    private fun subscribeToObserversRequestDetails() {
        // Loading hides the content behind the progress view; Success restores it through
        // hideProgressBar before setRequestDetailsData, so the status rules there get the last
        // word on which buttons stay visible.
        viewModel.getRequestDetailsResponse().observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is Resource.Success -> {

                        hideProgressBar()

                        result.data?.let {

                            // A response whose status is not "true" goes to the same error view as
                            // a failed call, using its message or a default text.
                            if (it.status == "true") {
                                it.data?.let { data ->
                                    setRequestDetailsData(data)
                                }
                            } else {
                                val message =
                                    it.message ?: getString(R.string.something_wrong_try_again)
                                showErrorMsg(message)
                            }
                        }
                    }
                    is Resource.Error -> {
                        val message =
                            result.message ?: getString(R.string.something_wrong_try_again)
                        showErrorMsg(message)
                    }

                    is Resource.Loading -> {
                        showProgressBar()
                    }
                }
            }
        })
    }

    //Resubmit Request Response
    fun subscribeToObserversResubmit() {
        // Earlier observers of the resubmit response are removed first, so one submit result is
        // handled by a single observer even after several submits.
        viewModel.getResubmitRequestResponse().removeObservers(this)
        viewModel.getResubmitRequestResponse().observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is Resource.Success -> {
                        binding.includeProgress.root.hide()
                        result.data?.let {
                            if (it.status == "true") {
                                successToastMessage(
                                    this,
                                    it.message ?: "Request Resubmitted"
                                )

                                setResult(2, Intent())

                                finish()
                            } else {
                                errorToastMessage(
                                    this,
                                    it.message ?: "Failed"
                                )
                            }
                        }
                    }
                    is Resource.Error -> {
                        binding.includeProgress.root.hide()
                        val snackbar =
                            Snackbar.make(
                                binding.root,
                                result.message ?: "Something went wrong, Please try again!",
                                Snackbar.LENGTH_LONG
                            )
                        // Retrying through the submit button validates the current form again
                        // before sending.
                        snackbar.action("RETRY") { binding.btSubmit.performClick() }

                        snackbar.setActionTextColor(Color.WHITE)
                        snackbar.view.setBackgroundColor(Color.parseColor("#C62828"))
                        snackbar.show()
                    }

                    is Resource.Loading -> {
                        binding.includeProgress.root.show()
                    }
                }
            }
        })
    }

    private fun createPartFromString(string: String): okhttp3.RequestBody {
        // Wraps a plain string as a form-data request body for one multipart field.
        return string.toRequestBody(MultipartBody.FORM)
    }

    /**
     * Fills the form from the server data and then shows or hides views by status. Statuses not
     * listed fall into the empty else branch and keep whatever layout hideProgressBar left.
     */
    private fun setRequestDetailsData(data: RequestData) {
        binding.tvCompanyNameValue.text = data.customerName
        binding.etDistriName.setText(data.distributorName)
        binding.etInvoiceAmount.setText(data.invoiceAmount)
        binding.etInvoiceNo.setText(data.invoiceNo)
        binding.tvInvoiceDateValue.text = data.invoiceDate
        binding.tvCommentsValue.text = data.comments
        invoiceFileType = data.invoiceType
        // Appended, not replaced: every successful load adds its files to the existing list.
        data.invoiceFiles?.let { invoiceFilesFromApi.addAll(it) }
        TextViewCompat.setTextAppearance(binding.tvInvoiceDateValue, R.style.normalTextBold)

        // Only "Hold" makes the fields editable, enables the date picker and shows the attach and
        // submit controls. "New" and "Resubmit" offer only cancelling, "Rejected" shows the
        // comments read-only, and "Approved" and "Cancelled" hide the whole button bar.
        when (data.status) {
            "New" -> {
                //Hidden
                binding.tvComments.hide()
                binding.tvCommentsValue.hide()
                binding.line6.hide()
                binding.llAttachUpdatedInvoice.hide()
                binding.btSubmit.hide()

                //Show
                binding.btCancelRequest.show()
                binding.cslBtnLayout.show()

                setEditable(false)
            }

            "Approved" -> {
                //Hidden
                binding.tvComments.hide()
                binding.tvCommentsValue.hide()
                binding.line6.hide()
                binding.llAttachUpdatedInvoice.hide()
                binding.cslBtnLayout.hide()

                setEditable(false)
            }

            "Rejected" -> {
                //Hidden
                binding.llAttachUpdatedInvoice.hide()
                binding.cslBtnLayout.hide()

                //Show
                binding.tvComments.show()
                binding.tvCommentsValue.show()
                binding.line6.show()
                setEditable(false)
            }
            "Resubmit" -> {
                //Hidden
                binding.btSubmit.hide()
                binding.tvComments.hide()
                binding.tvCommentsValue.hide()
                binding.line6.hide()
                binding.llAttachUpdatedInvoice.hide()

                //Show
                binding.btCancelRequest.show()
                binding.cslBtnLayout.show()

                setEditable(false)
            }
            "Hold" -> {
                //Show
                binding.tvComments.show()
                binding.tvCommentsValue.show()
                binding.line6.show()
                binding.llAttachUpdatedInvoice.show()
                binding.btSubmit.show()
                binding.btCancelRequest.show()

                binding.cslBtnLayout.show()

                invoiceDateClick = true

                // The selectable style marks the date as tappable only in the "Hold" state; the
                // line above the switch sets the plain bold style for every other case.
                TextViewCompat.setTextAppearance(binding.tvInvoiceDateValue, R.style.SelectableItemBackground)

                setEditable(true)
            }
            "Cancelled" -> {
                //Hidden
                binding.tvComments.hide()
                binding.tvCommentsValue.hide()
                binding.line6.hide()
                binding.llAttachUpdatedInvoice.hide()
                binding.cslBtnLayout.hide()

                setEditable(false)
            }
            else -> {

            }
        }
    }

    /**
     * Turning off focus, click and cursor keeps the loaded text visible while the user can't edit
     * it; all three edit fields always change together.
     */
    private fun setEditable(value: Boolean) {
        binding.etDistriName.isFocusable = value
        binding.etDistriName.isClickable = value
        binding.etDistriName.isCursorVisible = value

        binding.etInvoiceAmount.isFocusable = value
        binding.etInvoiceAmount.isClickable = value
        binding.etInvoiceAmount.isCursorVisible = value

        binding.etInvoiceNo.isFocusable = value
        binding.etInvoiceNo.isClickable = value
        binding.etInvoiceNo.isCursorVisible = value
    }

    /**
     * Shows the content and button bar again and clears both error layouts; the status handling
     * may hide parts of the button bar afterwards.
     */
    private fun hideProgressBar() {
        binding.includeProgress.root.hide()
        binding.layoutNetworkError.root.hide()
        binding.layoutServerError.root.hide()

        binding.nestedScrollView.show()
        binding.cslBtnLayout.show()
    }

    private fun showProgressBar() {
        binding.includeProgress.root.show()

        binding.layoutNetworkError.root.hide()
        binding.layoutServerError.root.hide()

        binding.nestedScrollView.hide()
        binding.cslBtnLayout.hide()
    }

    /**
     * Only an exact match of "No Internet Connection" picks the network error layout; any other
     * message, including the default, shows the server error layout.
     */
    private fun showErrorMsg(message: String) {
        binding.includeProgress.root.hide()
        binding.nestedScrollView.hide()
        binding.cslBtnLayout.hide()

        if (message == "No Internet Connection") {
            binding.layoutNetworkError.root.show()
            binding.layoutServerError.root.hide()
        } else {
            binding.layoutNetworkError.root.hide()
            binding.layoutServerError.root.show()
        }
    }

    /**
     * Either choice first clears previously chosen files, so one resubmit never mixes a PDF with
     * images, and it sets invoiceFileType before the picker opens.
     */
    private fun chooseDocumentTypeAlert() {
        MaterialAlertDialogBuilder(this, R.style.AlertDialogThemeCustom)
            .setTitle("Select Invoice Type")
            .setItems(arrayOf("PDF", "Image")) { _, which ->
                when (which) {
                    // Item 0 is "PDF" and item 1 is "Image", matching the order of the array
                    // above.
                    0 -> {
                        reSubmitInvoiceFilesArray.clear()

                        invoiceFileType = "pdf"
                        openPdfFile()
                    }
                    1 -> {
                        reSubmitInvoiceFilesArray.clear()

                        invoiceFileType = "image"

                        val intent = Intent(this, ImageAddingActivity::class.java)
                        resultLauncher.launch(intent)
                    }
                }
            }
            .create()
            .show()
    }

    /**
     * Registered as a field initializer for the same reason as openPicker. Only result code 2 from
     * the image screen is accepted; any other code, such as a back press, leaves the list empty.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 2) {
                result.data?.getParcelableArrayListExtra<FileItem>("invoiceFilesArray")?.let {
                    reSubmitInvoiceFilesArray.addAll(it)
                    binding.tvAttachUpdateInvoice.text = getString(R.string.invoice_attached)
                }
            }
        }

    private fun openPdfFile() {
        openPicker.launch("application/pdf")
    }

    private fun handleUri(uri: Uri?) {
        // uri is null when the user leaves the picker without choosing a file.
        Log.d("FILE_RESULT", "handlePdf: ${uri?.path}")
        if (uri != null) {

            val documentFile = DocumentFile.fromSingleUri(this@RequestDetailsActivity, uri)

            // The cache name comes from the document's display name; when the Uri can't be
            // resolved, the name passed on is null.
            var cacheFile = cacheFileFor(documentFile?.name)
            if (cacheFile == null) {
                Log.e(TAG, "handleUri: invalid file name")
                return
            }
            // Copies the content into the cache because the multipart body is built from a File
            // path, not a content Uri. A copy that fails is not attached.
            cacheFile = createFileToUpload(uri, cacheFile) ?: return

            // The absolute cache path is what sendReSubmitRequest later turns into a File to
            // upload.
            val cachedFilePath = cacheFile.absolutePath

            binding.tvAttachUpdateInvoice.text = getString(R.string.invoice_attached)
            val item = FileItem(imageFilePath = cachedFilePath, imageUri = uri)
            // Added after the list was cleared by the chooser, so each PDF selection leaves
            // exactly one entry.
            reSubmitInvoiceFilesArray.add(item)

            Log.d(TAG, "handleUri: $cachedFilePath")
        } else {
            Log.e(TAG, "handleUri: Cancelled ")
        }
    }

    private fun cacheFileFor(name: String?): File? {
        // Only the last path segment of the name is kept, and a null name becomes the file name
        // "null". A name of ".." resolves to the parent of cacheDir, fails the canonical check and
        // yields null, so the copy can only land directly inside cacheDir.
        val child = File(cacheDir, File(name.toString()).name)
        return if (child.canonicalFile.parentFile == cacheDir.canonicalFile) child else null
    }

    /**
     * A later pick with the same display name overwrites the earlier copy, because
     * FileOutputStream truncates the existing file.
     */
    private fun createFileToUpload(uri: Uri, file: File): File? {

        // openInputStream can return null. The !! below then throws, and the catch gives null.
        val inputStream: InputStream? = contentResolver.openInputStream(uri)
        try {
            val output = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                var read: Int = -1
                // Copies in 1024-byte chunks until read returns 0 or -1; only the bytes actually
                // read are written.
                while (inputStream!!.read(buffer).also({ read = it }) > 0) {
                    output.write(buffer, 0, read)
                }
            } finally {
                // Closed in its own finally so the output file is released even when a read or
                // write throws.
                output.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            try {
                inputStream?.close() //Just to make sure no leaks by java stream
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Returned only after the whole stream has been copied; every failure path above returns
        // null instead.
        return file
    }



}
