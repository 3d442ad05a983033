package app.context

/**
 * The GraphQL client the data sources send their operations through.
 */
typealias ApiClient = com.apollographql.apollo3.ApolloClient
