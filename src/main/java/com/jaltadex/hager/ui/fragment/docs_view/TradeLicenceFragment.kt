/*
 * Shows the user's trade or commercial licence document and lets them upload or replace it. On
 * view creation, init builds a bearer header from the saved session token and asks
 * DocumentsViewModel for documents of type "tradeLicense". The observer then drives the screen:
 * Loading shows the progress view, Success shows the file preview or the empty upload state, and
 * Error shows a retry snackbar. The upload entries and the previews all start activities through
 * one launcher, and a result code of 2 repeats the fetch with the stored header.
 */
package com.jaltadex.hager.ui.fragment.docs_view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.jaltadex.hager.data.model.FetchDocsBody
import com.jaltadex.hager.data.model.view_all_docs.Data
import com.jaltadex.hager.databinding.FragmentTradeLicenseBinding
import com.jaltadex.hager.ui.activity.DocsUploadActivity
import com.jaltadex.hager.ui.activity.ImageViewActivity
import com.jaltadex.hager.ui.activity.ViewPdfActivity
import com.jaltadex.hager.ui.viewmodel.DocumentsViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.action
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TradeLicenceFragment : Hilt_TradeLicenceFragment() {

    /**
     * Set in onCreateView, and every access goes through safe calls, so while it is null the view
     * updates silently do nothing.
     */
    private var binding: FragmentTradeLicenseBinding? =null
    private val viewModel by viewModels<DocumentsViewModel>()
    /**
     * Stays null until init runs, so a launcher result that arrives before then triggers no fetch.
     */
    private var auth: String? = null



    // Result code 2 means a document was uploaded, so the list is fetched again
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    {
        if (it.resultCode == 2)
        {
            auth?.let {
                subscribeToObservers(FetchDocsBody(it, "tradeLicense"))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

            binding = FragmentTradeLicenseBinding.inflate(inflater)
            return binding?.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        title()
    }

    private fun title() {
        // A branchId of "1" selects the trade-licence wording; any other value, a missing key
        // (default "") or a null session selects the commercial wording.
        if (SessionSaveUser.getInstance(requireContext())?.getSharedString("branchId", "") == "1")
            binding?.tvExpireDateTxt?.text="Your trade licence will expire on"
        else
            binding?.tvExpireDateTxt?.text="Your commercial licence will expire on"
    }


    private fun init()
    {
        // The template always gives a non-null string, so with a null token the header reads
        // "Bearer null" and the fetch below still runs.
        auth = "Bearer ${SessionSaveUser.getInstance(requireContext())?.user?.token}"
        handleEvents()
        auth?.let {
            subscribeToObservers(FetchDocsBody(it, "tradeLicense"))
        }
    }

    private fun handleEvents() {
        // The empty-state upload area and the update button open the same upload screen with the
        // same document type, so either path leads to the refetch on result code 2.
        binding?.llUploadDocument?.setOnClickListener {
            Intent(requireContext(),DocsUploadActivity::class.java).apply {
                putExtra("DOC_TYPE", "tradeLicense")
                resultLauncher.launch(this)
            }
        }

        binding?.btUpdate?.setOnClickListener {
            Intent(requireContext(),DocsUploadActivity::class.java).apply {
                putExtra("DOC_TYPE", "tradeLicense")
                resultLauncher.launch(this)
            }
        }
    }


    /**
     * Starts the fetch, then observes documentResponse on the view lifecycle, so updates stop once
     * the view is destroyed. It is also called from the launcher callback and the retry action.
     */
    fun subscribeToObservers(fetchDocsBody: FetchDocsBody)
    {
        viewModel.fetchDocuments(fetchDocsBody)
        viewModel.documentResponse.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { response ->
                when(response)
                {
                    is Resource.Success ->
                    {
                        binding?.includeProgress?.root?.hide()
                        response.data?.let { result ->
                            if (result.status == "true")
                                showFileView(result.data)
                            else
                                hideFileView()
                        }
                    }
                    is Resource.Error ->
                    {
                        binding?.includeProgress?.root?.hide()
                        binding?.root?.let { root ->
                            Snackbar.make(root, response.message ?: "Something went wrong, Please try again!", Snackbar.LENGTH_LONG).apply {
                                // Retry calls this method again with the same body, so the same
                                // fetch runs again.
                                action("RETRY") {subscribeToObservers(fetchDocsBody)}
                                setActionTextColor(Color.WHITE)
                                view.setBackgroundColor(Color.parseColor("#C62828"))
                                show()
                            }
                        }
                    }
                    is Resource.Loading ->
                    {
                        binding?.includeProgress?.root?.show()
                    }
                }
            }
        })
    }
    /**
     * Switches to the uploaded state: the upload area is hidden and the update button and expiry
     * lines are shown; a null data or expiry date leaves the date text empty.
     */
    private fun showFileView(data: Data?)
    {
        binding?.llUploadDocument?.hide()
        binding?.btUpdate?.show()
        binding?.tvDate?.show()
        binding?.tvExpireDateTxt?.show()
        binding?.tvDate?.text = data?.expiryDate

        // Only "image" and "pdf" pick a preview; any other type leaves both previews as they were.
        if (data?.type == "image")
        {

            binding?.includeImage?.root?.show()
            binding?.includePdf?.root?.hide()
            binding?.includeImage?.cslFrontSide?.setOnClickListener {
                val list = data?.documents
                // The front side opens the first document, so with a single file it opens here
                // while the back side does nothing.
                if (!list.isNullOrEmpty())
                    Intent(requireContext(),ImageViewActivity::class.java).apply {
                        putExtra("file",list[0])
                        resultLauncher.launch(this)
                    }
            }
            binding?.includeImage?.cslBackSide?.setOnClickListener {
                val list = data?.documents
                // The back side needs at least two documents and opens the second one.
                if (list != null && list.size > 1)
                    Intent(requireContext(),ImageViewActivity::class.java).apply {
                        putExtra("file",list[1])
                        resultLauncher.launch(this)
                    }
            }
        }
        else if (data?.type == "pdf")
        {
            binding?.includeImage?.root?.hide()
            binding?.includePdf?.root?.show()
            binding?.includePdf?.root?.setOnClickListener {
                // As for the image, the PDF opens only when the list holds it.
                if (!data?.documents.isNullOrEmpty())
                Intent(requireContext(),ViewPdfActivity::class.java).apply {
                    putExtra("file", data?.documents?.get(0))
                    resultLauncher.launch(this)
                }
            }
        }
    }
    /**
     * Restores the empty state, where the upload area is the only part shown and both previews are
     * hidden.
     */
    private fun hideFileView()
    {
        binding?.llUploadDocument?.show()
        binding?.btUpdate?.hide()
        binding?.tvDate?.hide()
        binding?.tvExpireDateTxt?.hide()
        binding?.includeImage?.root?.hide()
        binding?.includePdf?.root?.hide()
    }
}
