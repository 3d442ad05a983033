/*
 * Builds PendingInviteViewModel on the real use cases, repository and Apollo client, with an
 * OkHttp interceptor answering by operation name. The invites query returns invites 5 and 6, a
 * decline fails while declineFails is set, and an accept returns organization 31. The test runs a
 * failed decline, a successful decline and an accept, checking the list, the request variables
 * recorded in sent, the accepted organization and the single analytics event. An in-memory Room
 * database backs the repository and is closed at the end.
 */
package com.melvedor.drarolio.ui.home.pendinginvite

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.AnalyticsTracker
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.melvedor.drarolio.chat.data.chatTestStore
import com.melvedor.drarolio.common.db.PublicDatabase
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.organizations.AcceptOrganizationInviteUseCase
import com.melvedor.drarolio.organizations.DeclineOrganizationInviteUseCase
import com.melvedor.drarolio.organizations.GetOrganizationPendingInviteUseCase
import com.melvedor.drarolio.organizations.data.OrganizationRemoteDataSource
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.ui.home.pendinginvite.models.AcceptInviteAction
import com.melvedor.drarolio.ui.home.pendinginvite.models.DeclineInviteAction
import com.melvedor.drarolio.users.models.User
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
import org.robolectric.Shadows.shadowOf

/**
 * Job 17: the pending-invite screen lists the user's invitations; declining one drops it from the
 * list, accepting the other joins its organization (the screen hands that id back to Home).
 */
@RunWith(RobolectricTestRunner::class)
class PendingInviteViewModelTest {

    /**
     * One user JSON object; the given name fills both the username and the first name.
     */
    private fun person(id: String, name: String) =
        """{"__typename":"GeneralUser","id":"$id","username":"$name","firstname":"$name","lastname":"Lee"}"""

    /**
     * The id parameter sets both the invite id and its inviter's id ("u5" for invite 5); only the
     * organization id and name vary besides it.
     */
    private fun invite(id: Int, organizationId: Int, organization: String) =
        """{"__typename":"UserInvite","id":$id,"user":${person("me", "Sam")},"address":null,""" +
            """"organization":{"__typename":"Organization","id":$organizationId,"name":"$organization","image":null,""" +
            """"termsOfServiceUrl":null,"privacyPolicyUrl":null,"admins":[]},"invitedBy":${person("u$id", "Ann")},""" +
            """"inviteStatus":"pending","history":[{"__typename":"InviteHistory","action":"invite_sent",""" +
            """"createdAt":"2026-12-01T10:00:00Z"}],"isAdminApprovalRequired":false,""" +
            """"createdAt":"2026-12-01T10:00:00Z","updatedAt":"2026-12-01T10:00:00Z"}"""

    @Test
    fun declineDropsAnInviteAndAcceptJoinsTheOther() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val logger = ErrorLogger()
        val sent = mutableListOf<String>()
        // The interceptor reads this flag on every request, so the test can switch the decline
        // answer between two calls.
        var declineFails = true
        val server = OkHttpClient.Builder().addInterceptor { chain ->
            val body = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            sent += body
            val answer = when {
                // HTTP 200 carrying a GraphQL error and null data, so the failure comes through
                // the GraphQL layer and not the transport.
                body.contains("DeclineOrganizationInvite") && declineFails -> """{"errors":[{"message":"unavailable"}],"data":null}"""
                body.contains("DeclineOrganizationInvite") ->
                    """{"data":{"self":{"__typename":"SelfMutation","declineOrganizationInvite":true}}}"""
                body.contains("AcceptOrganizationInvite") ->
                    """{"data":{"self":{"__typename":"SelfMutation","acceptOrganizationInvite":{"__typename":"Organization",""" +
                        """"id":31,"name":"North Clinic","image":null,"termsOfServiceUrl":null,"privacyPolicyUrl":null}}}}"""
                else -> """{"data":{"me":{"__typename":"User","id":"me","username":"sam","firstname":"Sam","lastname":"Lee",""" +
                    """"invites":[${invite(5, 30, "South Clinic")},${invite(6, 31, "North Clinic")}]}}}"""
            }
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").okHttpClient(server).build()
        // allowMainThreadQueries stops Room from throwing when a query runs on the main thread.
        val publicDb = Room.inMemoryDatabaseBuilder(application, PublicDatabase::class.java).allowMainThreadQueries().build()
        val organizations = OrganizationRepository(OrganizationRemoteDataSource(apollo, apollo, server, apollo, Json, logger),
            null, publicDb, chatTestStore(application, logger), logger)
        val events = mutableListOf<Pair<String, Map<String, Any?>?>>()
        // Records each tracked event with its properties so the end of the test can count them;
        // the other callbacks do nothing.
        val tracker = object : AnalyticsTracker {
            override fun start() = Unit
            override fun trackEvent(name: String, properties: Map<String, Any?>?) { events += name to properties }
            override fun identify(user: User, organization: Organization?) = Unit
            override fun reset() = Unit
            override fun flush() = Unit
        }
        val viewModel = PendingInviteViewModel(GetOrganizationPendingInviteUseCase(organizations, logger),
            AcceptOrganizationInviteUseCase(organizations, logger), DeclineOrganizationInviteUseCase(organizations, logger), tracker)

        // Loading starts when the view model is constructed; this waits for the invite list.
        awaitUntil { viewModel.state.value?.invites != null }
        val invites = viewModel.state.value!!.invites!!
        assertEquals(listOf("South Clinic", "North Clinic"), invites.map { it.organization.name })

        // A decline the server fails shows the error and gives the invite back to the list.
        viewModel.emitViewAction(DeclineInviteAction(invites[0]))
        // messageRes is set once the failed decline comes back, and both invites must be listed
        // again in their original order.
        awaitUntil { viewModel.state.value?.messageRes != null }
        assertEquals(listOf(5, 6), viewModel.state.value?.invites?.map { it.inviteId })
        declineFails = false
        // Keeps only the first recorded body, the invites query, so index 1 will be the next
        // decline and index 2 the accept.
        sent.subList(1, sent.size).clear()

        viewModel.emitViewAction(DeclineInviteAction(invites[0]))
        // Two bodies mean the second decline request has gone out.
        awaitUntil { sent.size == 2 }
        // Invite 5 is gone and only invite 6 is left.
        assertEquals(listOf(6), viewModel.state.value!!.invites!!.map { it.inviteId })
        assertTrue(sent[1].contains("\"inviteId\":5"))

        // invites[1] from the first snapshot is invite 6, for organization 31.
        viewModel.emitViewAction(AcceptInviteAction(invites[1]))
        awaitUntil { viewModel.state.value?.acceptedOrganization != null }
        // The accepted organization must be 31, the id in the accept answer, read out through
        // content().
        assertEquals(OrganizationId(31), viewModel.state.value!!.acceptedOrganization!!.content())
        assertTrue(sent[2].contains("\"inviteId\":6"))
        // single() also checks that only one event was tracked in the whole test, so neither
        // decline tracked anything.
        assertEquals("user_invitation_accepted", events.single().first)
        publicDb.close()
    }

    /**
     * Up to 250 rounds of 20 ms, about 5 s; a timeout returns silently and shows up in the next
     * assertion.
     */
    private fun awaitUntil(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
