package app.ui.context

// Names that files of the first commit import from app.ui.context for classes that stand elsewhere.
typealias ContextColors = androidx.core.content.ContextCompat
