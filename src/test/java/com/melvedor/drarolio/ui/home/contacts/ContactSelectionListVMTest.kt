/*
 * Builds ContactSelectionListVM over a real UserRepository whose Apollo client talks to an OkHttp
 * interceptor that always returns two colleagues, one active and one inactive. viewModel wires an
 * in-memory Room database, a PreferenceStore holding the current user id and no-op loggers, then
 * passes in the wanted UserStatus. Each test polls the main looper until users fills and compares
 * the listed ids: ACTIVE must keep only the active colleague, and NONE_ must keep both in server
 * order.
 */
package com.melvedor.drarolio.ui.home.contacts

import android.app.Application
import android.content.Context
import android.os.Looper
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
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserRegion
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import logging.ErrorLogger
import logging.Logger
import m6.DatabaseTransactor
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
import storage.DatabaseHolder

/**
 * Job 31 (colleague directory, as the contact picker shows it): the picker lists the colleagues with
 * the account status it was opened for, everyone when opened without one.
 */
@RunWith(RobolectricTestRunner::class)
class ContactSelectionListVMTest {

    /**
     * Builds the JSON for one colleague as it appears in the reply, with __typename and every
     * field written out, username equal to the first name, and nullable fields set to null.
     */
    private fun colleague(id: String, first: String, last: String, status: String) =
        """{"__typename":"User","id":"$id","username":"$first","firstname":"$first","lastname":"$last",
        "profilePic":null,"role":"Nurse","workStatus":null,"statusExpiryDate":null,"statusDescription":null,
        "status":"$status"}"""

    private fun viewModel(status: UserStatus): ContactSelectionListVM {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Every request gets the same two colleagues whatever its query, so any filtering seen in
        // users comes from the view model or the repository.
        val graphql = OkHttpClient.Builder().addInterceptor { chain ->
            val answer = """{"data":{"colleagues":[${colleague("u1", "Ann", "Lee", "active")},
                ${colleague("u2", "Bob", "Ray", "inactive")}]}}"""
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val logger = ErrorLogger()
        val prefs = object : AppPreferences {
            override fun replaceCurrentRegion(region: UserRegion) = Unit
        }
        val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val store = PreferenceStore(application, KeyStoreCipher(logger), prefs, telephony, logger)
        // The current user id is stored as u1 before the repository is built.
        runBlocking { store[PreferenceStore.userIdKey] = "u1" }
        // allowMainThreadQueries lets Room run queries on the main thread, where the Robolectric
        // looper runs the work; the type converter handles dates and times in ISO local forms.
        val db = Room.inMemoryDatabaseBuilder(application, AuthDatabase::class.java)
            .addTypeConverter(ModelConverter(DateTimeFormatter.ISO_LOCAL_DATE_TIME, DateTimeFormatter.ISO_LOCAL_DATE, Json))
            .allowMainThreadQueries().build()
        // This URL is never contacted, because the interceptor returns a response without calling
        // proceed.
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").okHttpClient(graphql).build()
        val repository = UserRepository(DatabaseHolder(db, DatabaseTransactor(db)), store,
            UserRemoteDataSource(apollo, apollo, object : Logger {}), object : Logger {})
        // Dispatchers.Unconfined runs the view model's coroutines on the thread that resumes them
        // rather than on a separate pool.
        return ContactSelectionListVM(WorkStatus.NONE, false, true, status, repository, Dispatchers.Unconfined)
    }

    @Test
    fun listsTheColleaguesWithTheStatusAskedFor() {
        val viewModel = viewModel(UserStatus.ACTIVE)
        // Waits for a non-empty list; with ACTIVE, that list must be only u1.
        awaitUntil { viewModel.users.value.isNotEmpty() }
        assertEquals(listOf("u1"), viewModel.users.value.map { (it as User).id })
    }

    @Test
    fun listsEveryColleagueWithoutAStatus() {
        val viewModel = viewModel(UserStatus.NONE_)
        // Waits for both entries, so a list stuck at one entry times out and then fails the
        // equality below.
        awaitUntil { viewModel.users.value.size == 2 }
        assertEquals(listOf("u1", "u2"), viewModel.users.value.map { (it as User).id })
    }

    /**
     * Runs up to 500 rounds of main-looper idling with a 20 ms sleep, about ten seconds. It
     * returns silently on timeout, leaving the assertion that follows to report the failure.
     */
    private fun awaitUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
