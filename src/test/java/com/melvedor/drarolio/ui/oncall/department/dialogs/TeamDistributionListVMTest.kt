/*
 * Wires TeamDistributionListVM to the real ActivateTeamCodeUseCase, LocatingRepository and
 * LocatingRemoteDataSource. An OkHttp interceptor records each request body and answers with one
 * fixed GraphQL response, and a ChatRepository object records every chat it is asked to add. The
 * test activates code 7 with a message, pumps the main looper until uiState is no longer busy,
 * then checks that the state holds chat c9 without an error, that c9 was registered exactly once,
 * and that exactly one request carried the message.
 */
package com.melvedor.drarolio.ui.oncall.department.dialogs

import android.app.Application
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.core.result.Result2
import app.model.HttpClients
import app.support3.KeyStoreCipher
import clients.ApolloClients
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.locating.ActivateTeamCodeUseCase
import com.melvedor.drarolio.locating.data.LocatingRemoteDataSource
import com.melvedor.drarolio.locating.data.LocatingRepository
import com.melvedor.drarolio.locating.models.Team
import com.melvedor.drarolio.users.models.UserRegion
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

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TeamDistributionListVMTest {

    /** Job 42: activating a team code with a message opens the team's group chat and registers it. */
    @Test
    fun activatingATeamCodeOpensItsGroupChat() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val logger = ErrorLogger()
        // Only replaceCurrentRegion is implemented, and it does nothing.
        val prefs = object : AppPreferences {
            override fun replaceCurrentRegion(region: UserRegion) = Unit
        }
        val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val store = PreferenceStore(application, KeyStoreCipher(logger), prefs, telephony, logger)
        // The GraphQL endpoint, faked at the OkHttp level: the code is activated into group chat c9.
        val sent = mutableListOf<String>()
        // The interceptor never calls chain.proceed, so nothing leaves the process; every request
        // gets the same 200 body whatever it asks. Writing the body into a Buffer lets it be read
        // back as UTF-8 text.
        val server = OkHttpClient.Builder().addInterceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(("""{"data":{"locating":{"__typename":"Locating","activateCode":{"__typename":"ActivatedCode",""" +
                    """"code":{"__typename":"Code","id":7,"name":"Rapid response"},""" +
                    """"activatedBy":{"__typename":"GeneralUser","id":"u1","username":"ann","firstname":"Ann","lastname":"Lee"},""" +
                    """"chat":{"__typename":"Chat","id":"c9","type":"group","status":"active","organizationId":3,"title":"Rapid response"}}}}}""")
                    .toResponseBody("application/json".toMediaType())).build()
        }.build()
        // The URL is never reached because the interceptor answers first; the same client fills
        // both Apollo slots and all five HttpClients.
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").okHttpClient(server).build()
        val remote = LocatingRemoteDataSource(ApolloClients(apollo, apollo), HttpClients(server, server, server, server, server), logger)
        val added = mutableListOf<ChatId>()
        // Both receipt methods throw, so the test fails if activation tries to send delivery
        // receipts.
        val chats = object : chat.ChatRepository {
            override suspend fun addNewConversationById(chatId: ChatId) {
                added += chatId
            }

            override suspend fun sendDeliveryReceipts(organizationQuery: String, messageIds: List<Int>): Result2<Throwable, Unit> =
                error("no receipts are sent here")

            override suspend fun sendDeliveryReceiptsForMessage(organizationQuery: String, messageIds: List<Int>, chatId: String): Result2<Throwable, Unit> =
                error("no receipts are sent here")
        }
        val viewModel = TeamDistributionListVM(ActivateTeamCodeUseCase(LocatingRepository(logger, remote, store), chats, logger))

        viewModel.activateTeamCode(Team(7, "Rapid response", emptyList()), "On my way")
        // Up to 200 rounds, about 4 s of sleeps at most; once the state is not busy, the remaining
        // rounds only idle the looper without sleeping.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.uiState.value?.isBusy == false) return@repeat
            Thread.sleep(20)
        }

        // The !! fails the test if the view model never published a state.
        val state = viewModel.uiState.value!!
        assertFalse(state.isBusy)
        assertEquals(null, state.error)
        assertEquals("c9", state.activatedCode!!.chatId)
        assertEquals(listOf(ChatId("c9")), added)
        // single() also requires that exactly one request was sent.
        assertTrue(sent.single().contains("On my way"))
    }
}
