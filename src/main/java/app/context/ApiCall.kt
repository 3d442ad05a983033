package app.context

/**
 * One GraphQL operation bound to its [ApiClient]: `ApiCall(client, operation)`, then executed or
 * turned into a flow.
 */
typealias ApiCall<D> = com.apollographql.apollo3.ApolloCall<D>
