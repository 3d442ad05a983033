package com.melvedor.drarolio.ui.home.chat.message

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponentImpl
import app.model.message.ChatMemberEntity
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.models.ChatMemberPrivilege
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import java.nio.file.Files
import java.security.Security
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 25: alice opens her group conversation's settings from the chat's menu, renames the group, mutes it, removes a member and leaves it.
 * Riverside's Chats list shows her ER Team (its last message a STAT one) under the STAT header, and Night Shift's row by its new name after the rename.
 */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class ChatSettingsFromChatTest {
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

    private fun rowOf(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map(list::getChildAt).firstOrNull { text in texts(it) }

    @Test
    fun aliceRenamesMutesAndLeavesHerGroupConversationFromItsSettings() {
        runBlocking(Dispatchers.IO) {
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        app.appLock.refreshTimeout() // as the PIN screen's unlock does
        val home = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup().get()

        // Her group conversation Night Shift (with Carol and Dave, she its admin) is in Riverside General Hospital.
        val title = home.requireViewById<TextView>(R.id.toolbar_title)
        waitFor { title.text.toString().takeIf { it == "Lakeside Clinic" } }.let { title.performClick() }
        val sheet = waitFor { home.supportFragmentManager.findFragmentByTag("OrganizationListSwitcherBottomSheetDF")?.view as? ViewGroup }
        val organisations = waitFor { (sheet.getChildAt(0) as? RecyclerView)?.takeIf { it.childCount == 2 } }
        rowOf(organisations, "Riverside General Hospital")!!.performClick()
        waitFor { title.text.toString().takeIf { it == "Riverside General Hospital" } }
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        val chats = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? ChatListFragment }
        // Her ER Team, whose last message is a STAT one, is listed under the STAT header (the header comes once the
        // section knows nothing precedes its first row, a moment after that row).
        waitFor { rowOf(chats.binding.chatList, "ER Team") }
        waitFor { texts(chats.binding.chatList).takeIf { "STAT message" in it } }
        waitFor { rowOf(chats.binding.chatList, "Night Shift") }.performClick()
        val open: Intent = waitFor { generateSequence { shadowOf(home).nextStartedActivity }
            .firstOrNull { it.component?.className == MessageActivity::class.java.name } }
        assertEquals("4", open.getStringExtra(MessageActivity.EXTRA_CHAT_ID))
        val conversation = Robolectric.buildActivity(MessageActivity::class.java, open).setup().get()
        waitFor { conversation.supportFragmentManager.findFragmentByTag("MessageFragment")?.view }

        // The chat's menu "conversation settings" opens its settings, headed by the group's name.
        val menu = conversation.requireViewById<Toolbar>(R.id.materialToolbar).menu
        assertTrue(menu.performIdentifierAction(R.id.menu_item_conversation_settings, 0))
        val settings = waitFor { conversation.supportFragmentManager.findFragmentByTag("FenreDorFragment")?.view }
        val name = waitFor { views(settings).firstOrNull { it is TextView && it.text.toString() == "Night Shift" && it.hasOnClickListeners() } }

        // Tapping the name asks for a new one, filled in with the current one; an empty name cannot be saved.
        name.performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }
        assertEquals("Night Shift", dialog.getInputField().text.toString())
        dialog.getInputField().setText("")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.getActionButton(WhichButton.POSITIVE).isEnabled)
        val renamed = "Night Shift Team"
        dialog.getInputField().setText(renamed)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.getActionButton(WhichButton.POSITIVE).performClick()

        // The settings show the new name, and the backend stand-in holds it as the chat's title.
        waitFor { texts(settings).takeIf { renamed in it && "Night Shift" !in it } }
        assertEquals(renamed, waitFor { chatTitleOnBackend("4").takeIf { it == renamed } })

        // The home's Chats list, under the conversation, shows Night Shift's row by its new name.
        waitFor { rowOf(chats.binding.chatList, renamed) }

        // Turning the notifications off asks to mute the conversation; once confirmed, the backend has it muted for her.
        val notifications = waitFor { views(settings).filterIsInstance<CompoundButton>().firstOrNull() }
        assertTrue(notifications.isChecked)
        notifications.performClick()
        val mute = waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it !== dialog && it.isShowing } }
        assertTrue("Mute this conversation?" in texts(mute.window!!.decorView))
        mute.getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { chatOnBackend("alice", "Alice#2024", "{ chat(chatId: \\\"4\\\") { muted } }").takeIf { "\"muted\":[\"" in it } }

        // Tapping Dave's row offers her, the group's admin, to remove him or make him an admin; once removed, neither
        // the member list nor the backend holds him.
        // Dave is also in her ER Team (chat 2) on this phone; removing him from Night Shift leaves him there.
        val members = ((app.generatedComponent() as AppComponentImpl).authDatabaseProvider.get() as AuthDatabase).chatMemberDao()
        runBlocking { members.insert(ChatMemberEntity("2", "4", ChatMemberPrivilege.REGULAR)) }
        val list = views(settings).filterIsInstance<RecyclerView>().first()
        waitFor { rowOf(list, "Dave Okafor") }.performClick()
        val options = waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it !== mute && it.isShowing } }
        assertTrue(texts(options.window!!.decorView).containsAll(listOf("View profile", "Remove member", "Make admin")))
        views(options.window!!.decorView).first { it.hasOnClickListeners() && "Remove member" in texts(it) }.performClick()
        waitFor { list.takeIf { rowOf(it, "Carol Singh") != null && rowOf(it, "Dave Okafor") == null } }
        assertEquals(listOf(1, 3), waitFor { membersOnBackend().takeIf { 4 !in it } })
        assertEquals(listOf("2"), runBlocking { members.getAll() }.filter { it.userId == "4" }.map { it.chatId })

        // Leaving, once confirmed, takes her home (the conversation closes), and the backend no longer lists her in the chat.
        waitFor { rowOf(list, "Leave chat") }.performClick()
        val leave = waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it !== options && it.isShowing } }
        assertTrue("Leave group chat?" in texts(leave.window!!.decorView))
        leave.getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { conversation.isFinishing.takeIf { it } }
        assertEquals(listOf(3), waitFor { membersOnBackend().takeIf { 1 !in it } })
    }

    /** The ids of chat 4's members as Carol, who stays in it, reads them from the backend. */
    private fun membersOnBackend(): List<Int> =
        Regex("\"id\":(\\d+)").findAll(chatOnBackend("carol", "Carol#2024", "{ chat(chatId: \\\"4\\\") { members { id } } }"))
            .map { it.groupValues[1].toInt() }.toList()

    /** [query]'s answer as [user] gets it from the backend's GraphQL API (her own sign-in), scoped to chat 4. */
    private fun chatOnBackend(user: String, password: String, query: String): String {
        val http = OkHttpClient()
        fun post(path: String, body: okhttp3.RequestBody, token: String? = null) = http.newCall(
            Request.Builder().url(NetworkHosts.backendUrl() + path).post(body)
                .apply { if (token != null) header("Authorization", "Bearer $token").header("drarolio-scope", "4") }.build(),
        ).execute().use { it.body!!.string() }
        val token = Regex("\"accessToken\"\\s*:\\s*\"([^\"]+)\"").find(
            post("/oauth/token", FormBody.Builder().add("grant_type", "password").add("username", user).add("password", password).build()),
        )!!.groupValues[1]
        return post("/graphql/v1", """{"query":"$query"}""".toRequestBody("application/json".toMediaType()), token)
    }

    /** Chat [chatId]'s title as alice reads it through the backend's GraphQL API (her own sign-in). */
    private fun chatTitleOnBackend(chatId: String): String? =
        Regex("\"title\":\"([^\"]*)\"").find(chatOnBackend("alice", "Alice#2024", "{ chat(chatId: \\\"$chatId\\\") { title } }"))?.groupValues?.get(1)
}
