package com.melvedor.drarolio.ui.home.chat.message

import android.app.Activity
import android.content.ClipData
import android.content.ComponentName
import android.content.IntentFilter
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.ChatMessageBinding
import app.chat.message.AttachmentMessage
import app.message.adapters.MediaItemDelegate
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import chat.bubble.MessageBubbleHolder
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import java.io.File
import java.nio.file.Files
import java.security.Security
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 23: alice attaches two files to her conversation with Carol through the composer's attach option and sends them. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class SendAttachmentFromChatTest {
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

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun ViewGroup.rowWith(text: String): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { text in texts(it) }

    /** From the launcher (alice signed in, PIN set) to the Chats tab, where she opens her conversation with Carol. */
    private fun openConversationWithCarol(): MessageActivity {
        runBlocking(Dispatchers.IO) {
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        app.appLock.refreshTimeout() // as the PIN screen's unlock does
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup()
        val home = homeScreen.get()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        val chats = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? ChatListFragment }
        waitFor { chats.binding.chatList.rowWith("Carol Singh") }.performClick()
        val open = waitFor { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == MessageActivity::class.java.name } }
        homeScreen.pause()
        val conversation = Robolectric.buildActivity(MessageActivity::class.java, open).setup().get()
        homeScreen.stop()
        return conversation
    }

    /** The attach button's sheet, where alice picks Document; the document picker it starts. */
    private fun pickDocument(conversation: MessageActivity, screen: MessageFragment, composer: View): Intent {
        composer.performClick()
        val sheet = waitFor { screen.childFragmentManager.fragments.filterIsInstance<AttachmentOptionsSelector>().firstOrNull()?.view }
        waitFor { views(sheet).firstOrNull { it is TextView && it.text.toString() == app.getString(R.string.attachment_option_document) } }
            .let { label -> generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        return waitFor { shadowOf(conversation).nextStartedActivityForResult?.intent?.takeIf { it.action == Intent.ACTION_OPEN_DOCUMENT } }
    }

    @Test
    fun aliceSendsTwoFilesToCarol() {
        // As on a device, the app runs in the process named after its package (WorkManager runs its work only there).
        app.applicationInfo.processName = app.packageName
        // Two small files in the device's storage, offered by a content provider, as a documents app offers them.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain")
        val dir = File(app.cacheDir, "hc-downloads-cache").apply { mkdirs() }
        val rota = FileProvider.getUriForFile(app, "com.melvedor.drarolio.provider", File(dir, "rota.pdf").apply { writeText("%PDF-1.4 rota") })
        val notes = FileProvider.getUriForFile(app, "com.melvedor.drarolio.provider", File(dir, "handover.txt").apply { writeText("Bed 4: recheck bloods") })

        val conversation = openConversationWithCarol()
        val screen = waitFor { conversation.supportFragmentManager.findFragmentByTag("MessageFragment") as? MessageFragment }
        val binding = waitFor { screen.view?.let { DataBindingUtil.getBinding<ChatMessageBinding>(it) } }
        val messages: RecyclerView = binding.recyclerView
        waitFor { messages.rowWith("Can you cover Friday clinic?") }
        // The stored row shows first; she goes on once the load has reached the first message, since that load replaces the chat's stored messages.
        var loaded = false
        conversation.lifecycleScope.launch { screen.messageListAdapter.loadStateFlow.first { it.mediator?.append?.endOfPaginationReached == true }; loaded = true }
        waitFor { loaded.takeIf { it } }

        // She attaches, picks Document, then backs out of the picker: nothing joins the message.
        val first = pickDocument(conversation, screen, binding.include.attachButton)
        shadowOf(conversation).receiveResult(first, Activity.RESULT_CANCELED, null)
        waitFor { Unit.takeIf { screen.viewModel.attachments.value.isEmpty() } }

        // Again, and this time she picks the rota and her handover notes; both show under the input.
        val second = pickDocument(conversation, screen, binding.include.attachButton)
        shadowOf(conversation).receiveResult(second, Activity.RESULT_OK,
            Intent().apply { clipData = ClipData.newRawUri(null, rota).apply { addItem(ClipData.Item(notes)) } })
        val preview = waitFor { views(binding.root).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is MediaItemDelegate } }
        waitFor { texts(preview).takeIf { "rota.pdf" in it } }
        preview.scrollToPosition(1)
        waitFor { texts(preview).takeIf { "handover.txt" in it } }

        // She sends: each file is uploaded and sent as an attachment message, shown in the conversation.
        binding.include.sendButton.performClick()
        waitFor { messages.rowWith("rota.pdf")?.let { messages.rowWith("handover.txt") } }

        // The backend holds both in the chat, from alice, with the files' names and types.
        val sent = waitFor { messagesOnBackend().takeIf { "handover.txt" in it && "rota.pdf" in it } }
        val attachments = Regex("\"type\":\"attachment\",\"sender\":\\{\"id\":\"?1\"?},\"attachment\":\\{\"fileName\":\"([^\"]+)\",\"mimeType\":\"([^\"]+)\"")
            .findAll(sent).map { it.groupValues[1] to it.groupValues[2] }.toSet()
        assertEquals(sent, setOf("rota.pdf" to "application/pdf", "handover.txt" to "text/plain"), attachments)

        // Online (network validated), with a PDF viewer on the phone, she taps the sent rota: the app downloads it
        // from the backend and opens it in the viewer.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val viewer = ComponentName("com.example.pdfviewer", "com.example.pdfviewer.ViewActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("application/pdf") })
        File(dir, "rota.pdf").delete()
        // Once its row is bound to the uploaded file (the backend's URL, no longer the local document), she taps it.
        val sentRota = waitFor { messages.rowWith("rota.pdf")?.takeIf { row ->
            ((messages.getChildViewHolder(row) as MessageBubbleHolder).message as AttachmentMessage).url?.startsWith("http") == true } }
        views(sentRota).first { it.hasOnClickListeners() }.performClick()
        val opened = waitFor { shadowOf(conversation).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("application/pdf", opened.type)
        assertEquals("rota.pdf", opened.data!!.lastPathSegment)
        assertEquals("%PDF-1.4 rota", app.contentResolver.openInputStream(opened.data!!)!!.reader().use { it.readText() })
    }

    private val http = OkHttpClient()
    private val token by lazy {
        runBlocking { AppModule.createApiService(AppModule.createGson(), http)
            .fetchAccessToken(mapOf("grant_type" to "password", "username" to "alice", "password" to "Alice#2024")).body()!!.accessToken }
    }

    /** The messages of alice's chat with Carol as the backend stand-in returns them. */
    private fun messagesOnBackend(): String {
        val query = """{ chat(chatId: \"3\") { messages(limit: 50) { messages { type sender { id } attachment { fileName mimeType } } } } }"""
        val body = """{"query":"$query"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(System.getProperty(NetworkHosts.BACKEND_URL_PROPERTY) + "/graphql/v1").post(body)
            .header("Authorization", "Bearer $token").header("drarolio-scope", "3").build()
        return http.newCall(request).execute().use { it.body!!.string() }
    }
}
