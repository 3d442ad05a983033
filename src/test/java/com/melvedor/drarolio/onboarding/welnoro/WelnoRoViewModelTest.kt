/*
 * Drives the join-by-access-code flow of WelnoRoViewModel under Robolectric, with real
 * repositories over in-memory Room databases and an Apollo client whose OkHttp interceptor answers
 * every request with a GraphQL error carrying the InvalidInvitationCode extension code. The view
 * model's access-code error flow is collected on the main dispatcher before the join starts. The
 * main looper is then pumped until a message arrives. The test checks the string resource id that
 * came out and that exactly one request body went out, holding the code in lower case.
 */
package com.melvedor.drarolio.onboarding.welnoro

import android.app.Application
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.model.ModelConverter
import app.support3.KeyStoreCipher
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.db.PublicDatabase
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.notification.NotificationService
import com.melvedor.drarolio.organizations.OrganizationUseCases
import com.melvedor.drarolio.organizations.data.OrganizationRemoteDataSource
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import com.melvedor.drarolio.users.data.UserRemoteDataSource
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.users.models.UserRegion
import domain.INotificationRepository
import java.lang.reflect.Proxy
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import logging.ErrorLogger
import m6.DatabaseTransactor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.DatabaseHolder

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WelnoRoViewModelTest {

    /** Join by access code: a code the server refuses as invalid shows the invalid-code message; the code is sent lowercased. */
    @Test
    fun anInvalidAccessCodeShowsTheInvalidCodeMessage() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val logger = ErrorLogger()
        // Only replaceCurrentRegion is overridden, so this object compiles only while every other
        // AppPreferences member has a default body.
        val prefs = object : AppPreferences {
            override fun replaceCurrentRegion(region: UserRegion) = Unit
        }
        val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val store = PreferenceStore(application, KeyStoreCipher(logger), prefs, telephony, logger)
        val converter = ModelConverter(DateTimeFormatter.ISO_LOCAL_DATE_TIME, DateTimeFormatter.ISO_LOCAL_DATE, Json)
        // allowMainThreadQueries lets Room run on the Robolectric main thread, where both the test
        // and the Main.immediate collector run, and the ModelConverter is handed to Room as its
        // provided type converter.
        val db = Room.inMemoryDatabaseBuilder(application, AuthDatabase::class.java)
            .addTypeConverter(converter).allowMainThreadQueries().build()
        val publicDb = Room.inMemoryDatabaseBuilder(application, PublicDatabase::class.java).allowMainThreadQueries().build()
        // The organization GraphQL endpoint, faked at the OkHttp level: every invite code is invalid.
        val sent = mutableListOf<String>()
        val server = OkHttpClient.Builder().addInterceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            // The refusal rides inside a 200 reply, in the errors array with null data, so it
            // surfaces through GraphQL error handling rather than as an HTTP failure.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"errors":[{"message":"invalid code","extensions":{"code":"InvalidInvitationCode"}}],"data":null}"""
                    .toResponseBody("application/json".toMediaType())).build()
        }.build()
        // This URL is never reached, because the interceptor builds its reply without calling
        // chain.proceed.
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").okHttpClient(server).build()
        // Every client handed to the data source is the faked apollo or server instance, so all of
        // its calls end in the interceptor above.
        val organizations = OrganizationRepository(
            OrganizationRemoteDataSource(apollo, apollo, server, apollo, Json, logger), null, publicDb, store, logger,
        )
        val users = UserRepository(DatabaseHolder(db, DatabaseTransactor(db)), store, UserRemoteDataSource(apollo, apollo, logger), logger)
        // Every method of this proxy throws an error naming the method, so any use of the
        // notification repository during the join surfaces instead of passing silently.
        val notifications = Proxy.newProxyInstance(INotificationRepository::class.java.classLoader, arrayOf(INotificationRepository::class.java)) { _, method, _ ->
            error("unexpected ${method.name}")
        } as INotificationRepository
        val viewModel = WelnoRoViewModel(OrganizationUseCases(organizations, logger, 0), NotificationService(users, logger, notifications))
        var message: Int? = null
        // Collection starts before the join so the first emitted error cannot be missed;
        // Main.immediate runs the collector at once, up to its suspension in first().
        CoroutineScope(Dispatchers.Main.immediate).launch { message = viewModel.accessCodeErrorsFlow.first() }

        viewModel.organizationCode = "AbC123"
        viewModel.welnoRoViaAccessCode()
        // Up to 200 rounds of idling the main looper, so main-thread continuations run;
        // return@repeat only ends the current round, so once message is set the remaining rounds
        // just idle and skip the 20 ms sleep.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (message != null) return@repeat
            Thread.sleep(20)
        }

        assertEquals(R.string.join_organization_error_invalid_code, message)
        // single() also fails when no request or more than one was sent; the code typed as AbC123
        // must appear as abc123.
        assertTrue(sent.single().contains("abc123"))
        db.close()
        publicDb.close()
    }
}
