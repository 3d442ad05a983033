package app.hilt.fragment2

/** Told the adapter position of a tapped row (UiCallback kind 1 drops taps at NO_POSITION). */
fun interface ItemClickListener {
    fun onItemClick(position: Int)
}
