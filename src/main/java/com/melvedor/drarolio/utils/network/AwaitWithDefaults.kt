package com.melvedor.drarolio.utils.network

import com.melvedor.drarolio.utils.extensions.await
import okhttp3.Call
import okhttp3.Response

/**
 * Runs [call] on the client's own dispatcher and suspends until its response arrives.
 */
suspend fun awaitWithDefaults(call: Call): Response = call.await()
