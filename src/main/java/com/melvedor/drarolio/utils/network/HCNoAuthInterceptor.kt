/*
 * Adds the device id, read from the preference store on each call, and the configured user agent
 * to an outgoing request, reusing HCAuthInterceptor's header names so both clients send the same
 * headers.
 */
package com.melvedor.drarolio.utils.network

import com.melvedor.drarolio.common.prefs.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks the requests of the client without authentication with the device id and user agent; no
 * token is ever sent.
 */
class HCNoAuthInterceptor(
    private val scope: CoroutineScope,
    private val dataStore: PreferenceStore,
    private val userAgent: String,
    val logger: Logger
) : Interceptor {

    val tag: String = HCNoAuthInterceptor::class.java.simpleName

    override fun intercept(chain: Interceptor.Chain): Response {
        val deviceId = runBlocking { dataStore.getDeviceId() }
        val builder = chain.request().newBuilder()
        // A null or empty id leaves the request without the device header; header() replaces any
        // value the call already set.
        if (!deviceId.isNullOrEmpty()) {
            builder.header(HCAuthInterceptor.DEVICE_ID_HEADER, deviceId)
        }
        if (userAgent.isNotEmpty()) {
            builder.header(HCAuthInterceptor.USER_AGENT_HEADER, userAgent)
        }
        return chain.proceed(builder.build())
    }
}
