package com.melvedor.drarolio.ui.oncall.department

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import app.databinding.ChatMessageBinding
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.ui.oncall.OnCallFragment
import com.melvedor.drarolio.ui.oncall.department.dialogs.TeamDistributionListDF
import com.melvedor.drarolio.ui.profile.SendPageDF
import java.nio.file.Files
import java.security.Security
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters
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

/** Jobs 41 and 42: alice opens Family Medicine from the On-call tab, reads its schedule by date, reaches a role's contacts, and activates its team code. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class DepartmentFromOnCallTest {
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

    /** From the launcher (alice signed in, PIN set) to the On-call tab, where she taps Family Medicine: its calendar opens for today. */
    private fun openFamilyMedicine(): DepartmentCalendarActivity {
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
        home.requireViewById<BottomNavigationView>(R.id.main_activity_view).requireViewById<View>(R.id.action_locating).performClick()
        val onCall = waitFor { tabs.childFragmentManager.primaryNavigationFragment as? OnCallFragment }
        waitFor { onCall.binding.spinner.text.toString().takeIf { it == "Lakeside Downtown" } }
        waitFor { onCall.binding.list.rowWith("Family Medicine") }.performClick()
        val open = waitFor { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == DepartmentCalendarActivity::class.java.name } }
        assertEquals(DepartmentCalendarActivity::class.java.name, open.component?.className)
        homeScreen.pause()
        val calendar = Robolectric.buildActivity(DepartmentCalendarActivity::class.java, open).setup().get()
        homeScreen.stop()
        return calendar
    }

    @Test
    fun aliceSeesWhoHoldsTheDepartmentsRolesByDate() {
        val calendar = openFamilyMedicine()
        val roles = calendar.getContentBinding().eventList

        // Today Carol holds Clinic Physician (her shift runs from yesterday to tomorrow on the backend), under the on-call filter.
        val role = waitFor { roles.rowWith("Clinic Physician")?.takeIf { row -> texts(row).any { "Carol Singh" in it } } }
        assertEquals("On call", calendar.getContentBinding().dayTitle.text.toString())

        // The role's row offers its contacts: a chat with Carol and a page to the role; Page opens the page dialog for its pager.
        role.performClick()
        val options = waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.window?.decorView?.takeIf { "Page" in texts(it) } }
        assertTrue(texts(options).toString(), "Message Carol Singh" in texts(options))
        views(options).filterIsInstance<RecyclerView>().single().rowWith("Page")!!.performClick()
        waitFor { calendar.supportFragmentManager.findFragmentByTag("SendPageDF")?.view?.takeIf { texts(it).any { t -> "5001" in t } } }
        // The dialog's title tells her the page is sent from her account, with the "Manage your account" link.
        val title = (calendar.supportFragmentManager.findFragmentByTag("SendPageDF") as SendPageDF).binding.titleText.text.toString()
        assertEquals("Pages are sent from your account. To change your details, go to Manage your account.", title)
        // It shows above the subtitle that names who is paged.
        val dialogTexts = texts(calendar.supportFragmentManager.findFragmentByTag("SendPageDF")!!.requireView())
        assertTrue(dialogTexts.toString(), dialogTexts.indexOf(title) in 0 until dialogTexts.indexOfFirst { "will be" in it })
        (calendar.supportFragmentManager.findFragmentByTag("SendPageDF") as DialogFragment).dismiss()

        // She taps a day of this month three days away from today: the role is listed with nobody holding it.
        val today = LocalDate.now()
        val day = if (today.dayOfMonth <= 25) today.plusDays(3) else today.minusDays(3)
        val cells = calendar.getContentBinding().calendarView
        waitFor { views(cells).firstOrNull { it is TextView && it.isShown && it.text.toString() == day.dayOfMonth.toString() } }.performClick()
        waitFor { roles.rowWith("Clinic Physician")?.takeIf { row -> texts(row).none { "Carol Singh" in it } } }
        assertEquals("Full schedule", calendar.getContentBinding().dayTitle.text.toString())

        // She picks this month's second Sunday, then a month arrow (towards a month not starting on a Sunday): the new
        // month's own first Sunday is selected, not the previous month's Sunday that leads its first row.
        val sunday = today.withDayOfMonth(8).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        waitFor { views(cells).firstOrNull { it is TextView && it.isShown && it.text.toString() == sunday.dayOfMonth.toString() } }.performClick()
        val next = YearMonth.from(today).plusMonths(1)
        val (arrow, month) = if (next.atDay(1).dayOfWeek != DayOfWeek.SUNDAY) calendar.getContentBinding().btnArrowNextMonth to next
            else calendar.getContentBinding().btnArrowPrevMonth to next.minusMonths(2)
        arrow.performClick()
        val shown = calendar.yearMonthFormatter.format(month.atDay(1))
        waitFor { calendar.getContentBinding().tvCurrentMonth.text.toString().takeIf { it == shown } }
    }

    @Test
    fun aliceActivatesTheTeamCodeAndTheTeamsChatOpens() {
        val calendar = openFamilyMedicine()
        val roles = calendar.getContentBinding().eventList

        // Today's list leads with the department's team (Carol, on shift); its row opens the team's distribution list.
        waitFor { roles.rowWith("Family Medicine code team") }.performClick()
        val team = waitFor { calendar.supportFragmentManager.findFragmentByTag("TeamDistributionListDF") as? TeamDistributionListDF }
        waitFor { team.view?.takeIf { "Carol Singh" in texts(it) } }
        team.requireView().requireViewById<View>(R.id.addButton).performClick()

        // She types the message into the code dialog and confirms.
        val message = "Patient in room 2 needs the team now."
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }
        views(dialog.window!!.decorView).filterIsInstance<EditText>().single().setText(message)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()

        // The team's group chat opens with her message.
        // (the session's other starts, the home's battery-optimisation request and the app lock, are passed over)
        val open = waitFor { shadowOf(calendar).nextStartedActivity?.takeIf { it.component?.className == MessageActivity::class.java.name } }
        val chatId = open.getStringExtra(MessageActivity.EXTRA_CHAT_ID)!!
        val conversation = Robolectric.buildActivity(MessageActivity::class.java, open).setup().get()
        val screen = waitFor { conversation.supportFragmentManager.findFragmentByTag("MessageFragment")?.view }
        val views = DataBindingUtil.getBinding<ChatMessageBinding>(screen)!!
        waitFor { texts(views.recyclerView).takeIf { message in it } }

        // The backend holds a group chat of alice and Carol with the message.
        val chat = chatOnBackend(chatId)
        assertTrue(chat, "\"type\":\"group\"" in chat)
        assertEquals(listOf("1", "3"), Regex("\"id\":\"?(\\d+)").findAll(chat.substringAfter("\"members\"").substringBefore("]")).map { it.groupValues[1] }.sorted().toList())
        assertTrue(chat, message in chat)
    }

    private val http = OkHttpClient()
    private val token by lazy {
        runBlocking { AppModule.createApiService(AppModule.createGson(), http)
            .fetchAccessToken(mapOf("grant_type" to "password", "username" to "alice", "password" to "Alice#2024")).body()!!.accessToken }
    }

    /** Chat [id] as the backend stand-in returns it to alice: its type, members and messages. */
    private fun chatOnBackend(id: String): String {
        val query = """{ chat(chatId: \"$id\") { type members { id } messages { messages { message } } } }"""
        val body = """{"query":"$query"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(System.getProperty(NetworkHosts.BACKEND_URL_PROPERTY) + "/graphql/v1").post(body)
            .header("Authorization", "Bearer $token").header("drarolio-scope", "").build()
        return http.newCall(request).execute().use { it.body!!.string() }
    }
}
