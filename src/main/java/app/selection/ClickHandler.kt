package app.selection

/** Receives the adapter position of a clicked row (MultiClickListener's row kind). */
interface ClickHandler {
    fun onPositionClicked(position: Int)
}
