/*
 * Runs the whole app against a backend started once for the class, with one feature flag turned
 * on. The test activates an escalation over GraphQL, signs the user in through the launcher and
 * PIN request, and waits on the home screen for the escalation banner. From the banner it opens
 * the list sheet and then the row's status dialog, checks texts and button labels, and ends the
 * escalation through a confirmation, declining once and then accepting. Finally it asks the
 * backend for active escalations and expects none. All GraphQL calls share one lazily fetched
 * access token.
 */
package com.melvedor.drarolio.ui.home.escalation

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.DialogActionsBinding
import app.databinding.EscalationStatusBinding
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.ui.home.escalation.status.EscalationStatusDialogFragment
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.ui.widget.HCBannerView
import java.nio.file.Files
import java.security.Security
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import modules.AppModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.shadows.ShadowDialog

/** Job 46: alice follows Home's red banner to her active escalation, sees its level and ends it. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class ActiveEscalationsFromHomeTest {
    companion object {
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun backendAndEscalationsFlag() {
            // The flag file sets a single flag to true, and its path goes into the property named
            // by LDClient.FLAGS_FILE_PROPERTY before the backend starts.
            Files.writeString(flagsFile, """{"and-22.07.24-enable-escalations": true}""")
            System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
            SignInAgainstBackendTest.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Undoes backendAndEscalationsFlag step by step: it clears the property, stops the
            // backend and deletes the flag file.
            System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
            SignInAgainstBackendTest.stopBackend()
            Files.deleteIfExists(flagsFile)
        }
    }

    /**
     * A getter, so each access returns the application of the current test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()

    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    @After
    fun closeClients() {
        // Removes the provider added in installKeyStore by its registered name and closes this
        // app's feature flag client.
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    /**
     * Each round advances main-looper time by 20 ms and sleeps 20 ms of real time, for up to 60
     * seconds. It returns the first non-null value or throws AssertionError.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 60 s")
    }

    /**
     * Depth-first list of a view and all its descendants, with the view itself first.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Unlike an exact match, a row matches when any of its texts contains the given text, so ":
     * attempt 1" is found inside a longer line that adds words before or after it.
     */
    private fun ViewGroup.rowWith(text: String): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { row -> texts(row).any { text in it } }

    @Test
    fun aliceEndsHerActiveEscalationFromTheHomeBanner() {
        // Alice has escalated to Family Medicine on its ladder, which pages Carol (Clinic Physician, on shift).
        val started = graphql("""mutation { escalation { ladder(escalationLadderId: 310) { activate(startingLevel: 1) { id } } } }""")
        assertTrue(started, Regex("\"activate\":\\{\"id\":\\d+}").containsMatchIn(started))

        runBlocking(Dispatchers.IO) {
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        // With a passcode set, the launcher asks for a result, which is answered with RESULT_OK
        // without building the activity it started.
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        app.appLock.refreshTimeout() // as the PIN screen's unlock does
        val home = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup().get()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        waitFor { tabs.childFragmentManager.primaryNavigationFragment as? ChatListFragment }

        // Home shows the red banner of her one escalation in progress; tapping it lists the escalation.
        val banner = waitFor {
            // Searches the whole window for a shown HCBannerView that has a TextView with exactly
            // this count text.
            views(home.window.decorView).filterIsInstance<HCBannerView>().firstOrNull { it.isShown && "1 escalation is in progress" in texts(it) }
        }
        banner.performClick()
        val list = waitFor { home.supportFragmentManager.findFragmentByTag("ActiveEscalationListBottomSheetDF")?.view }
        // single() requires the sheet to hold exactly one RecyclerView.
        val rows = views(list).filterIsInstance<RecyclerView>().single()
        val row = waitFor { rows.rowWith("Carol Singh: attempt 1") }
        // The department line is matched exactly, unlike the row lookup.
        assertTrue(texts(row).toString(), "Department: Family Medicine" in texts(row))

        // The row's status opens; she ends the escalation, first cancels and then confirms.
        DataBindingUtil.getBinding<DialogActionsBinding>(row)!!.secondaryButton.performClick()
        // The row's secondary button opens the status dialog, which is found by tag. Its binding
        // exists only after its view does, so the two waits are needed in this order.
        val status = waitFor { home.supportFragmentManager.findFragmentByTag("EscalationStatusDialogFragment") as? EscalationStatusDialogFragment }
        val statusViews = waitFor { status.view?.let { DataBindingUtil.getBinding<EscalationStatusBinding>(it) } }
        // It shows the escalation's state (level 1, first attempt) above its activated level, and its labelled buttons.
        waitFor { texts(statusViews.itemList).takeIf { "Level 1, 1st attempt" in it && "Level 1" in it } }
        // Labels in on-screen order: primary, secondary, then the footer's button.
        assertEquals(listOf("End escalation", "Go to chat", "Back"),
            listOf(statusViews.primaryButton, statusViews.secondaryButton, statusViews.footer.button).map { it.text.toString() })
        // Taps only once the end button is visible and enabled.
        val end = waitFor { statusViews.primaryButton.takeIf { it.isShown && it.isEnabled } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // she reads it a second: the button takes no taps within a second of the device's start
        end.performClick()
        // The confirmation asks with labelled buttons; Keep escalating closes it and leaves the status open.
        val confirm = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }
        // The first dialog must ask the end question; the MaterialDialog action API reads its
        // positive and negative buttons.
        assertTrue(texts(confirm.view).toString(), "End escalation?" in texts(confirm.view))
        assertEquals(listOf("End escalation", "Keep escalating"),
            listOf(WhichButton.POSITIVE, WhichButton.NEGATIVE).map { confirm.getActionButton(it).text.toString() })
        // Declining must close the dialog while the status fragment stays added and is not being
        // removed.
        confirm.getActionButton(WhichButton.NEGATIVE).performClick()
        waitFor { confirm.takeIf { !it.isShowing } }
        assertTrue(status.isAdded && !status.isRemoving)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button again takes no taps within a second of the last
        // This second tap opens a new confirmation. The wait below skips the closed first dialog
        // by identity, since getLatestDialog may still return it. Accepting the new one must then
        // remove the status fragment, whether it is still being removed or already detached.
        end.performClick()
        (waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it !== confirm } }).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { status.takeIf { it.isRemoving || !it.isAdded } }

        // The backend no longer has it active: it was cancelled by alice.
        val active = graphql("""{ me { activeEscalations { id } } }""")
        // An empty activeEscalations list in the raw JSON shows the cancellation reached the
        // backend.
        assertTrue(active, "\"activeEscalations\":[]" in active)
    }

    private val http = OkHttpClient()
    /**
     * Fetched on the first graphql call and reused for every later call. JUnit creates a new
     * instance for each test method, so each test signs in once.
     */
    private val token by lazy {
        runBlocking { AppModule.createApiService(AppModule.createGson(), http)
            .fetchAccessToken(mapOf("grant_type" to "password", "username" to "alice", "password" to "Alice#2024")).body()!!.accessToken }
    }

    /** A GraphQL call as alice in Lakeside Clinic (her first organisation by name) to the backend stand-in. */
    private fun graphql(query: String): String {
        // The query goes into the JSON body as-is, so its inner quotes must already be escaped;
        // the drarolio-scope header is sent with an empty value.
        val body = """{"query":"$query"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(System.getProperty(NetworkHosts.BACKEND_URL_PROPERTY) + "/graphql/v1").post(body)
            .header("Authorization", "Bearer $token").header("drarolio-scope", "").build()
        // The body is read whole and the response closed by use, and !! throws if there is no
        // body.
        return http.newCall(request).execute().use { it.body!!.string() }
    }
}
