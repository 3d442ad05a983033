package graphql

// Names that files of the first commit import from graphql for classes that stand elsewhere.
typealias EnumType = com.apollographql.apollo3.api.EnumType
typealias GraphClient = com.apollographql.apollo3.ApolloClient
typealias JsonAdapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias ScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
