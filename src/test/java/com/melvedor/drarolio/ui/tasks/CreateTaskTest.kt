/*
 * Runs a real TaskVM over real repositories, an in-memory Room database, and an Apollo client
 * whose OkHttp interceptor records each request body and answers every request with the same
 * createTask response, so the network is never used. The test seeds the current user id and the
 * assignee's local record, sets the title, description and assignee on the view model, calls
 * createTask, and collects the first emission of createdTasks. It then checks the recorded GraphQL
 * variables, the mapped task, the loading flag and the single analytics event.
 */
package com.melvedor.drarolio.ui.tasks

import android.app.Application
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.AnalyticsTracker
import app.model.ModelConverter
import app.support3.KeyStoreCipher
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.tasks.data.TaskRemoteDataSource
import com.melvedor.drarolio.tasks.data.TaskRepository
import com.melvedor.drarolio.users.data.UserRemoteDataSource
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.users.models.UserRegion
import contacts.ContactRepository
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
import org.robolectric.Shadows.shadowOf
import storage.DatabaseHolder
import tasks.Task

/**
 * Job 48: the user fills in a new task (title, details, assignee picked from the colleagues) and
 * saves it; the task goes to the server with those values and the saved task comes back to the screen.
 */
@RunWith(RobolectricTestRunner::class)
class CreateTaskTest {

    @Test
    fun aNewTaskIsSentWithItsAssigneeAndComesBackSaved() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // allowMainThreadQueries stops Room from throwing when the DAO is used from the main
        // thread, where this test runs.
        val db = Room.inMemoryDatabaseBuilder(application, AuthDatabase::class.java)
            .addTypeConverter(ModelConverter(DateTimeFormatter.ISO_LOCAL_DATE_TIME, DateTimeFormatter.ISO_LOCAL_DATE, Json))
            .allowMainThreadQueries().build()
        // Holds each request body as UTF-8 text, in the order the requests were sent.
        val sent = mutableListOf<String>()
        val graphql = OkHttpClient.Builder().addInterceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            // The assertions check this answer's id 31 and assignee u2. Every request gets this
            // same answer, so an extra request would still succeed but would break the single()
            // checks.
            val answer = """{"data":{"self":{"__typename":"SelfMutation","createTask":{"__typename":"Task","id":31,
                "name":"Round on bed 4","description":"Check the drain","mrn":null,"createdBy":{"__typename":"User",
                "id":"u1","username":"ann","firstname":"Ann","lastname":"Lee","profilePic":null},"assignedTo":{
                "__typename":"User","id":"u2","username":"bob","firstname":"Bob","lastname":"Ray","profilePic":null},
                "dueDate":null,"status":"incomplete","createdAt":"2026-01-02T03:04:05Z"}}}}"""
            // The interceptor builds the response itself and never calls proceed, so the server
            // URL is never contacted.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val logger = ErrorLogger()
        val prefs = object : AppPreferences {
            override fun replaceCurrentRegion(region: UserRegion) = Unit
        }
        val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // A real PreferenceStore, so the user id written below is the one the repositories read.
        val store = PreferenceStore(application, KeyStoreCipher(logger), prefs, telephony, logger)
        runBlocking {
            // The current user's id; the canned answer names the same id as the task's creator.
            store[PreferenceStore.userIdKey] = "u1"
            // The assignee's record is stored before setTaskAssignee is called with the same id.
            db.userDao().upsert(UserDTO(id = "u2", username = "bob", status = "active", firstName = "Bob", lastName = "Ray",
                workStatus = "on_shift").toEntity())
        }
        // Only event names are recorded, and their properties are dropped.
        val events = mutableListOf<String>()
        val tracker = object : AnalyticsTracker {
            override fun start() = Unit
            override fun trackEvent(name: String, properties: Map<String, Any?>?) { events += name }
            override fun identify(user: User, organization: Organization?) = Unit
            override fun reset() = Unit
            override fun flush() = Unit
        }
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").okHttpClient(graphql).build()
        // The same Apollo client fills both client parameters of the remote source.
        val users = UserRepository(DatabaseHolder(db, DatabaseTransactor(db)), store, UserRemoteDataSource(apollo, apollo, logger), logger)
        val viewModel = TaskVM(ContactRepository(users, 0), TaskRepository(TaskRemoteDataSource(apollo, logger), store, logger),
            AnalyticsEventLogger(tracker))
        var created: Task? = null
        // Collection starts before createTask, so the collector is already subscribed when the
        // task is emitted; the immediate main dispatcher runs on the looper that awaitUntil pumps.
        CoroutineScope(Dispatchers.Main.immediate).launch { created = viewModel.createdTasks.first() }

        viewModel.title = "Round on bed 4"
        viewModel.description = "Check the drain"
        viewModel.setTaskAssignee("u2")
        // The assignee is filled in asynchronously, so the test waits for it before creating the
        // task.
        awaitUntil { viewModel.assignedTo != null }
        viewModel.createTask()
        // awaitUntil does not fail on timeout; a missing emission shows up as an exception at
        // created!!.
        awaitUntil { created != null }

        // single() also asserts that exactly one request was sent.
        assertTrue(sent.single().contains("\"name\":\"Round on bed 4\""))
        assertTrue(sent.single().contains("\"assigneeId\":\"u2\""))
        assertTrue(sent.single().contains("\"description\":\"Check the drain\""))
        assertEquals(31, created!!.id)
        assertEquals("u2", created!!.assignedTo?.id)
        // Loading must be back to false once the result has arrived.
        assertEquals(false, viewModel.loading.value)
        // Exactly one event, so creation is tracked once.
        assertEquals(listOf("task_created"), events)
        db.close()
    }

    /**
     * Up to 500 rounds of looper idling and a 20 ms sleep, about 10 s of sleeping in total. Unlike
     * a throwing wait, it returns silently, leaving the caller's assertions to report the timeout.
     */
    private fun awaitUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
