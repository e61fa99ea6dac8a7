/*
 * Binds a fixed list of FAQ entries into rows that show a running number, the question and the
 * answer.
 */
package com.jaltadex.hager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltadex.hager.data.model.faqs.FaqItem
import com.jaltadex.hager.databinding.ItemFaqBinding

class FaqsAdapter(
    private val list: List<FaqItem>
) : RecyclerView.Adapter<FaqsAdapter.ViewHolder>(){
    inner class ViewHolder(val binding: ItemFaqBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqsAdapter.ViewHolder {
        val binding = ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // The number comes from the adapter position, made one-based, so position 0 shows "1." and
        // position 4 shows "5.".
        holder.binding.tvNo.text =""+(position+1)+"."
        holder.binding.tvTitle.text = item.question
        holder.binding.tvContent.text = item.answer


    }

    override fun getItemCount() = list.size
}
