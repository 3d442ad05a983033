/*
 * Runs the join-by-work-email path end to end under Robolectric against a backend started through
 * SignInAgainstBackendTest. After sign-in and unlock, Settings opens the join activity, whose
 * email way starts the verification activity. The code read from the backend's outbox leads to a
 * confirm step naming the organisation of the email's domain. Confirming finishes that activity
 * with the organisation's id, and the result is handed to the home, whose title switches. Each
 * screen is built from the intent the previous one started, and every step polls through waitFor
 * while the main looper is drained. Last, the app's own organisations query must list both ids.
 */
package com.melvedor.drarolio.onboarding.welnoro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.ConfirmOrgBinding
import app.databinding.WelnoRoBinding
import app.di2.AppComponentImpl
import app.di2.TypedComponent
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import app.settings.rows.WelnoRo
import app.ui.base2.ItemAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationActivity
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationFragment
import com.melvedor.drarolio.onboarding.welnoro.emailverification.confirmorg.ConfirmOrganizationFragment
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.ui.settings.SettingsFragment
import java.nio.file.Files
import java.security.Security
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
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
import results.Result

/** Job 15: bob (Riverside only) verifies a work email at Lakeside's domain and joins the organisation found for it. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class JoinOrganizationByEmailTest {
    companion object {
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun backendAndNoFlags() {
            Files.writeString(flagsFile, "{}")
            // The property points the feature-flag library at a file holding an empty JSON object;
            // it is set before any test's application exists.
            System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
            SignInAgainstBackendTest.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Teardown undoes setup in turn: property, backend, then file.
            System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
            SignInAgainstBackendTest.stopBackend()
            Files.deleteIfExists(flagsFile)
        }
    }

    /**
     * Read on each access, so it gives the application of the test that is running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()

    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    @After
    fun closeClients() {
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    /**
     * Each round drains the paused main looper, then checks value; the first non-null value is
     * returned, and 20 ms sleeps let network threads post work. No value within 60 s fails the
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
     * A view followed by all its descendants, depth-first, each parent before its children.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Returns null until a fragment of that type is resumed, so waitFor keeps polling while a step
     * is still being shown.
     */
    private inline fun <reified F : Fragment> FragmentActivity.resumed(): F? =
        supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed }

    @Test
    fun bobJoinsLakesideThroughHisWorkEmail() {
        // Bob signed in earlier and set his PIN then; the launcher's PIN screen lets him into the home shell.
        val graph = app.generatedComponent() as AppComponentImpl
        // Signs in through the app's repository so the launcher has a session; isRight marks
        // success.
        runBlocking(Dispatchers.IO) { assertTrue(graph.authRepository().login("bob", "Bob#2024").isRight()) }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The launcher starts its PIN screen for a result, which the test answers directly with
        // RESULT_OK.
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        app.appLock.refreshTimeout() // as the PIN screen's unlock does
        val next: Intent = waitFor { shadowOf(launcher).nextStartedActivity }
        // The home is built from the intent the launcher started after unlocking.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val title = home.requireViewById<TextView>(R.id.toolbar_title)
        // The first organisation's name in the title shows the home has loaded.
        waitFor { title.text.toString().takeIf { it == "Riverside General Hospital" } }

        // Settings' Join row opens the join screen.
        home.requireViewById<BottomNavigationView>(R.id.main_activity_view).requireViewById<View>(R.id.action_setting).performClick()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        // Settings is the primary navigation fragment of the NavHostFragment's child manager once
        // the tab switch has run.
        val settings = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? SettingsFragment }
        val rows = all(settings.requireView()).filterIsInstance<RecyclerView>().first()
        // -1 from indexOfFirst becomes null, so the wait lasts until the Join row is in the list.
        val position = waitFor { (rows.adapter as ItemAdapter).currentList.indexOfFirst { it is WelnoRo }.takeIf { it >= 0 } }
        rows.scrollToPosition(position)
        waitFor { rows.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        // Started-for-result intents are popped until the join activity's intent, and any others
        // are dropped; if none is queued yet, the sequence is empty and the wait repeats.
        val open = waitFor { generateSequence { shadowOf(home).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == WelnoRoActivity::class.java.name } }
        assertEquals(WelnoRoActivity::class.java.name, open.intent.component?.className)
        val join = Robolectric.buildActivity(WelnoRoActivity::class.java, open.intent).setup().get()
        // The form's binding is taken from the root layout under the content view.
        val form = DataBindingUtil.findBinding<WelnoRoBinding>(join.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

        // He switches to the work-email way and enters an address at Lakeside's domain.
        form.submitButton.performClick()
        // nameInput only shows after the switch click, so the address is typed once it is visible.
        waitFor { form.nameInput.takeIf { it.isShown } }.setText("bob@lakeside.test")
        waitFor { form.continueButton.takeIf { it.isEnabled } }.performClick()
        // Skips any other started intent, such as the join screen's own, until the verification
        // activity's intent comes.
        val verify = waitFor { shadowOf(join).nextStartedActivity?.takeIf { it.component?.className == EmailVerificationActivity::class.java.name } }
        val sheet = Robolectric.buildActivity(EmailVerificationActivity::class.java, verify).setup().get()

        // The code from his inbox verifies the address; the confirm step names the organisation of its domain.
        val codeStep = waitFor { sheet.resumed<EmailVerificationFragment>() }
        // Fetches the mails the backend sent to this address.
        val sent = OkHttpClient().newCall(Request.Builder().url(NetworkHosts.backendUrl() + "/_outbox?to=bob@lakeside.test").build())
            .execute().body!!.string()
        // The newest code is used; typing it is enough to trigger verification, as no button is
        // pressed.
        codeStep.binding.otpView.setText(Regex("\"code\"\\s*:\\s*\"(\\w+)\"").findAll(sent).last().groupValues[1])
        val confirm = waitFor { sheet.resumed<ConfirmOrganizationFragment>() }
        val screen = DataBindingUtil.getBinding<ConfirmOrgBinding>(confirm.requireView())!!
        // The expected message is built from the same string resource with the organisation's
        // name, so the check follows the app's wording rather than a fixed text.
        waitFor { screen.messageText.text.toString().takeIf { it == app.getString(R.string.confirm_organization_message, "Lakeside Clinic") } }

        // The join button joins him: the flow returns Lakeside's id and the home selects it.
        screen.cancelButton.performClick()
        waitFor { sheet.takeIf { it.isFinishing } }
        val result = shadowOf(sheet)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The domain's organisation has id 2 on this backend, and the sheet returns it in the
        // result extra.
        assertEquals(2, result.resultIntent.getIntExtra("melvedor:result-key:joined-organization-id", -1))
        // The home receives the result against the request intent it started, as after a real
        // finish.
        shadowOf(home).receiveResult(open.intent, result.resultCode, result.resultIntent)
        waitFor { title.text.toString().takeIf { it == "Lakeside Clinic" } }

        // The backend now counts him among Lakeside's members.
        val mine = runBlocking(Dispatchers.IO) { TypedComponent(graph).provider39.get().fetchMyOrganizations().first() }
        // Sorted, since order is not asserted: the user keeps organisation 1 and has gained 2.
        assertEquals(listOf(1, 2), (mine as Result.Success).data.map { it.id }.sorted())
    }
}
