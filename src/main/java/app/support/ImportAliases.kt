package app.support

// Names that files of the first commit import from app.support for classes that stand elsewhere.
typealias ContextColors = androidx.core.content.ContextCompat
