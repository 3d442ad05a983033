/*
 * Checks that the schedule screen's time zone banner shows only when the organization's UTC offset
 * differs from the device's. Every GraphQL request is answered locally by an OkHttp interceptor,
 * whose reply names whatever zone the mutable organizationZone holds at that moment. The banner
 * flag comes from a temporary flags file. The test opens the view model twice with the device set
 * to Tokyo. The first opening uses Bogota, the second Seoul. The finally block restores the
 * JVM-wide default zone and closes the clients, scope, file and database.
 */
package com.melvedor.drarolio.ui.home.schedule

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.query.ApolloDataSource
import app.featureflags.FeatureFlagClient
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.launchdarkly.sdk.android.LDClient
import com.melvedor.drarolio.chat.data.chatTestStore
import com.melvedor.drarolio.common.db.PublicDatabase
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.organizations.OrganizationService
import com.melvedor.drarolio.organizations.data.OrganizationRemoteDataSource
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import java.io.File
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import logging.ErrorLogger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 43: My schedule tells the user when their organization keeps time in another zone than the
 * device (flag "organization-timezone-banner"), and stays quiet when the hours agree.
 */
@RunWith(RobolectricTestRunner::class)
class MyScheduleTimezoneBannerTest {

    @Test
    fun bannerShowsOnlyWhenTheOrganizationsHoursDiffer() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val logger = ErrorLogger()
        val deviceZone = TimeZone.getDefault()
        // The flags file turns the banner flag on, and LDClient's flag-file property is pointed at
        // it before the FeatureFlagClient below is built.
        val flagsFile = File.createTempFile("flags", ".json").apply { writeText("""{"organization-timezone-banner": true}""") }
        System.setProperty(LDClient.FLAGS_FILE_PROPERTY, flagsFile.absolutePath)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // The interceptor reads this var on each request, so changing it affects only requests
        // made afterwards.
        var organizationZone = "America/Bogota"
        // The interceptor never calls chain.proceed, so the loopback server URL is never
        // contacted.
        val graphql = OkHttpClient.Builder().addInterceptor { chain ->
            val answer = """{"data":{"organizationalUnitQuery":{"__typename":"OrganizationalUnitQuery","organizationalUnit":
                {"__typename":"Organization","timeZone":"$organizationZone"}}}}"""
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val store = chatTestStore(application, logger)
        runBlocking { store[PreferenceStore.currentOrganizationIdKey] = 3 }
        val publicDb = Room.inMemoryDatabaseBuilder(application, PublicDatabase::class.java).allowMainThreadQueries().build()
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").okHttpClient(graphql).build()
        val organizations = OrganizationService(OrganizationRepository(
            OrganizationRemoteDataSource(apollo, apollo, graphql, apollo, Json, logger), null, publicDb, store, logger), store, logger)
        val flags = FeatureFlagClient(application, Dispatchers.IO, scope, store, logger, Json { ignoreUnknownKeys = true })
        try {
            // Zones without daylight saving, so the hours compared do not depend on the date.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
            // Builds a fresh view model each time, then waits for its banner text, which arrives
            // asynchronously. If the text never arrives, the wait gives up quietly and the
            // assertions fail instead.
            fun openSchedule() = MyScheduleVM(ApolloDataSource(apollo, logger), flags, DateTimeFormatter.ISO_LOCAL_DATE,
                organizations, application).also { vm -> awaitUntil { vm.timezoneBannerTextFlow.value.isNotEmpty() } }

            val abroad = openSchedule()
            assertTrue(abroad.timezoneBannerVisibleFlow.value)
            assertTrue(abroad.timezoneBannerTextFlow.value.startsWith("Organization time zone: America/Bogota (UTC-5)."))
            // Tokyo is UTC+9 and Bogota UTC−5, fourteen hours apart, so the banner shows.
            assertTrue(abroad.timezoneBannerTextFlow.value.endsWith("Your device: Asia/Tokyo (UTC9)."))

            // Seoul is also UTC+9 without daylight saving. The banner hides, but its text still
            // names the zone.
            organizationZone = "Asia/Seoul"
            val sameHours = openSchedule()
            assertFalse(sameHours.timezoneBannerVisibleFlow.value)
            assertTrue(sameHours.timezoneBannerTextFlow.value.contains("Asia/Seoul (UTC9)"))
        } finally {
            // The default time zone is shared by the whole JVM, so it must be put back for later
            // tests.
            TimeZone.setDefault(deviceZone)
            flags.client.close()
            scope.cancel()
            flagsFile.delete()
            publicDb.close()
        }
    }

    /**
     * Each round runs the main looper's pending work, checks, then sleeps 20 ms. 250 rounds give
     * roughly five seconds, and a timeout returns without failing.
     */
    private fun awaitUntil(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
