package com.melvedor.drarolio.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.settings.rows.AppVersion
import app.settings.rows.ChangePassword
import app.settings.rows.ClearCache
import app.settings.rows.ContactSupport
import app.settings.rows.DarkTheme
import app.settings.rows.Logout
import app.ui.base2.ItemAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.BuildConfig
import com.melvedor.drarolio.R
import com.melvedor.drarolio.changepassword.ChangePasswordActivity
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity
import java.nio.file.Files
import java.security.Security
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 12 (log out), 7 (change password), 39 (contact support) and 49 (app preferences), from the Settings tab of the home shell, as alice. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class, SettingsJobsTest.FcmToken::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class SettingsJobsTest {
    companion object {
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun noFlags() {
            Files.writeString(flagsFile, "{}")
            System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
        }

        @JvmStatic
        @AfterClass
        fun clearFlags() {
            System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
            Files.deleteIfExists(flagsFile)
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()
    private val component get() = app.generatedComponent() as AppComponentImpl

    /** Each job gets a freshly seeded backend (job 7 changes alice's password). */
    @Before
    fun backendAndKeyStore() {
        SignInAgainstBackendTest.startBackend()
        Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn())
    }

    @After
    fun closeClients() {
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
        SignInAgainstBackendTest.stopBackend()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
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

    /** Alice (signed in earlier, PIN set) opens the app, lands in the home shell and taps Settings; its list of rows. */
    private fun openSettings(): RecyclerView {
        runBlocking(Dispatchers.IO) { assertTrue(component.authRepository().login("alice", "Alice#2024").isRight()) }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The launcher asks for her PIN first (PinLockTest types it); the PIN screen's OK sends her home.
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val next: Intent = waitFor { shadowOf(launcher).nextStartedActivity }
        home = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        home.get().requireViewById<BottomNavigationView>(R.id.main_activity_view).requireViewById<View>(R.id.action_setting).performClick()
        return settingsRows()
    }

    private lateinit var home: ActivityController<HomeActivity>

    /** The rows of the Settings tab that the home shell shows. */
    private fun settingsRows(): RecyclerView {
        val tabs = home.get().supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        val settings = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? SettingsFragment }
        return all(settings.requireView()).filterIsInstance<RecyclerView>().first()
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The view of the first row that is a [T]. */
    private inline fun <reified T> RecyclerView.row(): View {
        val adapter = adapter as ItemAdapter
        val position = waitFor { adapter.currentList.indexOfFirst { it is T }.takeIf { it >= 0 } }
        scrollToPosition(position)
        return waitFor { findViewHolderForAdapterPosition(position) }.itemView
    }

    /** Taps the first row that is a [T]. */
    private inline fun <reified T> RecyclerView.tapRow() {
        row<T>().performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSignedInUserLogsOutFromSettings() {
        openSettings().tapRow<Logout>()
        val confirm = ShadowDialog.getLatestDialog() as MaterialDialog
        while (shadowOf(app).nextStartedActivity != null) Unit // what the home shell started before
        confirm.getActionButton(WhichButton.POSITIVE).performClick()

        val next = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == OnBoardingActivity::class.java.name } }
        assertEquals(OnBoardingActivity::class.java.name, next.component?.className)
        val store = component.preferencesProvider.get() as PreferenceStore
        runBlocking {
            assertNull(store.getAccessToken())
            assertNull(store.getRefreshToken())
        }
    }

    /**
     * The server forgets every session while alice is in the home (the stand-in restarts from its seed on the same port):
     * the Contacts tab's call is refused, her refresh token too, and she is logged out to onboarding.
     */
    @Test
    fun aSessionTheServerRefusesEndsInOnboarding() {
        openSettings()
        SignInAgainstBackendTest.restartBackend()
        while (shadowOf(app).nextStartedActivity != null) Unit // what the home shell started before
        home.get().requireViewById<BottomNavigationView>(R.id.main_activity_view).requireViewById<View>(R.id.action_contact).performClick()

        // The session is cleared before onboarding opens: no tokens, no PIN.
        waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == OnBoardingActivity::class.java.name } }
        val store = component.preferencesProvider.get() as PreferenceStore
        runBlocking {
            assertNull(store.getAccessToken())
            assertNull(store.getRefreshToken())
        }
        assertFalse(app.appLock.isPasscodeSet)
    }

    @Test
    fun aSignedInUserChangesHerPasswordFromSettings() {
        val rows = openSettings()
        while (shadowOf(app).nextStartedActivity != null) Unit // what the home shell started before
        rows.tapRow<ChangePassword>()
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == ChangePasswordActivity::class.java.name } }).setup().get()
        // The layout's two inputs, each under its label: the current password first, then the new one.
        val (current, new) = all(screen.window.decorView).filterIsInstance<TextInputEditText>()
        assertEquals(listOf("Current password", "New password"), listOf(current.hint.toString(), new.hint.toString()))
        val submit = all(screen.window.decorView).filterIsInstance<MaterialButton>().single()

        current.setText("Wrong#2024")
        new.setText("Harbour#2025")
        submit.performClick()
        val invalid = app.getString(R.string.incorrect_password)
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == invalid } }

        current.setText("Alice#2024")
        while (shadowOf(app).nextStartedActivity != null) Unit // what the home shell started before
        waitFor { submit.takeIf { it.isEnabled } }.performClick()
        val next = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == OnBoardingActivity::class.java.name } }
        assertEquals(OnBoardingActivity::class.java.name, next.component?.className)
        assertTrue(screen.isFinishing)
        // The sign-in runs off the main thread while the main looper runs, as the logout's own work may still need it.
        val login = CompletableFuture.supplyAsync { runBlocking { component.authRepository().login("alice", "Harbour#2025").isRight() } }
        assertTrue(waitFor { login.getNow(null) })
    }

    @Test
    fun aSignedInUserContactsSupportFromSettings() {
        val rows = openSettings()
        while (shadowOf(app).nextStartedActivity != null) Unit // what the home shell started before
        rows.tapRow<ContactSupport>()
        val open = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == MessageActivity::class.java.name } }
        assertEquals(MessageActivity::class.java.name, open.component?.className)
        val chatId = open.getStringExtra(MessageActivity.EXTRA_CHAT_ID)!!
        // The stand-in's own account of that chat: alice (1) and the support user (99).
        val token = runBlocking { (component.preferencesProvider.get() as PreferenceStore).getAccessToken() }
        val query = """{"query":"{ chat(chatId: \"$chatId\") { members { id } } }"}"""
        val request = Request.Builder().url(System.getProperty("drarolio.backend.url").trimEnd('/') + "/graphql/v1")
            .header("Authorization", "Bearer $token").header("drarolio-scope", chatId)
            .post(query.toRequestBody("application/json".toMediaType())).build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        assertEquals(setOf(1, 99), Regex("\"id\":(\\d+)").findAll(body).map { it.groupValues[1].toInt() }.toSet())
    }

    @Test
    fun aSignedInUserTurnsOnTheDarkThemeAndClearsTheCacheFromSettings() {
        openSettings().tapRow<DarkTheme>()
        val store = component.preferencesProvider.get() as PreferenceStore
        val darkTheme = store.observeWithDefault(booleanPreferencesKey("pref_dark_theme_enabled"), false)
        waitFor { runBlocking { darkTheme.first() }.takeIf { it } }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        val rows = settingsRows() // the home shell, recreated in the night theme
        val version = all(rows.row<AppVersion>()).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(version.toString(), version.any { it.startsWith(BuildConfig.VERSION_NAME) })

        // Alice's row, cached at sign-in, goes with the cache; the home shell then starts afresh.
        val users = (component.authDatabaseProvider.get() as AuthDatabase).userDao()
        val alice = runBlocking { store.getUserId()!! }
        runBlocking(Dispatchers.IO) { assertNotNull(users.findUserById(alice)) }
        rows.tapRow<ClearCache>()
        while (shadowOf(app).nextStartedActivity != null) Unit // what the home shell started before
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(HomeActivity::class.java.name, waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == HomeActivity::class.java.name } }.component?.className)
        runBlocking(Dispatchers.IO) { assertNull(users.findUserById(alice)) }
    }

    /** Robolectric has no Firebase Installations server; this device's FCM token, as Play services would give it. */
    @Implements(FirebaseMessaging::class)
    class FcmToken {
        @Implementation
        fun getToken(): Task<String> = Tasks.forResult("fcm-token-of-this-device")
    }
}
