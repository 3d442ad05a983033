/*
 * Drives the start of a new group conversation end to end against the local backend. After sign-in
 * and the passcode step reach Home, it switches organisation from the toolbar and opens the
 * contact picker from the Chats tab. It then picks two contacts and hands the picker's result back
 * to Home by hand. Home starts MessageActivity for the new chat, whose id is kept so the chat can
 * be queried later. Sending the first message raises a busy dialog, which is accepted, and the
 * chat is then read over HTTP as Bob to check its type, members and message. Activity lifecycles
 * are stepped explicitly in the order a device uses, and every asynchronous step waits through
 * waitFor.
 */
package com.melvedor.drarolio.ui.home.chat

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
import app.databinding.ChatMessageBinding
import app.databinding.hintVisible
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import app.support3.formatDateTime
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.databinding.fabStartNewChat
import com.melvedor.drarolio.databinding.rvContacts
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import java.nio.file.Files
import java.security.Security
import java.time.Duration
import java.time.LocalDateTime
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
import org.robolectric.shadows.ShadowDialog

/** Job 21: alice starts a conversation from the Chats tab with two colleagues picked in the contact picker and sends them a first message. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class StartChatFromHomeTest {
    companion object {
        /**
         * Shared by the whole class; it holds "{}" once class setup has run.
         */
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun backendAndNoFlags() {
            Files.writeString(flagsFile, "{}")
            System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
            SignInAgainstBackendTest.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Clears the flags property, stops the backend and deletes the file, so later classes
            // in the same JVM don't inherit them.
            System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
            SignInAgainstBackendTest.stopBackend()
            Files.deleteIfExists(flagsFile)
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()

    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    /**
     * Removes the provider so the next test's addProvider, which skips an installed name, takes
     * effect; also closes the app's flag client.
     */
    @After
    fun closeClients() {
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    /**
     * Idles the main looper 20 ms, tries value, sleeps 20 ms of real time, and repeats for up to
     * 60 s; returns the first non-null value or throws AssertionError.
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
     * Pre-order list of view and every descendant, root included; used to find a dialog's tappable
     * text.
     */
    private fun allViews(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Searches only attached rows, so a row not yet laid out gives null and the caller keeps
     * waiting.
     */
    private fun rowOf(list: RecyclerView, name: String): View? =
        (0 until list.childCount).map(list::getChildAt).firstOrNull { name in texts(it) }

    @Test
    fun aliceStartsAConversationWithBobAndCarol() {
        // Blocking sign-in on an IO thread; the result must be its right side.
        runBlocking(Dispatchers.IO) {
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        app.appLock.refreshTimeout() // as the PIN screen's unlock does
        val homeController = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup()
        val home = homeController.get()

        // She switches to Riverside General Hospital (toolbar title), where Bob and Carol work with her.
        val title = home.requireViewById<TextView>(R.id.toolbar_title)
        // Waiting for the first organisation's name shows the organisations have loaded before the
        // title is tapped to open the switcher.
        waitFor { title.text.toString().takeIf { it == "Lakeside Clinic" } }.let { title.performClick() }
        val sheet = waitFor { home.supportFragmentManager.findFragmentByTag("OrganizationListSwitcherBottomSheetDF")?.view as? ViewGroup }
        // Waits until both organisations' rows exist, so the lookup below sees the full list.
        val organisations = waitFor { (sheet.getChildAt(0) as? RecyclerView)?.takeIf { it.childCount == 2 } }
        rowOf(organisations, "Riverside General Hospital")!!.performClick()
        // The title change shows the switch has taken effect.
        waitFor { title.text.toString().takeIf { it == "Riverside General Hospital" } }

        // On the Chats tab the new-message button opens the contact picker; she taps Bob's and Carol's rows and confirms.
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        val chats = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? ChatListFragment }
        chats.binding.fab.performClick()
        // The fab starts the picker for result; recorded intents are drained until the
        // ContactSelectionListActivity one appears.
        val pick = waitFor { generateSequence { shadowOf(home).nextStartedActivityForResult }
            .firstOrNull { it.intent.component?.className == ContactSelectionListActivity::class.java.name } }
        homeController.pause() // the picker comes over Home
        val pickerController = Robolectric.buildActivity(ContactSelectionListActivity::class.java, pick.intent).setup()
        val picker = pickerController.get()
        val contacts = picker.binding.rvContacts
        for (name in listOf("Bob Chen", "Carol Singh")) waitFor { rowOf(contacts, name) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm button is clicked only after it becomes enabled following the selections.
        waitFor { picker.binding.fabStartNewChat.takeIf { it.isEnabled } }.performClick()
        // isFinishing turns true once the picker calls finish after setting its result.
        waitFor { picker.takeIf { it.isFinishing } }
        pickerController.pause()
        // Results are not passed between activities automatically, so the picker's recorded result
        // code and intent are delivered to Home against the original request intent.
        shadowOf(home).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        homeController.resume() // Home takes the picker's result before it resumes
        pickerController.stop()

        // The new conversation opens; she writes the first message and sends it, and it shows in the conversation.
        val open: Intent = waitFor { generateSequence { shadowOf(home).nextStartedActivity }
            .firstOrNull { it.component?.className == MessageActivity::class.java.name } }
        // The new chat's id, needed to read the chat back as Bob; !! fails if the intent lacks it.
        val chatId = open.getStringExtra(MessageActivity.EXTRA_CHAT_ID)!!
        homeController.pause().stop() // the conversation covers Home, as on a device
        val conversation = Robolectric.buildActivity(MessageActivity::class.java, open).setup().get()
        val screen = waitFor { conversation.supportFragmentManager.findFragmentByTag("MessageFragment")?.view }
        val views = DataBindingUtil.getBinding<ChatMessageBinding>(screen)!!
        waitFor { views.hintVisible?.takeIf { it } } // its first load ends empty: the new conversation's hint is on
        val first = "Handover for bed 4 at 7, both of you please."
        views.include.inputText.setText(first)
        shadowOf(Looper.getMainLooper()).idle()
        // The text is set and the looper idled so the composer has taken the text before send is
        // tapped.
        views.include.sendButton.performClick()
        // Bob, the group's first other member, is busy: the busy dialog offers to send it anyway, and she does.
        val busy = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // Its description names him and the time his status ends as the app writes it: the seed gives him none, which the app keeps as LocalDateTime.MIN.
        val until = "Bob Chen is unavailable until ${formatDateTime(LocalDateTime.MIN)}."
        // The dialog's texts serve as the failure message. The expected line runs
        // LocalDateTime.MIN through the app's own formatDateTime, so it matches however that
        // formatter renders it.
        assertTrue(texts(busy.window!!.decorView).toString(), until in texts(busy.window!!.decorView))
        // Found by its exact text through allViews, so the tappable view need not be a Button.
        waitFor { allViews(busy.window!!.decorView).firstOrNull { it is TextView && it.text.toString() == "Forward to Bob Chen" } }.performClick()
        waitFor { texts(views.recyclerView).takeIf { first in it } }

        // Bob, signed in on the backend stand-in, finds the new chat with alice, himself and Carol holding her message.
        val stored = waitFor { bobsChat(chatId).takeIf { first in it } }
        assertTrue(stored, stored.contains("\"type\":\"group\""))
        // Usernames are taken only from the text before "messages", so message senders are not
        // counted, and sorting makes member order irrelevant; members alice, bob and carol yield
        // [alice, bob, carol].
        assertEquals(stored, listOf("alice", "bob", "carol"), Regex("\"username\":\"(\\w+)\"").findAll(stored.substringBefore("\"messages\"")).map { it.groupValues[1] }.toList().sorted())
        // This fragment has no priorityType, because bobsChat's query doesn't ask for one.
        assertTrue(stored, stored.contains("{\"message\":\"$first\",\"sender\":{\"username\":\"alice\"}}"))
    }

    /** The chat [chatId] as Bob reads it through the backend's GraphQL API (his own sign-in). */
    private fun bobsChat(chatId: String): String {
        fun post(path: String, body: RequestBody, vararg headers: String) = OkHttpClient().newCall(
            Request.Builder().url(NetworkHosts.backendUrl() + path).headers(headersOf(*headers)).post(body).build(),
        ).execute().use { it.body!!.string() }
        // Signs Bob in with the password grant on every call and extracts accessToken by regex; !!
        // fails if none comes back.
        val token = Regex("\"accessToken\"\\s*:\\s*\"([^\"]+)\"").find(
            post("/oauth/token", FormBody.Builder().add("grant_type", "password").add("username", "bob").add("password", "Bob#2024").build()),
        )!!.groupValues[1]
        // Requests type, members and up to 20 messages; the string checks above depend on this
        // field order.
        val query = """{"query":"{ chat(chatId: \"$chatId\") { type members { username } messages(limit: 20) { messages { message sender { username } } } } }"}"""
        // The drarolio-scope header carries the same chat id as the query.
        return post("/graphql/v1", query.toRequestBody("application/json".toMediaType()), "Authorization", "Bearer $token", "drarolio-scope", chatId)
    }
}
