/*
 * Points the flags-file property at a temp file, builds FeatureFlagClient with a PreferenceStore,
 * and checks flags read from the file's first content. It then rewrites the file and calls
 * updateContext, and checks the new values. tearDown closes the client, cancels the scope and
 * deletes the file after each test.
 */
package app.featureflags

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.support3.KeyStoreCipher
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.models.UserRegion
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import logging.ErrorLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeatureFlagClientTest {

    /**
     * SupervisorJob keeps one failing child from cancelling the others; the scope is cancelled in
     * tearDown.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Created with each test instance; JUnit builds one instance per test method, so each test
     * gets its own file.
     */
    private val flagsFile = File.createTempFile("flags", ".json")

    /**
     * The last client built, kept so tearDown can close it. It stays null if client() was never
     * called.
     */
    private var created: FeatureFlagClient? = null

    @After
    fun tearDown() {
        // The LaunchDarkly client is one per process: close it so the next test reads its own flags.
        created?.client?.close()
        scope.cancel()
        flagsFile.delete()
    }

    private fun client(): FeatureFlagClient {
        // Set before the client is built, so the path is already in place when FeatureFlagClient
        // starts.
        System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.absolutePath)
        val application = ApplicationProvider.getApplicationContext<Application>()
        val logger = ErrorLogger()
        val prefs = object : AppPreferences {
            override fun replaceCurrentRegion(region: UserRegion) = Unit
        }
        val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val store = PreferenceStore(application, KeyStoreCipher(logger), prefs, telephony, logger)
        return FeatureFlagClient(application, Dispatchers.IO, scope, store, logger, Json { ignoreUnknownKeys = true })
            .also { created = it }
    }

    @Test
    fun unsetFlagsTakeTheirDefaultsAndSetOnesTheirValues() = runBlocking {
        // Only the pc flag and an empty banner object are set; every other flag is absent.
        flagsFile.writeText("""{"and-pc-feature": true, "and-2024.08.07-annoucement-banner": {}}""")
        val flags = client()

        assertTrue(flags.isPcFeatureEnabled())
        // Absent boolean flags read as false.
        assertFalse(flags.isCpfFeatureEnabled())
        assertFalse(flags.isPhoneNumberMaskingEnabled())
        assertFalse(flags.isEnabled("no-such-flag"))
        // An unknown key gives back the fallback value passed in.
        assertEquals(LDValue.of("fallback"), flags.getJsonValue("no-such-flag", LDValue.of("fallback")))
        // An empty banner object means no banner.
        assertNull(flags.getAnnouncementBanner())

        flagsFile.writeText(
            """{"and-2024.08.07-annoucement-banner": {"stylesLight": {"backgroundColor": "#FFFFFF", "textColor": "#000000"},
               "stylesDark": {"backgroundColor": "#000000", "textColor": "#FFFFFF"},
               "messages": [{"title": "Maintenance", "body": "Tonight"}]}}"""
        )
        // After the rewrite and the context update, the pc flag is absent and reads false, and the
        // banner now has content.
        flags.updateContext(mapOf("role" to "nurse"))

        assertFalse(flags.isPcFeatureEnabled())
        val banner = flags.getAnnouncementBanner()!!
        assertEquals("#FFFFFF", banner.stylesLight.backgroundColor)
        // The banner message has no "language" key and gets "en".
        assertEquals("en", banner.messages.single().language)
        assertEquals("Tonight", banner.messages.single().body)
    }
}
