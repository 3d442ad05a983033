/*
 * Checks the department escalation view model against a scripted GraphQL layer. An OkHttp
 * interceptor records each request body. It answers the ladder query with a department that has no
 * ladders, and every other operation with an EscalationInProgress error. The real repository,
 * mappers and preference store are wired around an Apollo client whose requests never leave the
 * interceptor. The test waits for loading to finish, then starts the escalation and checks both
 * the variables sent and the status message raised.
 */
package com.melvedor.drarolio.ui.home.escalation.department

import android.app.Application
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.chat.notification.MessagePreviewFactory
import app.support3.KeyStoreCipher
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.prefs.AppPreferences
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
import com.melvedor.drarolio.ui.home.escalation.models.StartEscalationOrigin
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 40-44: a department escalation starts on the level the user picked; when the server says
 * the department is already being escalated, the form says so instead of the generic failure.
 */
@RunWith(RobolectricTestRunner::class)
class DepartmentEscalationVMTest {

    @Test
    fun startingOnAnEscalatedDepartmentShowsItsOwnMessage() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val sent = mutableListOf<String>()
        // The interceptor never calls chain.proceed; it builds every response itself, so the
        // server URL below is never contacted.
        val graphql = OkHttpClient.Builder().addInterceptor { chain ->
            val body = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            sent += body
            // Operations are told apart by name in the body; anything other than the ladder fetch,
            // the start mutation included, gets the error.
            val answer = if (body.contains("FetchEscalationLaddersForDepartment")) {
                """{"data":{"locating":{"__typename":"Locating","department":{"__typename":"Department","id":7,
                    "name":"Cardiology","escalationLadders":[]}}}}"""
            } else {
                """{"errors":[{"message":"in progress","extensions":{"code":"EscalationInProgress"}}],"data":null}"""
            }
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val logger = ErrorLogger()
        // Only replaceCurrentRegion is overridden, and it does nothing.
        val prefs = object : AppPreferences {
            override fun replaceCurrentRegion(region: UserRegion) = Unit
        }
        val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val store = PreferenceStore(application, KeyStoreCipher(ErrorLogger()), prefs, telephony, ErrorLogger())
        // Seeds a user id into the store that the mappers and repository are given.
        runBlocking { store[PreferenceStore.userIdKey] = "u1" }
        // lateinit breaks the construction cycle: the chat mapper takes a lambda returning the
        // escalation mapper, which exists only once this assignment completes.
        lateinit var escalationMapper: ActiveEscalationDtoMapper
        escalationMapper = ActiveEscalationDtoMapper(
            ChatDtoToChatMapper(MessagePreviewFactory(application), { escalationMapper }, store),
            UserDtoToUserMapper(store), store
        )
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").okHttpClient(graphql).build()
        val repository = EscalationRepository(EscalationRemoteDataSource(apollo), escalationMapper, store)
        // No starting level is passed here, yet the request is expected to carry level 1.
        val builder = Escalation.Builder(type = EscalationType.DEPARTMENTAL, departmentId = 7, ladderId = "L1",
            message = "Need a cardiologist", origin = StartEscalationOrigin.Department)

        // Two separate EscalationUseCases instances are built over the same repository.
        val viewModel = DepartmentEscalationVM(builder, application, EscalationUseCases(repository, logger),
            StartEscalationUseCase(repository, logger), EscalationUseCases(repository, logger), logger)
        val messages = mutableListOf<Any?>()
        // observeForever keeps the LiveData active without a lifecycle, and peekContent reads each
        // event without consuming it.
        viewModel.statusMessages.observeForever { event -> messages += event?.peekContent() }
        // Loading ends after the ladder fetch, whose empty list yields the single status message
        // asserted next.
        awaitUntil { viewModel.loading.value == false }
        // The department has no ladders yet: the form says so.
        assertEquals(listOf<Any?>(R.string.ladder_empty_error), messages)

        viewModel.startEscalation()
        awaitUntil { viewModel.isStartingEscalation.value == false }

        // The start request is the last operation made, so sent.last() holds its variables.
        assertTrue(sent.last().contains("\"escalationLadderId\":\"L1\""))
        assertTrue(sent.last().contains("\"startingLevel\":1"))
        assertEquals(R.string.escalation_department_already_escalated_error, messages.last())
    }

    /**
     * Gives up quietly after 100 rounds of about 50 ms, leaving the assertions that follow to
     * report the failure.
     */
    private fun awaitUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }
}
