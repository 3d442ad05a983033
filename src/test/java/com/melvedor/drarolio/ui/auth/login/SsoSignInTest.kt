/*
 * Drives a fresh-install single sign-on sign-in from start to finish under Robolectric. The
 * launcher opens onboarding, onboarding opens sign-in, and an email with an SSO profile opens the
 * embedded browser, whose redirect is handed back to its WebViewClient. idleUntil polls the main
 * looper against real time so that background calls to the class's backend can finish. open builds
 * each next activity from the intent the previous one started and keeps the pause and stop order.
 * redirectOf makes the browser's HTTP hop, and requestFor wraps the result for the client. The
 * test ends by checking the PIN screen, home in a cleared task, and a stored access token.
 */
package com.melvedor.drarolio.ui.auth.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import app.auth.visibility.webView
import app.network.SignInAgainstBackendTest
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.applock.HCPinLockActivity
import com.melvedor.drarolio.ui.auth.AuthViaEmbeddedBrowserActivity
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity
import com.melvedor.drarolio.ui.onboarding.onboardingLoginBtn
import java.net.HttpURLConnection
import java.net.URL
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Job 4: a fresh install signs in from the launcher as sam.sso, whose email's SSO profile sends her to WorkOS. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class SsoSignInTest {
    companion object {
        /**
         * The backend is started once before any test in the class and stopped after the last one.
         */
        @BeforeClass @JvmStatic fun startBackend() = SignInAgainstBackendTest.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = SignInAgainstBackendTest.stopBackend()
    }

    /**
     * The provider is added before each test and removed by name after it. The removal only undoes
     * the addition if the added provider is registered as "AndroidKeyStore".
     */
    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    @After
    fun removeKeyStore() { Security.removeProvider("AndroidKeyStore") }

    /**
     * Each round sleeps 20 ms of real time so that background threads progress, then runs the
     * paused main looper, then checks value. After 60 000 ms of wall time it throws
     * IllegalStateException naming what.
     */
    private fun <T> idleUntil(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // idleFor also moves the looper clock on by 20 ms, so delayed posts that fall due in
            // that window run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Any non-null result ends the wait, even false or an empty value; only null keeps
            // polling.
            value()?.let { return it }
        }
        error("timed out waiting for $what")
    }

    /**
     * Each call takes the next recorded intent off the shadow's queue, so two calls return two
     * successive starts.
     */
    private fun nextStarted(from: Activity): Intent =
        idleUntil("${from.javaClass.simpleName} to start an activity") { shadowOf(from).nextStartedActivity }

    /** Opens the screen [from] starts next, as the system would: [from] pauses, the new screen resumes, [from] stops. */
    private inline fun <reified A : Activity> open(from: ActivityController<out Activity>): ActivityController<A> {
        val intent = nextStarted(from.get())
        // This check ensures the controller built below is for the screen the intent actually
        // named.
        assertEquals(A::class.java.name, intent.component?.className)
        // from pauses before the new screen is set up and stops after it; setup() runs create,
        // start and resume.
        from.pause()
        return Robolectric.buildActivity(A::class.java, intent).setup().also { from.stop() }
    }

    /** The browser's part: asks the stand-in's authorize page for [url] and returns where it redirects. */
    private fun redirectOf(url: String): String =
        (URL(url).openConnection() as HttpURLConnection).run {
            // Redirects are not followed, so the 302's Location header can be read instead of
            // being fetched.
            instanceFollowRedirects = false
            assertEquals(302, responseCode)
            // The header is read before disconnect, and also still returns it.
            getHeaderField("Location").also { disconnect() }
        }

    private fun requestFor(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        // These flags describe a main-frame GET redirect with no user gesture, as a WebView
        // reports when following a 302.
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun aFreshInstallSignsInThroughWorkOs() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val onboarding = open<OnBoardingActivity>(launcher)
        onboarding.get().binding.onboardingLoginBtn.performClick()

        val signIn = open<SignInActivity>(onboarding)
        // The email step is a child of one of the activity's fragments, so the search goes one
        // level down.
        val email = idleUntil("the email step") {
            signIn.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<SignInEnterEmailFragment>().firstOrNull()
        }.binding
        email.emailInput.setText("sam@ssohealth.test")
        // A disabled view ignores clicks, so the click waits until the typed email has enabled
        // Next.
        idleUntil("the next button") { email.nextButton.takeIf { it.isEnabled } }.performClick()

        // sam's email has a WorkOS profile: the embedded browser loads the region's authorize page.
        val browser = open<AuthViaEmbeddedBrowserActivity>(signIn).get()
        val webView = shadowOf(browser.binding.webView)
        // lastLoadedUrl stays null until the activity calls loadUrl on its WebView.
        val authorize = idleUntil("the authorize page") { webView.lastLoadedUrl }
        // The failure message is the URL itself, which shows where the browser was actually sent.
        assertTrue(authorize, authorize.startsWith(System.getProperty("drarolio.backend.url") + "/oauth/v1/sso/authorize?"))
        val redirect = redirectOf(authorize)
        assertTrue(redirect, redirect.startsWith("https://app.example/ssoredirect?code="))
        // This passes the code URL to the activity's own client, as the WebView would when the 302
        // is followed.
        webView.webViewClient.shouldOverrideUrlLoading(browser.binding.webView, requestFor(redirect))

        // The code is exchanged for the app's tokens; the app lock asks for a new PIN, then the user goes home.
        val setPin = nextStarted(browser)
        assertEquals(HCPinLockActivity::class.java.name, setPin.component?.className)
        // Answering the PIN screen with RESULT_OK is what lets the browser move on to start home.
        shadowOf(browser).receiveResult(setPin, Activity.RESULT_OK, null)
        val home = nextStarted(browser)
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // Together these flags start home in a new task and clear the old one, so Back cannot
        // return to the sign-in screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
        // getAccessToken suspends, hence runBlocking; a non-null token shows that the exchanged
        // tokens were saved.
        assertNotNull(runBlocking { (browser.application as MelveDor).dataStore.getAccessToken() })
    }
}
