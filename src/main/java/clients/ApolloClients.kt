package clients

import com.apollographql.apollo3.ApolloClient

/**
 * The GraphQL clients of the signed-in session: the main API client and the client for site
 * queries.
 */
class ApolloClients(val apiClient: ApolloClient, val siteApiClient: ApolloClient) {
    /** The main API client, under the name the notification calls use. */
    val primaryClient: ApolloClient get() = apiClient

    /** The second client, under the name the notification calls use. */
    val secondaryClient: ApolloClient get() = siteApiClient

    /** The second client, under the name the chat receipt calls use. */
    val apiClientAlt: ApolloClient get() = siteApiClient
}
