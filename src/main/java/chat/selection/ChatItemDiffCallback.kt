/*
 * Lets a list adapter diff status presets: equal ids mean the same row, and a row is redrawn when
 * its status resource or checked flag changes.
 */
package chat.selection

import androidx.recyclerview.widget.DiffUtil
import app.model.StatusPreset

object ChatItemDiffCallback : DiffUtil.ItemCallback<StatusPreset>() {
    override fun areItemsTheSame(
        oldItem: StatusPreset, newItem: StatusPreset
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: StatusPreset, newItem: StatusPreset
    ): Boolean =
        oldItem.id == newItem.id && oldItem.status.statusRes == newItem.status.statusRes &&
                (oldItem.isChecked == newItem.isChecked)
}
