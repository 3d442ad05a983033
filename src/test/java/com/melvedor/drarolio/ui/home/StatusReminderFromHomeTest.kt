/*
 * Sets the test user's status to busy on the backend, signs in and unlocks through the launcher.
 * It then checks that the home screen shows the UpdateStatusWhenBusyDF reminder with two preset
 * rows. busyReminder does this shared opening and hands the reminder to two tests: one keeps
 * Active and confirms the preference sheet, the other picks Unavailable, and both poll the backend
 * until the new status shows. statusOnBackend posts GraphQL to the backend with a bearer token
 * fetched lazily through the app's API service. The backend starts once per class, so each test
 * sets busy itself rather than depending on what the other test left.
 */
package com.melvedor.drarolio.ui.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import com.afollestad.materialdialogs.MaterialDialog
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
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
import org.robolectric.shadows.ShadowDialog

/** Job 37: alice is Busy on the backend; when Home comes to the foreground it reminds her, and she goes back to Active or Unavailable. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class StatusReminderFromHomeTest {
    companion object {
        /**
         * One temporary file for the whole class, deleted in stopBackend.
         */
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun backendAndNoFlags() {
            // An empty JSON object gives no flag values; the property points the flags client at
            // this file.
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
        // Removal is by the name "AndroidKeyStore", pairing with the provider added in
        // installKeyStore.
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    private fun <T> waitFor(value: () -> T?): T {
        // The deadline is wall-clock time, since the backend answers on real threads.
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            // idleFor moves the looper clock 20 ms on each pass, so delayed main-thread tasks come
            // due while waiting; a task posted 300 ms ahead runs after about 15 passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The first non-null result ends the wait; null, or false turned into null by takeIf,
            // keeps it going.
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 60 s")
    }

    /**
     * Pre-order: the view itself, then every descendant, so a row and all its inner views come
     * back in one list.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Keeps only the TextViews' texts, in the same pre-order.
     */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** Alice set herself Busy earlier (on the backend); she opens the app and types her PIN, and Home reminds her. */
    private fun busyReminder(): UpdateStatusWhenBusyDF {
        // In the raw string each \" stays a backslash and a quote, which remains a valid escape
        // once statusOnBackend splices the query into a JSON string; the reply must report busy
        // before the app starts.
        assertEquals("busy", statusOnBackend("""mutation { user { status(newStatus: busy, statusDescription: \"In theatre\") { workStatus } } }""")
            .getJSONObject("user").getJSONObject("status").getString("workStatus"))
        // Signs in after the status change, so the app loads busy from the backend.
        runBlocking(Dispatchers.IO) {
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        // A passcode makes the launcher ask for an unlock through an activity result.
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        // RESULT_OK to the launcher's own request plays the unlock.
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        app.appLock.refreshTimeout() // as the PIN screen's unlock does
        // The launcher's next started intent becomes HomeActivity's intent.
        val home = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup().get()

        // Home comes to the foreground with her status Busy: the reminder offers Active (chosen) and Unavailable.
        val reminder = waitFor { home.supportFragmentManager.findFragmentByTag(UpdateStatusWhenBusyDF::class.java.simpleName) as? UpdateStatusWhenBusyDF }
        // view is null until the dialog fragment has created it.
        val sheet = waitFor { reminder.view }
        // single() fails unless the sheet holds exactly one RecyclerView.
        val presets = views(sheet).filterIsInstance<RecyclerView>().single()
        // Waits until both preset rows are laid out.
        waitFor { presets.takeIf { it.childCount == 2 } }
        // The message is the rows' texts, so a failure shows what was actually listed.
        assertTrue(texts(presets).toString(), app.getString(R.string.on_shift) in texts(presets))
        return reminder
    }

    @Test
    fun busyAliceIsRemindedOnHomeAndGoesBackToActive() {
        // Each test builds its own reminder from a fresh sign-in and a fresh busy status.
        val reminder = busyReminder()
        val sheet = reminder.requireView()

        // She keeps Active and goes on; the reset preferences sheet asks what to clear, and she saves and confirms.
        sheet.findViewById<View>(R.id.active)!!.performClick()
        // The preference sheet opens in the reminder's child fragment manager, under its simple
        // class name.
        val preference = waitFor {
            reminder.childFragmentManager.findFragmentByTag(UpdateStatusPreferenceBottomSheetDF::class.java.simpleName) as? UpdateStatusPreferenceBottomSheetDF
        }
        // Waiting for the view makes sure the binding exists before the save button is clicked.
        waitFor { preference.view }
        preference.binding.btnSave.performClick()
        // getLatestDialog gives the most recently shown dialog; the cast yields null until the
        // MaterialDialog confirmation appears.
        val confirm = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }
        // The TextView with the confirm label may not carry the click listener itself, so the
        // chain climbs its parents to the first view that does; first throws if none has one.
        waitFor { views(confirm.window!!.decorView).firstOrNull { it is TextView && it.text.toString() == app.getString(R.string.confirm) } }
            .let { button -> generateSequence(button) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }

        // The backend holds her Active again; the preference sheet has closed and the reminder shows no more.
        waitFor { statusOnBackend("{ me { workStatus } }").getJSONObject("me").getString("workStatus").takeIf { it == "on_shift" } }
        // The sheet counts as closed once it is no longer added.
        waitFor { preference.takeIf { !it.isAdded } }
        // Passes when the dialog is null or no longer showing.
        assertTrue(reminder.dialog?.isShowing != true)
    }

    @Test
    fun busyAliceGoesUnavailableFromTheReminder() {
        val reminder = busyReminder()
        val sheet = reminder.requireView()

        // She picks Unavailable and goes on: the backend holds her unavailable, and the reminder closes.
        val presets = views(sheet).filterIsInstance<RecyclerView>().single()
        (0 until presets.childCount).map { presets.getChildAt(it) }.single { app.getString(R.string.unavailable) in texts(it) }.performClick()
        // The button with id active goes on with whichever preset row is selected, which here is
        // Unavailable.
        sheet.findViewById<View>(R.id.active)!!.performClick()
        // Each pass queries the backend again until the status reads unavailable.
        waitFor { statusOnBackend("{ me { workStatus } }").getJSONObject("me").getString("workStatus").takeIf { it == "unavailable" } }
        // The reminder is done once it is removed from its fragment manager.
        waitFor { reminder.takeIf { !it.isAdded } }
    }

    /**
     * One client serves the token request and every status query.
     */
    private val http = OkHttpClient()
    /**
     * Fetched at most once per test instance, through the app's own API service with a password
     * grant; body()!! fails the test if the reply has no body.
     */
    private val token by lazy {
        runBlocking { AppModule.createApiService(AppModule.createGson(), http)
            .fetchAccessToken(mapOf("grant_type" to "password", "username" to "alice", "password" to "Alice#2024")).body()!!.accessToken }
    }

    /** The data of [query] run as alice on the backend stand-in's v1 schema. */
    private fun statusOnBackend(query: String): JSONObject {
        // The query is placed into the JSON string unescaped, so any quote inside it must already
        // be written as \".
        val body = """{"query":"$query"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(System.getProperty(NetworkHosts.BACKEND_URL_PROPERTY) + "/graphql/v1").post(body)
            .header("Authorization", "Bearer $token").header("drarolio-scope", "").build()
        // use closes the response; a reply without a data object throws from getJSONObject.
        return http.newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
    }
}
