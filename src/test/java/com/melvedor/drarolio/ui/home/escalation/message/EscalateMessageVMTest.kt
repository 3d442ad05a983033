/*
 * Checks the message escalation view model against a scripted GraphQL layer. An interceptor
 * records each request and answers the organization fetch and the policy fetch. Any other
 * operation gets an activated personal escalation. Real repositories for escalations, users and
 * organizations sit over an in-memory chat database, a public Room database and a test preference
 * store. The store is seeded with the signed-in user and the current organization, and the
 * database with the colleague being escalated to. The test waits until the view model lists that
 * colleague as a member, then starts the escalation. It checks that the chat from the mutation
 * answer is emitted and that the request carried the person, chat, message id and text.
 */
package com.melvedor.drarolio.ui.home.escalation.message

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.chat.notification.MessagePreviewFactory
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.melvedor.drarolio.chat.data.chatTestDatabase
import com.melvedor.drarolio.chat.data.chatTestStore
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.common.db.PublicDatabase
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.data.mappers.ActiveEscalationDtoMapper
import com.melvedor.drarolio.data.mappers.ChatDtoToChatMapper
import com.melvedor.drarolio.data.mappers.UserDtoToUserMapper
import com.melvedor.drarolio.escalation.EscalationUseCases
import com.melvedor.drarolio.escalation.StartEscalationUseCase
import com.melvedor.drarolio.escalation.data.EscalationRemoteDataSource
import com.melvedor.drarolio.escalation.data.EscalationRepository
import com.melvedor.drarolio.escalation.models.Escalation
import com.melvedor.drarolio.escalation.models.EscalationType
import com.melvedor.drarolio.organizations.OrganizationService
import com.melvedor.drarolio.organizations.data.OrganizationRemoteDataSource
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import com.melvedor.drarolio.ui.home.escalation.models.StartEscalationOrigin
import com.melvedor.drarolio.users.data.UserRemoteDataSource
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.users.models.UserDTO
import contacts.ContactRepository
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import logging.ErrorLogger
import m6.DatabaseTransactor
import mapping.toEntity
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
 * Job 45: escalating a message to a colleague sends that person, the chat and the message to the
 * server, and the screen opens the escalation's chat.
 */
@RunWith(RobolectricTestRunner::class)
class EscalateMessageVMTest {

    @Test
    fun escalatingAMessageOpensTheEscalationChat() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val logger = ErrorLogger()
        val sent = mutableListOf<String>()
        // Every Apollo request ends in this interceptor, which answers without calling
        // chain.proceed, so no server is reached.
        val graphql = OkHttpClient.Builder().addInterceptor { chain ->
            val body = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            sent += body
            // Requests are matched by operation name, and the last branch answers everything else,
            // including the activation mutation.
            val answer = when {
                // This organization's id 3 matches the current organization id seeded into the
                // store below.
                body.contains("FetchOrganizationById") -> """{"data":{"locating":{"__typename":"Locating","organization":
                    {"__typename":"Organization","id":3,"name":"North Clinic","image":null,"termsOfServiceUrl":null,"privacyPolicyUrl":null}}}}"""
                // An empty policy list is returned.
                body.contains("FetchEscalationPoliciesForOrganization") -> """{"data":{"locating":{"__typename":"Locating",
                    "organization":{"__typename":"Organization","escalationPolicies":[]}}}}"""
                else -> """{"data":{"escalation":{"__typename":"EscalationMutation","activatePersonalEscalation":{
                    "__typename":"ActiveEscalation","id":42,"type":"personal","chat":{"__typename":"Chat","id":"c9",
                    "type":"group","status":"active","organizationId":3}}}}}"""
            }
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val store = chatTestStore(application, logger)
        val db = chatTestDatabase(application)
        // Main-thread queries are allowed because the test and the idled looper run on the main
        // thread, where Room otherwise rejects queries.
        val publicDb = Room.inMemoryDatabaseBuilder(application, PublicDatabase::class.java).allowMainThreadQueries().build()
        runBlocking {
            store[PreferenceStore.userIdKey] = "u1"
            store[PreferenceStore.currentOrganizationIdKey] = 3
            // The user seeded here has the id the builder names as activatedUserId, so the contact
            // lookup finds them locally.
            db.userDao().upsert(UserDTO(id = "u2", username = "bo", status = "active", firstName = "Bo", lastName = "Ray").toEntity())
        }
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").okHttpClient(graphql).build()
        // lateinit lets the chat mapper's lambda refer to the escalation mapper before it is
        // assigned; the lambda must not run before then.
        lateinit var escalationMapper: ActiveEscalationDtoMapper
        escalationMapper = ActiveEscalationDtoMapper(
            ChatDtoToChatMapper(MessagePreviewFactory(application), { escalationMapper }, store), UserDtoToUserMapper(store), store)
        val escalations = EscalationRepository(EscalationRemoteDataSource(apollo), escalationMapper, store)
        val users = UserRepository(DatabaseHolder(db, DatabaseTransactor(db)), store, UserRemoteDataSource(apollo, apollo, logger), logger)
        val organizations = OrganizationRepository(OrganizationRemoteDataSource(apollo, apollo, graphql, apollo, Json, logger),
            null, publicDb, store, logger)
        // chatId c5 names the conversation the message is in; the mutation answer returns a
        // different chat, c9.
        val builder = Escalation.Builder(message = "Please call back", type = EscalationType.PERSONAL, chatId = "c5",
            messageId = 77, activatedUserId = "u2", origin = StartEscalationOrigin.Message)

        val viewModel = EscalateMessageVM(builder, ContactRepository(users, 0), EscalationUseCases(escalations, logger),
            StartEscalationUseCase(escalations, logger), OrganizationService(organizations, store, logger), logger)
        // An empty observer keeps combinedResult active; without an observer, LiveData sources
        // built on it stay inactive.
        viewModel.combinedResult.observeForever { }
        awaitUntil { viewModel.combinedResult.value?.members?.isNotEmpty() == true }
        // The first member's user is the seeded colleague, read from the local database.
        assertEquals("Bo", viewModel.combinedResult.value!!.members[0].user!!.firstName)

        viewModel.startEscalation()
        // Waits for both the success event and the end of loading, so the assertions see the
        // finished state.
        awaitUntil { viewModel.escalationSuccess.value != null && viewModel.loading.value == false }

        // c9 comes only from the mutation answer, not from the builder's c5, so the emitted chat
        // is the server's.
        assertEquals("c9", (viewModel.escalationSuccess.value!!.peekContent() as Chat).id)
        // The variables must appear contiguously and in this order in one recorded request body.
        assertTrue(sent.any { it.contains("\"userId\":\"u2\",\"activatedChatId\":\"c5\",\"messageId\":77,\"message\":\"Please call back\"") })
        // Both databases are closed here, since nothing else ties them to the test's lifetime.
        db.close()
        publicDb.close()
    }

    /**
     * Up to 250 rounds of about 20 ms; on timeout it returns quietly and the assertions report the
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
