/*
 * Drives the send-page view model against an in-process GraphQL answer. An invalid call-back
 * number must raise an error without sending a request, and a valid one must send exactly one page
 * mutation carrying the user, the pager address and the number. The repositories and services are
 * built over test database and store helpers, with Apollo routed through a recording OkHttp
 * interceptor. Two main-thread collectors gather the page-sent and error events, and awaitUntil
 * pumps the main looper until they fill. The finally block cancels the scopes, closes the flag
 * client and database, and deletes the temp file.
 */
package com.melvedor.drarolio.ui.profile

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.featureflags.FeatureFlagClient
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.chat.data.chatTestDatabase
import com.melvedor.drarolio.chat.data.chatTestStore
import com.melvedor.drarolio.notes.data.NotesDataSource
import com.melvedor.drarolio.users.data.UserProfileDataSource
import com.melvedor.drarolio.users.data.UserProfileRepository
import com.melvedor.drarolio.users.data.UserRemoteDataSource
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.AddressVisibility
import com.melvedor.drarolio.users.profile.UserProfileService
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import logging.ErrorLogger
import m6.DatabaseTransactor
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
import org.robolectric.Shadows.shadowOf
import storage.DatabaseHolder

/**
 * Job 26: paging a colleague's pager with a call-back number sends the number to that pager; a
 * number with letters is refused on the sheet and nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
class SendPageVMTest {

    @Test
    fun aNumericPageCarriesTheCallBackNumberToThePager() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val logger = ErrorLogger()
        // Keeps every request body in order, so the test can check both that the refused attempt
        // sent nothing and that the accepted one sent exactly one request.
        val sent = mutableListOf<String>()
        val graphql = OkHttpClient.Builder().addInterceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"data":{"self":{"__typename":"SelfMutation","page":true}}}""".toResponseBody("application/json".toMediaType())).build()
        }.build()
        // The flag client is pointed at an empty JSON flags file through this system property; the
        // file is deleted in the finally block.
        val flagsFile = File.createTempFile("flags", ".json").apply { writeText("{}") }
        System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.absolutePath)
        // Background scope handed to the flag client. SupervisorJob stops one failed child from
        // cancelling the others, and the scope is cancelled in the finally block.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val store = chatTestStore(application, logger)
        val db = chatTestDatabase(application)
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").okHttpClient(graphql).build()
        val flags = FeatureFlagClient(application, Dispatchers.IO, scope, store, logger, Json { ignoreUnknownKeys = true })
        val users = UserRepository(DatabaseHolder(db, DatabaseTransactor(db)), store, UserRemoteDataSource(apollo, apollo, logger), logger)
        val profiles = UserProfileService(users, NotesDataSource(NotesDataSource(apollo, store, logger), store, logger),
            UserProfileRepository(UserProfileDataSource(apollo, logger), db, store, flags, logger), flags, logger)
        // The pager address whose value 4401 must appear as the address variable of the sent
        // mutation.
        val pager = Address("a7", "4401", AddressType.PAGER, null, AddressVisibility.PUBLIC)
        // Collectors run on the main dispatcher, which is driven by Robolectric's main looper, so
        // they only receive events when awaitUntil idles that looper.
        val screen = CoroutineScope(Dispatchers.Main.immediate)
        try {
            val viewModel = SendPageVM(pager, profiles, logger)
            val pagesSent = mutableListOf<Unit>()
            val errors = mutableListOf<Any>()
            screen.launch { viewModel.pageSentFlow.collect { pagesSent += it } }
            screen.launch { viewModel.errorEventsFlow.collect { errors += it } }

            // A number containing letters is expected to produce exactly one error event and no
            // request.
            viewModel.phoneNumberField.text = "51455501ab"
            viewModel.sendPage("u2")
            awaitUntil { errors.isNotEmpty() }
            assertEquals(1, errors.size)
            assertEquals(0, sent.size)

            // A plus sign followed by digits is accepted and becomes the message of the page.
            viewModel.phoneNumberField.text = "+15145550101"
            viewModel.sendPage("u2")
            awaitUntil { pagesSent.isNotEmpty() }
            assertEquals(1, pagesSent.size)
            // single() also fails if the refused attempt sent a request late. The substring fixes
            // the order userId, address, message in the variables JSON.
            assertTrue(sent.single().contains("\"userId\":\"u2\",\"address\":\"4401\",\"message\":\"+15145550101\""))
        } finally {
            // Cancels the collectors first, then closes the flag client before cancelling the
            // scope it runs in, and lastly deletes the flags file and closes the database.
            screen.cancel()
            flags.client.close()
            scope.cancel()
            flagsFile.delete()
            db.close()
        }
    }

    /**
     * Gives the condition up to 250 tries about 20 ms apart, roughly 5 s, idling the main looper
     * before each check. On timeout it returns silently, and the assertions that follow report the
     * failure.
     */
    private fun awaitUntil(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
