package x1

// Names that files of the first commit import from x1 for classes that stand elsewhere.
typealias Adapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias B_2 = com.apollographql.apollo3.api.Fragment.Data
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias FragmentData = com.apollographql.apollo3.api.Fragment.Data
typealias I_2 = com.apollographql.apollo3.api.Mutation.Data
typealias JsonAdapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias PresentValue<V> = com.apollographql.apollo3.api.Optional.Present<V>
typealias Q_2 = com.apollographql.apollo3.api.Query.Data
typealias S_2<D> = com.apollographql.apollo3.api.Query<D>
