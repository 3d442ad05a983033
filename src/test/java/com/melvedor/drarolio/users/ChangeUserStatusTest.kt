/*
 * Runs the status-change use case on a real UserRepository with an in-memory Room database. Apollo
 * goes through an interceptor that records the request body and returns a fixed user. The self
 * user is seeded as on_shift under the id stored in preferences. After the call, the repository
 * must read that user as BUSY with the server's description, which can only come from the returned
 * user being stored.
 */
package com.melvedor.drarolio.users

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.model.ModelConverter
import app.support3.KeyStoreCipher
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.data.UserRemoteDataSource
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.users.models.UserRegion
import com.melvedor.drarolio.users.models.WorkStatus
import java.time.format.DateTimeFormatter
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
import params.StatusChange
import storage.DatabaseHolder

/**
 * Job 36: the signed-in user sets a new work status; the mutation carries it and the user the
 * server returns is stored, so the self user now reads with the new status and message.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeUserStatusTest {

    @Test
    fun theNewStatusIsStoredForTheSelfUser() = runBlocking {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // The converter instance is given its date formats and Json by hand; the database lives in
        // memory, so each run starts empty.
        val db = Room.inMemoryDatabaseBuilder(application, AuthDatabase::class.java)
            .addTypeConverter(ModelConverter(DateTimeFormatter.ISO_LOCAL_DATE_TIME, DateTimeFormatter.ISO_LOCAL_DATE, Json))
            .allowMainThreadQueries().build()
        // Overwritten on each request, so it holds the last body sent; the use case is expected to
        // send one.
        var sent = ""
        val graphql = OkHttpClient.Builder().addInterceptor { chain ->
            sent = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            // The reply's busy status and description differ from the seeded on_shift row, so
            // reading them back proves the returned user was written.
            val answer = """{"data":{"user":{"__typename":"User","status":{"__typename":"User","id":"u1",
                "username":"ann","firstname":"Ann","lastname":"Lee","profilePic":null,"role":"Nurse",
                "workStatus":"busy","statusExpiryDate":null,"statusDescription":"In surgery","status":"active",
                "statusResetFields":[]}}}}"""
            // No proceed call: every request is answered locally with a 200 and the fixed JSON.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()
        try {
            val logger = ErrorLogger()
            val prefs = object : AppPreferences {
                override fun replaceCurrentRegion(region: UserRegion) = Unit
            }
            val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val store = PreferenceStore(application, KeyStoreCipher(ErrorLogger()), prefs, telephony, ErrorLogger())
            // The stored self id and the seeded row share u1, so the self user lookup lands on the
            // seeded row.
            store[PreferenceStore.userIdKey] = "u1"
            db.userDao().upsert(UserDTO(id = "u1", username = "ann", status = "active", firstName = "Ann", lastName = "Lee",
                workStatus = "on_shift").toEntity())
            val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").okHttpClient(graphql).build()
            val repository = UserRepository(DatabaseHolder(db, DatabaseTransactor(db)), store,
                UserRemoteDataSource(apollo, apollo, logger), logger)

            // The use case is invoked as a function; the StatusChange carries BUSY and the
            // message, with its other slots null or empty.
            val result = ChangeUserStatusUseCase(repository)(
                StatusChange(WorkStatus.BUSY, "In surgery", null, null, null, emptyList())
            )

            // isRight is the success side of the returned Either.
            assertTrue(result.isRight())
            // Checks that the status went into the request body serialized in lower case.
            assertTrue(sent.contains("\"status\":\"busy\""))
            val self = repository.getSelfUser()!!
            assertEquals(WorkStatus.BUSY, self.workStatus)
            assertEquals("In surgery", self.statusMessage)
        } finally {
            // Closed in finally, so a failed assertion still releases the database.
            db.close()
        }
    }
}
