package com.melvedor.drarolio.ui.launcher

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import com.afollestad.materialdialogs.MaterialDialog
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.maintenance.ui.MaintenancePageActivity
import com.melvedor.drarolio.ui.auth.login.SignInActivity
import com.melvedor.drarolio.ui.auth.login.SignInEnterEmailFragment
import com.melvedor.drarolio.ui.auth.login.SignInEnterPasswordFragment
import com.melvedor.drarolio.ui.auth.login.announcementBannerStub
import com.melvedor.drarolio.ui.auth.login.emailInput
import com.melvedor.drarolio.ui.auth.login.label
import com.melvedor.drarolio.ui.auth.login.nextButton
import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity
import com.melvedor.drarolio.ui.onboarding.onboardingLoginBtn
import com.melvedor.drarolio.ui.onboarding.onboardingSignUpBtn
import com.melvedor.drarolio.users.models.UserRegion
import com.melvedor.drarolio.versioncontrol.view.UpdateReminderActivity
import databinding.ViewAnnouncementBannerBinding
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.Security
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs 10 and 11: the gates the launcher passes a user through, set by LaunchDarkly flags. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class LauncherGatesTest {
    companion object {
        private val flagsDir = Files.createTempDirectory("launchdarkly")
        private val flagsFile = flagsDir.resolve("flags.json")

        @JvmStatic
        @BeforeClass
        fun flagsFromFile() {
            Files.writeString(flagsFile, "{}")
            System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
            SignInAgainstBackendTest.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun noFlagsFile() {
            System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
            SignInAgainstBackendTest.stopBackend()
            flagsDir.toFile().deleteRecursively()
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()

    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    @After
    fun closeClients() {
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
        // The page's mark is per process, as is this test's application.
        MaintenancePageActivity.isActive.set(false)
    }

    /** The flags change on LaunchDarkly's side: the new file is moved in, and the app's client has read [key]. */
    private fun setFlags(key: String, json: String) {
        val next = Files.writeString(flagsDir.resolve("next.json"), json)
        Files.move(next, flagsFile, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
        waitFor { app.ffs.get().getJsonValue(key, LDValue.ofNull()).takeUnless { it.isNull } }
    }

    /** Runs the main looper until [value] is there; the launcher works its destination out partly on background dispatchers. */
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
     * A minimum version newer than the installed 14.2.9, due in 3 days: the launcher shows the update reminder before
     * onboarding, with the new version's features; "Remind me later" goes on to onboarding.
     */
    @Test
    fun aDueMinimumVersionShowsTheUpdateReminderFirst() {
        val expiry = Instant.now().plus(Duration.ofDays(3).plusHours(1)).truncatedTo(ChronoUnit.SECONDS)
        setFlags(
            "and-app-version-control",
            """{"and-use-drarolio-force-update": true, "and-app-version-control":
               {"minimum": {"version": "99.0.0", "expiryDate": "$expiry", "numberOfDaysBeforeNotification": 7}},
               "and-latest-version-features": {"features": [{"title": "Quicker sign-in", "body": "Sign in with one tap."}]}}""",
        )

        val controller = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val launcher = controller.get()
        val next: Intent = waitFor { shadowOf(launcher).nextStartedActivity }

        assertEquals(UpdateReminderActivity::class.java.name, next.component?.className)
        assertEquals(
            LaunchDestination.UpdateReminder.Reminder(LaunchDestination.FinalDestination.OnBoarding, 3),
            IntentCompat.getParcelableExtra(next, "update_reminder", LaunchDestination::class.java),
        )

        // The reminder lists its notice and the new version's feature, each row its title over its text, above its two labelled buttons.
        controller.pause()
        val reminder = Robolectric.buildActivity(UpdateReminderActivity::class.java, next).setup().get()
        controller.stop()
        val list = reminder.requireViewById<androidx.recyclerview.widget.RecyclerView>(com.melvedor.drarolio.R.id.button_list_view_3)
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) as android.view.ViewGroup }
            .flatMap { row -> (0 until row.childCount).map { (row.getChildAt(it) as android.widget.TextView).text.toString() } }
        assertEquals(
            listOf(app.getString(com.melvedor.drarolio.R.string.update_will_be_required), "Expires in 3 days", "Quicker sign-in", "Sign in with one tap."),
            waitFor { rows().takeIf { it.size == 4 } },
        )
        fun button(id: Int) = reminder.requireViewById<com.google.android.material.button.MaterialButton>(id)
        assertEquals("Update now", button(com.melvedor.drarolio.R.id.button_list_view).text.toString())
        val later = button(com.melvedor.drarolio.R.id.main_buttons_view)
        assertEquals("Remind me later", later.text.toString())

        // "Remind me later" hands the final destination back; the launcher, started again, goes on to onboarding.
        later.performClick()
        assertTrue(reminder.isFinishing)
        shadowOf(launcher).receiveResult(next, shadowOf(reminder).resultCode, shadowOf(reminder).resultIntent)
        controller.restart().resume()
        val onward: Intent = waitFor { shadowOf(launcher).nextStartedActivity }
        assertEquals(com.melvedor.drarolio.ui.onboarding.OnBoardingActivity::class.java.name, onward.component?.className)
        assertTrue(launcher.isFinishing)
    }

    /** Alice, signed in under the US region, opens the app while the maintenance flag names the US: the launcher opens the maintenance page. */
    @Test
    fun maintenanceInTheUsersRegionOpensTheMaintenancePage() {
        // She signed in earlier: the region she picked and the app's own password sign-in against the backend stand-in.
        runBlocking(Dispatchers.IO) {
            app.dataStore.setUserRegion(UserRegion.US)
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        val url = "https://status.example/maintenance"
        val styles = """{"backgroundColor": "#FFFFFF", "textColor": "#000000"}"""
        setFlags(
            "and-2024.08.15-maintenance-page-configs",
            """{"and-2024.08.15-maintenance-page-configs": {"url": "$url", "regions": ["US"],
               "login": {"stylesLight": $styles, "stylesDark": $styles, "messages": []}, "signup": {"messages": []}}}""",
        )

        // The launcher reads the stored region once Home is its destination; it is started when its view model holds it.
        val controller = Robolectric.buildActivity(LauncherActivity::class.java).create()
        val launcher = controller.get()
        waitFor { launcher.viewModel.userRegion.value.takeIf { it == UserRegion.US } }
        controller.start().postCreate(null).resume().visible()
        // The application's flag listener may open the page too (with the url as an extra); the launcher's carries it as data.
        val next: Intent = waitFor { shadowOf(launcher).nextStartedActivity?.takeIf { it.data != null } }

        assertEquals(MaintenancePageActivity::class.java.name, next.component?.className)
        assertEquals(url, next.data.toString())
        assertTrue(launcher.isFinishing)
        val page = Robolectric.buildActivity(MaintenancePageActivity::class.java, next).setup().get()
        assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
    }

    /** The sign-up message's body names a link parameter ("text|target"): the dialog shows the link's text in its place. */
    @Test
    fun maintenanceMessageShowsItsLinkText() {
        val styles = """{"backgroundColor": "#FFFFFF", "textColor": "#000000"}"""
        setFlags(
            "and-2024.08.15-maintenance-page-configs",
            """{"and-2024.08.15-maintenance-page-configs": {"url": "https://status.example/maintenance", "regions": ["CA"],
               "login": {"stylesLight": $styles, "stylesDark": $styles, "messages": []},
               "signup": {"messages": [{"title": "Sign-up is paused", "body": "See {{status}} for updates.",
                 "parameters": [{"key": "status", "value": "the status page|status", "type": "url"}]}]}}}""",
        )
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup().get()
        onboarding.binding.onboardingSignUpBtn.performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }
        val body = all(dialog.window!!.decorView).mapNotNull { (it as? TextView)?.text?.toString() }.first { it.startsWith("See ") }
        assertEquals("See the status page for updates.", body)
    }

    /**
     * A signed-out user, while the maintenance flag names Canada: onboarding's Sign up shows the sign-up message instead of opening
     * sign-up; Log in opens the sign-in, whose email step, with Canada her stored region, shows the login message's banner.
     */
    @Test
    fun maintenanceHoldsSignUp() {
        val styles = """{"backgroundColor": "#FFFFFF", "textColor": "#000000"}"""
        setFlags(
            "and-2024.08.15-maintenance-page-configs",
            """{"and-2024.08.15-maintenance-page-configs": {"url": "https://status.example/maintenance", "regions": ["CA"],
               "login": {"stylesLight": $styles, "stylesDark": $styles, "messages": [{"title": "Sign-in is limited", "body": "Back at 6 am."}]},
               "signup": {"messages": [{"title": "Sign-up is paused", "body": "Try again tomorrow."}]}}}""",
        )
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val onboardingController = Robolectric.buildActivity(OnBoardingActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup()
        val onboarding = onboardingController.get()
        onboarding.binding.onboardingSignUpBtn.performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }
        assertTrue(all(dialog.window!!.decorView).any { (it as? TextView)?.text?.toString() == "Sign-up is paused" })
        assertNull(shadowOf(onboarding).nextStartedActivity)

        // Log in: Next on the email step stores Canada and opens the password step; back on the email step the banner shows.
        dialog.dismiss()
        onboarding.binding.onboardingLoginBtn.performClick()
        val toSignIn: Intent = waitFor { shadowOf(onboarding).nextStartedActivity }
        // Onboarding is paused while the sign-in opens and stopped after, as the system does (its pager keeps advancing otherwise).
        onboardingController.pause()
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, toSignIn).setup().get()
        onboardingController.stop()
        fun <T> frames(value: () -> T?): T = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); value() }
        fun emailStep() = signIn.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<SignInEnterEmailFragment>().firstOrNull { it.view != null }
        frames { emailStep() }.binding.emailInput.setText("alice")
        frames { emailStep()!!.binding.nextButton.takeIf { it.isEnabled } }.performClick()
        frames { signIn.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SignInEnterPasswordFragment>().firstOrNull { it.view != null } }
        signIn.onBackPressedDispatcher.onBackPressed()
        val banner = frames { (emailStep()?.binding?.announcementBannerStub?.binding as? ViewAnnouncementBannerBinding)?.takeIf { it.root.visibility == View.VISIBLE } }
        assertEquals("Sign-in is limited", frames { banner.headerContent.label.text?.toString()?.takeIf { it.isNotEmpty() } })
        assertEquals("Back at 6 am.", banner.titleView.text.toString())
    }
}
