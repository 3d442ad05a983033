package apollo

// Names that files of the first commit import from apollo for classes that stand elsewhere.
typealias Adapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
