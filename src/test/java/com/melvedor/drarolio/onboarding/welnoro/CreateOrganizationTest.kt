package com.melvedor.drarolio.onboarding.welnoro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.CreateOrgEmailBinding
import app.databinding.DualButtonBinding
import app.databinding.InviteOptionsBinding
import app.databinding.JoinEmailVerificationBindingBase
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
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationSuccessFragment
import com.melvedor.drarolio.onboarding.welnoro.emailverification.createorg.CreateOrganizationFragment
import com.melvedor.drarolio.onboarding.welnoro.emailverification.invite.MiriVelFragment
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

/** Job 16: bob verifies a work email of a domain no organisation has, creates Harbour Clinic from the join flow and the home switches to it. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class CreateOrganizationTest {
    companion object {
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
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 20 s")
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The binding of the flow's step [F] once it is on screen; otherwise fails naming the step on screen and its texts. */
    private inline fun <reified F : Fragment, B : ViewDataBinding> EmailVerificationActivity.step(): B = try {
        waitFor { (supportFragmentManager.findFragmentById(R.id.fragment_container) as? F)?.takeIf { it.isResumed }?.view?.let { DataBindingUtil.findBinding<B>(it) } }
    } catch (e: AssertionError) {
        val shown = supportFragmentManager.findFragmentById(R.id.fragment_container)
        val texts = shown?.view?.let { v -> all(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text } }
        throw AssertionError("no ${F::class.simpleName}: ${shown?.javaClass?.simpleName} shows $texts", e)
    }

    @Test
    fun bobCreatesHarbourClinicForHisVerifiedWorkEmail() {
        val graph = app.generatedComponent() as AppComponentImpl
        runBlocking(Dispatchers.IO) { assertTrue(graph.authRepository().login("bob", "Bob#2024").isRight()) }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val next: Intent = waitFor { shadowOf(launcher).nextStartedActivity }
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val title = home.requireViewById<TextView>(R.id.toolbar_title)
        waitFor { title.text.toString().takeIf { it == "Riverside General Hospital" } }

        // Settings' Join row opens the join screen; bob switches it to the work-email path.
        home.requireViewById<BottomNavigationView>(R.id.main_activity_view).requireViewById<View>(R.id.action_setting).performClick()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        val settings = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? SettingsFragment }
        val rows = all(settings.requireView()).filterIsInstance<RecyclerView>().first()
        val position = waitFor { (rows.adapter as ItemAdapter).currentList.indexOfFirst { it is WelnoRo }.takeIf { it >= 0 } }
        rows.scrollToPosition(position)
        waitFor { rows.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        val open = waitFor { shadowOf(home).nextStartedActivityForResult }
        val join = Robolectric.buildActivity(WelnoRoActivity::class.java, open.intent).setup().get()
        val form = DataBindingUtil.findBinding<WelnoRoBinding>(join.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        form.submitButton.performClick()
        form.nameInput.setText("bob@harbourclinic.test")
        waitFor { form.continueButton.takeIf { it.isEnabled } }.performClick()

        // The code mailed to that address verifies it; no organisation has its domain, so he may create one.
        // (The join screen's app-lock check also asks for the PIN, as the launcher's PIN step is answered directly above.)
        val verifying = waitFor { shadowOf(join).nextStartedActivity?.takeIf { it.component?.className == EmailVerificationActivity::class.java.name } }
        val flow = Robolectric.buildActivity(EmailVerificationActivity::class.java, verifying).setup().get()
        val code = flow.step<EmailVerificationFragment, JoinEmailVerificationBindingBase>()
        val mail = OkHttpClient().newCall(Request.Builder().url(NetworkHosts.backendUrl() + "/_outbox?to=bob@harbourclinic.test").build())
            .execute().body!!.string()
        code.otpView.setText(Regex("\"code\"\\s*:\\s*\"(\\w+)\"").findAll(mail).last().groupValues[1])
        flow.step<EmailVerificationSuccessFragment, DualButtonBinding>().secondButton.performClick()

        // He names the new organisation and skips inviting colleagues; the flow returns its id to the home.
        val create = flow.step<CreateOrganizationFragment, CreateOrgEmailBinding>()
        create.emailInput.setText("Harbour Clinic")
        waitFor { create.createButton.takeIf { it.isEnabled } }.performClick()
        flow.step<MiriVelFragment, InviteOptionsBinding>().actionButton.performClick()
        waitFor { flow.takeIf { it.isFinishing } }
        val result = shadowOf(flow)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val created = result.resultIntent.getIntExtra("melvedor:result-key:joined-organization-id", -1)
        shadowOf(home).receiveResult(open.intent, result.resultCode, result.resultIntent)
        waitFor { title.text.toString().takeIf { it == "Harbour Clinic" } }

        // The backend lists him in it.
        val mine = runBlocking(Dispatchers.IO) { TypedComponent(graph).provider39.get().fetchMyOrganizations().first() }
        assertTrue(created in (mine as Result.Success).data.map { it.id })
    }
}
