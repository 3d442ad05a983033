package app.graphql.runtime

// Names that files of the first commit import from app.graphql.runtime for classes that stand elsewhere.
typealias Adapters = app.graphql.adapter.Adapters
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias JsonAdapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias JsonReader2 = com.apollographql.apollo3.api.json.JsonReader
typealias JsonWriter2 = com.apollographql.apollo3.api.json.JsonWriter
