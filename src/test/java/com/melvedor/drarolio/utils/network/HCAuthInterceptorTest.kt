/*
 * Runs HCAuthInterceptor inside a real OkHttp client whose last interceptor records the request it
 * receives and answers 200 itself, so no network is touched and the test can read the headers that
 * were added. Each test writes or removes values in a PreferenceStore built on the Robolectric
 * context before sending.
 */
package com.melvedor.drarolio.utils.network

import android.content.Context
import android.telephony.TelephonyManager
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.support3.KeyStoreCipher
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import kotlinx.coroutines.runBlocking
import logging.Logger
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The authenticated client's interceptor signs each request with the stored access token, scope
 * token and device id; a call that names its own scope keeps it. The tokens are stored as plain
 * values, which the store hands back as they are when they cannot be decrypted.
 */
@RunWith(RobolectricTestRunner::class)
class HCAuthInterceptorTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Logger has no abstract members, so an empty object satisfies it.
     */
    private val logger = object : Logger {}
    /**
     * replaceCurrentRegion does nothing here.
     */
    private val store = PreferenceStore(
        context, KeyStoreCipher(logger), object : AppPreferences {
            override fun replaceCurrentRegion(region: com.melvedor.drarolio.users.models.UserRegion) = Unit
        },
        context.getSystemService(TelephonyManager::class.java)!!, logger
    )

    private fun send(request: Request): Request {
        var seen: Request? = null
        // Interceptor order matters here. HCAuthInterceptor runs first, so the capturing
        // interceptor sees the request with headers already added; it then builds a response
        // without calling proceed, which ends the chain.
        val client = OkHttpClient.Builder().addInterceptor(HCAuthInterceptor(store, "drarolio-test")).addInterceptor { chain ->
            seen = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        // The response is closed to release its body; only the captured request is used.
        client.newCall(request).execute().close()
        // The capturing interceptor runs on every call, so seen is set by the time execute
        // returns.
        return seen!!
    }

    @Test
    fun addsAccessTokenScopeTokenAndDeviceId() {
        // set is a suspend call, so the three writes finish inside runBlocking before the request
        // is sent.
        runBlocking {
            store.set(stringPreferencesKey("access_token"), "token-1")
            store.set(stringPreferencesKey("key_scope_token"), "eyJvcmdhbml6YXRpb25JZCI6MX0=")
            store.set(stringPreferencesKey("key_device_id"), "device-9")
        }
        val signed = send(Request.Builder().url("https://api.example/graphql").build())
        assertEquals("Bearer token-1", signed.header("Authorization"))
        assertEquals("eyJvcmdhbml6YXRpb25JZCI6MX0=", signed.header("drarolio-scope"))
        assertEquals("device-9", signed.header("X-Device-ID"))
        // The User-Agent comes straight from the second constructor argument.
        assertEquals("drarolio-test", signed.header("User-Agent"))

        // A call that sets its own scope (here none) keeps it.
        val ownScope = send(Request.Builder().url("https://api.example/graphql").header("drarolio-scope", "").build())
        assertEquals("", ownScope.header("drarolio-scope"))
    }

    @Test
    fun sendsNoAuthorizationWithoutAToken() {
        // With the access-token key removed, the interceptor adds no Authorization header at all,
        // rather than one with an empty value.
        runBlocking { store.remove(stringPreferencesKey("access_token")) }
        assertNull(send(Request.Builder().url("https://api.example/graphql").build()).header("Authorization"))
    }
}
