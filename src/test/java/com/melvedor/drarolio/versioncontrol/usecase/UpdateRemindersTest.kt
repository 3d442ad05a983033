/*
 * Drives CheckUpdateRemindersUseCase against a real FeatureFlagClient, which reads its flags from
 * a temporary JSON file, and a PreferenceStore under Robolectric. The same use-case instance is
 * called three times and must give three different statuses, so its answer depends on state left
 * by the earlier calls. Everything created for the test is torn down in finally.
 */
package com.melvedor.drarolio.versioncontrol.usecase

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.featureflags.FeatureFlagClient
import app.support3.KeyStoreCipher
import app.versioncontrol.VersionControlStatus
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.models.UserRegion
import forceupdate.LaunchRouter
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import logging.ErrorLogger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.FieldCompanion
import versioncontrol.AppVersionFetcher

/**
 * Job 11: while the installed app (14.2.9) is older than the versions the version-control flag
 * names, returning to Home first shows the recurring reminder, then, with that one just shown, the
 * one-time download page, and after that nothing until the recurring interval has passed.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateRemindersTest {

    @Test
    fun eachReminderShowsOnceInItsTurn() = runBlocking {
        // Both versions in the flag file are above the installed one, so both reminders are due.
        // The recurring one also carries an interval of 7.
        val flagsFile = File.createTempFile("flags", ".json")
        flagsFile.writeText("""{"and-app-version-control": {"recurring": {"version": "99.0.0", "interval": 7},
            "oneTime": {"version": "15.0.0"}}}""")
        // The property is set before FeatureFlagClient is built and cleared in finally, so this
        // file path applies to this test only.
        System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.absolutePath)
        // With a SupervisorJob, one failing child does not cancel the whole scope; the scope
        // itself is cancelled in finally.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // Declared outside try so that finally can still close the client when a later step
        // throws.
        var flagClient: FeatureFlagClient? = null
        try {
            val application = ApplicationProvider.getApplicationContext<Application>()
            val logger = ErrorLogger()
            val prefs = object : AppPreferences {
                override fun replaceCurrentRegion(region: UserRegion) = Unit
            }
            val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val store = PreferenceStore(application, KeyStoreCipher(logger), prefs, telephony, logger)
            // ignoreUnknownKeys lets decoding skip JSON fields that have no matching property
            // instead of failing.
            val flags = FeatureFlagClient(application, Dispatchers.IO, scope, store, logger, Json { ignoreUnknownKeys = true })
            flagClient = flags
            val versions = AppVersionFetcher(flags)
            // One AppVersionFetcher serves both the use case and LaunchRouter, so both read the
            // same flag values.
            val checkReminders = CheckUpdateRemindersUseCase(versions, FieldCompanion(), LaunchRouter(versions, FieldCompanion(), logger),
                store, logger)

            // The three asserts must stay in this order, because each call's status depends on
            // what the calls before it recorded.
            assertEquals(VersionControlStatus.FORCE_UPDATE, checkReminders())
            assertEquals(VersionControlStatus.SHOW_DOWNLOAD_PAGE, checkReminders())
            assertEquals(VersionControlStatus.NO_ACTION, checkReminders())
        } finally {
            // The LaunchDarkly client is one per process: close it so the next test reads its own flags.
            flagClient?.client?.close()
            scope.cancel()
            System.clearProperty(LDClient.FLAGS_FILE_PROPERTY)
            // The temporary file is deleted in finally, so a failed assertion leaves none behind.
            flagsFile.delete()
        }
    }
}
