/*
 * Drives the profile editor end to end in Robolectric against the backend that
 * SignInAgainstBackendTest starts, with a flag file that switches on "and-update-self-profile-v2".
 * The test signs in, answers the launcher's passcode request, opens the Contacts tab and taps the
 * user's own row. It then starts ProfileActivity from the captured intent, opens the edit form,
 * checks that an empty first name disables saving, and saves a new job title. Finally it asks the
 * backend directly whether the title was stored. Every UI check goes through waitFor, which keeps
 * running the main looper until a lookup returns non-null.
 */
package com.melvedor.drarolio.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.widget.EditText
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.contacts.ContactsFragment
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.ui.settings.SettingsJobsTest
import com.melvedor.drarolio.users.models.Address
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

/** Job 33 from the Contacts tab of the home shell, as alice: she opens her own profile, finds her saved addresses on its edit form, edits her job title and saves it. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class, SettingsJobsTest.FcmToken::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class EditProfileFromContactsTest {
    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()
    private val component get() = app.generatedComponent() as AppComponentImpl
    /**
     * This is an instance field, and JUnit builds one instance per test method, so each test gets
     * its own temp file, which closeClients deletes.
     */
    private val flagsFile = Files.createTempFile("launchdarkly", ".json")

    @Before
    fun backendFlagsAndKeyStore() {
        // The flag file is written and its path published through a system property before any
        // activity is built, so the app's flag client starts with the flag switched on.
        Files.writeString(flagsFile, """{"and-update-self-profile-v2": true}""")
        System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
        SignInAgainstBackendTest.startBackend()
        // Teardown removes this provider by the name "AndroidKeyStore", so the provider must
        // register under that name for cleanup to work.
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
     * Polls for up to 60 s. Each round first drains the main looper, so work posted by background
     * dispatchers is applied, and then evaluates value. It returns the first non-null result and
     * otherwise sleeps 20 ms. After the deadline it throws an AssertionError, which fails the
     * test.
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
     * Depth-first, pre-order list of the view and all its descendants. A view that is not a
     * ViewGroup yields a one-element list.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Also picks up TextView subclasses such as EditText and buttons, so form fields count as
     * shown text.
     */
    private fun texts(v: View) = all(v).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun aliceEditsHerJobTitleFromHerProfile() {
        // Alice opens the app, types her PIN and taps the Contacts tab, which lists her with her colleagues.
        runBlocking(Dispatchers.IO) { assertTrue(component.authRepository().login("alice", "Alice#2024").isRight()) }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // With a passcode set, the launcher first starts an activity for a result. The test never
        // runs that activity and answers it with RESULT_OK on the next line.
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val next: Intent = waitFor { shadowOf(launcher).nextStartedActivity }
        // HomeActivity is built from the launcher's own intent, so any extras the launcher put
        // there reach it.
        val homeController = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        val home = homeController.get()
        home.requireViewById<BottomNavigationView>(R.id.main_activity_view).requireViewById<View>(R.id.action_contact).performClick()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        // The nav host swaps fragments asynchronously, so this waits until its primary fragment is
        // the ContactsFragment.
        val contacts = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? ContactsFragment }
        val list = contacts.binding.contactsList

        // Her own row opens her profile, with her name and job title, and the addresses the backend holds for her.
        while (shadowOf(home).nextStartedActivity != null) Unit // what the home shell started before
        // Only rows the RecyclerView has laid out are searched, so the row must be among the
        // visible children.
        waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Alice Martin" in texts(it) } }.performClick()
        // generateSequence pops started intents until the queue is empty and keeps the first
        // ProfileActivity intent. Any intents before it are consumed, and a null result makes
        // waitFor poll again.
        val open = waitFor { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == ProfileActivity::class.java.name } }
        assertEquals(ProfileActivity::class.java.name, open.component?.className)
        // Pausing home, building the profile, then stopping home follows Android's order for one
        // activity replacing another.
        homeController.pause()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, open).setup().get()
        homeController.stop()
        val root = profile.window.decorView
        waitFor { texts(root).takeIf { "Alice Martin" in it && "Charge Nurse" in it } }
        // Checks the adapter's submitted list rather than the drawn rows, so it passes once the
        // address data arrives even if no row is laid out yet.
        waitFor { all(root).filterIsInstance<RecyclerView>().firstOrNull { addresses -> (addresses.adapter as? ListAdapter<*, *>)?.currentList.orEmpty().any { it is Address && it.address == "alice@riverside.test" } } }

        // Her profile's edit button opens the edit form with her names and job title.
        waitFor { all(root).filterIsInstance<ExtendedFloatingActionButton>().singleOrNull { it.isShown } }.performClick()
        // Each field is matched by its exact current text, so the lookups must happen before any
        // setText changes them.
        fun field(text: String) = waitFor { all(root).filterIsInstance<EditText>().singleOrNull { it.isShown && it.text.toString() == text } }
        // ActionMenuItemView is the toolbar view for a menu item. The click is only made once the
        // save item reports enabled.
        fun save() = waitFor { all(root).filterIsInstance<ActionMenuItemView>().singleOrNull { it.itemData.itemId == R.id.action_save && it.isEnabled } }.performClick()
        val firstName = field("Alice")
        val jobTitle = field("Charge Nurse")

        // The form lists the email address and phone number she has saved as rows.
        field("alice@riverside.test")
        // Only the digits are compared, so any spacing, dashes or plus sign added by the form's
        // formatting do not matter.
        waitFor { all(root).filterIsInstance<EditText>().singleOrNull { it.isShown && it.text.filter(Char::isDigit).toString() == "14165550101" } }

        // Without a first name the form does not let her save.
        firstName.setText("")
        // Idling runs the text-change handling that updates the save item's enabled state before
        // the check below.
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { all(root).filterIsInstance<ActionMenuItemView>().singleOrNull { it.itemData.itemId == R.id.action_save && !it.isEnabled } }

        // With her name back and a new job title the profile is saved.
        firstName.setText("Alice")
        jobTitle.setText("Head Nurse")
        shadowOf(Looper.getMainLooper()).idle()
        save()

        // The form closes back to her profile, and the backend holds her new title.
        waitFor { texts(root).takeIf { "Alice Martin" in it && all(root).none { v -> v is EditText && v.isShown } } }
        // The stored access token is read so the backend can be queried as the same user.
        val token = runBlocking(Dispatchers.IO) { (component.preferencesProvider.get() as PreferenceStore).getAccessToken() }
        // Queries the backend directly through /graphql/v1. The job title entered on the form is
        // read back as the role field of me.
        val me = OkHttpClient().newCall(
            Request.Builder().url(System.getProperty(NetworkHosts.BACKEND_URL_PROPERTY) + "/graphql/v1")
                .header("Authorization", "Bearer $token")
                .post("""{"query":"{ me { role } }"}""".toRequestBody("application/json".toMediaType()))
                .build(),
        ).execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getJSONObject("me") }
        assertEquals("Head Nurse", me.getString("role"))
    }
}
