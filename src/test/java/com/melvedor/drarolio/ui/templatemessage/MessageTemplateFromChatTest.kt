/*
 * Drives the app under Robolectric from launcher sign-in to sending a message template, against a
 * backend server started once per class with an empty LDClient flag file. Helpers walk the view
 * tree to find rows by their text, and waitFor polls while idling the main looper until a screen,
 * row or condition shows up. On each screen change the test pauses the old activity controller,
 * builds the next activity from the intent the old one started, then stops the old one. Results
 * are checked through the UI and through GraphQL queries sent over OkHttp with a password-grant
 * token.
 */
package com.melvedor.drarolio.ui.templatemessage

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.ChatMessageBinding
import app.databinding.MessageTemplateListBindingImpl
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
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

/** Job 28: from her conversation with Carol, alice stars Lakeside's bed request, fills it in, reviews it, makes it urgent and sends it. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class MessageTemplateFromChatTest {
    companion object {
        /**
         * Created when the class loads, so its path exists before the BeforeClass hook points
         * LDClient at it.
         */
        private val flagsFile = Files.createTempFile("launchdarkly", ".json")

        @JvmStatic
        @BeforeClass
        fun backendAndNoFlags() {
            Files.writeString(flagsFile, "{}")
            System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.toString())
            // Started once for the whole class; sign-in, template loading and the GraphQL checks
            // below all go to this server.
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

    /**
     * A getter, so each use fetches the application Robolectric built for the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()

    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    @After
    fun closeClients() {
        // Removed by the name it was added under; Security.addProvider skips a provider whose name
        // is already registered, so leaving it in place would stop the next test from adding its
        // fresh instance.
        Security.removeProvider("AndroidKeyStore")
        (app.ffs.get() as FeatureFlagClient).client.close()
    }

    /**
     * Polls for at most 60 seconds of wall time. Each round runs 20 ms of queued main-looper work
     * and returns the first non-null value, then sleeps 20 ms so background threads can progress.
     * Callers turn conditions into values with takeIf, which stays null until the condition holds.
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
     * Pre-order walk of the view tree: the view itself, then each child's subtree in index order.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Only direct children are checked, so in a RecyclerView only rows currently laid out can
     * match; the result is null when no child holds a TextView with exactly this text.
     */
    private fun ViewGroup.rowWith(text: String): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { text in texts(it) }

    /** From the launcher (alice signed in, PIN set) to the Chats tab, where she opens her conversation with Carol. */
    private fun openConversationWithCarol(): org.robolectric.android.controller.ActivityController<MessageActivity> {
        runBlocking(Dispatchers.IO) {
            // Signs in through the repository on an IO thread rather than through the sign-in
            // screen; isRight marks success.
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        // With a passcode set, the launcher starts a screen for a result, which is answered below
        // with RESULT_OK.
        app.appLock.setPasscode("2468")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        app.appLock.refreshTimeout() // as the PIN screen's unlock does
        // The home screen is built from the intent the launcher started after that result.
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup()
        val home = homeScreen.get()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        val chats = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? ChatListFragment }
        waitFor { chats.binding.chatList.rowWith("Carol Singh") }.performClick()
        // nextStartedActivity removes each intent it returns, so the sequence drains the queue and
        // drops intents for other screens until it reaches the one for MessageActivity.
        val open = waitFor { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == MessageActivity::class.java.name } }
        // Pausing the old screen, setting up the new one and then stopping the old one follows the
        // order Android uses between activities; the same pattern repeats for each screen below.
        homeScreen.pause()
        val conversation = Robolectric.buildActivity(MessageActivity::class.java, open).setup()
        homeScreen.stop()
        return conversation
    }

    @Test
    fun aliceSendsAnUrgentBedRequestToCarol() {
        val conversationScreen = openConversationWithCarol()
        val conversation = conversationScreen.get()
        // Waits until the fragment tagged MessageFragment exists and has created its view.
        val screen = waitFor { conversation.supportFragmentManager.findFragmentByTag("MessageFragment")?.view }
        val chatViews = DataBindingUtil.getBinding<ChatMessageBinding>(screen)!!
        val fragment = conversation.supportFragmentManager.findFragmentByTag("MessageFragment")!!

        // Once Carol's profile is loaded (the toolbar drops Text, as her pager takes texts), the composer's attach
        // button offers the message template option, which opens the template list.
        waitFor { conversation.binding.toolbar.menu.findItem(R.id.menu_item_text_drarolio).takeIf { !it.isVisible } }
        chatViews.include.attachButton.performClick()
        // The attach options appear as a dialog fragment in the message fragment's child manager,
        // and its view is awaited as a ViewGroup to search.
        val sheet = waitFor { fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view as? ViewGroup }
        val options = waitFor { views(sheet).filterIsInstance<RecyclerView>().firstOrNull()?.takeIf { it.childCount > 0 } }
        waitFor { options.rowWith(app.getString(R.string.attachment_option_message_template)) }.performClick()
        // Each poll consumes one started intent, and takeIf drops any intent that is not for the
        // template list.
        val openList = waitFor { shadowOf(conversation).nextStartedActivity?.takeIf { it.component?.className == MessageTemplateListActivity::class.java.name } }
        conversationScreen.pause()
        val listScreen = Robolectric.buildActivity(MessageTemplateListActivity::class.java, openList).setup()
        conversationScreen.stop()
        val list = listScreen.get()

        // The All tab lists Lakeside's templates from the backend; alice stars the bed request and opens it.
        list.binding.tabs.getTabAt(1)!!.select()
        // The page fragment for tab 1 is found by the tag f1, and its first RecyclerView holds the
        // template rows.
        val all = waitFor { list.supportFragmentManager.findFragmentByTag("f1")?.view?.let { v -> views(v).filterIsInstance<RecyclerView>().firstOrNull() } }
        val row = waitFor { all.rowWith("Bed request") }
        // Runs 100 ms more of main-thread work so the loading state settles before its bar is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.GONE, (list.binding as MessageTemplateListBindingImpl).loadingView.progressBar.visibility) // loaded, the list's loading bar is gone
        assertTrue(all.rowWith("Consult request") == null) // Riverside's template is not offered in a Lakeside chat
        // The first ToggleImageButton inside the row is the star that favours the template.
        views(row).first { it is com.melvedor.drarolio.ui.widget.ToggleImageButton }.performClick()
        // Polls the server until its favourites list contains id 720, so the star is stored before
        // the Favourites tab is checked.
        waitFor { favouriteTemplatesOnBackend().takeIf { "\"id\":720" in it } }
        // Her open Favourites tab now lists it too.
        list.binding.tabs.getTabAt(0)!!.select()
        val favourites = waitFor { list.supportFragmentManager.findFragmentByTag("f0")?.view?.let { v -> views(v).filterIsInstance<RecyclerView>().firstOrNull() } }
        waitFor { favourites.rowWith("Bed request") }
        list.binding.tabs.getTabAt(1)!!.select()
        waitFor { all.rowWith("Bed request") }.performClick()
        // The form is started for a result, so its intent is taken from the for-result queue.
        val openForm = waitFor { shadowOf(list).nextStartedActivityForResult }
        assertEquals(MessageTemplateActivity::class.java.name, openForm.intent.component?.className)
        listScreen.pause()
        val formScreen = Robolectric.buildActivity(MessageTemplateActivity::class.java, openForm.intent).setup()
        listScreen.stop()
        val form = formScreen.get()
        val host = form.supportFragmentManager.findFragmentById(R.id.nav_host_message_template) as NavHostFragment
        // Yields the host's current destination only when it has the given type and a view, and
        // null otherwise, so waitFor keeps polling while navigation is under way.
        fun <T> step(type: Class<T>): T? = host.childFragmentManager.primaryNavigationFragment?.takeIf { type.isInstance(it) && it.view != null }?.let(type::cast)
        // One button serves as Next on each step and as the send action on the review.
        val next = form.binding.secondaryButton

        // Instructions: ticking the send box enables Next.
        waitFor { step(MessageTemplateInstructionsFragment::class.java) }
        form.binding.checkboxLayout.checkBox.performClick()
        waitFor { next.takeIf { it.isEnabled } }.performClick()

        // The form shows the template's field; Next with the required patient left empty stays on the form; filled, it goes on.
        val fill = waitFor { step(MessageTemplateFillFormFragment::class.java) }
        val fields = waitFor { views(fill.requireView()).filterIsInstance<RecyclerView>().firstOrNull()?.takeIf { it.childCount > 0 } }
        val patient = waitFor { views(fields).filterIsInstance<android.widget.EditText>().firstOrNull() }
        next.performClick()
        // Gives navigation 500 ms of main-thread work before checking that the form is still the
        // current step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(step(MessageTemplateFillFormFragment::class.java) != null)
        patient.setText("Dana Lee")
        next.performClick()

        // The review shows the patient; its priority button opens the priority step, where alice picks Urgent.
        var review = waitFor { step(MessageTemplateReviewRequestFragment::class.java) }
        waitFor { texts(review.requireView()).takeIf { "Dana Lee" in it } }
        views(review.requireView()).first { it is com.google.android.material.button.MaterialButton }.performClick()
        val priority = waitFor { step(MessageTemplatePriorityFragment::class.java) }
        val priorities = waitFor { views(priority.requireView()).filterIsInstance<RecyclerView>().firstOrNull()?.takeIf { it.childCount > 0 } }
        waitFor { priorities.rowWith(app.getString(R.string.urgent)) }.performClick()
        next.performClick()

        // Back on the review, which now marks the request urgent and still shows the patient.
        review = waitFor { step(MessageTemplateReviewRequestFragment::class.java) }
        waitFor { texts(review.requireView()).takeIf { app.getString(R.string.template_label_urgent) in it && "Dana Lee" in it } }

        // Send, with the phone turned before the send is through, closes the (new) screen; the backend holds the urgent
        // bed request with the patient.
        next.performClick()
        // recreate destroys and rebuilds the activity, as turning the phone does; the rebuilt
        // instance must still finish once the send completes.
        val turned = formScreen.recreate().get()
        waitFor { turned.takeIf { it.isFinishing } }
        formScreen.pause().stop()
        // Polls the chat's messages until one appears whose JSON contains the entered patient
        // name.
        val sent = waitFor { messagesOnBackend().firstOrNull { "Dana Lee" in it.toString() } }
        assertEquals("urgent", sent["priorityType"].asString)
        assertEquals("Bed request", sent["template"].asJsonObject["formTitle"].asString)
    }

    private val http = OkHttpClient()
    /**
     * Fetched once, on the first GraphQL call, with a password grant for the same credentials used
     * to sign in; body()!! throws when the response has no parsed body.
     */
    private val token by lazy {
        runBlocking { AppModule.createApiService(AppModule.createGson(), http)
            .fetchAccessToken(mapOf("grant_type" to "password", "username" to "alice", "password" to "Alice#2024")).body()!!.accessToken }
    }

    private fun graphql(query: String): String {
        // The query goes into a JSON string as is, so any quotes in it must already be escaped, as
        // the callers' \" are, and it must not span lines.
        val body = """{"query":"$query"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(System.getProperty(NetworkHosts.BACKEND_URL_PROPERTY) + "/graphql/v1").post(body)
            .header("Authorization", "Bearer $token").header("drarolio-scope", "3").build()
        return http.newCall(request).execute().use { it.body!!.string() }
    }

    /** Alice's favourite templates in chat 3 as the backend stand-in returns them. */
    private fun favouriteTemplatesOnBackend(): String =
        graphql("""{ chat(chatId: \"3\") { messageTemplates { favouriteTemplates { id } } } }""")

    /** The messages of chat 3 as the backend stand-in returns them, each with its priority and template (title and filled text fields). */
    private fun messagesOnBackend(): List<com.google.gson.JsonObject> =
        com.google.gson.JsonParser.parseString(graphql("""{ chat(chatId: \"3\") { messages { messages { priorityType template { formTitle request { children { ... on MessageTemplateTextField { text } } } } } } } }"""))
            .asJsonObject["data"].asJsonObject["chat"].asJsonObject["messages"].asJsonObject["messages"].asJsonArray.map { it.asJsonObject }
}
