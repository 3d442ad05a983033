package E

// Names that files of the first commit import from E for classes that stand elsewhere.
typealias ContextColors = androidx.core.content.ContextCompat
