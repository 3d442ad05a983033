/*
 * Drives the app end to end under Robolectric against a backend started once per class. The
 * sending account posts a template message through the GraphQL API. The signed-in user then goes
 * from the launcher, through the PIN result, the home chat list and the conversation, to the
 * template details screen. There she steps through its instructions, fill-form and review
 * fragments and submits. waitFor polls the main looper so each screen's asynchronous work lands
 * before the next step, and a final GraphQL query reads what the backend stored on the message.
 */
package com.melvedor.drarolio.ui.templatemessage

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.ChatMessageBinding
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import com.google.android.material.textfield.TextInputLayout
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import java.nio.file.Files
import java.security.Security
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Headers.Companion.headersOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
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

/** Job 29: Carol asks alice to cover a shift with a template; alice opens it from their conversation and answers its response form. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class RespondToTemplateFromChatTest {
    companion object {
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun backendAndNoFlags() {
            // An empty JSON object, so the file gives no flag any value.
            Files.writeString(flagsFile, "{}")
            // Publishes the file's path under the client's flags-file property; it stays set for
            // every test in the class until stopBackend clears it.
            System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
            // One backend for the whole class; the sign-in and the carol helper's calls in each
            // test reach it.
            SignInAgainstBackendTest.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // The property is cleared before the backend stops, and the file goes last;
            // deleteIfExists does not fail if the file is already gone.
            System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
            SignInAgainstBackendTest.stopBackend()
            Files.deleteIfExists(flagsFile)
        }
    }

    /**
     * A getter, so each use reads the current application instance rather than one captured when
     * the test object was built.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()

    /**
     * Security.addProvider does nothing when a provider of the same name is already installed.
     * closeClients removes this one by its AndroidKeyStore name after each test, so the next test
     * installs a fresh one.
     */
    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    /**
     * Closes the LaunchDarkly client the app built, so it does not carry over into the next test's
     * application.
     */
    @After
    fun closeClients() {
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    /**
     * Polls for up to 60 s. Each round advances the paused main looper by 20 ms of scheduled time,
     * so posted and delayed main-thread work runs, then returns the first non-null value. The real
     * 20 ms sleep lets background threads post their results. Example: work delayed by 300 ms on
     * the main looper is seen after about fifteen rounds.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        // An AssertionError makes a screen or value that never shows fail the test instead of
        // hanging it.
        throw AssertionError("nothing came within 60 s")
    }

    /**
     * Flattens a view tree depth-first, parent before children; a view that is not a ViewGroup
     * yields only itself. Example: a row holding a layout with two TextViews gives [row, layout,
     * text1, text2].
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Reads the text of every TextView at any depth, which includes buttons and EditTexts because
     * they extend TextView.
     */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Looks only at direct children, which for a RecyclerView are the rows currently laid out. The
     * match is a whole TextView's exact text, not a substring. It returns null until such a row
     * exists, so waitFor keeps polling.
     */
    private fun ViewGroup.rowWith(text: String): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { text in texts(it) }

    @Test
    fun aliceAnswersCarolsShiftCoverRequest() {
        // Carol asks alice, in their chat, to cover Friday night's shift (Lakeside's "Shift cover" template, which asks for a
        // response form); it is the chat's last message.
        val sent = carol("""{"query":"mutation(${'$'}d: MessageTemplatePayload) { chat(chatId: \"3\") { sendTemplateMessage(uniqueId: \"carol-cover-1\", templateData: ${'$'}d, priorityType: regular) { id } } }",
            |"variables":{"d":{"templateId":"710","requestTitle":"Cover my shift","fields":[{"id":"711","text":"Friday night"}]}}}""".trimMargin())
        // Takes the first "id" value in the mutation's reply, quoted or not; the final query reads
        // the stored response from the message with this id.
        val messageId = Regex("\"id\":\"?(\\d+)").find(sent)!!.groupValues[1]

        // From the launcher (alice signed in, PIN set) to the Chats tab, where she opens her conversation with Carol.
        runBlocking(Dispatchers.IO) {
            // Signs in through the repository on an IO thread, so the launcher finds a session;
            // isRight is the success side of the returned Either.
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        // With a passcode set, the launcher starts a screen for a result, and the next lines
        // answer it with RESULT_OK.
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        app.appLock.refreshTimeout() // as the PIN screen's unlock does
        // Builds the home from the intent the launcher itself started, so whatever extras the
        // launcher passed are kept.
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup()
        val tabs = homeScreen.get().supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        // The safe cast yields null until the home's nav graph has the chat list as its primary
        // fragment.
        val chats = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? ChatListFragment }
        waitFor { chats.binding.chatList.rowWith("Carol Singh") }.performClick()
        // Drains every activity the home has started, keeps the MessageActivity one and skips the
        // rest; generateSequence stops at the first null.
        val open = waitFor { generateSequence { shadowOf(homeScreen.get()).nextStartedActivity }.firstOrNull { it.component?.className == MessageActivity::class.java.name } }
        // The home is paused before the conversation is built and stopped after it, the order
        // Android uses when one activity covers another.
        homeScreen.pause()
        val chatScreen = Robolectric.buildActivity(MessageActivity::class.java, open).setup()
        homeScreen.stop()
        val conversation = chatScreen.get()
        // Found by tag, and counted only once its view exists, since the binding below is read
        // from that view.
        val screen = waitFor { conversation.supportFragmentManager.findFragmentByTag("MessageFragment")?.view }
        val messages: RecyclerView = DataBindingUtil.getBinding<ChatMessageBinding>(screen)!!.recyclerView

        // Carol's request shows in the conversation with the shift she named, waiting for alice's response; she taps it.
        val bubble = waitFor { messages.rowWith("Friday night")?.takeIf { app.getString(R.string.pending) in texts(it) } }
        // Clicks the first view in the bubble that has a click listener, which may be the row
        // itself or a child inside it.
        views(bubble).first { it.hasOnClickListeners() }.performClick()
        // Each poll takes one started intent and keeps it only if it opens the template details
        // screen.
        val details = waitFor { shadowOf(conversation).nextStartedActivity?.takeIf { it.component?.className == UnReadMessageTemplateDetailsActivity::class.java.name } }
        chatScreen.pause()
        val answering = Robolectric.buildActivity(UnReadMessageTemplateDetailsActivity::class.java, details).setup()
        chatScreen.stop()
        val answer = answering.get()
        val host = answer.supportFragmentManager.findFragmentById(R.id.nav_host_template_details) as NavHostFragment

        // The request opens first; she goes on to the response form.
        waitFor { host.childFragmentManager.primaryNavigationFragment as? MessageTemplateInstructionsFragment }
        // The primary button belongs to the activity's binding, not to a fragment, so this one
        // button advances the instructions, the form and the review.
        answer.binding.primaryButton.performClick()

        // The response form asks who covers (required) and for a note; going on with it empty is refused on the field.
        val form = waitFor { host.childFragmentManager.primaryNavigationFragment as? MessageTemplateFillFormFragment }
        // Accepted only at exactly two inputs, so a form still inflating is never indexed.
        val inputs = waitFor { views(form.requireView()).filterIsInstance<EditText>().takeIf { it.size == 2 } }
        // Built from the app's required and optional label formats, so the check follows their
        // wording.
        val labels = listOf(app.getString(R.string.field_label_required, "Covering doctor"), app.getString(R.string.field_label_optional, "Note"))
        // The message argument is the list of texts found, shown if a label is missing.
        assertTrue(texts(form.requireView()).toString(), texts(form.requireView()).containsAll(labels))
        // With both inputs empty, the click must put an error on some TextInputLayout, and the nav
        // host must still show the form.
        answer.binding.primaryButton.performClick()
        waitFor { views(form.requireView()).filterIsInstance<TextInputLayout>().firstOrNull { it.error != null } }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is MessageTemplateFillFormFragment)

        // She names the covering doctor and adds a note; the review shows both, and she sends her response.
        inputs[0].setText("Dr Alice Moreau")
        inputs[1].setText("Swap back next week")
        // Runs the main-thread work the two setText calls posted before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        answer.binding.primaryButton.performClick()
        val review = waitFor { host.childFragmentManager.primaryNavigationFragment as? MessageTemplateReviewResponseFragment }
        // The review view may not exist yet, so a null view keeps the poll going; both entered
        // texts must appear.
        waitFor { review.view?.let { texts(it) }?.takeIf { it.containsAll(listOf("Dr Alice Moreau", "Swap back next week")) } }
        answer.binding.primaryButton.performClick()
        // Submitting finishes the activity, and its result code is then RESULT_OK.
        waitFor { answer.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(answer).resultCode)

        // The backend holds her response on Carol's message.
        val stored = carol("""{"query":"{ chat(chatId: \"3\") { message(id: $messageId) { template { status response { type children { ... on MessageTemplateTextField { title text } ... on MessageTemplateMultilineTextField { title text } } } } } } }"}""")
        // These checks match the reply's exact JSON: no spaces, with title before text.
        assertTrue(stored, stored.contains("\"status\":\"responded\""))
        assertTrue(stored, stored.contains("{\"title\":\"Covering doctor\",\"text\":\"Dr Alice Moreau\"}"))
        assertTrue(stored, stored.contains("{\"title\":\"Note\",\"text\":\"Swap back next week\"}"))

        // Back in the conversation, Carol's request shows as responded.
        answering.pause()
        chatScreen.restart().resume()
        answering.stop()
        // The responded row is found by this status text, then must also show the field text and
        // the responded label.
        val status = app.getString(R.string.response_to_a_previous_conversation_in)
        waitFor { messages.rowWith(status)?.let { texts(it) }?.takeIf { "Friday night" in it && app.getString(R.string.responded) in it } }
    }

    /** Carol's call to the backend's GraphQL API (her own sign-in), scoped to chat 3. */
    private fun carol(body: String): String {
        // Each call builds its own OkHttpClient and reads the whole body as a string; the headers
        // come in name, value pairs for headersOf.
        fun post(path: String, body: RequestBody, vararg headers: String) = OkHttpClient().newCall(
            Request.Builder().url(NetworkHosts.backendUrl() + path).headers(headersOf(*headers)).post(body).build(),
        ).execute().use { it.body!!.string() }
        // Password grant for the sending account; the access token is pulled from the JSON with a
        // regex, and a reply without one throws on !!.
        val token = Regex("\"accessToken\"\\s*:\\s*\"([^\"]+)\"").find(
            post("/oauth/token", FormBody.Builder().add("grant_type", "password").add("username", "carol").add("password", "Carol#2024").build()),
        )!!.groupValues[1]
        // Every GraphQL call sends the bearer token and a scope header of 3, matching the chat id
        // both queries name.
        return post("/graphql/v1", body.toRequestBody("application/json".toMediaType()), "Authorization", "Bearer $token", "drarolio-scope", "3")
    }
}
