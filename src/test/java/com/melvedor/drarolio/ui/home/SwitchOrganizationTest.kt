/*
 * Signs in a user who belongs to two organisations, unlocks through the launcher, and waits until
 * the home toolbar shows her current organisation. Tapping the title opens
 * OrganizationListSwitcherBottomSheetDF; the test checks both organisation rows, taps the other
 * one, and waits for the title to change. It then reads the stored current organisation id and the
 * Base64 scope token from PreferenceStore and checks that both carry the same organisation id.
 * Setup and teardown match the other home tests: one backend per class, an empty flags file, and a
 * security provider added and removed around each test.
 */
package com.melvedor.drarolio.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import java.nio.file.Files
import java.security.Security
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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

/** Job 14: a user of two organisations taps the home toolbar's title, picks her other organisation, and works in it. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class SwitchOrganizationTest {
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
            // Started once per class and shared by its tests.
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

    /** Runs the main looper until [value] is there; the screens load on background dispatchers and the backend. */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            // idle() runs only tasks already due on the main looper, without advancing its clock.
            shadowOf(Looper.getMainLooper()).idle()
            // The first non-null result ends the wait; null, including false turned into null by
            // takeIf, keeps polling.
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 60 s")
    }

    /**
     * Depth-first: a TextView gives its own text, then each child gives its texts in order.
     */
    private fun texts(view: View): List<String> =
        listOfNotNull((view as? TextView)?.text?.toString()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aUserOfTwoOrganizationsSwitchesToHerOtherOneFromTheToolbar() {
        // Alice (Riverside General Hospital and Lakeside Clinic) signed in earlier and set her PIN then.
        val graph = app.generatedComponent() as AppComponentImpl
        // Login blocks on the IO dispatcher so the session exists before the launcher starts.
        runBlocking(Dispatchers.IO) { assertTrue(graph.authRepository().login("alice", "Alice#2024").isRight()) }
        // A passcode makes the launcher ask for an unlock through an activity result.
        app.appLock.setPasscode("2468")

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        // RESULT_OK to the launcher's own request plays the unlock.
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val next: Intent = waitFor { shadowOf(launcher).nextStartedActivity }
        // The launcher must route straight to HomeActivity.
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val title = home.requireViewById<TextView>(R.id.toolbar_title)
        // The first organisation's title shows that the current organisation has loaded before the
        // switch starts.
        waitFor { title.text.toString().takeIf { it == "Lakeside Clinic" } }

        // The toolbar's title opens the sheet of her organisations (from the backend); she taps Riverside's row.
        title.performClick()
        // The sheet is found by a literal tag, which must match the tag it is shown under.
        val sheet = waitFor { home.supportFragmentManager.findFragmentByTag("OrganizationListSwitcherBottomSheetDF") as? OrganizationListSwitcherBottomSheetDF }
        // The sheet's root must be a ViewGroup whose first child is the RecyclerView; takeIf waits
        // until both rows are laid out.
        val list = waitFor { ((sheet.view as? ViewGroup)?.getChildAt(0) as? RecyclerView)?.takeIf { it.childCount == 2 } }
        val rows = (0 until list.childCount).map(list::getChildAt)
        // Each row must give only its organisation name, or the flattened, sorted list would hold
        // more than these two entries.
        assertEquals(listOf("Lakeside Clinic", "Riverside General Hospital"), rows.flatMap(::texts).sorted())
        // single() fails unless exactly one row shows the target organisation.
        rows.single { "Riverside General Hospital" in texts(it) }.performClick()

        // The app keeps the new scope and the toolbar shows the new organisation.
        waitFor { title.text.toString().takeIf { it == "Riverside General Hospital" } }
        // The graph's preferences provider must hand out a PreferenceStore for the reads below.
        val store = graph.preferencesProvider.get() as PreferenceStore
        // The stored current organisation must now be the one just picked.
        assertEquals(1, runBlocking(Dispatchers.IO) { store.getCurrentOrganizationId() })
        // The scope token is Base64 of a JSON object; !! fails if no token was stored.
        val scope = String(Base64.getDecoder().decode(runBlocking(Dispatchers.IO) { store.getScopeToken()!! }))
        // The token's organizationId must match the stored current organisation id, 1.
        assertEquals(1, Json.parseToJsonElement(scope).jsonObject["organizationId"]?.jsonPrimitive?.int)
    }
}
