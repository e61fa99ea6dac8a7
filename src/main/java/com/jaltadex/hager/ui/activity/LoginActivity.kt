/*
 * Runs the login screen: the login button passes email and password through local validation,
 * builds a LoginBody with the platform label and device values read from stored settings, and
 * sends it through LoginViewModel. The activity then observes the view model's login response and
 * switches on Resource states to show progress, report errors with a retry action, or store the
 * returned user and branch details before opening the biometrics screen. Other controls open the
 * register and forgot-password screens or toggle password visibility, and back presses follow a
 * double-press exit rule.
 */
package com.jaltadex.hager.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.LoginBody
import com.jaltadex.hager.databinding.ActivityLoginBinding
import com.jaltadex.hager.ui.viewmodel.LoginViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.SessionSaveSettings
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.action
import com.jaltadex.hager.utils.appBackSnack
import com.jaltadex.hager.utils.errorToastMessage
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import com.jaltadex.hager.utils.successToastMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    private lateinit var binding: ActivityLoginBinding
    private val viewModel : LoginViewModel by viewModels()

    /**
     * Read once in init from stored settings and stay null when a setting is absent.
     */
    private var deviceToken : String? = null
    private var deviceId : String? = null
    private var deviceName : String? = null
    private var lastBackPressTime : Long =0

    private fun setupViewModel() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater);
        setContentView(binding.root)
        setupViewModel()
        init()
    }

    private fun init(){

        onClickEvents()
        // These values are read after the click listeners are attached, but a click can only run
        // once onCreate has returned, so login always sees them.
        deviceId = SessionSaveSettings.getInstance(getApplicationContext())?.getSharedString("deviceId",null)
        deviceToken = SessionSaveSettings.getInstance(getApplicationContext())?.getSharedString("deviceToken", null);
        deviceName =  SessionSaveSettings.getInstance(getApplicationContext())?.getSharedString("deviceName",null)

    }

    private fun onClickEvents(){
        binding.btLogin.setOnClickListener {
            val email = binding.etEmail.text.toString()
            val password = binding.etPassword.text.toString()

            if (validation(email,password)){
                login(email,password)
            }
        }

        binding.tvRegister.setOnClickListener {
            startActivity(Intent(this,RegisterActivity::class.java))
        }
        binding.tvForgotPassword.setOnClickListener {
            startActivity(Intent(this,ForgotPasswordActivity::class.java))
        }

        binding.ivPasswordViewHide.setOnClickListener {
            // Only the visible state is tested for, so any other transformation, including none,
            // is treated as hidden and switched to visible.
            if (binding.etPassword.transformationMethod == HideReturnsTransformationMethod.getInstance()){
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance() //hide
                binding.ivPasswordViewHide.setImageResource(R.drawable.ic_hide_password)
            }else{
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance() //view
                binding.ivPasswordViewHide.setImageResource(R.drawable.ic_show_password)
            }
            binding.etPassword.setSelection(binding.etPassword.length()) // end of string
        }
    }

    private fun validation(email : String, password:String):Boolean{
        // The email is checked first, so when both fields are invalid only the email message is
        // shown.
        return if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            errorToastMessage(this, "Please enter your valid email.")
            false
        }else if (password.length < 8) {
            errorToastMessage(this, "Must contain at least 8 or more characters")
            false
        }else {
            true
        }
    }

    private fun login(email : String, password:String){
        // Kotlin turns a null device value into the text "null" here, so the request always
        // carries three non-null strings.
        val loginBody = LoginBody(email,password,"Android", deviceName.toString(), deviceId.toString(),deviceToken.toString())
        viewModel.loginFields(loginBody);
        // Observation starts only after the first login request, and it is set up again on every
        // click.
        subscribeToObservers()
    }

    private fun subscribeToObservers(){
        // Clearing earlier observers first stops repeated clicks from stacking observers that
        // would each handle the same response.
        viewModel.loginResponse.removeObservers(this)
        viewModel.loginResponse.observe(this, Observer {
            // A value is acted on only when getContentIfNotHandled returns non-null.
            it.getContentIfNotHandled()?.let { result ->
                when(result){
                    is Resource.Success ->{
                        binding.includeProgress.root.hide()
                        result.data?.let {
                            // The status is compared as text, so a successful call with any status
                            // other than "true" is shown as a login error.
                            if(it.status == "true"){
                               val branchId = it.data?.branchId
                               val branchName = it.data?.branchName
                               val currency = it.data?.currency
                                successToastMessage(this,it.message ?:"User logged in")
                                SessionSaveUser.getInstance(getApplicationContext())?.saveUser(it.data)
                                // The user record and a "true" login flag are stored before
                                // leaving, along with branch and currency values that become the
                                // text "null" when absent.
                                SessionSaveUser.getInstance(getApplicationContext())?.putSharedString("login", "true")
                                SessionSaveUser.getInstance(getApplicationContext())?.putSharedString("branchName",branchName.toString())
                                SessionSaveUser.getInstance(getApplicationContext())?.putSharedString("branchId",branchId.toString())
                                SessionSaveUser.getInstance(getApplicationContext())?.putSharedString("currency",currency.toString())
                                startActivity(Intent(this,VerifyBiometricsAuthActivity::class.java).apply {
                                    // Clearing the task removes this login screen from the back
                                    // stack, so back from the next screen cannot return here.
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                })
                                finish()
                            }else{
                                errorToastMessage(this,it.message ?:"Invalid email or password")
                            }
                        }
                    }
                    is Resource.Error ->{
                        binding.includeProgress.root.hide()
                        Snackbar.make(binding.root, result.message ?: "Something went wrong, Please try again!", Snackbar.LENGTH_LONG).apply {
                            // Retry re-clicks the login button, which runs validation and sends a
                            // new request with the current field values.
                            action("RETRY"){ binding.btLogin.performClick() }
                            setActionTextColor(Color.WHITE)
                            view.setBackgroundColor(Color.parseColor("#C62828"))
                        }.show()
                    }
                    is Resource.Loading ->{
                        binding.includeProgress.root.show()
                    }
                }
            }
        })
    }

    override fun onBackPressed() {
        // Two presses within 2000 ms exit the app. For example, a press at 10000 followed by one
        // at 11500 exits, because 10000 + 2000 > 11500. The first press never exits while
        // lastBackPressTime is still 0.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            finishAffinity()
        } else {
            binding.root.appBackSnack(getString(R.string.press_Again_to_Exit_from_App));
        }
        // The time is updated on every press, so each press starts a new 2000 ms window.
        lastBackPressTime = System.currentTimeMillis()
    }
}
