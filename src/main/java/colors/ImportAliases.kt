package colors

// Names that files of the first commit import from colors for classes that stand elsewhere.
typealias ContextColors = androidx.core.content.ContextCompat
