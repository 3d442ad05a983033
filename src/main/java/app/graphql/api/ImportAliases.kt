package app.graphql.api

// Names that files of the first commit import from app.graphql.api for classes that stand elsewhere.
typealias Adapters = app.graphql.adapter.Adapters
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias Data = com.apollographql.apollo3.api.Mutation.Data
typealias FragmentData = com.apollographql.apollo3.api.Fragment.Data
typealias JsonAdapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias Mutation<D> = com.apollographql.apollo3.api.Mutation<D>
typealias Query<D> = com.apollographql.apollo3.api.Query<D>
typealias QueryData = com.apollographql.apollo3.api.Query.Data
