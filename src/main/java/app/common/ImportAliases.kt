package app.common

// Names that files of the first commit import from app.common for classes that stand elsewhere.
typealias ContextColors = androidx.core.content.ContextCompat
