/*
 * Runs the join-by-access-code path end to end under Robolectric against a backend started through
 * SignInAgainstBackendTest. After sign-in and unlock, Settings opens the join activity. A wrong
 * code there must show the invalid-code toast, then the right code finishes the activity with the
 * organisation's id. That result goes back to the home, which shows the new name and stores the id
 * as current. Finally the app's organisations query must list both ids. Each screen is built from
 * an intent the previous one started, and every step is polled through waitFor, which drains the
 * main looper.
 */
package com.melvedor.drarolio.onboarding.welnoro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.WelnoRoBinding
import app.di2.AppComponentImpl
import app.di2.TypedComponent
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.settings.rows.WelnoRo
import app.ui.base2.ItemAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.ui.settings.SettingsFragment
import java.nio.file.Files
import java.security.Security
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import results.Result

/** Job 15: bob (Riverside only) joins Lakeside Clinic from Settings with its access code; a wrong code shows the screen's error first. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class JoinOrganizationTest {
    companion object {
        /**
         * Shared by every test in the class, created when the companion loads and removed after
         * the last test.
         */
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun backendAndNoFlags() {
            Files.writeString(flagsFile, "{}")
            // Points the feature-flag library at a file holding an empty JSON object, before any
            // test's application is created.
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

    /**
     * Evaluated on each access, so it always yields the current test's application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()

    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    @After
    fun closeClients() {
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    /**
     * Polls up to 60 s, draining the main looper before each check and sleeping 20 ms between
     * checks; the first non-null value is returned, otherwise the test fails.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 60 s")
    }

    /**
     * Lists a view and every descendant, parents before children.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun bobJoinsLakesideWithItsAccessCodeFromSettings() {
        // Bob signed in earlier and set his PIN then; the launcher's PIN screen lets him into the home shell.
        val graph = app.generatedComponent() as AppComponentImpl
        // Signing in through the app's repository gives the launcher a session; isRight is the
        // success side.
        runBlocking(Dispatchers.IO) { assertTrue(graph.authRepository().login("bob", "Bob#2024").isRight()) }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The PIN screen requested by the launcher is answered with RESULT_OK without being run.
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val next: Intent = waitFor { shadowOf(launcher).nextStartedActivity }
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val title = home.requireViewById<TextView>(R.id.toolbar_title)
        // The first organisation's name in the title means the home is ready.
        waitFor { title.text.toString().takeIf { it == "Riverside General Hospital" } }

        // Settings' Join row opens the join screen.
        home.requireViewById<BottomNavigationView>(R.id.main_activity_view).requireViewById<View>(R.id.action_setting).performClick()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        val settings = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? SettingsFragment }
        val rows = all(settings.requireView()).filterIsInstance<RecyclerView>().first()
        // Polls until the Join row is in the asynchronously filled list, since -1 from
        // indexOfFirst becomes null.
        val position = waitFor { (rows.adapter as ItemAdapter).currentList.indexOfFirst { it is WelnoRo }.takeIf { it >= 0 } }
        rows.scrollToPosition(position)
        waitFor { rows.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        // Other started-for-result intents are consumed and dropped until the join activity's
        // intent comes.
        val open = waitFor { generateSequence { shadowOf(home).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == WelnoRoActivity::class.java.name } }
        assertEquals(WelnoRoActivity::class.java.name, open.intent.component?.className)
        val screen = Robolectric.buildActivity(WelnoRoActivity::class.java, open.intent).setup().get()
        val form = DataBindingUtil.findBinding<WelnoRoBinding>(screen.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

        // A wrong access code shows the screen's error and keeps him there.
        form.codeInput.setText("NOPE99")
        // The wrong code is submitted straight away, with no wait for the button to be enabled.
        form.continueButton.performClick()
        val invalid = app.getString(R.string.join_organization_error_invalid_code)
        // The error is checked as the latest toast text, compared with the app's own string
        // resource.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == invalid } }

        // Lakeside's code joins him: the screen returns Lakeside's id and the home selects it.
        form.codeInput.setText("LAKE22")
        // The click waits until continueButton is enabled again.
        waitFor { form.continueButton.takeIf { it.isEnabled } }.performClick()
        waitFor { screen.takeIf { it.isFinishing } }
        val result = shadowOf(screen)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The organisation with this code has id 2, returned in the result extra.
        assertEquals(2, result.resultIntent.getIntExtra("melvedor:result-key:joined-organization-id", -1))
        // Hands the result to the home against the request intent it started, as the system would
        // on finish.
        shadowOf(home).receiveResult(open.intent, result.resultCode, result.resultIntent)
        waitFor { title.text.toString().takeIf { it == "Lakeside Clinic" } }
        val store = graph.preferencesProvider.get() as PreferenceStore
        // The stored current organisation is 2, so the switch reached preferences as well as the
        // title.
        assertEquals(2, runBlocking(Dispatchers.IO) { store.getCurrentOrganizationId() })

        // The backend now counts him among Lakeside's members.
        val mine = runBlocking(Dispatchers.IO) { TypedComponent(graph).provider39.get().fetchMyOrganizations().first() }
        // Sorted, since order is not asserted: organisation 1 is kept and 2 is added.
        assertEquals(listOf(1, 2), (mine as Result.Success).data.map { it.id }.sorted())
    }
}

