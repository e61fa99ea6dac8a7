/*
 * Any tap on the empty layout, the add button, the image or the grid's add tile leads to
 * openCamera. If camera permission is missing, openCamera asks for it first; otherwise it opens
 * the picker dialog, and the source the user picks there launches ImagePicker. onActivityResult
 * turns each picked uri into a file path and appends a FileItem to invoiceFilesArray. The activity
 * and ImagesAdapter share that one list, so every change is followed by notifyDataSetChanged and
 * updateEmptyState. Submit returns the list only when it holds at least one image.
 */
package com.jaltadex.hager.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.github.dhaval2404.imagepicker.ImagePicker
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.FileItem
import com.jaltadex.hager.databinding.ActivityImageAddingBinding
import com.jaltadex.hager.databinding.ItemImagesBinding
import com.jaltadex.hager.utils.ImagePickerDialog
import com.jaltadex.hager.utils.errorToastMessage
import com.jaltadex.hager.utils.getUriFromContentUri
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.shortToast
import com.jaltadex.hager.utils.show
import java.io.File

/**
 * Collects invoice images for AddNewRequestActivity and RequestDetailsActivity. It returns result
 * code 2 with "invoiceFilesArray", the picked images as FileItems whose imageFilePath is a readable
 * file.
 */
class ImageAddingActivity : AppCompatActivity(), ImagePickerDialog {

    private val TAG = "ImageAddingActivity"
    private lateinit var binding: ActivityImageAddingBinding
    /**
     * The adapter keeps a reference to this same instance, so additions and removals here show in
     * the grid only after the adapter is notified.
     */
    private val invoiceFilesArray = ArrayList<FileItem>()
    private lateinit var imagesAdapter: ImagesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageAddingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Called after setContentView because init reads the inflated binding.
        init()
    }

    private fun init() {
        binding.includeToolbar.tvToolbarTitle.text = getString(R.string.add_images)

        imagesAdapter = ImagesAdapter(invoiceFilesArray, object : ImagesAdapter.OnItemClickListener {
            override fun onAddImage() {
                openCamera()
            }

            override fun onRemoveImage(position: Int) {
                // The close click passes adapterPosition, which is NO_POSITION (-1) while a holder
                // is being removed or rebound; -1 is outside indices, so such a click is ignored.
                if (position in invoiceFilesArray.indices) {
                    invoiceFilesArray.removeAt(position)
                    // A full refresh is needed because removing an image shifts every later item
                    // and the add tile. For example, removing position 0 of three images moves the
                    // tile from position 3 to position 2.
                    imagesAdapter.notifyDataSetChanged()
                    updateEmptyState()
                }
            }
        })
        binding.rvImages.apply {
            // Three columns. Four images plus the add tile make five items, laid out in rows of 3
            // and 2.
            layoutManager = GridLayoutManager(this@ImageAddingActivity, 3)
            adapter = imagesAdapter
        }

        onClickEvents()
        // Sets the starting view: with no images yet, the empty layout is shown and the grid is
        // hidden.
        updateEmptyState()
    }

    private fun onClickEvents() {
        binding.includeToolbar.ivBack.setOnClickListener {
            // Going back without setResult leaves the default RESULT_CANCELED, so the caller
            // receives no images.
            onBackPressed()
        }
        binding.llLayoutEmpty.setOnClickListener {
            openCamera()
        }
        binding.tvAddRequest.setOnClickListener {
            openCamera()
        }
        binding.ivImage.setOnClickListener {
            openCamera()
        }
        binding.btSubmit.setOnClickListener {
            if (invoiceFilesArray.isEmpty()) {
                errorToastMessage(this, getString(R.string.please_add_image))
            } else {
                val intent = Intent()
                // putParcelableArrayListExtra only accepts a list of Parcelable items, so FileItem
                // has to stay Parcelable.
                intent.putParcelableArrayListExtra("invoiceFilesArray", invoiceFilesArray)
                setResult(2, intent)
                finish()
            }
        }
    }

    /**
     * With no image the empty layout asks for the first one; after that the grid shows the images
     * and its trailing add tile.
     */
    private fun updateEmptyState() {
        if (invoiceFilesArray.isEmpty()) {
            binding.llLayoutEmpty.show()
            binding.rvImages.hide()
        } else {
            binding.llLayoutEmpty.hide()
            binding.rvImages.show()
        }
    }

    /**
     * Registered as a property so registration happens before the activity is started, as the
     * Activity Result API requires.
     */
    private val requestPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) openCamera()
            else shortToast(this, "Permission is denied")
        }

    private fun openCamera() {
        // The permission check happens before the dialog, so camera permission is needed even for
        // the gallery. When permission is missing, the launcher asks for it, and its callback
        // calls openCamera again if it is granted.
        if (hasCameraPermission())
            // This activity is the listener, so the choice returns through onGallery, onCamera or
            // onCancelled.
            ImagePickerDialog(this, this)
        else requestPermission.launch(Manifest.permission.CAMERA)
    }

    private fun hasCameraPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Gallery and camera share this request code; both results come back through
     * onActivityResult.
     */
    private val IMAGE_PICKER_REQUEST = 8547

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results for this request code are handled. A cancelled pick or another
        // code adds nothing and goes straight to super.
        if (resultCode == RESULT_OK && requestCode == IMAGE_PICKER_REQUEST) {
            // The data intent or its uri can be null; in that case the list stays as it is.
            val uri: Uri? = data?.data
            if (uri != null) {
                // The picked content is turned into a file the upload can read by path.
                val filePath = getUriFromContentUri(this, uri, true).path
                Log.d(TAG, "onActivityResult: $filePath")
                if (filePath != null) {
                    invoiceFilesArray.add(FileItem(filePath, uri))
                    imagesAdapter.notifyDataSetChanged()
                    // Adding the first image swaps the empty layout for the grid.
                    updateEmptyState()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onGallery() {
        // Restricts the picker to the gallery, the source already chosen in the dialog.
        ImagePicker.with(this)
            .galleryOnly()
            .start(IMAGE_PICKER_REQUEST)
    }

    override fun onCamera() {
        // Restricts the picker to the camera, matching the dialog choice.
        ImagePicker.with(this)
            .cameraOnly()
            .start(IMAGE_PICKER_REQUEST)
    }

    /**
     * Closing the dialog leaves the images unchanged.
     */
    override fun onCancelled() {}

    /**
     * Shows the picked images, each with a close button, followed by one tile that adds another
     * image.
     */
    class ImagesAdapter(
        private val list: List<FileItem>,
        private val listener: OnItemClickListener
    ) : RecyclerView.Adapter<ImagesAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemImagesBinding) : RecyclerView.ViewHolder(binding.root)

        interface OnItemClickListener {
            fun onAddImage()
            fun onRemoveImage(position: Int)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Holders are recycled between the add tile and image items, so each branch sets
            // every visibility.
            if (position == list.size) {
                holder.binding.ivAddImage.show()
                holder.binding.ivItemImage.hide()
                holder.binding.ivClose.hide()
                // A tap anywhere on the add tile asks for another image.
                holder.binding.root.setOnClickListener { listener.onAddImage() }
            } else {
                val item = list[position]
                holder.binding.ivAddImage.hide()
                holder.binding.ivItemImage.show()
                holder.binding.ivClose.show()
                item.imageFilePath?.let { path ->
                    holder.binding.ivItemImage.load(File(path)) {
                        placeholder(R.drawable.placeholder)
                        error(R.drawable.placeholder)
                    }
                }
                // Clears a click listener that a recycled add-tile holder may still carry. Without
                // this, tapping an image would open the picker, when only its close button should
                // act.
                holder.binding.root.setOnClickListener(null)
                holder.binding.ivClose.setOnClickListener {
                    // The position is read at click time rather than at bind time, so earlier
                    // removals do not make this remove the wrong image.
                    listener.onRemoveImage(holder.adapterPosition)
                }
            }
        }

        /**
         * Includes one extra item for the add tile, which sits at position list.size. Zero images
         * give 1 item; three images give 4.
         */
        override fun getItemCount() = list.size + 1
    }
}
