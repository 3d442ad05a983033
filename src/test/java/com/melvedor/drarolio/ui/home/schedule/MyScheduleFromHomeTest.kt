/*
 * Runs the app under Robolectric against the shared backend: it signs a user in, passes the
 * launcher's PIN request, opens Home and taps the Schedule tab. It queries the same backend
 * directly over OkHttp for the user's shifts from the start of today, then checks that each shift
 * appears as a row of role, department and time range under the right day header. It then switches
 * organization from the toolbar sheet and waits until the adapter holds only shifts whose names
 * start with "ER Attending". The class and per-test hooks set up the flag file, backend, key store
 * provider and flag client as in the pending-invite test.
 */
package com.melvedor.drarolio.ui.home.schedule

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponentImpl
import app.models.roster.PaginatedShift
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import calendar.ItemState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import java.nio.file.Files
import java.security.Security
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import modules.AppModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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

/** Job 43: alice opens the Schedule tab and sees her upcoming shifts under their days, as the backend holds them. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class MyScheduleFromHomeTest {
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

    /** Runs the main looper by time, as OnCallFromHomeTest does (the schedule's loading bar animates while the shifts load). */
    private fun <T> waitFor(value: () -> T?): T {
        // idleFor moves the looper clock on by 20 ms each round, so delayed and animated tasks run
        // as well as those already due.
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 60 s")
    }

    /**
     * Walks the view tree depth first, each parent before its children.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only TextViews that are shown count, in tree order, so hidden text inside a row is ignored.
     */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * The same client fetches the token and runs the shift query.
     */
    private val http = OkHttpClient()
    /**
     * Fetched once, on the first shiftsOnBackend call, with a password grant; the non-null
     * assertion fails the test if the response has no body.
     */
    private val token by lazy {
        runBlocking { AppModule.createApiService(AppModule.createGson(), http)
            .fetchAccessToken(mapOf("grant_type" to "password", "username" to "alice", "password" to "Alice#2024")).body()!!.accessToken }
    }

    /** Alice's shifts in her current organisation from the start of [day] on, as the backend stand-in lists them. */
    private fun shiftsOnBackend(day: LocalDate): List<JSONObject> {
        // Local midnight in the system zone becomes an Instant whose text form is UTC; in a UTC+2
        // zone, for example, midnight turns into 22:00Z of the previous day.
        val from = day.atStartOfDay(ZoneId.systemDefault()).toInstant()
        val query = "{ locating { myShifts(startDate: \"$from\") { shifts { startDate endDate role { name department { name } } } } } }"
        val body = JSONObject().put("query", query).toString().toRequestBody("application/json".toMediaType())
        // The backend's base URL is read from the system property named by
        // NetworkHosts.BACKEND_URL_PROPERTY.
        val request = Request.Builder().url(System.getProperty(NetworkHosts.BACKEND_URL_PROPERTY) + "/graphql/v1").post(body)
            .header("Authorization", "Bearer $token").header("drarolio-scope", "").build()
        // use closes the response once its body has been read.
        val json = JSONObject(http.newCall(request).execute().use { it.body!!.string() })
        // The path mirrors the query; getJSONObject throws if any level is missing, for example
        // when the answer carries errors instead of data.
        val shifts = json.getJSONObject("data").getJSONObject("locating").getJSONObject("myShifts").getJSONArray("shifts")
        return (0 until shifts.length()).map { shifts.getJSONObject(it) }
    }

    @Test
    fun aliceSeesHerUpcomingShiftsUnderTheirDays() {
        runBlocking(Dispatchers.IO) {
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val home = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup().get()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        // Clicks the Schedule item's view inside the bottom navigation.
        home.requireViewById<BottomNavigationView>(R.id.main_activity_view).requireViewById<View>(R.id.action_schedule).performClick()
        // as? keeps the result null while another tab is still the primary fragment, so the wait
        // goes on until the schedule is shown.
        val schedule = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? MyScheduleFragment }

        // Her current organisation (Lakeside Clinic) has two shifts of hers ahead: Clinic Physician in Family Medicine.
        val today = LocalDate.now()
        val shifts = shiftsOnBackend(today)
        assertEquals(2, shifts.size)
        val list = schedule.binding.eventList
        val time = DateTimeFormatter.ofPattern("HH:mm")
        for (shift in shifts) {
            val start = Instant.parse(shift.getString("startDate")).atZone(ZoneId.systemDefault())
            val end = Instant.parse(shift.getString("endDate")).atZone(ZoneId.systemDefault())
            val role = shift.getJSONObject("role")
            // Expected row texts: role, department and an en-dash range; a shift from 09:00 to
            // 17:30 gives "09:00 – 17:30".
            val row = listOf(role.getString("name"), role.getJSONObject("department").getString("name"), "${time.format(start)} – ${time.format(end)}")
            // A shift starting today gets a "Today, " header followed by month and day; any other
            // shift gets weekday, month and day of its start.
            val day = if (start.toLocalDate() == today) "Today, " + DateTimeFormatter.ofPattern("MMM d").format(today)
                else DateTimeFormatter.ofPattern("EEE, MMM d").format(start)
            // The list's rows top to bottom: the shift's row follows its day's header, with no other day between.
            val rows = waitFor {
                val rows = (0 until list.childCount).map { texts(list.getChildAt(it)) }
                rows.takeIf { it.any { r -> r.containsAll(row) } }
            }
            // The first row that holds all three texts is this shift's row.
            val at = rows.indexOfFirst { it.containsAll(row) }
            // Of the rows above it, the nearest one with exactly one text is taken as its header,
            // and that must be the expected day, so no other day header can sit in between.
            assertEquals(listOf(day), rows.subList(0, at).last { it.size == 1 })
        }

        // She switches to Riverside from the toolbar: the list reloads with her Riverside shift (ER Attending, over two days) in Lakeside's place.
        home.requireViewById<TextView>(R.id.toolbar_title).performClick()
        // Tapping the title opens the sheet with that tag; the first child of its view is taken as
        // the list, and the wait lasts until it holds two organizations.
        val orgs = waitFor { ((home.supportFragmentManager.findFragmentByTag("OrganizationListSwitcherBottomSheetDF")?.view as? ViewGroup)?.getChildAt(0) as? ViewGroup)?.takeIf { it.childCount == 2 } }
        (0 until orgs.childCount).map(orgs::getChildAt).single { v -> views(v).any { (it as? TextView)?.text?.toString() == "Riverside General Hospital" } }.performClick()
        // Reads the paging adapter's snapshot and keeps only the PaginatedShift items; any
        // leftover shift from the previous organization keeps the wait going until the list has
        // reloaded.
        waitFor { schedule.shiftsAdapter.snapshot().items.mapNotNull { ((it as? ItemState)?.item as? PaginatedShift)?.name }.takeIf { it.isNotEmpty() && it.all { n -> n.startsWith("ER Attending") } } }
    }
}
