package androidx.recyclerview.widget

/** A ListAdapter built from a [Z0_2] differ configuration. */
abstract class Y_2<T, VH : RecyclerView.ViewHolder>(config: Z0_2<T>) : ListAdapter<T, VH>(config.config) {

    /** The item at [position] in the current list. */
    fun d(position: Int): T = getItem(position)
}
