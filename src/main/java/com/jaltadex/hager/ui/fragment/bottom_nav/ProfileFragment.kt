/*
 * Shows the signed-in user's profile and lets them change their picture, details and password.
 * init reads the session user, builds a bearer header and asks ProfileViewModel for the profile.
 * The observer renders the result, or switches between the progress, network-error and
 * server-error layouts, and setData writes the fetched fields back into SessionSaveUser. A picture
 * change runs in order: camera permission, ImagePickerDialog, ImagePicker, onActivityResult,
 * cropper, onActivityResult again, then a multipart upload that refetches on success. The edit and
 * password screens return through activity-result launchers that react only to specific result
 * codes.
 */
package com.jaltadex.hager.ui.fragment.bottom_nav

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import coil.imageLoader
import coil.request.ImageRequest

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.snackbar.Snackbar
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.UploadFileBody
import com.jaltadex.hager.data.model.profile.ProfileData
import com.jaltadex.hager.data.model.register.UserData
import com.jaltadex.hager.databinding.FragmentProfileBinding
import com.jaltadex.hager.ui.activity.ChangePasswordActivity
import com.jaltadex.hager.ui.activity.DocumentsActivity
import com.jaltadex.hager.ui.activity.EmailVerificationActivity
import com.jaltadex.hager.ui.activity.ProfileUpdateActivity
import com.jaltadex.hager.ui.fragment.dialog.AdminApprovalAlertFragment
import com.jaltadex.hager.ui.viewmodel.ProfileViewModel
import com.jaltadex.hager.utils.getUriFromContentUri
import com.jaltadex.hager.utils.ImagePickerDialog
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.action
import com.jaltadex.hager.utils.errorToastMessage
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.inVisible
import com.jaltadex.hager.utils.logThis
import com.jaltadex.hager.utils.printFileSizeInMb
import com.jaltadex.hager.utils.shortToast
import com.jaltadex.hager.utils.show
import com.jaltadex.hager.utils.successToastMessage
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Implements ImagePickerDialog so the dialog opened in openCamera can report the user's choice
 * back through onGallery, onCamera and onCancelled.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(), ImagePickerDialog {

    private val TAG = "ProfileFragment"
    /**
     * Nullable, so every view access goes through safe calls and becomes a no-op when the binding
     * is null.
     */
    private var binding: FragmentProfileBinding? = null
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * Starts as the session email and is replaced by whatever email the verification screen
     * returns through resultLauncherEmail.
     */
    private var mEmail: String? = null
    /**
     * Set in init to "Bearer " plus the session token; both the profile fetch and the picture
     * upload send it.
     */
    private var auth: String? = null
    private var user: UserData? = null
    private var branchName: String? = null
    private var branchId: Int? = null
    /**
     * phoneCode and phoneCount are filled by setData and passed as extras to
     * ProfileUpdateActivity.
     */
    var phoneCode: String? = null
    var phoneCount: String? = null
    /**
     * Stays null until the first successful fetch; until then the edit icon's click does nothing.
     */
    private var profileData: ProfileData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        init()
    }

    /**
     * Click listeners are attached before the fetch starts; branchName and branchId are read here
     * for later use by setData.
     */
    private fun init() {
        onClickEvents()
        user = SessionSaveUser.getInstance(requireContext())?.user
        auth = "Bearer ${user?.token}"
        mEmail = SessionSaveUser.getInstance(requireContext())?.user?.email
        auth?.let { fetchProfile(it) }
        branchName = SessionSaveUser.getInstance(requireContext())?.user?.branchName
        branchId = SessionSaveUser.getInstance(requireContext())?.user?.branchId
    }

    private fun onClickEvents() {
        // Sends the cached profile as a Serializable under "ProfileData" plus the phone extras;
        // the outcome is handled by resultProfileUpdateLauncher.
        binding?.ivEdit?.setOnClickListener {
            if (profileData != null) {
                val bundle = Bundle()
                bundle.putSerializable("ProfileData", (profileData))
                val intent = Intent(requireContext(), ProfileUpdateActivity::class.java)
                intent.putExtra("phoneCode", phoneCode)
                intent.putExtra("phoneCount", phoneCount)
                intent.putExtras(bundle)
                resultProfileUpdateLauncher.launch(intent)
            }
        }

        // Starts email verification with type "forgot"; if it returns result code 2,
        // resultLauncherEmail opens ChangePasswordActivity.
        binding?.tvEditPassword?.setOnClickListener {
             if (mEmail != null) {
                val intent = Intent(requireContext(), EmailVerificationActivity::class.java)
                intent.putExtra("email", mEmail)
                intent.putExtra("type", "forgot")
                resultLauncherEmail.launch(intent)
            }
        }

        // Both retry buttons rerun the same fetch with the stored auth header.
        binding?.layoutNetworkError?.btnRetry?.setOnClickListener {
            auth?.let { fetchProfile(it) }
        }

        binding?.layoutServerError?.btnRetry?.setOnClickListener {
            auth?.let { fetchProfile(it) }
        }

        // Goes through openCamera, so the picker dialog, including its gallery option, appears
        // only after camera permission is granted.
        binding?.cslUploadProPic?.setOnClickListener {
            openCamera()
        }

        binding?.llAttachDoc?.setOnClickListener {
            startActivity(Intent(requireContext(), DocumentsActivity::class.java))
        }
    }

    /**
     * Starts the request in the ViewModel, then attaches the observer that renders its result.
     */
    private fun fetchProfile(auth: String) {
        viewModel.profileFetchFields(auth)
        subscribeToObservers()
    }

    /**
     * Wraps the file at proPic in a multipart part named "profile_picture" and sends it only when
     * auth is set; results are observed with the fragment itself as lifecycle owner.
     */
    fun uploadProfilePic(proPic: String) {
        val file = File(proPic)
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("profile_picture", file.name, requestFile)

        if (auth != null) {
            val body = UploadFileBody(auth!!, filePart)
            viewModel.uploadProfilePic(body)
            viewModel.uploadProfilePicResponse.observe(this) {
                // A result whose content comes back null is skipped.
                it.getContentIfNotHandled()?.let { result ->
                    when (result) {
                        is Resource.Success -> {
                            binding?.includeProgress?.root?.hide()
                            result.data?.let { data->
                                if (data.status == "true") {
                                    requireContext().successToastMessage(data.message ?: "Uploaded successfully")
                                    auth?.let { fetchProfile(it) }
                                } else {
                                    requireContext().errorToastMessage(data.message ?: "Document uploading failed")
                                }
                            }
                        }

                        is Resource.Error -> {
                            binding?.includeProgress?.root?.hide()
                            binding?.root?.let { view ->
                                val snackbar = Snackbar.make(
                                    view,
                                    result.message ?: "Something went wrong, Please try again!",
                                    Snackbar.LENGTH_LONG
                                )
                                // RETRY calls this method again with the same path, sending a
                                // fresh upload request.
                                snackbar.action("RETRY") {
                                    uploadProfilePic(proPic)
                                }
                                snackbar.setActionTextColor(Color.WHITE)
                                snackbar.view.setBackgroundColor(Color.parseColor("#C62828"))
                                snackbar.show()
                            }
                        }

                        is Resource.Loading -> {
                            binding?.includeProgress?.root?.show()
                        }
                    }
                }
            }
        }
    }

    private fun subscribeToObservers() {
        // Tied to the view lifecycle. A Success hides the progress bar first, so a non-"true"
        // status still ends in showErrorMsg, which hides the content again.
        viewModel.profileFetchResponse.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is Resource.Success -> {
                        hideProgressBar()
                        result.data?.let { response ->
                            if (response.status == "true") {
                                setData(response.data)
                            } else {
                                showErrorMsg(
                                    response.message ?: getString(R.string.something_wrong_try_again)
                                )
                            }
                        }
                    }

                    is Resource.Error -> {
                        showErrorMsg(result.message ?: getString(R.string.something_wrong_try_again))
                    }

                    is Resource.Loading -> {
                        showProgressBar()
                    }
                }
            }
        }
    }

    /**
     * Caches the profile for the edit screen, fills the views, syncs the session user and loads
     * the picture.
     */
    private fun setData(data: ProfileData?) {
        profileData = data
        phoneCode = data?.phoneCode.toString()
        phoneCount = data?.phoneDigitCount.toString()
        binding?.tvUsername?.text = data?.name
        binding?.tvCode?.text = data?.userCode
        binding?.tvEmailCard?.text = data?.email
        binding?.tvNameValue?.text = data?.name
        binding?.tvEmailValue?.text = data?.email
        // Concatenates code and number with a leading plus, e.g. phoneCode 971 and phone 501234567
        // give "+971501234567".
        binding?.tvPhoneValue?.text = "+${data?.phoneCode}${data?.phone}"
        binding?.tvBranchValue?.text = branchName
        binding?.tvCompanyValue?.text = data?.company

        // city function
        if (branchId != 1) {
            // The city row is shown only when branchId equals 1; any other value, including null,
            // hides it.
            binding?.cslCity?.hide()
        } else {
            binding?.cslCity?.show()
            binding?.tvEmiratesValue?.text = data?.emirates
        }

        binding?.tvAddressValue?.text = data?.address
        binding?.tvAreaValue?.text = data?.area
        // Copies the fetched contact fields onto the session user and saves it, so later reads of
        // SessionSaveUser see the values from this fetch.
        user?.phone = data?.phone
        user?.name = data?.name
        user?.email = data?.email
        user?.company = data?.company
        user?.address = data?.address
        user?.emirates = data?.emirates
        SessionSaveUser.getInstance(requireContext())?.saveUser(user)
        // Coil loads the URL into ivUser with a placeholder; when the URL is null, nothing is
        // loaded and the current image stays.
        data?.profilePictureUrl?.let { url ->
            binding?.ivUser?.let {
                val imageLoader = it.context.imageLoader
                val request = ImageRequest.Builder(it.context)
                    .data(url)
                    .target(it)
                    .placeholder(R.drawable.placeholder)
                    .build()
                imageLoader.enqueue(request)
            }
        }
        // The label is reset to the upload text on every render and switches to the view text only
        // when both upload flags equal "true".
        binding?.tvAttachDoc?.text = getString(R.string.click_upload_document)
        if (data?.isEmiratesIdUploaded == "true" && data?.isTradeLicenseUploaded == "true") {
            binding?.tvAttachDoc?.text = getString(R.string.click_view_upload_document)
        }
    }

    /**
     * Content state: progress and both error layouts hidden, scroll content and edit icon shown.
     */
    private fun hideProgressBar() {
        binding?.includeProgress?.root?.hide()
        binding?.layoutNetworkError?.root?.hide()
        binding?.layoutServerError?.root?.hide()
        binding?.nestedScrollView?.show()
        binding?.ivEdit?.show()
    }

    /**
     * Loading state: the edit icon becomes invisible instead of hidden, so it keeps its place in
     * the layout.
     */
    private fun showProgressBar() {
        binding?.includeProgress?.root?.show()
        binding?.layoutNetworkError?.root?.hide()
        binding?.layoutServerError?.root?.hide()
        binding?.nestedScrollView?.hide()
        binding?.ivEdit?.inVisible()
    }

    private fun showErrorMsg(message: String) {
        binding?.includeProgress?.root?.hide()
        // The network-error layout is chosen only when the message equals this exact text; any
        // other message shows the server-error layout.
        if (message == "No Internet Connection") {
            binding?.layoutNetworkError?.root?.show()
            binding?.layoutServerError?.root?.hide()
            binding?.nestedScrollView?.hide()
            binding?.ivEdit?.inVisible()
        } else {
            binding?.layoutNetworkError?.root?.hide()
            binding?.layoutServerError?.root?.show()
            binding?.nestedScrollView?.hide()
            binding?.ivEdit?.inVisible()
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts. When
     * permission is granted, openCamera runs again and now passes the check.
     */
    private val requestPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                openCamera()
            } else {
                requireContext().shortToast("Permission is denied")
            }
        }

    private fun openCamera() {
        if (hasCameraPermission()) {
            // Passes this fragment as the listener; the user's choice arrives in onGallery,
            // onCamera or onCancelled.
            ImagePickerDialog(requireContext(), this)
        } else {
            requestPermission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun hasCameraPermission() =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

    private fun startCropImageActivity(imageUri: Uri) {
        // Crops with guidelines and multi-touch, without flipping, with counter-rotation allowed,
        // compresses the output at quality 20, and starts from the host activity.
        CropImage.activity(imageUri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setMultiTouchEnabled(true)
            .setAllowFlipping(false)
            .setAllowCounterRotation(true)
            .setOutputCompressQuality(20)
            .start(requireActivity())
    }

    /**
     * Request code shared by onGallery and onCamera, and matched in onActivityResult to tell
     * picker results from crop results.
     */
    private val IMAGE_PICKER_REQUEST = 8547

    /**
     * Dispatches first on resultCode, then on requestCode. An OK picker result goes to the
     * cropper, an OK crop result is uploaded, and the crop error code shows a toast; super is
     * always called afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode == IMAGE_PICKER_REQUEST) {
                    val fileUri = data?.data!!

                    logThis("Picked image Uri = $fileUri")
                    startCropImageActivity(fileUri)

                } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    val result = CropImage.getActivityResult(data)
                    // Converts the cropper's URI into one with a usable file path; a null path
                    // becomes an empty string before the upload.
                    val croppedUri = getUriFromContentUri(requireContext(), result.uri, true)
                    val imagePath = croppedUri.path ?: ""
                    // Logs the size of the cropped file before it is uploaded.
                    imagePath.printFileSizeInMb()
                    uploadProfilePic(imagePath)
                }
            }

            CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                shortToast(
                    "Failed to crop image ${CropImage.getActivityResult(data).error}"
                )
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onGallery() {
        // Gallery and camera use the same request code, so both feed the same crop step.
        ImagePicker.with(requireActivity())
            .galleryOnly()
            .start(IMAGE_PICKER_REQUEST)
    }

    override fun onCamera() {
        ImagePicker.with(requireActivity())
            .cameraOnly()
            .start(IMAGE_PICKER_REQUEST)
    }

    /**
     * Cancelling the dialog does nothing.
     */
    override fun onCancelled() {}

    /**
     * Acts only on result code 2. The returned "email" extra overwrites mEmail, so a missing extra
     * leaves it null and the password click stops doing anything.
     */
    private var resultLauncherEmail =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 2) {
                val data: Intent? = result.data
                mEmail = data?.getStringExtra("email")
                mEmail?.let {
                    val intent = Intent(requireContext(), ChangePasswordActivity::class.java)
                    intent.putExtra("email", it)
                    // ChangePasswordActivity receives "Profile" as the intent action.
                    intent.action = "Profile"
                    startActivity(intent)
                }
            }
        }

    /**
     * Acts only on result code 3, and only when a "message" extra is present.
     */
    private var resultProfileUpdateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 3) {
                val data: Intent? = result.data
                var message = data?.getStringExtra("message")
                if (message != null) {
                    notApprovalPopup(message)
                }
            }
        }

    /**
     * Shows the approval dialog with the awaiting-approval title and the returned message, using
     * the activity's fragment manager.
     */
    private fun notApprovalPopup(message: String) {
        val adminApprovalAlertFragment = AdminApprovalAlertFragment()
        adminApprovalAlertFragment.setData(getString(R.string.awaiting_approval), message)
        adminApprovalAlertFragment.show(requireActivity().supportFragmentManager, "AdminApprovalAlertFragment")
    }
}
