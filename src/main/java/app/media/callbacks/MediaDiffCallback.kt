package app.media.callbacks

import androidx.recyclerview.widget.DiffUtil
import com.melvedor.drarolio.media.Media

object MediaDiffCallback: DiffUtil.ItemCallback<Media>() {
    /** The shared callback, as adapters written against a singleton accessor read it. */
    val instance: MediaDiffCallback get() = this

    override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Rows match by id; full Media equality then decides whether a matched row is rebound.
     */
    override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean = oldItem == newItem
}
