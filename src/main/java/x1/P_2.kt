package x1

// P_2: Apollo's Optional.Present, a value that is sent.
typealias P_2<V> = com.apollographql.apollo3.api.Optional.Present<V>
