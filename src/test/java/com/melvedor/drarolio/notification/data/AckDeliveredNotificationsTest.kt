/*
 * Runs the repository's acknowledgement of delivered notifications against an in-memory Room
 * database and an OkHttp interceptor that answers every GraphQL request itself. Two delivered ids
 * are stored, and the interceptor records each id it is asked to acknowledge but accepts only one.
 * The test then checks that both ids were sent and that only the refused one is still stored. The
 * database is built before the try block and closed in finally, so it is released even when an
 * assertion fails.
 */
package com.melvedor.drarolio.notification.data

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.generated.DeliveredNotificationTable
import app.support3.KeyStoreCipher
import clients.ApolloClients
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.melvedor.drarolio.common.db.PublicDatabase
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.models.UserRegion
import java.util.Collections
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import logging.ErrorLogger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The delivery acknowledgement job: every stored delivery is acknowledged, and only the ones the
 * server accepted leave the table, so the others are sent again next time.
 */
@RunWith(RobolectricTestRunner::class)
class AckDeliveredNotificationsTest {

    @Test
    fun onlyAcceptedAcknowledgementsLeaveTheTable() = runBlocking {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // allowMainThreadQueries keeps Room from refusing DAO calls made on the test thread, which
        // Robolectric runs as the main thread; the in-memory database starts empty on every run.
        val db = Room.inMemoryDatabaseBuilder(application, PublicDatabase::class.java).allowMainThreadQueries().build()
        // Synchronized because the interceptor can run on an OkHttp worker thread while the test
        // thread reads the list afterwards.
        val sent = Collections.synchronizedList(mutableListOf<Int>())
        val graphql = OkHttpClient.Builder().addInterceptor { chain ->
            val body = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            // The pattern expects compact JSON with no space after the colon, e.g.
            // "notificationId":7 gives 7; the !! fails the test if a request carries no such
            // field.
            val id = Regex("\"notificationId\":(\\d+)").find(body)!!.groupValues[1].toInt()
            sent += id
            // The server accepts notification 7 and refuses 8.
            val answer = if (id == 7) {
                """{"data":{"self":{"__typename":"User","notificationReceived":{"__typename":"Notification","id":"7"}}}}"""
            } else {
                """{"data":null,"errors":[{"message":"unknown notification"}]}"""
            }
            // Both answers use status 200, and the refusal arrives only as null data plus an
            // errors array, so telling accepted from refused rests on the response body, not on
            // the status code.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()
        try {
            val logger = ErrorLogger()
            val prefs = object : AppPreferences {
                override fun replaceCurrentRegion(region: UserRegion) = Unit
            }
            val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val store = PreferenceStore(application, KeyStoreCipher(logger), prefs, telephony, logger)
            // The same client fills both Apollo slots of ApolloClients, so whichever slot the data
            // source uses, its requests pass through the interceptor.
            val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").okHttpClient(graphql).build()
            // The plain OkHttpClient in the next slot has no interceptor; only requests made
            // through the Apollo client are recorded in sent.
            val source = NotificationDataSource(ApolloClients(apollo, apollo), OkHttpClient(), store, Json, logger)
            val dao = db.deliveredNotificationsDao()
            // Two rows are stored before the job runs, so it has two acknowledgements to make.
            dao.insertDelivered(DeliveredNotificationTable(7))
            dao.insertDelivered(DeliveredNotificationTable(8))

            NotificationRepository(source, dao, store, logger).ackDeliveredNotifications()

            // Sorted because the order of the calls is not asserted; each id must still be sent
            // exactly once, e.g. a repeated 7 would give [7, 7, 8] and fail.
            assertEquals(listOf(7, 8), sent.sorted())
            // Row 8 stays because its answer was an error; row 7 is gone after its success answer.
            assertEquals(listOf(8), dao.getDeliveredNotifications().map { it.id })
        } finally {
            db.close()
        }
    }
}
