package com.jaltadex.hager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltadex.hager.data.model.loyalty_rules.LoyaltyRulesData
import com.jaltadex.hager.databinding.ItemLoyaltyRulesBinding
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show

/**
 * One block per rules section: its title, subtitle and the rule lines in a nested list, drawn with
 * the instruction rows. The line under a block is left out after the last one.
 */
class LoyaltyRulesAdapter(
    private val list: List<LoyaltyRulesData>
) : RecyclerView.Adapter<LoyaltyRulesAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemLoyaltyRulesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLoyaltyRulesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.rvRules.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.VERTICAL, false)
        binding.rvRules.isNestedScrollingEnabled = false
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvTitle1.text = item.title
        holder.binding.tvTitle2.text = item.subTitle
        if (item.subTitle.isNullOrEmpty()) holder.binding.tvTitle2.hide() else holder.binding.tvTitle2.show()
        holder.binding.rvRules.adapter = InstructionsAdapter(item.rules ?: emptyList())
        if (position == list.size - 1) holder.binding.viewLine.hide() else holder.binding.viewLine.show()
    }

    override fun getItemCount() = list.size
}
