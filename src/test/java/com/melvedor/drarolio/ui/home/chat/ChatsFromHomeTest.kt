/*
 * Drives the app end to end under Robolectric against a local backend. It signs in through the
 * auth repository, gets past the launcher's passcode step, and then works through Home's Chats
 * list and the conversation screen, checking both what the views show and what the backend stores.
 * The companion prepares the class once: an empty flags file, the backend, and a chat-socket URL
 * derived from the backend's. It undoes all three afterwards, while the per-test hooks add and
 * remove the key-store provider and close the flag client. Every step that depends on asynchronous
 * work goes through waitFor, which advances the main looper and polls until a value appears. Views
 * are found by their visible text through texts, rowWith and allViews, and backend state is read
 * or changed through asCarol, which signs in again over HTTP on every call.
 */
package com.melvedor.drarolio.ui.home.chat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.config.NetworkHosts
import app.network.SignInAgainstBackendTest
import app.databinding.ButtonRecyclerBinding
import app.databinding.ChatMessageBinding
import app.util.PrioritySelectorFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.home.chat.message.MessageFragment
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import java.nio.file.Files
import java.time.Duration
import java.security.Security
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
import org.robolectric.shadows.ShadowDialog

/** Jobs 19, 22 and 28: alice opens the app on the Chats tab, sees her conversation with Carol, opens it and sends Carol a message. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class ChatsFromHomeTest {
    companion object {
        /**
         * Created when the companion first loads, so one file serves every test in the class;
         * stopBackend deletes it.
         */
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun backendAndNoFlags() {
            // An empty JSON object, so the file defines no flags; it is written before its path is
            // published on the next line.
            Files.writeString(flagsFile, "{}")
            System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
            // Started before the socket URL is derived below, since that step reads
            // NetworkHosts.backendUrl() and the !! throws on null. The regex replaces the URL's
            // trailing digits with that number plus one, so a URL ending in :8080 becomes :8081; a
            // URL without trailing digits would pass unchanged.
            SignInAgainstBackendTest.startBackend()
            // The app's chat socket reaches the stand-in's socket.io port (its HTTP port + 1).
            System.setProperty(NetworkHosts.SOCKET_URL_PROPERTY, NetworkHosts.backendUrl()!!.replace(Regex("\\d+$")) { "${it.value.toInt() + 1}" })
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Clears both properties so later test classes in the same JVM don't read them, then
            // stops the backend and removes the flags file last.
            System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
            System.clearProperty(NetworkHosts.SOCKET_URL_PROPERTY)
            SignInAgainstBackendTest.stopBackend()
            Files.deleteIfExists(flagsFile)
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()

    /**
     * Security.addProvider skips a provider whose name is already installed, so the After hook
     * removes "AndroidKeyStore" for the next test's install to take effect.
     */
    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    /**
     * Also closes the feature-flag client the app built during the test, reached by casting
     * app.ffs.get() to FeatureFlagClient.
     */
    @After
    fun closeClients() {
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    /**
     * Polls value for up to 60 s of wall-clock time and returns its first non-null result,
     * otherwise throwing AssertionError. Callers map false to null with takeIf { it }, so a
     * Boolean condition waits until it is true.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            // Runs main-looper work due within the next 20 ms of scheduled time, such as UI
            // updates posted by finished loads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            // A real sleep gives network and database threads time to progress, which idling the
            // looper alone does not.
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 60 s")
    }

    /**
     * Lists, depth first in child order, the text of every TextView under view; Buttons and
     * EditTexts count as TextViews, and other leaf views add nothing. That order is what lets
     * checks compare on-screen order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aliceSeesHerConversationsAndAnswersCarol() {
        runBlocking(Dispatchers.IO) {
            // Signs in on an IO thread and blocks the test until the result is back; the result
            // must be its right side.
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        // With a passcode set, the launcher starts a screen for result; returning RESULT_OK to
        // that request acts as the passcode being entered, without driving the screen.
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        // Started activities are only recorded, so Home is built by hand from the intent the
        // launcher started, extras included.
        val home = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup().get()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        // The safe cast yields null until the Chats fragment is the nav host's primary navigation
        // fragment, so this waits for it.
        val chats = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? ChatListFragment }

        // In her current organisation (Lakeside Clinic) alice has one conversation, with Carol, whose last message is an
        // unread urgent one: it is listed, named after Carol, under the urgent section's header.
        val list: RecyclerView = chats.binding.chatList
        val preview = "Can you cover Friday clinic?"
        waitFor { texts(list).takeIf { preview in it } }
        // Keeping only the three expected strings, in on-screen order, proves the header sits
        // above the name and the name above the preview; a second copy of any of them would also
        // break the equality.
        assertEquals(listOf("Urgent message", "Carol Singh", preview), texts(list).filter { it in listOf("Urgent message", "Carol Singh", preview) })

        // Job 22: she taps the conversation, which opens it; she writes Carol an answer (regular priority) and sends it.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { preview in texts(it) }
        row.performClick()
        // Drains Home's recorded intents until none remain and keeps the first one for
        // MessageActivity; any other intents taken here are dropped.
        val open: Intent = waitFor { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == MessageActivity::class.java.name } }
        assertEquals(MessageActivity::class.java.name, open.component?.className)
        // Chat 3 is the chat that carolsMessages reads and the later mutation writes to.
        assertEquals("3", open.getStringExtra(MessageActivity.EXTRA_CHAT_ID))
        val conversation = Robolectric.buildActivity(MessageActivity::class.java, open).setup().get()
        val screen = waitFor { conversation.supportFragmentManager.findFragmentByTag("MessageFragment")?.view }
        // The !! fails here unless the view was inflated through data binding.
        val views = DataBindingUtil.getBinding<ChatMessageBinding>(screen)!!
        waitFor { texts(views.recyclerView).takeIf { preview in it } }
        // The stored row shows first; she answers once the load has reached the first message, since that load replaces the chat's stored messages.
        val messages = (conversation.supportFragmentManager.findFragmentByTag("MessageFragment") as MessageFragment).messageListAdapter
        var loaded = false
        // Runs on the conversation's lifecycle scope and sets loaded once the mediator's append
        // state reports end of pagination; it only gets to run while waitFor idles the looper.
        conversation.lifecycleScope.launch { messages.loadStateFlow.first { it.mediator?.append?.endOfPaginationReached == true }; loaded = true }
        waitFor { loaded.takeIf { it } }
        views.include.sendButton.performClick() // an empty message is not sent
        shadowOf(Looper.getMainLooper()).idle()
        val answer = "Yes, I can cover Friday."
        views.include.inputText.setText(answer)
        shadowOf(Looper.getMainLooper()).idle()
        views.include.sendButton.performClick()

        // It shows in the conversation, and the backend stand-in holds it: Carol reads it from alice, at regular priority.
        waitFor { texts(views.recyclerView).takeIf { answer in it } }
        val stored = waitFor { carolsMessages().takeIf { answer in it } }
        // Counts "message": keys in Carol's read of chat 3: the preview plus the answer give 2,
        // and a stored empty message would make 3. The "messages" list key doesn't match, because
        // its quote follows the s.
        assertEquals(stored, 2, Regex("\"message\":").findAll(stored).count())
        // This exact fragment depends on the field order requested in carolsMessages: message,
        // priorityType, sender.
        assertTrue(stored, stored.contains("{\"message\":\"$answer\",\"priorityType\":\"regular\",\"sender\":{\"username\":\"alice\"}}"))

        // The composer's priority button lists the priorities; she sets STAT, confirms the first STAT send's warning,
        // and Carol receives the message as STAT.
        val fragment = conversation.supportFragmentManager.findFragmentByTag("MessageFragment") as MessageFragment
        // emojiButton opens the priority selector, which appears as a child fragment of
        // MessageFragment.
        views.include.emojiButton.performClick()
        val sheet = waitFor { fragment.childFragmentManager.fragments.firstOrNull { it is PrioritySelectorFragment }?.view }
        val priorities = DataBindingUtil.getBinding<ButtonRecyclerBinding>(sheet)!!
        // Matched by the app's own string resource, so the lookup follows the localised label.
        waitFor { rowWith(priorities.list, app.getString(R.string.stat)) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        priorities.button.performClick()
        val stat = "Bed 2 needs you now."
        views.include.inputText.setText(stat)
        shadowOf(Looper.getMainLooper()).idle()
        views.include.sendButton.performClick()
        // Waits until the latest dialog Robolectric recorded is a MaterialDialog that is showing.
        val warning = waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }
        warning.getActionButton(WhichButton.POSITIVE).performClick()
        // Matches only message and priority; the sender was already checked on the regular answer.
        waitFor { carolsMessages().takeIf { "{\"message\":\"$stat\",\"priorityType\":\"stat\"" in it } }

        // With the app open, Carol's reply arrives on the chat socket: it shows in the conversation and on the Chats list.
        val reply = "On my way to bed 2."
        // Posted to chat 3 as Carol with uniqueId live-1 while the conversation is open; nothing
        // in the test refreshes either screen afterwards.
        asCarol("""{"query":"mutation { chat(chatId: \"3\") { sendMessage(uniqueId: \"live-1\", message: \"$reply\", type: text, priorityType: regular) { id } } }"}""")
        waitFor { texts(views.recyclerView).takeIf { reply in it } }
        // list is still Home's Chats RecyclerView, so the reply must also reach the list behind
        // the conversation.
        waitFor { texts(list).takeIf { reply in it } }

        // In Riverside, her conversation with Bob, who is busy ("In surgery"), opens with his status banner and its messages.
        home.requireViewById<TextView>(R.id.toolbar_title).performClick()
        // The switcher sheet is found by tag, and its RecyclerView is the first child of its root
        // view.
        val organisations = waitFor { (home.supportFragmentManager.findFragmentByTag("OrganizationListSwitcherBottomSheetDF")?.view as? ViewGroup)?.getChildAt(0) as? RecyclerView }
        waitFor { rowWith(organisations, "Riverside General Hospital") }.performClick()
        waitFor { rowWith(list, "On my way.") }.performClick()
        // Recorded intents are drained until one carries chat id 1; any earlier ones are dropped.
        val withBob = Robolectric.buildActivity(MessageActivity::class.java, waitFor { generateSequence { shadowOf(home).nextStartedActivity }
            .firstOrNull { it.getStringExtra(MessageActivity.EXTRA_CHAT_ID) == "1" } }).setup().get()
        val bobScreen = waitFor { withBob.supportFragmentManager.findFragmentByTag("MessageFragment")?.view }
        waitFor { texts(DataBindingUtil.getBinding<ChatMessageBinding>(bobScreen)!!.recyclerView).takeIf { "On my way." in it } }
        waitFor { texts(bobScreen).takeIf { t -> t.any { "In surgery" in it } } }

        // Job 28 in a group: in the Night Shift chat, the composer's Form option opens the template list.
        waitFor { rowWith(list, "Handover at 7 tonight.") }.performClick()
        val group = Robolectric.buildActivity(MessageActivity::class.java, waitFor { generateSequence { shadowOf(home).nextStartedActivity }
            .firstOrNull { it.getStringExtra(MessageActivity.EXTRA_CHAT_ID) == "4" } }).setup().get()
        val groupScreen = waitFor { group.supportFragmentManager.findFragmentByTag("MessageFragment") }
        // Waits for the toolbar menu item to be hidden before the composer is used.
        waitFor { group.binding.toolbar.menu.findItem(R.id.menu_item_text_drarolio).takeIf { !it.isVisible } } // its recipient has loaded
        DataBindingUtil.getBinding<ChatMessageBinding>(groupScreen.requireView())!!.include.attachButton.performClick()
        // The options sheet has no tag here: it is the first child fragment whose view holds a
        // RecyclerView that already has rows.
        val options = waitFor { groupScreen.childFragmentManager.fragments.firstNotNullOfOrNull { f -> (f.view as? ViewGroup)?.let { allViews(it) }?.filterIsInstance<RecyclerView>()?.firstOrNull { it.childCount > 0 } } }
        waitFor { rowWith(options, app.getString(R.string.attachment_option_message_template)) }.performClick()
        // The test ends once the template list's intent is recorded; waitFor fails it if that
        // never happens.
        waitFor { shadowOf(group).nextStartedActivity?.takeIf { it.component?.className == MessageTemplateListActivity::class.java.name } }
    }

    private fun allViews(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Searches only the RecyclerView's attached children, so a row outside the laid-out range
     * returns null and the caller's waitFor keeps polling.
     */
    private fun rowWith(list: RecyclerView, text: String): View? = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }

    /** Chat 3's messages as Carol reads them through the backend's GraphQL API. */
    private fun carolsMessages(): String =
        asCarol("""{"query":"{ chat(chatId: \"3\") { messages(limit: 20) { messages { message priorityType sender { username } } } } }"}""")

    /** A GraphQL call to the backend's v1 API as Carol (her own sign-in). */
    private fun asCarol(query: String): String {
        // Builds a new OkHttpClient per call; use closes the response once its body is read, and
        // !! fails on a missing body.
        fun post(path: String, body: RequestBody, vararg headers: String) = OkHttpClient().newCall(
            Request.Builder().url(NetworkHosts.backendUrl() + path).headers(headersOf(*headers)).post(body).build(),
        ).execute().use { it.body!!.string() }
        // Each call signs Carol in with the password grant and pulls accessToken out of the JSON
        // by regex; !! fails if none comes back.
        val token = Regex("\"accessToken\"\\s*:\\s*\"([^\"]+)\"").find(
            post("/oauth/token", FormBody.Builder().add("grant_type", "password").add("username", "carol").add("password", "Carol#2024").build()),
        )!!.groupValues[1]
        return post("/graphql/v1", query.toRequestBody("application/json".toMediaType()), "Authorization", "Bearer $token", "drarolio-scope", "3")
    }
}
