/*
 * Exercises sign-in and token refresh through the app's REST service, built by AppModule's Gson
 * and service factories, against a backend process run from stubs/backend on a local port. The
 * companion starts that process once per class, publishes its URL in the NetworkHosts system
 * property and stops it at the end. The service field is created for each test instance, after the
 * URL is published. restartBackend reads the port back from that property, so it works only after
 * startBackend.
 */
package app.network

import app.network.config.NetworkHosts
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.runBlocking
import modules.AppModule
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/**
 * The app's public REST service, built as the network module builds it, against the backend
 * stand-in (stubs/backend, compiled by .ci/run) started on a free port of this machine.
 */
class SignInAgainstBackendTest {

    companion object {
        /**
         * Set by startBackendOn; calling stopBackend or restartBackend before any start throws.
         */
        private lateinit var backend: Process

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The stand-in also listens on port + 1 (socket.io): both must be free.
            val port = generateSequence { ServerSocket(0).use { it.localPort } }
                .first { free -> runCatching { ServerSocket(free + 1).close() }.isSuccess }
            startBackendOn(port)
        }

        /** The stand-in restarts from its seed on the same port, as a restarted server: it has forgotten every session. */
        @JvmStatic
        fun restartBackend() {
            // The port is the text after the last colon of the published URL.
            val port = System.getProperty(NetworkHosts.BACKEND_URL_PROPERTY).substringAfterLast(':').toInt()
            backend.destroy()
            // Waits for the old process to exit so its port is released before the new one binds
            // it.
            backend.waitFor()
            startBackendOn(port)
        }

        private fun startBackendOn(port: Int) {
            val target = File("stubs/backend/target")
            // The classpath is the compiled classes folder followed by the dependency list kept,
            // trimmed, in classpath.txt.
            val classpath = File(target, "classes").path + File.pathSeparator + File(target, "classpath.txt").readText().trim()
            // Runs the backend on the same Java runtime as the tests, passing the port as its only
            // argument, with output and errors merged into target/backend.log.
            backend = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "-cp", classpath, "stub.backend.Backend", "$port")
                .redirectErrorStream(true).redirectOutput(File("target/backend.log")).start()
            // Polls up to 300 times with 100 ms pauses, about 30 seconds, until a TCP connection
            // to the port succeeds; only then is the URL property set.
            repeat(300) {
                if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) {
                    System.setProperty(NetworkHosts.BACKEND_URL_PROPERTY, "http://127.0.0.1:$port")
                    return
                }
                Thread.sleep(100)
            }
            // Reached only when no connection succeeded in all 300 tries.
            error("backend stand-in did not start; see target/backend.log")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // Cleared first, so code running after this class does not read the URL of a stopped
            // process.
            System.clearProperty(NetworkHosts.BACKEND_URL_PROPERTY)
            backend.destroy()
            backend.waitFor()
        }
    }

    /**
     * JUnit creates one instance per test method, after the class-level startBackend has run, so
     * this service is built once the URL is set.
     */
    private val api = AppModule.createApiService(AppModule.createGson(), OkHttpClient())

    /**
     * Blocks on the suspending fetchAccessToken with the password grant's form fields.
     */
    private fun signIn(username: String, password: String) = runBlocking {
        api.fetchAccessToken(mapOf("grant_type" to "password", "username" to username, "password" to password))
    }

    @Test
    fun aSeededUserSignsInAndAWrongPasswordIsRefused() {
        val response = signIn("alice", "Alice#2024")
        assertTrue(response.isSuccessful)
        val token = response.body()!!
        assertEquals("alice", token.user.username)
        assertFalse(token.accessToken.isEmpty())
        // The access token has to expire before the refresh token.
        assertTrue(token.accessTokenExpiresAt.isBefore(token.refreshTokenExpiresAt))

        val refused = signIn("alice", "wrong")
        assertFalse(refused.isSuccessful)
        // A refused sign-in is recognized by the error name in its body.
        assertTrue(refused.errorBody()!!.string().contains("InvalidPassword"))
    }

    @Test
    fun aRefreshTokenIsExchangedOnceForNewTokens() {
        val first = signIn("alice", "Alice#2024").body()!!
        // The fields AuthRemoteDataSource.refreshAccessToken sends.
        val refresh = mapOf("grant_type" to "refresh_token", "refresh_token" to first.refreshToken)
        val renewed = runBlocking { api.fetchAccessToken(refresh) }
        assertTrue(renewed.isSuccessful)
        val token = renewed.body()!!
        assertEquals("alice", token.user.username)
        // Both the access token and the refresh token change on refresh.
        assertFalse(token.accessToken == first.accessToken)
        assertFalse(token.refreshToken == first.refreshToken)

        // A refresh token is good for one exchange only.
        val reused = runBlocking { api.fetchAccessToken(refresh) }
        assertFalse(reused.isSuccessful)
        // The second use of the same refresh token is refused with this error name.
        assertTrue(reused.errorBody()!!.string().contains("InvalidRefreshToken"))
    }
}
