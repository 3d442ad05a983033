package com.melvedor.drarolio.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.network.SignInAgainstBackendTest
import com.afollestad.materialdialogs.MaterialDialog
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.applock.HCPinLockActivity
import com.melvedor.drarolio.ui.auth.login.SignInActivity
import com.melvedor.drarolio.ui.auth.login.SignInEnterEmailFragment
import com.melvedor.drarolio.ui.auth.login.SignInEnterPasswordFragment
import com.melvedor.drarolio.ui.auth.login.emailInput
import com.melvedor.drarolio.ui.auth.login.nextButton
import com.melvedor.drarolio.ui.auth.login.regionText
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.users.models.UserRegion
import java.security.Security
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog

/** Jobs 2 and 3: a fresh install goes from the launcher through onboarding's Log in to the home screen as alice. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class SignInFromOnBoardingTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = SignInAgainstBackendTest.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = SignInAgainstBackendTest.stopBackend()
    }

    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    @After
    fun removeKeyStore() { Security.removeProvider("AndroidKeyStore") }

    /** Runs the main looper a frame on (the bindings rebind on the next frame), giving background work time. */
    private fun idle() {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun <T> idleUntil(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            value()?.let { return it }
        }
        error("timed out waiting for $what")
    }

    /** Runs the main looper until [from] starts an activity (background work included), and returns its intent. */
    private fun nextStarted(from: Activity): Intent =
        idleUntil("${from.javaClass.simpleName} to start an activity") { shadowOf(from).nextStartedActivity }

    private inline fun <reified F : Fragment> SignInActivity.shown(): F? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<F>().firstOrNull()

    /** Opens the screen [from] starts next, as the system would, after checking it is an [A]. */
    private inline fun <reified A : AppCompatActivity> open(from: Activity): A {
        val intent = nextStarted(from)
        assertEquals(A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    @Test
    fun aFreshInstallSignsInAsAliceAfterAWrongPassword() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val onboarding = open<OnBoardingActivity>(launcher)
        onboarding.binding.onboardingLoginBtn.performClick()

        val signIn = open<SignInActivity>(onboarding)
        val email = signIn.shown<SignInEnterEmailFragment>()!!.binding
        // With no region stored on a fresh install, the line names the detected one (Canada, the first region, under no network country).
        assertEquals("You are signing in to the Canada region.", idleUntil("the detected region") { email.regionText.text.toString().takeIf { "Canada" in it } })
        // The region line opens the region dialog; she picks the United States, which the line then names and the app stores.
        email.regionText.performClick()
        val unitedStates = idleUntil("the region dialog") { ShadowDialog.getLatestDialog() as? MaterialDialog }.findViewById<Button>(R.id.primaryChoice)!!
        assertEquals("United States", unitedStates.text.toString())
        unitedStates.performClick()
        assertEquals("You are signing in to the USA region.", idleUntil("the new region") { email.regionText.text.toString().takeIf { "USA" in it } })
        assertEquals(UserRegion.US, runBlocking { (signIn.application as MelveDor).dataStore.getUserRegion() })

        email.emailInput.setText("alice")
        idle()
        assertTrue(email.nextButton.isEnabled)
        email.nextButton.performClick()
        // No SSO profile for alice: the password step opens.
        val password = idleUntil("the password step") { signIn.shown<SignInEnterPasswordFragment>()?.takeIf { it.view != null } }.requireBinding

        password.passwordInput.setText("wrong")
        idle()
        assertTrue(password.loginButton.isEnabled)
        password.loginButton.performClick()
        val error = idleUntil("the invalid-credentials error") { password.passwordLayout.error }
        assertEquals(signIn.getString(R.string.sign_in_error_invalid_credentials), error.toString())

        password.passwordInput.setText("Alice#2024")
        idle()
        assertTrue(password.loginButton.isEnabled)
        password.loginButton.performClick()
        // Signed in, the app lock asks for a new PIN (its own screen); once it is set the user goes home.
        val setPin = nextStarted(signIn)
        assertEquals(HCPinLockActivity::class.java.name, setPin.component?.className)
        shadowOf(signIn).receiveResult(setPin, Activity.RESULT_OK, null)
        val home = nextStarted(signIn)
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
        assertNotNull(runBlocking { (signIn.application as MelveDor).dataStore.getAccessToken() })
        assertTrue(signIn.isFinishing)
    }
}
