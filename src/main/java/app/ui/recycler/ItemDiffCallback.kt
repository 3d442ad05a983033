/*
 * Diff rules selected by kind. Item identity is the Avatar id for kind 0, CalendarItem.isTheSame
 * for kind 1, and AbstractBindingHost.isTheSame for any other kind. Content equality uses equals
 * in every kind. Items of the wrong type for the kind make the casts throw.
 */
package app.ui.recycler

import androidx.recyclerview.widget.DiffUtil
import calendar.DepartmentCalendarItem as CalendarItem
import app.hilt.fragment2.AbstractBindingHost
import com.melvedor.drarolio.users.models.Avatar

class ItemDiffCallback(
    private val kind: Int
) : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean =
        when (kind) {
            0 -> {
                oldItem == newItem
            }

            1 -> {
                oldItem == newItem
            }

            else -> {
                oldItem == newItem
            }
        }

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean =
        when (kind) {
            0 -> (oldItem as Avatar).id == (newItem as Avatar).id
            1 -> (oldItem as CalendarItem).isTheSame(newItem as CalendarItem)
            else -> (oldItem as AbstractBindingHost).isTheSame(newItem as AbstractBindingHost)
        }

    companion object {
        /**
         * Shared kind-0 instance for lists of Avatar items.
         */
        val SHARED: ItemDiffCallback = ItemDiffCallback(0)
    }
}
