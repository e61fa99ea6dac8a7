/*
 * Lists notifications from a fixed list. Each row shows the title, content and creation time. An
 * image view is shown and loaded from the item's URL only when the item has one.
 */
package com.jaltadex.hager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.notifications.NotificationItem
import com.jaltadex.hager.databinding.ItemNotificationBinding
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import com.jaltadex.hager.utils.showProgress

class NotificationsAdapter(
    private val list: List<NotificationItem>
) : RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvItemTitle.text = item.title
        holder.binding.tvContent.text = item.content
        // createdAt is shown exactly as received, with no date formatting.
        holder.binding.tvDateTime.text = item.createdAt
        // A notification without an image shows its text only; recycled holders set it each time.
        if (item.image.isNullOrEmpty()) {
            holder.binding.ivNotification.hide()
        } else {
            holder.binding.ivNotification.show()
            holder.binding.ivNotification.load(item.image) {
                // A progress drawable covers the wait; a failed load falls back to the fixed
                // placeholder.
                placeholder(showProgress(holder.binding.ivNotification.context))
                error(R.drawable.placeholder)
            }
        }
    }

    /**
     * The row count is the size of the list passed to the constructor; this adapter offers no way
     * to replace the list.
     */
    override fun getItemCount() = list.size
}
