/*
 * Signs in, unlocks through the launcher, opens the home chat list, archives a conversation from
 * the long-press action bar, and checks the backend's archived list. It then opens
 * ArchivedConversationListActivity from the menu and unarchives the conversation there.
 * selectAndTap does the long-press and the action tap on both screens, optionally waiting first
 * until every paging section has finished its mediator refresh. chatIdsOnBackend queries the
 * backend over GraphQL with a lazily fetched bearer token and pulls ids out of the raw reply with
 * a regular expression. The archived screen's result is handed back to home by hand, after which
 * the conversation must be back in both the list and the backend's active chats.
 */
package com.melvedor.drarolio.ui.home.chat

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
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

/** Jobs 19 (archiving) and 20: alice archives her conversation with Carol, finds it under "Archived" and unarchives it. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class ArchivedChatsFromHomeTest {
    companion object {
        /**
         * One temporary file for the whole class, deleted in stopBackend.
         */
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun backendAndNoFlags() {
            Files.writeString(flagsFile, "{}")
            System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
            // Started once per class and shared by its tests.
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
        // Removal is by the name "AndroidKeyStore", pairing with the provider added in
        // installKeyStore.
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            // idleFor moves the looper clock 20 ms on each pass, so delayed main-thread tasks come
            // due while waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 60 s")
    }

    /**
     * Pre-order: the view itself, then every descendant.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Long-presses the row showing [text], then taps [action] in the mode's bar; with [settled], only once each section's
     * mediator has refreshed from the backend (a refresh still in flight would write back the rows it fetched before).
     */
    private fun selectAndTap(screen: Activity, fragment: ChatListFragment, text: String, action: String, settled: Boolean) {
        val list = fragment.binding.chatList
        if (settled) {
            // Each adapter gets a one-slot array that its listener overwrites with the latest
            // CombinedLoadStates; the array is a mutable holder the lambda can write into.
            val states = listOf(fragment.statListAdapter, fragment.urgentListAdapter, fragment.chatListAdapter)
                .map { adapter -> arrayOfNulls<CombinedLoadStates>(1).also { last -> adapter.addLoadStateListener { last[0] = it } } }
            // All three slots must hold mediator states with refresh NotLoading and append at its
            // end; a missing state or mediator counts as not settled, and takeIf turns false into
            // null so waitFor keeps polling.
            waitFor { states.all { it[0]?.mediator?.let { m -> m.refresh is LoadState.NotLoading && m.append.endOfPaginationReached } == true }.takeIf { it } }
        }
        // Matches only direct children of the list whose subtree shows the text, so the long-press
        // lands on the row itself rather than on an inner TextView.
        waitFor { views(list).firstOrNull { it.parent === list && text in texts(it) } }.performLongClick()
        // The action label is searched across the whole window, where the mode's bar lives;
        // isShown leaves out views with the same label that are not on screen.
        waitFor { views(screen.window.decorView).firstOrNull { it is TextView && it.text.toString() == action && it.isShown } }.performClick()
    }

    private val http = OkHttpClient()
    /**
     * Fetched at most once per test instance through the app's API service; body()!! fails the
     * test if the reply has no body.
     */
    private val token by lazy {
        runBlocking { AppModule.createApiService(AppModule.createGson(), http)
            .fetchAccessToken(mapOf("grant_type" to "password", "username" to "alice", "password" to "Alice#2024")).body()!!.accessToken }
    }

    /** The ids of alice's chats in her current organisation as the backend stand-in lists them, active or archived. */
    private fun chatIdsOnBackend(root: String): List<String> {
        // root selects the field, chats or archivedChats, and goes into the query unescaped.
        val body = """{"query":"{ $root { chats { id } } }"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(System.getProperty(NetworkHosts.BACKEND_URL_PROPERTY) + "/graphql/v1").post(body)
            .header("Authorization", "Bearer $token").header("drarolio-scope", "").build()
        val json = http.newCall(request).execute().use { it.body!!.string() }
        // Takes the digits after each "id": key, quoted or not: {"id":"3"} gives "3" and {"id":12}
        // gives "12". Every id anywhere in the reply counts.
        return Regex("\"id\":\"?(\\d+)").findAll(json).map { it.groupValues[1] }.toList()
    }

    @Test
    fun aliceArchivesHerConversationWithCarolAndUnarchivesItFromTheArchivedList() {
        runBlocking(Dispatchers.IO) {
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        // A passcode makes the launcher ask for an unlock through an activity result, answered
        // next with RESULT_OK.
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val home = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup().get()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        // The cast yields null until the chat list is the primary navigation fragment.
        val chats = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? ChatListFragment }
        // The last message's text identifies the conversation's row in both lists.
        val preview = "Can you cover Friday clinic?"

        // Job 19: she long-presses her conversation with Carol and archives it; it leaves the list.
        selectAndTap(home, chats, preview, "Archive", settled = false)
        // Polls the backend until the id "3" is among the archived chats.
        waitFor { chatIdsOnBackend("archivedChats").takeIf { "3" in it } }
        // The row also has to leave the home list, which happens asynchronously after the backend
        // change.
        waitFor { (preview !in texts(chats.binding.chatList)).takeIf { it } }

        // Job 20: the list's menu "Archived" opens the archived conversations, where it is listed; she unarchives it.
        shadowOf(home).clickMenuItem(R.id.archived)
        // The sequence takes queued for-result starts until one targets
        // ArchivedConversationListActivity, discarding any before it; an empty queue yields null,
        // so waitFor polls again.
        val opened = waitFor { generateSequence { shadowOf(home).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == ArchivedConversationListActivity::class.java.name } }
        assertEquals(ArchivedConversationListActivity::class.java.name, opened.intent.component?.className)
        // The archived screen is built from the same intent that home started.
        val archivedScreen = Robolectric.buildActivity(ArchivedConversationListActivity::class.java, opened.intent).setup().get()
        // The list fragment is hosted in the screen's fragment container.
        val archived = archivedScreen.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as ArchivedConversationListFragment
        // The archived sections load on a screen that was just built, so the tap waits for their
        // refreshes first.
        selectAndTap(archivedScreen, archived, preview, "Unarchive", settled = true)
        waitFor { (preview !in texts(archived.binding.chatList)).takeIf { it } }

        // She goes back: the conversation is in the Chats list again, and the backend has it unarchived.
        archivedScreen.onBackPressed()
        // Going back must finish the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(archivedScreen).resultCode)
        // The result goes to home explicitly, with the intent home started, so home can react to
        // it.
        shadowOf(home).receiveResult(opened.intent, Activity.RESULT_OK, null)
        // Waits for the preview to reappear in the Chats list.
        waitFor { texts(chats.binding.chatList).takeIf { preview in it } }
        // The backend is read last: active chats hold only "3", and the archived list is empty.
        assertEquals(listOf("3"), chatIdsOnBackend("chats"))
        assertEquals(emptyList<String>(), chatIdsOnBackend("archivedChats"))
    }
}
