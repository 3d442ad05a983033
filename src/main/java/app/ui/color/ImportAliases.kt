package app.ui.color

// Names that files of the first commit import from app.ui.color for classes that stand elsewhere.
typealias ContextColors = androidx.core.content.ContextCompat
