package chatmodels

// Names that files of the first commit import from chatmodels for classes that stand elsewhere.
typealias Chat = com.melvedor.drarolio.chat.models.Chat
