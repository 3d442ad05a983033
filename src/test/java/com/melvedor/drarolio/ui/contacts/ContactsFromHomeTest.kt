/*
 * Walks a signed-in user from the launcher, through the unlock result, into the home screen under
 * Robolectric. It then opens the Contacts tab, checks which members are listed, searches them, and
 * follows the link shown when nothing matches. Class setup writes an empty flags file and starts
 * the backend once for all tests. Each test adds a security provider that teardown removes by name
 * before closing the feature-flag client. Every asynchronous step goes through waitFor, which
 * pumps the main looper until its lambda yields a non-null value; row contents are read by walking
 * the view tree with texts and names.
 */
package com.melvedor.drarolio.ui.contacts

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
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
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationDF
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import java.nio.file.Files
import java.time.Duration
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

/** Job 31: from the home shell a user opens the Contacts tab, sees her organisation's members, and searches them. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class ContactsFromHomeTest {
    companion object {
        /**
         * Created when the companion is first initialised, so one temporary file serves the whole
         * class until stopBackend deletes it.
         */
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun backendAndNoFlags() {
            // An empty JSON object gives no flag values, and the system property points the flags
            // client at this file.
            Files.writeString(flagsFile, "{}")
            System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
            // Started once per class, so every test in the class shares the same backend and its
            // state.
            SignInAgainstBackendTest.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Teardown undoes the class setup in turn: the property, then the backend, then the
            // file.
            System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
            SignInAgainstBackendTest.stopBackend()
            Files.deleteIfExists(flagsFile)
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()

    /**
     * Added before each test, so the provider is in place before login runs.
     */
    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    @After
    fun closeClients() {
        // Removal is by the name "AndroidKeyStore", so it undoes installKeyStore only while the
        // added provider registers under that name.
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    /** Runs the main looper until [value] is there; the screens load on background dispatchers and the backend. */
    private fun <T> waitFor(value: () -> T?): T {
        // The deadline is wall-clock time, because the backend and the background dispatchers run
        // on real threads.
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            // idle() runs only the main-looper tasks already due and does not move the looper
            // clock, so delayed tasks need idleFor.
            shadowOf(Looper.getMainLooper()).idle()
            // The first non-null result ends the wait; null, including false turned into null by
            // takeIf, keeps it going.
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 60 s")
    }

    /**
     * Depth-first: a TextView gives its own text, then each child gives its texts in order, so a
     * row holding TextViews "A" and "B" yields ["A", "B"].
     */
    private fun texts(view: View): List<String> =
        listOfNotNull((view as? TextView)?.text?.toString()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** The names among the list's shown rows. */
    private fun names(list: RecyclerView, of: Set<String>) = texts(list).filter { it in of }.sorted()

    @Test
    fun aUserOpensContactsSeesHerOrganizationsMembersAndSearchesThem() {
        // Login blocks on the IO dispatcher so the session exists before the launcher starts;
        // isRight() is its success case.
        runBlocking(Dispatchers.IO) {
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        // With a passcode set, the launcher asks for an unlock through an activity started for
        // result, which the next lines answer.
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        // Answering RESULT_OK to that same intent plays the unlock, after which the launcher
        // starts its next screen.
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val next: Intent = waitFor { shadowOf(launcher).nextStartedActivity }
        // The launcher must route straight to HomeActivity rather than to another sign-in step.
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // The title shows the expected organisation only once the current organisation has loaded,
        // so the tabs are used only after that.
        waitFor { home.requireViewById<TextView>(R.id.toolbar_title).text.toString().takeIf { it == "Lakeside Clinic" } }

        // The Contacts tab lists the members of Lakeside Clinic, her current organisation, from the backend.
        home.requireViewById<BottomNavigationView>(R.id.main_activity_view).requireViewById<View>(R.id.action_contact).performClick()
        // The bottom navigation swaps destinations inside this NavHostFragment.
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        // The cast yields null until Contacts is the primary navigation fragment, so waitFor polls
        // through the navigation.
        val contacts = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? ContactsFragment }
        // Holds every known name, not only the expected ones, so the exact assertion below also
        // fails if anyone else is shown.
        val everyone = setOf("Alice Martin", "Bob Chen", "Carol Singh", "Dave Okafor", "Erin Walsh", "Sam Lee", "Drarolio Support")
        val list = contacts.binding.contactsList
        // Waits for the first rows to bind before comparing; names sorts its result, so row order
        // does not matter.
        waitFor { names(list, everyone).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Alice Martin", "Carol Singh"), names(list, everyone))

        // She taps the toolbar's search and types a name (the screen waits 300 ms after the last key): the search list narrows to that member.
        home.requireViewById<View>(R.id.app_bar_m).performClick()
        // Lets the click on the search item take effect before the search field is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // search_src_text is the AppCompat SearchView's text field, and setting its text reports a
        // query change.
        contacts.searchView.requireViewById<EditText>(androidx.appcompat.R.id.search_src_text).setText("carol")
        // Moves the looper clock 300 ms forward so the delayed search runs; waitFor's idle() alone
        // would not fire it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Search results show in favoritesList, not in contactsList.
        val found = contacts.binding.favoritesList
        waitFor { names(found, everyone).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Carol Singh"), names(found, everyone))

        // A name nobody has: the empty state's "No users found" link opens the invite dialog.
        contacts.searchView.requireViewById<EditText>(androidx.appcompat.R.id.search_src_text).setText("nobody")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val description = contacts.binding.firstBinding.descriptionView
        // The description holds a ClickableSpan only once the empty state is shown; until then
        // firstOrNull gives null and the wait goes on.
        val link = waitFor { (description.text as? Spanned)?.let { it.getSpans(0, it.length, ClickableSpan::class.java).firstOrNull() } }
        // Invokes the span directly, without a touch event, passing the view the span sits on.
        link.onClick(description)
        // The invite dialog is looked up in the fragment's child manager under its simple class
        // name.
        waitFor { contacts.childFragmentManager.findFragmentByTag(InviteUserToOrganizationDF::class.java.simpleName) }
    }
}
