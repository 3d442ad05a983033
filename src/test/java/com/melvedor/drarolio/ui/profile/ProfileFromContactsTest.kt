/*
 * Opens a colleague's profile from the Contacts tab and checks what ProfileActivity shows. The
 * backend and an empty flag file are set up once for the class in the companion's @BeforeClass and
 * @AfterClass. The key store provider and the flag client are installed and closed around each
 * test. The test signs in, answers the launcher's passcode request, waits for the home toolbar to
 * show the organization name, taps the colleague's row and starts ProfileActivity from the
 * captured intent. It then checks the header text and the address list's submitted data and
 * rendered rows.
 */
package com.melvedor.drarolio.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.contacts.ContactsFragment
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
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

/** Job 32: from the home's Contacts tab a user opens a colleague's profile and sees her name, job title and addresses. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class ProfileFromContactsTest {
    companion object {
        /**
         * The flag file lives in the companion, so all tests in the class share one file. Its
         * content "{}" switches no flag on.
         */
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
            // Clearing the property and stopping the backend happen after every test in the class
            // has run.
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
        // Runs after each test, so the next test's setup can add the provider again.
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    /** Runs the main looper until [value] is there; the screens load on background dispatchers and the backend. */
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
     * Depth-first, pre-order list of the view and every descendant.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Collects the text of each TextView in the subtree, the view itself first and then its
     * children in order.
     */
    private fun texts(view: View): List<String> =
        listOfNotNull((view as? TextView)?.text?.toString()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aUserOpensAColleaguesProfileFromContacts() {
        runBlocking(Dispatchers.IO) {
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val next: Intent = waitFor { shadowOf(launcher).nextStartedActivity }
        // The launcher must route to HomeActivity once the passcode request returns RESULT_OK.
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        val home = homeScreen.get()
        // The home screen has finished loading the signed-in organization once its toolbar shows
        // the expected name.
        waitFor { home.requireViewById<TextView>(R.id.toolbar_title).text.toString().takeIf { it == "Lakeside Clinic" } }

        // The Contacts tab lists Lakeside Clinic's members; she taps Carol Singh's row.
        home.requireViewById<BottomNavigationView>(R.id.main_activity_view).requireViewById<View>(R.id.action_contact).performClick()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        val contacts = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? ContactsFragment }
        val list = contacts.binding.contactsList
        // Only laid-out rows of the contacts list are searched.
        val carol = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Carol Singh" in texts(it) } }
        carol.performClick()

        // ProfileActivity opens for her and shows her name, her job title and her addresses from the backend.
        val open: Intent = waitFor { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == ProfileActivity::class.java.name } }
        assertEquals(ProfileActivity::class.java.name, open.component?.className)
        // Pausing home, building the profile, then stopping home follows Android's order for one
        // activity replacing another.
        homeScreen.pause()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, open).setup().get()
        homeScreen.stop()

        // Her name and job title show in the header; the profile's address list is handed her email, phone number and pager.
        val root = profile.window.decorView
        waitFor { texts(root).takeIf { "Carol Singh" in it && "Physician" in it } }
        // single is not wrapped in waitFor. Once the header shows, exactly one RecyclerView with a
        // ListAdapter must already exist, or this throws.
        val addresses = allViews(root).filterIsInstance<RecyclerView>().single { it.adapter is ListAdapter<*, *> }
        val shown = waitFor {
            (addresses.adapter as ListAdapter<*, *>).currentList.filterIsInstance<Address>().filter { it.type != AddressType.DRAROLIO }.map { it.address }.takeIf { it.isNotEmpty() }
        }
        // Compared as sets, so the order of the list and any repeated entry do not affect the
        // result.
        assertEquals(setOf("carol@lakeside.test", "+16045550103", "+16045550177"), shown.toSet())

        // Her email address and phone number show as rows of the list.
        waitFor { texts(addresses).takeIf { "carol@lakeside.test" in it && "+16045550103" in it } }
    }
}
