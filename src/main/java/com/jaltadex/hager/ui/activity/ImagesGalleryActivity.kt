/*
 * Shows a horizontally swiped gallery of the image strings passed in the "invoiceFiles" extra,
 * with a page counter. init first copies the extra into images, then wires the back button, and
 * finally sets up vpGallery. The same images list goes to ViewPagerGalleryAdapter and is read by
 * slidingCallback for the total in the counter.
 */
package com.jaltadex.hager.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.jaltadex.hager.databinding.ActivityImagesGalleryBinding
import com.jaltadex.hager.ui.adapter.ViewPagerGalleryAdapter

class ImagesGalleryActivity : AppCompatActivity() {
    private var binding: ActivityImagesGalleryBinding? = null
    /**
     * Filled once in init before the adapter is created; an absent extra leaves it empty.
     */
    private var images = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImagesGalleryBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        init()
    }

    private fun init() {
        //getting images
        intent.getStringArrayListExtra("invoiceFiles")?.let { images.addAll(it) }

        //events
        onClickEvents()

        //for viewpager
        binding?.vpGallery?.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(slidingCallback)
            adapter = ViewPagerGalleryAdapter(images)
        }
    }

    private fun onClickEvents(){
        binding?.ivBack?.setOnClickListener {
            onBackPressed()
        }
    }

    private val slidingCallback = object : ViewPager2.OnPageChangeCallback() {
        @SuppressLint("SetTextI18n")
        override fun onPageSelected(position: Int) {
            // Positions start at zero, so page index 2 of 5 images reads "3/5".
            binding?.tvCount?.text = "${position + 1}/${images.size}"
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
