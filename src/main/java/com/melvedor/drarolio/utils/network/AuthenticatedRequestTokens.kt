/*
 * Reads the access, scope and device tokens from the data store, turning cancellation into an
 * IOException.
 */
package com.melvedor.drarolio.utils.network

import java.io.IOException
import java.util.concurrent.CancellationException

internal suspend fun HCAuthInterceptor.loadAuthenticatedRequestTokens(): Triple<String?, String?, String?> =
    try {
        val accessToken = dataStore.getAccessToken()
        val scopeToken = dataStore.getScopeToken()
        val deviceId = dataStore.getDeviceId()
        Triple(accessToken, scopeToken, deviceId)
    } catch (error: CancellationException) {
        // Cancellation becomes the IOException's cause; other exceptions propagate unchanged.
        throw IOException(error)
    }
