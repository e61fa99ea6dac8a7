/*
 * Renders each TermsItem of a fixed list as one row holding its title and content text. Rows have
 * no click handling, and the list cannot be replaced after construction.
 */
package com.jaltadex.hager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltadex.hager.data.model.terms.TermsItem
import com.jaltadex.hager.databinding.ItemContentBinding

class TermsAdapter(
    private val list: List<TermsItem>
) : RecyclerView.Adapter<TermsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemContentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvTitle.text = item.title
        holder.binding.tvContent.text = item.content
    }

    /**
     * Equals the list size, so an empty list draws nothing.
     */
    override fun getItemCount() = list.size
}
