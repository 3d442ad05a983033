/*
 * Tests TaskListVM against an Apollo client whose OkHttp interceptor acts as a small in-memory
 * task server. Three mutable lists hold the JSON of assigned, delegated and completed tasks;
 * queries are answered from these lists according to their operationName, and mutations move or
 * clear entries so that later queries see the change. Each test builds a fresh view model, waits
 * on the main looper until the first lists arrive, performs one action (ticking a task, or
 * selecting and deleting one), and then checks the recorded request bodies, the view model's lists
 * and the analytics events. awaitUntil polls without failing, so the assertions report any
 * timeout.
 */
package com.melvedor.drarolio.ui.tasks

import android.app.Application
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.AnalyticsTracker
import app.support3.KeyStoreCipher
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.tasks.data.TaskRemoteDataSource
import com.melvedor.drarolio.tasks.data.TaskRepository
import com.melvedor.drarolio.users.models.User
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
 * Job 47: the task list shows the tasks assigned to me and those I delegated; ticking a task
 * completes it on the server and moves it to the completed tab; deleting selected tasks removes them.
 */
@RunWith(RobolectricTestRunner::class)
class TaskListVMTest {

    /**
     * JUnit creates a new instance for each test method, so every test starts with task 5 assigned
     * and task 8 delegated.
     */
    private val assigned = mutableListOf(task(5, "Round on bed 4", "incomplete"))
    private val delegated = mutableListOf(task(8, "Chase lab results", "incomplete"))
    private val completed = mutableListOf<String>()
    /**
     * Request bodies are appended by the interceptor on the thread that runs the call and read
     * later by the test thread.
     */
    private val sent = java.util.concurrent.CopyOnWriteArrayList<String>()
    private val events = mutableListOf<String>()

    /**
     * Only the id, name and status vary, and assignedTo is always null. The name is inserted
     * without escaping, so it must contain no double quotes.
     */
    private fun task(id: Int, name: String, status: String) = """{"__typename":"Task","id":$id,"name":"$name",
        "description":null,"mrn":null,"createdBy":{"__typename":"User","id":"u1","username":"ann","firstname":"Ann",
        "lastname":"Lee","profilePic":null},"assignedTo":null,"dueDate":null,"status":"$status",
        "createdAt":"2026-01-02T03:04:05Z"}"""

    /**
     * Besides building the client, sets the current user id in the store before the view model is
     * constructed.
     */
    private fun viewModel(): TaskListVM {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val graphql = OkHttpClient.Builder().addInterceptor { chain ->
            val body = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            sent += body
            // Requests are matched by a substring of the operationName, and the first matching
            // branch answers.
            val answer = when {
                body.contains("\"operationName\":\"fetchMyAssignedTasks\"") ->
                    """{"data":{"tasks":{"__typename":"Tasks","assignedToMe":[${assigned.joinToString()}]}}}"""
                body.contains("\"operationName\":\"fetchMyDelegatedTasks\"") ->
                    """{"data":{"tasks":{"__typename":"Tasks","delegated":[${delegated.joinToString()}]}}}"""
                body.contains("\"operationName\":\"fetchCompletedTasks\"") ->
                    """{"data":{"tasks":{"__typename":"Tasks","completed":[${completed.joinToString()}]}}}"""
                // Whatever ids are sent, this branch reports task 5 as completed, empties the
                // assigned list and appends the task to completed, so the next fetches show it
                // moved.
                body.contains("\"operationName\":\"updateStatusForTasks\"") -> {
                    val done = task(5, "Round on bed 4", "completed")
                    assigned.clear(); completed += done
                    """{"data":{"self":{"__typename":"SelfMutation","setStatus":[$done]}}}"""
                }
                else -> {
                    delegated.clear()
                    """{"data":{"self":{"__typename":"SelfMutation","task":{"__typename":"TaskMutation","remove":true}}}}"""
                }
            }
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
        val tracker = object : AnalyticsTracker {
            override fun start() = Unit
            override fun trackEvent(name: String, properties: Map<String, Any?>?) { events += name }
            override fun identify(user: User, organization: Organization?) = Unit
            override fun reset() = Unit
            override fun flush() = Unit
        }
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").okHttpClient(graphql).build()
        // Nothing else is called before the tests start waiting, so the lists fill from work the
        // view model starts on its own.
        return TaskListVM(TaskRepository(TaskRemoteDataSource(apollo, logger), store, logger), AnalyticsEventLogger(tracker), logger)
    }

    @Test
    fun tickingAnAssignedTaskMovesItToCompleted() {
        val viewModel = viewModel()
        // Waiting for both lists lets the initial loads finish before the tick.
        awaitUntil { viewModel.assignedTasks.value.isNotEmpty() && viewModel.delegatedTasks.value.isNotEmpty() }
        assertEquals("Round on bed 4", viewModel.assignedTasks.value.single().task.name)

        // No view model method is called here; setting checked on the list item is the only action
        // the test takes.
        viewModel.assignedTasks.value.single().checked = true
        awaitUntil { viewModel.completedTasks.value.isNotEmpty() && viewModel.assignedTasks.value.isEmpty() }

        // Confirms that the request variables carried the completed status and only task 5's id.
        assertTrue(sent.any { it.contains("\"status\":\"completed\"") && it.contains("\"ids\":[5]") })
        assertEquals(emptyList<Any>(), viewModel.assignedTasks.value)
        assertEquals(5, viewModel.completedTasks.value.single().task.id)
        // Exactly one event is recorded for the completion.
        assertEquals(listOf("task_completed"), events)
    }

    @Test
    fun deletingASelectedDelegatedTaskRemovesItFromTheList() {
        val viewModel = viewModel()
        awaitUntil { viewModel.delegatedTasks.value.isNotEmpty() }
        // Selection mode is switched on before the item is marked, which is the order the test
        // relies on.
        viewModel.setSelectionEnabled(true)
        viewModel.delegatedTasks.value.single().selected = true

        viewModel.deleteChosenTasks()
        awaitUntil { viewModel.delegatedTasks.value.isEmpty() }

        // removeTask is answered by the fake's fallback branch, which also empties the delegated
        // list.
        assertTrue(sent.any { it.contains("\"operationName\":\"removeTask\"") && it.contains("\"taskId\":8") })
        assertEquals(emptyList<Any>(), viewModel.delegatedTasks.value)
        // Deleting the delegated task leaves the assigned list unchanged.
        assertEquals("Round on bed 4", viewModel.assignedTasks.value.single().task.name)
    }

    /**
     * Up to 500 rounds of idling and a 20 ms sleep, then returns without failing.
     */
    private fun awaitUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
