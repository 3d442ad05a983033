package app.apollo

/** Apollo's response of an operation, as the cache flows of app.cache.flow import it. */
typealias Response<D> = com.apollographql.apollo3.api.ApolloResponse<D>
