package content

// Names that files of the first commit import from content for classes that stand elsewhere.
typealias ContextColors = androidx.core.content.ContextCompat
