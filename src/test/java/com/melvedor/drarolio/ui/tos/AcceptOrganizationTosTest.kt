/*
 * Builds the terms view model on real repository and service classes, but Apollo's OkHttp client
 * has an interceptor that records each request body and answers with a canned GraphQL reply, so no
 * network is used. The first acceptance gets true. The test checks the result, the loading flag,
 * the organization id in the request and one analytics event. The reply is then swapped for a
 * GraphQL error, and a second call must read false with no new event. awaitUntil idles the main
 * looper between polls so main-thread results land.
 */
package com.melvedor.drarolio.ui.tos

import android.app.Application
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.AnalyticsTracker
import app.support3.KeyStoreCipher
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.melvedor.drarolio.common.db.PublicDatabase
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.organizations.OrganizationService
import com.melvedor.drarolio.organizations.OrganizationUseCases
import com.melvedor.drarolio.organizations.data.OrganizationRemoteDataSource
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserRegion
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
 * Job 9: on the organization's terms screen the user accepts; the acceptance goes to the server for
 * that organization and the screen gets the answer. A refused request reads as not accepted.
 */
@RunWith(RobolectricTestRunner::class)
class AcceptOrganizationTosTest {

    @Test
    fun acceptingSendsTheOrganizationAndAFailureReadsAsNotAccepted() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val logger = ErrorLogger()
        val prefs = object : AppPreferences {
            override fun replaceCurrentRegion(region: UserRegion) = Unit
        }
        val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val store = PreferenceStore(application, KeyStoreCipher(logger), prefs, telephony, logger)
        // In memory, so each run starts empty; allowMainThreadQueries lets repository calls run on
        // whatever thread reaches them.
        val publicDb = Room.inMemoryDatabaseBuilder(application, PublicDatabase::class.java).allowMainThreadQueries().build()
        val sent = mutableListOf<String>()
        // A var the interceptor reads on each request, so reassigning it switches the reply
        // without rebuilding the client.
        var answer = """{"data":{"self":{"__typename":"SelfMutation","acceptOrganizationTos":true}}}"""
        // The interceptor never calls proceed, so no connection is made. Every request gets a 200
        // carrying the current answer, and its body is appended to sent.
        val server = OkHttpClient.Builder().addInterceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // The URL only has to be well formed, since the interceptor answers before any connection.
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").okHttpClient(server).build()
        // The same Apollo client fills every Apollo slot of the data source.
        val organizations = OrganizationRepository(
            OrganizationRemoteDataSource(apollo, apollo, server, apollo, Json, logger), null, publicDb, store, logger,
        )
        // Each tracked event is kept as its name paired with its properties, for comparison below.
        val events = mutableListOf<Pair<String, Map<String, Any?>?>>()
        val tracker = object : AnalyticsTracker {
            override fun start() = Unit
            override fun trackEvent(name: String, properties: Map<String, Any?>?) { events += name to properties }
            override fun identify(user: User, organization: Organization?) = Unit
            override fun reset() = Unit
            override fun flush() = Unit
        }
        // Organization 12 is the id the request body and the analytics event must both carry.
        val viewModel = TermsOfServiceVM(12, OrganizationService(organizations, store, logger),
            OrganizationUseCases(organizations, logger, 0), tracker)

        viewModel.acceptTos()
        // Waits for a non-null result, which is why the result is reset to null before the second
        // call.
        awaitUntil { viewModel.tosResult.value != null }
        assertEquals(true, viewModel.tosResult.value)
        assertEquals(false, viewModel.loadingStatus.value)
        // single() also fails unless exactly one request was sent.
        assertTrue(sent.single().contains("\"organizationId\":12"))
        assertEquals(listOf("tos_agreed" to mapOf<String, Any?>("organization_id" to 12)), events)

        // A GraphQL error with null data, still under HTTP 200; the view model must read it as not
        // accepted.
        answer = """{"errors":[{"message":"boom","extensions":{"code":"InternalServerError"}}],"data":null}"""
        viewModel.tosResult.value = null
        viewModel.acceptTos()
        awaitUntil { viewModel.tosResult.value != null }
        assertEquals(false, viewModel.tosResult.value)
        // Still one event: the failed acceptance adds no tos_agreed event.
        assertEquals(1, events.size)
        publicDb.close()
    }

    /**
     * Gives up without failing after 500 rounds (10 s of sleep plus idling); the assertions that
     * follow then report the failure.
     */
    private fun awaitUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
