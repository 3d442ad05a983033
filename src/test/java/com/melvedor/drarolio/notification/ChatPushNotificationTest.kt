package com.melvedor.drarolio.notification

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.di2.AppComponentImpl
import app.featureflags.FeatureFlagClient
import app.network.SignInAgainstBackendTest
import app.network.config.NetworkHosts
import com.google.firebase.messaging.RemoteMessage
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.home.MessageNotificationHandlerActivity
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.ui.settings.SettingsJobsTest
import java.nio.file.Files
import java.security.SecureRandom
import java.security.Security
import java.time.Duration
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import modules.AppModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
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
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Job 30: alice has left the app; Carol's messages reach her phone as pushes and show as notifications, each priority
 * on its own channel; "Mark as read" marks Carol's message read and tapping a notification opens their chat.
 */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class, SettingsJobsTest.FcmToken::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class ChatPushNotificationTest {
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

    /**
     * The phone is online (its network validated, which work that needs a connection waits for), the test runs in the
     * app's main process (named after its package, where WorkManager runs work at once), and the process's WorkManager
     * is made for this application as the process's first use of it would make it.
     */
    @Before
    fun installKeyStoreNetworkAndWorkManager() {
        Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
    }

    @After
    fun closeClients() {
        WorkManagerImpl.setDelegate(null)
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

    private val notifications get() = app.getSystemService(NotificationManager::class.java)!!.activeNotifications.map { it.notification }

    /** A chat notification's title and its conversation's messages, each with its sender. */
    private fun Notification.shown(): List<String> = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(this)!!
        .let { style -> listOf(style.conversationTitle.toString()) + style.messages.map { "${it.person?.name}: ${it.text}" } }

    @Test
    fun aliceIsNotifiedOfCarolsMessagesMarksOneReadAndOpensTheChat() {
        // alice signs in and unlocks; Home registers this phone for pushes, and the backend's secret is kept.
        runBlocking(Dispatchers.IO) {
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // she has let the app notify her
        app.appLock.setPasscode("2468")
        val launcherScreen = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val launcher = launcherScreen.get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        app.appLock.refreshTimeout()
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(launcher).nextStartedActivity }).setup()
        launcherScreen.pause().stop() // Home covers the launcher
        val store = (app.generatedComponent() as AppComponentImpl).preferencesProvider.get() as PreferenceStore
        val secret = waitFor { runBlocking { store.getPushNotificationSecret() } }
        val deviceId = runBlocking { store.getDeviceId()!! }
        homeScreen.pause().stop() // alice leaves the app, which goes to the background
        waitFor { ProcessLifecycleOwner.get().lifecycle.currentState.takeIf { !it.isAtLeast(Lifecycle.State.STARTED) } }

        // Carol writes a regular message, then an urgent one; each comes as the push the backend queued for this phone.
        val first = sendAsCarol("Are you free for a call?", "regular")
        val push = pushFor(first, secret, deviceId)
        receive(push)
        val regular = waitFor { notifications.firstOrNull { it.channelId == "com.melvedor.drarolio.channel_default" } }
        assertEquals(listOf("Carol Singh", "Carol Singh: Are you free for a call?"), regular.shown())
        receive(push) // the same push delivered twice is shown once
        val second = sendAsCarol("Bed 4 needs you now", "urgent")
        receive(pushFor(second, secret, deviceId))
        val urgent = waitFor { notifications.firstOrNull { it.channelId == "com.melvedor.drarolio.channel_urgent" } }
        assertEquals(listOf(app.getString(R.string.notification_chat_name_critical), "Carol Singh: Bed 4 needs you now"), urgent.shown())
        assertEquals(listOf("Carol Singh", "Carol Singh: Are you free for a call?"), notifications.single { it.channelId == "com.melvedor.drarolio.channel_default" }.shown())

        // The backend has both delivered to alice and no push left undelivered for her.
        waitFor { receipts(first).takeIf { Regex("\"deliveredTo\":\\[[^]]*\"id\":\"?1\"?}").containsMatchIn(it) } }
        waitFor { receipts(second).takeIf { Regex("\"deliveredTo\":\\[[^]]*\"id\":\"?1\"?}").containsMatchIn(it) } }
        assertEquals(0, undelivered(deviceId).getJSONArray("notifications").length())

        // "Mark as read" on the regular one: the notification goes and the backend has the message read by alice.
        regular.actions.single { it.title == app.getString(R.string.ActionMessageSeen) }.actionIntent.send()
        waitFor { receipts(first).takeIf { Regex("\"readBy\":\\[[^]]*\"id\":\"?1\"?}").containsMatchIn(it) } }
        waitFor { notifications.takeIf { n -> n.none { it.channelId == "com.melvedor.drarolio.channel_default" } } }
        assertTrue(Regex("\"readBy\":\\[[^]]*\"id\":\"?1\"?}").containsMatchIn(receipts(second)).not())

        // Tapping the urgent one opens the chat with Carol.
        urgent.contentIntent.send()
        val opening = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MessageNotificationHandlerActivity::class.java.name } }
        val handler = Robolectric.buildActivity(MessageNotificationHandlerActivity::class.java, opening).setup().get()
        val chat = waitFor { shadowOf(handler).nextStartedActivity?.takeIf { it.component?.className == MessageActivity::class.java.name } }
        assertEquals("3", chat.getStringExtra(MessageActivity.EXTRA_CHAT_ID))

        // Carol writes on while no push reaches the phone; the sync alarm fetches the backlog (over WorkManager's 10 KB
        // Data limit), the app shows it and the backend has nothing left undelivered.
        repeat(16) { sendAsCarol("Round-up $it: beds 1 to 8 need their evening review before handover", "regular") }
        assertTrue(undelivered(deviceId).toString().length > 10240)
        app.sendBroadcast(Intent(app, NotificationSyncReceiver::class.java).setAction("com.melvedor.drarolio.NOTIFICATION_SYNC_EVENT"))
        waitFor { undelivered(deviceId).getJSONArray("notifications").takeIf { it.length() == 0 } }
    }

    /** Hands a data message to the app's messaging service as Firebase would. */
    private fun receive(encryptedPayload: String) {
        val service = Robolectric.buildService(DrarolioMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("alice@fcm.example").setData(mapOf("encryptedPayload" to encryptedPayload)).build())
    }

    private val http = OkHttpClient()

    private fun tokenOf(username: String, password: String) = runBlocking {
        AppModule.createApiService(AppModule.createGson(), http)
            .fetchAccessToken(mapOf("grant_type" to "password", "username" to username, "password" to password)).body()!!.accessToken
    }

    private fun graphql(token: String, query: String): String {
        val body = JSONObject().put("query", query).toString().toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(System.getProperty(NetworkHosts.BACKEND_URL_PROPERTY) + "/graphql/v1").post(body)
            .header("Authorization", "Bearer $token").header("drarolio-scope", "3").build()
        return http.newCall(request).execute().use { it.body!!.string() }
    }

    /** Carol sends [text] in chat 3 at [priority]; the message's id. */
    private fun sendAsCarol(text: String, priority: String): Int {
        val answer = graphql(tokenOf("carol", "Carol#2024"),
            """mutation { chat(chatId: "3") { sendMessage(uniqueId: "push-${text.hashCode()}", message: "$text", type: text, priorityType: $priority) { id } } }""")
        return Regex("\"sendMessage\":\\{\"id\":(\\d+)").find(answer)!!.groupValues[1].toInt()
    }

    private fun receipts(messageId: Int) = graphql(tokenOf("alice", "Alice#2024"),
        """{ chat(chatId: "3") { message(id: $messageId) { readBy { user { id } } deliveredTo { user { id } } } } }""")

    private fun undelivered(deviceId: String): JSONObject {
        val request = Request.Builder().url(System.getProperty(NetworkHosts.BACKEND_URL_PROPERTY) + "/push_notifications/undelivered?deviceId=$deviceId")
            .header("Authorization", "Bearer ${tokenOf("alice", "Alice#2024")}").build()
        return JSONObject(http.newCall(request).execute().use { it.body!!.string() })
    }

    /** The push the backend queued for alice about [messageId], encrypted with this phone's secret as the backend sends it. */
    private fun pushFor(messageId: Int, secret: String, deviceId: String): String {
        val queued = undelivered(deviceId).getJSONArray("notifications")
        val payload = (0 until queued.length()).map { queued.getJSONObject(it).getJSONObject("payload") }
            .single { it.getJSONObject("message").getInt("id") == messageId }
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CTR/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(secret.toByteArray(), "AES"), IvParameterSpec(iv))
        val hex = { bytes: ByteArray -> bytes.joinToString("") { "%02x".format(it) } }
        return hex(iv) + ":" + hex(cipher.doFinal(payload.toString().toByteArray()))
    }
}
