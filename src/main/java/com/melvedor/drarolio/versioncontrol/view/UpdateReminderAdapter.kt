package com.melvedor.drarolio.versioncontrol.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.resolveText
import com.melvedor.drarolio.R
import updateinfo.ProfileItem
import updateinfo.SiteItem

/**
 * The update reminder's list: the update notice (a [SiteItem]) in the header row, and each feature of
 * the latest version in a feature row, each row showing its title over its text.
 */
class UpdateReminderAdapter(
    private val items: List<ProfileItem>,
) : RecyclerView.Adapter<UpdateReminderAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is SiteItem) R.layout.list_item_update_reminder_header
        else R.layout.list_item_update_reminder_feature

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /** The row's two text views: its title (tagged binding_1) and its text (tagged binding_2). */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewWithTag("binding_1")
        private val textView: TextView = itemView.findViewWithTag("binding_2")

        fun bind(item: ProfileItem) {
            titleView.text = resolveText(item.title, itemView.resources)
            textView.text = resolveText(item.text, itemView.resources)
        }
    }
}
