package com.melvedor.drarolio.ui.auth.signup

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import com.google.android.material.textfield.TextInputLayout
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.applock.HCPinLockActivity
import com.melvedor.drarolio.ui.auth.signup.aboutself.TellAboutYourselfFragment
import com.melvedor.drarolio.ui.auth.signup.aboutself.continueButton
import com.melvedor.drarolio.ui.auth.signup.account.CreateAccountFragment
import com.melvedor.drarolio.ui.auth.signup.email.SignUpEmailVerificationFragment
import com.melvedor.drarolio.ui.auth.signup.email.SignUpEnterEmailFragment
import com.melvedor.drarolio.ui.auth.signup.email.pinView
import com.melvedor.drarolio.ui.auth.signup.email.tvOtpCodeError
import com.melvedor.drarolio.ui.auth.signup.phone.SignUpAddPhoneNumberFragment
import com.melvedor.drarolio.ui.auth.signup.phone.btnNext
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity
import com.melvedor.drarolio.ui.onboarding.onboardingSignUpBtn
import java.security.Security
import java.time.Duration
import kotlinx.coroutines.runBlocking
import modules.AppModule
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 5: from the launcher of a fresh install, a newcomer signs up (email, the emailed code, name and job title, phone,
 * username and password, after one that breaks the password rules) and is signed in with the new account.
 */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class SignUpFromOnBoardingTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = SignInAgainstBackendTest.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = SignInAgainstBackendTest.stopBackend()
    }

    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    @After
    fun removeKeyStore() { Security.removeProvider("AndroidKeyStore") }

    @Test
    fun aNewcomerSignsUpWithTheEmailedCodeAndIsSignedIn() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val onBoarding = next<OnBoardingActivity>(launcher)
        tap(onBoarding.binding.onboardingSignUpBtn)

        val signUp = next<SignUpActivity>(onBoarding)
        tap(waitFor("the intro") { signUp.fragment<LetsGetToKnowYouFragment>()?.view?.findViewById<View>(R.id.keep_preferences_btn) })

        val enterEmail = waitFor("the email step") { signUp.fragment<SignUpEnterEmailFragment>()?.view }
        enterEmail.first<EditText>().setText("newcomer@example.test")
        tap(waitFor("the email's next button") { enterEmail.first<Button>().takeIf { it.isEnabled } })

        val code = waitFor("the code step") { signUp.fragment<SignUpEmailVerificationFragment>()?.takeIf { it.isResumed } }
        val sent = OkHttpClient().newCall(Request.Builder().url(NetworkHosts.backendUrl() + "/_outbox?to=newcomer@example.test").build())
            .execute().body!!.string()
        val otp = Regex("\"code\"\\s*:\\s*\"(\\w+)\"").findAll(sent).last().groupValues[1]
        // A wrong code shows the incorrect-code text under the code; the emailed one goes on.
        code.binding.pinView.setText(otp.map { if (it == '9') '0' else it + 1 }.joinToString(""))
        waitFor("the wrong code's error") { code.binding.tvOtpCodeError.takeIf { it.text.toString() == signUp.getString(R.string.error_msg_code_incorrect) } }
        code.binding.pinView.setText(otp)

        val aboutYou = waitFor("the about-you step") { signUp.fragment<TellAboutYourselfFragment>()?.takeIf { it.isResumed } }
        // A first name over 40 characters shows the length error on the first-name field.
        aboutYou.binding.firstNameInput.setText("N".repeat(41))
        aboutYou.binding.lastNameInput.setText("Newcomer")
        aboutYou.binding.emailInput.setText("Charge Nurse")
        tap(aboutYou.binding.continueButton)
        assertEquals(signUp.getString(R.string.max_length_t, "40"), aboutYou.requireView().requireViewById<TextInputLayout>(R.id.first_name_input).error?.toString())
        aboutYou.binding.firstNameInput.setText("Nora")
        aboutYou.binding.lastNameInput.setText("Newcomer")
        aboutYou.binding.emailInput.setText("Charge Nurse")
        tap(aboutYou.binding.continueButton)

        val phone = waitFor("the phone step") { signUp.fragment<SignUpAddPhoneNumberFragment>()?.takeIf { it.isResumed } }
        phone.binding.countryCodePicker.setCountryForNameCode("US")
        phone.binding.phoneInput.setText("4155550134")
        tap(phone.binding.btnNext)

        val account = waitFor("the account step") { signUp.fragment<CreateAccountFragment>()?.takeIf { it.isResumed } }
        account.binding.emailField.setText("nora.newcomer")
        account.binding.termsCheckBox.isChecked = true
        // A password without a special character breaks the requirements: the error shows and the account cannot be made.
        account.binding.lastNameField.setText("FreshStart2031")
        account.binding.firstNameField.setText("FreshStart2031")
        idle()
        assertTrue(account.binding.passwordError.isShown)
        assertFalse(account.binding.submitButton.isEnabled)
        account.binding.lastNameField.setText("Fresh#Start2031")
        account.binding.firstNameField.setText("Fresh#Start2031")
        tap(waitFor("the finish button") { account.binding.submitButton.takeIf { it.isEnabled } })

        // Created and signed in, the app lock asks for a new PIN.
        assertEquals(HCPinLockActivity::class.java.name, waitFor("the set-PIN screen") { shadowOf(signUp).nextStartedActivity }.component?.className)
        assertNotNull(runBlocking { (signUp.application as MelveDor).dataStore.getAccessToken() })
        val api = AppModule.createApiService(AppModule.createGson(), OkHttpClient())
        val signIn = runBlocking { api.fetchAccessToken(mapOf("grant_type" to "password", "username" to "nora.newcomer", "password" to "Fresh#Start2031")) }
        assertEquals("nora.newcomer", signIn.body()?.user?.username)
    }

    /** Runs the main looper a frame on (the bindings rebind on the next frame). */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** The user reads the screen for a second (the app ignores taps within a second of the last), then taps [view]. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /** Runs the main looper until [find] gives a value; background (IO) work may take a while. */
    private fun <T : Any> waitFor(what: String = "the next screen", find: () -> T?): T {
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
        val intent: Intent = waitFor("${A::class.simpleName} to start") { shadowOf(from).nextStartedActivity }
        assertEquals(A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private inline fun <reified F : Fragment> FragmentActivity.fragment(): F? = supportFragmentManager.find(F::class.java)

    private fun <F : Fragment> FragmentManager.find(type: Class<F>): F? =
        fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else it.childFragmentManager.find(type) }

    /** The first view of type [V] in this view's tree. */
    private inline fun <reified V : View> View.first(): V =
        generateSequence(listOf(this)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<V>().first()
}
