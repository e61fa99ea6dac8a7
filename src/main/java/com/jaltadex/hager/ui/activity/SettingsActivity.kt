/*
 * Shows the settings screen. init reads the stored "login" and "phoneAuth" strings from
 * SessionSaveUser once, then onClickEvents wires each row. Most rows open another activity. One
 * row opens the store page, one chooses between a logout dialog and the login screen, and a switch
 * saves the device-authentication choice. The login field filled in init is what the logout row
 * later checks. The switch writes back under the same "phoneAuth" key that init reads.
 */
package com.jaltadex.hager.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jaltadex.hager.R
import com.jaltadex.hager.databinding.ActivitySettingsBinding
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.shortToast
import com.jaltadex.hager.utils.showLogoutAlert

class SettingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsBinding
    /**
     * Set in init and read only by the logout row. It is null when nothing is stored or when
     * getInstance returns null.
     */
    var login: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        binding.includeToolbar.tvToolbarTitle.text = getString(R.string.settings)
        login = SessionSaveUser.getInstance(applicationContext)?.getSharedString("login", null)

        val state = SessionSaveUser.getInstance(applicationContext)?.getSharedString("phoneAuth",null);
        // The switch is checked only when the stored string is exactly "true"; null or any other
        // value leaves it off. The state is set before onClickEvents attaches the change listener,
        // so restoring it neither writes the preference again nor shows a toast.
        binding.swToggleAuth.isChecked = state == "true";

        onClickEvents()
    }


    private fun onClickEvents() {
        binding.includeToolbar.ivBack.setOnClickListener() {
            onBackPressed()
        }

        binding.cslLoyaltyRules.setOnClickListener() {
            startActivity(Intent(this, LoyaltyRulesActivity::class.java))
        }

        binding.cslAboutHager.setOnClickListener() {
            startActivity(Intent(this, AboutActivity::class.java))
        }

        binding.cslTermsConditions.setOnClickListener() {
            startActivity(Intent(this, TermsAndConditionActivity::class.java))
        }

        binding.cslContactUs.setOnClickListener() {
            startActivity(Intent(this, ContactUsActivity::class.java))
        }
        binding.cslRateTheApp.setOnClickListener {
            // The store URI is built from this app's own package name. If no installed app handles
            // it, startActivity throws ActivityNotFoundException, and the catch shows a toast
            // instead of crashing.
            val uri: Uri = Uri.parse("market://details?id=$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
            }
        }

        binding.cslFaq.setOnClickListener() {
            startActivity(Intent(this, FaqActivity::class.java))
        }

        binding.cslLogout.setOnClickListener() {
            // Only the exact value "true" leads to the logout dialog. A null or any other value
            // opens LoginActivity and finishes this screen.
            if (login == null) {
                startActivity(Intent(this@SettingsActivity, LoginActivity::class.java))
                finish()
            } else {
                if (login == "true") {
                    showLogoutAlert(this)
                } else {
                    startActivity(Intent(this@SettingsActivity, LoginActivity::class.java))
                    finish()
                }
            }
        }

        // Each toggle is saved at once as the string "true" or "false", which is the format init
        // compares against on the next launch.
        binding.swToggleAuth.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                SessionSaveUser.getInstance(applicationContext)
                    ?.putSharedString("phoneAuth", "true");
                shortToast(this, "Device authentication enabled!")
            } else {
                SessionSaveUser.getInstance(applicationContext)
                    ?.putSharedString("phoneAuth", "false");
                shortToast(this, "Device authentication disabled!")
            }
        };
    }

    override fun onBackPressed() {
        super.onBackPressed()

    }
}
