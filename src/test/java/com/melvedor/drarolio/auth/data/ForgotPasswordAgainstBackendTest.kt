/*
 * Runs the forgot-password flow through ResetPasswordRepository and ResetPasswordDataSource
 * against a backend process from stubs/backend. It lists the user's masked addresses, requests a
 * code for the first one, reads that code from the backend's outbox endpoint, then verifies it and
 * uses it. The companion starts the backend once for the class and publishes its URL in the
 * NetworkHosts system property, which the test reads when it builds the Apollo client.
 */
package com.melvedor.drarolio.auth.data

import app.model.Username
import app.network.config.NetworkHosts
import arrow.core.Either
import com.apollographql.apollo3.ApolloClient
import com.melvedor.drarolio.common.types.Token
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.runBlocking
import logging.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/** Job 6: forgot password through ResetPasswordRepository against the backend stand-in (stubs/backend). */
class ForgotPasswordAgainstBackendTest {

    companion object {
        /**
         * Set in startBackend; stopBackend throws if startup never assigned it.
         */
        private lateinit var backend: Process

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            val target = File("stubs/backend/target")
            val classpath = File(target, "classes").path + File.pathSeparator + File(target, "classpath.txt").readText().trim()
            // The stand-in also listens on port + 1 (socket.io): both must be free.
            val port = generateSequence { ServerSocket(0).use { it.localPort } }
                .first { free -> runCatching { ServerSocket(free + 1).close() }.isSuccess }
            // Same launch as the sign-in test, but logging to its own file, backend-reset.log.
            backend = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "-cp", classpath, "stub.backend.Backend", "$port")
                .redirectErrorStream(true).redirectOutput(File("target/backend-reset.log")).start()
            // Polls up to 300 times with 100 ms pauses, about 30 seconds, and sets the URL
            // property only once a connection succeeds.
            repeat(300) {
                if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) {
                    System.setProperty(NetworkHosts.BACKEND_URL_PROPERTY, "http://127.0.0.1:$port")
                    return
                }
                Thread.sleep(100)
            }
            error("backend stand-in did not start; see target/backend-reset.log")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // Cleared before the process stops, so nothing after this class reads a dead URL.
            System.clearProperty(NetworkHosts.BACKEND_URL_PROPERTY)
            backend.destroy()
            backend.waitFor()
        }
    }

    @Test
    fun aCodeSentToAMaskedAddressResetsThePassword() = runBlocking {
        // Built inside the test, after startBackend has published the URL.
        val client = ApolloClient.Builder().serverUrl(NetworkHosts.publicGraphqlUrl()).build()
        // The anonymous Logger overrides nothing.
        val repository = ResetPasswordRepository(ResetPasswordDataSource(client, object : Logger {}))
        val alice = Username("alice")

        // Throws ClassCastException if the address lookup returned Left.
        val addresses = (repository.maskedAddressesForUser(alice) as Either.Right).value
        assertTrue(addresses.isNotEmpty())
        // None of the returned addresses is the user's full email address, so they come back
        // masked.
        assertTrue(addresses.none { it.address == "alice@riverside.test" })

        // Requests the code with the masked address exactly as the list returned it.
        assertEquals(Either.Right(Unit), repository.requestToken(alice, addresses.first().address))
        val outboxUrl = NetworkHosts.backendUrl() + "/_outbox?to=alice@riverside.test"
        // Reads the outbox for the user's full address over plain HTTP; the non-null assertion
        // fails the test if there is no body.
        val outbox = OkHttpClient().newCall(Request.Builder().url(outboxUrl).build()).execute().body!!.string()
        // Takes the last "code" value the pattern finds in the outbox text; an outbox with codes
        // A1 then B2 gives B2.
        val code = Regex("\"code\"\\s*:\\s*\"(\\w+)\"").findAll(outbox).last().groupValues[1]

        // Appending a digit makes a wrong code, which verifyToken has to refuse.
        assertTrue(repository.verifyToken(alice, Token(code + "9")).isLeft())
        assertEquals(Either.Right(Unit), repository.verifyToken(alice, Token(code)))
        // Resets the password with the code that has just been verified.
        assertEquals(Either.Right(Unit), repository.resetPassword(alice, Token(code), "Fresh#Start2031"))
        // After the reset the same code no longer verifies.
        assertNotEquals(Either.Right(Unit), repository.verifyToken(alice, Token(code)))
    }
}
