package graphql.api

// Names that files of the first commit import from graphql.api for classes that stand elsewhere.
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias JsonAdapter<T> = com.apollographql.apollo3.api.Adapter<T>
