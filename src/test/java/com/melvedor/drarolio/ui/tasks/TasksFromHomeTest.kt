package com.melvedor.drarolio.ui.tasks

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.AppBarBinding
import app.databinding.TaskDetailBinding
import app.databinding.TaskListBinding
import app.databinding.ToggleButtonsBinding
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import app.tasks.Task
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.nio.file.Files
import java.security.Security
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import modules.AppModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs 47 and 48: alice, at home in Lakeside Clinic, opens her tasks, adds one for her colleague Carol (picked in the
 * contact picker), and sees it among the tasks she delegated; she renames, completes and deletes tasks Carol gave her.
 */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class TasksFromHomeTest {
    companion object {
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun backendAndNoFlags() {
            Files.writeString(flagsFile, "{}")
            System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
            SignInAgainstBackendTest.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
            SignInAgainstBackendTest.stopBackend()
            Files.deleteIfExists(flagsFile)
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()

    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    @After
    fun closeClients() {
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 60 s")
    }

    /** The next screen [from] started for a result that is a [cls], past the system screens the home shell asked for. */
    private fun started(from: Activity, cls: Class<*>): Intent =
        waitFor { generateSequence { shadowOf(from).nextStartedActivityForResult?.intent }.firstOrNull { it.component?.className == cls.name } }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun rowOf(list: RecyclerView, title: String): View? =
        (0 until list.childCount).map(list::getChildAt).firstOrNull { row -> all(row).any { it is TextView && it.text.toString() == title } }

    private val http = OkHttpClient()

    /** The names of alice's tasks of [kind] (delegated, assignedToMe, completed) in her current organisation, as the backend stand-in lists them. */
    private fun tasksOnBackend(kind: String) = backend("alice", "Alice#2024", "{ tasks { $kind { name } } }")

    /** The backend stand-in's answer to [query] (its double quotes escaped for JSON) asked by [user] in her first organisation. */
    private fun backend(user: String, password: String, query: String): String {
        val token = runBlocking { AppModule.createApiService(AppModule.createGson(), http)
            .fetchAccessToken(mapOf("grant_type" to "password", "username" to user, "password" to password)).body()!!.accessToken }
        val body = """{"query":"$query"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(System.getProperty(NetworkHosts.BACKEND_URL_PROPERTY) + "/graphql/v1").post(body)
            .header("Authorization", "Bearer $token").header("drarolio-scope", "").build()
        return http.newCall(request).execute().use { it.body!!.string() }
    }

    /** She taps the form's due date, picks [day] and takes the time the time picker offers; the due date picked. */
    private fun pickDueDate(screen: TaskActivity, form: TaskDetailBinding, day: LocalDate): LocalDateTime {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the field takes no taps within a second of the last
        form.addressInput.performClick()
        val date = waitFor { screen.supportFragmentManager.findFragmentByTag(DatePickerDialog::class.java.simpleName) as? DatePickerDialog }
        date.onDayOfMonthSelected(day.year, day.monthValue - 1, day.dayOfMonth)
        date.requireView().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok)!!.performClick()
        val time = waitFor { screen.supportFragmentManager.findFragmentByTag(TimePickerDialog::class.java.simpleName) as? TimePickerDialog }
        val due = day.atTime(time.selectedTime.hour, time.selectedTime.minute)
        time.requireView().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok)!!.performClick()
        return due
    }

    /** The row of [title] once it shows the due date [due]. */
    private fun rowWithDue(list: RecyclerView, title: String, due: LocalDateTime): View =
        waitFor { rowOf(list, title)?.takeIf { row -> all(row).any { it is TextView && it.text.toString() == due.format(Task.dateFormatter) } } }

    /** The due date as the backend stand-in answers it (an instant), for [due] in the device's time zone. */
    private fun dueOnBackend(due: LocalDateTime) = "\"dueDate\":\"${due.atZone(ZoneId.systemDefault()).toInstant()}\""

    /** alice, signed in and past the PIN, at home; her task list opened from there. */
    private fun openTaskList(): Pair<TaskListActivity, TaskListFragment> {
        runBlocking(Dispatchers.IO) {
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        app.appLock.refreshTimeout() // as the PIN screen's unlock does
        val home = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup().get()

        // Nothing in the app opens the task list yet (Settings has no Tasks row): it is opened from the home shell.
        val tasks = Robolectric.buildActivity(TaskListActivity::class.java, Intent(home, TaskListActivity::class.java)).setup().get()
        return tasks to waitFor { tasks.supportFragmentManager.findFragmentByTag(TaskListFragment::class.java.simpleName) as? TaskListFragment }
    }

    @Test
    fun aliceAddsATaskForCarolAndSeesItDelegated() {
        val (tasks, list) = openTaskList()
        val listBinding = DataBindingUtil.getBinding<TaskListBinding>(list.requireView())!!
        listBinding.addButton.performClick()
        val add = started(tasks, TaskActivity::class.java)
        val screen = Robolectric.buildActivity(TaskActivity::class.java, add).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = DataBindingUtil.getBinding<AppBarBinding>(screen.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.appBarActions
        val save = form.deleteButton // the form's one button: Add in add mode

        // The details without a title: the form does not let her save.
        form.notesInput.setText("Check the drain on bed 4")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(save.isEnabled)

        // A title, and Carol from the contact picker.
        form.endInput.setText("Round on bed 4")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the field takes no taps within a second of the device's start
        form.phoneInput.performClick()
        val pick = started(screen, ContactSelectionListActivity::class.java)
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("melvedor:intent-result-key:selected-contacts", arrayListOf("3")))
        waitFor { form.phoneInput.text.toString().takeIf { it.startsWith("Carol") } }
        val due = pickDueDate(screen, form, LocalDate.now().plusDays(8)) // and a due date
        waitFor { save.takeIf { it.isEnabled } }.performClick()
        waitFor { screen.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        shadowOf(tasks).receiveResult(add, Activity.RESULT_OK, null)

        // She delegated it to Carol: it is listed with her delegated tasks, with its due date.
        val taskList = listBinding.taskList
        rowWithDue(taskList, "Round on bed 4", due)
        assertEquals("Round on bed 4", list.delegatedTaskListAdapter.currentList.single().task.name)
        assertTrue(backend("alice", "Alice#2024", "{ tasks { delegated { name dueDate } } }").contains("{\"name\":\"Round on bed 4\",${dueOnBackend(due)}}"))
    }

    @Test
    fun aliceRenamesCompletesAndDeletesTasksCarolGaveHer() {
        val (tasks, list) = openTaskList()
        val taskList = DataBindingUtil.getBinding<TaskListBinding>(list.requireView())!!.taskList

        // Job 48: her row opens the task screen in update mode on that task; she renames it, gives it a due date and saves.
        waitFor { rowOf(taskList, "Sign discharge for bed 7") }.performClick()
        val open = started(tasks, TaskActivity::class.java)
        val screen = Robolectric.buildActivity(TaskActivity::class.java, open).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = DataBindingUtil.getBinding<AppBarBinding>(screen.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.appBarActions
        assertEquals("Sign discharge for bed 7", form.endInput.text.toString())
        assertEquals(screen.getString(R.string.action_save_task), form.deleteButton.text.toString())
        form.endInput.setText("Sign discharge for bed 7 today")
        val due = pickDueDate(screen, form, LocalDate.now().plusDays(1))
        waitFor { form.deleteButton.takeIf { it.isEnabled } }.performClick()
        waitFor { screen.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        shadowOf(tasks).receiveResult(open, Activity.RESULT_OK, null)
        rowWithDue(taskList, "Sign discharge for bed 7 today", due)
        assertTrue(backend("alice", "Alice#2024", "{ tasks { assignedToMe { name dueDate } } }").contains("{\"name\":\"Sign discharge for bed 7 today\",${dueOnBackend(due)}}"))

        // Job 47: she ticks it complete; it leaves her list, the backend has it completed.
        DataBindingUtil.getBinding<ToggleButtonsBinding>(rowOf(taskList, "Sign discharge for bed 7 today")!!)!!.rightToggle.performClick()
        waitFor { (rowOf(taskList, "Sign discharge for bed 7 today") == null).takeIf { it } }
        assertTrue(tasksOnBackend("completed").contains("Sign discharge for bed 7 today"))

        // Nothing in the app shows the completed tasks' list (the task list has no tabs): it is put over the list.
        val completed = CompletedTaskListFragment::class.java
        tasks.supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, completed, null, "completed").commitNow()
        val done = tasks.supportFragmentManager.findFragmentByTag("completed")!!
        waitFor { rowOf(DataBindingUtil.getBinding<TaskListBinding>(done.requireView())!!.taskList, "Sign discharge for bed 7 today") }
        tasks.supportFragmentManager.beginTransaction().remove(done).commitNow()

        // Her other task: a long press starts the selection, whose bar deletes it.
        waitFor { rowOf(taskList, "Call pharmacy about bed 2") }.performLongClick()
        waitFor { all(tasks.window.decorView).firstOrNull { it is TextView && it.text.toString() == "Delete" && it.isShown } }.performClick()
        waitFor { (rowOf(taskList, "Call pharmacy about bed 2") == null).takeIf { it } }
        assertFalse(tasksOnBackend("assignedToMe").contains("Call pharmacy about bed 2"))
        waitFor { all(tasks.window.decorView).none { it is TextView && it.text.toString() == "Delete" && it.isShown }.takeIf { it } }

        // Carol gives her a new task on the backend; the list's Refresh brings it.
        backend("carol", "Carol#2024", "mutation { self { createTask(taskDetails: {name: \\\"Check bed 9\\\", assigneeId: 1}) { id } } }")
        shadowOf(tasks).clickMenuItem(R.id.menuItemRefresh)
        waitFor { rowOf(taskList, "Check bed 9") }
    }
}
