/*
 * Feeds ActiveEscalationListVM one active escalation through the real fetch use case, repository,
 * Apollo data source and DTO mappers. An OkHttp interceptor returns a fixed me.activeEscalations
 * reply for every request. The mappers share a PreferenceStore in which the current user id u1 is
 * written before they run. The test waits until isLoading turns false, then checks that the single
 * mapped escalation keeps the id, type, state, message text, ladder id and chat from that JSON.
 */
package com.melvedor.drarolio.ui.home.escalation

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
import com.melvedor.drarolio.escalation.FetchActiveEscalationsUseCase
import com.melvedor.drarolio.escalation.data.EscalationRemoteDataSource
import com.melvedor.drarolio.escalation.data.EscalationRepository
import com.melvedor.drarolio.escalation.models.EscalationState
import com.melvedor.drarolio.escalation.models.EscalationType
import com.melvedor.drarolio.users.models.UserRegion
import kotlinx.coroutines.runBlocking
import logging.ErrorLogger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 46: the home banner's list of active escalations shows each escalation the server reports as
 * running for me, with its message, ladder and conversation.
 */
@RunWith(RobolectricTestRunner::class)
class ActiveEscalationListVMTest {

    @Test
    fun theRunningEscalationsAreListed() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // A complete reply for the current user with one active escalation: type department, state
        // active, a text message, group chat c9 and ladder L1, with activatedLevel null. Every
        // nested object carries __typename, which Apollo's response parsing reads.
        val answer = """{"data":{"me":{"__typename":"User","id":"u1","activeEscalations":[{"__typename":"ActiveEscalation",
            "id":41,"type":"department","state":"active","message":{"__typename":"Message","id":1,"uniqueId":"q1",
            "message":"Need a cardiologist","type":"text","sender":{"__typename":"User","id":"u1","username":"ann",
            "firstname":"Ann","lastname":"Lee"}},"chat":{"__typename":"Chat","id":"c9","title":"Cardiology escalation",
            "type":"group","organizationId":3,"image":null,"isArchived":false,"muted":[],"status":"active",
            "dateCreated":"2026-01-02T03:04:05Z"},"escalationLadder":{"__typename":"EscalationLadder","id":"L1",
            "department":{"__typename":"Department","id":7,"name":"Cardiology"},"organization":{"__typename":"Organization",
            "id":3}},"activatedLevel":null}]}}}"""
        // Every request, whatever its query, gets this same 200 reply, and no connection is made
        // because the interceptor never calls proceed.
        val graphql = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val logger = ErrorLogger()
        val prefs = object : AppPreferences {
            override fun replaceCurrentRegion(region: UserRegion) = Unit
        }
        val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val store = PreferenceStore(application, KeyStoreCipher(logger), prefs, telephony, logger)
        runBlocking { store[PreferenceStore.userIdKey] = "u1" }
        // The escalation mapper and the chat mapper need each other, so the chat mapper gets a
        // lambda that returns escalationMapper when called. lateinit lets the lambda capture the
        // variable before it is assigned, and calling the lambda before the assignment completes
        // would throw UninitializedPropertyAccessException.
        lateinit var escalationMapper: ActiveEscalationDtoMapper
        escalationMapper = ActiveEscalationDtoMapper(
            ChatDtoToChatMapper(MessagePreviewFactory(application), { escalationMapper }, store),
            UserDtoToUserMapper(store), store
        )
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").okHttpClient(graphql).build()
        val repository = EscalationRepository(EscalationRemoteDataSource(apollo), escalationMapper, store)

        val viewModel = ActiveEscalationListVM(FetchActiveEscalationsUseCase(repository, logger))
        // Polls up to 500 rounds. return@repeat ends only the current round, not the loop, so once
        // isLoading is false the remaining rounds still idle the looper but skip the sleep; after
        // a timeout, the assertions below report the failure.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.isLoading.value == false) return@repeat
            Thread.sleep(20)
        }

        // single() fails unless exactly one escalation was mapped, and the !! fails if escalations
        // was never set.
        val escalation = viewModel.escalations.value!!.single()
        assertEquals(41, escalation.id)
        // The reply's department type must map to EscalationType.DEPARTMENTAL.
        assertEquals(EscalationType.DEPARTMENTAL, escalation.type)
        assertEquals(EscalationState.ACTIVE, escalation.state)
        assertEquals("Need a cardiologist", escalation.message)
        // Ladder and chat are nullable on the model, so a mapping that drops them shows as null
        // and fails these checks.
        assertEquals("L1", escalation.ladder?.id)
        assertEquals("c9", escalation.chat?.id)
        assertEquals("Cardiology escalation", escalation.chat?.title)
    }
}
