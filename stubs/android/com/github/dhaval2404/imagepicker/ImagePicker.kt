// Stand-in for com.github.dhaval2404:imagepicker (ImagePicker), which is not served. Only the calls the
// app makes: ImagePicker.with(activity).galleryOnly() / .cameraOnly() .start(requestCode). start() opens
// the system gallery (ACTION_GET_CONTENT, image/*) or camera (ACTION_IMAGE_CAPTURE) for a result with the
// given request code through the activity; the caller reads the picked image's Uri from data.data
// (a camera app that hands back only a thumbnail, without data.data, is not covered).
// The library's own picker screen, crop and compress options are not reproduced.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.MediaStore
import android.util.Log

class ImagePicker {

    companion object {
        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)
    }

    class Builder(private val activity: Activity) {
        private var camera = false

        fun galleryOnly(): Builder {
            camera = false
            return this
        }

        fun cameraOnly(): Builder {
            camera = true
            return this
        }

        fun start(reqCode: Int) {
            val intent = if (camera) {
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            } else {
                Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
            }
            try {
                activity.startActivityForResult(intent, reqCode)
            } catch (e: ActivityNotFoundException) {
                Log.e("ImagePicker", "No app can take ${intent.action}", e)
            }
        }
    }
}
