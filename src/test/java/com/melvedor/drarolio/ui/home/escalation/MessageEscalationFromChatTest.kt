/*
 * Drives the message escalation flow end to end under Robolectric against a local backend. After
 * signing in and setting a PIN, it walks the launcher and home to the Chats tab and opens a
 * conversation. There it long-presses a message, chooses Escalate in the options dialog, then
 * fills the escalation form and its review until the escalation's chat opens. Screens are built by
 * hand from the intents their predecessors start, and waitFor advances the main looper until each
 * awaited view or intent shows up. A GraphQL query sent directly with its own token then checks
 * the escalation the backend stored.
 */
package com.melvedor.drarolio.ui.home.escalation

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.ChatMessageBinding
import app.databinding.EscalateMessageBinding
import app.databinding.EscalateMessageBinding3
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import com.afollestad.materialdialogs.MaterialDialog
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.home.escalation.message.EscalateMessageActivity
import com.melvedor.drarolio.ui.home.escalation.message.EscalateMessageFragment
import com.melvedor.drarolio.ui.home.escalation.message.ReviewIndividualEscalationFragment
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import java.nio.file.Files
import java.security.Security
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import modules.AppModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.shadows.ShadowDialog

/** Job 45: alice long-presses Carol's message in their conversation and escalates it to Carol herself. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class MessageEscalationFromChatTest {
    companion object {
        /**
         * Created once when the companion initialises and shared by every test here; stopBackend
         * removes it.
         */
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun backendAndNoFlags() {
            // An empty JSON object, handed to the flag client through the property below, so no
            // flag values are supplied.
            Files.writeString(flagsFile, "{}")
            System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
            // One backend run serves the whole class, both for the app's screens and for
            // activeEscalationsOnBackend.
            SignInAgainstBackendTest.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Cleared first so no later test class picks up this flags file.
            System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
            SignInAgainstBackendTest.stopBackend()
            Files.deleteIfExists(flagsFile)
        }
    }

    /**
     * Read on each access, so it always refers to the application of the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()

    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    @After
    fun closeClients() {
        // Reverses installKeyStore by provider name and closes the application's flag client,
        // leaving nothing running into the next test.
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    /**
     * Polls for up to a minute. Each round runs 20 ms of main-looper time, returns the first
     * non-null result, and otherwise sleeps 20 ms so background work can finish. Conditions use
     * takeIf so that "not yet" reads as null.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        // Only reached when every round returned null.
        throw AssertionError("nothing came within 60 s")
    }

    /**
     * The view followed by all its descendants, depth-first in pre-order.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Includes the text of buttons and edit fields, since both extend TextView.
     */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Searches only direct children, such as the laid-out rows of a list, returning the first
     * whose subtree shows the text, or null.
     */
    private fun ViewGroup.rowWith(text: String): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { text in texts(it) }

    /** From the launcher (alice signed in, PIN set) to the Chats tab, where she opens her conversation with Carol. */
    private fun openConversationWithCarol(): MessageActivity {
        // Signs in on the IO dispatcher before the launcher is built, failing the test at once
        // unless the result is Right.
        runBlocking(Dispatchers.IO) {
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The launcher asks for the PIN through an activity for a result, which the test answers
        // with RESULT_OK instead of running that screen.
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        app.appLock.refreshTimeout() // as the PIN screen's unlock does
        // Home is built from the launcher's next started intent, which follows the delivered
        // result.
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup()
        val home = homeScreen.get()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        // No tab is clicked: the chat list is awaited as the nav host's first primary fragment.
        val chats = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? ChatListFragment }
        waitFor { chats.binding.chatList.rowWith("Carol Singh") }.performClick()
        // Pops started intents until one targets the conversation screen, discarding any before
        // it.
        val open = waitFor { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == MessageActivity::class.java.name } }
        // Home is paused before the conversation's setup and stopped after it, the order Android
        // uses when one activity covers another.
        homeScreen.pause()
        val conversation = Robolectric.buildActivity(MessageActivity::class.java, open).setup().get()
        homeScreen.stop()
        return conversation
    }

    @Test
    fun aliceEscalatesCarolsMessageToCarol() {
        val conversation = openConversationWithCarol()
        // The message list lives in a fragment found by tag; a non-null view means its layout
        // exists.
        val screen = waitFor { conversation.supportFragmentManager.findFragmentByTag("MessageFragment")?.view }
        // The !! fails the test if the view was not inflated through data binding.
        val messages: RecyclerView = DataBindingUtil.getBinding<ChatMessageBinding>(screen)!!.recyclerView

        // Once Carol's profile is loaded the toolbar offers no Text (her pager takes texts); she long-presses Carol's
        // message and picks Escalate in its options.
        waitFor { conversation.binding.toolbar.menu.findItem(R.id.menu_item_text_drarolio).takeIf { !it.isVisible } }
        val text = "Can you cover Friday clinic?"
        // The message must be bound in a visible row, since only the list's direct children are
        // searched.
        val row = waitFor { messages.rowWith(text) }
        // The first long-clickable view in the row, in pre-order, gets the press; false here would
        // mean no listener took it.
        assertTrue(views(row).first { it.isLongClickable }.performLongClick())
        // The cast yields null until the latest dialog shown is the options dialog.
        val options = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }
        // Finds the option by its string resource, then climbs from that label to the nearest
        // view, the label included, that has a click listener; if none has one, first throws.
        waitFor { views(options.window!!.decorView).firstOrNull { it is TextView && it.text.toString() == app.getString(R.string.message_click_escalate) } }
            .let { item -> generateSequence(item) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        // Each poll pops one started intent and keeps it only if it targets the message escalation
        // screen.
        val open = waitFor { shadowOf(conversation).nextStartedActivity?.takeIf { it.component?.className == EscalateMessageActivity::class.java.name } }

        // The escalation screen offers Carol as the person; alice picks the personal escalation and goes on.
        val escalation = Robolectric.buildActivity(EscalateMessageActivity::class.java, open).setup().get()
        // The message escalation activity hosts its nav host under the same container id as the
        // department one.
        val host = escalation.supportFragmentManager.findFragmentById(R.id.departmentEscalationContainer) as NavHostFragment
        val form = waitFor { host.childFragmentManager.primaryNavigationFragment as? EscalateMessageFragment }
        val formViews = waitFor { form.view?.let { DataBindingUtil.getBinding<EscalateMessageBinding>(it) } }
        // The form names the person once the contact has loaded; in on a CharSequence checks for a
        // substring.
        waitFor { formViews.messageText.takeIf { "Carol Singh" in it.text } }
        // The message being escalated is shown on the form.
        assertTrue(text in texts(form.requireView()))
        // The second option is picked before send, which takes the form to the review destination.
        formViews.option2Radio.performClick()
        formViews.sendButton.performClick()

        // The review shows Carol and the message; alice starts the escalation there, and its chat opens.
        val review = waitFor { host.childFragmentManager.primaryNavigationFragment as? ReviewIndividualEscalationFragment }
        val reviewViews = waitFor { review.view?.let { DataBindingUtil.getBinding<EscalateMessageBinding3>(it) } }
        // Both the person's name and the message must appear among the review's texts.
        waitFor { texts(review.requireView()).takeIf { "Carol Singh" in it && text in it } }
        waitFor { reviewViews.escalateButton.takeIf { it.isShown && it.isEnabled } }.performClick()
        val chat = waitFor { shadowOf(escalation).nextStartedActivity?.takeIf { it.component?.className == MessageActivity::class.java.name } }
        // The chat opened carries id 3, the same chat id the backend check below expects.
        assertEquals("3", chat.getStringExtra(MessageActivity.EXTRA_CHAT_ID))

        // The backend holds alice's active personal escalation of Carol's message in their chat, paging Carol.
        val active = activeEscalationsOnBackend()
        // GraphQL returns fields in the order the query selects them, so type and state arrive
        // adjacent and in this order.
        assertTrue(active, Regex("\"type\":\"personal\",\"state\":\"active\"").containsMatchIn(active))
        // The message is regex-escaped because it contains a question mark, which would otherwise
        // act as a quantifier.
        assertTrue(active, Regex("\"message\":\\{\"message\":\"${Regex.escape(text)}\"}").containsMatchIn(active))
        assertTrue(active, Regex("\"chat\":\\{\"id\":\"?3\"?}").containsMatchIn(active))
        // Only text after the escalatedUsers key is searched, so exactly one escalated user, id 3,
        // must be listed.
        assertEquals(listOf("3"), Regex("\"user\":\\{\"id\":\"?(\\d+)").findAll(active.substringAfter("\"escalatedUsers\"")).map { it.groupValues[1] }.toList())
    }

    private val http = OkHttpClient()
    /**
     * Fetched on the first query by a password grant through the app's own API service, then
     * reused.
     */
    private val token by lazy {
        runBlocking { AppModule.createApiService(AppModule.createGson(), http)
            .fetchAccessToken(mapOf("grant_type" to "password", "username" to "alice", "password" to "Alice#2024")).body()!!.accessToken }
    }

    /** Alice's active escalations in Lakeside Clinic (her first organisation by name) as the backend stand-in returns them. */
    private fun activeEscalationsOnBackend(): String {
        // Selects just the fields the assertions read; it must stay free of double quotes, since
        // it is interpolated into JSON below.
        val query = """{ me { activeEscalations { type state message { message } chat { id } escalatedUsers { user { id } } } } }"""
        val body = """{"query":"$query"}""".toRequestBody("application/json".toMediaType())
        // The base URL comes from a system property, read when the request is built.
        val request = Request.Builder().url(System.getProperty(NetworkHosts.BACKEND_URL_PROPERTY) + "/graphql/v1").post(body)
            .header("Authorization", "Bearer $token").header("drarolio-scope", "").build()
        // use closes the response after reading; a missing body fails with a NullPointerException.
        return http.newCall(request).execute().use { it.body!!.string() }
    }
}
