/*
 * Lets the user attach either a front and back image or a single PDF, choose an expiry date, and
 * upload them together with the document type taken from the launching intent. The shared field
 * docFileType controls the flow: each attach button sets it before opening a picker, and handleUri
 * reads it when the result arrives to decide where the path is stored. Images go from ImagePicker
 * into onActivityResult, then through the cropper, and end in handleUri. PDFs go from the
 * GetContent launcher to handleUri, which copies them into cacheDir. Submit validates the inputs
 * for the current mode, uploadDoc builds the multipart parts and hands them to the view model, and
 * the observer either finishes the activity or shows an error.
 */
package com.jaltadex.hager.ui.activity

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.snackbar.Snackbar
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.DocUploadBody
import com.jaltadex.hager.databinding.ActivityDocUploadBinding
import com.jaltadex.hager.ui.viewmodel.DocumentsUploadViewModel
import com.jaltadex.hager.utils.ImagePickerDialog
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.action
import com.jaltadex.hager.utils.customAlert
import com.jaltadex.hager.utils.errorToastMessage
import com.jaltadex.hager.utils.getUriFromContentUri
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.logThis
import com.jaltadex.hager.utils.printFileSizeInMb
import com.jaltadex.hager.utils.shortToast
import com.jaltadex.hager.utils.show
import com.jaltadex.hager.utils.successToastMessage
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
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
class DocsUploadActivity: Hilt_DocsUploadActivity(), ImagePickerDialog {

    /**
     * Tag used by the Log calls in handleUri.
     */
    private val TAG = "DocsUploadActivity"
    /**
     * Set in onCreate before init runs, and read through safe calls everywhere else.
     */
    private var binding: ActivityDocUploadBinding? = null
    private val viewModel : DocumentsUploadViewModel by viewModels()

    /**
     * Read from the "DOC_TYPE" intent extra. If it is missing, submit passes validation but
     * uploads nothing, because uploadDoc is only called inside docType?.let.
     */
    private var docType : String? = null

    /**
     * Filled with today's values each time the date field is tapped and used as the picker's
     * starting selection. The month is Calendar's zero-based value.
     */
    private var mDayExpiry = 0
    private var mMonthExpiry = 0
    private var mYearExpiry: Int = 0

    /**
     * Set by handleUri when a side is attached, and reset to null when the user agrees to clear
     * images in docTypeChange.
     */
    private var imageFrontSidePath :String? = null
    private var imageBackSidePath :String? = null
    /**
     * Absolute path of the PDF's copy in cacheDir, not the picked content Uri.
     */
    private var pdfFilePath: String? = null
    /**
     * Built as a non-null string template in init, so the auth?.let in uploadDoc always runs after
     * init.
     */
    private var auth : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before init, because init and the listeners it installs touch
        // views.
        binding = ActivityDocUploadBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        init()
    }
    private fun init() {
        docType = intent.getStringExtra("DOC_TYPE")
        binding?.includeToolbar?.tvToolbarTitle?.hide()
        auth = "Bearer ${SessionSaveUser.getInstance(this)?.user?.token}"
        // The screen starts in image mode with the front side targeted. No path is set yet, so
        // docTypeChange shows no clear-prompt here.
        docFileType = DocFileType.IMAGE(ImageSide.FrontSide)
        docTypeChange(docFileType)
        handleEvents()
    }

    private fun handleEvents() {
        binding?.includeToolbar?.ivBack?.setOnClickListener { onBackPressed() }

        // The mode toggles only restyle the screen and switch mode; they open no picker.
        binding?.llImage?.setOnClickListener {
            docFileType = DocFileType.IMAGE(ImageSide.FrontSide)
            docTypeChange(docFileType)
        }

        binding?.llPdf?.setOnClickListener {
            docFileType = DocFileType.PDF
            docTypeChange(docFileType)
        }

        // The side is set before the camera opens, so the cropped result that later reaches
        // handleUri is stored for this side.
        binding?.llFrontSide?.setOnClickListener {
            docFileType = DocFileType.IMAGE(ImageSide.FrontSide)
            openCamera()
        }

        binding?.llBackSide?.setOnClickListener {
            docFileType = DocFileType.IMAGE(ImageSide.BackSide)
            openCamera()
        }

        // Selecting PDF mode here does not call docTypeChange, so no clear-prompt appears.
        binding?.llChooseDocument?.setOnClickListener {
            docFileType = DocFileType.PDF
            openPdfFile()
        }

        binding?.tvExpiredDate?.setOnClickListener {
            // The picker always opens on today, not on a date chosen earlier.
            val calendar = Calendar.getInstance()
            mYearExpiry = calendar.get(Calendar.YEAR)
            mMonthExpiry = calendar.get(Calendar.MONTH)
            mDayExpiry = calendar.get(Calendar.DAY_OF_MONTH)


            val datePickerDialog =
                DatePickerDialog(this,
                    { _, year, monthOfYear, dayOfMonth -> // Display Selected date in textbox
                        val format = SimpleDateFormat("yyyy-MM-dd")
                        // monthOfYear is zero-based, so 1 is added. The text is first written
                        // unpadded, then parsed and reformatted so single-digit months and days
                        // get a leading zero.
                        binding?.tvExpiredDate?.text = "$year-${monthOfYear + 1}-$dayOfMonth"
                        val date: Date = format.parse(binding?.tvExpiredDate?.text.toString())
                        binding?.tvExpiredDate?.text = format.format(date)
                    }, mYearExpiry, mMonthExpiry, mDayExpiry
                )

            // One second before now, so today stays selectable and earlier days are not.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
            datePickerDialog.show()
        }

        binding?.btSubmit?.setOnClickListener {
            val expDate = binding?.tvExpiredDate?.text.toString()
            // Checks run in order and only the first failure is shown: front, back, date for
            // images, and file, date for PDF. With a null docFileType nothing happens.
            when(docFileType) {
                is DocFileType.IMAGE -> {
                    when {
                        imageFrontSidePath.isNullOrEmpty() -> {
                            errorToastMessage(this, "Please select image front side.")
                        }
                        imageBackSidePath.isNullOrEmpty() -> {
                            errorToastMessage(this, "Please select image back side.")
                        }
                        expDate.isEmpty() -> {
                            errorToastMessage(this, "Please select expiry date")
                        }
                        else -> {
                            // "image" is sent as the type part. Both image paths are known to be
                            // non-empty here.
                            docType?.let { uploadDoc(expiryDate = expDate, docType = it, type = "image") }
                        }
                    }
                }
                is DocFileType.PDF -> {
                    when {
                        pdfFilePath.isNullOrEmpty() -> {
                            errorToastMessage(this, "Please select pdf file")
                        }
                        expDate.isEmpty() -> {
                            errorToastMessage(this, "Please select expiry date")
                        }
                        else -> {
                            // "pdf" is sent as the type part.
                            docType?.let { uploadDoc(expiryDate = expDate, docType = it, type = "pdf") }
                        }
                    }
                }
                else -> {

                }
            }
        }

    }

    /**
     * IMAGE records which side the next picked image belongs to. PDF has no further state.
     */
    sealed class DocFileType {
        data class IMAGE(val side: ImageSide): DocFileType()
        object PDF: DocFileType()
    }

    sealed class ImageSide {
        object FrontSide : ImageSide()
        object BackSide : ImageSide()
    }

    /**
     * Current mode and target, written by the buttons and read by handleUri and the submit
     * listener.
     */
    private var docFileType :DocFileType? = null

    /**
     * Restyles the two toggles and shows the pickers for the chosen mode. If a file of the other
     * kind is attached, it asks whether to clear it. On Cancel the old paths remain, and uploadDoc
     * then sends them too, because it builds a file part for every non-null path.
     */
    private fun docTypeChange(docFileType: DocFileType?) {
        if (docFileType is DocFileType.IMAGE) {
            binding?.llImage?.setBackgroundResource(R.drawable.square_corner_alpha_bg)
            binding?.llPdf?.setBackgroundResource(R.drawable.square_blue_line)
            binding?.llFrontSide?.show()
            binding?.llBackSide?.show()
            binding?.llChooseDocument?.hide()
            // Only the PDF path is checked here, so switching to image mode while already in it
            // prompts only if a PDF is still attached.
            if (pdfFilePath != null) {
                customAlert(this, "Warning!", "Do you want to clear attached pdf?","Clear","Cancel") {
                    pdfFilePath = null
                    binding?.tvChooseDoc?.text = "Choose Document"
                    binding?.ivChooseDocument?.show()
                }
            }
        } else if (docFileType is DocFileType.PDF) {
            binding?.llImage?.setBackgroundResource(R.drawable.square_blue_line)
            binding?.llPdf?.setBackgroundResource(R.drawable.square_corner_alpha_bg)
            binding?.llFrontSide?.hide()
            binding?.llBackSide?.hide()
            binding?.llChooseDocument?.show()
            // Prompts when either side alone is attached. Clearing resets both sides and their
            // labels.
            if (imageFrontSidePath != null || imageBackSidePath != null) {
                customAlert(this, "Warning!", "Do you want to clear attached image?","Clear","Cancel") {
                    imageFrontSidePath = null
                    imageBackSidePath = null
                    binding?.tvFrontSide?.text = "Front Side"
                    binding?.ivFrontSide?.show()
                    binding?.tvBackSide?.text = "Back side"
                    binding?.ivBackSide?.show()
                }
            }
        }
    }

    /**
     * The MIME filter limits the system picker to PDFs. The result comes back through openPicker.
     */
    private fun openPdfFile() {
        openPicker.launch("application/pdf")
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. On grant it calls openCamera again, which now passes the
     * permission check.
     */
    private val requestPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) openCamera()
            else shortToast(this, "Permission is denied")
        }

    private fun openCamera() {
        if (hasCameraPermission())
            // The activity passes itself as the listener, so the choice made lands in onGallery,
            // onCamera or onCancelled below.
            ImagePickerDialog(this, this)
        else requestPermission.launch(Manifest.permission.CAMERA)
    }

    private fun hasCameraPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Shared by onGallery and onCamera and matched in onActivityResult to send the picked image to
     * the cropper.
     */
    private val IMAGE_PICKER_REQUEST = 8547

    private fun startCropImageActivity(imageUri: Uri?) {
        // Compress quality 20 keeps the cropped file small. The result returns under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(imageUri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setMultiTouchEnabled(true)
            .setAllowFlipping(false)
            .setAllowCounterRotation(true)
            .setOutputCompressQuality(20)
            .start(this)
    }

    private val openPicker = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) {
        // Receives null when the user backs out of the picker, and handleUri logs that case.
        handleUri(it)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatch is on resultCode first. RESULT_OK sends a picked image to the cropper and a
        // cropped image to handleUri. The crop error code is handled whatever the requestCode.
        // Other codes, such as a cancel, only reach super.
        when (resultCode) {
            RESULT_OK -> {
                if (requestCode == IMAGE_PICKER_REQUEST) {
                    val uri: Uri = data?.data!!
                    logThis("Picked image Uri = $uri")
                    startCropImageActivity(uri)
                } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    val cropResult = CropImage.getActivityResult(data)
                    // Cropping succeeded; the cropped image's Uri is read from the result.
                    val imagePath = cropResult.uri.path ?: ""
                    printFileSizeInMb(imagePath)
                    // handleUri still sees the side set by the button that opened the camera,
                    // because docFileType has not changed since.
                    handleUri(cropResult.uri)
                }
            }
            CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                // Cropping failed; the error is shown in a toast.
                val error = CropImage.getActivityResult(data).error
                shortToast(this, "Failed to crop image $error")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onGallery() {
        // Gallery and camera use the same request code, so onActivityResult treats both results
        // alike.
        ImagePicker.with(this)
            .galleryOnly()	//User can only select image from Gallery
            .start(IMAGE_PICKER_REQUEST)
    }

    override fun onCamera() {
        ImagePicker.with(this)
            .cameraOnly()	//User can only select image from Camera
            .start(IMAGE_PICKER_REQUEST)
    }

    /**
     * Dismissing the dialog changes nothing. docFileType keeps the side that was just set.
     */
    override fun onCancelled() {
    }

    private fun handleUri(uriContent: Uri?) {
        // A null Uri falls through to the Elvis branch and is only logged.
        uriContent?.let { uri ->
            when(docFileType) {
                is DocFileType.IMAGE -> {
                    // The cast is needed because docFileType is a mutable property, which Kotlin
                    // will not smart-cast.
                    when ((docFileType as DocFileType.IMAGE).side) {
                        is ImageSide.FrontSide -> {
                            // The path of the Uri returned by getUriFromContentUri is stored and
                            // later opened as a File in uploadDoc.
                            imageFrontSidePath = getUriFromContentUri(this, uri, true).path
                            Log.d(TAG, "handleUri: $imageFrontSidePath")
                            binding?.tvFrontSide?.text = "Front Attached!"
                            binding?.ivFrontSide?.hide()

                        }
                        is ImageSide.BackSide -> {
                            imageBackSidePath = getUriFromContentUri(this, uri, true).path
                            Log.d(TAG, "handleUri: $imageBackSidePath")
                            binding?.tvBackSide?.text = "Back Attached!"
                            binding?.ivBackSide?.hide()
                        }
                    }

                }
                is DocFileType.PDF -> {
                    val docFile = DocumentFile.fromSingleUri(this, uri)
                    // Wrapping the display name in File and taking .name drops any directory part
                    // before it is used as the cache file name.
                    val fileName = File("${docFile?.name}").name
                    // The content Uri is copied into cacheDir so a real File can be streamed by
                    // asRequestBody. Picking a file with the same name overwrites the earlier
                    // copy.
                    // A copy that fails is not attached.
                    val filePath = createFileToUpload(uri, File(cacheDir, fileName))?.absolutePath ?: return
                    pdfFilePath = filePath
                    binding?.tvChooseDoc?.text = "Document Attached!"
                    binding?.ivChooseDocument?.hide()
                    Log.d(TAG, "handleUri: $filePath")
                }
                else -> {
                    Log.d(TAG, "handleUri: $uriContent")

                }
            }

        } ?: let {
            Log.e(TAG, "handleUri: Cancelled ", )
        }
    }

    /**
     * Copies the Uri's content into the file. An exception from openInputStream propagates to the
     * caller; a copy that fails gives null instead of an empty or partial file.
     */
    private fun createFileToUpload(uri: Uri, file: File):File? {
        val inputStream: InputStream? = contentResolver.openInputStream(uri)
        var targetOutputStream: OutputStream? = null
        try {
            targetOutputStream = FileOutputStream(file)

            // Copies in 1024-byte chunks until read returns -1. For example, a 2500-byte file is
            // written as 1024, 1024 and 452 bytes.
            val buf = ByteArray(1024)
            var len: Int
            while (inputStream!!.read(buf).also { len = it } > 0) {
                targetOutputStream.write(buf, 0, len)
            }
        } catch (e: Exception) { // handle exception
            e.printStackTrace()
            // The finally block still closes both streams before null is returned.
            return null
        } finally {
            try {
                targetOutputStream?.close()
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }

    /**
     * Every part is always built. A missing file becomes an empty form field, so DocUploadBody
     * never receives a null. The "image" or "pdf" type is sent as the type part.
     */
    private fun uploadDoc(expiryDate :String, docType: String, type :String) {
        // Plain values are sent as form-encoded text parts.
        val docTypeBody = createPartFromString(docType)
        val expiryDatePart = createPartFromString(expiryDate)
        val typePart = createPartFromString(type)

        // An attached image is sent under "front_image" with its own file name. The same pattern
        // is used for "back_image" and "pdf_doc".
        val frontSideFile = imageFrontSidePath?.let { path ->
            val imgFile = File(path)
            val requestBody = imgFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("front_image", imgFile.name, requestBody)
        } ?: let {
            MultipartBody.Part.createFormData("front_image", "")
        }

        val backSideFile = imageBackSidePath?.let { path ->
            val imgFile = File(path)
            val requestBody = imgFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("back_image", imgFile.name, requestBody)
        } ?: let {
            MultipartBody.Part.createFormData("back_image", "")
        }

        val pdfFile = pdfFilePath?.let { path ->
            val pdf = File(path)
            val requestBody = pdf.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("pdf_doc", pdf.name, requestBody)
        } ?: let {
            MultipartBody.Part.createFormData("pdf_doc", "")
        }


        auth?.let {
            val body = DocUploadBody(it, docTypeBody, expiryDatePart, typePart, frontSideFile, backSideFile, pdfFile)
            viewModel.uploadFields(body)
            // Observation starts only once an upload has been requested. Each call replaces the
            // observer tied to this activity.
            subscribeToObservers()
        }

    }

    fun subscribeToObservers() {
        // Removing earlier observers first keeps repeated submits from stacking observers, so each
        // result is handled once.
        viewModel.uploadResponse.removeObservers(this)
        viewModel.uploadResponse.observe(this,  { event ->
            event.getContentIfNotHandled()?.let { result ->
                when(result) {
                    is Resource.Success -> {
                        binding?.includeProgress?.root?.hide()
                        result.data?.let {
                            // Status is compared as the string "true".
                            if (it.status == "true") {
                                successToastMessage( this, it.message ?: "Your request is submitted")
                                // Result code 2 with an empty Intent reports a completed upload to
                                // the caller before the screen closes.
                                setResult(2, Intent())
                                finish()
                            } else {
                                // On a failed status the screen stays open, so the user can change
                                // inputs and submit again.
                                errorToastMessage( this, it.message ?: "Your request failed")
                            }
                        }
                    }
                    is Resource.Error -> {
                        binding?.includeProgress?.root?.hide()
                        binding?.root?.let {
                            Snackbar.make(it,result.message?:"Something went wrong, Please try again!", Snackbar.LENGTH_LONG).apply {
                                action("RETRY") {
                                    // RETRY submits again, so the upload is sent anew.
                                    binding?.btSubmit?.performClick()
                                }
                                setActionTextColor(Color.WHITE)
                                view.setBackgroundColor(Color.parseColor("#C62828"))
                                show()
                            }
                        }
                    }
                    is Resource.Loading -> {
                        // The progress view is shown on Loading and hidden on both Success and
                        // Error.
                        binding?.includeProgress?.root?.show()
                    }
                }
            }
        })
    }

    private fun createPartFromString(descriptionString: String): RequestBody {
        // MultipartBody.FORM is the multipart/form-data media type.
        return descriptionString.toRequestBody(MultipartBody.FORM)
    }

}
