package com.melvedor.drarolio.ui.tos

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.TermsOfServiceBinding
import app.databinding.TermsOfServiceBindingImpl
import app.di2.AppComponentImpl
import app.di2.TypedComponent
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import arrow.core.Either
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.applock.HCPinLockActivity
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity
import com.melvedor.drarolio.ui.settings.SettingsJobsTest
import java.nio.file.Files
import java.time.Duration
import java.security.Security
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import outcomes.KotlinResult

/** Job 9: a signed-in user who has not accepted the EULA nor her organisation's terms declines the EULA and is signed out, then signs in again and accepts both from the home shell. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class, SettingsJobsTest.FcmToken::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class TermsFromHomeTest {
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
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 60 s")
    }

    private val startedForResult = mutableListOf<Intent>()

    /**
     * The screen [from] started for a result that is a [screen], passing over the others (system settings requests);
     * the home may start both terms screens before the test looks, so those it passes over are kept.
     */
    private fun startedFor(from: Activity, screen: Class<*>): Intent = waitFor {
        generateSequence { shadowOf(from).nextStartedActivityForResult }.mapTo(startedForResult) { it.intent }
        startedForResult.firstOrNull { it.component?.className == screen.name }?.also { startedForResult.remove(it) }
    }

    @Test
    fun sheAcceptsTheEulaAndHerOrganisationsTermsAndStaysHome() {
        // Carol signs in (she sets her PIN then) and opens the app to the home shell; she has accepted neither the EULA
        // nor any organisation's terms.
        val component = app.generatedComponent() as AppComponentImpl
        fun signInToHome(): HomeActivity {
            runBlocking(Dispatchers.IO) { assertTrue(component.authRepository().login("carol", "Carol#2024").isRight()) }
            app.appLock.setPasscode("2468")
            val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
            shadowOf(launcher).receiveResult(startedFor(launcher, HCPinLockActivity::class.java), Activity.RESULT_OK, null)
            return Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup().get()
        }
        val first = signInToHome()

        // The home shell's start events send her to the EULA; its back button declines it and signs her out to
        // onboarding, the session cleared.
        val back = Robolectric.buildActivity(EULAActivity::class.java, startedFor(first, EULAActivity::class.java)).setup().get()
        back.requireViewById<View>(R.id.backButton).performClick()
        waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == OnBoardingActivity::class.java.name } }
        val store = component.preferencesProvider.get() as PreferenceStore
        runBlocking(Dispatchers.IO) {
            assertNull(store.getAccessToken())
            assertNull(store.getRefreshToken())
        }

        // She signs in again, the EULA still unaccepted, and the home sends her to it again; she accepts it and the
        // home gets the result.
        startedForResult.clear()
        val home = signInToHome()
        runBlocking(Dispatchers.IO) { assertEquals(Either.Right(false), TypedComponent(component).provider20.get().fetchEulaStatus()) }
        val eulaIntent = startedFor(home, EULAActivity::class.java)
        val eula = Robolectric.buildActivity(EULAActivity::class.java, eulaIntent).setup().get()
        eula.requireViewById<View>(R.id.nextButton).performClick()
        waitFor { eula.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(eula).resultCode)
        shadowOf(home).receiveResult(eulaIntent, Activity.RESULT_OK, null)

        // Then to her current organisation's terms; she accepts them too.
        val tosIntent = startedFor(home, TOSActivity::class.java)
        val organizationId = tosIntent.getIntExtra("melvedor:intent-key:org-id", -1)
        val tos = Robolectric.buildActivity(TOSActivity::class.java, tosIntent).setup().get()
        val terms = DataBindingUtil.getBinding<TermsOfServiceBinding>(tos.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Once the terms page loads, the loading bar is gone.
        waitFor { shadowOf(terms.webView).lastLoadedUrl }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.GONE, (terms as TermsOfServiceBindingImpl).loadingInclude.progressBar.visibility)
        terms.acceptButton.performClick()
        waitFor { tos.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(tos).resultCode)
        shadowOf(home).receiveResult(tosIntent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()

        // The backend recorded both, and she stays home.
        val typed = TypedComponent(component)
        runBlocking(Dispatchers.IO) {
            assertEquals(Either.Right(true), typed.provider20.get().fetchEulaStatus())
            val tosStatus = typed.provider39.get().fetchOrganizationTosStatus(organizationId)
            assertTrue((tosStatus as KotlinResult.Success).value.accepted)
        }
        assertFalse(home.isFinishing)
    }
}
