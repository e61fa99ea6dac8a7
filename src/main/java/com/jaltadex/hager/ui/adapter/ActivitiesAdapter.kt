/*
 * Binds a fixed list of activity entries into rows, choosing for each entry which of the invoice
 * and points lines appear based on its type. Every bind sets the name and date, then branches on
 * the type string. Each branch sets the visibility of both lines explicitly, so a recycled row
 * never keeps the visibility left by a previous item.
 */
package com.jaltadex.hager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltadex.hager.data.model.get_activities.ActivityItem
import com.jaltadex.hager.databinding.ItemActivityBinding
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show

class ActivitiesAdapter(
    private val list: List<ActivityItem>
) : RecyclerView.Adapter<ActivitiesAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemActivityBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvActivity.text = item.activityName
        holder.binding.tvCreatedDate.text = item.createdAt
        // Types are matched as exact strings, so a value with different case falls to the else
        // branch.
        when(item.type){
            // Items without a type show neither line
            null -> {
                holder.binding.tvInvoiceNo.hide()
                holder.binding.tvPoints.hide()
            }
            "redeem" ->{
                holder.binding.tvInvoiceNo.hide()
                holder.binding.tvPoints.show()
                holder.binding.tvPoints.text = item.points
            }
            "topup"->{
                // Only the date is checked here: invoiceNo "INV7" with an empty or null date shows
                // "Added by Hager", and a non-empty date shows "INV7 - " followed by the date.
                holder.binding.tvInvoiceNo.text = if (item.invoiceDate.isNullOrEmpty() ) "Added by Hager"
                    else item.invoiceNo+" - "+item.invoiceDate
                holder.binding.tvInvoiceNo.show()
                holder.binding.tvPoints.show()
                holder.binding.tvPoints.text = item.points

            }
            "quiz"->{
                holder.binding.tvInvoiceNo.text = "Reward on quiz"
                holder.binding.tvPoints.text = item.points
                holder.binding.tvInvoiceNo.show()
                holder.binding.tvPoints.show()
            }
            else ->{
                // Any other non-null type, including unknown values, shows the invoice line and
                // hides points.
                holder.binding.tvInvoiceNo.show()
                holder.binding.tvPoints.hide()
                holder.binding.tvInvoiceNo.text = item.invoiceNo+" - "+item.invoiceDate
            }
        }


    }

    /**
     * The list is fixed at construction, so the count never changes for this adapter.
     */
    override fun getItemCount() = list.size
}
