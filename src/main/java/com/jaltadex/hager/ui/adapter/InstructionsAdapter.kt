/*
 * Binds each string of a fixed list to the text view of one inflated instruction row. The item
 * count equals the list size, so an empty list shows no rows.
 */
package com.jaltadex.hager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltadex.hager.databinding.ItemInstructionBinding

/**
 * One bulleted line per instruction text.
 */
class InstructionsAdapter(
    private val list: List<String>
) : RecyclerView.Adapter<InstructionsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemInstructionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToParent is false because RecyclerView adds the row view itself.
         */
        val binding = ItemInstructionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvContent.text = list[position]
    }

    override fun getItemCount() = list.size
}
