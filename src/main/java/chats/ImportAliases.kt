package chats

// Names that files of the first commit import from chats for classes that stand elsewhere.
/** The chat tab: the chat list. */
typealias ChatFragment = com.melvedor.drarolio.ui.home.chat.ChatListFragment
