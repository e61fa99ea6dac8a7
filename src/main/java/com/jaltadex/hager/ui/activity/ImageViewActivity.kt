/*
 * Shows a single image full screen. onCreate inflates the view binding and calls init. init wires
 * the back arrow and uses Coil to load the string passed as the "file" extra into ivImage. A
 * request listener then updates the screen: on failure it writes a message into tvToolbarTitle,
 * and on success it hides tvToolbarTitle and ivImg.
 */
package com.jaltadex.hager.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import coil.load
import coil.request.ImageRequest
import coil.request.ImageResult
import com.jaltadex.hager.databinding.ActivityImageViewBinding
import com.jaltadex.hager.utils.hide

class ImageViewActivity : AppCompatActivity() {
    /**
     * Set only in onCreate, and every access uses ?., so view calls made before inflation do
     * nothing.
     */
    private var binding: ActivityImageViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageViewBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        init()
    }

    fun init(){
        binding?.includeToolbar?.tvToolbarTitle?.let { hide(it) }
        binding?.includeToolbar?.ivBack?.setOnClickListener {
            onBackPressed()
        }
        // Without a "file" extra no request starts, so neither listener callback runs and the
        // views stay as inflated.
        intent.getStringExtra("file")?.let { file ->
            binding?.ivImage?.apply {
                load(file) {
                    listener(object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {}
                        override fun onCancel(request: ImageRequest) {}
                        override fun onError(request: ImageRequest, throwable: Throwable) {
                            binding?.tvToolbarTitle?.text = "Something went wrong"
                        }

                        override fun onSuccess(
                            request: ImageRequest,
                            metadata: ImageResult.Metadata
                        ) {
                            binding?.tvToolbarTitle?.let { hide(it) }
                            binding?.ivImg?.let { hide(it) }
                        }
                    })
                }
            }
        }
    }
}
