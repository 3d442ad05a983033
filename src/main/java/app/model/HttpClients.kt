package app.model

import okhttp3.OkHttpClient

/**
 * Holds the HTTP clients used by the application.
 *
 * ## Clients
 * - [authHttpClient]: authenticated requests
 * - [noAuthHttpClient]: requests without authentication
 * - [defaultHttpClient]: general-purpose networking client
 * - [socketClient]: socket communication
 * - [notificationClient]: notification communication
 */
class HttpClients(
    val authHttpClient: OkHttpClient,
    val noAuthHttpClient: OkHttpClient,
    val defaultHttpClient: OkHttpClient,
    val socketClient: OkHttpClient,
    val notificationClient: OkHttpClient
) {

    /**
     * All five clients get the same call. A client added to the constructor must also be added
     * here or it will be left out.
     */
    fun cancelAll() {
        authHttpClient.dispatcher.cancelAll()
        noAuthHttpClient.dispatcher.cancelAll()
        defaultHttpClient.dispatcher.cancelAll()
        socketClient.dispatcher.cancelAll()
        notificationClient.dispatcher.cancelAll()
    }
}
