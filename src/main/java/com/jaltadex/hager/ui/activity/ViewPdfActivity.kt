/*
 * Displays a document, named by the "file" intent extra, inside a WebView by loading it through an
 * embedded online viewer URL. onCreate inflates the binding, then init wires the toolbar and calls
 * loadPdf only when the extra is present. loadPdf installs PdfWebViewClient, enables JavaScript
 * and shows the progress view before loading starts. The client hides that progress view again
 * when the page finishes or an error is reported, and the nullable binding is the state both sides
 * share.
 */
package com.jaltadex.hager.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.jaltadex.hager.databinding.ActivityViewPdfBinding
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import java.net.URLEncoder

class ViewPdfActivity : AppCompatActivity() {
    var binding: ActivityViewPdfBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewPdfBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        init()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun init() {
        binding?.apply {
            includeToolbar?.apply {
                tvToolbarTitle.hide()
                ivBack.setOnClickListener { onBackPressed() }
            }
        }

        // When the extra is missing, nothing is loaded and the screen shows only the toolbar.
        intent.getStringExtra("file")?.let { loadPdf(it) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPdf(file: String) {
        binding?.apply {
            // The client is set before loadUrl so the finish and error callbacks of this load
            // reach it.
            webViewDocs.webViewClient = PdfWebViewClient()
            webViewDocs.settings?.javaScriptEnabled =true
            // The progress view stays visible until one of PdfWebViewClient's callbacks hides it.
            includeProgress.root.show()
            // The document is rendered through the Google Docs embedded viewer
            webViewDocs.loadUrl("https://drive.google.com/viewer/viewer?hl=en&embedded=true&url=" + URLEncoder.encode(file, "UTF-8"))
        }
    }
    @Suppress("DEPRECATION")
    inner class PdfWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding?.apply {
                webViewDocs.show()
                includeProgress.root.hide()
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // On error only the progress view is hidden; the WebView's visibility is left as it
            // was.
            binding?.includeProgress?.root?.hide()
        }
    }
}
