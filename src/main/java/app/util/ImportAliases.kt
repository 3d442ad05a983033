package app.util

// Names that files of the first commit import from app.util for classes that stand elsewhere.
typealias ContextColors = androidx.core.content.ContextCompat
typealias ExpiryDate = kotlinx.datetime.Instant
