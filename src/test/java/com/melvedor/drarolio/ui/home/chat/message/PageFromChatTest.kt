/*
 * Drives the app under Robolectric against a backend started once for the class: alice signs in, a
 * passcode makes the launcher ask for unlock, and the test answers that request and opens home's
 * Chats tab. From there it opens her conversation with Carol and pages Carol from the toolbar
 * menu, then checks the backend's outbox over HTTP. Every asynchronous step goes through waitFor,
 * which keeps the main looper moving while background work completes. Per test, a keystore
 * provider is added before and removed after, and the feature-flag client is closed.
 */
package com.melvedor.drarolio.ui.home.chat.message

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
import app.databinding.SendPageBinding
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.ui.profile.SendPageDF
import java.nio.file.Files
import java.security.Security
import java.time.Duration
import kotlinx.coroutines.Dispatchers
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

/** Job 26: in her conversation with Carol, alice pages Carol from the chat's menu. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class PageFromChatTest {
    companion object {
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun backendAndNoFlags() {
            // The file holds an empty JSON object, and its path is published under
            // LDClient.FLAGS_FILE_PROPERTY before the backend starts.
            Files.writeString(flagsFile, "{}")
            System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
            SignInAgainstBackendTest.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Undoes the class setup: the property is cleared and the backend stopped before the
            // temp file is deleted.
            System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
            SignInAgainstBackendTest.stopBackend()
            Files.deleteIfExists(flagsFile)
        }
    }

    /**
     * A getter, so each use reads the application of the test now running rather than one kept
     * from an earlier test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()

    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    @After
    fun closeClients() {
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    /**
     * Each round advances the main looper by 20 ms of virtual time, then evaluates value and
     * returns its first non-null result; the 20 ms real sleep lets network threads progress. A
     * value ready on the third round returns after about 60 ms of looper time; after 60 s of wall
     * clock it throws AssertionError.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 60 s")
    }

    /**
     * Collects depth first the text of every TextView in the tree; other leaf views add nothing,
     * so a view with no text yields an empty list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** What the stand-in has sent to [to] (its outbox, over HTTP). */
    private fun outboxTo(to: String): String = OkHttpClient().newCall(
        Request.Builder().url(NetworkHosts.backendUrl() + "/_outbox?to=" + java.net.URLEncoder.encode(to, "UTF-8")).build(),
    ).execute().use { it.body!!.string() }

    @Test
    fun alicePagesCarolFromTheirConversation() {
        runBlocking(Dispatchers.IO) {
            // The session must exist before the launcher starts; isRight marks a successful login.
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        // Answering the launcher's request with RESULT_OK stands in for the PIN screen's unlock,
        // after which the launcher starts home.
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val home = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup().get()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        val chats = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? ChatListFragment }

        // She opens her conversation with Carol from the Chats tab.
        val list: RecyclerView = chats.binding.chatList
        // Only rows the RecyclerView has attached are searched, so this polls until Carol's row is
        // bound.
        val row = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Carol Singh" in texts(it) } }
        row.performClick()
        // Drains started activities one by one, skipping any that are not MessageActivity.
        val open: Intent = waitFor { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == MessageActivity::class.java.name } }
        val conversation = Robolectric.buildActivity(MessageActivity::class.java, open).setup().get()

        // Carol has a phone and a text pager (seed.json): once her profile is loaded the toolbar offers Call and Page, and
        // no longer Text. Alice taps Page and, Carol having one pager, the page dialog opens for it at once.
        val menu = conversation.binding.toolbar.menu
        // The Text item being hidden is the sign that Carol's profile has loaded and the menu is
        // final.
        waitFor { menu.takeIf { !it.findItem(R.id.menu_item_text_drarolio).isVisible } }
        assertTrue(menu.findItem(R.id.menu_item_page_drarolio).isVisible && menu.findItem(R.id.menu_item_phone_drarolio).isVisible)
        assertTrue(menu.performIdentifierAction(R.id.menu_item_page_drarolio, 0))
        // The view must exist before DataBindingUtil.getBinding can return its binding.
        val sheet = waitFor { (conversation.supportFragmentManager.findFragmentByTag("SendPageDF") as? SendPageDF)?.takeIf { it.view != null } }
        val views = DataBindingUtil.getBinding<SendPageBinding>(sheet.requireView())!!
        waitFor { texts(sheet.requireView()).takeIf { it.any { t -> "+16045550177" in t } } }

        // While the message is empty, Send stays disabled.
        waitFor { views.submitButton.takeIf { !it.isEnabled } }

        // She types her page and sends it: the dialog closes and the backend has paged Carol's pager with it.
        val page = "Please call the ward, bed 4"
        views.messageInput.setText(page)
        waitFor { views.submitButton.takeIf { it.isEnabled } }
        // An empty outbox before sending shows that whatever appears later comes from this send.
        assertEquals("[]", outboxTo("+16045550177"))
        views.submitButton.performClick()
        // Dismissing the dialog removes the fragment, so its tag no longer resolves.
        waitFor { sheet.takeIf { conversation.supportFragmentManager.findFragmentByTag("SendPageDF") == null } }
        val sent = waitFor { outboxTo("+16045550177").takeIf { "\"page\"" in it } }
        // The backend prefixes the page with the sender's display name, so the outbox text reads
        // "Page from Alice Martin: " followed by her message.
        assertTrue(sent, sent.contains("\"text\":\"Page from Alice Martin: $page\""))
    }
}
