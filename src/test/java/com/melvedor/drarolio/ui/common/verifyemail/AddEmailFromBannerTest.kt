/*
 * Two end-to-end Robolectric tests against a backend started locally: one address is first removed
 * from the test account by a direct GraphQL mutation, then the app signs in, unlocks with a PIN,
 * follows the Settings tab's missing-address banner into ProfileActivity and adds a new email
 * address or phone number verified with the code read from the backend's outbox. A companion
 * object writes three flags set to true once per class, while the backend and security provider
 * are started and stopped around each test. Screens are found by searching fragment managers for a
 * resumed fragment of a type, and each tap first advances the main looper by one second. Both
 * tests end by reading the account's addresses from the backend and waiting for the profile
 * activity to finish.
 */
package com.melvedor.drarolio.ui.common.verifyemail

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.auth.SetAddressVisibilityFragment
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.ui.profile.EditProfileFragment
import com.melvedor.drarolio.ui.profile.ProfileActivity
import com.melvedor.drarolio.ui.settings.SettingsFragment
import com.melvedor.drarolio.ui.settings.SettingsJobsTest
import java.nio.file.Files
import java.security.Security
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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

/**
 * Job 34 from the Settings tab's missing-address banner, as alice without an email address: she adds one, verified
 * with the emailed code, as a private address; without a phone number, she adds one verified with the texted code.
 */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class, SettingsJobsTest.FcmToken::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class AddEmailFromBannerTest {
    /**
     * A getter rather than a stored value, so it returns whatever application Robolectric has set
     * up for the current test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()
    /**
     * The cast to AppComponentImpl gives access to authRepository() for signing in.
     */
    private val component get() = app.generatedComponent() as AppComponentImpl

    companion object {
        /**
         * Kept in the companion object: one file for the whole class, created when the class loads
         * and deleted in clearFlags().
         */
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun flags() {
            Files.writeString(
                flagsFile,
                """{"and-profile-notes-feature": true, "and-show-missing-address-banner": true, "and-update-self-profile-v2": true}""",
            )
            // Set once before any test runs, so every app instance the tests build reads the same
            // flag file.
            System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
        }

        @JvmStatic
        @AfterClass
        fun clearFlags() {
            System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
            Files.deleteIfExists(flagsFile)
        }
    }

    @Before
    fun backendAndKeyStore() {
        SignInAgainstBackendTest.startBackend()
        // The provider is registered as AndroidKeyStore, the name closeClients() removes.
        Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn())
    }

    @After
    fun closeClients() {
        // Undoes the per-test setup and closes the flag client, so the next test starts without
        // them.
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
        SignInAgainstBackendTest.stopBackend()
    }

    /**
     * One OkHttpClient serves both the direct GraphQL calls and the outbox reads.
     */
    private val http = OkHttpClient()

    /** Alice's v1 GraphQL call on the backend, with a token of her own. */
    private fun graphql(query: String): JSONObject {
        // Each call fetches a fresh token with a password grant and reads response.accessToken; a
        // missing field makes JSONObject throw, failing the test.
        val token = http.newCall(
            Request.Builder().url(NetworkHosts.backendUrl() + "/oauth/token")
                .post("grant_type=password&username=alice&password=Alice%232024".toRequestBody("application/x-www-form-urlencoded".toMediaType()))
                .build(),
        ).execute().use { JSONObject(it.body!!.string()).getJSONObject("response").getString("accessToken") }
        // Posts the query wrapped as a JSON object under "query" to /graphql/v1 with the bearer
        // token, and returns the parsed body without checking it for errors.
        return http.newCall(
            Request.Builder().url(NetworkHosts.backendUrl() + "/graphql/v1").header("Authorization", "Bearer $token")
                .post(JSONObject().put("query", query).toString().toRequestBody("application/json".toMediaType()))
                .build(),
        ).execute().use { JSONObject(it.body!!.string()) }
    }

    /**
     * idleFor advances Robolectric's main-looper clock by 20 ms, running tasks that come due,
     * unlike a plain idle that runs only tasks already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Polls for up to 60 s, advancing the clock 20 ms and sleeping 20 ms per round, returns the
     * first non-null value, and throws AssertionError on timeout.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 60 s")
    }

    /** The user reads the screen for a second (taps within a second of the last are ignored), then taps [view]. */
    private fun tap(view: View) {
        // Advancing the looper clock by a full second before the click lets a tap made within a
        // second of the last one pass the one-second rule.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /**
     * Depth-first list of a view and every descendant, parent first, so widgets can be picked by
     * type.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Searches depth-first: a fragment of the type is returned only if resumed, otherwise its
     * child manager is searched, and firstNotNullOfOrNull stops at the first match, so a screen
     * that is not resumed is never returned.
     */
    private fun <F : Fragment> FragmentManager.find(type: Class<F>): F? =
        fragments.firstNotNullOfOrNull { if (type.isInstance(it) && it.isResumed) type.cast(it) else it.childFragmentManager.find(type) }

    /**
     * Waits up to 60 s for a resumed fragment of type F anywhere in the profile activity's
     * fragment tree, so each step also proves the previous screen gave way.
     */
    private inline fun <reified F : Fragment> ProfileActivity.screen(): F = waitFor { supportFragmentManager.find(F::class.java) }

    @Test
    fun aliceAddsAnEmailAddressWithTheEmailedCode() {
        // Alice's account has her phone number but no email address any more.
        graphql("""mutation { self { updateAddress(address: "alice@riverside.test", type: email) { remove } } }""")
        // The address is removed with its own token before the app signs in, so the session loads
        // an account without an email address.
        runBlocking(Dispatchers.IO) { assertTrue(component.authRepository().login("alice", "Alice#2024").isRight()) }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The passcode makes the launcher start an activity for a result; answering it with
        // RESULT_OK lets it go on to start the home intent.
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val next: Intent = waitFor { shadowOf(launcher).nextStartedActivity }
        // The controller is kept so home can later be paused and stopped around the profile
        // activity's start.
        val homeController = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        val home = homeController.get()
        home.requireViewById<BottomNavigationView>(R.id.main_activity_view).requireViewById<View>(R.id.action_setting).performClick()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        val settings = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? SettingsFragment }

        // The Settings tab's banner asks her to add an email address; its action opens her profile on that step.
        val bannerAction = waitFor {
            // The banner's button is the only shown MaterialButton outside any RecyclerView, which
            // excludes buttons inside the settings rows.
            all(settings.requireView()).filterIsInstance<MaterialButton>()
                .singleOrNull { b -> b.isShown && generateSequence(b.parent) { it.parent }.none { it is RecyclerView } }
        }
        // Drains earlier activity starts so only the one caused by the banner tap is searched.
        while (shadowOf(home).nextStartedActivity != null) Unit // what the home shell started before
        tap(bannerAction)
        // generateSequence pulls started intents until the queue is empty, and firstOrNull skips
        // any start that is not ProfileActivity.
        val open = waitFor { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == ProfileActivity::class.java.name } }
        assertEquals(ProfileActivity::class.java.name, open.component?.className)
        // Home is paused before the profile activity is created and stopped after it, the order
        // Android uses when one activity covers another.
        homeController.pause()
        val profileController = Robolectric.buildActivity(ProfileActivity::class.java, open).setup()
        homeController.stop()
        val profile = profileController.get()

        // An address without a domain is refused on the field.
        val input = profile.screen<EmailInputFragment>()
        // The text has nothing after the @, so the field should refuse it without a code being
        // sent.
        input.binding.emailField.setText("alice.martin@")
        tap(input.binding.submitButton)
        // takeIf yields null until the layout's error equals the expected string, so waitFor keeps
        // polling.
        waitFor { input.binding.inputLayout.error?.toString()?.takeIf { it == app.getString(R.string.error_cant_verify_email) } }

        // A new address gets a code by email.
        input.binding.emailField.setText("alice.martin@riverside.test")
        tap(input.binding.submitButton)
        // The code screen only appears once the address is accepted and a code requested.
        val code = profile.screen<EmailValidationFragment>()
        val sent = http.newCall(Request.Builder().url(NetworkHosts.backendUrl() + "/_outbox?to=alice.martin@riverside.test").build())
            .execute().use { it.body!!.string() }
        // The regex captures every "code" string value in the outbox JSON; last() takes the newest
        // one, and throws if none is present.
        val otp = Regex("\"code\"\\s*:\\s*\"(\\w+)\"").findAll(sent).last().groupValues[1]

        // A wrong code is refused under the code field; the emailed one is accepted.
        code.binding.otpView.setText(otp.map { if (it == '9') '0' else it + 1 }.joinToString(""))
        // The error view must be both shown and holding the invalid-code text before the real code
        // is entered.
        waitFor { code.binding.tvVerificationCodeError.takeIf { it.isShown && it.text.toString() == app.getString(R.string.error_code_invalid) } }
        // No tap follows: setting the correct code alone leads to the visibility screen awaited
        // next.
        code.binding.otpView.setText(otp)

        // She makes it visible to her organization only and confirms.
        val visibility = profile.screen<SetAddressVisibilityFragment>()
        val choices = visibility.binding
        // The footer root turns shown once the two choices are laid out, and is only tapped after
        // that.
        waitFor { choices.footerView.root.takeIf { it.isShown } } // the two choices show
        tap(choices.footerView.root)
        assertTrue(choices.footerView.toggleButton.isChecked)
        // A tap on the checked toggle itself keeps her choice checked.
        tap(choices.footerView.toggleButton)
        // The header toggle stays unchecked, so the two choices exclude each other.
        assertTrue(choices.footerView.toggleButton.isChecked && !choices.headerView.toggleButton.isChecked)
        tap(choices.actionButton)

        // Back on her profile's edit form, which holds her name and the new address as a row, saving it finishes the step and closes the screen.
        profile.screen<EditProfileFragment>()
        // The edit form must show the user's name field and the new address as a row before save
        // is tapped.
        waitFor { all(profile.window.decorView).filterIsInstance<EditText>().singleOrNull { it.isShown && it.text.toString() == "Alice" } }
        waitFor { all(profile.window.decorView).filterIsInstance<EditText>().singleOrNull { it.isShown && it.text.toString() == "alice.martin@riverside.test" } }
        // Waits for the one enabled menu item view with the save id, then taps it.
        tap(waitFor { all(profile.window.decorView).filterIsInstance<ActionMenuItemView>().singleOrNull { it.itemData.itemId == R.id.action_save && it.isEnabled } })

        // The backend holds the new address as a private email address of hers.
        val added = waitFor {
            // Queries the backend with a fresh token each round; singleOrNull is null while the
            // address is absent or duplicated, so polling continues until it is stored once.
            val addresses = graphql("{ me { addresses { address type access } } }").getJSONObject("data").getJSONObject("me").getJSONArray("addresses")
            (0 until addresses.length()).map { addresses.getJSONObject(it) }.singleOrNull { it.getString("address") == "alice.martin@riverside.test" }
        }
        assertEquals("email", added.getString("type"))
        assertEquals("private", added.getString("access"))
        // isFinishing is a Boolean, and takeIf maps false to null so waitFor keeps polling until
        // the activity finishes.
        waitFor { profile.isFinishing.takeIf { it } }
    }

    @Test
    fun aliceAddsAPhoneNumberWithTheTextedCode() {
        // Alice's account has her email address but no phone number any more; the banner asks her for one.
        graphql("""mutation { self { updateAddress(address: "+14165550101", type: phoneNumber) { remove } } }""")
        // The number was removed by the mutation just before, so the banner now asks for a phone
        // number.
        runBlocking(Dispatchers.IO) { assertTrue(component.authRepository().login("alice", "Alice#2024").isRight()) }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        // Same unlock path: the for-result start is answered with RESULT_OK, then home is built
        // from the launcher's next start.
        val homeController = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup()
        val home = homeController.get()
        home.requireViewById<BottomNavigationView>(R.id.main_activity_view).requireViewById<View>(R.id.action_setting).performClick()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        val settings = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? SettingsFragment }
        // The banner's button is the only shown MaterialButton outside the settings list.
        val bannerAction = waitFor {
            all(settings.requireView()).filterIsInstance<MaterialButton>()
                .singleOrNull { b -> b.isShown && generateSequence(b.parent) { it.parent }.none { it is RecyclerView } }
        }
        // Drains earlier starts so the search sees only the banner tap's ProfileActivity intent.
        while (shadowOf(home).nextStartedActivity != null) Unit
        tap(bannerAction)
        val open = waitFor { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == ProfileActivity::class.java.name } }
        homeController.pause()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, open).setup().get()
        homeController.stop()

        // Her profile opens on the number step; a US number gets a code by text, which opens the visibility screen.
        val form = profile.screen<com.melvedor.drarolio.ui.common.verifyphone.PhoneInputFragment>().binding
        form.countryPicker.setCountryForNameCode("US")
        // With the US country code the full number becomes +12015550123, the address later found
        // in the outbox and on the backend.
        form.codeInput.setText("2015550123")
        // The action button is enabled only once the entered number is accepted, so it is awaited
        // before the tap.
        tap(waitFor { form.actionButton.takeIf { it.isEnabled } })
        val texted = waitFor {
            // The + is written as %2B, since a literal + in a query string is commonly decoded as
            // a space.
            http.newCall(Request.Builder().url(NetworkHosts.backendUrl() + "/_outbox?to=%2B12015550123").build())
                .execute().use { it.body!!.string() }.takeIf { it.contains("\"code\"") }
        }
        val code = profile.screen<com.melvedor.drarolio.ui.common.verifyphone.PhoneValidationFragment>()
        // Setting the newest texted code alone moves on to the visibility screen; the action there
        // is tapped with its default choice.
        code.binding.otpView.setText(Regex("\"code\"\\s*:\\s*\"(\\w+)\"").findAll(texted).last().groupValues[1])
        tap(profile.screen<SetAddressVisibilityFragment>().binding.actionButton)

        // Back on the edit form, which holds her name and the number as a row, saving it closes the screen; the backend holds her phone.
        profile.screen<EditProfileFragment>()
        waitFor { all(profile.window.decorView).filterIsInstance<EditText>().singleOrNull { it.isShown && it.text.toString() == "Alice" } }
        // Only the digits of the field are compared, and endsWith matches the national number
        // whether or not a country code is shown.
        waitFor { all(profile.window.decorView).filterIsInstance<EditText>().singleOrNull { it.isShown && it.text.filter(Char::isDigit).endsWith("2015550123") } }
        tap(waitFor { all(profile.window.decorView).filterIsInstance<ActionMenuItemView>().singleOrNull { it.itemData.itemId == R.id.action_save && it.isEnabled } })
        val added = waitFor {
            // The number check asks only for address and type.
            val addresses = graphql("{ me { addresses { address type } } }").getJSONObject("data").getJSONObject("me").getJSONArray("addresses")
            (0 until addresses.length()).map { addresses.getJSONObject(it) }.singleOrNull { it.getString("address") == "+12015550123" }
        }
        assertEquals("phoneNumber", added.getString("type"))
        waitFor { profile.isFinishing.takeIf { it } }
    }
}
