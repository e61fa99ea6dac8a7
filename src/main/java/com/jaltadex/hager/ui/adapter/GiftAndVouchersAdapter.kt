/*
 * Binds a fixed list of gift and voucher offers into cards showing the offer image, title, points
 * and validity.
 */
package com.jaltadex.hager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.gift.GiftsItem
import com.jaltadex.hager.databinding.ItemGiftVouchersBinding
import com.jaltadex.hager.utils.showProgress

class GiftAndVouchersAdapter(
    private val list: List<GiftsItem>
) : RecyclerView.Adapter<GiftAndVouchersAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ItemGiftVouchersBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGiftVouchersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // With a URL, Coil shows a progress drawable while loading and the placeholder on failure.
        // Without one, the placeholder is loaded directly, so a recycled card does not keep an
        // earlier image.
        item.offerImage?.let { url ->
            holder.binding.ivItemImg.load(url) {
                 placeholder(showProgress(holder.binding.ivItemImg.context))
                error(R.drawable.placeholder)

            }
        } ?: holder.binding.ivItemImg.load(R.drawable.placeholder)
        holder.binding.tvTitle.text = item.offerTitle
        // The points string is suffixed, so "250" shows as "250 Points".
        holder.binding.tvPoints.text = item.points+" Points"
        holder.binding.tvExpire.text = "Expires on: ${item.validity}"


    }

    override fun getItemCount() = list.size
}
