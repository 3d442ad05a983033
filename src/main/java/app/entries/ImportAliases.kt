package app.entries

// Names that files of the first commit import from app.entries for classes that stand elsewhere.
/** A row of the add-field popup: its label and whether it can be picked. */
typealias ClickableEntry = app.chat.member.AddFieldOption
