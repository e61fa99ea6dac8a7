package com.jaltadex.hager.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.jaltadex.hager.databinding.DialogImagePickerBinding

/**
 * Listener of the image source chooser: the screen that opens it implements this and gets the
 * user's choice back.
 */
interface ImagePickerDialog {
    fun onGallery()
    fun onCamera()
    fun onCancelled()
}

/**
 * Opens the image source chooser (gallery, camera or cancel) and reports the choice to listener.
 * The dialog closes on any choice; dismissing it otherwise counts as cancelled.
 */
fun ImagePickerDialog(context: Context, listener: ImagePickerDialog): Dialog =
    ImageSourceDialog(context, listener).apply { show() }

/**
 * The chooser itself, on layout dialog_image_picker.
 */
class ImageSourceDialog(
    context: Context,
    private val listener: ImagePickerDialog
) : Dialog(context) {

    private var chosen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogImagePickerBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.tvGallery.setOnClickListener {
            choose()
            listener.onGallery()
        }
        binding.tvCamera.setOnClickListener {
            choose()
            listener.onCamera()
        }
        binding.tvCancel.setOnClickListener {
            choose()
            listener.onCancelled()
        }
        setOnCancelListener {
            if (!chosen) {
                chosen = true
                listener.onCancelled()
            }
        }
    }

    private fun choose() {
        chosen = true
        dismiss()
    }
}
