package com.jaltadex.hager.ui.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The common base of the screens that extend it.
 */
abstract class BaseActivity : AppCompatActivity()
