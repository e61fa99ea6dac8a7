package com.jaltadex.hager.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltadex.hager.data.model.get_activities.TiersItem
import com.jaltadex.hager.databinding.ItemPearlsBinding

/**
 * The tiers in a row, each a card in its own colours. The tier whose currentLevel is "true" gets
 * the "you are here" mark.
 */
class PearlAdapter : RecyclerView.Adapter<PearlAdapter.ViewHolder>() {

    private var list: List<TiersItem> = emptyList()

    inner class ViewHolder(val binding: ItemPearlsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPearlsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvPearl.text = item.tierName
        holder.binding.cvPearl.setGradientColors(item.colors)
        // INVISIBLE rather than GONE keeps every card of the row at the same height.
        val markVisibility = if (item.currentLevel == "true") View.VISIBLE else View.INVISIBLE
        holder.binding.ivSelector.visibility = markVisibility
        holder.binding.tvYouAreHere.visibility = markVisibility
    }

    override fun getItemCount() = list.size

    /**
     * Replaces the whole list and redraws every row.
     */
    fun updateList(newList: List<TiersItem>) {
        list = newList
        notifyDataSetChanged()
    }
}
