/*
 * Runs one end-to-end scenario under Robolectric against the backend that the class setup starts,
 * with feature flags read from an empty JSON file. Alice is logged in through the auth repository
 * and given a PIN. The launcher's for-result request is answered OK, and the home activity it
 * starts next is built by hand. The test then walks from the On-call tab to the department
 * calendar, taps the favourite toggle, returns to the tab, and opens the row's option dialog and
 * page sheet before choosing Message. waitFor drives the main looper and real time together;
 * texts, views and rowWith search view trees by exact text; outboxTo reads over HTTP what the
 * backend sent.
 */
package com.melvedor.drarolio.ui.oncall

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.bottomsheets.PageNumberSheet
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarActivity
import com.melvedor.drarolio.ui.widget.ToggleImageButton
import java.nio.file.Files
import java.security.Security
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.shadows.ShadowDialog

/** Job 40: alice opens the On-call tab, picks a department of her site, sees its roles and who holds them, favourites one and pages it from the tab. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
/**
 * Backend, flags file and system property are shared by every test in the class; the key store
 * provider and feature-flag client are set up and torn down per test.
 */
class OnCallFromHomeTest {
    companion object {
        /**
         * Created once when the companion is initialised, so every test of the class reads the
         * same file; it is deleted in stopBackend.
         */
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun backendAndNoFlags() {
            // An empty JSON object gives the flag client no flag values; the property is set
            // before any test builds the app, so the client finds this file.
            Files.writeString(flagsFile, "{}")
            System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
            SignInAgainstBackendTest.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Cleared before the file is deleted so no later test class is pointed at a missing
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
        // Closing the app's LaunchDarkly client after each test keeps it from running into the
        // next test's application.
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    /**
     * Polls for up to 60 s: each round advances the main looper 20 ms, returns the first non-null
     * value, then sleeps 20 ms of real time so background threads can progress. Callers use takeIf
     * to turn a not-yet-right value into null. On timeout it throws AssertionError.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 60 s")
    }

    /**
     * Depth-first, in child order; EditText and Button count because they are TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Searches only direct children (such as list rows), and matches exact strings, since `in`
     * tests list membership: rowWith("Page") finds a row showing "Page" but not one showing only
     * "Message Carol Singh".
     */
    private fun ViewGroup.rowWith(text: String): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { text in texts(it) }

    @Test
    fun aliceSeesWhoIsOnCallInADepartmentAndFavouritesARole() {
        // The login does network work, so it runs on the IO dispatcher; the test goes on only if
        // the result is Right.
        runBlocking(Dispatchers.IO) {
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // With a passcode set, the launcher starts a screen for a result; answering it RESULT_OK
        // lets the launcher continue to home.
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup()
        val home = homeScreen.get()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        // Clicking the bottom-navigation item's own view switches the nav host's destination.
        home.requireViewById<BottomNavigationView>(R.id.main_activity_view).requireViewById<View>(R.id.action_locating).performClick()
        val onCall = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? OnCallFragment }

        // Her current organisation (Lakeside Clinic) has one site, Lakeside Downtown, with the Family Medicine department.
        waitFor { onCall.binding.spinner.text.toString().takeIf { it == "Lakeside Downtown" } }
        val list = onCall.binding.list
        val department = waitFor { list.rowWith("Family Medicine") }
        department.performClick()

        // The department's calendar lists its roles for today with who holds them now (Carol holds Clinic Physician).
        val open = waitFor { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == DepartmentCalendarActivity::class.java.name } }
        assertEquals(DepartmentCalendarActivity::class.java.name, open.component?.className)
        // Pause, build the calendar, then stop: the order the system gives one activity covering
        // another.
        homeScreen.pause()
        val calendarScreen = Robolectric.buildActivity(DepartmentCalendarActivity::class.java, open).setup()
        val calendar = calendarScreen.get()
        homeScreen.stop()
        val roles = calendar.getContentBinding().eventList
        // The row can appear before its holder is loaded, so the wait continues until Carol's name
        // is in it.
        val role = waitFor { roles.rowWith("Clinic Physician")?.takeIf { row -> texts(row).any { "Carol Singh" in it } } }

        // She favourites it, and the backend has it among her favourites of the site.
        role.first<ToggleImageButton>().performClick()
        waitFor {
            // Reloads sites whenever no load is running, so each poll asks the backend again;
            // single() fails if more than one site comes back.
            if (!onCall.viewModel.isLoading.value) onCall.viewModel.loadSites()
            onCall.viewModel.sites.value.single().favouritedRoles.singleOrNull { it.name == "Clinic Physician" }
        }

        // Back on the On-call tab, her favourite role's row offers a message to Carol (active on the backend) or a page
        // to the role; she pages it with her callback number, and the backend pages the role's pager (5001 in seed.json).
        calendarScreen.pause()
        // The reverse order: the calendar pauses, home restarts and resumes, and only then is the
        // calendar stopped.
        homeScreen.restart().resume()
        calendarScreen.stop()
        waitFor { list.rowWith("Clinic Physician") }.performClick()
        // The takeIf makes sure the latest dialog is the role's option dialog and not some other
        // dialog.
        val options = waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.window?.decorView?.takeIf { "Page" in texts(it) } }
        assertTrue(texts(options).toString(), "Message Carol Singh" in texts(options))
        views(options).filterIsInstance<RecyclerView>().single().rowWith("Page")!!.performClick()
        val sheet = waitFor { (onCall.childFragmentManager.findFragmentByTag("PageNumberSheet") as? PageNumberSheet)?.view }
        sheet.requireViewById<EditText>(R.id.etURN).setText("+16045550101")
        sheet.requireViewById<View>(R.id.btnStart).performClick()
        // Polls the outbox until it holds a "page" entry, since the sheet sends asynchronously.
        val sent = waitFor { outboxTo("5001").takeIf { "\"page\"" in it } }
        assertTrue(sent, "Page for Clinic Physician from Alice Martin callback +16045550101" in sent)

        // The row's Message opens her conversation with Carol (chat 3).
        waitFor { list.rowWith("Clinic Physician") }.performClick()
        // The identity check skips the earlier dialog's decor view, which could still be the
        // latest while the new one opens.
        val again = waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.window?.decorView?.takeIf { it !== options && "Page" in texts(it) } }
        views(again).filterIsInstance<RecyclerView>().single().rowWith("Message Carol Singh")!!.performClick()
        val chat = waitFor { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == MessageActivity::class.java.name } }
        assertEquals("3", chat.getStringExtra(MessageActivity.EXTRA_CHAT_ID))
    }

    /** What the stand-in has sent to [to] (its outbox, over HTTP). */
    private fun outboxTo(to: String): String = OkHttpClient().newCall(
        Request.Builder().url(NetworkHosts.backendUrl() + "/_outbox?to=" + java.net.URLEncoder.encode(to, "UTF-8")).build(),
    ).execute().use { it.body!!.string() }

    /**
     * Pre-order walk returning the view itself followed by all its descendants.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Throws NoSuchElementException when no descendant (or the view itself) is a T.
     */
    private inline fun <reified T : View> View.first(): T = views(this).filterIsInstance<T>().first()
}
