package app.compat

// Names that files of the first commit import from app.compat for classes that stand elsewhere.
typealias ContextColors = androidx.core.content.ContextCompat
