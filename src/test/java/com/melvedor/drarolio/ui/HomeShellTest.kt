/*
 * Runs the real application under Robolectric against a local backend started once for the class,
 * with LDClient pointed at a temporary flags file holding an empty JSON object. The test signs in
 * through the app's auth repository, sets a PIN, starts LauncherActivity, answers its PIN request
 * with RESULT_OK and follows the started intent into HomeActivity. It then waits for the toolbar
 * title and the chat list, clicks the settings item of the bottom navigation, and waits until
 * SettingsFragment is the resumed primary fragment. A keystore provider is added before each test
 * and removed after it, and waitFor pumps the main looper for every asynchronous step.
 */
package com.melvedor.drarolio.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.applock.HCPinLockActivity
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.ui.settings.SettingsFragment
import java.nio.file.Files
import java.security.Security
import kotlinx.coroutines.Dispatchers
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

/** Job 13: a signed-in user opens the app and lands in the home shell, on the Chats tab, and switches to the Settings tab. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class HomeShellTest {
    companion object {
        /**
         * Created when the companion is first initialised and deleted in stopBackend.
         */
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun backendAndNoFlags() {
            Files.writeString(flagsFile, "{}")
            // LDClient reads its flags file from this system property; stopBackend clears it so
            // later test classes do not inherit it.
            System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
            // Started once for the whole class; the test signs in against it.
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
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()

    /**
     * The provider comes from LauncherStartTest.AndroidKeyStoreStandIn; closeClients removes it by
     * the name AndroidKeyStore, so removal works only while it registers under that name.
     */
    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    /**
     * Besides removing the provider, this closes the client inside the object app.ffs.get()
     * returns, which the cast requires to be a FeatureFlagClient.
     */
    @After
    fun closeClients() {
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    /** Runs the main looper until [value] is there; the screens load on background dispatchers and the backend. */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first non-null value ends the wait; null keeps polling until the deadline.
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 60 s")
    }

    @Test
    fun aSignedInUserOpensTheHomeShellOnChatsAndSwitchesToSettings() {
        // Alice signed in earlier (the app's password sign-in against the backend stand-in) and set her PIN then.
        runBlocking(Dispatchers.IO) {
            // Sign-in runs on Dispatchers.IO, off the main looper; isRight() must be true, the
            // success side of the result.
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        // The passcode is stored directly, without the PIN screen, so the launcher finds a PIN to
        // ask for.
        app.appLock.setPasscode("2468")

        // setup() takes the activity through create, start and resume.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The launcher asks for her PIN first (PinLockTest types it); the PIN screen's OK sends her home.
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        assertEquals(HCPinLockActivity::class.java.name, ask.intent.component?.className)
        // Returning RESULT_OK for the PIN request takes the place of typing the right PIN.
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val next: Intent = waitFor { shadowOf(launcher).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next.component?.className)

        // HomeActivity is built from the exact intent the launcher started, so any extras on it
        // reach the activity.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        assertTrue(home.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        // Her current organisation, as the backend gives it on sign-in.
        val title = home.requireViewById<TextView>(R.id.toolbar_title)
        // takeIf yields null, and the wait goes on, until the title equals the organisation name
        // the backend gives this user on sign-in.
        waitFor { title.text.toString().takeIf { it == "Lakeside Clinic" } }
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        // The primary navigation fragment of the NavHostFragment's child manager is the tab
        // currently shown.
        assertTrue(waitFor { tabs.childFragmentManager.primaryNavigationFragment } is ChatListFragment)

        val bottomNavigation = home.requireViewById<BottomNavigationView>(R.id.main_activity_view)
        // performClick on the item's view goes through the same listener a tap would.
        bottomNavigation.requireViewById<View>(R.id.action_setting).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // selectedItemId is checked right after one idle, but the fragment switch is waited for
        // below.
        assertEquals(R.id.action_setting, bottomNavigation.selectedItemId)
        // The as? cast yields null, so the wait continues, until SettingsFragment is primary.
        assertTrue(waitFor { tabs.childFragmentManager.primaryNavigationFragment as? SettingsFragment }.isResumed)
    }
}
