/*
 * Asks whether to use phone authentication, saves the answer and moves on to MainActivity. Both
 * buttons write the "phoneAuth" key through SessionSaveUser, "true" for start now and "false" for
 * not now. Each button then starts MainActivity and finishes this screen.
 */
package com.jaltadex.hager.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jaltadex.hager.databinding.ActivityVerifyBiometricsAuthBinding
import com.jaltadex.hager.utils.SessionSaveUser

class VerifyBiometricsAuthActivity : AppCompatActivity() {
    /**
     * Nullable, so every view access below goes through safe calls.
     */
    var binding: ActivityVerifyBiometricsAuthBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyBiometricsAuthBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        init()
    }

    private fun init() {
        onClickEvents()
    }

    private fun onClickEvents() {
        binding?.btStartNow?.setOnClickListener {
            SessionSaveUser.getInstance(applicationContext)?.putSharedString("phoneAuth", "true")
            val intent = Intent(this@VerifyBiometricsAuthActivity, MainActivity::class.java)
            startActivity(intent)
            // Finishing removes this screen from the back stack, so Back from MainActivity does
            // not return here.
            finish()
        }
        binding?.tvNotNow?.setOnClickListener {
            SessionSaveUser.getInstance(applicationContext)?.putSharedString("phoneAuth", "false")
            val intent = Intent(this@VerifyBiometricsAuthActivity, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
