package graphqlapi

// Names that files of the first commit import from graphqlapi for classes that stand elsewhere.
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias InputAbsent = com.apollographql.apollo3.api.Optional.Absent
typealias InputAvailable<V> = com.apollographql.apollo3.api.Optional.Present<V>
typealias JsonAdapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias ListAdapter<T> = com.apollographql.apollo3.api.ListAdapter<T>
typealias Mutation<D> = com.apollographql.apollo3.api.Mutation<D>
typealias NullableAdapter<T> = com.apollographql.apollo3.api.NullableAdapter<T>
typealias OptionalAdapter<T> = com.apollographql.apollo3.api.ObjectAdapter<T>
typealias Query<D> = com.apollographql.apollo3.api.Query<D>
