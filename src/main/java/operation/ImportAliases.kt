package operation

// Names that files of the first commit import from operation for classes that stand elsewhere.
typealias Present<V> = com.apollographql.apollo3.api.Optional.Present<V>
