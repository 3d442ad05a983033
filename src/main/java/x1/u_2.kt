package x1

// u_2: Apollo's CustomScalarAdapters, handed to every adapter call.
typealias u_2 = com.apollographql.apollo3.api.CustomScalarAdapters
