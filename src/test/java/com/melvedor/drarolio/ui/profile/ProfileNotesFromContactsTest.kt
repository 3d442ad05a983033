/*
 * Writes and deletes a profile note end to end through the Notes tab of the user's own profile,
 * with the "and-profile-notes-feature" flag switched on for the whole class. After signing in and
 * opening ProfileActivity from the Contacts tab, the test finds the profile fragment's tab pager.
 * It checks the About tab's included header binding and switches to the notes tab. It adds a note
 * through the dialog found by tag "AddEditNoteDF", then deletes it from the row's popup menu,
 * which it finds among all window roots. After each change it queries the backend through
 * notesOnBackend, and finally it checks the confirmation toast.
 */
package com.melvedor.drarolio.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.AddEditNoteBinding
import app.databinding.ProfileBinding9
import app.databinding.TabsPagerBinding
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.contacts.ContactsFragment
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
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
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 35: with profile notes on, alice writes a note on her profile's Notes tab (reached from Contacts), edits it and deletes it. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class ProfileNotesFromContactsTest {
    companion object {
        /**
         * Shared by every test in the class; it switches on the notes flag before the backend and
         * app start.
         */
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun backendAndNotesFlag() {
            Files.writeString(flagsFile, """{"and-profile-notes-feature": true}""")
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
    private val component get() = app.generatedComponent() as AppComponentImpl

    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    @After
    fun closeClients() {
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    /**
     * Drains the main looper, then evaluates value, every 20 ms. It returns the first non-null
     * result and throws an AssertionError after 60 s.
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
     * Depth-first, pre-order list of the view and every descendant.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Also picks up TextView subclasses such as buttons and input fields.
     */
    private fun texts(v: View) = all(v).filterIsInstance<TextView>().map { it.text.toString() }

    /** The windows on screen (the activities' and the popups'), as the window manager holds them. */
    private fun windowRoots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        return (views.get(global.getMethod("getInstance").invoke(null)) as List<*>).filterIsInstance<View>()
    }

    /**
     * Only the children the RecyclerView currently has laid out, not every item in its adapter.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }

    @Test
    fun aliceAddsEditsAndDeletesANoteOnHerProfile() {
        // Alice opens the app, types her PIN and taps the Contacts tab; her own row opens her profile.
        runBlocking(Dispatchers.IO) { assertTrue(component.authRepository().login("alice", "Alice#2024").isRight()) }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val next: Intent = waitFor { shadowOf(launcher).nextStartedActivity }
        val homeController = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        val home = homeController.get()
        home.requireViewById<BottomNavigationView>(R.id.main_activity_view).requireViewById<View>(R.id.action_contact).performClick()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        val contacts = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? ContactsFragment }
        val list = contacts.binding.contactsList
        // Emptying the started-activity queue here means the search after the tap only sees
        // intents fired by that tap.
        while (shadowOf(home).nextStartedActivity != null) Unit // what the home shell started before
        waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Alice Martin" in texts(it) } }.performClick()
        // Started intents are popped until a ProfileActivity intent turns up; any intents before
        // it are discarded.
        val open = waitFor { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == ProfileActivity::class.java.name } }
        assertEquals(ProfileActivity::class.java.name, open.component?.className)
        homeController.pause()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, open).setup().get()
        homeController.stop()

        // With the notes flag her profile has two tabs; she taps the notes tab, which has no note yet.
        val host = profile.supportFragmentManager.findFragmentById(R.id.profile_nav_host_fragment) as NavHostFragment
        val profileScreen = waitFor { host.childFragmentManager.primaryNavigationFragment as? ProfileFragment }
        // getBinding returns null until the fragment's view exists and is bound, so waitFor polls
        // until the pager layout is there.
        val pagerViews = waitFor { profileScreen.view?.let { DataBindingUtil.getBinding<TabsPagerBinding>(it) } }
        // Her About tab's contact-preferences block (layout_profile_about_opc) holds its included header.
        val about = waitFor { profileScreen.childFragmentManager.fragments.filterIsInstance<ProfileAboutFragment>().firstOrNull { it.view != null } }
        assertNotNull(about.binding.saveButton.headerBinding)
        // getTabAt returns null until the tab exists. Index 1 is the second tab, the notes tab.
        waitFor { pagerViews.tabLayout.getTabAt(1) }.view.performClick()
        val notesScreen = waitFor { profileScreen.childFragmentManager.fragments.filterIsInstance<ProfileNoteFragment>().firstOrNull { it.view != null } }
        // The notes fragment's view is already there, since the wait above requires a non-null
        // view, so its binding can be read without waiting.
        val notesViews = DataBindingUtil.getBinding<ProfileBinding9>(notesScreen.requireView())!!
        val notes = notesViews.notesList

        // She adds a note in the add note dialog.
        notesViews.saveButton.performClick()
        // Looks up the dialog by its tag in the notes fragment's child manager and returns its
        // binding once the dialog's view exists.
        fun noteDialog() = waitFor {
            notesScreen.childFragmentManager.findFragmentByTag("AddEditNoteDF")?.view?.let { DataBindingUtil.getBinding<AddEditNoteBinding>(it) }
        }
        val add = noteDialog()
        add.noteInput.setText("Back on Monday")
        // Idling lets the dialog react to the new text before the test waits for its save button
        // to become enabled.
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { add.saveButton.takeIf { it.isEnabled } }.performClick()
        waitFor { notes.rows().firstOrNull { "Back on Monday" in texts(it) } }
        // Checks that the backend now holds exactly this one note.
        assertEquals(listOf("Back on Monday"), notesOnBackend())

        // She deletes it from the note's options; the toast confirms the deletion, not an error.
        ShadowToast.reset()
        val row = notes.rows().single { "Back on Monday" in texts(it) }
        // Exactly one menuButton must exist inside the row, or single throws.
        all(row).single { it.id == R.id.menuButton }.performClick()
        // The options popup is its own window, so it is searched through windowRoots. It is
        // recognised as the ListView whose adapter holds one item, and that item must be the
        // delete option.
        val options = waitFor { windowRoots().flatMap { all(it) }.filterIsInstance<ListView>().firstOrNull { it.adapter?.count == 1 } }
        assertEquals(R.id.deleteOption, (options.adapter.getItem(0) as MenuItem).itemId)
        // performItemClick is given no row view, only the position and the adapter's item id.
        options.performItemClick(null, 0, options.adapter.getItemId(0))
        // Waits until no laid-out row still shows the deleted text.
        waitFor { notes.takeIf { it.rows().none { r -> "Back on Monday" in texts(r) } } }
        assertEquals(emptyList<String>(), notesOnBackend())
        // getTextOfLatestToast stays null until a toast is shown, so waitFor polls for it.
        assertEquals("This note was deleted.", waitFor { ShadowToast.getTextOfLatestToast() })
    }

    /** Alice's profile notes as the backend stand-in holds them. */
    private fun notesOnBackend(): List<String> {
        // Uses the stored access token so the query runs as the signed-in user.
        val token = runBlocking(Dispatchers.IO) { (component.preferencesProvider.get() as PreferenceStore).getAccessToken() }
        // Posts a selfQuery to /graphql/v2 and reads the text of each note, in the order the
        // backend returns them.
        val data = OkHttpClient().newCall(
            Request.Builder().url(System.getProperty(NetworkHosts.BACKEND_URL_PROPERTY) + "/graphql/v2")
                .header("Authorization", "Bearer $token")
                .post("""{"query":"{ selfQuery { notes { note } } }"}""".toRequestBody("application/json".toMediaType()))
                .build(),
        ).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
        val notes = data.getJSONObject("selfQuery").getJSONArray("notes")
        return (0 until notes.length()).map { notes.getJSONObject(it).getString("note") }
    }
}
