package result

// Names that files of the first commit import from result for classes that stand elsewhere.
typealias None = arrow.core.None
