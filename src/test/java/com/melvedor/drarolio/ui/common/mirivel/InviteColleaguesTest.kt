/*
 * End-to-end Robolectric test that signs a user in against a backend started locally, unlocks the
 * app with a PIN, goes from the Settings tab to the invite screen and invites by email. It first
 * enters text that is neither an email address nor a phone number and expects only a warning
 * dialog, then a valid address, expecting the InviteSentDialog and a message in the backend's
 * outbox. The @Before method writes a flags file, starts the backend and registers a security
 * provider; the @After method removes the provider, closes the feature-flag client, stops the
 * backend and deletes the file. Widgets are found by walking the view tree, and every wait polls
 * through waitFor.
 */
package com.melvedor.drarolio.ui.common.mirivel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import app.settings.rows.MiriVelItem
import app.ui.base2.ItemAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.ui.settings.SettingsFragment
import com.melvedor.drarolio.ui.settings.SettingsJobsTest
import invitedialog.InviteSentDialog
import java.nio.file.Files
import java.security.Security
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 18: alice invites a colleague by email from the Settings tab; a text that is no address only warns. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class, SettingsJobsTest.FcmToken::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class InviteColleaguesTest {
    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()
    /**
     * JUnit creates a new instance for each test method, so each test gets its own temporary flags
     * file.
     */
    private val flagsFile = Files.createTempFile("launchdarkly", ".json")

    @Before
    fun backend() {
        Files.writeString(flagsFile, "{}")
        // The property is set before the backend starts and before the app's flag client is read
        // in the test body.
        System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
        SignInAgainstBackendTest.startBackend()
        // The provider is registered under the name AndroidKeyStore, the name close() uses to
        // remove it.
        Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn())
    }

    @After
    fun close() {
        // Each setup step is undone here, so the next test starts without the provider, the open
        // flag client, the backend or the system property.
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
        SignInAgainstBackendTest.stopBackend()
        System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
        Files.deleteIfExists(flagsFile)
    }

    /**
     * Polls for up to 60 s: each round idles the main looper so posted UI work runs, returns the
     * first non-null value, and otherwise sleeps 20 ms so backend and IO threads can progress; on
     * timeout it throws AssertionError, so a hang shows up as a failure.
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
     * Depth-first list of a view and all its descendants, parent before children; widgets are then
     * picked by type instead of by id.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * GET on the backend's outbox filtered by recipient, returning the raw body text; the address
     * is placed in the query as given.
     */
    private fun outbox(to: String) = OkHttpClient().newCall(Request.Builder().url(NetworkHosts.backendUrl() + "/_outbox?to=$to").build())
        .execute().use { it.body!!.string() }

    @Test
    fun aSignedInUserInvitesAColleagueByEmailFromSettings() {
        // Alice (signed in earlier, PIN set) opens the app, types her PIN and taps Settings, then its Invite row.
        val component = app.generatedComponent() as AppComponentImpl
        // Signs in on the IO dispatcher before any activity exists, so the launcher finds a
        // session; isRight() asserts the login succeeded.
        runBlocking(Dispatchers.IO) { assertTrue(component.authRepository().login("alice", "Alice#2024").isRight()) }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // With a passcode set, the launcher first starts an activity for a result; answering it
        // with RESULT_OK lets it go on, and its next plain start is the home intent.
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val home = Robolectric.buildActivity(HomeActivity::class.java, waitFor<Intent> { shadowOf(launcher).nextStartedActivity }).setup().get()
        home.requireViewById<BottomNavigationView>(R.id.main_activity_view).requireViewById<View>(R.id.action_setting).performClick()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        val settings = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? SettingsFragment }
        val rows = all(settings.requireView()).filterIsInstance<RecyclerView>().first()
        // takeIf turns -1, the index while no MiriVelItem is in the adapter's list yet, into null,
        // so waitFor keeps polling until the row is present.
        val position = waitFor { (rows.adapter as ItemAdapter).currentList.indexOfFirst { it is MiriVelItem }.takeIf { it >= 0 } }
        rows.scrollToPosition(position)
        // Drains Robolectric's queue of started activities, so the later search sees only starts
        // caused by the row click.
        while (shadowOf(app).nextStartedActivity != null) Unit // what the home shell started before
        // RecyclerView binds only rows near the screen, so the list is scrolled first and the view
        // holder is awaited before clicking it.
        waitFor { rows.findViewHolderForAdapterPosition(position) }.itemView.performClick()

        // The invite screen: its first option invites by address.
        val screen = Robolectric.buildActivity(MiriVelActivity::class.java, waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == MiriVelActivity::class.java.name } }).setup().get()
        (screen.requireViewById<View>(R.id.divider_options_view).parent as ViewGroup).let { all(it) }.filterIsInstance<TextView>().first().performClick()
        // The option click shows a DialogFragment, and its view is non-null only once the fragment
        // has been created.
        val dialog = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view }
        // single() fails unless the dialog holds exactly one input field; the same goes for its
        // one button.
        val address = all(dialog).filterIsInstance<TextInputEditText>().single()
        val send = all(dialog).filterIsInstance<MaterialButton>().single()

        // A text that is neither an email address nor a phone number only brings a warning.
        address.setText("dana-riverside")
        send.performClick()
        // getLatestDialog returns the dialog shown last; the warning is a MaterialDialog whose
        // text starts with the rejected input.
        val warning = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }
        assertTrue(all(warning.window!!.decorView).filterIsInstance<TextView>().any { it.text.startsWith("dana-riverside") })
        // Dismissed so the second send is not made behind the warning.
        warning.dismiss()

        address.setText("dana@riverside.test")
        send.performClick()
        // The sent dialog is added under its simple class name as tag; once it is present the
        // invite request has completed.
        waitFor { screen.supportFragmentManager.findFragmentByTag(InviteSentDialog::class.java.simpleName) }
        val sent = outbox("dana@riverside.test")
        // The outbox body is the assertion message, so a failure shows what the backend actually
        // sent.
        assertTrue(sent, sent.contains("Alice invited you to Lakeside Clinic"))
    }
}
