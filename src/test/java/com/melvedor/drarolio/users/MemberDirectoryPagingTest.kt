/*
 * Collects the first page of UserService.fetchMembers into a PagingDataPresenter whose event hook
 * does nothing, so only snapshot() is read. Apollo and every HTTP client slot share one OkHttp
 * client. Its interceptor records the request body and returns one page of two members listed
 * Young, then Adams. The test expects them back as Adams, Young with the busy status kept. It also
 * checks that the request named organization 7 and asked for a limit of 60.
 */
package com.melvedor.drarolio.users

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.model.HttpClients
import app.model.ModelConverter
import app.support3.KeyStoreCipher
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import clients.ApolloClients
import com.melvedor.drarolio.locating.data.LocatingRemoteDataSource
import com.melvedor.drarolio.locating.data.LocatingRepository
import com.melvedor.drarolio.users.data.UserRemoteDataSource
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserRegion
import com.melvedor.drarolio.users.models.WorkStatus
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import kotlinx.serialization.json.Json
import logging.ErrorLogger
import m6.DatabaseTransactor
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
import org.robolectric.annotation.Config
import storage.DatabaseHolder

/**
 * Job 31: the colleague directory pages the organization's members; the first page the server
 * sends is stored and comes back through UserService by last name, with work statuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MemberDirectoryPagingTest {

    @Test
    fun theFirstPageOfMembersIsListedByLastName() = runBlocking {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // In memory with its converter given by hand, so the page the server sends is the only
        // member data present.
        val db = Room.inMemoryDatabaseBuilder(application, AuthDatabase::class.java)
            .addTypeConverter(ModelConverter(DateTimeFormatter.ISO_LOCAL_DATE_TIME, DateTimeFormatter.ISO_LOCAL_DATE, Json))
            .allowMainThreadQueries().build()
        // Overwritten on each request, so it holds the last body sent.
        var sent = ""
        val graphql = OkHttpClient.Builder().addInterceptor { chain ->
            sent = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            // The page lists Young before Adams, so a result ordered Adams first comes from the
            // local last-name order, not the server's.
            val answer = """{"data":{"organizationalUnitQuery":{"__typename":"OrganizationalUnitQuery",
                "organizationalUnit":{"__typename":"Organization","id":"7","paginatedMembersInScopes":{
                "__typename":"PaginatedUsersInScopes","pageSize":20,"continuationId":null,"users":[
                {"__typename":"OrganizationMember","id":"u2","username":"zoe","firstName":"Zoe","lastName":"Young",
                 "avatar":null,"role":"Nurse","workStatus":{"__typename":"WorkStatus","status":"busy","expiryDate":null,
                 "message":"In surgery"},"accountStatus":"active"},
                {"__typename":"OrganizationMember","id":"u3","username":"bob","firstName":"Bob","lastName":"Adams",
                 "avatar":null,"role":"Doctor","workStatus":{"__typename":"WorkStatus","status":"available","expiryDate":null,
                 "message":null},"accountStatus":"active"}]}}}}}"""
            // No proceed call: every request gets a 200 with this page, whichever client slot sent
            // it.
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
            store[PreferenceStore.userIdKey] = "u1"
            // Organization 7 as the current one; the request's id must match it.
            store[PreferenceStore.currentOrganizationIdKey] = 7
            val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").okHttpClient(graphql).build()
            val repository = UserRepository(DatabaseHolder(db, DatabaseTransactor(db)), store,
                UserRemoteDataSource(apollo, apollo, logger), logger)
            // The same Apollo client and the same OkHttp client fill every slot of the locating
            // data source.
            val service = UserService(LocatingRepository(logger, LocatingRemoteDataSource(ApolloClients(apollo, apollo),
                HttpClients(graphql, graphql, graphql, graphql, graphql), logger), store), repository)

            // Dispatchers.Unconfined runs the presenter's work in the calling coroutine;
            // presentPagingDataEvent is a no-op because only the snapshot is checked.
            val presenter = object : PagingDataPresenter<User>(Dispatchers.Unconfined) {
                override suspend fun presentPagingDataEvent(event: PagingDataEvent<User>) = Unit
            }
            // collectFrom suspends while a PagingData is presented, so collection runs in its own
            // job that is cancelled once the items arrive.
            val job = launch { service.fetchMembers(PagingConfig(pageSize = 20), emptyList()).collect { presenter.collectFrom(it) } }
            // Yields until two items show, with a timeout after 10 s; yield lets the launched
            // collector run on runBlocking's single thread.
            withTimeout(10_000) { while (presenter.snapshot().items.size < 2) yield() }
            // Stops the collector so runBlocking does not wait on a flow that may never complete.
            job.cancel()

            val members = presenter.snapshot().items
            // u3 (Adams) sorts before u2 (Young) by last name.
            assertEquals(listOf("u3", "u2"), members.map { it.id })
            assertEquals(WorkStatus.BUSY, members[1].workStatus)
            // A limit of 60 is Paging's default initial load of three pages, 3 × 20, not the page
            // size itself.
            assertTrue(sent.contains("\"id\":7"))
            assertTrue(sent.contains("\"limit\":60"))
        } finally {
            // Closed in finally, so a failed assertion still releases the database.
            db.close()
        }
    }
}
