package items

/** Receives the new checked state of a list row's switch the user flipped. */
fun interface ItemToggledHandler {
    fun onToggled(checked: Boolean)
}
