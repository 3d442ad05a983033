/*
 * Pins down which failures executeWithRetry retries, by counting the attempts that reach the
 * transport. A refused connection ends in ApolloNetworkException after four attempts, while an
 * HTTP 500 answer ends in ApolloHttpException after one. Each client gets an interceptor that
 * bumps the shared counter whenever a request goes down the chain.
 */
package com.melvedor.drarolio.utils.network

import app.graphql3.UnFavoriteRoleMutation
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ExecuteWithRetryTest {

    /**
     * JUnit builds a new test object for each test method, so every test starts this count at
     * zero.
     */
    private val tries = AtomicInteger()

    private fun client(serverUrl: String) = ApolloClient.Builder()
        .serverUrl(serverUrl)
        .addInterceptor(object : ApolloInterceptor {
            // onStart fires each time the response flow is collected, so each attempt adds one to
            // the count before its request goes out.
            override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
                chain.proceed(request).onStart { tries.incrementAndGet() }
        })
        .build()

    @Test
    fun aRefusedConnectionIsTriedFourTimesThenThrown() {
        // Binding port 0 gets a free port, and closing it at once leaves a local port with no
        // listener, so connecting to it is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        assertThrows(ApolloNetworkException::class.java) {
            runBlocking { client("http://127.0.0.1:$closedPort/graphql/v1").mutation(UnFavoriteRoleMutation(roleId = 7)).executeWithRetry() }
        }
        // Four attempts means the first try plus three retries.
        assertEquals(4, tries.get())
    }

    @Test
    fun aServerErrorIsNotRetried() {
        val server = ServerSocket(0)
        // This one-shot server reads a single chunk of the request (up to 8192 bytes), answers 500
        // with an empty body and closes the socket, so the client gets a complete HTTP error
        // rather than a network failure.
        Thread {
            server.accept().use { socket ->
                socket.getInputStream().read(ByteArray(8192))
                socket.getOutputStream().write("HTTP/1.1 500 Internal Server Error\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            }
        }.start()
        server.use {
            assertThrows(ApolloHttpException::class.java) {
                runBlocking { client("http://127.0.0.1:${server.localPort}/graphql/v1").mutation(UnFavoriteRoleMutation(roleId = 7)).executeWithRetry() }
            }
        }
        // A single attempt shows that an HTTP error status surfaces at once instead of being
        // retried.
        assertEquals(1, tries.get())
    }
}
