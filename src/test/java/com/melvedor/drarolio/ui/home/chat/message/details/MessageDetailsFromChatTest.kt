/*
 * Drives the whole app under Robolectric against a backend started once for the class. The test
 * first sends a message over GraphQL as the sender and marks it delivered as the recipient. It
 * then signs the sender in through the launcher, answers the PIN request, opens the conversation
 * from the chat list, long-presses the message and opens its details. The companion writes an
 * empty flag file before the backend starts and deletes it afterwards, while each test adds and
 * removes a key store security provider around its run. waitFor, views, texts and rowWith poll and
 * search the live view tree, and graphql returns raw JSON text that the test checks with regexes.
 */
package com.melvedor.drarolio.ui.home.chat.message.details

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

/** Job 24: alice long-presses her message to Carol, picks Details, and sees Carol among those it was delivered to. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class MessageDetailsFromChatTest {
    companion object {
        /**
         * Created once when the companion initialises, so every test in the class shares one file;
         * backendAndNoFlags writes it and stopBackend deletes it.
         */
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun backendAndNoFlags() {
            // The file holds an empty JSON object, so no flags are defined; its path goes into the
            // system property named by LDClient.FLAGS_FILE_PROPERTY before the backend starts.
            Files.writeString(flagsFile, "{}")
            System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
            SignInAgainstBackendTest.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Undoes backendAndNoFlags step by step: it clears the property, stops the backend and
            // then deletes the flag file.
            System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
            SignInAgainstBackendTest.stopBackend()
            Files.deleteIfExists(flagsFile)
        }
    }

    /**
     * A getter, not a stored value, so each access returns the application Robolectric set up for
     * the current test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()

    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    /**
     * The provider is removed by the name "AndroidKeyStore", so the one added in installKeyStore
     * must register under that name for this to undo it; the feature flag client of this test's
     * app is closed as well.
     */
    @After
    fun closeClients() {
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    /**
     * Polls for up to 60 seconds. Each round advances the main looper's clock by 20 ms and runs
     * what is due, then returns the lambda's value if it is non-null, and otherwise sleeps 20 ms
     * of real time so background threads can progress. On timeout it throws AssertionError, which
     * fails the test.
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
     * Depth-first list of a view and all its descendants, with the view itself first; a plain View
     * gives just itself. For a layout A holding B, where B holds C, the result is A, B, C.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Text of every TextView in the subtree, in the order views returns them; subclasses of
     * TextView such as buttons are included.
     */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Returns the first direct child whose subtree has a TextView whose text equals the given text
     * exactly. It returns null when none does, which keeps waitFor polling until the row appears.
     */
    private fun ViewGroup.rowWith(text: String): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { text in texts(it) }

    /** From the launcher (alice signed in, PIN set) to the Chats tab, where she opens her conversation with Carol. */
    private fun openConversationWithCarol(): MessageActivity {
        // Signing in runs off the main thread inside runBlocking, and isRight() on the result
        // marks success. With a passcode set, the launcher starts an activity for result, which
        // the next steps wait for and answer.
        runBlocking(Dispatchers.IO) {
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The launcher's request is answered with RESULT_OK directly, without building the
        // activity it asked for.
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        app.appLock.refreshTimeout() // as the PIN screen's unlock does
        // Home is built from the intent the launcher started next, so it receives whatever that
        // intent carries.
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup()
        val home = homeScreen.get()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        // The cast yields null until the nav host's primary navigation fragment is the chat list,
        // which keeps waitFor polling.
        val chats = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? ChatListFragment }
        waitFor { chats.binding.chatList.rowWith("Carol Singh") }.performClick()
        // Drains the activities started from home until one targets MessageActivity, skipping any
        // started before it; generateSequence ends when the queue returns null, and firstOrNull
        // then gives null so waitFor tries again.
        val open = waitFor { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == MessageActivity::class.java.name } }
        // Home is paused before the conversation is built and stopped after it, the order Android
        // uses when a new activity covers the current one.
        homeScreen.pause()
        val conversation = Robolectric.buildActivity(MessageActivity::class.java, open).setup().get()
        homeScreen.stop()
        return conversation
    }

    @Test
    fun aliceSeesHerMessageDeliveredToCarol() {
        // alice has written to Carol in their conversation (seed.json chat 3, from her other device); Carol's app has
        // received the message, but she has not read it.
        val text = "The Friday rota is on the board."
        // A regex finds the numeric id in the sendMessage response, and its first capture group
        // holds it; if the id is absent, the !! throws. The same id is then marked delivered with
        // the recipient's own credentials.
        val id = Regex("\"sendMessage\":\\{\"id\":(\\d+)").find(graphql("alice", "Alice#2024",
            """mutation { chat(chatId: \"3\") { sendMessage(uniqueId: \"details-1\", message: \"$text\", type: text, priorityType: regular) { id } } }"""))!!.groupValues[1]
        assertTrue(graphql("carol", "Carol#2024", """mutation { chat(chatId: \"3\") { messagesDelivered(messageIds: [$id]) } }""").contains("\"messagesDelivered\":true"))

        val conversation = openConversationWithCarol()
        // The message screen is found by its tag once its view exists, and its data binding gives
        // the RecyclerView of messages.
        val screen = waitFor { conversation.supportFragmentManager.findFragmentByTag("MessageFragment")?.view }
        val messages: RecyclerView = DataBindingUtil.getBinding<ChatMessageBinding>(screen)!!.recyclerView

        // alice long-presses her message and picks Details in its options.
        val row = waitFor { messages.rowWith(text) }
        // The long press goes to the first long-clickable view in the row in depth-first order,
        // which may be the row itself or a child.
        assertTrue(views(row).first { it.isLongClickable }.performLongClick())
        // The options show as a MaterialDialog. The Details entry is found by its string resource,
        // and the click goes to the nearest view up its parent chain that has a click listener,
        // because the text view itself may not take clicks.
        val options = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }
        waitFor { views(options.window!!.decorView).firstOrNull { it is TextView && it.text.toString() == app.getString(R.string.message_click_details) } }
            .let { item -> generateSequence(item) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }

        // The details show the message, nobody under Read by, and Carol in the section of those it was delivered to.
        val readBy = app.getString(R.string.read_receipt_section_title)
        // The Delivered to heading is matched as a literal English string, while the Read by
        // heading comes from resources.
        val deliveredTo = "Delivered to"
        val details = waitFor { conversation.supportFragmentManager.findFragmentByTag(MessageDetailsFragment::class.java.simpleName)?.view }
        // Waits until some text mentions the recipient, which shows the receipts have loaded, and
        // keeps that snapshot for the checks.
        val shown = waitFor { texts(details).takeIf { t -> t.any { "Carol Singh" in it } } }
        assertTrue(shown.toString(), text in shown)
        // Takes the texts after the Read by heading, keeps only the Delivered to heading and texts
        // naming the recipient, and cuts those down to the bare name. For example, [message, Read
        // by, Delivered to, "name · time"] becomes [Delivered to, name]. Getting exactly that pair
        // proves the name appears after Delivered to and nowhere between the two headings.
        assertEquals(shown.toString(), listOf(deliveredTo, "Carol Singh"), shown.dropWhile { it != readBy }.drop(1).filter { "Carol Singh" in it || it == deliveredTo }.map { if ("Carol Singh" in it) "Carol Singh" else it })

        // The backend still holds the message as delivered to Carol and read by nobody but alice.
        val receipts = graphql("alice", "Alice#2024", """{ chat(chatId: \"3\") { message(id: $id) { readBy { user { id } } deliveredTo { user { id } } } } }""")
        // readBy must be an empty list, and deliveredTo must hold exactly one user whose id is 3,
        // written with or without quotes; the raw response serves as the failure message.
        assertTrue(receipts, Regex("\"readBy\":\\[],\"deliveredTo\":\\[\\{\"user\":\\{\"id\":\"?3\"?}}]").containsMatchIn(receipts))
    }

    /**
     * One OkHttp client serves both the token request and the query of every graphql call in this
     * test instance.
     */
    private val http = OkHttpClient()

    /** A GraphQL call to the backend stand-in's v1 API as [username] (their own sign-in). */
    private fun graphql(username: String, password: String, query: String): String {
        // Each call fetches a fresh access token with the password grant for the given user. It
        // then posts the query inside a JSON object as-is, so any quotes in the query must already
        // be escaped, as the callers' \" sequences are.
        val token = runBlocking { AppModule.createApiService(AppModule.createGson(), http)
            .fetchAccessToken(mapOf("grant_type" to "password", "username" to username, "password" to password)).body()!!.accessToken }
        val body = """{"query":"$query"}""".toRequestBody("application/json".toMediaType())
        // The base URL comes from a system property read at call time, so the backend must be
        // running before any call. The response body is read whole and closed by use, and !!
        // throws if there is no body.
        val request = Request.Builder().url(System.getProperty(NetworkHosts.BACKEND_URL_PROPERTY) + "/graphql/v1").post(body)
            .header("Authorization", "Bearer $token").header("drarolio-scope", "3").build()
        return http.newCall(request).execute().use { it.body!!.string() }
    }
}
