/*
 * Runs a sign-up screen that gathers user details, checks them locally, then sends them through a
 * chain of server steps before registering. A tap on register stores the form values in the
 * m-prefixed fields, validates them, and calls verifyPhone. A successful phone check calls
 * getEmailOtp, which opens EmailVerificationActivity through resultLauncherEmail. That result
 * triggers register, whose success response saves the user and opens VerifyBiometricsAuthActivity.
 * The branch spinner, filled from the branch-list response, sets branchId, phoneCount, the country
 * code and the emirates spinner. Validation can only pass the phone check after a branch has been
 * picked, because that is what sets phoneCount.
 */
package com.jaltadex.hager.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.GetEmailOtpBody
import com.jaltadex.hager.data.model.RegisterBody
import com.jaltadex.hager.data.model.branch.BranchDataItem
import com.jaltadex.hager.data.model.fetch_emirates_list.EmirateItem
import com.jaltadex.hager.databinding.ActivityRegisterBinding
import com.jaltadex.hager.ui.viewmodel.RegisterViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.SessionSaveSettings
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.action
import com.jaltadex.hager.utils.errorToastMessage
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import com.jaltadex.hager.utils.successToastMessage
import dagger.hilt.android.AndroidEntryPoint

/**
 * Extends Hilt_RegisterActivity, as Hilt's entry-point setup requires, so that viewModels() can
 * supply an injected RegisterViewModel.
 */
@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity() {

    private lateinit var binding: ActivityRegisterBinding
    /**
     * Read from settings in init; since toString is applied to a nullable result, a missing key
     * becomes the text "null" rather than a null value.
     */
    private lateinit var deviceId: String
    private lateinit var deviceToken: String
    private lateinit var deviceName: String
    /**
     * Set only by the tick on ivAgreeTerms. validation checks it before any field.
     */
    private var termsAccepted: Boolean = false
    /**
     * Expected digit count of the phone number, as text, taken from the selected branch; stays
     * null until a branch is chosen.
     */
    var phoneCount: String? = null
    /**
     * The m-prefixed fields are filled on each register tap and later reused by the retry actions
     * and the email-verification result, so they hold the last submitted form.
     */
    private var mName: String? = null
    private var mEmail: String? = null
    private var mMobile: String? = null
    private var mCompany: String? = null
    private var mEmirates: String? = null
    private var mAddress: String? = null
    private var mArea: String? = null
    private var mPassword: String? = null
    private var mConfirmPassword: String? = null
    /**
     * Set from the selected branch; the value 1 is the only case in which an emirate is read from
     * spEmirates.
     */
    private var branchId: Int? = null
    private val emiratesList: ArrayList<EmirateItem> = ArrayList<EmirateItem>()
    private val branchesList: ArrayList<BranchDataItem?> = ArrayList<BranchDataItem?>()
    val branchNames: ArrayList<String> = ArrayList<String>()



    /**
     * Scoped to this activity, so the same ViewModel and its LiveData are shared by every observer
     * registered below.
     */
    private val viewModel: RegisterViewModel by viewModels()
    /**
     * The binding must be inflated before init, because the observers it registers touch binding
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViewModel()
        init()
        onClickEvents()
    }

    private fun init() {
        deviceId = SessionSaveSettings.getInstance(applicationContext)?.getSharedString("deviceId", null).toString()
        deviceToken = SessionSaveSettings.getInstance(applicationContext)?.getSharedString("deviceToken", null).toString()
        deviceName = SessionSaveSettings.getInstance(applicationContext)?.getSharedString("deviceName", null).toString()
        // Registers the handler for branch-list responses; the branch spinner stays empty until a
        // successful response arrives.
        branchListObservers()
    }


    private fun onClickEvents() {
        binding.tvTerms.setOnClickListener {
            startActivity(Intent(this, TermsAndConditionActivity::class.java))
        }
        // Tapping the whole container opens the spinner's dropdown, so the user need not hit the
        // small spinner itself.
        binding.cslSpBranch.setOnClickListener {
            binding.spBranch.performClick()
            binding.ivArrow2.performClick()
        }
        binding.cslSpEmirates.setOnClickListener {
            binding.spEmirates.performClick()
            binding.ivArrow1.performClick()
        }
        binding.ivArrow1.setOnClickListener {
            binding.spEmirates.performClick()
        }
        // Acceptance only goes one way. Nothing here sets termsAccepted back to false.
        binding.ivAgreeTerms.setOnClickListener {
            termsAccepted = true
            binding.tvRegister.alpha = 1.0F
            binding.ivAgreeTerms.setImageResource(R.drawable.ic_tick)
        }
        // Reads every field fresh on each tap, so the stored values always match the latest
        // attempt.
        binding.tvRegister.setOnClickListener {
            mName = binding.etName.text.toString()
            mEmail = binding.etEmail.text.toString()
            mMobile = binding.etPhone.text.toString()
            mCompany = binding.etCompanyName.text.toString()
            // For any branch other than 1, including no branch yet, the emirate is sent as an
            // empty string, so the null check below passes.
            if (branchId != 1){
                mEmirates = ""
            }else{
                // With branch 1 and no selected item, mEmirates keeps its earlier value; on a
                // first tap that is null, and the tap then does nothing.
                binding.spEmirates.selectedItem?.let { mEmirates = it.toString() }
            }
            mAddress = binding.etAddress.text.toString()
            mArea = binding.etArea.text.toString()
            mPassword = binding.etPassword.text.toString()
            mConfirmPassword = binding.etConfirmPassword.text.toString()
            // The other fields come from toString and are never null here, so only mEmirates needs
            // this check before the !! calls.
            if (mEmirates != null){
                if (validation(mName!!, mEmail!!, mMobile!!, mCompany!!, mAddress!!, mArea!!, mPassword!!,
                        mConfirmPassword!!)){
                    // Starts the server chain; registration is only sent after both the phone and
                    // the email steps succeed.
                    verifyPhone(mMobile!!)
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows one toast and returns
     * false; only when every check passes does it return true.
     */
    private fun validation(
        name: String,
        email: String,
        mobile: String,
        companyName: String,
        address: String,
        area: String,
        password: String,
        confirmPassword: String
    ): Boolean {
        if (!termsAccepted){
            errorToastMessage(this, "Please accept the Terms and conditions.")
        }else if (TextUtils.isEmpty(name)) {
            errorToastMessage(this, "Please enter your name.")
        }else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            errorToastMessage(this, "Please enter your valid email.")
        }else if (!(phoneCount?.toIntOrNull() == mobile.length)) {
            System.out.println("----->phoneCount" + phoneCount)
            errorToastMessage(this, "Please enter your valid Phone Number.")
        }else if (TextUtils.isEmpty(companyName)) {
            errorToastMessage(this, "Please enter your company.")
        }else if (TextUtils.isEmpty(address)) {
            errorToastMessage(this, "Please enter your address.")
        }else if (TextUtils.isEmpty(area)) {
            errorToastMessage(this, "Please enter your area.")
        }else if (password.length < 8){
            errorToastMessage(this, "Must contain at least 8 or more characters")
        }else if (!confirmPassword.equals(password)) {
            errorToastMessage(this, "The passwords do not match.")
        }
        else {
            return true
        }
        return false
    }
    /**
     * Builds the request from the stored form values and the device details read in init, with the
     * device type fixed to "Android".
     */
    private fun register(name: String,
                        email: String,
                        mobile: String,
                        emirate: String,
                        companyName: String,
                        address: String,
                        area: String,
                        password: String,
                        confirmPassword: String,
                        branchId: Int) {
        val regBody = RegisterBody(
            name = name,
            email = email,
            phone = mobile,
            emirates = emirate,
            company = companyName,
            address = address,
            area = area,
            password = password,
            passwordConfirmation = confirmPassword,
            branchId = branchId,
            deviceType = "Android",
            deviceName = deviceName,
            deviceId = deviceId,
            token = deviceToken
        )
        viewModel.regFields(regBody)
        // Subscribing after regFields lets the observer pick up the Loading and result states of
        // this request.
        subscribeToObservers()
    }

    fun subscribeToObservers() {

        // Removes any earlier observer first, so repeated calls from the retry action leave
        // exactly one handler on regResponse.
        viewModel.regResponse.removeObservers(this)
        viewModel.regResponse.observe(this) { registerResponse ->
            val response = registerResponse.getContentIfNotHandled() ?: return@observe

            System.out.println("----------------------->RegisterResponse" + response)
            when (response) {

                is Resource.Success -> {
                    System.out.println("------------------>Success")
                    hide(binding.includeProgress.root)
                    response.data?.let {
                        // The server's status is compared as the string "true"; any other value,
                        // including null, is treated as a failure and shows its message.
                        if (it.status == "true") {
                            successToastMessage(this, it.message?: "Registration successbranchesList")
                            SessionSaveUser.getInstance(applicationContext)?.saveUser(it.data)
                            SessionSaveUser.getInstance(applicationContext)?.putSharedString("login","true")
                            val currency = it.data?.currency
                            // A missing currency is saved as the text "null", since toString is
                            // applied to the nullable value.
                            SessionSaveUser.getInstance(applicationContext)?.putSharedString("currency",currency.toString())
                            val intent = Intent(this, VerifyBiometricsAuthActivity::class.java)
                            // Clearing the task removes this screen and anything below it, so Back
                            // cannot return to the form after sign-up.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                            finish()
                        } else {
                            errorToastMessage(this, it.message?: "Registration failed")
                        }
                    }
                }

                is Resource.Error -> {
                    hide(binding.includeProgress.root)
                    response.message.let { message ->
                        Snackbar.make(
                            binding.root,
                            message ?: "Something went wrong, Please try again!",
                            Snackbar.LENGTH_LONG
                        ).apply {
                            // Retry resends the stored values directly, without running validation
                            // or the phone and email checks again.
                            action("RETRY") {
                                register(mName!!, mEmail!!, mMobile!!, mEmirates!!, mCompany!!,
                                    mAddress!!, mArea!!, mPassword!!, mConfirmPassword!!, branchId!!)
                            }
                            setActionTextColor(Color.WHITE)
                            view.setBackgroundColor(Color.parseColor("#C62828"))
                        }.show()
                    }
                }

                is Resource.Loading -> {
                    show(binding.includeProgress.root)
                }

            }
        }
    }

    /**
     * Fills the branch spinner from each successful response and wires a selection handler that
     * drives the phone and emirate fields.
     */
    private fun branchListObservers() {
        viewModel.branchListResponse.observe(this) { event ->
            val response = event.getContentIfNotHandled() ?: return@observe
            when (response) {
                is Resource.Success -> {
                    hide(binding.includeProgress.root)
                    response.data?.let {
                        System.out.println("--------------------->response" + it)
                        if (it.status == "true") {
                            it.data?.let {
                                // mapNotNull drops null items and items without a name, so spinner
                                // positions may not line up with the raw list; that is why the
                                // selection handler searches by name.
                                val branches = it.mapNotNull { it?.branchName }
                                // Save the list of branch names to shared preferences
                                SessionSaveUser.getInstance(applicationContext)?.putSharedString("branchName", branches.toString())
                                // Populate the Spinner with branch names
                                if (branches.isNotEmpty()) {
                                    val branchAdapter = ArrayAdapter(
                                        this@RegisterActivity, R.layout.spinner_tv, branches
                                    )
                                    branchAdapter.setDropDownViewResource(R.layout.spinner_item)
                                    binding.spBranch.adapter = branchAdapter

                                    // A Spinner reports its first item as selected once the
                                    // adapter is set, so branchId and phoneCount are normally
                                    // filled without a user tap.
                                    binding.spBranch.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                        override fun onItemSelected(
                                            parent: AdapterView<*>?,
                                            view: View?,
                                            position: Int,
                                            id: Long
                                        ) {
                                            val selectedBranchName = branches[position]
                                            // Finds the first branch with that name; if two
                                            // branches share a name, the later one can never be
                                            // chosen.
                                            val selectedBranch = it.find { it?.branchName == selectedBranchName }
                                            // Save the branch ID to shared preferences
                                            branchId = selectedBranch?.branchId
                                            System.out.println("------------->REGbRanchIf--->"+branchId)
                                            // Stored as text, so a branch without an id is saved
                                            // as "null".
                                            SessionSaveUser.getInstance(applicationContext)?.putSharedString("branchId",branchId.toString())
                                            if (selectedBranch != null){
                                                val phoneCode = selectedBranch.phoneCode?: ""
                                                // The digit count is kept as text and parsed back in
                                                // validation.
                                                phoneCount = selectedBranch.phoneDigitCount.toString()

                                                // A safe call is used because the binding exposes
                                                // this view as nullable.
                                                binding.tvCountryCode?.text = "+$phoneCode"

                                                // The selected branch must carry a non-null city
                                                // list; the !! throws otherwise.
                                                val cities = selectedBranch.cities!!
                                                // Branches with no cities hide the emirates picker,
                                                // which matches register sending an empty emirate
                                                // for branches other than 1.
                                                if (cities.isEmpty()){
                                                    hide(binding.cslSpEmirates)
                                                }else{
                                                    show(binding.cslSpEmirates)
                                                    val emiratesAdapter = ArrayAdapter(
                                                        this@RegisterActivity, R.layout.spinner_tv, cities
                                                    )
                                                    emiratesAdapter.setDropDownViewResource(R.layout.spinner_item)
                                                    binding.spEmirates.adapter = emiratesAdapter
                                                }
                                            }
                                        }

                                        override fun onNothingSelected(parent: AdapterView<*>?) {
                                        }
                                    }
                                    System.out.println("---------->>>>>> $")
                                }
                            }
                        } else {
                            System.out.println("-------------------------fail")
                            errorToastMessage(this, it.message?: "Registration failed")
                        }
                    }
                }

                is Resource.Error -> {
                    hide(binding.includeProgress.root)
                    response.message.let { message ->
                        Snackbar.make(
                            binding.root,
                            message ?: "Something went wrong, Please try again!",
                            Snackbar.LENGTH_LONG
                        ).apply {
                            action("RETRY") {
                                // Retry asks the ViewModel to fetch the branch list again; the
                                // observer registered in init handles the new response.
                                viewModel.fetchBranchList()
                                subscribeToObservers()
                            }
                            setActionTextColor(Color.WHITE)
                            view.setBackgroundColor(Color.parseColor("#C62828"))
                        }.show()
                    }
                }

                is Resource.Loading -> {
                    show(binding.includeProgress.root)
                }

            }
        }
    }

    /**
     * Sends the number for checking; a "true" status moves on to requesting an email code of type
     * "register", and any other status shows the server message.
     */
    fun verifyPhone(phone: String) {
        viewModel.verifyPhone(phone)
        viewModel.phoneVerificationResponse.observe(this) { phoneVerificationResponse ->
            val response = phoneVerificationResponse.getContentIfNotHandled() ?: return@observe
            when (response) {
                is Resource.Success -> {
                    hide(binding.includeProgress.root)
                    response.data?.let { response ->
                        response.let {
                            if (it.status.equals("true")) {
                                // Uses the email stored at the register tap, not the one passed to
                                // this method's caller.
                                getEmailOtp(mEmail!!, "register")
                            } else {
                                errorToastMessage(this, it.message?: "Failed Verification")
                            }
                        }
                    }
                }

                is Resource.Error -> {
                    hide(binding.includeProgress.root)
                    response.message.let { message ->
                        Snackbar.make(binding.root,
                            message ?: "Something went wrong, Please try again!",
                            Snackbar.LENGTH_LONG).apply {
                            action("RETRY") {
                                // Retry calls this method again with the same number.
                                verifyPhone(phone)
                            }
                            setActionTextColor(Color.WHITE)
                            view.setBackgroundColor(Color.parseColor("#C62828"))
                        }.show()
                    }
                }

                is Resource.Loading -> {
                    show(binding.includeProgress.root)
                }

            }
        }
    }

    /**
     * Requests a code for the given email and type; on success it opens the verification screen,
     * which reports back through resultLauncherEmail.
     */
    fun getEmailOtp(email: String, type: String) {
        val getOtpEmailBody = GetEmailOtpBody(email, type)
        viewModel.getEmailOtp(getOtpEmailBody)
        viewModel.getEmailOtpResponse.observe(this) { getEmailOtpResponse ->
            val response = getEmailOtpResponse.getContentIfNotHandled() ?: return@observe
            when (response) {
                is Resource.Success -> {
                    hide(binding.includeProgress.root)
                    response.data?.let { response ->
                        response.let {
                            if (it.status.equals("true")) {
                                successToastMessage(this, it.message?: "Verification token send to mail")
                                val intent = Intent(this, EmailVerificationActivity::class.java)
                                // The verification screen gets the email and type as extras; the
                                // type here comes from verifyPhone as "register".
                                intent.putExtra("email", mEmail!!)
                                intent.putExtra("type", type)
                                // Launching through the registered launcher lets the returned
                                // result continue the sign-up in its callback below.
                                resultLauncherEmail.launch(intent)
                            } else {
                                errorToastMessage(this, it.message?: "Failed Verification")
                            }
                        }
                    }
                }

                is Resource.Error -> {
                    hide(binding.includeProgress.root)
                    response.message.let { message ->
                        Snackbar.make(
                            binding.root,
                            message ?: "Something went wrong, Please try again!",
                            Snackbar.LENGTH_LONG
                        ).apply {
                            action("RETRY") {
                                getEmailOtp(email, type)
                            }
                            setActionTextColor(Color.WHITE)
                            view.setBackgroundColor(Color.parseColor("#C62828"))
                        }.show()
                    }
                }
                is Resource.Loading -> {
                    show(binding.includeProgress.root)
                }

            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private val resultLauncherEmail =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 2) {
                 // The email returned by the verification screen replaces the stored one; if the
                 // extra is missing, mEmail becomes null and registration is skipped.
                 mEmail = result.data?.getStringExtra("email")
                // branchId must be set, which happens once the branch spinner reports a selection.
                if (mEmail != null && branchId != null) {
                        register(mName!!, mEmail!!, mMobile!!, mEmirates!!, mCompany!!,
                            mAddress!!, mArea!!, mPassword!!, mConfirmPassword!!, branchId!!)
                }
            }
        }

    private fun setupViewModel() {}
}
