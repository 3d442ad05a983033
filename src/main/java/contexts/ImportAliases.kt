package contexts

// Names that files of the first commit import from contexts for classes that stand elsewhere.
typealias ContextUtils = dagger.hilt.android.internal.Contexts
