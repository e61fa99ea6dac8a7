/*
 * Shows a fixed list of social media icons, each loaded from its icon URL. A tap passes the item
 * to OnItemClickListener, whose host then opens the link.
 */
package com.jaltadex.hager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.home.SocialMediaUrlsItem
import com.jaltadex.hager.databinding.ItemSocialMediaBinding
import com.jaltadex.hager.utils.showProgress

class SocialMediaAdapter(
    private val list: List<SocialMediaUrlsItem>,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<SocialMediaAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemSocialMediaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSocialMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // An item without an icon URL starts no load.
        item.iconUrl?.let { url ->
            holder.binding.ivSocialMedia.load(url) {
                // A progress drawable is shown during loading, and the fixed placeholder replaces
                // it if the load fails.
                placeholder(showProgress(holder.binding.ivSocialMedia.context))
                error(R.drawable.placeholder)
            }
        }
        // The name becomes the content description, so screen readers announce the icon by name.
        holder.binding.ivSocialMedia.contentDescription = item.socialMediaName
        // The host opens the item's URL.
        holder.itemView.setOnClickListener {
            listener.onSocialMediaClickItem(item)
        }
    }

    override fun getItemCount() = list.size

    /**
     * Implemented by the host screen to open the tapped link.
     */
    interface OnItemClickListener {
        fun onSocialMediaClickItem(item: SocialMediaUrlsItem)
    }
}
