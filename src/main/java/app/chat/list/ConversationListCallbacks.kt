package app.chat.list

/**
 * What the chat list screen and its rows' bindings call on the list's view model.
 */
interface ConversationListCallbacks {
    /** Entering or leaving search; leaving it clears the selection. */
    fun setSearchActive(isActive: Boolean)
}
