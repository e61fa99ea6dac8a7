/*
 * Shows offer items as cards with an image and a title, and passes a tapped item to the listener
 * supplied at construction. Unlike the other adapters, the list can be replaced through
 * updateData, which triggers a full rebind. Click handlers are reattached on every bind, so after
 * a replacement they index the new list.
 */
package com.jaltadex.hager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.home.HotHagerHappeningsItem
import com.jaltadex.hager.databinding.ItemPointsBinding
import com.jaltadex.hager.utils.showProgress

class HotHagerHappeningsAdapter(
    private var list: List<HotHagerHappeningsItem>,
    val listener: OnItemClickListener,
) : RecyclerView.Adapter<HotHagerHappeningsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemPointsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemPointsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        item.offerImage?.let { url ->
            holder.binding.ivItemImg.load(url) {
                placeholder(showProgress(holder.binding.ivItemImg.context))
                error(R.drawable.placeholder)

            }
        } ?: holder.binding.ivItemImg.load(R.drawable.placeholder)
        holder.binding.tvOffer.text = item.offerTitle
        // The position captured at bind time indexes the current list when the tap happens.
        holder.itemView.setOnClickListener {
            listener.onItemClick(list[position])
        }

    }


    override fun getItemCount() = list.size

    /**
     * Implemented by the host to receive the item whose card was tapped.
     */
    interface OnItemClickListener{
        fun onItemClick(item: HotHagerHappeningsItem)
    }

    /**
     * The reference is swapped and everything is marked changed, with no diffing, so every visible
     * row rebinds with the new items and click handlers.
     */
    fun updateData(newList: List<HotHagerHappeningsItem>) {
        list = newList
        notifyDataSetChanged()
    }

}
