/*
 * Runs a full password reset from a fresh install's launcher against the backend started for the
 * class. The path goes through onboarding, sign-in's email and password steps, and the reset
 * activity's email, channel, code and new-password steps, then back to sign-in. next builds each
 * activity from the intent the previous one sent. fragment and find search the fragment tree for a
 * step, and waitFor runs the main looper until that step exists. The emailed code is read from the
 * backend's /_outbox endpoint. The API then confirms that only the new password signs in.
 */
package com.melvedor.drarolio.ui.auth.password

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.ui.auth.login.SignInActivity
import com.melvedor.drarolio.ui.auth.login.SignInEnterEmailFragment
import com.melvedor.drarolio.ui.auth.login.SignInEnterPasswordFragment
import com.melvedor.drarolio.ui.auth.login.btnForgotPassword
import com.melvedor.drarolio.ui.auth.login.emailInput
import com.melvedor.drarolio.ui.auth.login.nextButton
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity
import com.melvedor.drarolio.ui.onboarding.onboardingLoginBtn
import java.security.Security
import kotlinx.coroutines.runBlocking
import modules.AppModule
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 6: from the launcher of a fresh install, a user resets a forgotten password with the code the backend sends. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class ForgotPasswordFromLauncherTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = SignInAgainstBackendTest.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = SignInAgainstBackendTest.stopBackend()
    }

    /**
     * The provider is added per test and removed by the name "AndroidKeyStore", so each test
     * starts with one copy.
     */
    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    @After
    fun removeKeyStore() { Security.removeProvider("AndroidKeyStore") }

    @Test
    fun aUserResetsTheForgottenPasswordWithTheCodeSentToAMaskedAddress() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val onBoarding = next<OnBoardingActivity>(launcher)
        onBoarding.binding.onboardingLoginBtn.performClick()

        val signIn = next<SignInActivity>(onBoarding)
        val emailStep = waitFor { signIn.fragment<SignInEnterEmailFragment>() }
        emailStep.binding.emailInput.setText("alice")
        emailStep.binding.nextButton.performClick()
        // The password step appears only after the email is submitted; its forgot button starts
        // the reset activity.
        waitFor { signIn.fragment<SignInEnterPasswordFragment>() }.requireBinding.btnForgotPassword.performClick()

        val forgot = next<ForgotPasswordActivity>(signIn)
        val enterEmail = waitFor { forgot.fragment<EnterEmailFragment>() }
        enterEmail.binding.edtEnterEmail.setText("alice")
        enterEmail.binding.btnNext.performClick()
        // The channel choices arrive after a backend call, so the step only counts once its radio
        // group has children.
        val selectWhere = waitFor { forgot.fragment<SelectWhereToSendCodeFragment>()?.takeIf { it.binding!!.radioGroup.childCount > 0 } }
        // The user picks the masked e-mail address (the full address is never shown).
        val choice = (0 until selectWhere.binding!!.radioGroup.childCount).map { selectWhere.binding!!.radioGroup.getChildAt(it) as RadioButton }
            .single { it.text.contains("@") }
        // A label holding the full address would fail here; the choice must be masked.
        assertFalse(choice.text.contains("alice@riverside.test"))
        choice.performClick()
        selectWhere.binding!!.button.performClick()

        val codeStep = waitFor { forgot.fragment<EnterResetCodeFragment>()?.takeIf { it.isResumed } }
        // This reads the outbox directly over a plain OkHttpClient, outside the app's network
        // stack.
        val outbox = OkHttpClient().newCall(Request.Builder().url(NetworkHosts.backendUrl() + "/_outbox?to=alice@riverside.test").build())
            .execute().body!!.string()
        // The last match is used, so a code from an earlier send to the same address is skipped.
        val code = Regex("\"code\"\\s*:\\s*\"(\\w+)\"").findAll(outbox).last().groupValues[1]
        // A wrong code of the same length is refused with a message, and the code step stays.
        codeStep.requireBinding().pinView.setText(code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        // The wrong code above adds 1 to each digit mod 10, so 482913 becomes 593024: the same
        // length, but different in every digit. Only this exact toast text ends the wait.
        waitFor("the invalid-code message") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "The code is invalid." } }
        // Still resumed means the wrong code caused no navigation.
        assertTrue(codeStep.isResumed)
        // No click follows, so the step must move on from the entered text alone.
        codeStep.requireBinding().pinView.setText(code)

        // The test waits for the step to resume, not merely be added, before typing into it.
        val newPassword = waitFor { forgot.fragment<EnterNewPasswordFragment>()?.takeIf { it.isResumed } }
        // A confirmation that does not match keeps the reset disabled until it is corrected.
        newPassword.binding.mPhoneField.setText("Fresh#Start2031")
        // The two entries differ only in their last two characters, so a near miss must still
        // disable the button.
        newPassword.binding.mEmailField.setText("Fresh#Start2013")
        // Running the posted work first keeps isEnabled from being read before the check has run.
        idle()
        assertFalse(newPassword.binding.mSubmitButton.isEnabled)
        newPassword.binding.mEmailField.setText("Fresh#Start2031")
        idle()
        assertTrue(newPassword.binding.mSubmitButton.isEnabled)
        newPassword.binding.mSubmitButton.performClick()
        next<SignInActivity>(forgot)

        // The backend now signs her in with the new password only.
        val api = AppModule.createApiService(AppModule.createGson(), OkHttpClient())
        fun signIn(password: String) =
            runBlocking { api.fetchAccessToken(mapOf("grant_type" to "password", "username" to "alice", "password" to password)) }
        assertEquals("alice", signIn("Fresh#Start2031").body()?.user?.username)
        // The old password must now get a non-success response.
        assertFalse(signIn("Alice#2024").isSuccessful)
    }

    /**
     * This runs every task already due on the paused main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [find] gives a value; background (IO) work may take a while. */
    private fun <T : Any> waitFor(what: String = "the next screen", find: () -> T?): T {
        // Each round idles, checks find, then sleeps 20 ms. The looper clock never advances, so
        // delayed posts are not run early; the wait gives up after 60 000 ms of wall time.
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            find()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out waiting for $what")
    }

    /** The screen [from] starts next, built as Android would from the intent it sent. */
    private inline fun <reified A : Activity> next(from: Activity): A {
        // from is never paused or stopped, so it stays resumed alongside the new activity.
        val intent: Intent = waitFor("${A::class.simpleName} to start") { shadowOf(from).nextStartedActivity }
        assertEquals(A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private inline fun <reified F : Fragment> FragmentActivity.fragment(): F? = supportFragmentManager.find(F::class.java)

    /**
     * The search is depth first: each fragment is returned if it matches, otherwise its child
     * manager is searched. The first match in fragment order wins, and the result is null if there
     * is none.
     */
    private fun <F : Fragment> FragmentManager.find(type: Class<F>): F? =
        fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else it.childFragmentManager.find(type) }
}
