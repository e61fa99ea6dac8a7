/*
 * Shows vouchers as cards with image, title, points, code, expiry date and, when present, the date
 * the voucher was used. Expired vouchers also get a cover view. The list starts empty and is
 * replaced through updateList, which does not notify, so the caller must redraw afterwards. Taps
 * pass the bound item to OnItemClickListener.
 */
package com.jaltadex.hager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.vouchers.VoucherItem
import com.jaltadex.hager.databinding.ItemMyVoucherBinding
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import com.jaltadex.hager.utils.showProgress

class MyVouchersAdapter(
    val listener: OnItemClickListener
) : RecyclerView.Adapter<MyVouchersAdapter.ViewHolder>() {

    /**
     * Empty until updateList is called and the adapter is notified, so nothing is drawn before
     * then.
     */
    private var list: List<VoucherItem> = emptyList()

    inner class ViewHolder(val binding: ItemMyVoucherBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMyVoucherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Without an offer image URL, no load is started.
        item.offerImage?.let { url ->
            holder.binding.ivItemImg.load(url) {
                // A progress drawable is shown while loading; if the load fails, the fixed
                // placeholder is shown instead.
                placeholder(showProgress(holder.binding.ivItemImg.context))
                error(R.drawable.placeholder)
            }
        }
        holder.binding.tvTitle.text = item.offerTitle
        // points is text, so this concatenates: "120" becomes "120 Points".
        holder.binding.tvPoints.text = item.points + " Points"
        holder.binding.tvCodeValue.text = item.offerCode
        holder.binding.tvExpire.text = "Expires on: ${item.expiresOn}"
        // Holders are recycled across items, so both the used line and the expired cover are set
        // on every bind.
        if (item.usedDate.isNullOrEmpty()) {
            holder.binding.tvUsedDate.hide()
        } else {
            holder.binding.tvUsedDate.text = "Used on: ${item.usedDate}"
            holder.binding.tvUsedDate.show()
        }
        // The match ignores case, so "Expired" and "EXPIRED" also get the cover. A null status
        // does not match.
        if (item.status.equals("expired", ignoreCase = true)) {
            holder.binding.viewExpired.show()
        } else {
            holder.binding.viewExpired.hide()
        }
        // Every tap goes to the listener; the hosting tab decides whether it leads anywhere.
        holder.itemView.setOnClickListener {
            listener.onSelectVoucher(item)
        }
    }

    override fun getItemCount() = list.size

    /**
     * Replaces the list; the caller redraws with notifyDataSetChanged.
     */
    fun updateList(newList: List<VoucherItem>) {
        list = newList
    }

    interface OnItemClickListener {
        fun onSelectVoucher(item: VoucherItem)
    }
}
