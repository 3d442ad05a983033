package graphqlinput

// Names that files of the first commit import from graphqlinput for classes that stand elsewhere.
typealias Input<V> = com.apollographql.apollo3.api.Optional<V>
