package callback

/**
 * Receives the clicks of a binding's views, told apart by the source id their [ClickListener]
 * was made with.
 */
interface ClickHandler {
    fun onClick(sourceId: Int)
}
