package app.graphql.core

// Names that files of the first commit import from app.graphql.core for classes that stand elsewhere.
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias Data = com.apollographql.apollo3.api.Mutation.Data
typealias JsonAdapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
typealias Mutation<D> = com.apollographql.apollo3.api.Mutation<D>
typealias Query<D> = com.apollographql.apollo3.api.Query<D>
