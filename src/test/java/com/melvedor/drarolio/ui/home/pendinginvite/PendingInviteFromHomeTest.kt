/*
 * Runs the whole app under Robolectric against the backend started once for the class. It signs a
 * user in, passes the launcher's PIN request, opens Home, follows the banner to
 * PendingInviteActivity and accepts the single invite, then hands that activity's result back to
 * Home by hand. It checks the toolbar title, the stored organization id 2, the Chats tab's empty
 * state, and that the backend no longer lists a pending invite. Class hooks write an empty flag
 * file and start and stop the backend; per-test hooks add and remove the "AndroidKeyStore"
 * provider and close the flag client.
 */
package com.melvedor.drarolio.ui.home.pendinginvite

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.core.result.EitherRight
import app.databinding.AbstractItemDetailBinding
import app.databinding.ChatListBinding2
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import java.nio.file.Files
import java.security.Security
import java.time.Duration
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

/** Job 17: bob, invited to Lakeside Clinic, opens the invite from the home banner, accepts it and works in Lakeside. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class PendingInviteFromHomeTest {
    companion object {
        /**
         * Created once when the companion is initialised, so all tests in the class share one
         * file.
         */
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun backendAndNoFlags() {
            // An empty JSON object gives the feature-flag client a file with no flags; the
            // property points the client at that file.
            Files.writeString(flagsFile, "{}")
            System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
            SignInAgainstBackendTest.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // The property is cleared before the backend stops, so code running later in the same
            // JVM no longer reads this file.
            System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
            SignInAgainstBackendTest.stopBackend()
            Files.deleteIfExists(flagsFile)
        }
    }

    /**
     * A getter, so each access reads the application of the test currently running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()

    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    @After
    fun closeClients() {
        // Removes by name the provider added in installKeyStore; the feature-flag client taken
        // from the app graph is then closed.
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    /** Runs the main looper until [value] is there; the screens load on background dispatchers and the backend. */
    private fun <T> waitFor(value: () -> T?): T {
        // Each round idles the main looper and returns the first non-null value, sleeping 20 ms
        // between rounds; after 60 s it throws, so unlike a silent wait a timeout fails right
        // here.
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 60 s")
    }

    @Test
    fun bobAcceptsHisInviteToLakesideFromTheHomeBanner() {
        // Bob (Riverside only) signed in earlier and set his PIN then; the launcher's PIN screen lets him in.
        val graph = app.generatedComponent() as AppComponentImpl
        // The login runs on the IO dispatcher and must come back as the right side of the result.
        runBlocking(Dispatchers.IO) { assertTrue(graph.authRepository().login("bob", "Bob#2024").isRight()) }
        // With a passcode set, the launcher asks for the PIN before it goes to Home.
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The launcher starts an activity for a result; answering RESULT_OK with no data lets it
        // carry on and start its next activity.
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        // Home is built from the launcher's own intent, so it receives the same extras the
        // launcher put on it.
        val next: Intent = waitFor { shadowOf(launcher).nextStartedActivity }
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val title = home.requireViewById<TextView>(R.id.toolbar_title)
        // Waits until Home shows the organization the user starts in.
        waitFor { title.text.toString().takeIf { it == "Riverside General Hospital" } }

        // The home's banner counts his one pending invite; tapping it opens the invite list.
        val banner = home.binding.bannerSecondary
        // The banner gets its click listener only once the invite count has loaded, so the click
        // waits for that.
        waitFor { banner.takeIf { it.hasOnClickListeners() } }.performClick()
        // generateSequence drains every activity Home started for a result and stops at the first
        // one aimed at PendingInviteActivity; any others are dropped, and a null ends the sequence
        // so waitFor tries again.
        val open = waitFor { generateSequence { shadowOf(home).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == PendingInviteActivity::class.java.name } }
        assertEquals(PendingInviteActivity::class.java.name, open.intent.component?.className)
        val invites = Robolectric.buildActivity(PendingInviteActivity::class.java, open.intent).setup().get()
        val list = invites.requireViewById<RecyclerView>(R.id.recyclerView_2)
        // The list must settle at exactly one row, the single invite.
        val row = waitFor { list.takeIf { it.childCount == 1 }?.getChildAt(0) }
        val rowBinding = DataBindingUtil.getBinding<AbstractItemDetailBinding>(row)!!
        assertEquals("Invitation from Carol Singh", rowBinding.nameView.text.toString())
        assertEquals("Message from Carol Singh", rowBinding.timeView.text.toString())

        // He accepts: the screen closes with Lakeside's id, and the home moves him into Lakeside.
        rowBinding.acceptButton.performClick()
        // Accepting finishes the activity; waitFor returns once it is finishing.
        waitFor { invites.takeIf { it.isFinishing } }
        val result = shadowOf(invites)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Robolectric does not deliver the result to Home on its own, so the test passes the
        // original request intent, letting Home match it to its launch.
        shadowOf(home).receiveResult(open.intent, result.resultCode, result.resultIntent)
        waitFor { title.text.toString().takeIf { it == "Lakeside Clinic" } }
        val store = graph.preferencesProvider.get() as PreferenceStore
        // Organization id 2 must now be stored as the current one.
        assertEquals(2, runBlocking(Dispatchers.IO) { store.getCurrentOrganizationId() })

        // He has no conversation in Lakeside yet: once the sections have settled (for 300 ms), the Chats tab shows its
        // empty state in place of the list.
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        val chats = (tabs.childFragmentManager.primaryNavigationFragment as ChatListFragment).binding as ChatListBinding2
        // Each round moves the looper clock on by another 100 ms, so the 300 ms settle delay can
        // pass; the check passes once the list is gone and the empty view is visible.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); chats.takeIf { it.chatList.visibility == View.GONE && it.emptyListBinding!!.root.visibility == View.VISIBLE } }

        // The backend holds no pending invite for him any more.
        val left = runBlocking(Dispatchers.IO) { home.mainViewModel.getPendingInvite() }
        // The cast expects the right side; any other result fails here with a cast error.
        assertEquals(emptyList<Any>(), (left as EitherRight).value)
    }
}
