/*
 * Builds MiriVelViewModel on real repositories whose Apollo client sends every GraphQL request
 * through an OkHttp interceptor that records the body and answers with fixed JSON, then invites
 * one email address and one phone number. Organization lookups receive organization 3; every other
 * request receives an empty inviteAddresses result. Analytics events are appended to a list. The
 * test waits for the organization fetch, lets it settle, invites, then checks the navigation
 * event's count, the two typed addresses in the last request and the tracked event.
 */
package com.melvedor.drarolio.ui.common.mirivel

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.AnalyticsTracker
import app.model.InviteSent
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.melvedor.drarolio.chat.data.chatTestDatabase
import com.melvedor.drarolio.chat.data.chatTestStore
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.common.db.PublicDatabase
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.organizations.OrganizationService
import com.melvedor.drarolio.organizations.data.OrganizationRemoteDataSource
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.users.data.UserRemoteDataSource
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.users.models.User
import contacts.ContactRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
 * Job 18: inviting colleagues by email and phone sends both addresses in one request, the screen
 * moves on to "invites sent" with their count, and the invite is tracked for the organization.
 */
@RunWith(RobolectricTestRunner::class)
class MiriVelViewModelTest {

    @Test
    fun invitingAnEmailAndAPhoneSendsBothAndConfirms() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val logger = ErrorLogger()
        val sent = mutableListOf<String>()
        // The interceptor never calls chain.proceed, so no request leaves the process and the
        // server URL given to Apollo is never contacted.
        val graphql = OkHttpClient.Builder().addInterceptor { chain ->
            val body = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            sent += body
            // The answer is chosen by operation name found in the body text: the organization
            // query gets id 3, matching the current organization id written to the store.
            val answer = if (body.contains("FetchOrganizationById")) {
                """{"data":{"locating":{"__typename":"Locating","organization":{"__typename":"Organization","id":3,
                    "name":"North Clinic","image":null,"termsOfServiceUrl":null,"privacyPolicyUrl":null}}}}"""
            } else {
                """{"data":{"self":{"__typename":"SelfMutation","inviteAddresses":[]}}}"""
            }
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val store = chatTestStore(application, logger)
        val db = chatTestDatabase(application)
        val publicDb = Room.inMemoryDatabaseBuilder(application, PublicDatabase::class.java).allowMainThreadQueries().build()
        // The preference writes run inside runBlocking, so both are stored before the repositories
        // and view model are built and read them.
        runBlocking {
            store[PreferenceStore.userIdKey] = "u1"
            store[PreferenceStore.currentOrganizationIdKey] = 3
        }
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").okHttpClient(graphql).build()
        val users = UserRepository(DatabaseHolder(db, DatabaseTransactor(db)), store, UserRemoteDataSource(apollo, apollo, logger), logger)
        // The same intercepted OkHttpClient is also passed directly, so plain HTTP calls from the
        // data source hit the same interceptor.
        val organizations = OrganizationRepository(OrganizationRemoteDataSource(apollo, apollo, graphql, apollo, Json, logger),
            null, publicDb, store, logger)
        val events = mutableListOf<Pair<String, Map<String, Any?>?>>()
        val tracker = object : AnalyticsTracker {
            override fun start() = Unit
            override fun trackEvent(name: String, properties: Map<String, Any?>?) { events += name to properties }
            override fun identify(user: User, organization: Organization?) = Unit
            override fun reset() = Unit
            override fun flush() = Unit
        }
        val viewModel = MiriVelViewModel(OrganizationService(organizations, store, logger), ContactRepository(users, 0), tracker)
        val screen = CoroutineScope(Dispatchers.Main.immediate)
        val navigation = mutableListOf<InviteSent>()
        // The collector is launched before invite() so the InviteSent emission is captured in the
        // list.
        screen.launch { viewModel.navigation.collect { navigation += it } }
        // The screen's organization arrives from the server before the user taps "invite".
        awaitUntil { sent.any { it.contains("FetchOrganizationById") } }
        // After the fetch is seen, fifty rounds of idle plus 20 ms, about one second, let the
        // response be applied before invite() runs.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        // linkedSetOf keeps insertion order and drops duplicates; its size of two is the count
        // expected in InviteSent(2) and in the event.
        viewModel.invite(linkedSetOf(Email("kim@clinic.example"), PhoneNumber("+15145550101")))
        awaitUntil { navigation.isNotEmpty() && events.isNotEmpty() }

        assertEquals(listOf(InviteSent(2)), navigation)
        // The invite mutation is the last request recorded, so sent.last() is checked for each
        // address together with its type.
        assertTrue(sent.last().contains("""{"address":"kim@clinic.example","type":"email"}"""))
        assertTrue(sent.last().contains("""{"address":"+15145550101","type":"phoneNumber"}"""))
        // The event carries organization_id 3 from the store and count 2 from the set size.
        assertEquals(listOf("user_invitation_sent" to mapOf<String, Any?>("organization_id" to 3, "count" to 2)), events)
        // Cancelling the collector and closing both databases keeps the coroutine and the open
        // databases from outliving the test.
        screen.cancel()
        db.close()
        publicDb.close()
    }

    /**
     * Up to 250 rounds of idle plus 20 ms, about five seconds; unlike a throwing wait it returns
     * silently on timeout, leaving the assertions to fail.
     */
    private fun awaitUntil(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
