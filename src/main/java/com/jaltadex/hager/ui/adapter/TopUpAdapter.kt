/*
 * Lists top-up entries from a fixed list. Each row shows the activity name, an invoice line when
 * there is an invoice number, the creation time and the points text.
 */
package com.jaltadex.hager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltadex.hager.data.model.topup.TopUpItem
import com.jaltadex.hager.databinding.ItemTopUpBinding
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show

class TopUpAdapter(
    private val list: List<TopUpItem>
) : RecyclerView.Adapter<TopUpAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemTopUpBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTopUpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvActivity.text = item.activityName
        // A top-up without an invoice shows no invoice line; recycled holders set it each time.
        if (item.invoiceNo.isNullOrEmpty()) {
            holder.binding.tvInvoiceNo.hide()
        } else {
            // With invoiceNo "A12" and an empty date, the line shows "A12". When a date is
            // present, it shows "A12 - " followed by the date.
            holder.binding.tvInvoiceNo.text = if (item.invoiceDate.isNullOrEmpty()) item.invoiceNo
                else item.invoiceNo + " - " + item.invoiceDate
            holder.binding.tvInvoiceNo.show()
        }
        holder.binding.tvCreatedDate.text = item.createdAt
        // Points are set exactly as given, with no " Points" suffix added.
        holder.binding.tvPoints.text = item.points
    }

    override fun getItemCount() = list.size
}
