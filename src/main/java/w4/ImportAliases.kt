package w4

// Names that files of the first commit import from w4 for classes that stand elsewhere.
/** Data binding's generated change callback (a toggle's checked change), as ChatListItemBinding names it. */
typealias a_2 = listeners.OnChangeListener
