package app.network

/** An Apollo response (GraphQlResponse is the name the response collectors give it). */
typealias GraphQlResponse<D> = com.apollographql.apollo3.api.ApolloResponse<D>
