/*
 * Drives the data source's one-time-code calls against an OkHttp interceptor that plays the REST
 * server, recording each request as its path plus its body and choosing the answer from the path
 * and body. A challenge is opened for an email address, then a matching code is validated, then a
 * wrong code is checked to come back as a ServerError on the left side of the result. A subclass
 * of ErrorLogger captures the error_body attribute of each error it gets, so the test can also
 * check what is logged for the refusal. The final assertion pins both the order and the exact JSON
 * of the three requests.
 */
package com.melvedor.drarolio.notification.data

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.api.model.ServerError
import app.support3.KeyStoreCipher
import clients.ApolloClients
import com.apollographql.apollo3.ApolloClient
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.errors.ServerErrorCode
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.models.UserRegion
import java.util.Collections
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import logging.ErrorLogger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The one-time-code calls of the verify-phone/verify-email jobs: the challenge is opened for an
 * address, then a code is checked against it; a refused code comes back as the server's error.
 */
@RunWith(RobolectricTestRunner::class)
class OtpChallengeTest {

    @Test
    fun opensAChallengeThenValidatesAndRefusesCodes() = runBlocking {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Synchronized because the interceptor may be called from an OkHttp worker thread while
        // the test thread reads the list.
        val sent = Collections.synchronizedList(mutableListOf<String>())
        val server = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val body = Buffer().also { request.body!!.writeTo(it) }.readUtf8()
            // Each entry is the encoded path, a space, then the raw body, which the final
            // assertion compares verbatim.
            sent += request.url.encodedPath + " " + body
            // The create path answers 201 with a challenge id; any other path counts as
            // validation, where success depends only on the body containing the quoted code
            // 123456, so {"otp":"000000"} falls through to the 400 branch.
            val (code, answer) = when {
                request.url.encodedPath == "/v1/challenges" ->
                    201 to """{"data":{"challengeId":"ch-1"}}"""
                body.contains("\"123456\"") ->
                    200 to """{"data":{"challengeId":"ch-1","address":"a@b.example","addressType":"email","status":"success"}}"""
                else ->
                    400 to """{"errors":[{"name":"InvalidToken","message":"Wrong code","code":"","statusCode":400}]}"""
            }
            // The status differs by branch (201, 200 or 400), so the data source's handling of a
            // non-2xx answer is exercised along with the success paths.
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("M")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val logged = Collections.synchronizedList(mutableListOf<Any?>())
        // Only error is overridden, and it keeps just the error_body attribute of each call; the
        // test counts these values below.
        val logger = object : ErrorLogger() {
            override fun error(message: String, t: Throwable?, attributes: Map<String, Any?>) {
                logged += attributes["error_body"]
            }
        }
        val prefs = object : AppPreferences {
            override fun replaceCurrentRegion(region: UserRegion) = Unit
        }
        val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val store = PreferenceStore(application, KeyStoreCipher(logger), prefs, telephony, logger)
        // This Apollo client has no interceptor; the three one-time-code requests go through the
        // server client passed as the data source's second argument, as the recorded list shows.
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").build()
        val source = NotificationDataSource(ApolloClients(apollo, apollo), server, store, Json, logger)

        // The Email wrapper leads to a request body with the address and the type email, as the
        // first recorded entry shows.
        val challenge = source.initiateOTPChallenge(Email("a@b.example"))
        assertEquals("ch-1", challenge.getOrNull()?.challengeId)
        val validated = source.validateOTPChallenge("ch-1", "123456")
        assertEquals("success", validated.getOrNull()?.status)
        // The reply's addressType field is read back as type on the result.
        assertEquals("email", validated.getOrNull()?.type)
        val refused = source.validateOTPChallenge("ch-1", "000000")
        // The 400 reply names the error InvalidToken, and it is expected back as
        // INVALID_VERIFICATION_CODE, with the server's message kept as the ServerError message.
        assertEquals(ServerError("Wrong code", ServerErrorCode.INVALID_VERIFICATION_CODE), refused.leftOrNull())

        // Exactly three requests, in call order, each with the path and the request JSON field
        // names the server receives.
        assertEquals(
            listOf(
                """/v1/challenges {"address":"a@b.example","type":"email"}""",
                """/v1/challenges/ch-1/validate {"otp":"123456"}""",
                """/v1/challenges/ch-1/validate {"otp":"000000"}""",
            ),
            sent.toList(),
        )
        // The refused code is logged with the error written out under its serial name.
        assertEquals(1, logged.size)
        // single() also fails when more than one value was logged, and the cast requires the
        // logged attribute to be a String.
        val errorBody = logged.single() as String
        // The fully qualified class name in the logged text shows that the body is the app's own
        // encoding of the error, not the server's reply, which names it InvalidToken.
        assertTrue(errorBody, errorBody.contains("\"com.melvedor.drarolio.common.errors.ServerError\""))
        assertTrue(errorBody, errorBody.contains("\"Wrong code\""))
    }
}
