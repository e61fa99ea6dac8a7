/*
 * Lists invoice requests from a fixed list. Each row shows invoice number and date, creation time
 * and the status text, coloured by statusColor, plus the points when there are any. Tapping a row
 * passes its item to OnItemClickListener.
 */
package com.jaltadex.hager.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltadex.hager.data.model.requests.RequestItem
import com.jaltadex.hager.databinding.ItemRequestsBinding
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show

class RequestsAdapter(
    private val list: List<RequestItem>,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<RequestsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemRequestsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRequestsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvInvoiceNo.text = item.invoiceNo
        holder.binding.tvInvoiceDate.text = item.invoiceDate
        holder.binding.tvDateTime.text = item.createdAt
        holder.binding.tvStatus.text = item.status
        // parseColor only ever gets one of statusColor's fixed hex strings, never the raw status.
        // For example, "Approved" gives "#2E7D32", while "approved" gives grey.
        holder.binding.tvStatus.setTextColor(Color.parseColor(statusColor(item.status)))
        // Points are shown only when the request carries some.
        if (item.points.isNullOrEmpty()) {
            holder.binding.tvPoints.hide()
        } else {
            // A value of "50" is shown as "50 Points"; null or empty hides the view, as checked
            // above.
            holder.binding.tvPoints.text = item.points + " Points"
            holder.binding.tvPoints.show()
        }
        holder.itemView.setOnClickListener {
            // The listener receives the item captured when this row was bound.
            listener.onSelectRequest(item)
        }
    }

    override fun getItemCount() = list.size

    // Status strings are matched exactly; any other value is drawn in the default grey.
    private fun statusColor(status: String?): String = when (status) {
        "New" -> "#1565C0"
        "Approved" -> "#2E7D32"
        "Rejected" -> "#C62828"
        "Resubmit" -> "#6A1B9A"
        "Hold" -> "#EF6C00"
        else -> "#757575"
    }

    /**
     * Implemented by the host screen to open the tapped request.
     */
    interface OnItemClickListener {
        fun onSelectRequest(item: RequestItem)
    }
}
