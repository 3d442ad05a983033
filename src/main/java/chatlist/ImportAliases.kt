package chatlist

// Names that files of the first commit import from chatlist for classes that stand elsewhere.
/** The chat list's load-state footer: MultiViewAdapter's load-state kind, as ChatListFragment builds it. */
typealias ChatLoadStateAdapter = app.ui.base.MultiViewAdapter
