package items

/** Receives the item of a list row the user tapped. */
fun interface ItemClickHandler {
    fun onItemClick(item: Any)
}
