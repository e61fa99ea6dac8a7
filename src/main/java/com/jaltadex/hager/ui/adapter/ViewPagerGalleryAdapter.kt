/*
 * Shows one page per image URL in a pager. Each bind loads its page's URL into the page's image
 * view with Coil, using the showProgress drawable while the image loads and the placeholder
 * drawable if loading fails.
 */
package com.jaltadex.hager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.jaltadex.hager.R
import com.jaltadex.hager.databinding.ItemGalleryImageBinding
import com.jaltadex.hager.utils.showProgress

/**
 * One page per image URL of a request's invoice gallery.
 */
class ViewPagerGalleryAdapter(
    private val list: List<String>
) : RecyclerView.Adapter<ViewPagerGalleryAdapter.ViewHolder>() {

    /**
     * Keeps the view binding so that binding a page does not have to look up its image view again.
     */
    inner class ViewHolder(val binding: ItemGalleryImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Inflated with attachToRoot false, because the RecyclerView attaches each page itself.
         */
        val binding = ItemGalleryImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.ivGalleryImage.load(list[position]) {
            placeholder(showProgress(holder.binding.ivGalleryImage.context))
            error(R.drawable.placeholder)
        }
    }

    /**
     * The page count is the URL count, so an empty list gives a pager with no pages.
     */
    override fun getItemCount() = list.size
}
