package app.network.config

import java.net.URI

/**
 * The one place the backend hosts come from. Every HTTP host the app calls (API, GraphQL,
 * notification, gateway/middleware, auth, org configs) is written through [url], every socket
 * host through [socketUrl]. With the system property [BACKEND_URL_PROPERTY] (or
 * [SOCKET_URL_PROPERTY]) set, e.g. to "http://127.0.0.1:8089", the scheme, host and port of each of
 * them are replaced by it and the path and query are kept; unset, each call keeps its own host and
 * the region rules pick it.
 */
object NetworkHosts {

    const val BACKEND_URL_PROPERTY = "drarolio.backend.url"

    const val SOCKET_URL_PROPERTY = "drarolio.socket.url"

    /** The main API base, which the region interceptors move to the user's region. */
    const val API_BASE_URL = "https://api.prod.backend.example/"

    @JvmStatic
    fun backendUrl(): String? = System.getProperty(BACKEND_URL_PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun socketBaseUrl(): String? = System.getProperty(SOCKET_URL_PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun url(defaultUrl: String): String = rebase(defaultUrl, backendUrl())

    @JvmStatic
    fun socketUrl(defaultUrl: String): String = rebase(defaultUrl, socketBaseUrl())

    @JvmStatic
    fun apiBaseUrl(): String = url(API_BASE_URL)

    @JvmStatic
    fun privateGraphqlUrl(): String = url(API_BASE_URL + "graphql/v1")

    @JvmStatic
    fun privateGraphqlV2Url(): String = url(API_BASE_URL + "graphql/v2")

    @JvmStatic
    fun publicGraphqlUrl(): String = url(API_BASE_URL + "public/graphql/v1")

    @JvmStatic
    fun publicGraphqlV2Url(): String = url(API_BASE_URL + "public/graphql/v2")

    private fun rebase(defaultUrl: String, base: String?): String {
        if (base == null) return defaultUrl
        val uri = URI.create(defaultUrl)
        val path = uri.rawPath ?: ""
        val query = uri.rawQuery?.let { "?$it" } ?: ""
        return base.trimEnd('/') + path + query
    }
}
