package action

/** A click handler called with no view, as a toggle that acts as a click calls it (DispatchingCallback). */
interface ClickAction {
    fun onClick()
}
