/*
 * Checks that AddEditNoteVM, built by hand, loads a profile note's saved text and visibility. Its
 * NotesDataSource talks to an ApolloClient whose OkHttp interceptor records the request body and
 * answers with a fixed GraphQL response. After profileNoteForId is called, the test runs the main
 * looper until noteText fills or 10 s pass. It then asserts the loaded text, the access type, that
 * the note counts as unchanged, and that the sent request named the right operation and id.
 */
package com.melvedor.drarolio.ui.profile

import android.app.Application
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.AnalyticsTracker
import app.support3.KeyStoreCipher
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.melvedor.drarolio.common.models.AccessType
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.notes.data.NotesDataSource
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserRegion
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import logging.ErrorLogger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 35: editing a profile note opens the editor on the note's saved text and visibility. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EditProfileNoteTest {

    @Test
    fun editingANoteLoadsItsSavedText() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        var sent = ""
        // The interceptor never calls proceed, so no request leaves the process. Every call gets
        // the same answer, and sent holds the body of the latest request.
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            sent = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            // The __typename fields are part of the answer so Apollo can parse the response into
            // its generated types.
            val answer = """{"data":{"selfQuery":{"__typename":"SelfQuery","id":"u1","note":{"__typename":"ProfileNote",
                "id":"n1","note":"Prefers night shifts","access":"private","createdAt":"2026-01-02T03:04:05Z",
                "updatedAt":null,"createdBy":{"__typename":"OrganizationMember","id":"u1","username":"ann",
                "firstName":"Ann","lastName":"Lee","role":"Nurse"},"editedBy":null}}}}"""
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val logger = ErrorLogger()
        // Only replaceCurrentRegion is overridden here.
        val prefs = object : AppPreferences { override fun replaceCurrentRegion(region: UserRegion) = Unit }
        val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val store = PreferenceStore(application, KeyStoreCipher(ErrorLogger()), prefs, telephony, ErrorLogger())
        // The user id "u1" matches the id in the canned selfQuery answer.
        runBlocking { store[PreferenceStore.userIdKey] = "u1"; store[PreferenceStore.currentOrganizationIdKey] = 7 }
        // The server URL is never contacted, because the interceptor answers every call.
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").okHttpClient(http).build()
        val tracker = object : AnalyticsTracker {
            override fun start() = Unit; override fun reset() = Unit; override fun flush() = Unit
            override fun trackEvent(name: String, properties: Map<String, Any?>?) = Unit
            override fun identify(user: User, organization: Organization?) = Unit
        }
        // The same ISO local date-time formatter is passed for both formatter parameters.
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
        val vm = AddEditNoteVM(application, formatter, formatter,
            NotesDataSource(NotesDataSource(apollo, store, logger), store, logger), AnalyticsEventLogger(tracker), logger)
        vm.profileNoteForId("n1")
        // Loading runs asynchronously, so the loop idles the main looper every 10 ms. It stops as
        // soon as noteText is non-empty, or at the deadline, in which case the assertion below
        // fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.noteText.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("Prefers night shifts", vm.noteText)
        // The response's "private" access string must come through as AccessType.PRIVATE.
        assertEquals(AccessType.PRIVATE, vm.note.value!!.access)
        // Left as loaded, the note has nothing to discard: closing asks no confirmation.
        assertFalse(vm.hasBeenUpdated)
        // The serialized request must carry the operation name and the id variable "n1".
        assertTrue(sent.contains("\"operationName\":\"profileNoteForId\""))
        assertTrue(sent.contains("\"id\":\"n1\""))
    }
}
