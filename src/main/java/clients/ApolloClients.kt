package clients

import com.apollographql.apollo3.ApolloClient

/**
 * The GraphQL clients of the signed-in session: the main API client and the client for site
 * queries.
 */
class ApolloClients(val apiClient: ApolloClient, val siteApiClient: ApolloClient)
