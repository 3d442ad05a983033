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
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.config.NetworkHosts
import app.network.SignInAgainstBackendTest
import app.databinding.ChatMessageBinding
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.ui.home.chat.message.details.MessageDetailsFragment
import com.afollestad.materialdialogs.MaterialDialog
import org.robolectric.shadows.ShadowDialog
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import java.nio.file.Files
import java.time.Duration
import java.security.Security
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

/** Job 24: alice sends Carol a message, Carol reads it, and the message's details list Carol under "Read by". */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class MessageDetailsFromChatTest {
    companion object {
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
            System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
            SignInAgainstBackendTest.stopBackend()
            Files.deleteIfExists(flagsFile)
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()

    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    @After
    fun closeClients() {
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 60 s")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aliceSeesCarolReadHerMessage() {
        runBlocking(Dispatchers.IO) {
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val home = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup().get()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        val chats = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? ChatListFragment }

        // alice opens her conversation with Carol from the Chats tab and sends her a message.
        val list: RecyclerView = chats.binding.chatList
        waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Carol Singh" in texts(it) } }.performClick()
        val first = Robolectric.buildActivity(MessageActivity::class.java, waitFor { shadowOf(home).nextStartedActivity }).setup()
        val screen = waitFor { first.get().supportFragmentManager.findFragmentByTag("MessageFragment")?.view }
        val text = "The Friday rota is on the board."
        DataBindingUtil.getBinding<ChatMessageBinding>(screen)!!.include.inputText.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
        DataBindingUtil.getBinding<ChatMessageBinding>(screen)!!.include.sendButton.performClick()

        // Carol, signed in on the backend stand-in, reads it (as her app marks it read).
        val id = waitFor { Regex("\\{\"id\":(\\d+),\"message\":\"${Regex.escape(text)}\"").find(asCarol("/graphql/v1",
            """{"query":"{ chat(chatId: \"3\") { messages(limit: 20) { messages { id message } } } }"}"""))?.groupValues?.get(1) }
        assertTrue(asCarol("/graphql/v1", """{"query":"mutation { chat(chatId: \"3\") { messagesRead(messageIds: [$id]) } }"}""").contains("\"messagesRead\":true"))

        // alice leaves the conversation and opens it again, which loads its messages with their readers from the backend.
        first.pause().stop().destroy()
        waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Carol Singh" in texts(it) } }.performClick()
        val conversation = Robolectric.buildActivity(MessageActivity::class.java, waitFor { shadowOf(home).nextStartedActivity }).setup().get()
        val messages = DataBindingUtil.getBinding<ChatMessageBinding>(waitFor { conversation.supportFragmentManager.findFragmentByTag("MessageFragment")?.view })!!.recyclerView

        // alice's message shows that Carol read it; she long-presses it, picks Details in its options, and sees Carol under "Read by".
        fun row() = (0 until messages.childCount).map { messages.getChildAt(it) }.firstOrNull { text in texts(it) }
        val row = try { waitFor { row()?.takeIf { r -> texts(r).any { "Carol" in it } } } } catch (e: AssertionError) { println("DBG rowfail: " + row()?.let { texts(it) }); throw e }
        assertTrue(views(row).first { it.isLongClickable }.performLongClick())
        val options = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }
        waitFor { views(options.window!!.decorView).firstOrNull { it is TextView && it.text.toString() == "Details" } }
            .let { item -> generateSequence(item) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        val details = waitFor { conversation.supportFragmentManager.findFragmentByTag(MessageDetailsFragment::class.java.simpleName)?.view }
        val shown = waitFor { texts(details).takeIf { t -> "Read by" in t && "Carol Singh" in t.dropWhile { it != "Read by" } } }
        assertTrue(shown.toString(), text in shown)
        val readBy = shown.dropWhile { it != "Read by" }.drop(1)
        assertTrue(shown.toString(), "Carol Singh" in readBy.takeWhile { it != app.getString(R.string.news_section_title) })
    }

    /** A call to the backend's GraphQL API as Carol (her own sign-in), in chat 3's scope. */
    private fun asCarol(path: String, query: String): String {
        fun post(path: String, body: RequestBody, vararg headers: String) = OkHttpClient().newCall(
            Request.Builder().url(NetworkHosts.backendUrl() + path).headers(headersOf(*headers)).post(body).build(),
        ).execute().use { it.body!!.string() }
        val token = Regex("\"accessToken\"\\s*:\\s*\"([^\"]+)\"").find(
            post("/oauth/token", FormBody.Builder().add("grant_type", "password").add("username", "carol").add("password", "Carol#2024").build()),
        )!!.groupValues[1]
        return post(path, query.toRequestBody("application/json".toMediaType()), "Authorization", "Bearer $token", "drarolio-scope", "3")
    }
}
