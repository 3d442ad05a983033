package com.melvedor.drarolio.ui.settings.notifications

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
import app.databinding.EmailInputBinding
import app.databinding.NotificationSettingsBinding2
import app.databinding.PhoneVerificationBinding
import app.databinding.TwoButtonBaseBinding
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import app.settings.rows.NotificationSettings
import app.ui.base2.ItemAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.auth.SetAddressVisibilityFragment
import com.melvedor.drarolio.ui.common.verifyemail.EmailInputFragment
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationFragment
import com.melvedor.drarolio.ui.common.verifyphone.PhoneInputFragment
import com.melvedor.drarolio.ui.common.verifyphone.PhoneValidationFragment
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.ui.settings.SettingsFragment
import com.melvedor.drarolio.ui.settings.SettingsJobsTest
import com.melvedor.drarolio.ui.widget.ToggleImageButton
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 38 from the Settings tab of the home shell, as alice: she turns on backup notifications to her email, then adds another address, verified with the emailed code, and a phone, verified with the texted code. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class, SettingsJobsTest.FcmToken::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class BackupContactsFromSettingsTest {
    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()
    private val component get() = app.generatedComponent() as AppComponentImpl
    private val flagsFile = Files.createTempFile("launchdarkly", ".json")

    @Before
    fun backendFlagsAndKeyStore() {
        Files.writeString(flagsFile, "{}")
        System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
        SignInAgainstBackendTest.startBackend()
        Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn())
    }

    @After
    fun closeClients() {
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
        SignInAgainstBackendTest.stopBackend()
        System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
        Files.deleteIfExists(flagsFile)
    }

    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 60 s")
    }

    /** The user reads the screen for a second (taps within a second of the last are ignored), then taps [view]. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /** What the stand-in's outbox sent to [address]. */
    private fun outbox(address: String): String = OkHttpClient().newCall(
        Request.Builder().url(System.getProperty(NetworkHosts.BACKEND_URL_PROPERTY) + "/_outbox?to=$address").build(),
    ).execute().use { it.body!!.string() }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View) = all(v).filterIsInstance<TextView>().map { it.text.toString() }

    /** The backup notification addresses the backend holds for the user of [token]. */
    private fun backupAddressesOnBackend(token: String?): List<String> = OkHttpClient().newCall(
        Request.Builder().url(System.getProperty(NetworkHosts.BACKEND_URL_PROPERTY) + "/graphql/v1")
            .header("Authorization", "Bearer $token")
            .post("""{"query":"{ me { backupNotificationAddresses { address } } }"}""".toRequestBody("application/json".toMediaType()))
            .build(),
    ).execute().use { response ->
        val list = JSONObject(response.body!!.string()).getJSONObject("data").getJSONObject("me").getJSONArray("backupNotificationAddresses")
        (0 until list.length()).map { list.getJSONObject(it).getString("address") }
    }

    @Test
    fun aliceTurnsOnBackupNotificationsToHerEmailFromSettings() {
        // Alice (signed in earlier, PIN set) opens the app, types her PIN and taps the Settings tab.
        runBlocking(Dispatchers.IO) { assertTrue(component.authRepository().login("alice", "Alice#2024").isRight()) }
        app.appLock.setPasscode("2468")
        val token = runBlocking(Dispatchers.IO) { (component.preferencesProvider.get() as PreferenceStore).getAccessToken() }
        assertEquals(emptyList<String>(), backupAddressesOnBackend(token))
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val next: Intent = waitFor { shadowOf(launcher).nextStartedActivity }
        val homeController = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        val home = homeController.get()
        home.requireViewById<BottomNavigationView>(R.id.main_activity_view).requireViewById<View>(R.id.action_setting).performClick()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        val settings = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? SettingsFragment }
        val rows = all(settings.requireView()).filterIsInstance<RecyclerView>().first()

        // Her Notifications row opens the notification settings.
        while (shadowOf(app).nextStartedActivity != null) Unit // what the home shell started before
        val position = waitFor { (rows.adapter as ItemAdapter).currentList.indexOfFirst { it is NotificationSettings }.takeIf { it >= 0 } }
        rows.scrollToPosition(position)
        waitFor { rows.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        val open = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == NotificationSettingsActivity::class.java.name } }
        assertEquals(NotificationSettingsActivity::class.java.name, open.component?.className)
        homeController.pause()
        val screen = Robolectric.buildActivity(NotificationSettingsActivity::class.java, open).setup().get()
        homeController.stop()

        // The first page offers backup notifications; she taps it and sees her addresses, none of them on.
        val backupTitle = app.getString(R.string.backup_notification_title)
        waitFor { all(screen.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == backupTitle && it.isShown } }
            .let { it.parent as View }.performClick()
        val email = "alice@riverside.test"
        val pages = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        val list = waitFor { pages.childFragmentManager.primaryNavigationFragment as? BackupContactListFragment }
        fun row(address: String, on: BackupContactListFragment = list) = waitFor {
            all(on.requireView()).filterIsInstance<RecyclerView>().flatMap { r -> (0 until r.childCount).map { r.getChildAt(it) } }
                .firstOrNull { address in texts(it) }
        }
        fun emailRow() = row(email)
        assertEquals(false, all(emailRow()).filterIsInstance<ToggleImageButton>().single().isChecked)

        // She switches her email on: the backend now holds it as her backup address, and its switch shows on.
        emailRow().performClick()
        waitFor { backupAddressesOnBackend(token).takeIf { email in it } }
        assertEquals(listOf(email), backupAddressesOnBackend(token))
        assertEquals(true, all(emailRow()).filterIsInstance<ToggleImageButton>().single().isChecked)

        // She adds another address: the list's add button, then email, opens the address step of the verify flow under
        // the backup email title; the address she sends on gets a code by email.
        val newEmail = "alice.backup@riverside.test"
        tap(DataBindingUtil.getBinding<NotificationSettingsBinding2>(list.requireView())!!.primaryButton)
        val choice = waitFor { pages.childFragmentManager.primaryNavigationFragment as? AddBackupContactFragment }
        tap(DataBindingUtil.getBinding<TwoButtonBaseBinding>(choice.requireView())!!.btnAddEmail)
        val input = waitFor { pages.childFragmentManager.primaryNavigationFragment as? EmailInputFragment }
        waitFor { texts(input.requireView()).takeIf { app.getString(R.string.backup_email_title) in it } }
        val form = DataBindingUtil.getBinding<EmailInputBinding>(input.requireView())!!
        form.emailField.setText(newEmail)
        tap(waitFor { form.submitButton.takeIf { it.isEnabled } })
        val sent = waitFor { outbox(newEmail).takeIf { it.contains("\"code\"") } }
        val otp = Regex("\"code\"\\s*:\\s*\"(\\w+)\"").findAll(sent).last().groupValues[1]

        // A wrong code shows the screen's incorrect-code text; she types the emailed code and confirms the address's visibility as offered: back on the list, the new address
        // shows with its switch on, and the backend holds it as a backup address beside her email.
        val code = waitFor { pages.childFragmentManager.primaryNavigationFragment as? EmailValidationFragment }
        code.binding.otpView.setText(otp.map { if (it == '9') '0' else it + 1 }.joinToString("")) // a wrong code first
        waitFor { code.binding.tvVerificationCodeError.takeIf { it.isShown && it.text.toString() == app.getString(R.string.error_code_invalid) } }
        code.binding.otpView.setText(otp)
        val visibility = waitFor { pages.childFragmentManager.primaryNavigationFragment as? SetAddressVisibilityFragment }
        tap(visibility.binding.actionButton)
        val back = waitFor { (pages.childFragmentManager.primaryNavigationFragment as? BackupContactListFragment)?.takeIf { it.isResumed } }
        waitFor { all(row(newEmail, back)).filterIsInstance<ToggleImageButton>().singleOrNull { it.isChecked } }
        waitFor { backupAddressesOnBackend(token).takeIf { newEmail in it } }
        assertEquals(listOf(email, newEmail), backupAddressesOnBackend(token))

        // She adds a US phone the same way: the add button, then phone, opens the number step under the backup phone
        // title; the code texted to it and the visibility screen bring her back to the list with the phone switched on.
        val phone = "+12015550123"
        tap(DataBindingUtil.getBinding<NotificationSettingsBinding2>(back.requireView())!!.primaryButton)
        val phoneChoice = waitFor { pages.childFragmentManager.primaryNavigationFragment as? AddBackupContactFragment }
        tap(DataBindingUtil.getBinding<TwoButtonBaseBinding>(phoneChoice.requireView())!!.btnAddPhoneNumber)
        val phoneInput = waitFor { pages.childFragmentManager.primaryNavigationFragment as? PhoneInputFragment }
        waitFor { texts(phoneInput.requireView()).takeIf { app.getString(R.string.backup_phone_title) in it } }
        val phoneForm = DataBindingUtil.getBinding<PhoneVerificationBinding>(phoneInput.requireView())!!
        phoneForm.countryPicker.setCountryForNameCode("US")
        phoneForm.codeInput.setText("2015550123")
        tap(waitFor { phoneForm.actionButton.takeIf { it.isEnabled } })
        val texted = waitFor { outbox("%2B12015550123").takeIf { it.contains("\"code\"") } }
        val phoneOtp = Regex("\"code\"\\s*:\\s*\"(\\w+)\"").findAll(texted).last().groupValues[1]
        val phoneCode = waitFor { pages.childFragmentManager.primaryNavigationFragment as? PhoneValidationFragment }
        phoneCode.binding.otpView.setText(phoneOtp)
        val phoneVisibility = waitFor { (pages.childFragmentManager.primaryNavigationFragment as? SetAddressVisibilityFragment)?.takeIf { it !== visibility } }
        tap(phoneVisibility.binding.actionButton)
        val backAgain = waitFor { (pages.childFragmentManager.primaryNavigationFragment as? BackupContactListFragment)?.takeIf { it.isResumed } }
        waitFor {
            all(backAgain.requireView()).filterIsInstance<RecyclerView>().flatMap { r -> (0 until r.childCount).map { r.getChildAt(it) } }
                .firstOrNull { row -> texts(row).any { it.filter(Char::isDigit).endsWith("2015550123") } }
                ?.let { row -> all(row).filterIsInstance<ToggleImageButton>().singleOrNull { it.isChecked } }
        }
        waitFor { backupAddressesOnBackend(token).takeIf { phone in it } }
        assertEquals(listOf(email, newEmail, phone), backupAddressesOnBackend(token))
    }
}
