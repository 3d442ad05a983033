/*
 * Drives EscalationStatusVM end to end through the real use cases, repository, mappers and Apollo
 * client, with an OkHttp interceptor answering each GraphQL call according to the operation name
 * in its body. Building the view model loads escalation 41 as active. Calling endEscalation sends
 * the cancel mutation, and its cancelled answer ends up in dismissState. The store must hold user
 * id "u1" before the mapper graph and view model are built, and awaitUntil pumps the main looper
 * between steps because the results come from background work.
 */
package com.melvedor.drarolio.ui.home.escalation.status

import android.app.Application
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.chat.notification.MessagePreviewFactory
import app.support3.KeyStoreCipher
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.data.mappers.ActiveEscalationDtoMapper
import com.melvedor.drarolio.data.mappers.ChatDtoToChatMapper
import com.melvedor.drarolio.data.mappers.UserDtoToUserMapper
import com.melvedor.drarolio.escalation.EscalationUseCases
import com.melvedor.drarolio.escalation.data.EscalationRemoteDataSource
import com.melvedor.drarolio.escalation.data.EscalationRepository
import com.melvedor.drarolio.escalation.models.EscalationState
import com.melvedor.drarolio.users.models.UserRegion
import kotlinx.coroutines.runBlocking
import logging.ErrorLogger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 46: the status sheet of an active escalation shows it as running; ending it cancels it on the
 * server and the sheet closes on the ended escalation.
 */
@RunWith(RobolectricTestRunner::class)
class EndEscalationTest {

    @Test
    fun endingAnEscalationCancelsItAndDismissesTheSheet() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Every request body is appended in order, so the assertions can later read the variables
        // of the last call.
        val sent = mutableListOf<String>()
        // Chat JSON fragment spliced into the fetch answer; it begins with its own key, so it is
        // inserted as a field and not as a value.
        val chat = """"chat":{"__typename":"Chat","id":"c9","title":"Cardiology escalation","type":"group",
            "organizationId":3,"image":null,"isArchived":false,"muted":[],"status":"active","dateCreated":"2026-01-02T03:04:05Z"}"""
        // Fields shared by both answers, so the loaded and the cancelled escalation carry the same
        // id 41 and differ only in state and end details.
        val common = """"id":41,"type":"department","startingLevel":1,"escalationLadder":null,"escalatedUsers":[],
            "activatedLevel":null,"activatedLevels":[]"""
        val graphql = OkHttpClient.Builder().addInterceptor { chain ->
            val body = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            sent += body
            // Only a body naming the fetch query gets the active escalation; any other operation
            // is answered as the cancel mutation.
            val answer = if (body.contains("FetchActiveEscalationById")) {
                """{"data":{"me":{"__typename":"User","activeEscalation":{"__typename":"ActiveEscalation",$common,
                    "state":"active","activatedBy":{"__typename":"User","id":"u1"},"endedBy":null,"endedAt":null,
                    "message":null,$chat}}}}"""
            } else {
                """{"data":{"escalation":{"__typename":"EscalationMutation","activated":{"__typename":"ActivatedEscalationMutation",
                    "cancel":{"__typename":"ActiveEscalation",$common,"state":"cancelled","endedBy":{"__typename":"User",
                    "id":"u1","username":"ann","firstname":"Ann","lastname":"Lee"},"endedAt":null,"chat":{"__typename":"Chat",
                    "id":"c9","type":"group","status":"active","organizationId":3}}}}}}"""
            }
            // The response is built here without calling proceed, so no request leaves the
            // process; status 200 with a JSON body lets Apollo parse the data.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val logger = ErrorLogger()
        // Only region replacement is overridden, as a no-op; nothing else on this object is
        // customised.
        val prefs = object : AppPreferences {
            override fun replaceCurrentRegion(region: UserRegion) = Unit
        }
        val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val store = PreferenceStore(application, KeyStoreCipher(logger), prefs, telephony, logger)
        // Written before the view model exists; "u1" is the same id the answers give for
        // activatedBy and endedBy.
        runBlocking { store[PreferenceStore.userIdKey] = "u1" }
        // lateinit lets the chat mapper get a lambda returning the escalation mapper before that
        // mapper exists, closing the cycle between them; calling the lambda before the assignment
        // finishes would throw.
        lateinit var escalationMapper: ActiveEscalationDtoMapper
        escalationMapper = ActiveEscalationDtoMapper(
            ChatDtoToChatMapper(MessagePreviewFactory(application), { escalationMapper }, store),
            UserDtoToUserMapper(store), store
        )
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").okHttpClient(graphql).build()
        val useCases = EscalationUseCases(EscalationRepository(EscalationRemoteDataSource(apollo), escalationMapper, store), logger)

        // Construction starts the fetch for id 41; the same use-case object fills both use-case
        // parameters.
        val viewModel = EscalationStatusVM(41, EscalationStatusOrigin.ActiveEscalationList, useCases, useCases, store)
        // An empty observer keeps dismissState active without a lifecycle owner for the rest of
        // the test.
        viewModel.dismissState.observeForever { }
        // A non-null endUiState means the fetch answer has been mapped and published.
        awaitUntil { viewModel.endUiState.value != null }
        assertEquals(EscalationState.ACTIVE, viewModel.endUiState.value!!.state)
        // Before ending, there is nothing to dismiss.
        assertNull(viewModel.dismissState.value)

        // The loaded UI state is handed straight back as the escalation to end.
        viewModel.endEscalation(viewModel.endUiState.value!!)
        awaitUntil { viewModel.dismissState.value != null }

        // The cancel mutation is the last recorded body and must carry 41 as its variable.
        assertTrue(sent.last().contains("\"activatedEscalationId\":41"))
        assertEquals(41, viewModel.dismissState.value!!.id)
        assertEquals(EscalationState.CANCELLED, viewModel.dismissState.value!!.state)
        // The loading flag must be cleared again once the cancel has finished.
        assertEquals(false, viewModel.endLoadingState.value)
    }

    /**
     * Runs up to 500 rounds of idling the main looper and then sleeping 20 ms, about 10 s in all.
     * A timeout returns silently, so it shows up as a failing assertion or a null dereference
     * afterwards.
     */
    private fun awaitUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
