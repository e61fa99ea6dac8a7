/*
 * Edits the signed-in user's profile and sends the changes to the server only after the user
 * confirms their email. On each Update tap the form is copied into the m* fields and validated. If
 * the phone number changed, it is verified first, then an email OTP is requested and
 * EmailVerificationActivity is launched. When that screen returns code 2, the copied fields are
 * sent as multipart form parts, and on success this screen finishes with result code 3. Each
 * request method removes its earlier observer before observing again, so a response is handled
 * only by the latest call's closure.
 */
package com.jaltadex.hager.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.GetEmailOtpBody
import com.jaltadex.hager.data.model.UpdateProfileBody
import com.jaltadex.hager.data.model.fetch_emirates_list.EmirateItem
import com.jaltadex.hager.data.model.profile.ProfileData
import com.jaltadex.hager.data.model.register.UserData
import com.jaltadex.hager.databinding.ActivityProfileUpdateBinding
import com.jaltadex.hager.ui.viewmodel.UpdateProfileViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.action
import com.jaltadex.hager.utils.errorToastMessage
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import com.jaltadex.hager.utils.successToastMessage
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The launching intent must carry a serialized ProfileData under "ProfileData"; "phoneCode" is
 * optional and is only displayed.
 */
@AndroidEntryPoint
class ProfileUpdateActivity : Hilt_ProfileUpdateActivity() {

    private lateinit var binding: ActivityProfileUpdateBinding
    private val viewModel: UpdateProfileViewModel by viewModels()
    /**
     * Backs the city spinner's adapter; it is cleared and refilled on each successful list
     * response for branch "1".
     */
    private val emiratesList = ArrayList<EmirateItem>()

    /**
     * Built once in init and used as the token argument of the final update request.
     */
    private var auth: String? = null
    private var user: UserData? = null

    /**
     * Holds the form as of the last Update tap. The async callbacks and the email launcher read
     * these later, so edits made after the tap are not sent.
     */
    private var mName: String? = null
    private var mCompany: String? = null
    private var mEmail: String? = null
    private var mEmirates: String? = null
    private var mAddress: String? = null
    private var mMobile: String? = null
    private var mArea: String? = null
    /**
     * Kept as a string; only the value "1" shows the city row, fills the spinner and makes the
     * city required.
     */
    private var branchId: String? = null

    /**
     * Holds the values the screen opened with. Edits are compared against it to pick the
     * verification route and OTP type, and it supplies phoneDigitCount for validation.
     */
    private var profileData: ProfileData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        binding.includeToolbar.tvToolbarTitle.text = getString(R.string.update_profile)
        onClickEvents()

        user = SessionSaveUser.getInstance(this)?.user
        auth = "Bearer ${user?.token}"


          // This is a non-null cast, so an intent without the extra makes it throw and the screen
          // cannot open.
          profileData = intent.extras?.getSerializable("ProfileData") as ProfileData

        val phoneCode= intent?.getStringExtra("phoneCode")
        println("---->phoneCode"+phoneCode)


        binding.etName.setText(profileData?.name)
        binding.etEmail.setText(profileData?.email)
        binding.etPhone.setText(profileData?.phone)
        binding.tvCountryCode?.text = "+" + phoneCode.toString()
        binding.etCompanyName.setText(profileData?.company)
        binding.etAddress.setText(profileData?.address)
        binding.etArea.setText(profileData?.area)

        // Read from the session, not from the intent, so it reflects the signed-in user's branch.
        branchId = SessionSaveUser.getInstance(this)?.user?.branchId?.toString()

        // Only observes here; the list itself arrives through the view model's
        // emiratesListResponse.
        emiratesListObservers()
    }

    private fun onClickEvents() {
        binding.includeToolbar.ivBack.setOnClickListener { onBackPressed() }

        // The arrow is separate from the spinner, so tapping it forwards the click to open the
        // spinner.
        binding.ivDropDownArrow.setOnClickListener { binding.spEmirates.performClick() }

        binding.btUpdate.setOnClickListener {
            mName = binding.etName.text.toString()
            mMobile = binding.etPhone.text.toString()
            mEmail = binding.etEmail.text.toString()
            mCompany = binding.etCompanyName.text.toString()
            // The city row shows for branch 1 only; any other branch sends the city empty.
            if (branchId != "1") {
                mEmirates = ""
            } else if (binding.spEmirates.selectedItem != null) {
                mEmirates = binding.spEmirates.selectedItem.toString()
            }
            mAddress = binding.etAddress.text.toString()
            mArea = binding.etArea.text.toString()

            // The non-null assertions hold because every one of these fields was just assigned
            // from toString. Example: phone unchanged and email changed gives
            // getEmailOtp(newEmail, "register"). If the phone changed, verifyPhone runs first and
            // requests the OTP only after it succeeds.
            if (validation(mName!!, mMobile!!, mCompany!!, mEmirates ?: "", mAddress!!, mArea!!)) {
                val type = if (mEmail == profileData?.email) "profile" else "register"
                if (mMobile == profileData?.phone) {
                    getEmailOtp(mEmail!!, type)
                } else {
                    verifyPhone(mMobile!!, type)
                }

            }
        }
    }

    /**
     * Runs the checks in order; the first one that fails shows its toast and returns false. The
     * phone must be non-empty and exactly phoneDigitCount characters long. For example, with a
     * count of 9, "50123456" (8 characters) is rejected. If profileData or its count is null, the
     * comparison is always unequal, so the phone check always fails.
     */
    private fun validation(
        name: String,
        phone: String,
        company: String,
        emirates: String,
        address: String,
        area: String
    ): Boolean {
        if (TextUtils.isEmpty(name))
            errorToastMessage(this, "Please enter your name.")
        else if (TextUtils.isEmpty(phone)
            || phone.length != profileData?.phoneDigitCount
        )
            errorToastMessage(this, "Please enter your valid Phone Number.")

        else if (branchId == "1" && TextUtils.isEmpty(emirates))
            errorToastMessage(this, "Please enter your city.")
        else if (TextUtils.isEmpty(company))
            errorToastMessage(this, "Please enter your company.")
        else if (TextUtils.isEmpty(address))
            errorToastMessage(this, "Please enter your address.")
        else if (TextUtils.isEmpty(area))
            errorToastMessage(this, "Please enter your area.")

        else return true
        return false

    }

    /**
     * Wraps each value as a form-data part. The page part is always "edit", and the last
     * constructor argument is passed as null.
     */
    private fun updateProfile(
        token: String,
        mName: String,
        mEmail: String,
        mPhone: String,
        mEmirates: String,
        mCompany: String,
        mAddress: String,
        mArea: String
    ) {
        val page = createPartFromString("edit")
        val name = createPartFromString(mName)
        val email = createPartFromString(mEmail)
        val phone = createPartFromString(mPhone)
        val company = createPartFromString(mCompany)
        val area = createPartFromString(mArea)

        val address = createPartFromString(mAddress)
        val emirates = createPartFromString(mEmirates)

        val dataModel = UpdateProfileBody(
            token,
            page,
            name,
            email,
            phone,
            emirates,
            company,
            address,
            area,
            null
        )
        // The request starts before the observer is attached, the same order used in verifyPhone.
        viewModel.updateFields(dataModel)
        subscribeToUpdateObservers(dataModel)
    }

    /**
     * Events for which getContentIfNotHandled returns null are skipped. A Success whose body
     * status is not "true" shows the server's message and keeps the screen open.
     */
    internal fun subscribeToUpdateObservers(dataModel: UpdateProfileBody) {
        // Every call replaces the observer, so only the newest request's observer acts.
        viewModel.updateProfileResponse.removeObservers(this)
        viewModel.updateProfileResponse.observe(this) { event ->
            event.getContentIfNotHandled()?.let { response ->
                when (response) {
                    is Resource.Success -> {
                        binding.includeProgress.root.hide()
                        response.data?.let { mResponse ->
                            if (mResponse.status == "true") {
                                val returnIntent = Intent()
                                returnIntent.putExtra("message", mResponse.message ?: "")
                                // The caller gets result code 3 and the server message under
                                // "message"; an absent message is sent as an empty string.
                                setResult(3, returnIntent)
                                finish()
                            } else {
                                errorToastMessage(
                                    this,
                                    mResponse.message ?: "Updation failed"
                                )
                            }
                        }
                    }
                    is Resource.Error -> {
                        binding.includeProgress.root.hide()
                        val snackbar = Snackbar.make(
                            binding.root,
                            response.message
                                ?: "Something went wrong, Please try again!", Snackbar.LENGTH_LONG
                        )
                        // Retry sends the same dataModel again. The observer attached here stays
                        // in place, so the retried response is handled by this same closure.
                        snackbar.action(
                            "RETRY"
                        ) {
                            viewModel.updateFields(dataModel)
                        }
                        snackbar.setActionTextColor(Color.WHITE)
                        snackbar.view.setBackgroundColor(Color.parseColor("#C62828"))
                        snackbar.show()
                        // Errors show both the red snackbar and a toast.
                        errorToastMessage(
                            this,
                            response.message ?: getString(R.string.something_wrong_try_again)
                        )
                    }
                    is Resource.Loading -> {
                        binding.includeProgress.root.show()
                    }
                }

            }
        }
    }

    internal fun verifyPhone(mobile: String, type: String) {

        viewModel.verifyPhone(mobile)
        // The request is sent before the observer is attached. Its events still reach the observer
        // because LiveData delivers the latest value on subscription. The observer of an earlier
        // call is removed, so this call's type is the one used.
        viewModel.phoneVerificationResponse.removeObservers(this)
        viewModel.phoneVerificationResponse.observe(this) { event ->
            event.getContentIfNotHandled()?.let { response ->
                when (response) {
                    is Resource.Success -> {
                        binding.includeProgress.root.hide()
                        response.data?.let { mResponse ->
                            if (mResponse.status == "true")
                                 // This uses the mEmail field, not a parameter, so the OTP goes to
                                 // the email captured at the last Update tap.
                                 getEmailOtp(mEmail!!, type)
                            else
                                errorToastMessage(this, mResponse.message ?: "Failed Verification")
                        }
                    }
                    is Resource.Error -> {
                        binding.includeProgress.root.hide()
                        val snackbar = Snackbar.make(
                            binding.root,
                            response.message
                                ?: "Something went wrong, Please try again!", Snackbar.LENGTH_LONG
                        )
                        // Retry calls verifyPhone again, which sends a new request and replaces
                        // this observer with one carrying the same mobile and type.
                        snackbar.action("RETRY") { verifyPhone(mobile, type) }
                        snackbar.setActionTextColor(Color.WHITE)
                        snackbar.view.setBackgroundColor(Color.parseColor("#C62828"))
                        snackbar.show()

                    }
                    is Resource.Loading -> {
                        binding.includeProgress.root.show()
                    }
                }

            }
        }
    }

    /**
     * Sends the address and type, and on a "true" status opens EmailVerificationActivity through
     * resultEmailLauncher. The type is "profile" when the email is unchanged and "register" when
     * it is new.
     */
    internal fun getEmailOtp(email: String, type: String) {
        val dataModel =
            GetEmailOtpBody(email, type)
        viewModel.getEmailOtp(dataModel)
        viewModel.getEmailOtpResponse.removeObservers(this)
        viewModel.getEmailOtpResponse.observe(this) { event ->
            event.getContentIfNotHandled()?.let { response ->
                when (response) {
                    is Resource.Success -> {
                        binding.includeProgress.root.hide()
                        response.data?.let { mResponse ->
                            if (mResponse.status == "true") {
                                successToastMessage(
                                    this,
                                    mResponse.message ?: "Verification token send to mail"
                                )
                                val intent =
                                    Intent(this, EmailVerificationActivity::class.java)
                                // The field is sent here, not the email parameter. The two match
                                // unless the field changed after the OTP was requested.
                                intent.putExtra("email", mEmail!!)
                                intent.putExtra("type", type)
                                // Only result code 2 from this launch leads to the profile update;
                                // see the launcher below.
                                resultEmailLauncher.launch(intent)
                            } else
                                errorToastMessage(this, mResponse.message ?: "Failed Verification")
                        }
                    }
                    is Resource.Error -> {
                        binding.includeProgress.root.hide()
                        val snackbar = Snackbar.make(
                            binding.root,
                            response.message
                                ?: "Something went wrong, Please try again!", Snackbar.LENGTH_LONG
                        )
                        // Retry reuses the email parameter, so the same address is requested again
                        // even if the field has since changed.
                        snackbar.action("RETRY") {
                            getEmailOtp(email, type)
                        }
                        snackbar.setActionTextColor(Color.WHITE)
                        snackbar.view.setBackgroundColor(Color.parseColor("#C62828"))
                        snackbar.show()
                    }
                    is Resource.Loading -> {
                        binding.includeProgress.root.show()
                    }
                }

            }
        }
    }

    /**
     * For branch "1" this shows the city row, fills the spinner and preselects the user's current
     * emirate; other branches hide the row. A "true" status with null data changes nothing.
     */
    internal fun emiratesListObservers() {
        viewModel.emiratesListResponse.observe(this) { event ->
            event.getContentIfNotHandled()?.let { response ->
                when (response) {
                    is Resource.Success -> {
                        binding.includeProgress.root.hide()
                        response.data?.let { mResponse ->
                            if (mResponse.status == "true") {
                                mResponse.data?.also {
                                    if (branchId == "1") {
                                        binding.cslCity?.show()
                                        emiratesList.clear()
                                        emiratesList.addAll(it.filterNotNull())
                                        if (emiratesList.isNotEmpty()) {
                                            val arrayAdapter =
                                                ArrayAdapter(
                                                    this,
                                                    R.layout.spinner_tv, emiratesList
                                                )
                                            arrayAdapter.setDropDownViewResource(R.layout.spinner_item)
                                            binding.spEmirates.adapter = arrayAdapter

                                            // The loop does not stop at the first match, so with
                                            // duplicate names the last match is selected. With no
                                            // match, the spinner keeps its default position.
                                            for (i in 0 until emiratesList.size)
                                                if (emiratesList[i].emirateName == profileData?.emirates)
                                                    binding.spEmirates.setSelection(i)

                                        }
                                    } else
                                        binding.cslCity?.hide()
                                }
                            } else
                                errorToastMessage(
                                    this,
                                    mResponse.message ?: "Registration failed"
                                )
                        }
                    }
                    is Resource.Error -> {
                        binding.includeProgress.root.hide()
                        val snackbar = Snackbar.make(
                            binding.root,
                            response.message
                                ?: "Something went wrong, Please try again!", Snackbar.LENGTH_LONG
                        )
                        // Retry requests the list again and calls this method to observe it.
                        snackbar.action("RETRY") {
                            viewModel.fetchEmiratesList()
                            emiratesListObservers()
                        }
                        snackbar.setActionTextColor(Color.WHITE)
                        snackbar.view.setBackgroundColor(Color.parseColor("#C62828"))
                        snackbar.show()
                    }
                    is Resource.Loading -> {
                        binding.includeProgress.root.show()
                    }
                }

            }
        }
    }


    /**
     * Each value becomes a form-data part with the multipart form media type, which is what
     * UpdateProfileBody takes for its fields.
     */
    private fun createPartFromString(descriptionString: String): RequestBody =
        descriptionString.toRequestBody(MultipartBody.FORM)


    /**
     * Registered as a property initializer so the launcher exists before the activity starts;
     * registering later in the lifecycle is not allowed. Result codes other than 2 are ignored.
     */
    private val resultEmailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 2) {
            // The email returned by the verification screen replaces mEmail, so the confirmed
            // address is the one sent. If no email is returned, no update is made.
            mEmail = result.data?.getStringExtra("email")
            mEmail?.let { email ->
                auth?.let { authHeader ->
                    updateProfile(authHeader, mName!!, email, mMobile!!, mEmirates!!, mCompany!!, mAddress!!, mArea!!)
                }
            }
        }
    }
}
