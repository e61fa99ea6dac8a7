/*
 * Shows one home banner per pager page. Each bind loads the banner's image URL with Coil, using a
 * progress drawable while it loads and the placeholder if it fails, and sets a click listener. The
 * listener passes that banner to the onItemClick callback from the constructor.
 */
package com.jaltadex.hager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.home.BannerItem
import com.jaltadex.hager.databinding.ItemSliderBinding
import com.jaltadex.hager.utils.showProgress

/**
 * Home banners, one page each. A tap hands the banner to onItemClick, which decides by its type.
 */
class ViewPagerSliderAdapter(
    private val list: List<BannerItem>,
    private val onItemClick: (BannerItem) -> Unit
) : RecyclerView.Adapter<ViewPagerSliderAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemSliderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is read once per bind and captured by the click listener below, so a tap
        // reports the banner bound to this holder.
        val item = list[position]
        holder.binding.ivSlider.load(item.bannerUrl) {
            placeholder(showProgress(holder.binding.ivSlider.context))
            error(R.drawable.placeholder)
        }
        // A rebind replaces the listener, so a recycled holder does not report the banner it
        // showed before.
        holder.itemView.setOnClickListener {
            onItemClick(item)
        }
    }

    /**
     * The page count is the banner count, so an empty list shows no pages.
     */
    override fun getItemCount() = list.size
}
