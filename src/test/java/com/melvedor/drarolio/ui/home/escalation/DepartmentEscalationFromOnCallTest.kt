/*
 * Drives the department escalation flow end to end under Robolectric against a local backend. It
 * signs a user in through the auth repository and sets a PIN, then walks the launcher, home and
 * the On-call tab to a department calendar, and on through the escalation form and its review
 * until a chat opens. Each screen is built by hand from the intent its predecessor started, and
 * waitFor advances the main looper until the awaited view or intent appears. A direct GraphQL
 * query with its own token then checks what the backend stored. The backend and flags file live
 * for the whole class, while the key store provider and the flag client are set up and torn down
 * around each test.
 */
package com.melvedor.drarolio.ui.home.escalation

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.databinding.DepartmentEscalationBinding
import androidx.databinding.DataBindingUtil
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationActivity
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationFragment
import com.melvedor.drarolio.ui.home.escalation.department.ReviewDepartmentEscalationFragment
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.ui.oncall.OnCallFragment
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarActivity
import java.nio.file.Files
import java.security.Security
import java.time.Duration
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 44: from Family Medicine's calendar alice escalates to the department on its ladder, with her message. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class DepartmentEscalationFromOnCallTest {
    companion object {
        /**
         * Created when the companion is first initialised, so one file serves every test in the
         * class; stopBackend deletes it.
         */
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun backendAndNoFlags() {
            // The file holds an empty JSON object, and the property set next points the flag
            // client at it, so no flag values are supplied.
            Files.writeString(flagsFile, "{}")
            System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
            // Started once for the class; the screens and the direct query in
            // activeEscalationsOnBackend both talk to this backend.
            SignInAgainstBackendTest.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Cleared before the backend stops, so a later test class does not read this flags
            // file.
            System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
            SignInAgainstBackendTest.stopBackend()
            Files.deleteIfExists(flagsFile)
        }
    }

    /**
     * A getter rather than a stored value, so each access returns the application Robolectric
     * created for the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()

    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    @After
    fun closeClients() {
        // Undoes installKeyStore by provider name, then closes the feature-flag client the
        // application holds, so neither carries into the next test.
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    /**
     * Polls for up to 60 seconds. Each round advances the paused main looper by 20 ms so posted
     * and delayed work runs, returns the first non-null value, and otherwise sleeps 20 ms so
     * background threads such as network calls can progress. Null means not yet, which is why
     * conditions are written with takeIf.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        // Reached only when no round produced a value, so the test fails here instead of hanging.
        throw AssertionError("nothing came within 60 s")
    }

    /**
     * Depth-first, pre-order list of the view and all its descendants; a view that is not a
     * ViewGroup contributes only itself.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Buttons and edit fields extend TextView, so their labels and typed text are included too, in
     * the same pre-order.
     */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Looks only at direct children, so on a list it returns the first laid-out row whose subtree
     * shows the text; rows not yet bound are not searched, and null keeps waitFor polling.
     */
    private fun ViewGroup.rowWith(text: String): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { text in texts(it) }

    /** From the launcher (alice signed in, PIN set) to the On-call tab, where she taps Family Medicine: its calendar opens. */
    private fun openFamilyMedicine(): DepartmentCalendarActivity {
        // Signs in before any screen exists, blocking on the IO dispatcher; the test fails at once
        // if the result is not Right.
        runBlocking(Dispatchers.IO) {
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // With a PIN set, the launcher starts an activity for a result; the test answers it with
        // RESULT_OK itself instead of building that screen.
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        app.appLock.refreshTimeout() // as the PIN screen's unlock does
        // Home is built from the next intent the launcher starts, which only comes after the
        // result above is delivered.
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup()
        val home = homeScreen.get()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        // Clicking this bottom navigation item switches the nav host to the On-call tab.
        home.requireViewById<BottomNavigationView>(R.id.main_activity_view).requireViewById<View>(R.id.action_locating).performClick()
        val onCall = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? OnCallFragment }
        // The list is clicked only once the location spinner shows the expected location, so its
        // rows belong to that location.
        waitFor { onCall.binding.spinner.text.toString().takeIf { it == "Lakeside Downtown" } }
        waitFor { onCall.binding.list.rowWith("Family Medicine") }.performClick()
        // generateSequence pops started intents until one targets the calendar or the queue is
        // empty; intents ahead of it are discarded.
        val open = waitFor { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == DepartmentCalendarActivity::class.java.name } }
        // Home is paused before the calendar's setup and stopped after it, the order Android uses
        // when one activity covers another.
        homeScreen.pause()
        val calendar = Robolectric.buildActivity(DepartmentCalendarActivity::class.java, open).setup().get()
        homeScreen.stop()
        return calendar
    }

    @Test
    fun aliceEscalatesToFamilyMedicineOnItsLadder() {
        val calendarScreen = openFamilyMedicine()

        // The calendar's start-escalation button opens the escalation form for the department.
        calendarScreen.getContentBinding().cancelButton.performClick()
        // Each poll pops one started intent and keeps it only if it targets the escalation
        // activity.
        val open = waitFor { shadowOf(calendarScreen).nextStartedActivity?.takeIf { it.component?.className == DepartmentEscalationActivity::class.java.name } }
        val escalation = Robolectric.buildActivity(DepartmentEscalationActivity::class.java, open).setup().get()
        // The form and the review are destinations of the nav host inside this activity, so both
        // are found as its primary fragment.
        val host = escalation.supportFragmentManager.findFragmentById(R.id.departmentEscalationContainer) as NavHostFragment
        val form = waitFor { host.childFragmentManager.primaryNavigationFragment as? DepartmentEscalationFragment }

        // The department's ladder is loaded from the backend; alice types her message and opens the ladder card.
        waitFor { form.binding.cvEscalationLogic.takeIf { it.isEnabled && "Family Medicine escalation" in texts(form.requireView()) } }
        // The department card names the department the calendar started the escalation for.
        waitFor { form.binding.titleView.text.toString().takeIf { it == "Family Medicine" } }
        val message = "Room 4 needs a physician now."
        form.binding.reasonEdit.setText(message)
        // Clicking the ladder card moves the form on to the review; the card was awaited as
        // enabled once the ladder loaded.
        form.binding.cvEscalationLogic.performClick()

        // The review opens: its rows show her message, the footer's starting level and the ladder's level 1 with its member,
        // the Clinic Physician role that Carol holds now; she starts the escalation there.
        val review = waitFor { host.childFragmentManager.primaryNavigationFragment as? ReviewDepartmentEscalationFragment }
        // getBinding returns null until the review's view exists, which keeps waitFor polling.
        val reviewViews = waitFor { review.view?.let { DataBindingUtil.getBinding<DepartmentEscalationBinding>(it) } }
        // All four texts must appear among the list's texts, in any order and in any rows.
        waitFor { texts(reviewViews.escalationList).takeIf { rows -> listOf(message, "Starts at Level 1", "Family Medicine escalation", "Level 1").all { it in rows } } }
        waitFor { reviewViews.escalationList.rowWith("Family Medicine escalation")?.takeIf { row -> texts(row).containsAll(listOf("Clinic Physician", "Carol Singh")) } }
        // Clicked only once the button is both visible and enabled.
        waitFor { reviewViews.actionButton.takeIf { it.isShown && it.isEnabled } }.performClick()

        // The escalation's chat opens.
        val chat = waitFor { shadowOf(escalation).nextStartedActivity?.takeIf { it.component?.className == MessageActivity::class.java.name } }
        // This id is matched below against the chat the backend recorded for the escalation.
        val chatId = chat.getStringExtra(MessageActivity.EXTRA_CHAT_ID)!!

        // The backend holds alice's active escalation on Family Medicine's ladder in that chat, paging Carol (Clinic Physician).
        val active = activeEscalationsOnBackend()
        // The id patterns accept the value quoted or bare, so they hold whether the backend
        // serialises ids as strings or numbers.
        assertTrue(active, Regex("\"escalationLadder\":\\{\"id\":\"?310\"?}").containsMatchIn(active))
        assertTrue(active, Regex("\"chat\":\\{\"id\":\"?$chatId\"?,").containsMatchIn(active))
        // Only the text after the escalatedUsers key is searched, so exactly one paged user, id 3,
        // must be listed.
        assertEquals(listOf("3"), Regex("\"user\":\\{\"id\":\"?(\\d+)").findAll(active.substringAfter("\"escalatedUsers\"")).map { it.groupValues[1] }.toList())
        // The query also selects the chat's messages, so the typed message must appear somewhere
        // in the response.
        assertTrue(active, message in active)
    }

    /**
     * One client serves both the token request and the query.
     */
    private val http = OkHttpClient()
    /**
     * Fetched lazily on the first query with a password grant through the app's own API service
     * builder, then reused.
     */
    private val token by lazy {
        runBlocking { AppModule.createApiService(AppModule.createGson(), http)
            .fetchAccessToken(mapOf("grant_type" to "password", "username" to "alice", "password" to "Alice#2024")).body()!!.accessToken }
    }

    /** Alice's active escalations in Lakeside Clinic (her first organisation by name) as the backend stand-in returns them. */
    private fun activeEscalationsOnBackend(): String {
        // Selects only the fields the assertions read.
        val query = """{ me { activeEscalations { state escalationLadder { id } chat { id messages { messages { message } } } escalatedUsers { user { id } } } } }"""
        // The query is placed into the JSON by plain interpolation, so it must contain no double
        // quotes or backslashes.
        val body = """{"query":"$query"}""".toRequestBody("application/json".toMediaType())
        // The backend's base URL is read from a system property at call time.
        val request = Request.Builder().url(System.getProperty(NetworkHosts.BACKEND_URL_PROPERTY) + "/graphql/v1").post(body)
            .header("Authorization", "Bearer $token").header("drarolio-scope", "").build()
        // use closes the response once the body is read; a missing body fails with a
        // NullPointerException.
        return http.newCall(request).execute().use { it.body!!.string() }
    }
}
