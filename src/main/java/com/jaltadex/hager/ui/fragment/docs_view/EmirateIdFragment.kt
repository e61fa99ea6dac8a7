/*
 * Shows the user's emiratesID document and its expiry date, or an upload prompt when none is
 * returned. On view creation it builds the auth header, wires the upload buttons and asks the view
 * model for the document. The observer maps Loading, Success and Error to the spinner, the file
 * views and a retry snackbar. Upload and viewer screens all open through one result launcher, and
 * a return with result code 2 fetches the document again.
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
import com.jaltadex.hager.databinding.FragmentEmirateIdBinding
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
class EmirateIdFragment : Hilt_EmirateIdFragment() {

    /**
     * Nullable and reached only through safe calls, so a missing view turns each update into a
     * no-op.
     */
    private var binding: FragmentEmirateIdBinding? = null
    private val viewModel: DocumentsViewModel by viewModels()
    /**
     * Null until init runs, so a result arriving before then fetches nothing.
     */
    private var auth:String? = null

    // Refetch the document when the opened screen returns result code 2
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only code 2 refetches; any other code, including RESULT_OK, leaves the screen as it is.
        if (it.resultCode == 2 )
            auth?.let { subscribeToObservers(FetchDocsBody(it,"emiratesID")) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEmirateIdBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        title()
    }

    private fun title() {
        // Branch "1" gets the Emirates wording; any other value, including the "" default when the
        // key is missing, gets the Qatar wording.
        if(SessionSaveUser.getInstance(requireContext())?.getSharedString("branchId","") == "1")
                binding?.tvExpireDateTxt?.text = "Your emirates id will expire on"
        else
            binding?.tvExpireDateTxt?.text = "Your qatar id will expire on"
    }

    private fun init() {
        // A string template always yields a string, so auth is non-null from here on and the let
        // calls below always run.
        auth = "Bearer ${SessionSaveUser.getInstance(requireContext())?.user?.token}"
        handleEvents()
        auth?.let { subscribeToObservers(FetchDocsBody(it,"emiratesID")) }
    }

    private fun handleEvents() {
        // The empty-state area and the update button open the same upload screen with the same
        // DOC_TYPE, so both paths refetch the same way.
        binding?.llUploadDocument?.setOnClickListener {
            resultLauncher.launch(Intent(requireContext(),DocsUploadActivity::class.java).apply {
                putExtra("DOC_TYPE","emiratesID")
            })
        }
        binding?.btUpdate?.setOnClickListener {
            resultLauncher.launch(Intent(requireContext(),DocsUploadActivity::class.java).apply {
                putExtra("DOC_TYPE","emiratesID")
            })
        }
    }

    /**
     * Starts the request first, then observes documentResponse for this view's lifecycle, acting
     * only on content that getContentIfNotHandled still returns.
     */
    internal fun subscribeToObservers(fetchDocsBody: FetchDocsBody){
        viewModel.fetchDocuments(fetchDocsBody)
        viewModel.documentResponse.observe(viewLifecycleOwner, Observer { event ->

            event.getContentIfNotHandled()?.let { response ->
                when (response) {

                    is Resource.Success -> {
                        binding?.includeProgress?.root?.hide()
                        response.data?.let { res ->
                            if(res.status == "true")
                                showFileView(res.data)
                           else
                               hideFileView()
                        }
                    }

                    is Resource.Error ->{
                        // The spinner is hidden before the snackbar so a failed request does not
                        // leave it showing.
                        binding?.includeProgress?.root?.hide()
                        binding?.root?.let { root ->
                            Snackbar.make(root, response.message ?: "Something went wrong, Please try again!", Snackbar.LENGTH_LONG).apply {
                                action("RETRY") {
                                    // Retry sends the same body again through the same
                                    // fetch-and-observe path.
                                    subscribeToObservers(fetchDocsBody)
                                }

                                setActionTextColor(Color.WHITE)
                                view.setBackgroundColor(Color.parseColor("#C62828"))

                            }.show()

                        }
                    }

                    is Resource.Loading -> binding?.includeProgress?.root?.show()

                }
            }
        })
    }

    private fun showFileView(data: Data?) {
        binding?.llUploadDocument?.hide()
        binding?.btUpdate?.show()
        binding?.tvDate?.show()
        binding?.tvExpireDateTxt?.show()
        // A null expiry date leaves the date text empty while the label still shows.
        binding?.tvDate?.text = data?.expiryDate

        // A type other than "image" or "pdf" leaves both previews as they already were.
        if(data?.type == "image") {
            binding?.includeImage?.root?.show()
            binding?.includePdf?.root?.hide()

            // The front side opens the first entry; the emptiness check keeps get(0) in range.
            binding?.includeImage?.cslFrontSide?.setOnClickListener {
                if(!data?.documents.isNullOrEmpty()) {
                    resultLauncher.launch(
                        Intent(
                            requireContext(),
                            ImageViewActivity::class.java
                        ).putExtra("file", data?.documents?.get(0))
                    )
                }
            }

            binding?.includeImage?.cslBackSide?.setOnClickListener {
                // The back side needs a second entry; with one document, for example, size 1 is
                // not above 1 and the tap does nothing.
                if((data?.documents?.size ?: 0) > 1) {
                    resultLauncher.launch(
                        Intent(
                            requireContext(),
                            ImageViewActivity::class.java
                        ).putExtra("file", data?.documents?.get(1))
                    )
                }
            }
        }

        else if (data?.type == "pdf") {
            binding?.includeImage?.root?.hide()
            binding?.includePdf?.root?.show()

            // The PDF preview opens only the first entry, and only when the list is not empty.
            binding?.includePdf?.root?.setOnClickListener {
                if(!data?.documents.isNullOrEmpty()) {
                    resultLauncher.launch(
                        Intent(
                            requireContext(),
                            ViewPdfActivity::class.java
                        ).putExtra("file", data?.documents?.get(0))
                    )
                }
            }
        }
    }

    /**
     * Restores the empty state: the upload prompt shows, and the update button, date texts and
     * both previews are hidden.
     */
    private fun hideFileView() {
        binding?.llUploadDocument?.show()
        binding?.btUpdate?.hide()
        binding?.tvDate?.hide()
        binding?.tvExpireDateTxt?.hide()
        binding?.includeImage?.root?.hide()
        binding?.includePdf?.root?.hide()
    }


}
