package app.selection

// Names that files of the first commit import from app.selection for classes that stand elsewhere.
/** A list row whose click is reported by its adapter position. */
typealias ClickableHolder = androidx.recyclerview.widget.RecyclerView.ViewHolder
