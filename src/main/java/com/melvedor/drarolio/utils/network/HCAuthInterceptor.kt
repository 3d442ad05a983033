package com.melvedor.drarolio.utils.network

import com.melvedor.drarolio.common.prefs.PreferenceStore
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every request of the authenticated client: the stored access token as a Bearer
 * Authorization header, the stored scope token as drarolio-scope unless the call set its own
 * scope, and the device id and user agent.
 */
class HCAuthInterceptor(
    val dataStore: PreferenceStore,
    private val userAgent: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // OkHttp calls interceptors on its own threads, so blocking on the store is allowed here.
        val (accessToken, scopeToken, deviceId) = runBlocking { loadAuthenticatedRequestTokens() }
        val builder = request.newBuilder()
        if (!accessToken.isNullOrEmpty()) {
            builder.header(AUTHORIZATION_HEADER, "Bearer $accessToken")
        }
        // A call that names its own scope (a chat id, or "" for none) keeps it.
        if (request.header(SCOPE_HEADER) == null && scopeToken != null) {
            builder.header(SCOPE_HEADER, scopeToken)
        }
        if (!deviceId.isNullOrEmpty()) {
            builder.header(DEVICE_ID_HEADER, deviceId)
        }
        if (userAgent.isNotEmpty()) {
            builder.header(USER_AGENT_HEADER, userAgent)
        }
        return chain.proceed(builder.build())
    }

    companion object {
        const val AUTHORIZATION_HEADER = "Authorization"
        const val SCOPE_HEADER = "drarolio-scope"
        const val DEVICE_ID_HEADER = "X-Device-ID"
        const val USER_AGENT_HEADER = "User-Agent"
    }
}
