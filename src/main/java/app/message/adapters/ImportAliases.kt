package app.message.adapters

// Names that files of the first commit import from app.message.adapters for classes that stand elsewhere.
// The attachment list of a template attachment field: MediaItemDelegate (media rows with a remove action).
typealias MediaAdapter = MediaItemDelegate
