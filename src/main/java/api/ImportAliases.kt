package api

// Names that files of the first commit import from api for classes that stand elsewhere.
typealias Adapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias Adapters = app.graphql.adapter.Adapters
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias FragmentData = com.apollographql.apollo3.api.Fragment.Data
typealias JsonAdapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias Mutation<D> = com.apollographql.apollo3.api.Mutation<D>
