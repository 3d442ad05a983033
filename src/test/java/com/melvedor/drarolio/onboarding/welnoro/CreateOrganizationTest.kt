/*
 * Runs the create-organisation path end to end under Robolectric against a backend started through
 * SignInAgainstBackendTest. Sign-in and the launcher's unlock lead into the home activity, and
 * Settings opens the join activity. The email verification activity then shows its code,
 * success-offer, create and invite fragments in turn, and its result is handed back to the home.
 * Each activity is built by hand from the intent the previous one started, since Robolectric only
 * records started intents. Every step waits through waitFor, which drains the main looper until
 * the expected screen or state appears. The companion object starts the backend once for the class
 * and points the feature-flag library at an empty flags file.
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
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import modules.AppModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationActivity
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationFragment
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationSuccessFragment
import com.melvedor.drarolio.onboarding.welnoro.emailverification.createorg.CreateOrganizationFragment
import com.melvedor.drarolio.onboarding.welnoro.emailverification.invite.MiriVelFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding.CreateOrgEmailBinding
import app.databinding.DualButtonBinding
import app.databinding.InviteOptionsBinding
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

/** Job 16: bob verifies a work email whose domain no organisation has, and creates his own organisation from the join flow. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class CreateOrganizationTest {
    /**
     * Class-wide state: one temporary flags file shared by every test in the class, created when
     * the companion is initialised and deleted after the last test.
     */
    companion object {
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun backendAndNoFlags() {
            // The file holds an empty JSON object, so no flag values are supplied.
            Files.writeString(flagsFile, "{}")
            // Set in @BeforeClass so the property is in place before any test's application is
            // created.
            System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
            SignInAgainstBackendTest.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Teardown undoes setup: clear the property, stop the backend, then remove the file.
            System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
            SignInAgainstBackendTest.stopBackend()
            Files.deleteIfExists(flagsFile)
        }
    }

    /**
     * A getter rather than a stored value, so each access returns the application Robolectric
     * created for the test that is running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()

    /**
     * Adds a provider that registers under the name AndroidKeyStore, which a plain JVM lacks, so
     * the app's KeyStoreCipher can find one.
     */
    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    @After
    fun closeClients() {
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    /**
     * Polls for up to 60 s: each round runs every task queued on the paused main looper and then
     * asks value, returning the first non-null result, so callers turn a condition into a value
     * with takeIf; the 20 ms sleep gives background threads, such as network calls, time to post
     * their results.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        // A timeout fails the test rather than returning null.
        throw AssertionError("nothing came within 60 s")
    }

    /**
     * Depth-first list of a view and all its descendants, each parent before its children, e.g. a
     * layout holding a list and a button gives [layout, list, the list's children, button].
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only a resumed fragment counts, so one still held by the manager but covered by the next
     * step is skipped; the result is null until a match resumes, which suits waitFor.
     */
    private inline fun <reified F : Fragment> FragmentActivity.resumed(): F? =
        supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed }

    /** Bob's organisations as the backend stand-in lists them, as "id:name". */
    private fun bobsOrganizationsOnBackend(): List<String> {
        val http = OkHttpClient()
        // Gets an access token with a password grant through the app's own API service, on the IO
        // dispatcher because it is a blocking network call.
        val token = runBlocking(Dispatchers.IO) { AppModule.createApiService(AppModule.createGson(), http)
            .fetchAccessToken(mapOf("grant_type" to "password", "username" to "bob", "password" to "Bob#2024")).body()!!.accessToken }
        // Queries the backend's GraphQL endpoint directly, outside the app's own state, so the
        // membership check does not depend on what the app cached.
        val body = """{"query":"{ me { organizations { id name } } }"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(NetworkHosts.backendUrl() + "/graphql/v1").post(body)
            .header("Authorization", "Bearer $token").header("drarolio-scope", "").build()
        val json = http.newCall(request).execute().use { it.body!!.string() }
        // The pattern expects compact JSON with id directly before name, e.g. {"id":3,"name":"X"}
        // gives "3:X"; any other layout gives an empty list and fails the final assertion.
        return Regex("\"id\":(\\d+),\"name\":\"([^\"]*)\"").findAll(json).map { it.groupValues[1] + ":" + it.groupValues[2] }.toList()
    }

    @Test
    fun bobCreatesAnOrganizationForHisWorkEmail() {
        // Bob signed in earlier and set his PIN then; the launcher's PIN screen lets him into the home shell.
        val graph = app.generatedComponent() as AppComponentImpl
        // Signing in through the app's own repository first gives the launcher a session to
        // resume; isRight is the success side of the result.
        runBlocking(Dispatchers.IO) { assertTrue(graph.authRepository().login("bob", "Bob#2024").isRight()) }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The launcher starts its PIN screen for a result; the test answers RESULT_OK for that
        // request instead of running the screen.
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        app.appLock.refreshTimeout() // as the PIN screen's unlock does
        // After the unlock result the launcher starts the home, and that intent is reused to build
        // HomeActivity.
        val next: Intent = waitFor { shadowOf(launcher).nextStartedActivity }
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val title = home.requireViewById<TextView>(R.id.toolbar_title)
        // Waiting for the title to show the first organisation's name makes sure the home has
        // loaded before navigation starts.
        waitFor { title.text.toString().takeIf { it == "Riverside General Hospital" } }

        // Settings' Join row opens the join screen.
        home.requireViewById<BottomNavigationView>(R.id.main_activity_view).requireViewById<View>(R.id.action_setting).performClick()
        // Settings is hosted in the home's NavHostFragment, so it is found among the host's child
        // fragments as the primary navigation fragment.
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        val settings = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? SettingsFragment }
        val rows = all(settings.requireView()).filterIsInstance<RecyclerView>().first()
        // The settings list fills asynchronously; indexOfFirst gives -1 until a WelnoRo row
        // exists, and takeIf turns that into null so waitFor keeps polling.
        val position = waitFor { (rows.adapter as ItemAdapter).currentList.indexOfFirst { it is WelnoRo }.takeIf { it >= 0 } }
        // Scrolling first lays out the row so it has a view holder to click.
        rows.scrollToPosition(position)
        waitFor { rows.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        // Pops started-for-result intents until the one for WelnoRoActivity, discarding any others
        // on the way; the sequence ends at the first null, so waitFor retries if the intent is not
        // there yet.
        val open = waitFor { generateSequence { shadowOf(home).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == WelnoRoActivity::class.java.name } }
        assertEquals(WelnoRoActivity::class.java.name, open.intent.component?.className)
        val join = Robolectric.buildActivity(WelnoRoActivity::class.java, open.intent).setup().get()
        // The activity's root layout is the first child of the content view, and its data binding
        // gives typed access to the form.
        val form = DataBindingUtil.findBinding<WelnoRoBinding>(join.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

        // He switches to the work-email way and enters an address at a domain no organisation has.
        form.submitButton.performClick()
        waitFor { form.nameInput.takeIf { it.isShown } }.setText("bob@harbourview.test")
        // The click waits until continueButton is enabled after the address is entered.
        waitFor { form.continueButton.takeIf { it.isEnabled } }.performClick()
        // (The started-activity queue still holds the join screen's own intent.)
        val verify = waitFor { shadowOf(join).nextStartedActivity?.takeIf { it.component?.className == EmailVerificationActivity::class.java.name } }
        val sheet = Robolectric.buildActivity(EmailVerificationActivity::class.java, verify).setup().get()

        // The code from his inbox verifies the address; no organisation has its domain, so he is offered to create one.
        val codeStep = waitFor { sheet.resumed<EmailVerificationFragment>() }
        // Reads the backend's outbox for this address over plain HTTP to get the mailed code.
        val sent = OkHttpClient().newCall(Request.Builder().url(NetworkHosts.backendUrl() + "/_outbox?to=bob@harbourview.test").build())
            .execute().body!!.string()
        // last() takes the newest code if several mails went to the address; no button is pressed
        // afterwards, so entering the code alone starts verification.
        codeStep.binding.otpView.setText(Regex("\"code\"\\s*:\\s*\"(\\w+)\"").findAll(sent).last().groupValues[1])
        val offer = waitFor { sheet.resumed<EmailVerificationSuccessFragment>() }
        // The second of the two buttons leads on to the create step, as the next wait shows.
        DataBindingUtil.getBinding<DualButtonBinding>(offer.requireView())!!.secondButton.performClick()

        // He names the new organisation and creates it; the next step offers to invite colleagues, which he skips.
        val create = waitFor { sheet.resumed<CreateOrganizationFragment>() }
        val name = DataBindingUtil.getBinding<CreateOrgEmailBinding>(create.requireView())!!
        name.emailInput.setText("Harbourview Family Practice")
        waitFor { name.createButton.takeIf { it.isEnabled } }.performClick()
        val invite = waitFor { sheet.resumed<MiriVelFragment>() }
        DataBindingUtil.getBinding<InviteOptionsBinding>(invite.requireView())!!.actionButton.performClick()

        // The join flow returns the new organisation's id to the home, which switches to it.
        waitFor { sheet.takeIf { it.isFinishing } }
        // The shadow exposes the result code and intent the sheet set before finishing.
        val result = shadowOf(sheet)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The new organisation's id is not known beforehand, so it is read from the result extra;
        // -1 would mean the extra is missing.
        val created = result.resultIntent.getIntExtra("melvedor:result-key:joined-organization-id", -1)
        // Delivers the result to the home against the same request intent the home started, as the
        // system would after the sheet closes.
        shadowOf(home).receiveResult(open.intent, result.resultCode, result.resultIntent)
        waitFor { title.text.toString().takeIf { it == "Harbourview Family Practice" } }
        val store = graph.preferencesProvider.get() as PreferenceStore
        // The stored current organisation must equal the returned id, so the switch reached the
        // preferences as well as the title.
        assertEquals(created, runBlocking(Dispatchers.IO) { store.getCurrentOrganizationId() })

        // The backend lists him as a member of it.
        assertTrue(bobsOrganizationsOnBackend().toString(), "$created:Harbourview Family Practice" in bobsOrganizationsOnBackend())
    }
}
