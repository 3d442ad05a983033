/*
 * Walks the share path end to end against the local backend. Once sign-in and the passcode step
 * reach Home, Home is paused and stopped as if the user had left. A plain-text ACTION_SEND intent
 * is then resolved through the package manager, and the picker activity it names is built from it.
 * Picking Carol's conversation starts MessageActivity, which must show the shared text in its
 * composer. The test sends only after the message list's first load completes, then checks the
 * conversation view and the backend's copy, read over HTTP as Carol.
 */
package com.melvedor.drarolio.ui.home.chat

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import app.databinding.ChatMessageBinding
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.home.chat.message.MessageFragment
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import java.nio.file.Files
import java.security.Security
import java.time.Duration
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

/** Job 27: another app shares a line of text; alice picks her conversation with Carol, and it opens with the text ready to send. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class ShareIntoConversationTest {
    companion object {
        /**
         * One temporary flags file per class: it is set to "{}" before the backend starts and
         * deleted after it stops.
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
            // Clears the flags property so later classes in the same JVM don't inherit it.
            System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
            SignInAgainstBackendTest.stopBackend()
            Files.deleteIfExists(flagsFile)
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()

    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    /**
     * Removing the provider lets the next test's Security.addProvider take effect, since that call
     * skips a name already installed.
     */
    @After
    fun closeClients() {
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    /**
     * Returns the first non-null value, idling the main looper 20 ms and sleeping 20 ms between
     * tries; it throws after 60 s.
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
     * Collects the text of every TextView under view, depth first in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first attached child whose texts contain text; rows not laid out are not seen.
     */
    private fun ViewGroup.rowWith(text: String): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { text in texts(it) }

    @Test
    fun aliceSharesTextIntoHerConversationWithCarol() {
        // From the launcher (alice signed in, PIN set and entered) to Home; then she leaves for another app.
        runBlocking(Dispatchers.IO) {
            // Blocking sign-in on an IO thread; the result must be its right side.
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        // Returning RESULT_OK to the launcher's for-result request acts as the passcode being
        // entered.
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        app.appLock.refreshTimeout() // as the PIN screen's unlock does
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup()
        // Paused and then stopped, in that order, as an activity is when the user switches to
        // another app.
        homeScreen.pause()
        homeScreen.stop()

        // The other app shares a line of text; the share sheet's choice, the conversation picker, lists Carol's chat.
        val text = "Bed 4 labs are back, please review"
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // Resolved with MATCH_DEFAULT_ONLY, as a share sheet looks up default activities; the !!
        // fails if no activity accepts text/plain sends.
        val target = app.packageManager.resolveActivity(share, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo.name
        assertEquals(ShareWithConversationListActivity::class.java.name, target)
        // The controller is kept so the picker's pause and stop can be ordered around the
        // conversation's start.
        val sharingScreen = Robolectric.buildActivity(ShareWithConversationListActivity::class.java, share).setup()
        val sharing = sharingScreen.get()
        val picker = waitFor {
            sharing.supportFragmentManager.findFragmentByTag("ShareWithConversationListFragment") as? ShareWithConversationListFragment
        }
        // Waits for the fragment's view before reading its binding, then for Carol's row to be
        // laid out.
        waitFor { picker.view?.let { picker.binding.chatList.rowWith("Carol Singh") } }.performClick()
        val open = waitFor { shadowOf(sharing).nextStartedActivity }
        assertEquals(MessageActivity::class.java.name, open.component?.className)

        // The conversation opens with the shared text in the composer; she sends it.
        sharingScreen.pause()
        // The picker is paused before the conversation is set up and stopped after it, the order a
        // device uses when one activity covers another.
        val conversation = Robolectric.buildActivity(MessageActivity::class.java, open).setup().get()
        sharingScreen.stop()
        val screen = waitFor { conversation.supportFragmentManager.findFragmentByTag("MessageFragment")?.view }
        val views = DataBindingUtil.getBinding<ChatMessageBinding>(screen)!!
        // The shared text must arrive in the composer unchanged, compared as a whole string.
        waitFor { views.include.inputText.takeIf { it.text.toString() == text } }
        // She sends once the conversation has loaded back to its first message, since that load replaces the chat's stored messages.
        val list = (conversation.supportFragmentManager.findFragmentByTag("MessageFragment") as MessageFragment).messageListAdapter
        var loaded = false
        // Sets loaded once the mediator's append state reports end of pagination; the coroutine
        // runs while waitFor idles the looper.
        conversation.lifecycleScope.launch { list.loadStateFlow.first { it.mediator?.append?.endOfPaginationReached == true }; loaded = true }
        waitFor { loaded.takeIf { it } }
        // Nothing is typed, so the send goes out with the composer's pre-filled text.
        views.include.sendButton.performClick()

        // It shows in the conversation, and the backend stand-in holds it as alice's regular message to Carol.
        waitFor { texts(views.recyclerView).takeIf { text in it } }
        // Polls the backend until Carol's read of chat 3 contains the text.
        val stored = waitFor { carolsMessages().takeIf { text in it } }
        // The fragment follows the query's field order (message, priorityType, sender) and
        // requires regular priority.
        assertTrue(stored, stored.contains("{\"message\":\"$text\",\"priorityType\":\"regular\",\"sender\":{\"username\":\"alice\"}}"))
    }

    /** Chat 3's messages as Carol reads them through the backend's GraphQL API (her own sign-in). */
    private fun carolsMessages(): String {
        fun post(path: String, body: RequestBody, vararg headers: String) = OkHttpClient().newCall(
            Request.Builder().url(NetworkHosts.backendUrl() + path).headers(headersOf(*headers)).post(body).build(),
        ).execute().use { it.body!!.string() }
        // Signs Carol in with the password grant on every call and extracts accessToken by regex;
        // !! fails if none is returned.
        val token = Regex("\"accessToken\"\\s*:\\s*\"([^\"]+)\"").find(
            post("/oauth/token", FormBody.Builder().add("grant_type", "password").add("username", "carol").add("password", "Carol#2024").build()),
        )!!.groupValues[1]
        val query = """{"query":"{ chat(chatId: \"3\") { messages(limit: 20) { messages { message priorityType sender { username } } } } }"}"""
        // Sends the query with the bearer token and a drarolio-scope header of 3, and returns the
        // raw JSON response.
        return post("/graphql/v1", query.toRequestBody("application/json".toMediaType()), "Authorization", "Bearer $token", "drarolio-scope", "3")
    }
}
