/*
 * Collects an invoice request (company, distributor, amount, number, date and attached invoice
 * files) and submits it as a multipart upload through AddNewRequestViewModel. The company name,
 * token and branch come from SessionSaveUser when the screen is created. Attachments come either
 * from a PDF picked through the system content picker and copied into the cache, or as a FileItem
 * list returned by ImageAddingActivity, and both land in invoiceFilesArray. Submit validates the
 * fields, builds one form part per field and one file part per attachment, and hands them to the
 * view model. It then observes the response to show progress, report errors with a retry, or
 * finish with result code 2.
 */
package com.jaltadex.hager.ui.activity

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.documentfile.provider.DocumentFile
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.FileItem
import com.jaltadex.hager.data.model.NewRequestBody
import com.jaltadex.hager.databinding.ActivityAddNewRequestBinding
import com.jaltadex.hager.ui.viewmodel.AddNewRequestViewModel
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
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class AddNewRequestActivity : Hilt_AddNewRequestActivity() {

    /**
     * Scoped to this activity by viewModels(), so the view model and its response LiveData outlive
     * configuration changes.
     */
    private val viewModel: AddNewRequestViewModel by viewModels()
    private val TAG = "AddNewRequestActivity"

    /**
     * Built in init as "Bearer " plus the session token, and passed as the first argument of
     * NewRequestBody.
     */
    private var auth: String?= null
    private var branchId: String?= null
    private lateinit var binding : ActivityAddNewRequestBinding

    /**
     * Set whenever a type is chosen in the dialog, and sent as "image" or "pdf" through
     * getDocumentType; it stays IMAGE until a choice is made.
     */
    private var invoiceFileType : InvoiceFileType = InvoiceFileType.IMAGE

    /**
     * Cleared whenever a type is chosen, so one request never mixes PDFs and images; submit is
     * refused while it is empty.
     */
    private val invoiceFilesArray = ArrayList<FileItem>()

    /**
     * handleUri gets the chosen Uri, or null when the picker is cancelled.
     */
    private val openPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        handleUri(uri)
    }

    /**
     * Only result code 2 is read: the FileItem list under the extra invoiceFilesArray is appended
     * and the label marks the invoice as attached. Any other code leaves the list empty, since the
     * dialog cleared it before launching.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == 2) {
            val data: Intent? = result.data
            val docs = data?.getParcelableArrayListExtra<FileItem>("invoiceFilesArray")
            if (docs != null) {
                invoiceFilesArray.addAll(docs)
                binding.tvAttachFile.text = getString(R.string.invoice_attached)
            }
        }
    }

    /**
     * Reset to today on every tap of the date field, so the picker always opens on today rather
     * than on the last chosen day.
     */
    private var mYearInvoice = 0
    private var mMonthInvoice: Int = 0
    private var mDayInvoice: Int = 0

    enum class InvoiceFileType{
        IMAGE, PDF
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddNewRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    /**
     * Must run after binding is assigned, because it writes into the views before wiring the
     * listeners.
     */
    private fun init(){
        auth = "Bearer " + SessionSaveUser.getInstance(this)?.user?.token
        val companyName = SessionSaveUser.getInstance(this)?.user?.company
        // Falls back to an empty string when no branch is stored.
        branchId = SessionSaveUser.getInstance(applicationContext)?.getSharedString("branchId","")
        println("----->branchId$branchId")
        binding.tvCompanyNameValue.text = companyName
        binding.includeToolbar.tvToolbarTitle.text = getString(R.string.add_new_request)

        onEvents()
    }

    private fun onEvents() {
        // Invoice Amount number only
        binding.etInvoiceAmount.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Runs only when the field loses focus, so typing is not interrupted; an empty
                // field is left alone.
                val amount = binding.etInvoiceAmount.text.toString()
                if (amount.isNotEmpty()) {
                    // Drops the fraction, so "12.7" becomes "12". A negative value floors away
                    // from zero, so "-2.5" becomes "-3". Text that is no number, such as ".",
                    // is cleared.
                    val wholeAmount = binding.etInvoiceAmount.text.toString().toDoubleOrNull()?.let { Math.floor(it) }
                    // Values beyond the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE in
                    // toInt.
                    binding.etInvoiceAmount.setText(wholeAmount?.toInt()?.toString() ?: "")
                }
            }
        }



        binding.includeToolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.llAttachFile.setOnClickListener {
            chooseDocumentTypeAlert()
        }


        binding.tvInvoiceDateValue.setOnClickListener {
                val calendar: Calendar = Calendar.getInstance()
                mYearInvoice = calendar.get(Calendar.YEAR)
                mMonthInvoice = calendar.get(Calendar.MONTH)
                mDayInvoice = calendar.get(Calendar.DAY_OF_MONTH)

                val datePickerDialog = DatePickerDialog(
                    this,
                    { view, year, monthOfYear, dayOfMonth ->

                        val format = SimpleDateFormat("yyyy-MM-dd")

                        // monthOfYear is zero based, hence the plus one. The text is first built
                        // unpadded, then parsed and reformatted with yyyy-MM-dd, so month index 2
                        // and day 5 end as -03-05 rather than -3-5.
                        binding.tvInvoiceDateValue.text =("$year" + "-" + (monthOfYear.plus(1)) + "-" + ("" + dayOfMonth))

                        val date: Date =
                            format.parse(binding.tvInvoiceDateValue.text.toString())

                        binding.tvInvoiceDateValue.text = format.format(date)

                    },
                    mYearInvoice,
                    mMonthInvoice,
                    mDayInvoice
                )
                // Caps the picker one second before now, so no future day can be chosen.
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000
                datePickerDialog.show()
        }

        binding.btSubmit.setOnClickListener {

            val companyName = binding.tvCompanyNameValue.text.toString()
            val distributorName = binding.etDistriName.text.toString()
            val invoiceAmount = binding.etInvoiceAmount.text.toString()
            val invoiceNo = binding.etInvoiceNo.text.toString()
            val invoiceDate = binding.tvInvoiceDateValue.text.toString()

            // The date sent is the padded text shown in the field, and an untouched field is empty
            // and fails validation.
            if (validation(companyName, distributorName, invoiceAmount, invoiceNo, invoiceDate)){
                // invoiceNo comes before invoiceAmount here to match sendNewRequest, unlike the
                // order used for validation.
                sendNewRequest(companyName, distributorName, invoiceNo, invoiceAmount, invoiceDate, getDocumentType(invoiceFileType), branchId.toString())
            }
        }
    }

    private fun getDocumentType(fileType: InvoiceFileType): String{
        return when(fileType){
            InvoiceFileType.IMAGE -> "image"
            InvoiceFileType.PDF -> "pdf"
        }
    }

    private fun validation(
        customerName: String,
        distributorName: String,
        invoiceAmount: String,
        invoiceNo: String,
        invoiceDate: String,
    ): Boolean{
        // Checks run in order and stop at the first failure, so each tap shows at most one toast;
        // the attachment check comes last.
        return when {

            TextUtils.isEmpty(customerName) -> {
                errorToastMessage(this, "Please enter company name.")
                false
            }

            TextUtils.isEmpty(distributorName) -> {
                errorToastMessage(this,"Please enter distributor name.")
                false
            }

            TextUtils.isEmpty(invoiceAmount) -> {
                errorToastMessage(this,"Please enter invoice amount.")
                false
            }

            TextUtils.isEmpty(invoiceNo) -> {
                errorToastMessage(this,"Please enter invoice No.")
                false
            }

            TextUtils.isEmpty(invoiceDate) -> {
                errorToastMessage(this,"Please select invoice date.")
                false
            }

            invoiceFilesArray.isEmpty() -> {
                errorToastMessage(this,"Please attach invoice files.")
                false
            }

            else -> true
        }
    }

    private fun sendNewRequest(
        companyName: String,
        distributorName: String,
        invoiceNo: String,
        invoiceAmount: String,
        invoiceDate: String,
        invoiceType: String,
        branchId: String
    ){
        // Each text field becomes its own form part; invoiceType carries "image" or "pdf".
        val customerNamePart = createPartFromString(companyName)
        val distributorNamePart = createPartFromString(distributorName)
        val invoiceNoPart = createPartFromString(invoiceNo)
        val invoiceAmountPart = createPartFromString(invoiceAmount)
        val invoiceDatePart = createPartFromString(invoiceDate)
        val fileType = createPartFromString(invoiceType)
        val branch = createPartFromString(branchId)

        val multiPartArray = ArrayList<MultipartBody.Part>()
        for (fileItem in invoiceFilesArray){
            // Items without a path are skipped. Each file is sent under the repeated field
            // invoice_files[] with its own file name and media type multipart/form-data.
            fileItem.imageFilePath?.let { path ->
                val file = File(path)
                val requestBody: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val partBody = MultipartBody.Part.createFormData("invoice_files[]", file.name, requestBody)
                multiPartArray.add(partBody)
            }
        }
        if (auth != null) {
            // Arguments are positional, so their order must follow the NewRequestBody constructor.
            val newRequestFields = NewRequestBody(
                 auth.toString(),
                 customerNamePart,
                 distributorNamePart,
                 invoiceNoPart,
                 invoiceAmountPart,
                 invoiceDatePart,
                 fileType,
                 branch,
                 multiPartArray,
            )
            println("---->newrequestbody$newRequestFields")
            viewModel.sendNewRequestFields(newRequestFields)
            // Every submit replaces the observer.
            subscribeToObservers()
        }
    }

    /**
     * MultipartBody.FORM gives each text part the multipart/form-data media type.
     */
    private fun createPartFromString(text: String) = text.toRequestBody(MultipartBody.FORM)


    private fun chooseDocumentTypeAlert(){

        MaterialAlertDialogBuilder(this, R.style.AlertDialogThemeCustom)
            .setTitle("Select Invoice Type")
            .setItems(arrayOf<CharSequence>("PDF","Image"))
            { _, which ->
                when (which) {
                    // Index 0 is PDF and 1 is Image, matching the order of the items array.
                    0 -> {
                        // Every PDF pick passes through here, so the list holds at most one PDF at
                        // a time.
                        invoiceFilesArray.clear()
                        invoiceFileType = InvoiceFileType.PDF
                       openPdfFile()
                    }
                    1 -> {
                        invoiceFilesArray.clear()
                        invoiceFileType = InvoiceFileType.IMAGE
                        val intent = Intent(this, ImageAddingActivity::class.java)
                        resultLauncher.launch(intent)
                    }
                }
            }
            .create()
            .show()
    }

    private fun openPdfFile(){
        openPicker.launch("application/pdf")
    }

    private fun handleUri(uri : Uri?){
        Log.d("FILE_RESULT", "handlePdf: ${uri?.path}")
        if (uri!=null){
            val documentFile = DocumentFile.fromSingleUri(this,uri)
            // File(name).name keeps only the last path segment, so a name like a/b.pdf is stored
            // as b.pdf in cacheDir. A name that still resolves elsewhere, such as .., fails the
            // canonical parent check and nothing is attached.
            val outputFile = File(cacheDir, File("${documentFile?.name}").name)
            if (outputFile.canonicalFile.parentFile != cacheDir.canonicalFile) {
                Log.e(TAG, "handleUri: invalid file name")
                return
            }
            // The content is copied into the app cache so the upload can read it as a plain File.
            // A copy that fails is not attached.
            val fileToUpload = createFileToUpload(uri, outputFile) ?: return
            val cachedFilePath = fileToUpload.absolutePath
            binding.tvAttachFile.text = getString(R.string.invoice_attached)
            // The original Uri is kept beside the cached path; the upload reads only the path.
            invoiceFilesArray.add(FileItem(cachedFilePath, uri))
            Log.d(TAG, "handleUri: $cachedFilePath")
        }else{
            Log.e(TAG, "handleUri: Cancelled ", )
        }
    }



    private fun createFileToUpload(
        pdfUri: Uri,
        outputFile: File
    ) : File? {
        // Copies in 1 KB chunks until read returns 0 or less, meaning end of stream. A copy that
        // fails gives null.
        val inputStream = contentResolver.openInputStream(pdfUri)
        var targetOutputStream: OutputStream? = null
          try{
              // An existing cache file with the same name is overwritten, because FileOutputStream
              // truncates by default.
              targetOutputStream = FileOutputStream(outputFile)
              val buffer = ByteArray(1024)
              var bytesRead: Int
              while (inputStream!!.read(buffer).also { bytesRead = it } > 0) {
                  targetOutputStream.write(buffer, 0, bytesRead)

              }
          }catch (e: Exception){
              e.printStackTrace()
              return null
          }finally {
              // Both streams are closed whether or not the copy succeeded. A failure while closing
              // is only printed, and a successful copy is still returned.
              try {
                  targetOutputStream?.close()
                  inputStream?.close()
              }catch (e: IOException) {
                  e.printStackTrace()
              }
          }
        return outputFile
    }

    fun subscribeToObservers() {
        // Observers from an earlier submit are removed first, so a single response is not handled
        // by several observers.
        viewModel.newRequestResponse.removeObservers(this)
        viewModel.newRequestResponse.observe(this) {
            // Only content not yet handled is acted on, so an event is processed once.
            it.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is Resource.Success -> {
                        // Progress is hidden on every outcome except Loading; when data is null,
                        // nothing else changes on screen.
                        hide(binding.includeProgress.root)
                        result.data?.let { data ->
                            if (data.status.equals("true")) {
                                successToastMessage(this, data.message ?: "Your request is submitted")
                                // The caller receives result code 2 with an empty Intent on
                                // success.
                                setResult(2, Intent())
                                finish()
                            } else {
                                errorToastMessage(this, data.message ?: "Your request failed")
                            }
                        }
                    }
                    is Resource.Error -> {
                        hide(binding.includeProgress.root)
                        val snackbar = Snackbar.make(
                            binding.root,
                            result.message ?: "Something went wrong, Please try again!",
                            Snackbar.LENGTH_LONG
                        )
                        // Retry goes through the submit click handler, so the fields are validated
                        // again and the file parts are rebuilt from the current list.
                        snackbar.action(
                            "RETRY"
                        ) {
                            // Retry submits again, so the request is sent anew.
                            binding.btSubmit.performClick()
                        }
                        snackbar.apply {
                            setActionTextColor(Color.WHITE)
                            view.setBackgroundColor(Color.parseColor("#C62828"))
                        }.show()
                    }
                    is Resource.Loading -> {
                        // The progress overlay stays visible until a Success or Error result hides
                        // it.
                        show(binding.includeProgress.root)
                    }
                }
            }
        }
    }

}
