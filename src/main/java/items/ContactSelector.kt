package items

/** Receives the contacts picked on the contact selection screen when its action button is pressed. */
fun interface ContactSelector {
    fun onSelected(contacts: List<Any>)
}
