/*
 * Drives a work-status change end to end under Robolectric against a locally started backend. The
 * test signs a user in, answers the launcher's PIN request, opens the Settings tab of the home
 * shell, taps the work-status row, picks Busy with a message on the change-status screen, passes
 * that screen's result back to the home shell by hand, and finally asks the backend over GraphQL
 * whether the status was stored. @Before and @After must pair up: the flags file, the system
 * property, the backend and the key-store provider are each set up before the test and undone
 * after it. waitFor pumps the main looper until a probe yields a value, and all and texts flatten
 * view trees so rows can be found by their visible text.
 */
package com.melvedor.drarolio.ui.settings.status

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import rows.WorkStatusItem
import app.ui.base2.ItemAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.ui.settings.SettingsFragment
import com.melvedor.drarolio.ui.settings.SettingsJobsTest
import com.melvedor.drarolio.users.models.WorkStatus
import java.nio.file.Files
import java.security.Security
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 36 from the Settings tab of the home shell, as alice: she sets herself Busy with a message. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class, SettingsJobsTest.FcmToken::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class ChangeStatusFromSettingsTest {
    /**
     * A getter, so each use reads the application Robolectric created for the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()
    /**
     * The cast to the generated implementation gives access to authRepository, which the test uses
     * to sign in.
     */
    private val component get() = app.generatedComponent() as AppComponentImpl
    private val flagsFile = Files.createTempFile("launchdarkly", ".json")

    @Before
    fun backendFlagsAndKeyStore() {
        // The file holds a valid empty JSON object before the property below points the flag
        // client at it.
        Files.writeString(flagsFile, "{}")
        System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
        // The backend must be running before the sign-in in the test body.
        SignInAgainstBackendTest.startBackend()
        // Removed in @After by the name "AndroidKeyStore", so that name must match the one this
        // provider registers under.
        Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn())
    }

    @After
    fun closeClients() {
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
        SignInAgainstBackendTest.stopBackend()
        System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
        Files.deleteIfExists(flagsFile)
    }

    /**
     * Each round runs the main looper's due work and then probes; the first non-null result is
     * returned, and after 60 s of wall-clock time the test fails. Because null means "keep
     * waiting", callers turn false conditions into null with takeIf.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            // The sleep gives background threads, such as network and IO-dispatcher work, time to
            // progress between probes.
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 60 s")
    }

    /**
     * Depth-first, each parent before its children, and a view that is not a ViewGroup yields only
     * itself; a layout holding a label and a button gives [layout, label, button].
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Buttons are TextView subclasses, so their labels are included as well.
     */
    private fun texts(v: View) = all(v).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun aliceSetsHerselfBusyWithAMessageFromSettings() {
        // Alice (signed in earlier, PIN set) opens the app, types her PIN and taps the Settings tab.
        runBlocking(Dispatchers.IO) { assertTrue(component.authRepository().login("alice", "Alice#2024").isRight()) }
        // With a passcode set, the launcher asks for the PIN screen for a result, and the test
        // supplies that result directly.
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        // RESULT_OK with no data is treated by the launcher as a successful unlock, after which it
        // starts the home shell.
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val next: Intent = waitFor { shadowOf(launcher).nextStartedActivity }
        // The controller is kept because the home activity is later paused, stopped, started and
        // resumed around the status screen.
        val homeController = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        val home = homeController.get()
        home.requireViewById<BottomNavigationView>(R.id.main_activity_view).requireViewById<View>(R.id.action_setting).performClick()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        // Navigation to the tab happens asynchronously, so the test polls until the primary
        // navigation fragment is a SettingsFragment.
        val settings = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? SettingsFragment }
        val rows = all(settings.requireView()).filterIsInstance<RecyclerView>().first()
        /** The work-status row shown for [status]. */
        fun statusRow(status: WorkStatus): View {
            val position = waitFor {
                (rows.adapter as ItemAdapter).currentList.indexOfFirst { it is WorkStatusItem && it.workStatus == status }.takeIf { it >= 0 }
            }
            rows.scrollToPosition(position)
            return waitFor { rows.findViewHolderForAdapterPosition(position) }.itemView
        }

        // Her status row opens the change-status screen.
        while (shadowOf(app).nextStartedActivity != null) Unit // what the home shell started before
        statusRow(WorkStatus.ACTIVE).performClick()
        // generateSequence stops at the first null, so this pops the queued for-result starts and
        // discards each one until it reaches a start of ChangeStatusActivity.
        val open = waitFor { generateSequence { shadowOf(home).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == ChangeStatusActivity::class.java.name } }
        assertEquals(ChangeStatusActivity::class.java.name, open.intent.component?.className)
        // Pausing before the new screen is built and stopping after it mirrors the lifecycle order
        // when one activity covers another.
        homeController.pause()
        val screen = Robolectric.buildActivity(ChangeStatusActivity::class.java, open.intent).setup().get()
        homeController.stop()

        // She picks Busy, types a message and saves.
        val presets = screen.binding.recyclerView
        // The search for presets waits until exactly three rows are attached.
        waitFor { presets.takeIf { it.childCount == 3 } }
        val busy = app.getString(R.string.busy)
        (0 until presets.childCount).map { presets.getChildAt(it) }.single { busy in texts(it) }.performClick()
        all(screen.binding.footer.root).filterIsInstance<TextInputEditText>().single().setText("In theatre until 3")
        all(screen.binding.actions.root).filterIsInstance<ActionMenuItemView>().single().performClick()

        // The screen returns Busy to the home shell, whose Settings row is now Busy with her message.
        waitFor { screen.takeIf { it.isFinishing } }
        val result = shadowOf(screen)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The extra key must match the key the change-status screen writes its result under.
        assertEquals(WorkStatus.BUSY, result.resultIntent.getSerializableExtra("melvedor:intent-result-key:changed-status"))
        // The result is handed to the home activity by hand under the original request's intent,
        // since the screen was built separately.
        shadowOf(home).receiveResult(open.intent, result.resultCode, result.resultIntent)
        homeController.start().resume()
        // After the restart, the Busy row must be rebound and show the typed message.
        waitFor { texts(statusRow(WorkStatus.BUSY)).takeIf { "In theatre until 3" in it } }

        // The backend holds her new status.
        val token = runBlocking(Dispatchers.IO) { (component.preferencesProvider.get() as PreferenceStore).getAccessToken() }
        // use closes the response, and body!! fails the test if the response has no body.
        val me = OkHttpClient().newCall(
            Request.Builder().url(System.getProperty(NetworkHosts.BACKEND_URL_PROPERTY) + "/graphql/v1")
                .header("Authorization", "Bearer $token")
                .post("""{"query":"{ me { workStatus statusDescription } }"}""".toRequestBody("application/json".toMediaType()))
                .build(),
        ).execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getJSONObject("me") }
        // The backend reports the status in lower case.
        assertEquals("busy", me.getString("workStatus"))
        assertEquals("In theatre until 3", me.getString("statusDescription"))
    }
}
