package network

/**
 * An Apollo response (Response is the name the flow mappers give it).
 */
typealias Response<D> = com.apollographql.apollo3.api.ApolloResponse<D>
